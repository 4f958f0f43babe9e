/*
 * Sends a DCRG_0002 request carrying the card, phone and serial numbers from ConnectionInstance
 * plus a chip result, a user code and a trade number, then routes the JSON reply to the connection
 * listener. execute builds the DTO and calls connectServer, and callback hands that same DTO to
 * request. onResponse treats the reply as a success only when the success field and then the
 * response code each pass a reflectively resolved two-argument static comparison. Every other
 * parsed reply becomes an error carrying the server's code and message.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DCRG0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DCRG0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class DCRG0002Instance extends ConnectionInstance {
	
	/**
	 * Built by execute and consumed by callback; it stays null until execute is called.
	 */
	private DCRG0002RequestDTO m_reqDto;
	
	public DCRG0002Instance() {
		super();
		
		m_reqDto = null;
	}
	
	/**
	 * Binds the DCRG_0002 API constant with the flag true, without passing a card or phone number
	 * to the base class.
	 */
	public DCRG0002Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_007_DCRG_0002, true, connectionListener);
		
		m_reqDto = null;
	}
	
	/**
	 * Card and phone number given here are what execute copies into the DTO through the base
	 * getters.
	 */
	public DCRG0002Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_007_DCRG_0002, true, connectionListener);
		
		m_reqDto = null;
	}
	
	@Override
	public void callback() {
		// Sends the DTO from the most recent execute call, or null if execute has not run.
		request(m_reqDto);
	}
	
	/**
	 * Unlike DCRG_0001, no field is derived here: the three caller values go into the DTO
	 * unchanged, and nothing in execute can throw a checked exception.
	 */
	public void execute(String prmtUpdChipRst, String userCode, String trdNo) {
		m_reqDto = new DCRG0002RequestDTO();
		
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setPrmtUpdChipRst(prmtUpdChipRst);
		m_reqDto.setUserCode(userCode);
		m_reqDto.setTrdNo(trdNo);

		// The connectServer flag is the result of comparing a decoded integer with 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes3(-2015009371, -1172869284, new byte[]{-47})) > 1);
	}
	
	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// An empty reply makes Gson return null, which sends control to the error branch.
		DCRG0002ResponseDTO dto = getGson().fromJson(response, DCRG0002ResponseDTO.class);
		// With no listener the reply is still parsed as an error body, but the result is
		// discarded.
		if (dto == null || dto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}
		
		// Lets the listener match the DTO to the API that produced it.
		dto.setCmd(getEAPI());
		// The comparison target for the success field is decoded here rather than stored as a
		// field.
		String success = dto.getSuccess(), compare = StringCipher.decryptBytes1(new byte[]{}, 2008620848, -387783002);
		// Two-argument static comparison, resolved by reflection
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes5(-1644576831,
				new byte[]{},
				-877564303, 1975693158));
		String compareMethodName = StringCipher.decryptBytes8(new byte[]{}, 2059651211, -1091689375, 1419958731, 1326960368);
		// The array length and each slot index come from decoded integers. Both slots must end up
		// as CharSequence for getMethod to find the two-argument method.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1345341850, new byte[]{}, 1584545445, 1872447552)) > 1
				? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-2015009371, -1172869284, new byte[]{-47})) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-1562415484, 920146447, new byte[]{127})) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1345341850, new byte[]{}, 1584545445, 1872447552))
				> 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes3(-2015009371, -1172869284, new byte[]{-47})) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes3(-1562415484, 920146447, new byte[]{127})) > 0 ? 1 : 0] = compare;
		// If the first comparison is false, the response code is never checked and control goes
		// straight to the error call.
		if ((Boolean) compareMethod.invoke(null, args)) {
			String rspCd = dto.getResponse().getRspCd(), successRspCd = AppConstants3.successRspCd;
			Class<?> rspCdClass = Class.forName(StringCipher.decryptBytes5(-1644576831,
					new byte[]{},
					-877564303, 1975693158));
			String rspCdMethodName = StringCipher.decryptBytes8(new byte[]{}, 2059651211, -1091689375, 1419958731,
					1326960368);
			Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1345341850, new byte[]{}, 1584545445, 1872447552))
					> 1 ? 2 : 1];
			rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-2015009371, -1172869284, new byte[]{-47})) > 1 ? 1 : 0] = CharSequence.class;
			rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1562415484, 920146447, new byte[]{127})) > 0 ? 1 : 0] = CharSequence.class;
			Method rspCdMethod = rspCdClass.getMethod(rspCdMethodName, rspCdParamTypes);
			Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1345341850, new byte[]{}, 1584545445,
					1872447552)) > 1 ? 2 : 1];
			// The slots are fixed here: the reply code goes first and AppConstants3.successRspCd
			// second.
			rspCdArgs[0] = rspCd;
			rspCdArgs[1] = successRspCd;
			if ((Boolean) rspCdMethod.invoke(null, rspCdArgs)) {
				// Success is reported with a decoded tag instead of getEAPI().
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes3(-477645865, 509791763, new byte[0]), dto);
				return;
			}
		}
		// Covers both a failed success flag and a non-matching response code, forwarding the
		// server's rspCd and rspMsg unchanged.
		getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto
				.getResponse().getRspMsg());
	}
}
