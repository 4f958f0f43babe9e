package com.github.mikephil.charting.data;

/**
 * Part of the MPAndroidChart stand-in (see charts.PieChart): the data set a pie chart shows.
 */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }
}
