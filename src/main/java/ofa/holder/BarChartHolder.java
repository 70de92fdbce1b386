/*
 * Holds a recycler row whose bar chart is set up once, at construction, from the adapter's array
 * items; setup is skipped when those items are null.
 */
package ofa.holder;

import android.view.View;

import app.chart.ChartAdapter;
import app.chart.helper.BarChartHelper;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.OFA.OFA0300;
import com.github.mikephil.charting.charts.BarChart;

public class BarChartHolder extends CachedViewHolder {

    public BarChartHolder(View itemView, ChartAdapter adapter) {
        super(itemView, adapter);
        BarChart mBarChart = itemView.findViewById(R.id.mBarChart);

        if (adapter.getArrayItems() != null) {
            BarChartHelper.setupBarChart(mBarChart, 20, adapter.getArrayItems());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // The cast assumes rows of this holder carry OFA0300 models; any other model type throws
        // ClassCastException.
        bindBarChart((OFA0300) model, position, (ChartAdapter) adapter);
    }

    public void bindBarChart(OFA0300 model, int position, ChartAdapter adapter) {

    }

}
