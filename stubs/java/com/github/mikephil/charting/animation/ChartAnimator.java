package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart's ChartAnimator: the chart's animation handle that renderers are built with (no animation is ever started). */
public class ChartAnimator {
}
