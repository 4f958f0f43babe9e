/*
 * Runs one request keyed by phone number and telecom code and reports the result through the
 * inherited Respons subject. execute builds a TRDR0013RequestDTO, keeps it in m_reqDto and calls
 * connectServer. callback sends the kept DTO through request. onResponse checks a success flag and
 * then a response code against AppConstants3.successCode. It emits the DTO with onNext only when
 * both match, and an ApiError otherwise.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0013RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0013ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ApiErrors;
import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0013Instance extends ConnectionInstance {
	/**
	 * Set by execute and read by callback. It stays null until execute runs.
	 */
	private TRDR0013RequestDTO m_reqDto = null;
	
	public TRDR0013Instance() {
		super();		
	}
	
	/**
	 * This constructor passes no listener to the base class.
	 */
	public TRDR0013Instance(Context context) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0013);
	}
	
	public TRDR0013Instance(Context context, String customerId, String deviceId, APIInstance.$OnConnectionListener coonectionListner) {
		super(context, customerId, deviceId, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0013, true, coonectionListner);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}
	
	/**
	 * Each call replaces m_reqDto, so callback sends the most recent request.
	 */
	public PublishSubject<ResponseDTO>  execute() {
		m_reqDto = new TRDR0013RequestDTO();
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setTlcmCd(getTelecom());
		
		// The flag for connectServer comes from a decrypted integer compared with 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes3(188638060, 1154086798, new byte[]{})) > 1 ? true : false);
		
		// Respons is a PublishSubject, so subscribe before the reply arrives, because past events
		// are not replayed.
		return Respons;
	}
	
	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TRDR0013ResponseDTO respDto = getGson().fromJson(response, TRDR0013ResponseDTO.class);
		
		// A null DTO or a missing response body is treated as an error reply, and its code and
		// message are read from ErrorResponseDTO.
		if (respDto == null || respDto.getResponse() == null) {
			ErrorResponseDTO errResDto = getGson().fromJson(response, ErrorResponseDTO.class);
			String errorCode = errResDto.getCode();
			String errorMessage = errResDto.getMessage();
			
			Respons.onError(new ApiErrors.ApiError(getEAPI(), errorCode, errorMessage));
		} else {
			// Tags the DTO with this API's constant before it is emitted.
			respDto.setCmd(getEAPI());
			String success = respDto.getSuccess();
			String SUCCES = StringCipher.decryptBytes2(-773140625, new byte[]{}, 1205746666);
			
			// the success flag is compared through a method looked up by reflection
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes9(371328186, new byte[]{}, 1129988492, -1411974152, -92788660));
			String compareName = StringCipher.decryptBytes3(-1077390313, -460453401, new byte[]{});
			// Decrypted integer comparisons set the array length and the slot of each type. The
			// lookup needs CharSequence types that match the target method, or
			// NoSuchMethodException propagates.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-101}, 1599894524, 365307257, 1658955057)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(188638060, 1154086798, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(1944406791, -901029776, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = compareClass.getMethod(compareName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-101}, 1599894524, 365307257, 1658955057)) > 3 ? 3 : 2];
			args[Integer.parseInt(StringCipher.decryptBytes3(188638060, 1154086798, new byte[]{})) > 1 ? 1 : 0] = success;
			args[Integer.parseInt(StringCipher.decryptBytes3(1944406791, -901029776, new byte[]{})) > 0 ? 1 : 0] = SUCCES;
			
			// The static method is called with a null receiver, and its Boolean result gates the
			// code check.
			if((Boolean) compareMethod.invoke(null, args)) {
				String rspCd = respDto.getResponse().getRspCd();
				String successCode = AppConstants3.successCode;
				
				// the response code is compared the same way
				Class<?> codeCompareClass = Class.forName(StringCipher.decryptBytes9(371328186, new byte[]{}, 1129988492, -1411974152, -92788660));
				String codeCompareName = StringCipher.decryptBytes3(-1077390313, -460453401, new byte[]{});
				Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-101}, 1599894524, 365307257, 1658955057)) > 1 ? 2 : 1];
				codeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(188638060, 1154086798, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				codeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(1944406791, -901029776, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
				Method codeCompareMethod = codeCompareClass.getMethod(codeCompareName, codeParamTypes);
				// Only the array length depends on a decrypted comparison. The first two slots are
				// fixed: server code first, expected success code second.
				Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-101}, 1599894524, 365307257, 1658955057)) <= 3 ? 2 : 3];
				codeArgs[0] = rspCd;
				codeArgs[1] = successCode;
				
				// The DTO is emitted only when both checks pass.
				if((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
					Respons.onNext(respDto);
				} else {
					// On a code mismatch, the server's code and message become the ApiError.
					Respons.onError(new ApiErrors.ApiError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg()));
				}
			} else {
				// On a flag mismatch, the error is reported in the same way.
				Respons.onError(new ApiErrors.ApiError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg()));
			}
		}
	}

}
