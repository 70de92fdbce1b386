/*
 * Row for BSC0200 items in the search-result list that shows only its static layout. Binding sets
 * nothing; it only casts the item to BSC0200 and the adapter to SearchResultAdapter, which throws
 * for any other type.
 */
package app.holder8;

import android.view.View;

import app.adapter8.SearchResultAdapter;

import com.drarorel.client.bean.bsc.BSC0200;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public final class PlaceholderHolder extends CachedViewHolder {
    public PlaceholderHolder(View itemView, SearchResultAdapter listAdapter) {
        super(itemView, listAdapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindEmpty((BSC0200) item, position, (SearchResultAdapter) adapter);
    }

    public void bindEmpty(BSC0200 data, int position, SearchResultAdapter adapter) {
        // 该项无需绑定数据
    }

}
