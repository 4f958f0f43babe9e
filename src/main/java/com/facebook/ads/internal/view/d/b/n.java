/*
 * Abstract base for overlay layouts bound to a controller: attachTo stores the controller, then
 * calls onBindController, which subclasses override to register listeners and wire touch handling.
 * The three-argument constructor makes the layout fill its parent, and the one-argument one sets
 * no layout params.
 */
package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.o;

import java.lang.reflect.InvocationTargetException;

import unnamed.AdViewAttachable;

public abstract class n extends RelativeLayout implements AdViewAttachable {

    private o controller;

    public n(Context context) {
        super(context);
    }

    public n(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    }

    public o getController() {
        // The assert is checked only when assertions are enabled; otherwise this returns null
        // before attachTo.
        assert controller != null;
        return controller;
    }

    protected void onBindController(o adcontroller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

    }

    @Override
    public void attachTo(o adcontroller) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Stored before the hook runs, so overrides of onBindController can already call
        // getController.
        controller = adcontroller;
        onBindController(adcontroller);
    }

}
