package com.fenlera.content.instance;

import android.content.Context;

import com.fenlera.dto.TermsAgreeInfo;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.preferences.MemberData;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import io.reactivex.subjects.AsyncSubject;
import unnamed.HiddenToken;
import unnamed.ReflectiveLogger;
import unnamed.StringCipher;
import unnamed.UrlConfig;

/**
 * The member's marketing-terms agreement on the member server (the push settings screen): asks for
 * the agreement as it stands, sends a changed one (marketing, content and night push) and sends the
 * advertising id (UUID) that the agreement goes with. Each answer, with its command, goes to the
 * listener; a failed call gives its error code and message.
 */
public class TermsAgreeInfoInterface {

	public interface $OnTermsAgreeInfoInterfaceListener {
		void onReceivedTermsAgreeInfoResult(TermsAgreeInfo termsAgreeInfo)
				throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

		void onReceivedTermsAgreeInfoError(int errorCode, String errorMsg)
				throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
	}

	// the server's command names are hidden in the program: these are their tokens
	public static final String CMD_MARKETING_TERMS_AGREE_CHECK = HiddenToken.of("TermsAgreeInfoInterface.check");
	public static final String CMD_MARKETING_TERMS_AGREE_UPDATE = HiddenToken.of("TermsAgreeInfoInterface.update");
	public static final String CMD_CELLECT_UUID = HiddenToken.of("TermsAgreeInfoInterface.uuid");

	private final String TAG = TermsAgreeInfoInterface.class.getSimpleName();
	private final Context mContext;
	private final $OnTermsAgreeInfoInterfaceListener mListener;

	public TermsAgreeInfoInterface(Context context, $OnTermsAgreeInfoInterfaceListener listener) {
		this.mContext = context;
		this.mListener = listener;
	}

	public void requestMarketingTermsAgreeCheck() {
		request(CMD_MARKETING_TERMS_AGREE_CHECK, memberParams()).subscribe(this::onResult, this::onError);
	}

	public void requestMarketingTermsAgreeUpdate(String marketingAgree, String contentAgree, String nightAgree) {
		HashMap<String, String> params = memberParams();
		params.put("MrkgAgreeYn", marketingAgree);
		params.put("NotiAgreeYn", contentAgree);
		params.put("PushNgtRcvAgrmYn", nightAgree);
		request(CMD_MARKETING_TERMS_AGREE_UPDATE, params).subscribe(new MarketingTermsAgreeConsumer(this), this::onError);
	}

	public void requestCellectUUID(String adId) {
		HashMap<String, String> params = memberParams();
		params.put("uuid", adId);
		request(CMD_CELLECT_UUID, params).subscribe(new CellectUuidConsumer(this), this::onError);
	}

	public void _lambda$requestMarketingTermsAgreeUpdateObserve$0$TermsAgreeInfoInterface(TermsAgreeInfo info) throws Exception {
		onResult(info);
	}

	public void _lambda$requestCellectUUIDObserve$1$TermsAgreeInfoInterface(TermsAgreeInfo info) throws Exception {
		onResult(info);
	}

	private void onResult(TermsAgreeInfo info) throws Exception {
		if (mListener != null) {
			mListener.onReceivedTermsAgreeInfoResult(info);
		}
	}

	private void onError(Throwable t) throws Exception {
		ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(t));
		if (mListener != null) {
			int code = t instanceof ServerError ? ((ServerError) t).code : HttpConnection.NETWORK_ERROR;
			mListener.onReceivedTermsAgreeInfoError(code, t.getMessage());
		}
	}

	private HashMap<String, String> memberParams() {
		MemberData memberData = MemberData.getInstance(mContext);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("mbr_id", memberData.getMemberId());
		params.put("mbr_mng_no", memberData.getMemberNo());
		return params;
	}

	/** Posts the command to the member server; the answer (or the failure) comes once. */
	private AsyncSubject<TermsAgreeInfo> request(final String cmd, HashMap<String, String> params) {
		final AsyncSubject<TermsAgreeInfo> answer = AsyncSubject.create();
		HttpConnection connection = new HttpConnection() {
			@Override
			public void handleData(String errorCode, byte[] body) {
				if (body == null) {
					answer.onError(new ServerError(parseCode(errorCode), cmd));
					return;
				}
				TermsAgreeInfo info = new Gson().fromJson(new String(body), TermsAgreeInfo.class);
				if (info == null) {
					answer.onError(new ServerError(HttpConnection.NETWORK_ERROR, cmd));
					return;
				}
				info.setCommand(cmd);
				answer.onNext(info);
				answer.onComplete();
			}
		};
		params.put("CMD", cmd);
		// as MemberInfoInterface on the same server: the request's JSON in one field, under its hidden key
		HashMap<String, String> body = new HashMap<String, String>();
		try {
			body.put(StringCipher.decrypt(-46838243, 1852082518, -128154431, new byte[]{}, 1284347988), new Gson().toJson(params));
			connection.request(cmd, UrlConfig.getInstance(mContext).getPathA(), body, HttpConnection.MEDIA_TYPE_MKTP);
		} catch (Exception e) {
			answer.onError(e);
		}
		return answer;
	}

	private static int parseCode(String errorCode) {
		try {
			return Integer.parseInt(errorCode);
		} catch (NumberFormatException e) {
			return HttpConnection.NETWORK_ERROR;
		}
	}

	/** A failed call: the server's (or the network's) error code. */
	static class ServerError extends Exception {
		final int code;

		ServerError(int code, String cmd) {
			super(cmd);
			this.code = code;
		}
	}
}
