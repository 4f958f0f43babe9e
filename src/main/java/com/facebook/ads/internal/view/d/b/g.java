/*
 * An overlay layout that holds a 25dp ShapeButton, routes touches to a controller and changes the
 * button's alternate state from controller events. The view starts GONE. attachTo in n stores the
 * controller and calls onBindController, which makes this view the touch listener for both itself
 * and the button and registers four listeners on the controller's dispatcher. onTouch reads an int
 * from the MotionEvent through a decrypted method name and, depending on the controller's state,
 * calls wok with USER_TAP or hdw.
 */
package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringCipher;
import unnamed.AdResetListener;
import unnamed.EventSubscriber;
import unnamed.StateEventListener;
import unnamed.ProgressEventListener;
import unnamed.ReadyEventListener;
import unnamed.SerializableModel;
import unnamed.StateEvent;
import unnamed.ProgressEvent;
import unnamed.ResetEvent;
import unnamed.ReadyEvent;
import unnamed.MediaItem;
import unnamed.StartReason;
import unnamed.EventDispatcher;
import unnamed.ShapeButton;

public class g extends n implements View.OnTouchListener {

    /**
     * Each listener is built in the constructor but registered only in onBindController, so no
     * event reaches it before attachTo.
     */
    private final ReadyEventListener visibilityListener;
    private final StateEventListener stateListener;
    private final ProgressEventListener progressListener;
    private final AdResetListener completionListener;
    private final ShapeButton playButton;

    public g(Context context) {
        this(context, null);
    }

    public g(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public g(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        visibilityListener = new ReadyEventListener() {

            @Override
            public void onEvent(ReadyEvent event) {
                // setVisibility receives 0, which is View.VISIBLE, or 1, depending on a decrypted
                // comparison.
                setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[]{115}, -960885384, 224331378)) <= 1 ? 0 : 1);
            }

        };
        stateListener = new StateEventListener() {

            @Override
            public void onEvent(StateEvent event) {
                // Each button listener uses its own decrypted comparison, with thresholds of 0 or
                // 1, so the event alone does not fix whether the button turns alternate.
                playButton.setAlternate(Integer.parseInt(StringCipher.decrypt(1752230642, new byte[]{-76}, -118949229, 529325823, -1498405917)) > 0);
            }

        };
        progressListener = new ProgressEventListener() {

            @Override
            public void onEvent(ProgressEvent event) {
                playButton.setAlternate(Integer.parseInt(StringCipher.decrypt(1428447113, 758567569, new byte[]{61}, -1119777562, -1745036626)) > 1);
            }

        };
        completionListener = new AdResetListener() {

            @Override
            public void onEvent(ResetEvent event) {
                playButton.setAlternate(Integer.parseInt(StringCipher.decrypt(1020615328, -1409574272, new byte[]{41})) > 0);
            }

        };
        // Density converts 25 dp to pixels and the cast truncates: density 2.0 gives 50 px, and
        // 1.5 gives 37 px.
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        playButton = new ShapeButton(context);
        playButton.setAlternate(true);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams((int)(25F * displaymetrics.density), (int)(25F * displaymetrics.density));
        // 8 is View.GONE, so the overlay stays hidden until the ReadyEvent listener changes it.
        setVisibility(8);
        addView(playButton, layoutparams);
        // Clickable and focusable, so the layout itself receives the touches sent to onTouch.
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        try {
            // Calls a no-argument MotionEvent method found by decrypted name and compares its int
            // result with 1 or 0; on a mismatch the event is left alone and the method returns a
            // flag chosen by a comparison.
            if (((Integer)motionevent.getClass().getMethod(StringCipher.decrypt(new byte[]{}, 1812816370, -1870599796, -1023967570, -544985518), new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{-98}, -401183272, -1656792271)) > 1 ? 1 : 0]).invoke(motionevent, new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{-98}, -401183272, -1656792271)) > 1 ? 1 : 0])).intValue()
                    != (Integer.parseInt(StringCipher.decrypt(new byte[]{}, -216061820, 2093536718, 1852892063, 1274425178)) > 0 ? 1 : 0))
                     {
                return Integer.parseInt(StringCipher.decrypt(new byte[]{-98}, -401183272, -1656792271)) <= 1 ? false : true;
            }
            // The assert in getController runs only when assertions are enabled; otherwise null
            // comes back before attachTo and is handled here.
            o adcontroller = getController();
            if (adcontroller == null) {
                return Integer.parseInt(StringCipher.decrypt(new byte[]{-98}, -401183272, -1656792271)) <= 1 ? false : true;
            }
            // won() is called again for each comparison, so each check reads the controller's
            // current state.
            if (adcontroller.won() == MediaItem.READY || adcontroller.won() == MediaItem.PAUSED	|| adcontroller.won() == MediaItem.FINISHED) {
                adcontroller.wok(StartReason.USER_TAP);
            } else {
                // States other than READY, PAUSED, FINISHED and PLAYING reach the return without
                // calling the controller.
                if (adcontroller.won() == MediaItem.PLAYING)
                    adcontroller.hdw(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -216061820, 2093536718, 1852892063, 1274425178)) > 0);
                return Integer.parseInt(StringCipher.decrypt(new byte[]{-98}, -401183272, -1656792271)) <= 1 ? false : true;
            }
            // Per the OnTouchListener contract, true consumes the event and false lets other
            // handlers see it.
            return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -216061820, 2093536718, 1852892063, 1274425178)) <= 0 ? false : true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onBindController(o adcontroller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        playButton.setOnTouchListener(this);
        // The button and this layout share onTouch, so a touch on either one takes the same path.
        setOnTouchListener(this);
        EventDispatcher<EventSubscriber, SerializableModel> eventbuss = adcontroller.acck();
        eventbuss.register(visibilityListener);
        eventbuss.register(completionListener);
        eventbuss.register(stateListener);
        eventbuss.register(progressListener);
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
