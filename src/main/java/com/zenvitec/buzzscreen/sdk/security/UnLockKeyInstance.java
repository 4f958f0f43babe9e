/*
 * Sends one unlock-key request to the member server with AQuery and passes the result to a
 * listener supplied by the caller. The static tagOf, dispatchSuccess and dispatchError accessors
 * give UnLockKeyCallback access to the private tag and notify methods, and the callback completes
 * the request through them. xorDecode reverses the encoding of the reply text.
 */
package com.zenvitec.buzzscreen.sdk.security;

import android.content.Context;

import appiron.UnLockKeyCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.GisRequestData;
import com.fenlera.dto.UnLockKeyRequest;
import com.fenlera.svc.history.dto.PostpaidBillInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Network Instance : request = unlock key(언락키)
 */
public class UnLockKeyInstance {

	private final String TAG = UnLockKeyInstance.class.getSimpleName();

	// members
	private ServerConfig serverConfig;
	/**
	 * Set by requestUnLockKey; each call replaces it, so a reply to an earlier call on the same
	 * instance goes to the latest listener.
	 */
	private OnUnLockKeyListener listener;
	private Context context;

	private String telNo = "";
	private String curDate = "";
	private String mbrId = "";

	// accessors for UnLockKeyCallback
	public static String tagOf(UnLockKeyInstance instance) {
		return instance.TAG;
	}

	public static void dispatchError(UnLockKeyInstance instance, int errorCode, String errorMsg) {
		instance.notifyError(errorCode, errorMsg);
	}

	public static void dispatchSuccess(UnLockKeyInstance instance, String result) {
		instance.notifySuccess(result);
	}

	public UnLockKeyInstance(Context context, String tel, String curDate,
			String mbrId) {
		this.context = context;
		serverConfig = ServerConfig.getInstance(context);
		this.telNo = tel;
		this.curDate = curDate;
		this.mbrId = mbrId;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * request = 잠금 비밀번호 초기화
	 * @param mOnUnlockKeyListener
	 */
	public void requestUnLockKey(OnUnLockKeyListener mOnUnlockKeyListener) {
		listener = mOnUnlockKeyListener;

		// callback
		UnLockKeyCallback cb = new UnLockKeyCallback(this);

		// network settings
		AbstractAjaxCallback.setGZip(false);
		// These AQuery settings are static and apply to every later AQuery request in the process,
		// not only this one; the callback also gets the same timeout.
		AbstractAjaxCallback.setTimeout(serverConfig.getTimeOut());
		cb.timeout(serverConfig.getTimeOut());

		// network url, params, headers
		String url = serverConfig.getMemberServerCertUrl();
		Gson gson = new Gson();
		Map<String, Object> params = new HashMap<>();

		UnLockKeyRequest llockingRequest = new UnLockKeyRequest();
		llockingRequest.setCmd(PostpaidBillInterface.decodeString(""));
		llockingRequest.setToken("1234");
		llockingRequest.setTelNo(telNo);
		llockingRequest.setCurDate(curDate);
		llockingRequest.setMbrId(mbrId);

		// The request DTO is serialized to JSON and sent as the value of a single form parameter.
		String jsonRequest = gson.toJson(llockingRequest);
		params.put(GisRequestData.decodeText(""), jsonRequest);

		LogHelper.d(TAG,TAG+PostpaidBillInterface.decodeString("")+jsonRequest);
		// The call is asynchronous; the result comes back through UnLockKeyCallback, not from this
		// method.
		new AQuery(context).ajax(url, params, String.class, cb);
	}

	/**
	 * 네트워크 결과 성공
	 */
	private void notifySuccess(String result) {
		// With no listener set, the result is dropped.
		if (listener != null) {
			listener.onUnLockKeySuccess(result);
		}
	}

	/**
	 * 네트워크 결과 실패
	 */
	private void notifyError(int errorCode, String errorMsg) {
		if (listener != null) {
			listener.onUnLockKeyError(errorCode, errorMsg);
		}
	}
	
	/**
	 * Walks backwards from the last character, XORing it with 0x21 and the one before it with
	 * 0x06, and keeps alternating, so each mask depends on distance from the end. For length 3,
	 * index 2 uses 0x21, index 1 uses 0x06 and index 0 uses 0x21. An empty string returns empty,
	 * and null throws.
	 */
	public static String xorDecode(String encryptMsg) {

		int msgLen = encryptMsg.length();
		char[] newMsg = new char[msgLen];
		for(int msgPos = msgLen-1; msgPos >= 0; msgPos --) {
			char enChar = encryptMsg.charAt(msgPos);
			newMsg[msgPos] = (char) (enChar ^ 0x21);

			if(--msgPos < 0) break;

			enChar = encryptMsg.charAt(msgPos);
			newMsg[msgPos] = (char) (enChar ^ 0x06);
		}

		return  String.valueOf(newMsg);

	}

	public interface OnUnLockKeyListener {
		void onUnLockKeySuccess(String result);
		void onUnLockKeyError(int errorCode, String errorMsg);
	}

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decryptString(String encoded) {
		return unnamed.HiddenToken.of("UnLockKeyInstance.iIIIiiiiiIIi_2", encoded);
	}
}
