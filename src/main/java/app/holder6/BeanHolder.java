/*
 * Holder for ADA1302 items: bind casts the item and adapter, then touches no view, so the row
 * shows only what its layout already contains.
 */
package app.holder6;

import app.adapter6.TypedItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.ada.ADA1302;

public final class BeanHolder extends CachedViewHolder {

    public BeanHolder(View itemView, TypedItemAdapter adapter) {
        super(itemView, adapter);
    }

    /**
     * Empty body: the bean is not read and no view is updated.
     */
    public void bindBean(ADA1302 bean, int position, TypedItemAdapter adapter) {

    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindBean((ADA1302) item, position, (TypedItemAdapter) adapter);
    }

}
