/*
 * Labels an axis with whole years by adding the axis value to a start year taken from the first
 * ComChartBean row.
 */
package app.chart.format;

import app.chart.formatter.ValueFormatter2;

import app.chart3.AxisBase;

import com.drarorel.client.core.chart.bean.ComChartBean;

import java.util.List;
import java.util.Locale;

public class YearAxisFormatter extends ValueFormatter2 {

    /**
     * Stays at 2009 when the row list is null or empty.
     */
    private int startYear = 2009;

    public YearAxisFormatter(List rows) {
        if (rows!=null && rows.size()>0){
            ComChartBean bean = (ComChartBean) rows.get(0);
            // A year string that isn't an integer throws NumberFormatException here.
            startYear = Integer.parseInt(bean.getYear());
        }
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // %.0f rounds the float sum: start 2010 and value 2.6 give 2012.6, printed as "2013".
        return String.format(Locale.getDefault(),"%.0f",startYear+value);
    }
}
