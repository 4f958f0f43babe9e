/*
 * Wraps a DefaultBandwidthMeter and forwards every transfer callback to it. It reports the wrapped
 * estimate only while the device is on a connected Wi-Fi network, and 0 otherwise. The network
 * check runs on each getBitrateEstimate call. It reaches the connectivity service and its network
 * info through methods looked up by name on the application context. Any exception from that
 * reflection escapes getBitrateEstimate through rethrow as is, unwrapped and undeclared.
 */
package com.zenvitec.buzzad.benefit.presentation.video.exoplayer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.cyvinix.const_;

import java.lang.reflect.Method;

public class NetworkTypeBandwidthMeter implements BandwidthMeter, TransferListener<Object> {

    private final Context appContext;
    private final DefaultBandwidthMeter defaultMeter;

    NetworkTypeBandwidthMeter(@NonNull Context context) {
        // Stores the application context rather than the given one, so the meter does not keep a
        // shorter-lived context alive.
        appContext = context.getApplicationContext();
        defaultMeter = new DefaultBandwidthMeter();
    }

    private boolean isWifiConnected() {
        try {
            // Array sizes and indices are derived from looked-up values
            String countFlag = const_.S1(2664);
            // countFlag sizes both arrays and indexFlag picks the slot. Only a one-slot array with
            // index 0 avoids an ArrayIndexOutOfBoundsException, and that exception is rethrown by
            // the catch below.
            Class[] parameterTypes = new Class[Integer.parseInt(countFlag) > 0 ? 1 : 0];
            String indexFlag = const_.S1(2665);
            parameterTypes[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = appContext.getClass().getMethod(const_.S1(2666), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(countFlag) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexFlag) > 1 ? 1 : 0] = const_.S1(2667);
            // The cast throws ClassCastException if the reflected call returns another type.
            ConnectivityManager connectivityManager = (ConnectivityManager) serviceMethod.invoke(appContext, arguments);
            if (connectivityManager == null) {
                // Getting here requires indexFlag to parse to 1 or less, because any other value
                // indexed past the array earlier. So this always returns false.
                return Integer.parseInt(indexFlag) > 1;
            }
            NetworkInfo networkInfo = (NetworkInfo) connectivityManager.getClass().getMethod(const_.S1(2668), new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0]).invoke(connectivityManager, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]);
            // Wi-Fi counts only when info is non-null, the reflected boolean check returns true,
            // and the reflected type getter returns TYPE_WIFI. Both results are unboxed, so a null
            // from either call throws NullPointerException.
            if (networkInfo == null ||
                    !(Boolean) networkInfo.getClass().getMethod(const_.S1(2669), new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0]).invoke(networkInfo, new Object[Integer.parseInt(indexFlag) > 1 ? 1 : 0]) || ((Integer) networkInfo.getClass().getMethod(const_.S1(2670), new Class[Integer.parseInt(indexFlag) > 1 ? 1 : 0]).invoke(networkInfo)) != ConnectivityManager.TYPE_WIFI) {
                return false;
            }

            return true;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler accepts that the method never falls through;
            // rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    public long getBitrateEstimate() {
        long bitrateEstimate = defaultMeter.getBitrateEstimate();
        if (isWifiConnected()) {
            return bitrateEstimate;
        }
        // Off Wi-Fi, callers always see 0, whatever bandwidth has been measured.
        return 0;
    }

    @Override
    public void onBytesTransferred(Object source, int bytes) {
        // Transfers are forwarded even off Wi-Fi, so the wrapped estimate stays current for when
        // Wi-Fi returns.
        defaultMeter.onBytesTransferred(source, bytes);
    }

    @Override
    public void onTransferEnd(Object source) {
        defaultMeter.onTransferEnd(source);
    }

    @Override
    public void onTransferStart(Object source, DataSpec dataSpec) {
        defaultMeter.onTransferStart(source, dataSpec);
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast never fails and the throwable leaves as is.
        throw (T) thrown;
    }
}
