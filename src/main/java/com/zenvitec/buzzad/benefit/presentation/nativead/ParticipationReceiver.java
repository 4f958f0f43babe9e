/*
 * Reads an integer out of each received Intent by calling, through reflection, a method that is
 * looked up by name on the intent's class. That integer is compared with the id of the ad bound to
 * the NativeAdView. Any failure during the lookup, the invocation or the unboxing is rethrown
 * unchecked from onReceive.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvinix.const_;

import java.lang.reflect.Method;

/**
 * Calls the view's listeners when a received broadcast carries the id of the ad currently bound to
 * that view.
 */
class ParticipationReceiver extends BroadcastReceiver {
    final NativeAdView adView;

    ParticipationReceiver(NativeAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The int argument passed to the looked-up method is 0 or -1, chosen by a stored flag.
            int intArgument = Integer.parseInt(const_.S1(2290)) > 0 ? 0 : -1;
            Class<?> intentClass = intent.getClass();
            String countFlag = const_.S1(2291);
            // countFlag gives both the parameter array and the argument array one or two slots.
            // stringSlot and intSlot put the String and the int entries at the same indexes in
            // both arrays, so the argument order follows the parameter order.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(countFlag) > 1 ? 2 : 1];
            String stringSlot = const_.S1(2292);
            parameterTypes[Integer.parseInt(stringSlot) > 1 ? 1 : 0] = String.class;
            String intSlot = const_.S1(2293);
            parameterTypes[Integer.parseInt(intSlot) > 0 ? 1 : 0] = int.class;
            Method method = intentClass.getMethod(const_.S1(2294), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(countFlag) <= 1 ? 1 : 2];
            arguments[Integer.parseInt(stringSlot) > 1 ? 1 : 0] = const_.S1(2295);
            arguments[Integer.parseInt(intSlot) > 0 ? 1 : 0] = intArgument;
            // The reflective result is cast to Integer and unboxed; a null or non-Integer result
            // throws, and the catch below rethrows it.
            int id = (Integer) method.invoke(intent, arguments);
            // A view with no ad bound ignores the broadcast; each listener receives the view
            // together with its current ad.
            if (adView.nativeAd != null && adView.nativeAd.getAd().getId() == id) {
                for (NativeAdView.OnNativeAdEventListener listener : adView.listeners) {
                    listener.onParticipated(adView, adView.nativeAd);
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally, and the throw keyword only satisfies the compiler.
            // Checked reflection exceptions such as NoSuchMethodException therefore leave
            // onReceive without a throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
