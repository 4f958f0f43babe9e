/*
 * Builds the media variant of the video overlay: it inflates its own layout into itself and keeps
 * the sound button, fullscreen button and time-left text found by id. It also attaches a
 * fullscreen click listener through a View method resolved by name at run time.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VideoPlayerOverlayMediaView extends VideoPlayerOverlayView {

    @NonNull
    private final ImageButton soundButton;
    @NonNull
    private final View fullscreenButton;
    @NonNull
    private final TextView timeLeftTextView;

    public VideoPlayerOverlayMediaView(Context context) {
        super(context);
        // The inflated layout must hold these three ids with the matching types, or the fields end
        // up null or a cast fails.
        LayoutInflater.from(context).inflate(R.layout.bz_video_player_overlay_media, this, true);

        soundButton = (ImageButton) findViewById(R.id.buzz_exo_player_sound_button);
        fullscreenButton = findViewById(R.id.buzz_exo_player_fullscreen_button);
        timeLeftTextView = (TextView) findViewById(R.id.buzz_exo_player_overlay_time_left);
    }

    @Override
    public ImageButton getSoundButton() {
        return soundButton;
    }

    @Override
    public TextView getTimeLeftTextView() {
        return timeLeftTextView;
    }

    /**
     * The listener reaches the fullscreen button through a public method taking
     * View.OnClickListener, looked up on the button's runtime class. The array sizes and the slot
     * used are computed from parsed text.
     */
    public void setOnFullscreenButtonClickListener(OnClickListener onClickListener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class buttonClass = fullscreenButton.getClass();
        String arityText = const_.S1(2624);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        String indexText = const_.S1(2625);
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2626), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = onClickListener;
        method.invoke(fullscreenButton, arguments);
    }
}
