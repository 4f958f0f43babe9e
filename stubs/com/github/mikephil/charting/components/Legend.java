package com.github.mikephil.charting.components;

/**
 * Part of the MPAndroidChart stand-in (see charts.PieChart): a chart's legend, on or off.
 */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
