/*
 * Builds a video overlay by inflating a layout into itself and exposes its sound button, time-left
 * text, fullscreen button, landing button and back button. The constructor finds each child view
 * by id once. The setters then change the visibility of the fullscreen and landing buttons, or
 * attach click listeners, through public View methods resolved by name at run time on the stored
 * children.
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

public class VideoPlayerOverlayLandingView extends VideoPlayerOverlayView {

    @NonNull
    private final ImageButton soundButton;
    @NonNull
    private final View fullscreenButton;
    @NonNull
    private final TextView timeLeftTextView;
    @NonNull
    private final View landingButton;
    @NonNull
    private final View backButton;

    public VideoPlayerOverlayLandingView(Context context) {
        super(context);
        // Inflating with attachToRoot set to true makes the layout's views children of this
        // overlay, which the findViewById calls below then search.
        LayoutInflater.from(context).inflate(R.layout.bz_video_player_overlay_landing, this, true);

        // The layout must contain each id with the matching widget type. findViewById returns null
        // for a missing id despite @NonNull, and a wrong type fails the cast.
        soundButton = (ImageButton) findViewById(R.id.buzz_exo_player_sound_button);
        fullscreenButton = findViewById(R.id.buzz_exo_player_fullscreen_button);
        timeLeftTextView = (TextView) findViewById(R.id.buzz_exo_player_overlay_time_left);
        landingButton = findViewById(R.id.buzz_exo_player_landing_button);
        backButton = findViewById(R.id.buzz_exo_player_back_button);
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
     * A false argument gives View.GONE, which takes the button out of layout; true gives 1 or 0
     * from the parsed text. The value goes to a public one-int method found on the button's
     * runtime class, which getMethod also finds when that method is inherited from View.
     */
    public void setFullscreenButtonVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String indexText = const_.S1(2609);
        int visibility = visible ? Integer.parseInt(indexText) > 1 ? 1 : 0 : View.GONE;
        Class buttonClass = fullscreenButton.getClass();
        String arityText = const_.S1(2610);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        Method method = buttonClass.getMethod(const_.S1(2611), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = visibility;
        method.invoke(fullscreenButton, arguments);
    }

    /**
     * Same steps as setFullscreenButtonVisible, applied to the landing button with its own
     * looked-up texts.
     */
    public void setLandingButtonVisible(boolean visible) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String indexText = const_.S1(2612);
        int visibility = visible ? Integer.parseInt(indexText) > 1 ? 1 : 0 : View.GONE;
        Class buttonClass = landingButton.getClass();
        String arityText = const_.S1(2613);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        Method method = buttonClass.getMethod(const_.S1(2614), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = visibility;
        method.invoke(landingButton, arguments);
    }

    /**
     * Passes the listener unchanged, null included, to a public method taking View.OnClickListener
     * that is resolved on the back button's runtime class.
     */
    public void setOnBackButtonClickListener(View.OnClickListener onClickListener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class buttonClass = backButton.getClass();
        String arityText = const_.S1(2615);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        String indexText = const_.S1(2616);
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2617), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = onClickListener;
        method.invoke(backButton, arguments);
    }

    /**
     * The parameter array is resolved with View.OnClickListener, so the lookup needs a public
     * method on the fullscreen button taking exactly that interface.
     */
    public void setOnFullscreenButtonClickListener(OnClickListener onClickListener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class buttonClass = fullscreenButton.getClass();
        String arityText = const_.S1(2618);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        String indexText = const_.S1(2619);
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2620), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = onClickListener;
        method.invoke(fullscreenButton, arguments);
    }

    /**
     * Same steps as the back-button setter, applied to the landing button.
     */
    public void setOnLandingButtonClickListener(View.OnClickListener onClickListener) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Class buttonClass = landingButton.getClass();
        String arityText = const_.S1(2621);
        Class[] parameterTypes = new Class[Integer.parseInt(arityText) > 0 ? 1 : 0];
        String indexText = const_.S1(2622);
        parameterTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = buttonClass.getMethod(const_.S1(2623), parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(arityText) > 0 ? 1 : 0];
        arguments[Integer.parseInt(indexText) > 1 ? 1 : 0] = onClickListener;
        method.invoke(landingButton, arguments);
    }

}
