/*
 * Binds a chart card: the item is cast to AOD0100, its array is encoded by
 * AiHelper.encodeNameCounts, and the result goes to the EChartsWebView in the layout through
 * setData.
 */
package ai.answer;

import android.view.View;

import com.drarorel.client.R;
import com.drarorel.client.bean.literature.AOD0100;
import com.drarorel.client.widget.EChartsWebView;

import app.adapter9.ItemHolderFactory2;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.prompt.AiHelper;

public final class ChartViewHolder extends CachedViewHolder {

    public ChartViewHolder(View itemView, final ItemHolderFactory2 adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        this.bindChart((AOD0100) item, position, (ItemHolderFactory2) adapter);
    }

    public void bindChart(final AOD0100 bean, int mPosition, ItemHolderFactory2 adapter) {
        EChartsWebView chartView = (EChartsWebView) getView(R.id.item_chart);
        // Each bind replaces the chart's data with the current bean's encoded array.
        chartView.setData(AiHelper.helper.encodeNameCounts(bean.getArray()));
    }
}
