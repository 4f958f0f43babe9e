/*
 * Runs one request keyed by card number, phone number, serial number and a group code given by the
 * caller. It reports the result through the connection listener rather than a subject. execute
 * builds the DTO into m_reqDto and calls connectServer, and callback sends it through request.
 * onResponse checks the success flag and then the response code. It calls onConnectionSuccess only
 * when both match and onConnectionError otherwise.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0016RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0016ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0016Instance extends ConnectionInstance {
	/**
	 * Group-code values built from decrypted strings. They are public and non-final, so any code
	 * can reassign them.
	 */
	public static String PAY_MNS_GRP_CD_EASYPAY = StringCipher.decryptBytes2(125334651, new byte[]{-109, -49}, 1776450182);
	public static String PAY_MNS_GRP_CD_PHONEBILL = StringCipher.decryptBytes4(new byte[]{-118, 75}, 761754264, 1191612498, -1810791041);
	
	/**
	 * Set by execute and read by callback. It stays null until execute runs.
	 */
	private TRDR0016RequestDTO m_reqDto = null;
	
	public TRDR0016Instance() {
		super();
	}
	
	public TRDR0016Instance(Context context, APIInstance.$OnConnectionListener onConnectinoListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0016, true, onConnectinoListener);
	}
	
	public TRDR0016Instance(Context context, String customerId, String deviceId, APIInstance.$OnConnectionListener onConnectionListener) {
		super(context, customerId, deviceId, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0016, true, onConnectionListener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}
	
	/**
	 * pymMnsGrpCd is stored as given. Nothing here checks it against the constants above.
	 */
	public void execute(String pymMnsGrpCd) {
		m_reqDto = new TRDR0016RequestDTO();
		
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setPymMnsGrpCd(pymMnsGrpCd);
		
		// The flag for connectServer comes from a decrypted integer compared with 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes5(-1184707585, new byte[]{6}, -2139316773, -1383423225)) > 1 ? true : false);
	}
	
	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TRDR0016ResponseDTO respDto = getGson().fromJson(response, TRDR0016ResponseDTO.class);
		
		// A missing listener forces this branch even for a good reply, because the success path
		// below calls the listener without a null check.
		if (respDto == null || respDto.getResponse() == null || getConnectionListener()==null) {
			// The reply is read again in the error shape to get its code and message.
			ErrorResponseDTO errResDto = getGson().fromJson(response, ErrorResponseDTO.class);
			String errorCode = errResDto.getCode();
			String errorMessage = errResDto.getMessage();
						
			// With no listener, the error is dropped and no callback is made.
			if(getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorCode, errorMessage);
    	} else {
			// Tags the DTO with this API's constant before it is passed on.
			respDto.setCmd(getEAPI());
			String success = respDto.getSuccess();
			String SUCCES = StringCipher.decryptBytes9(-803589510, new byte[]{}, -1534738109, 844239013, 1335475057);
			
			// the success flag is compared through a method looked up by reflection
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes7(-881939869, 1175142259, 421178736, new byte[]{}));
			String compareName = StringCipher.decryptBytes9(-597661729, new byte[]{}, -1924330185, 527014683, -1487183699);
			// Decrypted integer comparisons set the array lengths and slot indices. The two
			// CharSequence types must match the target method's parameters, or
			// NoSuchMethodException propagates.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(2143298949, new byte[]{-1}, 1915183014, -398945400)) > 3 ? 3 : 2];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes5(-1184707585, new byte[]{6}, -2139316773, -1383423225)) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes11(-1130231471, -30404565, -160586991, new byte[]{-67}, -529963707)) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = compareClass.getMethod(compareName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(2143298949, new byte[]{-1}, 1915183014, -398945400)) > 3 ? 3 : 2];
			args[Integer.parseInt(StringCipher.decryptBytes5(-1184707585, new byte[]{6}, -2139316773, -1383423225)) > 1 ? 1 : 0] = success;
			args[Integer.parseInt(StringCipher.decryptBytes11(-1130231471, -30404565, -160586991, new byte[]{-67}, -529963707)) > 0 ? 1 : 0] = SUCCES;
			
			// The static method is called with a null receiver, and its Boolean result gates the
			// code check.
			if((Boolean) compareMethod.invoke(null, args)) {
				String rspCd = respDto.getResponse().getRspCd();
				String successCode = AppConstants3.successCode;
				
				// the response code is compared the same way
				Class<?> codeCompareClass = Class.forName(StringCipher.decryptBytes7(-881939869, 1175142259, 421178736, new byte[]{}));
				String codeCompareName = StringCipher.decryptBytes9(-597661729, new byte[]{}, -1924330185, 527014683, -1487183699);
				Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(2143298949, new byte[]{-1}, 1915183014, -398945400)) > 3 ? 3 : 2];
				codeParamTypes[Integer.parseInt(StringCipher.decryptBytes5(-1184707585, new byte[]{6}, -2139316773, -1383423225)) > 1 ? 1 : 0] = CharSequence.class;
				codeParamTypes[Integer.parseInt(StringCipher.decryptBytes11(-1130231471, -30404565, -160586991, new byte[]{-67}, -529963707)) > 0 ? 1 : 0] = CharSequence.class;
				Method codeCompareMethod = codeCompareClass.getMethod(codeCompareName, codeParamTypes);
				// These slots are fixed: the server code goes first and the expected success code
				// second.
				Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(2143298949, new byte[]{-1}, 1915183014, -398945400)) <= 3 ? 2 : 3];
				codeArgs[0] = rspCd;
				codeArgs[1] = successCode;
				
				if((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
					// The success call passes a decrypted string as its first argument, together
					// with the DTO, instead of getEAPI().
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(91671026, 1903607225, -352499865, new byte[0], 1364093012), respDto);
				} else {
					// On a code mismatch, the server's code and message go to the listener as an
					// error.
					getConnectionListener().onConnectionError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg());
				}
			} else {
				// On a flag mismatch, the error is reported in the same way.
				getConnectionListener().onConnectionError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg());
			}
		}
	}
}
