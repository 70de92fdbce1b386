/*
 * Shows the service remark of a BSC0800 row in the search result list.
 */
package app.holder8;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SearchResultAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0800;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public final class OrderRemarkHolder extends CachedViewHolder {
    public OrderRemarkHolder(View itemView, SearchResultAdapter listAdapter) {
        super(itemView, listAdapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The adapter must only give this holder BSC0800 items, or this cast throws
        // ClassCastException.
        bindOrderRemark((BSC0800) item, position, (SearchResultAdapter) adapter);
    }

    public void bindOrderRemark(BSC0800 data, int position, SearchResultAdapter adapter) {
        // The text is taken from getDesc as it is, with no fallback when it is empty.
        AppCompatTextView descView = getView(R.id.service_desc);
        descView.setText(data.getDesc());
    }
}
