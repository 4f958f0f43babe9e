/*
 * A Handler that turns messages into callbacks: what 0 carries a String array of session id then
 * token, stored for the getters before onSuccess runs, and any other what calls onFail.
 */
package com.ixvivia.appiron.android.common;

import android.os.Handler;
import android.os.Message;

public abstract class AppIronEventListener extends Handler {

	private String sessionId;
	private String token;

	@Override
	public void handleMessage(Message msg) {

		if (msg.what == 0) { //success
			this.sessionId = ((String[]) msg.obj)[0];
			this.token = ((String[]) msg.obj)[1];
			this.onSuccess();
		} else {
			this.onFail();
		}

		super.handleMessage(msg);
	}

	public abstract void onSuccess();

	public abstract void onFail();

	public String getSessionId() {
		return sessionId;
	}

	public String getToken() {
		return token;
	}

}
