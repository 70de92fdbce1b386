/*
 * Shows the delivery description of a BSC0700 row in the search result list.
 */
package app.holder8;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SearchResultAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.bsc.BSC0700;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public final class OrderDescHolder extends CachedViewHolder {
    public OrderDescHolder(View itemView, SearchResultAdapter listAdapter) {
        super(itemView, listAdapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The adapter must only give this holder BSC0700 items, or this cast throws
        // ClassCastException.
        bindOrderDesc((BSC0700) item, position, (SearchResultAdapter) adapter);
    }

    public void bindOrderDesc(BSC0700 data, int position, SearchResultAdapter adapter) {
        AppCompatTextView descView = getView(R.id.delivery_desc);
        // The text is taken from getDesc as it is, with no fallback when it is empty.
        descView.setText(data.getDesc());
    }
}
