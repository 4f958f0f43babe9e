/*
 * Fetches the Google Play advertising ID info off the main thread and reports the outcome to a
 * TaskListener on the main thread. doInBackground delegates to fetchAdvertisingInfo, which turns
 * any exception into a null result. onPostExecute hands the result to dispatchResult, where null
 * means onFail and any other value means onSuccess.
 */
package com.zenvitec.buzzad.sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdvertisingIdClientAsyncTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {
	Context context;
	TaskListener listener;

	AdvertisingIdClientAsyncTask(Context context, TaskListener listener) {
		this.context = context;
		this.listener = listener;
	}


	protected AdvertisingIdClient.Info fetchAdvertisingInfo(Void... voids) {
		AdvertisingIdClient.Info result = null;
		try {
			result = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	protected void dispatchResult(AdvertisingIdClient.Info info) {
		// With no listener the result is dropped silently.
		if (listener != null)
			if (info == null)
				listener.onFail();
			else
				listener.onSuccess(info);
	}

	protected AdvertisingIdClient.Info doInBackground(Void... voids) {
		return fetchAdvertisingInfo(voids);
	}


	@Override
	protected void onPostExecute(AdvertisingIdClient.Info info){
	    dispatchResult(info);
	}

	public interface TaskListener {
		void onSuccess(AdvertisingIdClient.Info info);
		void onFail();
	}
}
