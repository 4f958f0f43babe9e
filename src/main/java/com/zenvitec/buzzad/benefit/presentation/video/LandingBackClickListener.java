/*
 * Routes a tap on the landing screen's back control into the activity's onBackPressed, so it acts
 * like a back key press.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.view.View;

class LandingBackClickListener  implements View.OnClickListener {

    final VideoLandingActivity activity;

    LandingBackClickListener(VideoLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
