/*
 * Builds one GIFT0001 request from the caller's arguments and the base class's card, phone and
 * serial getters, sends it at once, and reports the server's reply to a connection listener.
 * slctRst arrives already prepared as an argument, so execute ends by calling connectServer
 * directly. callback later sends the same m_reqDto, which is null until execute runs. onResponse
 * accepts the reply only when its success field matches a decoded expected value and its rspCd
 * matches AppConstants3.RSP_CD_SUCCESS, both checked through one reflected comparison method; any
 * other parsed reply becomes an error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.GIFT0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.GIFT0001ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class GIFT0001Instance extends ConnectionInstance {
	
	/**
	 * Holds the last request built by execute; callback sends it unchanged.
	 */
	private GIFT0001RequestDTO m_reqDto = null;
	
	@Override
	public void callback() {
		request(m_reqDto);
	}

	public GIFT0001Instance() {
		
	}
	
	public GIFT0001Instance(Context context
            , APIInstance.$OnConnectionListener connectionListener) {
        // Binds the instance to the GIFT0001 API code; the next constructor adds a user name and
        // phone number for the base class.
        super( context, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0001, true, connectionListener);
    }
    public GIFT0001Instance(Context context, String userName,
                            String userPhoneNo,
                            APIInstance.$OnConnectionListener connectionListener) {
        super(context, userName,
                userPhoneNo,  APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0001, true, connectionListener);
    }
	
	/**
	 * Arguments are copied as given with no checks, so null or empty values reach the request as
	 * such.
	 */
	public void execute(String gnrlSmpcDvsCd, String sndrMrkgUserId,
			String rcvrMbphNo, String rcvrMrkgUserId,
			String reqAmt, String svcUtam,
			String sendMsgCtt, String IPurRst,
			String slctRst, String limitAmt) {
		
		m_reqDto = new GIFT0001RequestDTO();
		
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		
		m_reqDto.setGnrlSmpcDvsCd(gnrlSmpcDvsCd);
		
		m_reqDto.setSndrMrkgUserId(sndrMrkgUserId);
		
		m_reqDto.setRcvrMbphNo(rcvrMbphNo);
		m_reqDto.setRcvrMrkgUserId(rcvrMrkgUserId);
		
		m_reqDto.setReqAmt(reqAmt);
		m_reqDto.setSvcUtam(svcUtam);
		
		m_reqDto.setSendMsgCtt(sendMsgCtt);
		
		m_reqDto.setIPurRst(IPurRst);
		m_reqDto.setSlctRst(slctRst);
		
		m_reqDto.setLimitAmt(limitAmt);
		
		// The request leaves here; the boolean comes from a decoded number compared with 1, and
		// parseInt throws NumberFormatException if that text is not numeric.
		connectServer(Integer.parseInt(StringCipher.decryptBytes6(1324864819, -293579482, new byte[]{-105}, 1307542270)) > 1);
	}

	@Override
	public void onResponse(String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		GIFT0001ResponseDTO responseDTO = getGson().fromJson(result, GIFT0001ResponseDTO.class);
		
		if (responseDTO != null
				&& responseDTO.getResponse() != null
				&& getConnectionListener() != null) {
			
			// Tags the response with this API code so the listener receives the DTO marked with
			// the call that produced it.
			responseDTO.setCmd(getEAPI());

			String success = responseDTO.getSuccess();
			String expectedSuccess = StringCipher.decryptBytes8(new byte[]{}, -1058042201, -955745031, -697963040, -72281661);
			Class<?> helperClass = Class.forName(StringCipher.decryptBytes10(-162763559, -160835164, new byte[]{}, 552343280, 343689701));
			String methodName = StringCipher.decryptBytes5(1516623847, new byte[]{}, -213589651, -392071413);
			// Array size and slot positions come from parsed decoded numbers, so they are fixed
			// only at run time.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1826994204, 628861635, new byte[]{-95})) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes6(1324864819, -293579482, new byte[]{-105}, 1307542270)) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-102}, 1287019070, -1730729844, -1190275057)) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = helperClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1826994204, 628861635, new byte[]{-95})) > 1 ? 2 : 1];
			args[Integer.parseInt(StringCipher.decryptBytes6(1324864819, -293579482, new byte[]{-105}, 1307542270)) > 1 ? 1 : 0] = success;
			args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-102}, 1287019070, -1730729844, -1190275057)) > 0 ? 1 : 0] = expectedSuccess;

			// First gate: the reflected static method compares success with the decoded expected
			// value.
			if ((Boolean) compareMethod.invoke(null, args)) {
				// Second gate: the server's rspCd must match AppConstants3.RSP_CD_SUCCESS.
				String rspCd = responseDTO.getResponse().getRspCd();
				String successCode = AppConstants3.RSP_CD_SUCCESS;
				Class<?> rspHelperClass = Class.forName(StringCipher.decryptBytes10(-162763559, -160835164, new byte[]{}, 552343280, 343689701));
				String rspMethodName = StringCipher.decryptBytes5(1516623847, new byte[]{}, -213589651, -392071413);
				Class[] rspParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1826994204, 628861635, new byte[]{-95})) > 3 ? 3 : 2];
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes6(1324864819, -293579482, new byte[]{-105}, 1307542270)) > 1 ? 1 : 0] = CharSequence.class;
				rspParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-102}, 1287019070, -1730729844, -1190275057)) > 0 ? 1 : 0] = CharSequence.class;
				Method rspCompareMethod = rspHelperClass.getMethod(rspMethodName, rspParamTypes);
				Object[] rspArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1826994204, 628861635, new byte[]{-95})) > 1 ? 2 : 1];
				rspArgs[0] = rspCd;
				rspArgs[1] = successCode;

				if ((Boolean) rspCompareMethod.invoke(null, rspArgs)) {
					// Success ends the method so the error report below is skipped.
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes1(new byte[0], 216838857, 876929950), responseDTO);
					return;
				}
			}

			// Any failed gate reports the server's own code and message as an error.
			getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
			
		} else {
			// When parsing gave no nested response part, the same text is read again as a generic
			// error body.
			ErrorResponseDTO errorResponse = getGson().fromJson(result, ErrorResponseDTO.class);
			
			getConnectionListener().onConnectionError(getEAPI(), errorResponse.getCode(), errorResponse.getMessage());
		}
	}
}
