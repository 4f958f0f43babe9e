/*
 * Reacts to any visibility change by asking the view to recompute its visibility state, ignoring
 * the isVisible argument so the view derives the state itself.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker;

class VideoAdViewVisibilityListener implements VisibilityTracker.$OnVisibilityChangeListener {

    final VideoAdView view;

    VideoAdViewVisibilityListener(VideoAdView view) {
        this.view = view;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        view.updateVisibilityState();
    }
}
