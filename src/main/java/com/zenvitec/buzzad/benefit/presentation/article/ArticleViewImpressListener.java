/*
 * Relays impression callbacks from ImpressionTracker to the NativeArticleView's
 * impressionListener, doing nothing when that listener is null; the tracked view argument goes
 * unused.
 */
package com.zenvitec.buzzad.benefit.presentation.article;

import android.view.View;

import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker;

class ArticleViewImpressListener implements ImpressionTracker.OnImpressListener {
    final NativeArticleView view;

    ArticleViewImpressListener(NativeArticleView view) {
        this.view = view;
    }

    @Override
    public void onImpress(View public_view) {
        if (view.impressionListener != null) {
            view.impressionListener.onImpressed();
        }
    }
}
