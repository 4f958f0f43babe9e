package com.handstudio.android.hzgrapherlib.animation;

/**
 * Part of the hzgrapherlib stand-in (see graphview.CircleGraphCustomView): an animation's kind and
 * duration in milliseconds.
 */
public class GraphAnimation {

    private final int animation;
    private final int duration;

    public GraphAnimation(int animation, int duration) {
        this.animation = animation;
        this.duration = duration;
    }
}
