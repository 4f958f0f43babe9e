/*
 * Picks the interstitial handler for an ad unit by presentation type.
 */
package com.zenvitec.buzzad.benefit.presentation.interstitial;

import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.InterstitialAdDialogHandler;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheetHandler;

public class InterstitialAdHandlerFactory {
    public InterstitialAdHandler create(@NonNull String adUnitId, @NonNull InterstitialAdHandler.Type type) {
        switch (type) {
            case BottomSheet:
                return new InterstitialAdBottomSheetHandler(adUnitId);
            // Dialog and any other non-BottomSheet type land here; a null type throws
            // NullPointerException at the switch.
            default:
                return new InterstitialAdDialogHandler(adUnitId);
        }
    }
}
