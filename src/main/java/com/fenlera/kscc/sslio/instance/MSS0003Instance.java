/*
 * Sends an MSS0003 request and turns its JSON reply into a listener callback. execute() fills a
 * fresh request DTO from the card, phone and serial numbers held by ConnectionInstance plus two
 * caller values, stores it in m_reqDto and calls connectServer. callback() later hands that stored
 * DTO to request(). onResponse() parses the reply with the base class's Gson, runs two reflective
 * boolean checks and reports success or error to the connection listener, reading ErrorResponseDTO
 * instead when the reply has no response body.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MSS0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MSS0003ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

public class MSS0003Instance extends ConnectionInstance {

	/**
	 * Written by execute(), which replaces it on every call, and read by callback(); it stays null
	 * until execute() has run, so an earlier callback passes null to request().
	 */
	private MSS0003RequestDTO m_reqDto = null;
	
	public MSS0003Instance() {
		super();
	}
	
	public MSS0003Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0003, true, connectionListener);
	}
	
	/**
	 * Same EAPI constant and flag as the two-argument form, but also hands the card and phone
	 * numbers to the base class, where execute() reads them back.
	 */
	public MSS0003Instance(Context context, String cardNumber, String cellPhoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, cellPhoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_009_MSS_0003, true, connectionListener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(String uLoadRst, String missTrdNo) {
		m_reqDto = new MSS0003RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setULoadRst(uLoadRst);
		m_reqDto.setMissTrdNo(missTrdNo);
		// The connectServer flag is decided at run time by parsing a StringCipher result as an int
		// and testing it against 1; text that is not a number throws NumberFormatException after
		// m_reqDto has already been replaced.
		connectServer(Integer.parseInt(StringCipher.decryptBytes3(1819911744, -1386118632, new byte[]{-62})) > 1);
	}

	@Override
	public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Gson yields null for an empty reply, which, like a missing response body, leads to the
		// ErrorResponseDTO branch.
		MSS0003ResponseDTO msr = getGson().fromJson(result, MSS0003ResponseDTO.class);
		if(msr != null && msr.getResponse() != null && getConnectionListener() != null) {
			msr.setCmd(getEAPI());
			// The response is accepted only when both reflective comparisons below succeed
			String message = msr.getSuccess();
			String pwd = StringCipher.decryptBytes5(894020702, new byte[]{}, 1910640592, 258964497);
			Class<?> cls = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 454228406, -733745883, -1323970300, -1035861053));
			String methodName1 = StringCipher.decryptBytes5(-1175229614, new byte[]{}, -1082977563, -358260299);
			// The array size and both slot indices come from comparing parsed StringCipher numbers
			// with 1 or 3, so editing those strings moves values between slots or changes the
			// signature passed to getMethod.
			Class[] paramType1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(-751973589, 395723449, 1266023048, 1115080860, new byte[]{-58})) > 3 ? 3 : 2];
			paramType1[Integer.parseInt(StringCipher.decryptBytes3(1819911744, -1386118632, new byte[]{-62})) > 1 ? 1 : 0] = java.lang.CharSequence.class;
			paramType1[0 < Integer.parseInt(StringCipher.decryptBytes2(-1074182755, new byte[]{-92}, 2107048861)) ? 1 : 0] = java.lang.CharSequence.class;
			Method method1 = cls.getMethod(methodName1, paramType1);
			Object[] paramObj1 = new Object[1 < Integer.parseInt(StringCipher.decryptBytes12(-751973589, 395723449, 1266023048, 1115080860, new byte[]{-58})) ? 2 : 1];
			paramObj1[Integer.parseInt(StringCipher.decryptBytes3(1819911744, -1386118632, new byte[]{-62})) > 1 ? 1 : 0] = message;
			paramObj1[0 < Integer.parseInt(StringCipher.decryptBytes2(-1074182755, new byte[]{-92}, 2107048861)) ? 1 : 0] = pwd;
			// Called with a null receiver, so the method must be static; the result is unboxed, so
			// a null or non-Boolean return throws rather than counting as false.
			boolean resultSuccess = (Boolean) method1.invoke(null, paramObj1);
			if(resultSuccess) {
				// The second check passes the server's response code and
				// AppConstants3.SUCCESS_RSP_CD, in fixed slots 0 and 1, to the same reflected
				// class and method name.
				String code = msr.getResponse().getRspCd();
			    String message2 = AppConstants3.SUCCESS_RSP_CD;
				Class<?> cls2 = Class.forName(StringCipher.decryptBytes8(new byte[]{}, 454228406, -733745883, -1323970300, -1035861053));
				String methodName3 = StringCipher.decryptBytes5(-1175229614, new byte[]{}, -1082977563, -358260299);
				Class[] paramType3 = new Class[1 < Integer.parseInt(StringCipher.decryptBytes12(-751973589, 395723449, 1266023048, 1115080860, new byte[]{-58})) ? 2 : 1];
				paramType3[Integer.parseInt(StringCipher.decryptBytes3(1819911744, -1386118632, new byte[]{-62})) > 1 ? 1 : 0] = java.lang.CharSequence.class;
				paramType3[0 < Integer.parseInt(StringCipher.decryptBytes2(-1074182755, new byte[]{-92}, 2107048861)) ? 1 : 0] = java.lang.CharSequence.class;
				Method method23 = cls2.getMethod(methodName3, paramType3);
				Object[] paramObj3 = new Object[Integer.parseInt(StringCipher.decryptBytes12(-751973589, 395723449, 1266023048, 1115080860, new byte[]{-58})) <= 3 ? 2 : 3];
				paramObj3[0] = code;
				paramObj3[1] = message2;
				resultSuccess = (Boolean) method23.invoke(null, paramObj3);
				if(resultSuccess) {
					// On success the listener's first argument is a StringCipher string, not
					// getEAPI(), followed by the stamped DTO.
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes1(new byte[]{}, 1626518163, 1673471500), msr);
				} else {
					getConnectionListener().onConnectionError(getEAPI(), msr.getResponse().getRspCd(), msr.getResponse().getRspMsg());
				}
			} else {
				getConnectionListener().onConnectionError(getEAPI(), msr.getResponse().getRspCd(), msr.getResponse().getRspMsg());
			}
		} else {
			ErrorResponseDTO erd = getGson().fromJson(result, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), erd.getCode(), erd.getMessage());
		}
	}

}
