/*
 * Holder for a list row that needs no data: binding does nothing, so the row shows only its
 * inflated layout.
 */
package app.common;

import android.view.View;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class EmptyStatusHolder extends CachedViewHolder {

    public EmptyStatusHolder(View itemView, BaseRecyclerAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
    }

}
