package com.handstudio.android.hzgrapherlib.vo.circlegraph;

/**
 * Part of the hzgrapherlib stand-in (see graphview.CircleGraphCustomView): one slice, its name,
 * colour, value and text.
 */
public class CircleGraph {

    private final String name;
    private final int color;
    private final int value;
    private final String text;

    public CircleGraph(String name, int color, int value, String text) {
        this.name = name;
        this.color = color;
        this.value = value;
        this.text = text;
    }
}
