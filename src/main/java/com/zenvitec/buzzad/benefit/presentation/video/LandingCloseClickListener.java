/*
 * Routes a tap on the landing screen's close control straight to the activity's closeLanding, with
 * no state checks of its own.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

class LandingCloseClickListener implements View.OnClickListener {

    final VideoLandingActivity activity;

    LandingCloseClickListener(VideoLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeLanding();
    }
}
