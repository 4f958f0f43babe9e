/*
 * Loads the Google Play services advertising id info in an AsyncTask and reports it to an
 * OnAdIdLoadedListener. start stores the listener, then reflectively invokes a method on this
 * task, named by const_.S1, that takes an Object[] and returns an AsyncTask. doInBackground
 * fetches the info through a weakly held Context and records in retryable whether a caught failure
 * may be retried. onPostExecute forwards the info when a reflective no-argument check on its id
 * returns false, and otherwise calls onError with that flag.
 */
package com.zenvitec.buzzad.benefit.core.auth;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.cyvinix.const_;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class AdIdLoader extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {

    /**
     * Held weakly so a pending task does not keep the Context alive. If the Context is gone,
     * doInBackground returns null and onError is called with retryable still true.
     */
    private final WeakReference<Context> contextRef;
    private OnAdIdLoadedListener listener;
    /**
     * Starts true and is overwritten only after one of the three caught exceptions.
     */
    private boolean retryable = true;

    public interface OnAdIdLoadedListener {
        void onAdIdLoaded(AdvertisingIdClient.Info info) throws ClassNotFoundException, IllegalAccessException,
                NoSuchMethodException, InvocationTargetException;

        void onError(boolean retryable);
    }

    AdIdLoader(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected AdvertisingIdClient.Info doInBackground(Void... voids) {
        String firstText = const_.S1(903);
        String secondText = const_.S1(904);
        // For IOException and GooglePlayServicesRepairableException, canRetry becomes true when
        // const_.S1(903) parses to a positive number. For GooglePlayServicesNotAvailableException
        // it needs const_.S1(904) to parse above 1, and a non-numeric value throws
        // NumberFormatException from inside the catch.
        boolean canRetry = false;
        try {
            Context context = contextRef.get();
            if (context != null) {
                return AdvertisingIdClient.getAdvertisingIdInfo(context);
            }
            return null;
        } catch (IOException e) {
            Integer.parseInt(secondText);
            if (Integer.parseInt(firstText) > 0) {
                canRetry = true;
            }
        } catch (GooglePlayServicesRepairableException e) {
            Integer.parseInt(secondText);
            if (Integer.parseInt(firstText) > 0) {
                canRetry = true;
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            Integer.parseInt(secondText);
            if (Integer.parseInt(secondText) > 1) {
                canRetry = true;
            }
        }
        retryable = canRetry;
        return null;
    }

    public void start(@NonNull OnAdIdLoadedListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        this.listener = listener;
        String indexText = const_.S1(905);
        Void[] params = new Void[Integer.parseInt(indexText) > 1 ? 1 : 0];
        Class type = getClass();
        String sizeText = const_.S1(906);
        Class[] types = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object[].class;
        Method method = type.getMethod(const_.S1(907), types);
        Object[] args = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = params;
        AsyncTask task = (AsyncTask) method.invoke(this, args);
    }

    @Override
    protected void onPostExecute(AdvertisingIdClient.Info info) {
        try {
            // info is null when the Context was collected or a caught exception occurred, and both
            // cases end in onError.
            if (info != null) {
                String id = info.getId();
                Class idType = id.getClass();
                String sizeText = const_.S1(908);
                Class[] types = new Class[Integer.parseInt(sizeText) > 1 ? 1 : 0];
                if (!(Boolean) idType.getMethod(const_.S1(909), types)
                        .invoke(id, new Object[Integer.parseInt(sizeText) > 1 ? 1 : 0])) {
                    // listener is the one stored by start before the task was launched.
                    listener.onAdIdLoaded(info);
                    return;
                }
            }
            listener.onError(retryable);
        } catch (Throwable t) {
            // The checked exceptions that onAdIdLoaded declares leave here unchecked, on the main
            // thread.
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
