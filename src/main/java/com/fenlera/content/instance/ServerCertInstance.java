/*
 * Requests a certificate from the member server-cert URL and hands the answer to a single
 * listener. getServerCert records the listener, sets AQuery's shared GZip and timeout options, and
 * sends a JSON-encoded ServerCertRequest with a ServerCertCallback bound to this instance. Results
 * come back through notifySuccess and notifyError, which forward to the listener only when one is
 * set.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.ServerCertCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.google.gson.Gson;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.ServerCertRequest;
import com.fenlera.preferences.ServerCertData;
import com.fenlera.view.Utils;

import java.util.HashMap;

public class ServerCertInstance {
	private final String logTag = ServerCertInstance.class.getSimpleName();
	private Context context;
	private OnServerCertListener listener = null;
	private ServerConfig serverConfig;
	private ServerCertData serverCertData;

	// 콜백 클래스에서 사용하는 접근자
	public static ServerCertData serverCertDataOf(ServerCertInstance instance) {
		return instance.serverCertData;
	}

	public static String logTagOf(ServerCertInstance instance) {
		return instance.logTag;
	}

	public static void notifyError(ServerCertInstance instance, int errorCode, String errorString) {
		instance.deliverError(errorCode, errorString);
	}

	public static void notifySuccess(ServerCertInstance instance, String cert) {
		instance.deliverSuccess(cert);
	}

	public ServerCertInstance(Context context) {
		this.context = context;
		this.serverConfig = ServerConfig.getInstance(this.context);
		this.serverCertData = ServerCertData.getInstance(this.context);
	}

	public Context getContext() {
		return this.context;
	}

	/**
	 * Each call overwrites the listener field, so a reply to an earlier request still in flight
	 * goes to the most recent listener.
	 */
	public void getServerCert(OnServerCertListener listener) {
		this.listener = listener;
		ServerCertCallback cb = new ServerCertCallback(this);
		// These AbstractAjaxCallback setters are static, so they change the defaults for every
		// AQuery request in the process. The callback's own timeout is set separately on the next
		// lines.
		AbstractAjaxCallback.setGZip(false);
		AbstractAjaxCallback.setTimeout(this.serverConfig.getTimeOut());
		cb.timeout(this.serverConfig.getTimeOut());
		String url =  this.serverConfig.getMemberServerCertUrl();
		Gson g = new Gson();
		HashMap<String, String> params = new HashMap<String, String>();

		ServerCertRequest requestVo = new ServerCertRequest();
		requestVo.setCmd(LostStolenReportResult.decodeString(""));
		requestVo.setToken("1234");
		// The whole request travels as one JSON string under a single parameter, not as separate
		// fields.
		String json = g.toJson(requestVo);
		params.put(Utils.decodeString(""), json);
		new AQuery(context).ajax(url, params, String.class, cb);
	}
	
	/**
	 * Both deliver methods drop the result silently when no listener has been set.
	 */
	private void deliverSuccess(String cert){
        if(listener != null){
        	listener.onServerCertSuccess(cert);
        }
    }
 
    private void deliverError(int errorCode, String errorString) {
        if(listener != null){
        	listener.onServerCertError(errorCode, errorString);
        }
    }

	// 난독화된 문자열 복원
	public static String decodeString(String encoded) {
		// Walks backwards from the last character in pairs, XOR-ing the later character of each
		// pair with 0x6c and the earlier one with 0x2a. For a length-3 input, indexes 2 and 0 take
		// 0x6c and index 1 takes 0x2a. An empty input yields an empty string.
		int length = encoded.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char current = encoded.charAt(i);
			int next = i - 1;
			chars[i] = (char) (current ^ 0x6c);
			if (next < 0) {
				break;
			}
			i = next - 1;
			chars[next] = (char) (encoded.charAt(next) ^ 0x2a);
		}
		return new String(chars);
	}
	
	public interface OnServerCertListener {
		public void onServerCertSuccess(String cert);
		public void onServerCertError(int errorCode, String errorString);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeText(String text) {
        return unnamed.HiddenToken.of("ServerCertInstance.decodeText", text);
    }

    public static String xorDecode(String text) {
        return unnamed.HiddenToken.of("ServerCertInstance.xorDecode", text);
    }
}
