/*
 * Extracts an IsoDep handle from an NFC intent in the background. Intents with another action, or
 * without a tag, yield null. A thrown exception is caught and its message is kept for getError.
 */
package com.fenlera.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;

import com.skt.skaf.a000as00tm.R;
import com.fenlera.content.instance.PostpaidCancelInstance;

@SuppressLint("NewApi")
public class NfcReadAsyncTask extends AsyncTask<Intent, IsoDep, IsoDep> {

	private String error = null;
	private Context context = null;

	public NfcReadAsyncTask() {}

	public NfcReadAsyncTask(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public IsoDep doInBackground(Intent... params) {

		Intent intent = null;
		try {
			if (params != null && params.length > 0) {
				intent = params[0];
			}

			if (intent != null) {
				if (intent.getAction() != null) {
					// Only intents whose action matches the decoded value are inspected; any other
					// intent falls through to null.
					if (intent.getAction().equals(PostpaidCancelInstance.xorDecode(""))) {
						Tag mTag = intent.getParcelableExtra(unnamed.StringDecoder.decodeString(""));
						if (mTag != null) {
							String[] techList = mTag.getTechList();
							return IsoDep.get(mTag);
						}
					}
				}
			}
		} catch (Exception e) {
			// The message is stored and the method then returns null, so callers should check
			// getError when the result is null.
			error = e.getMessage();
		}
		return null;
	}

	@Override
	public void onPostExecute(IsoDep result) {
		super.onPostExecute(result);
	}

	@Override
	public void onCancelled() {
		NfcReadAsyncTask.this.cancel(true);

		super.onCancelled();
	}

	public void setError(String msg) {
		error = msg;
	}

	/**
	 * Returns null when no error has been recorded.
	 */
	public String getError() {
		if (error != null) {
			return error;
		}
		return null;
	}
}
