/*
 * Sends a DPCG_0001 request holding the card number, phone number and serial number from
 * ConnectionInstance together with a selection result, a load result and a charge amount, and maps
 * the JSON reply to one listener call. execute fills the DTO and calls connectServer, and callback
 * later passes the stored DTO to request. onResponse parses the reply, stamps it with the API
 * constant, and calls onConnectionSuccess only when the success field matches a decoded constant
 * and rspCd matches AppConstants3.successRspCd. Every other case that has a listener ends in
 * onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class DPCG0001Instance extends ConnectionInstance {
	
	/**
	 * Holds the request between execute and callback; it is null before the first execute.
	 */
	private DPCG0001RequestDTO m_reqDto;
	
	public DPCG0001Instance() {
		super();
		
		m_reqDto = null;
	}
	
	/**
	 * Uses the DPCG_0001 API constant with the flag true and no card or phone number.
	 */
	public DPCG0001Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0001, true, connectionListener);
		
		m_reqDto = null;
	}
	
	/**
	 * Stores the card and phone number in the base class, and execute reads them back when
	 * building the DTO.
	 */
	public DPCG0001Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0001, true, connectionListener);
		
		m_reqDto = null;
	}
	
	@Override
	public void callback() {
		// request receives null if callback runs before execute.
		request(m_reqDto);
	}
	
	/**
	 * The serial number goes into setUnicId here, where the DCRG requests use setUnic. The amount
	 * is passed as the caller's string, unparsed.
	 */
	public void execute(String slctRst, String iLoadRst, String chgAmt) {
		m_reqDto = new DPCG0001RequestDTO();
		
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setILoadRst(iLoadRst);
		m_reqDto.setChgAmt(chgAmt);
		
		// Whether connectServer gets true depends on a decoded integer being greater than 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1354994613, -1516101112, -346387910, -682551846)) > 1);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// A null result from Gson, for example on empty text, goes to the error branch.
		DPCG0001ResponseDTO dto = getGson().fromJson(response, DPCG0001ResponseDTO.class);
		// A missing listener also enters this branch. The error body is then parsed, but no
		// callback is made.
		if (dto == null || dto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		// Marks the DTO with this API's constant before any outcome is reported.
		dto.setCmd(getEAPI());
		// Both strings are captured before the reflective lookup, and the decoded one is the
		// expected success value.
		String success = dto.getSuccess(), compare = StringCipher.decryptBytes8(new byte[]{}, -1861952604, 191921356, 608224537, 1376312793);
		// Two-argument static comparison, resolved by reflection
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes3(38054803, 1750071532,
				new byte[]{}));
		String compareMethodName = StringCipher.decryptBytes7(-1738382888, 81211795, 446930343, new byte[]{});
		// The length of the type array and each index into it are taken from decoded integers.
		// Both filled entries are CharSequence, matching a two-argument static method.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1257108056, 632585826, 1737833101, -637771923,
				new byte[]{-31})) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1354994613, -1516101112, -346387910, -682551846)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1750653206, -995562178, new byte[]{-67}, -1750881428)) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(1257108056, 632585826, 1737833101, -637771923,
				new byte[]{-31})) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1354994613, -1516101112, -346387910, -682551846)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes6(-1750653206, -995562178, new byte[]{-67}, -1750881428)) > 0 ? 1 : 0] = compare;
		// Only when this first comparison returns true is the response code examined. Otherwise
		// execution drops to the final error call.
		if ((Boolean) compareMethod.invoke(null, args)) {
			String rspCd = dto.getResponse().getRspCd(), successRspCd = AppConstants3.successRspCd;
			Class<?> rspCdClass = Class.forName(StringCipher.decryptBytes3(38054803, 1750071532,
					new byte[]{}));
			String rspCdMethodName = StringCipher.decryptBytes7(-1738382888, 81211795, 446930343, new byte[]{});
			Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(1257108056, 632585826, 1737833101, -637771923,
					new byte[]{-31})) > 1 ? 2 : 1];
			rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1354994613, -1516101112, -346387910, -682551846)) > 1
					? 1 : 0] = CharSequence.class;
			rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1750653206, -995562178, new byte[]{-67}, -1750881428)) > 0 ? 1 : 0] = CharSequence.class;
			Method rspCdMethod = rspCdClass.getMethod(rspCdMethodName, rspCdParamTypes);
			Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1257108056, 632585826, 1737833101, -637771923,
					new byte[]{-31})) > 1 ? 2 : 1];
			// The reply code is placed first and the expected success code second, at fixed
			// indices.
			rspCdArgs[0] = rspCd;
			rspCdArgs[1] = successRspCd;
			if ((Boolean) rspCdMethod.invoke(null, rspCdArgs)) {
				// The success path passes a decoded tag, not getEAPI(), as its first argument.
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes9(363822702, new byte[0], 807610477, -194403994, -1791761299), dto);
				return;
			}
		}
		// Forwards the server's code and message whenever either comparison fails.
		getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
	}
	
}
