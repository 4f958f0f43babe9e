/*
 * Sends a TMCR0010 request and reports the outcome on an RxJava PublishSubject, in the same way as
 * the other subject-based instances. execute keeps the DTO for callback, which sends it via
 * request, and then calls connectServer. onResponse parses the JSON reply with Gson and gates
 * success on two reflectively invoked static checks. The first check takes the reply's success
 * field and a decrypted string; the second takes the response code and AppConstants3.SUCCESS_CODE.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0010RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0010ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ApiErrors;
import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TMCR0010Instance extends ConnectionInstance {
	/**
	 * Set by execute and read by callback; null before the first execute.
	 */
	private TMCR0010RequestDTO m_reqDto = null;
    /**
     * Subscribers added after an event miss it, because a PublishSubject does not replay. One
     * onError ends the subject for every later execute on this instance.
     */
    PublishSubject<TMCR0010ResponseDTO> mRespons = PublishSubject.create();

	public TMCR0010Instance(Context context) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0010, true, null);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public PublishSubject<TMCR0010ResponseDTO> execute(TMCR0010RequestDTO m_reqDto)
	 {
		this.m_reqDto=m_reqDto;
		// Whether connectServer gets true depends on a decrypted number being greater than 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes6(963101190, 1435653827, new byte[]{110}, -1852858155)) > 1);

        return mRespons;
	}

	@Override
	public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TMCR0010ResponseDTO obj = getGson().fromJson(data, TMCR0010ResponseDTO.class);
		// A null DTO or missing response body routes to the ErrorResponseDTO branch.
		if(obj != null && obj.getResponse() != null && mRespons != null) {
			obj.setCmd(getEAPI());
			String key = obj.getSuccess();
			String iv = StringCipher.decryptBytes3(227980597, 1080930458, new byte[]{});

			// Both checks call a static (CharSequence, CharSequence) -> Boolean method looked up by reflection
			Class<?> clz = Class.forName(StringCipher.decryptBytes12(1950971352, -2144375620, 1764539351, 1426130994, new byte[]{}));
			String dMName = StringCipher.decryptBytes7(201100441, -59095861, 1417603469, new byte[]{});
			// Each array size here is picked by comparing a decrypted number with 3. The slot
			// indices below come from other decrypted numbers.
			Class[] dMTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{50}, -295129250, 2040002989, -1824404104)) > 3
					? 3 : 2];
			dMTypes[Integer.parseInt(StringCipher.decryptBytes6(963101190, 1435653827, new byte[]{110}, -1852858155)) > 1 ? 1 : 0] = CharSequence.class;
			dMTypes[Integer.parseInt(StringCipher.decryptBytes10(515829868, 1962146494, new byte[]{98}, 577578503, -998723171)) > 0 ? 1 : 0] = CharSequence.class;
			Method dM = clz.getMethod(dMName, dMTypes);
			Object[] dMArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{50}, -295129250, 2040002989, -1824404104))
					> 3 ? 3 : 2];
			dMArgs[Integer.parseInt(StringCipher.decryptBytes6(963101190, 1435653827, new byte[]{110}, -1852858155)) > 1 ? 1 : 0] = key;
			dMArgs[Integer.parseInt(StringCipher.decryptBytes10(515829868, 1962146494, new byte[]{98}, 577578503, -998723171)) > 0 ? 1 : 0] = iv;
			// A failure inside the reflected method reaches the caller of onResponse as
			// InvocationTargetException; the Boolean cast unboxes the result.
			boolean d1 = (Boolean) dM.invoke(null, dMArgs);
			if(d1) {
				String type = obj.getResponse().getRspCd();
				// key is reused to carry the success constant for the second check.
				key = AppConstants3.SUCCESS_CODE;
				Class<?> clz2 = Class.forName(StringCipher.decryptBytes12(1950971352, -2144375620, 1764539351, 1426130994, new byte[]{}));
				String dM2Name = StringCipher.decryptBytes7(201100441, -59095861, 1417603469, new byte[]{});
				Class[] dM2Types = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{50}, -295129250, 2040002989, -1824404104))
						<= 3 ? 2 : 3];
				dM2Types[Integer.parseInt(StringCipher.decryptBytes6(963101190, 1435653827, new byte[]{110}, -1852858155)) > 1 ? 1 : 0] = CharSequence.class;
				dM2Types[Integer.parseInt(StringCipher.decryptBytes10(515829868, 1962146494, new byte[]{98}, 577578503, -998723171)) > 0 ? 1
						: 0] = CharSequence.class;
				Method dM2 = clz2.getMethod(dM2Name, dM2Types);
				Object[] dM2Args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{50}, -295129250, 2040002989,
						-1824404104)) > 1 ? 2 : 1];
				// Arguments go to fixed slots 0 and 1 regardless of the computed indices used for
				// the types.
				dM2Args[0] = type;
				dM2Args[1] = key;
				boolean d2 = (Boolean) dM2.invoke(null, dM2Args);
				if(d2) {
					mRespons.onNext(obj);
					return;
				}
			}
			// Any failed check ends in onError with the typed response's code and message.
			mRespons.onError(new ApiErrors.$ApiException(getEAPI(), obj.getResponse().getRspCd(), obj.getResponse().getRspMsg()));
		} else {
			// The error branch builds its exception from ErrorResponseDTO's code and message
			// fields.
			ErrorResponseDTO objError = getGson().fromJson(data, ErrorResponseDTO.class);
			mRespons.onError(new ApiErrors.$ApiException(getEAPI(), objError.getCode(), objError.getMessage()));
		}
	}
}
