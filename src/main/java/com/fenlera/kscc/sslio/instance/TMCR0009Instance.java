/*
 * Sends a TMCR0009 request through the inherited ConnectionInstance machinery and publishes the
 * parsed reply on an RxJava PublishSubject. execute stores the request DTO, calls connectServer
 * and returns the subject; callback later sends whatever DTO is stored, so execute must set it
 * first. onResponse parses the server's JSON text with Gson and runs two reflective checks. It
 * then emits either the typed DTO via onNext or an ApiErrors.$ApiException via onError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TMCR0009RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0009ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ApiErrors;
import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TMCR0009Instance extends ConnectionInstance {
	/**
	 * Stays null until execute runs; callback passes whatever is stored here to request.
	 */
	private TMCR0009RequestDTO m_reqDto = null;
    /**
     * A PublishSubject only delivers events emitted after subscription, so callers must subscribe
     * to the returned subject before the reply arrives. After onError the subject is terminated
     * and drops later events.
     */
    PublishSubject<TMCR0009ResponseDTO> mRespons = PublishSubject.create();

	public TMCR0009Instance(Context context) {
		// No connection listener is given here; results flow only through mRespons.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_016_TMCR_0009, true, null);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public PublishSubject<TMCR0009ResponseDTO> execute(TMCR0009RequestDTO m_reqDto)
	 {
		this.m_reqDto=m_reqDto;
		// The boolean for connectServer comes from comparing a decrypted number with 1 rather than
		// from a literal.
		connectServer(Integer.parseInt(StringCipher.decryptBytes2(-1206735469, new byte[]{44}, -1757617598)) > 1);

        return mRespons;
	}

	@Override
	public void onResponse(String data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// If Gson yields null or the DTO lacks a response body, the else branch re-reads the same
		// text as an ErrorResponseDTO.
		TMCR0009ResponseDTO obj = getGson().fromJson(data, TMCR0009ResponseDTO.class);
		if(obj != null && obj.getResponse() != null && mRespons != null) {
			obj.setCmd(getEAPI());
			// key (the reply's success field) and iv (a decrypted string) are the two arguments of
			// the first check.
			String key = obj.getSuccess();
			String iv = StringCipher.decryptBytes12(330583932, 420234687, 1240266192, -1987701295, new byte[]{});

			// Both checks call a static (CharSequence, CharSequence) -> Boolean method looked up by reflection
			Class<?> clz = Class.forName(StringCipher.decryptBytes11(-374442301, -1399589187, 1720854319, new byte[]{}, -973677197));
			String dMName = StringCipher.decryptBytes1(new byte[]{}, -130250280, -613286843);
			// Array sizes and slot indices come from decrypted numbers compared with thresholds.
			// The two slots written must differ for getMethod to match a two-parameter signature.
			Class[] dMTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(new byte[]{117}, 705379519, 1963536539, 1579150745,
					1071676742)) > 1 ? 2 : 1];
			dMTypes[Integer.parseInt(StringCipher.decryptBytes2(-1206735469, new byte[]{44}, -1757617598)) > 1 ? 1 : 0] = CharSequence.class;
			dMTypes[Integer.parseInt(StringCipher.decryptBytes3(-1603542405, 509876230, new byte[]{-81})) > 0 ? 1 : 0] = CharSequence.class;
			Method dM = clz.getMethod(dMName, dMTypes);
			Object[] dMArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(new byte[]{117}, 705379519, 1963536539, 1579150745,
					1071676742)) > 1 ? 2 : 1];
			dMArgs[Integer.parseInt(StringCipher.decryptBytes2(-1206735469, new byte[]{44}, -1757617598)) > 1 ? 1 : 0] = key;
			dMArgs[Integer.parseInt(StringCipher.decryptBytes3(-1603542405, 509876230, new byte[]{-81})) > 0 ? 1 : 0] = iv;
			// The cast unboxes the reflected result. An exception thrown inside the called method
			// surfaces from onResponse as InvocationTargetException.
			boolean d1 = (Boolean) dM.invoke(null, dMArgs);
			if(d1) {
				String type = obj.getResponse().getRspCd();
				// The second check reuses the same class and method but pairs the response code
				// with AppConstants3.SUCCESS_CODE.
				key = AppConstants3.SUCCESS_CODE;
				Class<?> clz2 = Class.forName(StringCipher.decryptBytes11(-374442301, -1399589187, 1720854319, new byte[]{}, -973677197));
				String dM2Name = StringCipher.decryptBytes1(new byte[]{}, -130250280, -613286843);
				Class[] dM2Types = new Class[Integer.parseInt(StringCipher.decryptBytes5(new byte[]{117}, 705379519, 1963536539, 1579150745,
						1071676742)) > 1 ? 2 : 1];
				dM2Types[Integer.parseInt(StringCipher.decryptBytes2(-1206735469, new byte[]{44}, -1757617598)) > 1 ? 1 : 0] = CharSequence.class;
				dM2Types[Integer.parseInt(StringCipher.decryptBytes3(-1603542405, 509876230, new byte[]{-81})) > 0 ? 1 : 0] = CharSequence.class;
				Method dM2 = clz2.getMethod(dM2Name, dM2Types);
				Object[] dM2Args = new Object[Integer.parseInt(StringCipher.decryptBytes5(new byte[]{117}, 705379519, 1963536539, 1579150745,
						1071676742)) > 3 ? 3 : 2];
				// Slots 0 and 1 are written directly, so the args array must hold at least two
				// elements.
				dM2Args[0] = type;
				dM2Args[1] = key;
				boolean d2 = (Boolean) dM2.invoke(null, dM2Args);
				if(d2) {
					mRespons.onNext(obj);
					return;
				}
			}
			// Reached when either check fails; the error carries the API id plus the server's
			// response code and message.
			mRespons.onError(new ApiErrors.$ApiException(getEAPI(), obj.getResponse().getRspCd(), obj.getResponse().getRspMsg()));
		} else {
			ErrorResponseDTO objError = getGson().fromJson(data, ErrorResponseDTO.class);
			// This error path takes code and message from the generic error shape instead of the
			// typed response.
			mRespons.onError(new ApiErrors.$ApiException(getEAPI(), objError.getCode(), objError.getMessage()));
		}
	}
}
