package com.github.mikephil.charting.listener;

import android.view.View;

/** Stand-in for MPAndroidChart's ChartTouchListener: the touch handler type that a chart hands its touches to. */
public abstract class ChartTouchListener implements View.OnTouchListener {
}
