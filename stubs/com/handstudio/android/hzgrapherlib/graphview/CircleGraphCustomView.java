package com.handstudio.android.hzgrapherlib.graphview;

import android.content.Context;
import android.view.View;

import com.handstudio.android.hzgrapherlib.vo.circlegraph.CircleGraphVO;

/**
 * Stand-in for Handstudio's hzgrapherlib CircleGraphCustomView (com.handstudio.android.hzgrapherlib),
 * a chart view that no registry serves. A plain view that keeps the graph it is given and draws no
 * chart.
 */
public class CircleGraphCustomView extends View {

    private final CircleGraphVO circleGraphVO;

    public CircleGraphCustomView(Context context, CircleGraphVO circleGraphVO) {
        super(context);
        this.circleGraphVO = circleGraphVO;
    }
}
