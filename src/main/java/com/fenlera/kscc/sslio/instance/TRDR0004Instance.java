/*
 * Builds a TRDR0004 transaction history request from the card number, phone number, serial number
 * and app version held by the base connection, plus the caller's request type and date range, and
 * starts the connection with connectServer. callback sends whatever request execute last stored.
 * onResponse parses the reply with Gson and then runs two reflective two-argument checks: first on
 * the success flag, then on the response code against AppConstants3.EXPECTED_RSP_CD. It tells the
 * listener of success only when both checks return true.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0004ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0004Instance extends ConnectionInstance {

	/**
	 * Stays null until execute runs, so calling callback first passes null to request.
	 */
	private TRDR0004RequestDTO m_reqDto = null;
	
	public TRDR0004Instance() {
		super();
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param listener
	 */
	public TRDR0004Instance(Context context, APIInstance.$OnConnectionListener listener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0004, true, listener);
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param cardNumber
	 * @param phoneNumber
	 * @param listener
	 */
	public TRDR0004Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener listener) {
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0004, true, listener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}
	
	/**
	 * 거래내역 조회
	 * @param reqTyp		요청구분
	 * @param sttDt			조회시작일자
	 * @param endDt			조회종료일자
	 */
	public void execute(String reqTyp, String sttDt, String endDt) {
		// Creating a new DTO on each call keeps fields of an earlier request from carrying over. A
		// second execute replaces the DTO that callback will send.
		m_reqDto = new TRDR0004RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		
		m_reqDto.setReqTyp(reqTyp);
		m_reqDto.setSttDt(sttDt);
		m_reqDto.setEndDt(endDt);
		
		m_reqDto.setMoappVer(getAppVersion());
		
		// The connectServer flag comes from parsing a StringCipher result and comparing it with 1.
		// Integer.parseInt throws NumberFormatException if that text is not a decimal integer.
		connectServer(Integer.parseInt(StringCipher.decryptBytes5(-2089204191, new byte[]{-23}, -388155840, 2124064553)) > 1);
	}
	
	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TRDR0004ResponseDTO responseDto = getGson().fromJson(response, TRDR0004ResponseDTO.class);
		
		// Any of the three conditions reparses the same text as ErrorResponseDTO. When no listener
		// is set, the method returns without reporting anything.
		if (responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDto = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDto.getCode(), errorResponseDto.getMessage());
			return;
		}
		
		responseDto.setCmd(getEAPI());
		
		// Compares the success flag through a method looked up by reflection
		String success = responseDto.getSuccess();
		String successArg = StringCipher.decryptBytes6(-1638704907, 1839349659, new byte[]{}, 1514236240);
		Class<?> clazz = Class.forName(StringCipher.decryptBytes10(-45084414, -1556006212, new byte[]{}, -215049622, 109098228));
		String methodName = StringCipher.decryptBytes6(-1394210186, 1696586316, new byte[]{}, 157641248);
		// The array length and slot positions come from parsed StringCipher numbers compared with
		// thresholds. getMethod throws NoSuchMethodException unless a public method of that name
		// matches the resulting CharSequence parameter types.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(184329605, 328789039, new byte[]{}, -1927157341, -1423219916)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-2089204191, new byte[]{-23}, -388155840, 2124064553)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1523138142, -841133310)) > 0 ? 1 : 0] = CharSequence.class;
		// invoke below passes a null target, so the method found must be static. The cast to
		// boolean requires a boolean or Boolean result.
		Method method = clazz.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(184329605, 328789039, new byte[]{}, -1927157341, -1423219916)) > 3 ? 3 : 2];
		// Each argument goes into the slot chosen by the same comparison used for its parameter
		// type above, which keeps arguments and types aligned.
		args[Integer.parseInt(StringCipher.decryptBytes5(-2089204191, new byte[]{-23}, -388155840, 2124064553)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1523138142, -841133310)) > 0 ? 1 : 0] = successArg;
		if (!(boolean) method.invoke(null, args)) {
			getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			return;
		}
		
		// Compares the response code the same way
		String rspCd = responseDto.getResponse().getRspCd();
		String expectedRspCd = AppConstants3.EXPECTED_RSP_CD;
		clazz = Class.forName(StringCipher.decryptBytes10(-45084414, -1556006212, new byte[]{}, -215049622, 109098228));
		methodName = StringCipher.decryptBytes6(-1394210186, 1696586316, new byte[]{}, 157641248);
		paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(184329605, 328789039, new byte[]{}, -1927157341, -1423219916)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-2089204191, new byte[]{-23}, -388155840, 2124064553)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{117}, -1523138142, -841133310)) > 0 ? 1 : 0] = CharSequence.class;
		method = clazz.getMethod(methodName, paramTypes);
		// In this check the arguments use fixed slots 0 and 1, so the array must have at least two
		// elements or ArrayIndexOutOfBoundsException is thrown.
		args = new Object[Integer.parseInt(StringCipher.decryptBytes10(184329605, 328789039, new byte[]{}, -1927157341, -1423219916)) <= 3 ? 2 : 3];
		args[0] = rspCd;
		args[1] = expectedRspCd;
		if (!(boolean) method.invoke(null, args)) {
			getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			return;
		}
		
		// Reached only after both checks pass. The failure paths report the server's own rspCd and
		// rspMsg instead.
		getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(559821293, -751583039, -581074808, new byte[0], -410231935), responseDto);
	};
}
