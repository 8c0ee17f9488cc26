package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart's IBarDataSet: the type BarData is built from (BarDataSet implements it). */
public interface IBarDataSet {
}
