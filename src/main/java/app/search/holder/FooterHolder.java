/*
 * Footer row in the search result list: the holder only ties its view to the delegate through the
 * base class, and binding a DSR9999 item changes nothing on screen.
 */
package app.search.holder;

import android.view.View;

import com.drarorel.client.bean.DSR.DSR9999;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchTypeDelegate;

public class FooterHolder extends CachedViewHolder {
    public FooterHolder(View itemView, SearchTypeDelegate delegate) {
        super(itemView, delegate);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSR9999) item, position, (SearchTypeDelegate) rcView);
    }

    public void bind(DSR9999 b, int position, SearchTypeDelegate adapter) {
    }
}
