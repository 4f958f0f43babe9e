package com.handstudio.android.hzgrapherlib.vo.circlegraph;

import com.handstudio.android.hzgrapherlib.animation.GraphAnimation;
import com.handstudio.android.hzgrapherlib.vo.GraphNameBox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the hzgrapherlib stand-in (see graphview.CircleGraphCustomView): a circle graph's slices
 * and layout, which it keeps as given; the text sizes and margins are kept by name.
 */
public class CircleGraphVO {

    private final int[] layout;
    private final List<CircleGraph> graphs;
    private final Map<String, Integer> sizes = new HashMap<String, Integer>();
    private String totalAmount;
    private GraphAnimation animation;
    private GraphNameBox graphNameBox;
    private boolean pieChart;

    public CircleGraphVO(int paddingBottom, int paddingTop, int paddingLeft, int paddingRight, int marginTop,
                         int marginRight, int radius, int width, int height, List<CircleGraph> graphs) {
        this.layout = new int[] {paddingBottom, paddingTop, paddingLeft, paddingRight, marginTop, marginRight,
                radius, width, height};
        this.graphs = graphs;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setAnimation(GraphAnimation animation) {
        this.animation = animation;
    }

    public void setGraphNameBox(GraphNameBox graphNameBox) {
        this.graphNameBox = graphNameBox;
    }

    public void setPieChart(boolean pieChart) {
        this.pieChart = pieChart;
    }

    public void setTextColor(int color) {
        sizes.put("textColor", color);
    }

    public void setTextSize(int size) {
        sizes.put("textSize", size);
    }

    public void setSubTextSize(int size) {
        sizes.put("subTextSize", size);
    }

    public void setSubTextXMargin(int margin) {
        sizes.put("subTextXMargin", margin);
    }

    public void setSubTextYMargin(int margin) {
        sizes.put("subTextYMargin", margin);
    }

    public void setIconRadius(int radius) {
        sizes.put("iconRadius", radius);
    }

    public void setIconTextSize(int size) {
        sizes.put("iconTextSize", size);
    }

    public void setIconTextYMargin(int margin) {
        sizes.put("iconTextYMargin", margin);
    }

    public void setCenterTextSize(int size) {
        sizes.put("centerTextSize", size);
    }

    public void setCenterTextXMargin(int margin) {
        sizes.put("centerTextXMargin", margin);
    }

    public void setCenterTextYMargin(int margin) {
        sizes.put("centerTextYMargin", margin);
    }

    public void setCenterSubTextSize(int size) {
        sizes.put("centerSubTextSize", size);
    }

    public void setCenterSubTextXMargin(int margin) {
        sizes.put("centerSubTextXMargin", margin);
    }

    public void setCenterSubTextYMargin(int margin) {
        sizes.put("centerSubTextYMargin", margin);
    }

    public void setCenterSubTextshift(int shift) {
        sizes.put("centerSubTextshift", shift);
    }

    public void setUnitTextSize(int size) {
        sizes.put("unitTextSize", size);
    }

    public void setCenterX(int centerX) {
        sizes.put("centerX", centerX);
    }

    public void setCenterY(int centerY) {
        sizes.put("centerY", centerY);
    }
}
