/*
 * Builds a request for EAPI_CONST_008_BLMV_0001 from the inherited card number, phone number and
 * serial number plus four caller-supplied strings. connectServer sends it by calling callback, and
 * therefore request(m_reqDto). The parsed reply goes to the listener. onResponse checks the
 * success flag against a StringCipher value, then the inner response code against
 * AppConstants3.successCode, and reports every failure as a connection error. execute must come
 * before callback, because m_reqDto is null until execute runs.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.BLMV0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.BLMV0001ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class BLMV0001Instance extends ConnectionInstance
{
	///////////////////////////////////////////////////////////////////////////////////////////
	// Variable definition class
	///////////////////////////////////////////////////////////////////////////////////////////
	private BLMV0001RequestDTO m_reqDto = null;


	///////////////////////////////////////////////////////////////////////////////////////////
	// Method definition class
	///////////////////////////////////////////////////////////////////////////////////////////
	public BLMV0001Instance() {}

	/**
	 * Leaves card and phone number unset; ConnectionInstance passes null for both to APIInstance.
	 */
	public BLMV0001Instance(Context context, APIInstance.$OnConnectionListener listener)
	{
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_008_BLMV_0001, true, listener);
	}

	// constructor
	public BLMV0001Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener listener)
	{
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_008_BLMV_0001, true, listener);
	}
	@Override
	public void callback()
	{
		request(m_reqDto);
	}

	/**
	 * Each argument is stored unchanged, with selectRst going into the slctRst field; a second
	 * call replaces the pending request.
	 */
	public void execute(String reqAmt, String iuLoadRst, String selectRst, String sndrCardNo)
	{
		m_reqDto = new BLMV0001RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setReqAmt(reqAmt);
		m_reqDto.setIuLoadRst(iuLoadRst);
		m_reqDto.setSlctRst(selectRst);
		m_reqDto.setSndrCardNo(sndrCardNo);
		// connectServer receives the result of comparing a parsed StringCipher value with 1 but
		// does not read it; a non-numeric value makes parseInt throw NumberFormatException.
		connectServer(Integer.parseInt(StringCipher.decryptBytes7(-1060096422, 1098861958, 1990221333, new byte[]{-75})) > 1);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		BLMV0001ResponseDTO resDto = getGson().fromJson(response, BLMV0001ResponseDTO.class);
		// A missing DTO, missing inner response or missing listener sends the reply to the error
		// path, reparsed as ErrorResponseDTO; with no listener, nothing is reported.
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		// Stamps the DTO with this instance's API constant before the listener sees it.
		resDto.setCmd(getEAPI());

		// the success flag and the response code are checked through a reflectively looked-up static (CharSequence, CharSequence) method
		String success = resDto.getSuccess();
		String expectedSuccess = StringCipher.decryptBytes9(1129472018, new byte[]{}, -686214129, 692295832, 1739719860);
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes2(-1486607366, new byte[]{}, 311336177));
		String compareMethodName = StringCipher.decryptBytes3(1052915171, -420599364, new byte[]{});
		// The array length and the two slot indices come from separate parsed comparisons. success
		// and expectedSuccess fill distinct slots only when one index expression yields 0 and the
		// other 1. invoke needs as many arguments as getMethod was given parameter types.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1587553763, -476596770, 1935226492, new byte[]{-63}, 215624051)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-1060096422, 1098861958, 1990221333, new byte[]{-75})) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes10(526039719, -1658272831, new byte[]{110}, 1464157618, -1429971024)) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1587553763, -476596770, 1935226492, new byte[]{-63}, 215624051)) > 3 ? 3 : 2];
		args[Integer.parseInt(StringCipher.decryptBytes7(-1060096422, 1098861958, 1990221333, new byte[]{-75})) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes10(526039719, -1658272831, new byte[]{110}, 1464157618, -1429971024)) > 0 ? 1 : 0] = expectedSuccess;

		// Lookup or invocation failures leave onResponse as checked exceptions and the listener is
		// not called; the invoked method must return a non-null Boolean for the unboxing cast.
		if ((Boolean) compareMethod.invoke(null, args)) {
			String rspCd = resDto.getResponse().getRspCd();
			String successCode = AppConstants3.successCode;
			Class<?> codeCompareClass = Class.forName(StringCipher.decryptBytes2(-1486607366, new byte[]{}, 311336177));
			String codeCompareMethodName = StringCipher.decryptBytes3(1052915171, -420599364, new byte[]{});
			// The length uses the same threshold as codeArgs below, so it is 2 whenever codeArgs
			// is 2 and 3 whenever codeArgs is 3.
			Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1587553763, -476596770, 1935226492, new byte[]{-63}, 215624051)) > 3 ? 3 : 2];
			codeParamTypes[Integer.parseInt(StringCipher.decryptBytes7(-1060096422, 1098861958, 1990221333, new byte[]{-75})) > 1 ? 1 : 0] = CharSequence.class;
			codeParamTypes[Integer.parseInt(StringCipher.decryptBytes10(526039719, -1658272831, new byte[]{110}, 1464157618, -1429971024)) > 0 ? 1 : 0] = CharSequence.class;
			Method codeCompareMethod = codeCompareClass.getMethod(codeCompareMethodName, codeParamTypes);
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1587553763, -476596770, 1935226492, new byte[]{-63}, 215624051)) <= 3 ? 2 : 3];
			// Fixed slots: the response code first, AppConstants3.successCode second.
			codeArgs[0] = rspCd;
			codeArgs[1] = successCode;
			// On a match, the listener gets a StringCipher-derived first argument and the stamped
			// DTO; otherwise it gets rspCd and rspMsg with this API constant.
			if ((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes3(-815528341, -1585077890, new byte[]{}), resDto);
			} else {
				getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
			}
		} else {
			// A failed success-flag check reports the same code and message as a failed code
			// check.
			getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
		}
	}
}
