/*
 * Handles clicks on a MediaView. Only while it is playing does it set the playing flag from the
 * const_.S1(2144) value compared with zero.
 */
package com.zenvitec.buzzad.benefit.presentation.media;

import android.view.View;

import com.cyvinix.const_;

class MediaClickListener implements View.OnClickListener {
    final MediaView mediaView;

    MediaClickListener(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public void onClick(View v) {
        if (mediaView.isPlaying()) {
            mediaView.setPlaying(Integer.parseInt(const_.S1(2144)) > 0);
        }
    }
}
