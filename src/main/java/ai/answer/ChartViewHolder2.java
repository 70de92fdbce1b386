/*
 * Feeds a chart row: bindChart passes the AFD0200 array through AiHelper's encodeNameCounts and
 * hands the result to the EChartsWebView in the item layout.
 */
package ai.answer;

import android.view.View;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.AFD.AFD0200;
import com.drarorel.client.widget.EChartsWebView;

import app.adapter9.ItemHolderFactory;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.prompt.AiHelper;

public final class ChartViewHolder2 extends CachedViewHolder {

    public ChartViewHolder2(@NonNull View itemView, @NonNull ItemHolderFactory adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // Both casts throw ClassCastException if this holder is given another model or adapter
        // type.
        bindChart((AFD0200) model, position, (ItemHolderFactory) adapter);
    }

    public void bindChart(@NonNull AFD0200 bean, int position, @NonNull ItemHolderFactory adapter) {
        EChartsWebView chartView = getView(R.id.chartView);
        chartView.setData(AiHelper.helper.encodeNameCounts(bean.getArray()));
    }
}
