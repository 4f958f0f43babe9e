/*
 * An overlay layout that shows a centred white indeterminate spinner, 40dp square. attachTo in n
 * sets its visibility from a decrypted comparison and registers a ReadyEvent listener on the
 * controller's dispatcher; each ReadyEvent sets the layout to GONE.
 */
package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringCipher;
import unnamed.EventSubscriber;
import unnamed.ReadyEvent;

public class j extends n {

    private final ProgressBar spinner;
    /**
     * Declares ReadyEvent as its event type through getEventType and sets the layout to View.GONE
     * (8) on each event.
     */
    private final EventSubscriber<ReadyEvent> hideListener;

    public j(final Context context) {
        this(context, null);
    }

    public j(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public j(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hideListener = new EventSubscriber<ReadyEvent>() {

            @Override
            public void onEvent(ReadyEvent hide) {
                setVisibility(8);
            }

            @Override
            public Class<ReadyEvent> getEventType() {
                return ReadyEvent.class;
            }

        };
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 40 dp in pixels; at density 3.0 that
        // is 120.
        int i = (int)TypedValue.applyDimension(1, 40F, getResources().getDisplayMetrics());
        spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        // SRC_IN keeps the drawable's alpha and replaces its colour with opaque white.
        spinner.getIndeterminateDrawable().setColorFilter(0xffffffff, PorterDuff.Mode.SRC_IN);
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(i, i);
        // 13 is RelativeLayout.CENTER_IN_PARENT.
        layoutparams.addRule(13);
        addView(spinner, layoutparams);
    }

    @Override
    protected void onBindController(o adcontroller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Visibility becomes 0 (View.VISIBLE) or 1, depending on a decrypted comparison.
        setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[] { 38 }, -2115802738, -326250491, -1731293744)) > 1 ? 1 : 0);
        adcontroller.acck().register(hideListener);
    }


}
