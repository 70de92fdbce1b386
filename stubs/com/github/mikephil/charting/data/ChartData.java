/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
 * The data sets a chart shows, with settings that apply to all of them.
 */
package com.github.mikephil.charting.data;

import app.chart.formatter.ValueFormatter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the sets are kept here; no y or x bounds are computed when sets are added, unlike the
 * library.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> dataSets = new ArrayList<>();
    private ValueFormatter2 valueFormatter;

    protected ChartData(List<T> sets) {
        if (sets != null) {
            dataSets.addAll(sets);
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void addDataSet(T set) {
        dataSets.add(set);
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) {
            n += set.getEntryCount();
        }
        return n;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            set.setValueTextColor(color);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : dataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    /**
     * The formatter is only stored on this object, while the library hands it to every data set.
     */
    public void setValueFormatter(ValueFormatter2 formatter) {
        this.valueFormatter = formatter;
    }

    /** The formatter for value labels; null means plain numbers. */
    public ValueFormatter2 getValueFormatter() {
        return valueFormatter;
    }
}
