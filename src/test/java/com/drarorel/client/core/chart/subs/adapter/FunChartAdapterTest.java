/*
 * Feeds FunChartAdapter three years, newest first, and checks each row's texts and the colour of
 * its change. getChangePercent compares a year's count with that of the next entry in the list.
 */
package com.drarorel.client.core.chart.subs.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.drarorel.client.core.chart.bean.ComChartBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chart's table: one row a year with its count, share and change against the year after it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunChartAdapterTest {

    private static FunChartAdapter adapter(ComChartBean... rows) {
        FunChartAdapter adapter = new FunChartAdapter();
        adapter.setItems(new ArrayList<>(Arrays.asList(rows)));
        return adapter;
    }

    @Test
    public void rowsShowYearCountShareAndChange() {
        // The China locale fixes the grouping separator, so 15000 shows as 15,000.
        Locale.setDefault(Locale.CHINA);
        FunChartAdapter adapter = adapter(new ComChartBean("2020", 12, 15000),
                new ComChartBean("2019", 10, 12000), new ComChartBean("2018", 8, 16000));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // A null convertView makes the adapter inflate a row and store its ViewHolder as the
        // view's tag.
        View first = adapter.getView(0, null, parent);
        FunChartAdapter.ViewHolder row = (FunChartAdapter.ViewHolder) first.getTag();
        assertEquals("2020年", row.year.getText().toString());
        assertEquals("15,000", row.nums.getText().toString());
        // The share is the bean's second value, 12, with a percent sign.
        assertEquals("12%", row.prec.getText().toString());
        // (15000-12000)/12000 is a 25% rise, shown with a leading space and in red.
        assertEquals(" 25%", row.rate.getText().toString());
        assertEquals(0xFFCD3333, row.rate.getCurrentTextColor());

        FunChartAdapter.ViewHolder second = (FunChartAdapter.ViewHolder) adapter.getView(1, null, parent).getTag();
        assertEquals(" 25%", second.rate.getText().toString());
        // (12000-16000)/16000 is a 25% fall, shown as the same " 25%" text but in green. The sign
        // lives only in the colour, while getChangePercent returns -25.
        assertEquals(0xFF329900, second.rate.getCurrentTextColor());
        assertEquals(-25, adapter.getChangePercent(1));
        // Passing first as convertView reuses its holder. The last year has no following year, so
        // its change shows dashes, and the year text proves the holder was rebound.
        FunChartAdapter.ViewHolder last = (FunChartAdapter.ViewHolder) adapter.getView(2, first, parent).getTag();
        assertEquals("― ―", last.rate.getText().toString());
        assertEquals("2018年", last.year.getText().toString());
    }

    @Test
    public void aZeroNextYearCountsAsOne() {
        // 5 against a following count of 0 uses 1 as the divisor: (5-0)/1 gives 500.
        assertEquals(500, adapter(new ComChartBean("2020", 0, 5), new ComChartBean("2019", 0, 0)).getChangePercent(0));
        // With no following year at all, getChangePercent returns 100, though the row itself shows
        // dashes.
        assertEquals(100, adapter(new ComChartBean("2020", 0, 5)).getChangePercent(0));
    }
}
