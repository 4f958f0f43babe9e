package com.fenlera.content.instance;

import android.content.Context;
import android.os.Bundle;

import com.fenlera.dto.LiveCheckData;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.preferences.TmoneyData;
import com.google.gson.Gson;

import java.util.HashMap;

import unnamed.HiddenToken;
import unnamed.ReflectiveLogger;
import unnamed.UrlConfig;

/**
 * Runs the live-check steps that a request names ("step": the step numbers, in order) against the
 * Soldarix server, one request a step with the card, the user and the request's values (balance,
 * amount, partner and the partner's id and key). A step passes when the server answers the
 * success code; the first step that does not pass ends the run with its step, the server's code
 * and message. The check's address and parameter names are hidden strings, so they are tokens
 * here.
 */
public class LiveCheckStepInstance {
	private static final String TAG = LiveCheckStepInstance.class.getSimpleName();

	/** Who asks for the check; its ordinal goes in the request's "partner". */
	public enum PartnerType { TMONEY, SPAY, UNREG_AUTO_LOAD, TMONEY_RESPONSE }

	/** The answer as the postpaid and partner flows take it: the request bundle, or the failed step. */
	public interface OnLiveCheckStepListener {
		void onLiveCheckStepSuccess(Bundle bundle);

		void onLiveCheckStepFail(int step, int failCode, String failMessage, String errCode);
	}

	/** The answer as the load screens take it: the last code, or the failed step, code and message. */
	public interface $OnLiveCheckStepListener {
		void onLiveCheckStepSuccess(String resultCode) throws Exception;

		void onLiveCheckStepFail(String step, String errCode, String errMessage) throws Exception;
	}

	private final Context context;
	private OnLiveCheckStepListener listener;
	private $OnLiveCheckStepListener codeListener;
	private String partnerId;
	private String partnerKey;

	public LiveCheckStepInstance(Context context) {
		this.context = context;
	}

	public void setOnLiveCheckStepListener(OnLiveCheckStepListener listener) {
		this.listener = listener;
	}

	public void setOnLiveCheckStepListener($OnLiveCheckStepListener listener) {
		this.codeListener = listener;
	}

	public void setPartnerParams(String partnerId, String partnerKey) {
		this.partnerId = partnerId;
		this.partnerKey = partnerKey;
	}

	/** Runs the request's steps (step 1 when it names none). */
	public void userCheck(Bundle bundle) {
		int[] steps = bundle.getIntArray("step");
		runStep(bundle, steps == null || steps.length == 0 ? new int[]{1} : steps, 0, null);
	}

	private void runStep(final Bundle bundle, final int[] steps, final int index, String lastCode) {
		if (index >= steps.length) {
			succeed(bundle, lastCode);
			return;
		}
		final int step = steps[index];
		TmoneyData tmoneyData = TmoneyData.getInstance(context);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(key("step"), String.valueOf(step));
		params.put(key("card"), tmoneyData.getCardNumber());
		params.put(key("balance"), String.valueOf(bundle.getInt("balance")));
		params.put(key("amount"), String.valueOf(bundle.getInt("amount")));
		params.put(key("partner"), String.valueOf(bundle.getInt("partner")));
		if (partnerId != null) {
			params.put(key("partnerId"), partnerId);
			params.put(key("partnerKey"), partnerKey);
		}
		try {
			new HttpConnection() {
				@Override
				public void handleData(String errorCode, byte[] body) {
					onAnswer(bundle, steps, index, step, errorCode, body);
				}
			}.request(key("command"), UrlConfig.getInstance(context).getServerUrl() + key("path"), params,
					HttpConnection.MEDIA_TYPE_SOLDARIX);
		} catch (Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			fail(step, HttpConnection.NETWORK_ERROR, e.getMessage(), "");
		}
	}

	private void onAnswer(Bundle bundle, int[] steps, int index, int step, String errorCode, byte[] body) {
		if (body == null) {
			fail(step, HttpConnection.NETWORK_ERROR, errorCode, "");
			return;
		}
		LiveCheckData answer;
		try {
			answer = new Gson().fromJson(new String(body), LiveCheckData.class);
		} catch (RuntimeException e) {
			answer = null;
		}
		if (answer == null || !HttpConnection.RESULT_SUCCESS.equals(answer.getReplCd())) {
			fail(step, 0, answer == null ? null : answer.getErrMsg(), answer == null ? "" : answer.getReplCd());
			return;
		}
		runStep(bundle, steps, index + 1, answer.getReplCd());
	}

	private void succeed(Bundle bundle, String resultCode) {
		if (listener != null) {
			listener.onLiveCheckStepSuccess(bundle);
		}
		if (codeListener != null) {
			try {
				codeListener.onLiveCheckStepSuccess(resultCode);
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			}
		}
	}

	private void fail(int step, int failCode, String failMessage, String errCode) {
		if (listener != null) {
			listener.onLiveCheckStepFail(step, failCode, failMessage, errCode);
		}
		if (codeListener != null) {
			try {
				codeListener.onLiveCheckStepFail(String.valueOf(step), errCode, failMessage);
			} catch (Exception e) {
				ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
			}
		}
	}

	private static String key(String name) {
		return HiddenToken.of("LiveCheckStepInstance", name);
	}
}
