package com.github.mikephil.charting.animation;

/**
 * Part of the MPAndroidChart stand-in (see charts.PieChart): the easing of a chart animation.
 */
public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
