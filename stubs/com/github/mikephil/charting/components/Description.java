package com.github.mikephil.charting.components;

/**
 * Part of the MPAndroidChart stand-in (see charts.PieChart): a chart's description, on or off.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
