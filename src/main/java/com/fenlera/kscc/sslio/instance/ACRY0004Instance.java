/*
 * Builds a card-and-phone request for EAPI_CONST_011_ACRY_0004 and reports the JSON reply to the
 * connection listener as a success or an error. execute fills m_reqDto from the inherited card
 * number, phone number and serial number, then calls connectServer. In ConnectionInstance,
 * connectServer runs callback, which hands m_reqDto to request. onResponse parses the reply with
 * Gson, then makes two reflective comparisons: the success flag first, then the inner response
 * code. execute must run before callback, because m_reqDto stays null until then.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.ACRY0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ACRY0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class ACRY0004Instance extends ConnectionInstance
{
	///////////////////////////////////////////////////////////////////////////////////////////
	// Variable definition class
	///////////////////////////////////////////////////////////////////////////////////////////
	private ACRY0004RequestDTO m_reqDto = null;


	///////////////////////////////////////////////////////////////////////////////////////////
	// Method definition class
	///////////////////////////////////////////////////////////////////////////////////////////
	public ACRY0004Instance() {}

	/**
	 * Leaves card and phone number unset; ConnectionInstance passes null for both to APIInstance.
	 */
	public ACRY0004Instance(Context context, APIInstance.$OnConnectionListener listener)
	{
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0004, true, listener);
	}

	// constructor
	public ACRY0004Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener listener)
	{
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0004, true, listener);
	}
	@Override
	public void callback() { request(m_reqDto); }

	public void execute()
	{
		m_reqDto = new ACRY0004RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		// The boolean comes from comparing a parsed StringCipher value with 1, and
		// ConnectionInstance.connectServer does not read it; a non-numeric result makes parseInt
		// throw NumberFormatException.
		connectServer(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241521739, 627219576)) > 1);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ACRY0004ResponseDTO resDto = getGson().fromJson(response, ACRY0004ResponseDTO.class);
		// Three cases take the error path, where the reply is reparsed as ErrorResponseDTO: no
		// DTO, no inner response, or no listener. Without a listener nothing is reported.
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		// Stamps the DTO with this instance's API constant before it reaches the listener.
		resDto.setCmd(getEAPI());

		// the success flag and the response code are checked through a reflectively looked-up static (CharSequence, CharSequence) method
		String success = resDto.getSuccess();
		String expectedSuccess = StringCipher.decryptBytes4(new byte[]{}, 1687979530, -178313048, -182916383);
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes9(-2130456022, new byte[]{}, 921672265, 492903037, 1306248594));
		String compareMethodName = StringCipher.decryptBytes1(new byte[]{}, 2133073318, 638395895);
		// The array length and the two slot indices come from separate parsed comparisons. The two
		// strings land in different slots only when one index expression gives 0 and the other
		// gives 1. getMethod and invoke need the argument count to match the parameter count.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1857826047, 1587491166, new byte[]{121}, 1444906139)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241521739, 627219576)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes3(840079162, 391704700, new byte[]{-75})) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1857826047, 1587491166, new byte[]{121}, 1444906139)) > 3 ? 3 : 2];
		args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241521739, 627219576)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes3(840079162, 391704700, new byte[]{-75})) > 0 ? 1 : 0] = expectedSuccess;

		// A failed lookup or call leaves onResponse as ClassNotFoundException,
		// NoSuchMethodException or InvocationTargetException, and the listener is not told; the
		// result must be a non-null Boolean to unbox.
		if ((Boolean) compareMethod.invoke(null, args)) {
			String rspCd = resDto.getResponse().getRspCd();
			String successCode = AppConstants3.successCode;
			Class<?> codeCompareClass = Class.forName(StringCipher.decryptBytes9(-2130456022, new byte[]{}, 921672265, 492903037, 1306248594));
			String codeCompareMethodName = StringCipher.decryptBytes1(new byte[]{}, 2133073318, 638395895);
			Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1857826047, 1587491166, new byte[]{121}, 1444906139)) > 1 ? 2 : 1];
			codeParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 241521739, 627219576)) > 1 ? 1 : 0] = CharSequence.class;
			codeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(840079162, 391704700, new byte[]{-75})) > 0 ? 1 : 0] = CharSequence.class;
			Method codeCompareMethod = codeCompareClass.getMethod(codeCompareMethodName, codeParamTypes);
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1857826047, 1587491166, new byte[]{121}, 1444906139)) <= 3 ? 2 : 3];
			// Here the slots are fixed: the response code first, AppConstants3.successCode second.
			codeArgs[0] = rspCd;
			codeArgs[1] = successCode;
			// On a match, the listener gets a StringCipher-derived first argument and the stamped
			// DTO; on a mismatch it gets rspCd and rspMsg under this API constant.
			if ((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes7(-1532948756, 1294557234, 1801454843, new byte[]{}), resDto);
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
