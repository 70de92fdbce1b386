/*
 * Row holder that shows an ADL0100 summary as one line: bind casts the item and the adapter, and
 * bindStatistics writes the total count and the download count into tv_statistics1.
 */
package app.holder14;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADL.ADL0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.list2.HolderFactory;

public class StatsHolder extends CachedViewHolder {

    public StatsHolder(View view, HolderFactory factory) {
        super(view, factory);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindStatistics((ADL0100) item, position, (HolderFactory) adapter);
    }

    public void bindStatistics(ADL0100 statsBean, int position, HolderFactory factory) {
        TextView tvStatistics1 = getView(R.id.tv_statistics1);
        // Each %s takes its argument's string form, so a null count prints as "null"; both values
        // follow their labels after two spaces.
        tvStatistics1.setText(String.format("总发文量:  %s   总下载量:  %s", statsBean.getTotalCount(), statsBean.getDownloadCount()));
    }
}
