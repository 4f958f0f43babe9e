/*
 * A ListView that hands its touch handling to a MovingListTouchListener built around itself and
 * keeps the gesture state that listener can read and write. Each constructor calls init, which
 * resets the flags, caches Resources and registers the listener. Static get/set pairs let outside
 * code reach the private fields downY, pageOffset, overScrolled, velocity and dragging, and each
 * setter returns the value it stored. The framework's over-scroll callback sets overScrolled, and
 * only init or setOverScrolled clears it.
 */
package com.fenlera.svc.point.myaroundproduct.activity;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ListView;

import appiron.MovingListTouchListener;

public class MyAroundProductMovingListView extends ListView
{
    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body, so this listener already exists when init passes it to setOnTouchListener.
     */
    private OnTouchListener touchListener = new MovingListTouchListener(this);
    private int pageOffset;
    private boolean overScrolled;
    private boolean dragging;
    private float velocity;
    private float downY;
    public boolean moveEnabled;
    public Resources resources;

    public static float getDownY(MyAroundProductMovingListView paramMyAroundProductMovingListView)
    {
        return paramMyAroundProductMovingListView.downY;
    }

    /**
     * The setters return their argument rather than void, so a caller can store a value and use it
     * in the same expression.
     */
    public static float setDownY(MyAroundProductMovingListView paramMyAroundProductMovingListView, float paramFloat)
    {
        float f = paramFloat;
        paramMyAroundProductMovingListView.downY = f;
        return paramFloat;
    }

    public static int getPageOffset(MyAroundProductMovingListView paramMyAroundProductMovingListView)
    {
        return paramMyAroundProductMovingListView.pageOffset;
    }

    public static int setPageOffset(MyAroundProductMovingListView paramMyAroundProductMovingListView, int paramInt)
    {
        int i = paramInt;
        paramMyAroundProductMovingListView.pageOffset = i;
        return paramInt;
    }

    public static boolean isOverScrolled(MyAroundProductMovingListView paramMyAroundProductMovingListView)
    {
        return paramMyAroundProductMovingListView.overScrolled;
    }

    public static boolean setOverScrolled(MyAroundProductMovingListView paramMyAroundProductMovingListView, boolean paramBoolean)
    {
        boolean bool = paramBoolean;
        paramMyAroundProductMovingListView.overScrolled = bool;
        return paramBoolean;
    }

    public static float getVelocity(MyAroundProductMovingListView paramMyAroundProductMovingListView)
    {
        return paramMyAroundProductMovingListView.velocity;
    }

    public static float setVelocity(MyAroundProductMovingListView paramMyAroundProductMovingListView, float paramFloat)
    {
        float f = paramFloat;
        paramMyAroundProductMovingListView.velocity = f;
        return paramFloat;
    }

    public static boolean isDragging(MyAroundProductMovingListView paramMyAroundProductMovingListView)
    {
        return paramMyAroundProductMovingListView.dragging;
    }

    public static boolean setDragging(MyAroundProductMovingListView paramMyAroundProductMovingListView, boolean paramBoolean)
    {
        boolean bool = paramBoolean;
        paramMyAroundProductMovingListView.dragging = bool;
        return paramBoolean;
    }

    public MyAroundProductMovingListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        init(paramContext);
    }

    public MyAroundProductMovingListView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        init(paramContext);
    }

    public MyAroundProductMovingListView(Context paramContext)
    {
        super(paramContext);
        init(paramContext);
    }

    /**
     * All three constructors share this, so every creation path starts with moveEnabled true and
     * both dragging and overScrolled false.
     */
    private void init(Context paramContext)
    {
        boolean bool1 = true;
        moveEnabled = bool1;
        boolean bool2 = false;
        dragging = bool2;
        boolean bool3 = false;
        overScrolled = bool3;
        Resources localResources = getResources();
        resources = localResources;
        OnTouchListener localOnTouchListener = touchListener;
        setOnTouchListener(localOnTouchListener);
    }

    // Only records that the list has reached a scroll edge.
    @Override
    public void onOverScrolled(int paramInt1, int paramInt2, boolean paramBoolean1, boolean paramBoolean2)
    {
        boolean bool = true;
        // The flag stays true on later scrolls until setOverScrolled(view, false) is called, since
        // nothing in this class clears it.
        overScrolled = bool;
    }

    /**
     * Scales by the display density and truncates toward zero through the int cast: at density
     * 2.0, 10 dp gives 20 px, while at density 1.5, 3 dp gives 4.5, which becomes 4.
     */
    public int dpToPixel(int paramInt)
    {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paramInt, getResources().getDisplayMetrics());
    }
}
