/*
 * Builds a request for EAPI_CONST_008_BLMV_0002 from the inherited card number, phone number and
 * serial number plus unLoadRst and bltrTrdNo. The request is sent through connectServer, which
 * calls callback and so request(m_reqDto). onResponse parses the JSON reply with Gson and makes
 * two reflective comparisons, on the success flag and then on the inner response code against
 * AppConstants3.successCode. The listener hears a success only if both match. execute has to run
 * first, since callback sends m_reqDto and it is null until then.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.BLMV0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.BLMV0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class BLMV0002Instance extends ConnectionInstance
{
	///////////////////////////////////////////////////////////////////////////////////////////
	// Variable definition class
	///////////////////////////////////////////////////////////////////////////////////////////
	private BLMV0002RequestDTO m_reqDto = null;


	///////////////////////////////////////////////////////////////////////////////////////////
	// Method definition class
	///////////////////////////////////////////////////////////////////////////////////////////
	public BLMV0002Instance() {}

	/**
	 * Leaves card and phone number unset; ConnectionInstance passes null for both to APIInstance.
	 */
	public BLMV0002Instance(Context context, APIInstance.$OnConnectionListener listener)
	{
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_008_BLMV_0002, true, listener);
	}

	// constructor
	public BLMV0002Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener listener)
	{
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_008_BLMV_0002, true, listener);
	}
	@Override
	public void callback()
	{
		request(m_reqDto);
	}

	/**
	 * Both arguments are stored as given, next to the inherited card, phone and serial values.
	 */
	public void execute(String unLoadRst, String bltrTrdNo)
	{
		m_reqDto = new BLMV0002RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setUnLoadRst(unLoadRst);
		m_reqDto.setBltrTrdNo(bltrTrdNo);
		// The boolean comes from comparing a parsed StringCipher value with 1 and is not read by
		// ConnectionInstance.connectServer; a non-numeric value throws NumberFormatException.
		connectServer(Integer.parseInt(StringCipher.decryptBytes5(-84243837, new byte[]{-72}, 268048618, 1608470015)) > 1);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		BLMV0002ResponseDTO resDto = getGson().fromJson(response, BLMV0002ResponseDTO.class);
		// A null DTO, null inner response or null listener routes the reply to ErrorResponseDTO
		// parsing; only a non-null listener is then told of the error.
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		// Stamps the DTO with this instance's API constant before it reaches the listener.
		resDto.setCmd(getEAPI());

		// the success flag and the response code are checked through a reflectively looked-up static (CharSequence, CharSequence) method
		String success = resDto.getSuccess();
		String expectedSuccess = StringCipher.decryptBytes11(-998112754, -1535852827, 1069951334, new byte[]{}, -711129084);
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes10(79001081, 2088457236, new byte[]{}, -1488671225, -432087017));
		String compareMethodName = StringCipher.decryptBytes3(-257738690, 1264891330, new byte[]{});
		// The parameter array uses a >3 threshold and the argument array a >1 threshold, from the
		// same parsed value. invoke succeeds only when both give the same length. The two slot
		// indices must also come out as 0 and 1 for both strings to be placed.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-628869826, 1132612204, new byte[]{12}, 436639925)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-84243837, new byte[]{-72}, 268048618, 1608470015)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-786344170, new byte[]{41}, 1340183404)) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-628869826, 1132612204, new byte[]{12}, 436639925)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes5(-84243837, new byte[]{-72}, 268048618, 1608470015)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes2(-786344170, new byte[]{41}, 1340183404)) > 0 ? 1 : 0] = expectedSuccess;

		// Reflection failures propagate from onResponse as checked exceptions without a listener
		// call; the invoked method must return a non-null Boolean.
		if ((Boolean) compareMethod.invoke(null, args)) {
			String rspCd = resDto.getResponse().getRspCd();
			String successCode = AppConstants3.successCode;
			Class<?> codeCompareClass = Class.forName(StringCipher.decryptBytes10(79001081, 2088457236, new byte[]{}, -1488671225, -432087017));
			String codeCompareMethodName = StringCipher.decryptBytes3(-257738690, 1264891330, new byte[]{});
			Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-628869826, 1132612204, new byte[]{12}, 436639925)) > 1 ? 2 : 1];
			codeParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-84243837, new byte[]{-72}, 268048618, 1608470015)) > 1 ? 1 : 0] = CharSequence.class;
			codeParamTypes[Integer.parseInt(StringCipher.decryptBytes2(-786344170, new byte[]{41}, 1340183404)) > 0 ? 1 : 0] = CharSequence.class;
			Method codeCompareMethod = codeCompareClass.getMethod(codeCompareMethodName, codeParamTypes);
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(-628869826, 1132612204, new byte[]{12}, 436639925)) <= 3 ? 2 : 3];
			// Fixed slots: the response code first, AppConstants3.successCode second.
			codeArgs[0] = rspCd;
			codeArgs[1] = successCode;
			// On a match, the listener gets a StringCipher-derived first argument and the stamped
			// DTO; otherwise it gets rspCd and rspMsg under this API constant.
			if ((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes12(265537381, -2059231200, -362977911, -931630443, new byte[]{}), resDto);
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
