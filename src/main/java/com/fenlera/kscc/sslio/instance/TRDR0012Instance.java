/*
 * Runs one card lookup request and reports the result through the inherited Respons subject.
 * execute fills a TRDR0012RequestDTO with the card number, phone number and serial number from the
 * base class, keeps it in m_reqDto and calls connectServer. callback later sends that kept DTO
 * through request. onResponse parses the JSON reply and checks the success flag, then the response
 * code. It writes the response body to a file and then emits either the DTO or an ApiError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0012RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0012ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ApiErrors;
import unnamed.AppConstants3;
import unnamed.FileHelper;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;

/**
 * 카드 다건 조회 <br>
 */
public class TRDR0012Instance extends ConnectionInstance {
	
	/**
	 * Built by execute and read by callback. It stays null until execute runs, so a callback
	 * before any execute passes null to request.
	 */
	private TRDR0012RequestDTO m_reqDto = null;
	
	public TRDR0012Instance() {
		super();
	}
	
	/**
	 * Unlike the customer/device constructor below, this one passes a listener and a true flag to
	 * the base class.
	 */
	public TRDR0012Instance(Context ctxt, APIInstance.$OnConnectionListener coonectionListner) {
		super(ctxt, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0012, true, coonectionListner);
	}
	
	public TRDR0012Instance(Context context, String customerId, String deviceId) {
		super(context, customerId, deviceId, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0012);
	}
	
	/**
	 * 파일을 저장
	 */
	private boolean onFileSave(String filename, String content) {
		try {
			String RESPON = StringCipher.decryptBytes9(-243714979, new byte[]{}, -717440024, -2051292018, -284086742);
			String writePath = FileHelper.resolvePath(getContext(), RESPON);
			String readPath = RESPON;
			
			FileHelper.isPresent(getContext(), readPath);
			
			// The append flag comes from parsing a decrypted string as an integer and comparing it
			// with 1. If the text is not numeric, parseInt throws here and control goes to the
			// catch block.
			boolean isAppEnd = Integer.parseInt(StringCipher.decryptBytes3(-810843972, 25767265, new byte[]{105})) > 1 ? true : false;
			
			// In append mode FileWriter adds to an existing file. Otherwise the file is truncated
			// and holds only this content.
			BufferedWriter  bufferedWriter = new BufferedWriter(new FileWriter(writePath, isAppEnd));
			
			bufferedWriter.write(content);
			bufferedWriter.flush();
			bufferedWriter.close();
			
		} catch(Exception e) {
			// Any exception from resolving the path, parsing or writing is logged with a fixed
			// message and turned into a return value instead of being rethrown.
			ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes7(-676522332, -960604059, -1138336474, new byte[]{}));	
			// The failure result reuses the same decrypted comparison as the append flag.
			return Integer.parseInt(StringCipher.decryptBytes3(-810843972, 25767265, new byte[]{105})) > 1 ? true : false;
		}
		
