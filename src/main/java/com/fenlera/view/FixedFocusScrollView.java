/*
 * Keeps its descendants out of focus handling: it reports no focusable views and answers
 * descendant focus requests as handled without passing them to any child.
 */
package com.fenlera.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * 자식 뷰가 포커스를 가져가지 않도록 하는 ScrollView
 *
 */
public class FixedFocusScrollView extends ScrollView {
    public FixedFocusScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FixedFocusScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedFocusScrollView(Context context) {
        super(context);
    }

    @Override
    public ArrayList<View> getFocusables(int direction) {
        // An empty list for every direction, so focus search finds nothing inside.
        return new ArrayList<View>();
    }

    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Returning true reports focus as taken, but no child receives it.
        return true;
    }
}
