/*
 * Labels an axis with whole years by adding the axis value to a start year parsed from the
 * constructor's string; 2010 plus 3.0 prints "2013".
 */
package app.chart.format;

import app.chart.formatter.ValueFormatter2;

import app.chart3.AxisBase;

import java.util.Locale;

public class YearFormatter extends ValueFormatter2 {

    private int startYear = 2009;

    public YearFormatter(String startYearWithString) {
        // A null or non-numeric string throws NumberFormatException.
        startYear = Integer.parseInt(startYearWithString);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return String.format(Locale.getDefault(),"%.0f",startYear+value);
    }
}
