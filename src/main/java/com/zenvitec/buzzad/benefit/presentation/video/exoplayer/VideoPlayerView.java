/*
 * Wraps an inflated ExoPlayer PlayerView in a FrameLayout and exposes calls that show, hide or
 * update its thumbnail, spinner, controls, reward progress, countdown text and end screen. The
 * constructor inflates the layout and caches each child view once. setPlayer then moves the two
 * listeners from any old player to the new one, and those listeners call back into this view. Most
 * setters reach their target view through a method looked up by reflection under a name from
 * const_.S1, with array sizes and slots picked from parsed strings. Some setters declare the
 * checked reflection exceptions; the rest pass every failure on unwrapped through
 * rethrowUnchecked.
 */
package com.zenvitec.buzzad.benefit.presentation.video.exoplayer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VideoPlayerView extends FrameLayout {
    /**
     * Field initializers run before the constructor body, so both listeners receive this while
     * playerView and the other views are still unset. They only store the reference and get no
     * events until setPlayer registers them.
     */
    private final VideoListener videoListener = new PlayerVideoListener(this);
    private final Player.EventListener eventListener = new PlayerStateListener(this);
    @NonNull
    private final PlayerView playerView;
    /**
     * Package-private rather than private because PlayerVideoListener reads it directly on the
     * first rendered frame.
     */
    @NonNull
    final ImageView thumbnailView;
    @NonNull
    private final ProgressBar loadingProgressBar;
    @NonNull
    private final View playControlButtonLayout;
    @NonNull
    private final ProgressBar rewardProgressBar;
    @NonNull
    private final View playButton;
    @NonNull
    private final View pauseButton;
    @NonNull
    private final TextView timeLeftForRewardText;
    @NonNull
    private final View incentiveCheck;
    @NonNull
    private final View playEndLayout;
    @NonNull
    private final View gotoButton;
    @NonNull
    private final View replayButton;

    public VideoPlayerView(Context context) {
        super(context);
        // Inflated with no parent and then added by hand, so the inflated root becomes a direct
        // child of this frame.
        playerView = (PlayerView) LayoutInflater.from(context).inflate(R.layout.bz_exo_player_view, null);
        addView(playerView);

        // These lookups search this view's children, so they only succeed after the addView above;
        // the @NonNull marks assume every id exists in the inflated layout.
        thumbnailView = findViewById(R.id.buzz_exo_player_thumbnail);
        loadingProgressBar = findViewById(R.id.buzz_exo_player_loading_progressbar);
        playControlButtonLayout = findViewById(R.id.buzz_exo_controller_playcontrol_button_layout);
        rewardProgressBar = findViewById(R.id.buzz_exo_controller_reward_progressbar);
        // Fixes the scale used by setRewardProgress, which maps a fraction from 0 to 1 onto 0 to
        // 1000.
        rewardProgressBar.setMax(1000);

        playButton = findViewById(R.id.exo_play);
        pauseButton = findViewById(R.id.exo_pause);
        timeLeftForRewardText = findViewById(R.id.buzz_exo_controller_time_left_for_reward_text);
        incentiveCheck = findViewById(R.id.buzz_exo_controller_incentive_check);
        playEndLayout = findViewById(R.id.buzz_exo_controller_play_end_layout);
        gotoButton = findViewById(R.id.buzz_exo_controller_goto_button);
        replayButton = findViewById(R.id.buzz_exo_controller_replay_button);
    }

    @NonNull
    public ImageView getThumbnailView() {
        return thumbnailView;
    }

    /**
     * Only shows or hides the controller; whether a controller is used at all is set separately by
     * setUseController.
     */
    public void setControllerVisible(boolean visible) {
        if (visible) {
            playerView.showController();
        } else {
            playerView.hideController();
        }
    }

    /**
     * Shared pattern for the reflective setters. The string parsed and checked against 1 picks
     * both the shown value (1 or 0) and the array slot. The string checked against 0 sizes the
     * arrays at 1 or 0. The method name comes from const_.S1. A non-numeric string makes
     * Integer.parseInt throw NumberFormatException, which leaves unwrapped.
     */
    public void setIncentiveCheckVisible(boolean visible) {
        try {
            View view = incentiveCheck;
            String indexValue = const_.S1(2689);
            // True yields 1 or 0 from the parsed string; false yields the literal 8, so the hidden
            // value never depends on const_.S1.
            int visibility = visible ? Integer.parseInt(indexValue) > 1 ? 1 : 0 : 8;
            Class viewClass = view.getClass();
            String lengthValue = const_.S1(2690);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = viewClass.getMethod(const_.S1(2691), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = visibility;
            method.invoke(view, arguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same visible-or-8 rule as setIncentiveCheckVisible, applied to loadingProgressBar.
     */
    public void setLoadingProgressbarVisible(boolean visible) {
        try {
            ProgressBar progressBar = loadingProgressBar;
            String indexValue = const_.S1(2692);
            int visibility = visible ? Integer.parseInt(indexValue) > 1 ? 1 : 0 : 8;
            Class progressBarClass = progressBar.getClass();
            String lengthValue = const_.S1(2693);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = progressBarClass.getMethod(const_.S1(2694), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = visibility;
            method.invoke(progressBar, arguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unlike the try/catch setters, the click-listener setters declare the checked reflection
     * exceptions, so callers must catch or declare them. The listener is passed through unchanged
     * as the single argument.
     */
    public void setOnGotoButtonClickListener(View.OnClickListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        View button = gotoButton;
        Class buttonClass = button.getClass();
        String lengthValue = const_.S1(2695);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        String indexValue = const_.S1(2696);
        parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2697), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = listener;
        method.invoke(button, arguments);
    }

    /**
     * Same single-argument reflective call as setOnGotoButtonClickListener, aimed at the pause
     * button.
     */
    public void setOnPauseButtonClickListener(View.OnClickListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        View button = pauseButton;
        Class buttonClass = button.getClass();
        String lengthValue = const_.S1(2698);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        String indexValue = const_.S1(2699);
        parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2700), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = listener;
        method.invoke(button, arguments);
    }

    /**
     * Same single-argument reflective call, aimed at the play button.
     */
    public void setOnPlayButtonClickListener(View.OnClickListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        View button = playButton;
        Class buttonClass = button.getClass();
        String lengthValue = const_.S1(2701);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        String indexValue = const_.S1(2702);
        parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2703), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = listener;
        method.invoke(button, arguments);
    }

    /**
     * Same single-argument reflective call, aimed at the replay button.
     */
    public void setOnReplayButtonClickListener(View.OnClickListener listener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        View button = replayButton;
        Class buttonClass = button.getClass();
        String lengthValue = const_.S1(2704);
        Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        String indexValue = const_.S1(2705);
        parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2706), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = listener;
        method.invoke(button, arguments);
    }

    /**
     * Does nothing when the player view returns no overlay frame; otherwise applies the
     * visible-or-8 rule and declares the reflection exceptions.
     */
    public void setOverlayFrameLayoutVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        final FrameLayout frameLayout = playerView.getOverlayFrameLayout();
        if (frameLayout != null) {
            String indexValue = const_.S1(2707);
            int visibility = visible ? Integer.parseInt(indexValue) > 1 ? 1 : 0 : 8;
            Class frameLayoutClass = frameLayout.getClass();
            String lengthValue = const_.S1(2708);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = frameLayoutClass.getMethod(const_.S1(2709), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = visibility;
            method.invoke(frameLayout, arguments);
        }
    }

    /**
     * Also skipped without error when there is no overlay frame, so the given view is then
     * dropped.
     */
    public void setOverlayView(View view) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        final FrameLayout frameLayout = playerView.getOverlayFrameLayout();
        if (frameLayout != null) {
            Class frameLayoutClass = frameLayout.getClass();
            String lengthValue = const_.S1(2710);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(2711);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = View.class;
            Method method = frameLayoutClass.getMethod(const_.S1(2712), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = view;
            method.invoke(frameLayout, arguments);
        }
    }

    /**
     * Comparing first makes repeat calls with the same player, or null twice, into no-ops, so
     * listeners are never added twice to one player.
     */
    public void setPlayer(Player player) {
        if (playerView.getPlayer() == player) {
            return;
        }

        Player oldPlayer = playerView.getPlayer();
        // Listeners come off the old player before the swap, so it stops calling into this view
        // once replaced.
        if (oldPlayer != null) {
            Player.VideoComponent videoComponent = oldPlayer.getVideoComponent();
            if (videoComponent != null) {
                videoComponent.removeVideoListener(videoListener);
            }
            oldPlayer.removeListener(eventListener);
        }

        playerView.setPlayer(player);

        if (player != null) {
            // Reads the player back from playerView, which is the one just set. When it has no
            // video component, only the state listener is attached and PlayerVideoListener stays
            // unregistered.
            Player.VideoComponent videoComponent = playerView.getPlayer().getVideoComponent();
            if (videoComponent != null) {
                videoComponent.addVideoListener(videoListener);
            }
            playerView.getPlayer().addListener(eventListener);
        }
    }

    /**
     * Progress is scaled to the 0 to 1000 range set in the constructor and truncated toward zero.
     * For example, 0.25 gives 250 and 0.9999 gives 999. Values outside 0 to 1 are passed on
     * without clamping.
     */
    public void setRewardProgress(float progress) {
        try {
            ProgressBar progressBar = rewardProgressBar;
            int value = (int) (progress * 1000.0F);
            Class progressBarClass = progressBar.getClass();
            String lengthValue = const_.S1(2713);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(2714);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = progressBarClass.getMethod(const_.S1(2715), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = value;
            method.invoke(progressBar, arguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Same visible-or-8 rule for the thumbnail; PlayerVideoListener also hands 8 to a method of
     * this view when the first frame renders.
     */
    public void setThumbnailVisible(boolean visible) {
        try {
            ImageView imageView = thumbnailView;
            String indexValue = const_.S1(2716);
            int visibility = visible ? Integer.parseInt(indexValue) > 1 ? 1 : 0 : 8;
            Class imageViewClass = imageView.getClass();
            String lengthValue = const_.S1(2717);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = imageViewClass.getMethod(const_.S1(2718), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = visibility;
            method.invoke(imageView, arguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes the text only when it differs from the current one. Two zero-argument reflective
     * calls read the current text and turn it into a String. A one-Object call then compares the
     * new string with it, and a false result triggers the one-CharSequence call with the new
     * value. The parameter shadows the field, so this. is needed to reach the TextView.
     */
    public void setTimeLeftForRewardText(@NonNull String timeLeftForRewardText) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        TextView textView = this.timeLeftForRewardText;
        Class textViewClass = textView.getClass();
        String indexValue = const_.S1(2719);
        // Here the string checked against 1 sizes the arrays, so these lookups take no arguments
        // when it yields 0.
        Class[] noParameterTypes = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
        CharSequence currentText = (CharSequence) textViewClass.getMethod(const_.S1(2720), noParameterTypes)
                .invoke(textView, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0]);
        Class currentTextClass = currentText.getClass();
        Class[] noParameterTypes1 = new Class[Integer.parseInt(indexValue) > 1 ? 1 : 0];
        String currentString = (String) currentTextClass.getMethod(const_.S1(2721), noParameterTypes1)
                .invoke(currentText, new Object[Integer.parseInt(indexValue) > 1 ? 1 : 0]);
        Class stringClass = timeLeftForRewardText.getClass();
        String lengthValue = const_.S1(2722);
        Class[] compareParameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        compareParameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = stringClass.getMethod(const_.S1(2723), compareParameterTypes);
        Object[] compareArguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
        compareArguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = currentString;
        // The compare result is unboxed from Boolean, so the looked-up method must return a
        // boolean.
        if (!(Boolean) compareMethod.invoke(timeLeftForRewardText, compareArguments)) {
            TextView targetView = this.timeLeftForRewardText;
            Class targetViewClass = targetView.getClass();
            Class[] setParameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            setParameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = CharSequence.class;
            // invoke takes the string as its single varargs argument, so no argument array is
            // built for this call.
            targetViewClass.getMethod(const_.S1(2724), setParameterTypes).invoke(targetView, timeLeftForRewardText);
        }
    }

    /**
     * Same visible-or-8 rule for the reward countdown text.
     */
    public void setTimeLeftForRewardTextVisible(boolean visible) {
        try {
            TextView textView = timeLeftForRewardText;
            String indexValue = const_.S1(2725);
            int visibility = visible ? Integer.parseInt(indexValue) > 1 ? 1 : 0 : 8;
            Class textViewClass = textView.getClass();
            String lengthValue = const_.S1(2726);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method method = textViewClass.getMethod(const_.S1(2727), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = visibility;
            method.invoke(textView, arguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void setUseController(boolean useController) {
        playerView.setUseController(useController);
    }

    /**
     * The end layout and the play controls get opposite values. When playEnded is true, the end
     * layout gets 1 or 0 from the parsed string and the controls get 8; when false, the reverse.
     * Exactly one of the two therefore receives 8.
     */
    public void updatePlayEnded(boolean playEnded) {
        try {
            View endLayout = playEndLayout;
            String indexValue = const_.S1(2728);
            int endVisibility = playEnded ? Integer.parseInt(indexValue) > 1 ? 1 : 0 : 8;
            Class endLayoutClass = endLayout.getClass();
            String lengthValue = const_.S1(2729);
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            String methodName = const_.S1(2730);
            // The one name from const_.S1 serves both lookups, but each view's own class is
            // searched separately.
            Method method = endLayoutClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = endVisibility;
            method.invoke(endLayout, arguments);
            View controlLayout = playControlButtonLayout;
            int controlVisibility = !playEnded ? Integer.parseInt(indexValue) > 1 ? 1 : 0 : 8;
            Class controlLayoutClass = controlLayout.getClass();
            Class[] controlParameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            controlParameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = int.class;
            Method controlMethod = controlLayoutClass.getMethod(methodName, controlParameterTypes);
            Object[] controlArguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            controlArguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = controlVisibility;
            controlMethod.invoke(controlLayout, controlArguments);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged and
        // no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
