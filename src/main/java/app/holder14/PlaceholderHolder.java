/*
 * Row holder for ADL0300 items: bind casts the item and the adapter, which must also be a
 * HolderFactory, and passes them to bindPlaceholder, which writes nothing to the view, so the row
 * keeps its inflated layout.
 */
package app.holder14;

import android.view.View;

import com.drarorel.client.bean.ADL.ADL0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.list2.HolderFactory;

public class PlaceholderHolder extends CachedViewHolder {

    public PlaceholderHolder(View view, HolderFactory factory) {
        super(view, factory);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPlaceholder((ADL0300) item, position, (HolderFactory) adapter);
    }

    public void bindPlaceholder(ADL0300 articleListBean, int position, HolderFactory factory) {

    }

}
