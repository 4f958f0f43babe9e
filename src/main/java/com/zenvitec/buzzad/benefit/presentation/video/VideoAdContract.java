package com.zenvitec.buzzad.benefit.presentation.video;

import android.support.annotation.NonNull;

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdRewardEventListener;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.lang.reflect.InvocationTargetException;

public interface VideoAdContract {

    interface View {
        void setPresenter(Presenter presenter);

        void setUpWithPlayer(SimpleExoPlayer player);

        /**
         * The overlay type chooses how the landing activity displays its overlay for the given
         * URL.
         */
        void startVideoLandingActivity(VideoLandingActivity.OverlayDisplayType overlayDisplayType,
                                       String landingUrl);

        void updatePlayEndedLayout(boolean usingCustomView);

        void updateRewardViewParticipated();

        void updateRewardProgress(float rewardRatio, long rewardInterval);

        void hideRewardView();

        void updateSoundMuted(boolean muted);

        void showLoading();

        void hideLoading();

        void showController();

        void onVideoAutoPlayed();

        void handleError(@NonNull VideoErrorStatus errorStatus);

        /**
         * Unlike the one-argument handleError, this overload and showLandingPage declare checked
         * reflection exceptions, so callers must catch or declare them.
         */
        void handleError(@NonNull VideoErrorStatus errorStatus, @NonNull String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void showLandingPage(String landingUrl, NativeAd nativeAd)
                throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    interface Presenter {
        boolean canClickVideo();

        void setView(View view);

        void detach();

        /**
         * Reports the state set by attach and cleared by detach.
         */
        boolean isAttached();

        void landing();

        void updateRewardProgress();

        void setAutoPlayRequired(boolean autoPlayRequired);

        void showFullscreen();

        void replayPlayer();

        void resumePlayer();

        void onPauseClicked();

        void toggleSound();

        void updateMuteStatus();

        void attach();

        void setNativeAdRewardRequestListener(NativeAdRewardEventListener nativeAdRewardRequestListener);

        void setClickChecker(Presenter.ClickChecker clickChecker);

        /**
         * Set through setClickChecker. canClick takes no arguments, so an implementation decides
         * from its own state.
         */
        interface ClickChecker {
            boolean canClick();
        }
    }
}
