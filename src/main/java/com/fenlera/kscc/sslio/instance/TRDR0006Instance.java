/*
 * Builds a TRDR0006 request from the base connection's card and phone numbers and a
 * caller-supplied card company code, then starts the connection with connectServer. callback sends
 * the request that execute last stored. onResponse maps the reply to TRDR0006ResponseDTO and falls
 * back to ErrorResponseDTO when no response section is present. It then runs two reflective
 * comparisons, first the success flag and then the response code against
 * AppConstants3.EXPECTED_RSP_CD, and reports success only if both return true.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0006ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0006Instance extends ConnectionInstance {

	/**
	 * Null until execute runs, so callback before execute passes null to request.
	 */
	private TRDR0006RequestDTO m_reqDto = null;
	
	public TRDR0006Instance() {
		super();
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param listener
	 */
	public TRDR0006Instance(Context context, APIInstance.$OnConnectionListener listener) {
		// No constructor here accepts card or phone numbers; execute reads them through
		// getCardNumber and getPhoneNumber.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0006, true, listener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}
	
	/**
	 * @param crcmCd			카드사코드
	 */
	public void execute(String crcmCd) {
		// Only the card number, phone number and card company code are set. No serial number, app
		// version or date range goes into this request.
		m_reqDto = new TRDR0006RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		
		m_reqDto.setCrcmCd(crcmCd);
		
		// The connectServer flag comes from parsing a StringCipher result and comparing it with 1.
		// Non-numeric text throws NumberFormatException.
		connectServer(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-126}, -865799129, 1311791719, -604600679)) > 1);
	}
	
	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TRDR0006ResponseDTO responseDto = getGson().fromJson(response, TRDR0006ResponseDTO.class);
		
		// With no listener set, the reply is reparsed as ErrorResponseDTO and the method returns
		// silently.
		if (responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDto = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDto.getCode(), errorResponseDto.getMessage());
			return;
		}
		
		responseDto.setCmd(getEAPI());
		
		// Compares the success flag through a method looked up by reflection
		String success = responseDto.getSuccess();
		String successArg = StringCipher.decryptBytes1(new byte[]{}, 558931461, 705881059);
		Class<?> clazz = Class.forName(StringCipher.decryptBytes6(1845857637, -185219058, new byte[]{}, -497219378));
		String methodName = StringCipher.decryptBytes8(new byte[]{}, -52821279, -2121423439, 1646816934, 1294343878);
		// The length and slot indexes come from parsed StringCipher numbers. getMethod throws
		// NoSuchMethodException unless a public method of that name takes the resulting
		// CharSequence parameter types.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1703922512, -352513497, 607121546, -1972657667)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-126}, -865799129, 1311791719, -604600679)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(478794992, new byte[]{79}, 861964949)) > 0 ? 1 : 0] = CharSequence.class;
		Method method = clazz.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1703922512, -352513497, 607121546, -1972657667)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-126}, -865799129, 1311791719, -604600679)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes2(478794992, new byte[]{79}, 861964949)) > 0 ? 1 : 0] = successArg;
		// The null invoke target requires a static method, and the cast requires a boolean or
		// Boolean result.
		if (!(boolean) method.invoke(null, args)) {
			getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			return;
		}
		
		// Compares the response code the same way
		String rspCd = responseDto.getResponse().getRspCd();
		String expectedRspCd = AppConstants3.EXPECTED_RSP_CD;
		clazz = Class.forName(StringCipher.decryptBytes6(1845857637, -185219058, new byte[]{}, -497219378));
		methodName = StringCipher.decryptBytes8(new byte[]{}, -52821279, -2121423439, 1646816934, 1294343878);
		paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1703922512, -352513497, 607121546, -1972657667)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-126}, -865799129, 1311791719, -604600679)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes2(478794992, new byte[]{79}, 861964949)) > 0 ? 1 : 0] = CharSequence.class;
		method = clazz.getMethod(methodName, paramTypes);
		// args[0] and args[1] are written in fixed slots below, so this length must be at least
		// two or ArrayIndexOutOfBoundsException is thrown.
		args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1703922512, -352513497, 607121546, -1972657667)) > 1 ? 2 : 1];
		args[0] = rspCd;
		args[1] = expectedRspCd;
		if (!(boolean) method.invoke(null, args)) {
			getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			return;
		}
		
		// Reached only when both comparisons return true; otherwise the server's rspCd and rspMsg
		// go to onConnectionError.
		getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(-482325826, -2002402971, 1297624757, new byte[0], -1550079795), responseDto);
	};
}
