/*
 * Base type for showing interstitial ads, with three show overloads that add a config and then a
 * load listener. A static close asks a shown ad to close through an in-app broadcast. The Type
 * values select the subclass that InterstitialAdHandlerFactory builds.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.zenvitec.buzzad.benefit.core.ad.AdError;

import java.lang.reflect.InvocationTargetException;

public abstract class InterstitialAdHandler {

    public interface OnInterstitialAdEventListener {
        void onAdLoaded();
        void onAdLoadFailed(AdError adError);
    }

    /**
     * close sends an Intent with this action; a receiver must register this exact action on the
     * same LocalBroadcastManager to hear it.
     */
    public static final String ACTION_CLOSE_INTERSTITIAL_AD = "com.zenvitec.buzzad.benefit.presentation.interstitial.ACTION_CLOSE_INTERSTITIAL_AD";

    public enum Type {Dialog, BottomSheet}

    /**
     * 전면광고를 show하는 method입니다.
     * @param context 현재 Context 값
     */
    public abstract void show(@NonNull Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * 전면광고를 show하는 method입니다.
     */
    public abstract void show(@NonNull Context context, @Nullable InterstitialAdConfig config) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * 전면광고를 show하는 method로 {@link OnInterstitialAdEventListener}를 함께 등록합니다.
     */
    public abstract void show(@NonNull Context context, @Nullable InterstitialAdConfig config,  @Nullable OnInterstitialAdEventListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * 화면에 나타난 전면광고를 close하는 경우 호출하도록 합니다.
     * @param context
     */
    public static void close(@NonNull Context context) {
        // The broadcast stays inside the app process and is delivered asynchronously; if no
        // receiver is registered, it is dropped.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(new Intent(ACTION_CLOSE_INTERSTITIAL_AD));
    }
}
