package com.github.mikephil.charting.data;

/**
 * Part of the MPAndroidChart stand-in (see charts.PieChart): one slice, its value and label.
 */
public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }
}
