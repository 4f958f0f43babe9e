/*
 * Abstract overlay for a video: subclasses supply the sound button and the time-left text view,
 * and this base class fills them in. The click listener, text, int argument and sound icon are all
 * applied through methods looked up by name on the views' runtime classes. Each call therefore
 * depends on the subclass returning a view whose class has a public method with the matching
 * parameter list. A null button or text view makes the matching method do nothing.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.nativead.R;
import com.cyvinix.const_;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base class for overlay views that provide a sound button and a text view for the time left until the reward.
 */
public abstract class VideoPlayerOverlayView extends FrameLayout {

    /**
     * Every subclass constructor must chain to this one, since it is the only constructor
     * declared.
     */
    public VideoPlayerOverlayView(Context context) {
        super(context);
    }

    /**
     * Returns a reference to the mute button
     *
     * @return Mute button
     */
    public abstract ImageView getSoundButton();

    /**
     * Sets an {@link android.view.View.OnClickListener} to the mute button
     *
     * @param l Click listener
     */
    public void setOnSoundButtonClickListener(View.OnClickListener l) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The button comes from the subclass; when it returns null, no listener is set and no
        // exception is thrown.
        ImageView soundButton = getSoundButton();
        if (soundButton != null) {
            Class<?> buttonClass = soundButton.getClass();
            String lengthNumber = const_.S1(2627);
            // There is one parameter slot when the parsed length is positive. The listener type
            // and value both go in slot 1 if the parsed index exceeds 1, else slot 0. The lookup
            // therefore fits a single View.OnClickListener parameter only when the length is
            // positive and the index value is at most 1.
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
            String indexNumber = const_.S1(2628);
            parameterTypes[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method method = buttonClass.getMethod(const_.S1(2629), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = l;
            // Unlike the other methods here, reflection failures reach the caller as the declared
            // checked exceptions rather than through rethrow.
            method.invoke(soundButton, arguments);
        }
    }

    /**
     * Sets the text for the time left until the reward on the time-left text view
     *
     * @param text Time left to show
     */
    public void setTimeLeftForRewardText(String text) {
        try {
            // Without a text view, nothing is set and the second step below is skipped as well.
            TextView timeLeftTextView = getTimeLeftTextView();
            if (timeLeftTextView != null) {
                Class<?> viewClass = timeLeftTextView.getClass();
                String lengthNumber = const_.S1(2630);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
                String indexNumber = const_.S1(2631);
                parameterTypes[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = CharSequence.class;
                // The text is first set through a one-CharSequence method looked up by name on the
                // view's class.
                Method method = viewClass.getMethod(const_.S1(2632), parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
                arguments[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = text;
                method.invoke(timeLeftTextView, arguments);
                // A class is then loaded by name and a static one-CharSequence method on it is
                // called with the same text; null is the receiver, which Method.invoke accepts
                // only for static methods.
                Class<?> checkClass = Class.forName(const_.S1(2633));
                Class<?>[] checkTypes = new Class<?>[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = CharSequence.class;
                Method checkMethod = checkClass.getMethod(const_.S1(2634), checkTypes);
                Object[] checkArguments = new Object[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
                checkArguments[Integer.parseInt(indexNumber) > 1 ? 1 : 0] = text;
                // The Boolean result picks the int passed on: 8 when true, otherwise 1 or 0 by the
                // parsed index, so an index value of 0 gives 0.
                int intArgument = ((Boolean) checkMethod.invoke(null, checkArguments)).booleanValue() ? 8
                        : Integer.parseInt(indexNumber) > 1 ? 1 : 0;
                Class<?> targetClass = timeLeftTextView.getClass();
                Class<?>[] intTypes = new Class<?>[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
                // The int type always goes in slot 0, unlike the earlier slots, which are chosen
                // by the parsed index.
                intTypes[0] = int.class;
                // The int is passed to invoke directly and is autoboxed as its single varargs
                // argument.
                targetClass.getMethod(const_.S1(2635), intTypes).invoke(timeLeftTextView, intArgument);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns a reference to the textview that will be used to display additional information
     * to the users
     *
     * @return Textview that displays additional information to the user
     */
    public abstract TextView getTimeLeftTextView();

    /**
     * Updates the mute button's image
     *
     * @param isMuted true will show the mute icon to the user, false will show the unmute icon.
     */
    public void updateSoundImage(boolean isMuted) {
        try {
            // The reference taken here is the one updated below, but the null check calls
            // getSoundButton() again, so a subclass should return the same view on every call.
            final ImageView soundButton = getSoundButton();
            if (getSoundButton() != null) {
                String drawableMethodName = const_.S1(2636);
                String resourcesMethodName = const_.S1(2637);
                String contextMethodName = const_.S1(2638);
                String sizeNumber = const_.S1(2639);
                Object result;
                // Both branches do the same work: get the Context from this view, then its
                // Resources, then a Drawable by id. They differ only in the icon, bz_ic_volume_off
                // when muted and bz_ic_volume_on otherwise.
                if (isMuted) {
                    Context context = (Context) getClass()
                            .getMethod(contextMethodName, new Class<?>[Integer.parseInt(sizeNumber) > 1 ? 1 : 0])
                            .invoke(this, new Object[Integer.parseInt(sizeNumber) > 1 ? 1 : 0]);
                    Resources resources = (Resources) context.getClass()
                            .getMethod(resourcesMethodName, new Class<?>[Integer.parseInt(sizeNumber) > 1 ? 1 : 0])
                            .invoke(context, new Object[Integer.parseInt(sizeNumber) > 1 ? 1 : 0]);
                    int iconId = R.drawable.bz_ic_volume_off;
                    Class<?> resourcesClass = resources.getClass();
                    String lengthNumber = const_.S1(2640);
                    // One slot is allocated for a positive parsed length, and the int id goes in
                    // slot 1 if the parsed size exceeds 1, else slot 0.
                    Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
                    parameterTypes[Integer.parseInt(sizeNumber) > 1 ? 1 : 0] = int.class;
                    Method method = resourcesClass.getMethod(drawableMethodName, parameterTypes);
                    Object[] arguments = new Object[Integer.parseInt(lengthNumber) > 0 ? 1 : 0];
                    arguments[Integer.parseInt(sizeNumber) > 1 ? 1 : 0] = iconId;
                    result = method.invoke(resources, arguments);
                } else {
                    Context context = (Context) getClass()
                            .getMethod(contextMethodName, new Class<?>[Integer.parseInt(sizeNumber) > 1 ? 1 : 0])
                            .invoke(this, new Object[Integer.parseInt(sizeNumber) > 1 ? 1 : 0]);
                    // This branch passes no parameter arrays and relies on getMethod's varargs
                    // form for the no-argument and one-int lookups.
                    Resources resources = (Resources) context.getClass().getMethod(resourcesMethodName).invoke(context);
                    int iconId = R.drawable.bz_ic_volume_on;
                    result = resources.getClass().getMethod(drawableMethodName, int.class).invoke(resources, iconId);
                }
                Drawable drawable = (Drawable) result;
                Class<?> buttonClass = soundButton.getClass();
                Class<?>[] parameterTypes = {Drawable.class};
                // The drawable is applied through a one-Drawable method looked up by name on the
                // button's class.
                buttonClass.getMethod(const_.S1(2641), parameterTypes).invoke(soundButton, drawable);
            }
        } catch (Throwable throwable) {
            // A missing method or resource reaches the caller as the original throwable, without a
            // checked wrapper.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