		// On success the result comes from a separate decrypted integer compared with 0.
		// onResponse treats false as a failed save.
		return Integer.parseInt(StringCipher.decryptBytes8(new byte[]{111}, 1715726534, 1940236855, 1251688936, 1203940458)) > 0 ? true : false;
	}
	
	@Override
	public void callback() {
		// Sends the DTO built by the most recent execute.
		request(m_reqDto);
	}
	
	/*
	 * Request for data.
	 */
	public PublishSubject<ResponseDTO>  execute(String arg) {
		// A fresh DTO is made on each call, so fields from an earlier execute never carry over.
		m_reqDto = new TRDR0012RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		// This code field is set from a fixed decrypted constant rather than from a caller value.
		m_reqDto.setPpyDpyDvsCd(StringCipher.decryptBytes3(1189944357, 1073949569, new byte[]{53}));

		// The boolean given to connectServer is derived the same way as the append flag in
		// onFileSave.
		connectServer(Integer.parseInt(StringCipher.decryptBytes3(-810843972, 25767265, new byte[]{105})) > 1 ? true : false);
		
		// Respons is a PublishSubject, which does not replay past events. Callers must subscribe
		// before the reply is emitted in order to see it.
		return Respons;
	}
	
	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TRDR0012ResponseDTO respDto = getGson().fromJson(response, TRDR0012ResponseDTO.class);
		
		if (respDto == null || respDto.getResponse() == null) {
			// When the typed DTO or its response body is missing, the reply is read again in the
			// error shape so that its code and message go into the ApiError.
			ErrorResponseDTO errResDto = getGson().fromJson(response, ErrorResponseDTO.class);
			String errorCode = errResDto.getCode();
			String errorMessage = errResDto.getMessage();
			
			Respons.onError(new ApiErrors.ApiError(getEAPI(), errorCode, errorMessage));
		} else {
			// Tags the DTO with this instance's API constant before it is emitted, so subscribers
			// can tell which call produced it.
			respDto.setCmd(getEAPI());
			String success = respDto.getSuccess();
			String expected = StringCipher.decryptBytes7(1455605211, -1620281669, 1826825444, new byte[]{});
			
			// the success flag is compared through a method looked up by reflection
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -2033110887, -623866420, -638506061));
			String compareName = StringCipher.decryptBytes6(-769143175, 1107214505, new byte[]{}, -375048757);
			// The length of the parameter-type array and the slot each CharSequence goes into are
			// chosen by decrypted integer comparisons. If the types do not match the target
			// method, getMethod throws NoSuchMethodException to the caller of onResponse.
			Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1424170873, -611851961, new byte[]{}, 2090020985)) > 1 ? 2 : 1];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes3(-810843972, 25767265, new byte[]{105})) > 1 ? 1 : 0] = CharSequence.class;
			paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{111}, 1715726534, 1940236855, 1251688936, 1203940458)) > 0 ? 1 : 0] = CharSequence.class;
			Method compareMethod = compareClass.getMethod(compareName, paramTypes);
			// The args array holds the server's success flag and the expected decrypted value, in
			// slots chosen the same way as the parameter types.
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1424170873, -611851961, new byte[]{}, 2090020985)) > 3 ? 3 : 2];
			args[Integer.parseInt(StringCipher.decryptBytes3(-810843972, 25767265, new byte[]{105})) > 1 ? 1 : 0] = success;
			args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{111}, 1715726534, 1940236855, 1251688936, 1203940458)) > 0 ? 1 : 0] = expected;
			
			// invoke with a null receiver works only for a static method. Its Boolean result
			// decides whether the response code is checked next or the reply's own code and
			// message become the error.
			if((Boolean) compareMethod.invoke(null, args)) {
				String rspCd = respDto.getResponse().getRspCd();
				String successCode = AppConstants3.successCode;
				
				// the response code is compared the same way
				Class<?> codeCompareClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -2033110887, -623866420, -638506061));
				String codeCompareName = StringCipher.decryptBytes6(-769143175, 1107214505, new byte[]{}, -375048757);
				Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1424170873, -611851961, new byte[]{}, 2090020985)) <= 3 ? 2 : 3];
				codeParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-810843972, 25767265, new byte[]{105})) > 1 ? 1 : 0] = CharSequence.class;
				codeParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{111}, 1715726534, 1940236855, 1251688936, 1203940458)) > 0 ? 1 : 0] = CharSequence.class;
				Method codeCompareMethod = codeCompareClass.getMethod(codeCompareName, codeParamTypes);
				Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes6(1424170873, -611851961, new byte[]{}, 2090020985)) > 1 ? 2 : 1];
				// Unlike the flag check, these slots are fixed: the server code goes first and
				// AppConstants3.successCode second.
				codeArgs[0] = rspCd;
				codeArgs[1] = successCode;
				
				if((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
					
					// Save response data
					String logs = getGson().toJson(respDto.getResponse());					
					// Only the response body, not the whole DTO, is written as JSON. A false
					// return fails the call even though the server reported success.
					if(!onFileSave(AppConstants3.paths.logFile.getFileName(), logs)) {
						// Saving failed
						Context context = getContext();
						// The message is a string resource fetched from the Context through a
						// method looked up by name with an int parameter. The server's response
						// code is kept as the error code.
						Respons.onError(new ApiErrors.ApiError(getEAPI(), respDto.getResponse().getRspCd(),
								(String) context.getClass().getMethod(StringCipher.decryptBytes10(-267451825, -599790085, new byte[]{}, -1774311402, 151191651), int.class)
										.invoke(context, R.string.str_err_msg_card_list_fail)));
					} else {
						// The whole DTO is emitted, including the cmd set above.
						Respons.onNext(respDto);
					}
				}else{
					// On a code mismatch, the server's own code and message are passed on as the
					// error.
					Respons.onError(new ApiErrors.ApiError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg()));
				}
			}else{
				// On a flag mismatch, the error is reported in the same way, with the server's
				// code and message.
				Respons.onError(new ApiErrors.ApiError(getEAPI(), respDto.getResponse().getRspCd(), respDto.getResponse().getRspMsg()));
			}
		}
	}

}
