package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's ChartData: the data sets of one chart and their joint bounds. */
public abstract class ChartData<S extends DataSet<? extends Entry>> {
    /**
     * Only subclasses fill this list in this stub, while the library's ChartData also takes data
     * sets in its constructor and through addDataSet and removeDataSet.
     */
    protected final List<S> mDataSets = new ArrayList<>();

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public S getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    /** Recomputes every set's bounds after its entries changed. */
    public void notifyDataChanged() {
        for (S set : mDataSets) {
            set.calcMinMax();
        }
    }

    public int getEntryCount() {
        int n = 0;
        for (S set : mDataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (S set : mDataSets) {
            min = Math.min(min, set.getXMin());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (S set : mDataSets) {
            max = Math.max(max, set.getXMax());
        }
        return max;
    }

    /** The lowest y of the sets on the given axis, or of all sets when none is on it. */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        boolean any = hasSetOn(axis);
        for (S set : mDataSets) {
            if (!any || set.getAxisDependency() == axis) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        boolean any = hasSetOn(axis);
        for (S set : mDataSets) {
            if (!any || set.getAxisDependency() == axis) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max;
    }

    private boolean hasSetOn(YAxis.AxisDependency axis) {
        for (S set : mDataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    public void setValueTextSize(float size) {
        for (S set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (S set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (S set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }
}
