/*
 * Shows an interstitial ad as a dialog. Each show overload funnels into the three-argument form.
 * That form loads one native ad for the stored ad unit and hands the outcome to a
 * DialogAdLoadedListener, which carries this handler, the optional event listener, the optional
 * config and the context.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdConfig;
import com.zenvitec.buzzad.benefit.presentation.interstitial.InterstitialAdHandler;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;

import java.lang.reflect.InvocationTargetException;

public class InterstitialAdDialogHandler extends InterstitialAdHandler {
    /**
     * Set once in the constructor and used to build a fresh NativeAdLoader on every show call.
     */
    final String adUnitId;

    public InterstitialAdDialogHandler(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(@NonNull Context context) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // Both config and listener reach DialogAdLoadedListener as null through the three-argument
        // overload.
        show(context, null, null);
    }

    @Override
    public void show(@NonNull Context context, @Nullable InterstitialAdConfig config) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        show(context, config, null);
    }

    @Override
    public void show(@NonNull Context context, @Nullable InterstitialAdConfig config, @Nullable OnInterstitialAdEventListener onInterstitialAdEventListener)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A new loader is built per call, so repeated show calls start independent loads.
        new NativeAdLoader(adUnitId).loadAd(
                new DialogAdLoadedListener(this, onInterstitialAdEventListener, config, context),
                true
        );
    }
}
