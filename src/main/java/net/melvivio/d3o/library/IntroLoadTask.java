/*
 * Background task that runs one service action picked by the first parameter. Action 0 inflates
 * the intro layout off the main thread and publishes it, so onProgressUpdate shows it as a toast
 * dialog on the main thread. Action 1 registers the scan engine observer, action 8 can run
 * initialization, and action 144 records a result code. onPostExecute then sends the service a
 * bundle for code 144, or hands a non-null result to the listener's callbackInit. The service is
 * held weakly, and every step does nothing once it is gone.
 */
package net.melvivio.d3o.library;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.lang.ref.WeakReference;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.view.DialogIntroToast;

import unnamed.StringCipher;

public class IntroLoadTask extends AsyncTask<Integer, View, Integer> {
    /**
     * Weak so a running task does not keep the service alive; each callback re-reads it and checks
     * for null.
     */
    public WeakReference<DroidXLibraryService> serviceRef;
    /**
     * Set only by action 144 and left at 0 otherwise; onPostExecute checks it before any result.
     */
    private int resultCode;

    public IntroLoadTask(DroidXLibraryService service) {
        this.serviceRef = new WeakReference(service);
    }

    public Integer doInBackground(Integer... params) {
        DroidXLibraryService service = this.serviceRef.get();
        if (service != null) {
            int action = 0;
            Integer actionValue = null;
            // Missing or empty params leave action 0, the intro path, with actionValue null.
            if (params != null && params.length > 0) {
                action = params[0];
                if (params.length > 1) {
                    actionValue = params[1];
                }
            }

            switch (action) {
                case 0:
                    // The intro is shown only when the global flag is set; otherwise nothing is
                    // published.
                    if (GlobalValues.getIntroView()) {
                        //DroidX가 동작 될 때 보여지는 Intro App Toast Dialog List

                        //for layout-inflater
                        Context mContext = service.getApplicationContext();
                        // The system service name is decoded at runtime; a null inflater leaves
                        // introLayout null.
                        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(StringDecoder.decodeString(StringCipher.decryptBytes2(-1551989861, new byte[0], 154000454)));
                        View introLayout = null;
                        if (inflater != null) {
                            // The layout resource is found by name within the service's own
                            // package.
                            introLayout = inflater.inflate(service.getResources().getIdentifier(Constants.DX_INTRO_LAYOUT_ID, StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[0], 570307830, -57768175)), service.getPackageName()), null);
                        }
                        // A null view is still published; onProgressUpdate skips it.
                        publishProgress(new View[]{introLayout});
                    }
                    // Returning null means onPostExecute makes no callbackInit call.
                    return null;
                case 1:
                    DroidXLibraryService.getScanEngine(service).registerObserver();
                    return null;
                case 8:
                    // Only a value of 0 triggers initialization, and its result replaces
                    // actionValue: execute(8, 0) reports the initialization result, while
                    // execute(8, 5) reports 5 unchanged.
                    if ((actionValue != null) && (actionValue.intValue() == 0)) {
                        actionValue = DroidXLibraryService.runInitialization(service);
                    }
                    break;
                case 144:
                    // The returned value is not reported, because the resultCode branch in
                    // onPostExecute is taken first.
                    this.resultCode = action;
                    break;
            }

            // Unlisted actions also reach here and return params[1] as given, or null.
            return actionValue;
        }

        return null;
    }

    public void onProgressUpdate(View... result) {
        super.onProgressUpdate(result);

        DroidXLibraryService service = this.serviceRef.get();
        // result[0] is null when no inflater was available.
        if ((service != null) && (result[0] != null)) {
            DialogIntroToast dialogIntroToast = new DialogIntroToast(service.getApplicationContext(), result[0]);
            dialogIntroToast.show();
        }
    }

    public void onPostExecute(Integer action) {
        DroidXLibraryService service = this.serviceRef.get();
        if (service != null) {
            // Checked before the result, so action 144 always sends DX_ACTION 1 instead of calling
            // callbackInit.
            if (this.resultCode == 144) {
                Bundle b = new Bundle();
                b.putInt(Constants.DX_ACTION, 1);
                service.sendMessage(b);
            } else if ((action != null) && (DroidXLibraryService.getCallbackListener(service) != null)) {
                DroidXLibraryService.getCallbackListener(service).callbackInit(action);
            }
        }

        super.onPostExecute(action);
    }
}
