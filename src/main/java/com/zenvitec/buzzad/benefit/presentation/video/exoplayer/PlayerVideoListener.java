/*
 * Reacts to video render events for a VideoPlayerView. On the first rendered frame it hands the
 * value 8 to a one-int method on the view's thumbnail. On each size change it sets the aspect
 * ratio of the content frame. Both handlers find their methods by names from const_.S1, build
 * one-slot parameter and argument arrays whose size and slot come from parsed strings, and pass
 * any failure on unwrapped through rethrowUnchecked.
 */
package com.zenvitec.buzzad.benefit.presentation.video.exoplayer;

import android.view.View;
import android.widget.ImageView;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoListener;
import com.cyvinix.const_;

import java.lang.reflect.Method;

class PlayerVideoListener implements VideoListener {
    final VideoPlayerView videoPlayerView;

    PlayerVideoListener(VideoPlayerView buzzExoPlayerView) {
        videoPlayerView = buzzExoPlayerView;
    }

    @Override
    public void onRenderedFirstFrame() {
        try {
            // Reads the package-private field directly; it is set in VideoPlayerView's
            // constructor, before setPlayer can register this listener.
            ImageView thumbnailView = videoPlayerView.thumbnailView;
            Class thumbnailClass = thumbnailView.getClass();
            String lengthValue = const_.S1(2731);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(2732);
            // The parsed string checked against 1 picks slot 1 or 0, and the other string checked
            // against 0 sizes both arrays at 1 or 0, so lookup and call agree on one int argument.
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = thumbnailClass.getMethod(const_.S1(2733), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = 8;
            method.invoke(thumbnailView, arguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        try {
            VideoPlayerView playerView = this.videoPlayerView;
            int contentFrameId = R.id.exo_content_frame;
            Class playerViewClass = playerView.getClass();
            String lengthValue = const_.S1(2734);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(2735);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = playerViewClass.getMethod(const_.S1(2736), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = contentFrameId;
            // The found view is cast to AspectRatioFrameLayout, so a view of another type throws
            // ClassCastException, which leaves unwrapped; a null result skips the update.
            AspectRatioFrameLayout videoFrameLayout = (AspectRatioFrameLayout) (View) method.invoke(playerView, arguments);
            if (videoFrameLayout != null) {
                // Display ratio is width times pixel ratio over height. For example, 1920x1080 at
                // 1.0 gives about 1.78, and 720x480 at 1.2 gives 864/480 = 1.8. A zero height
                // falls back to 1.0 instead of dividing by zero.
                float aspectRatio = height == 0 ? 1.0F : width * pixelWidthHeightRatio / height;
                videoFrameLayout.setAspectRatio(aspectRatio);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
