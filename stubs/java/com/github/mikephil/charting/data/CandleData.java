package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's CandleData: the candle data set of a CandleStickChart. */
public class CandleData extends ChartData<CandleDataSet> {
    public CandleData(CandleDataSet dataSet) {
        mDataSets.add(dataSet);
    }
}
