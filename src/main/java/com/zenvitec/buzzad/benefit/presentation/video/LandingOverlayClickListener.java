/*
 * Passes a flag to the activity's updateOverlay on each tap of the landing overlay.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

import com.cyvinix.const_;

class LandingOverlayClickListener implements View.OnClickListener {

    final VideoLandingActivity activity;

    LandingOverlayClickListener(VideoLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is whether a constant string, parsed as an integer, is positive; a non-numeric
        // value throws NumberFormatException on every tap.
        activity.updateOverlay(Integer.parseInt(const_.S1(2762)) > 0);
    }
}
