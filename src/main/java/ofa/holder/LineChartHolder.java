/*
 * Holds a recycler row whose line chart is built once from the adapter's data list and which opens
 * a detail screen when tapped. Chart setup is skipped when the data list is null.
 */
package ofa.holder;

import android.view.View;

import app.activity.ActivityNavigator;
import app.chart.ChartAdapter;
import app.chart.helper.LineChartHelper;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.OFA.OFA0100;
import com.github.mikephil.charting.charts.LineChart;

public class LineChartHolder extends CachedViewHolder {

    public LineChartHolder(View itemView, ChartAdapter adapter) {
        super(itemView, adapter);
        LineChart mLineChart = itemView.findViewById(R.id.mLineChart);

        if (adapter.getDataList() != null) {
            LineChartHelper.setupLineChart(mLineChart, 20, adapter.getDataList());
        }

        // The lambda keeps the adapter, so each tap reads the visual parameter and org as they are
        // at that moment, not as they were at construction.
        itemView.setOnClickListener(v -> openChartDetail(adapter, v));
    }

    private static void openChartDetail(ChartAdapter adapter, View view) {
        // The detail screen needs both values; if either is null, the tap does nothing.
        if (adapter.getVisualParam() == null || adapter.getOrg() == null) {
            return;
        }

        ActivityNavigator.startUnitSubjectVisual(view.getContext(), adapter.getVisualParam(), adapter.getOrg());
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // The cast assumes rows of this holder carry OFA0100 models; any other model type throws
        // ClassCastException.
        bindLineChart((OFA0100) model, position, (ChartAdapter) adapter);
    }

    public void bindLineChart(OFA0100 model, int position, ChartAdapter adapter) {

    }

}
