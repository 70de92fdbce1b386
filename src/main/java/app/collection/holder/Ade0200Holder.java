/*
 * Row holder for ADE0200 entries in a SelectionAdapter list. bind casts the generic item and
 * adapter, which throws ClassCastException on other types, and hands them to bindItem, which
 * changes no views.
 */
package app.collection.holder;

import android.view.View;

import com.drarorel.client.bean.ADE.ADE0200;

import app.common.CachedViewHolder;
import app.download.SelectionAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class Ade0200Holder extends CachedViewHolder {

    public Ade0200Holder(View view, SelectionAdapter adapter) {
        super(view, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((ADE0200) item, position, (SelectionAdapter) adapter);
    }

    public void bindItem(ADE0200 entity, int position, SelectionAdapter adapter) {
    }

}
