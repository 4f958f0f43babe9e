/*
 * Fetches Google Play advertising ID info off the main thread and hands it to a listener.
 * doInBackground calls fetchAdvertisingId, which turns any exception into a null result.
 * onPostExecute then passes the result to deliverResult, which calls onFail for null and onSuccess
 * otherwise, and does nothing when the listener is null.
 */
package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdClientAsyncTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {

    Context context;
    TaskListener listener;

    @Override
    protected AdvertisingIdClient.Info doInBackground(Void... params) {
        return fetchAdvertisingId(params);
    }

    @Override
    protected void onPostExecute(AdvertisingIdClient.Info adInfo) {
        deliverResult(adInfo);
    }

    /**
     * Package-private, so the task can only be created from this package; it is then started with
     * execute.
     */
    AdvertisingIdClientAsyncTask(Context context, TaskListener listener) {
        this.context = context;
        this.listener = listener;
    }

    protected AdvertisingIdClient.Info fetchAdvertisingId(Void... params) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adInfo;
    }

    protected void deliverResult(AdvertisingIdClient.Info adInfo) {
        if (listener != null) {
            if (adInfo == null) {
                listener.onFail();
            } else {
                listener.onSuccess(adInfo);
            }
        }
    }

    /*
      Defines some callbacks that other classes can use to receive the ad id asynchronously.
     */
    public interface TaskListener {
        public void onFail();

        public void onSuccess(AdvertisingIdClient.Info adInfo);
    }
}
