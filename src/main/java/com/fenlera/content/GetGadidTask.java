/*
 * Looks up the device's advertising ID through Google Play services on a background thread, since
 * that lookup must not run on the main thread, and returns it as the task result.
 */
package com.fenlera.content;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.soldarix.log.LogHelper;
import com.fenlera.view.FileCache;

public class GetGadidTask extends AsyncTask<Void, Void, String> {

    public Context context;

    public GetGadidTask(Context context) {
        this.context = context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Void... params) {
        // Stays empty when the lookup throws; the error is logged and the empty string is
        // returned.
        String GADID = "";
        try {
            GADID = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            LogHelper.e(FileCache.decodeString(""), LogHelper.printStackTraceToString(e));
        }
        return GADID;
    }

    @Override
    public void onPostExecute(String msg) {
        super.onPostExecute(msg);
    }
}
