/*
 * Builds one DCRG_0001 request, hands it to the connection layer, and turns the JSON reply into a
 * single success or error call on the connection listener. execute fills a request DTO from the
 * card number, phone number and serial number kept by ConnectionInstance plus three caller values,
 * and sets one extra code from a reflective check on pymBrdt before calling connectServer.
 * callback passes that stored DTO to request, so the DTO exists only once execute has run.
 * onResponse parses the reply with the base Gson instance and reports success only when two
 * reflectively resolved string comparisons both return true.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DCRG0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.DCRG0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class DCRG0001Instance extends ConnectionInstance {

	/**
	 * Request assembled by execute and read by callback; it is null until execute runs and is
	 * replaced on every later execute call.
	 */
	private DCRG0001RequestDTO m_reqDto;

	/**
	 * Leaves the API constant, context and listener to the base class's no-argument constructor.
	 */
	public DCRG0001Instance() {
		super();
		m_reqDto = null;
	}

	/**
	 * Ties the instance to the DCRG_0001 API constant with the flag true, without passing a card
	 * or phone number to the base class.
	 */
	public DCRG0001Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_007_DCRG_0001, true, connectionListener);

		m_reqDto = null;
	}

	/**
	 * Passes the card and phone number to the base class, and execute later reads them back
	 * through getCardNumber and getPhoneNumber.
	 */
	public DCRG0001Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_007_DCRG_0001, true, connectionListener);

		m_reqDto = null;
	}

	@Override
	public void callback() {
		// If this runs before execute, request receives null.
		request(m_reqDto);
	}

	/**
	 * The identity fields are copied when execute is called, so later changes in the base class do
	 * not reach this DTO. If any reflective lookup or invoke throws, connectServer is never
	 * reached.
	 */
	public void execute(String intzPrmtUpdInf, String slctRst, String pymBrdt) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		m_reqDto = new DCRG0001RequestDTO();

		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setIntzPrmtUpdInf(intzPrmtUpdInf);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setpymBrdt(pymBrdt);

		// Single-argument static check on pymBrdt, resolved by reflection
		Class<?> checkClass = Class.forName(StringCipher.decryptBytes9(-1123430134,
				new byte[]{}, 804654927, -2023378232, 470483076));
		String checkMethodName = StringCipher.decryptBytes10(-1457280615, 664055314, new byte[]{}, 1733659584,
				-1205395420);
		// Both the array length and the slot index come from parsing decoded strings and comparing
		// them with a threshold. The CharSequence entry must match the target method's signature,
		// or getMethod throws NoSuchMethodException.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(774231171, new byte[]{-44}, 1278612026, -176548866)) > 0 ? 1
				: 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{124}, 42057802, 1927546757)) > 1 ? 1 : 0] = CharSequence.class;
		Method checkMethod = checkClass.getMethod(checkMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(774231171, new byte[]{-44}, 1278612026, -176548866)) > 0 ? 1
				: 0];
		args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{124}, 42057802, 1927546757)) > 1 ? 1 : 0] = pymBrdt;
		// The check result is inverted: false selects the first decoded code and true selects the
		// second. A null return would throw when unboxed.
		m_reqDto.setNtkmDvsCd(!((Boolean) checkMethod.invoke(null, args)).booleanValue()
				? StringCipher.decryptBytes5(774231171, new byte[]{-44}, 1278612026, -176548866)
				: StringCipher.decryptBytes4(new byte[]{-89}, 1802124868, 97212971, -161341558));

		// The flag passed to connectServer is whether a decoded integer is greater than 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{124}, 42057802, 1927546757)) > 1);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Gson returns null for empty input, and that case falls into the error branch below.
		DCRG0001ResponseDTO dto = getGson().fromJson(response, DCRG0001ResponseDTO.class);
		// A missing listener also lands here. The error body is then parsed but nothing is
		// reported.
		if (dto == null || dto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		// Stamps the API constant on the DTO so the listener can tell which call produced it.
		dto.setCmd(getEAPI());
		// The reply's success field is compared with a decoded constant before the response code
		// is looked at.
		String success = dto.getSuccess(), compare = StringCipher.decryptBytes8(new byte[]{}, -206856452, 1503281866, 2132818040, -1178276631);
		// Two-argument static comparison, resolved by reflection
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes9(-1123430134,
				new byte[]{}, 804654927, -2023378232, 470483076));
		String compareMethodName = StringCipher.decryptBytes2(-216265687, new byte[]{}, -1082298376);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-89}, 1802124868, 97212971, -161341558)) > 3
				? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{124}, 42057802, 1927546757)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(774231171, new byte[]{-44}, 1278612026, -176548866)) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-89}, 1802124868, 97212971, -161341558)) > 1
				? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{124}, 42057802, 1927546757)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes5(774231171, new byte[]{-44}, 1278612026, -176548866)) > 0 ? 1 : 0] = compare;
		// Success needs two gates in order: the success field must match the constant, and then
		// rspCd must match AppConstants3.successRspCd. Failing either falls through to the error
		// call at the end.
		if ((Boolean) compareMethod.invoke(null, args)) {
			String rspCd = dto.getResponse().getRspCd(), successRspCd = AppConstants3.successRspCd;
			Class<?> rspCdClass = Class.forName(StringCipher.decryptBytes9(-1123430134,
					new byte[]{}, 804654927, -2023378232, 470483076));
			String rspCdMethodName = StringCipher.decryptBytes2(-216265687, new byte[]{}, -1082298376);
			Class[] rspCdParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-89}, 1802124868, 97212971, -161341558))
					> 3 ? 3 : 2];
			rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{124}, 42057802, 1927546757)) > 1 ? 1 : 0] = CharSequence.class;
			rspCdParamTypes[Integer.parseInt(StringCipher.decryptBytes5(774231171, new byte[]{-44}, 1278612026, -176548866)) > 0 ? 1 : 0] = CharSequence.class;
			Method rspCdMethod = rspCdClass.getMethod(rspCdMethodName, rspCdParamTypes);
			Object[] rspCdArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-89}, 1802124868, 97212971, -161341558))
					<= 3 ? 2 : 3];
			// Fixed indices put the reply code first and the expected success code second.
			rspCdArgs[0] = rspCd;
			rspCdArgs[1] = successRspCd;
			if ((Boolean) rspCdMethod.invoke(null, rspCdArgs)) {
				// The success call is tagged with a decoded string, while every error path passes
				// getEAPI().
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes5(-1018218194, new byte[0], 1934690159, -818292827), dto);
				return;
			}
		}
		// Reached when either comparison returns false. It reports the server's own code and
		// message.
		getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto
				.getResponse().getRspMsg());
	}
}
