/*
 * Holder for the empty-state row. It casts the item to RSR0200 but binds nothing, so the row shows
 * only what its layout already contains.
 */
package app.rss;

import android.view.View;

import com.drarorel.client.bean.RSR.RSR0200;

import app.adapter11.MultiTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class EmptyHolder extends CachedViewHolder {

    public EmptyHolder(View itemView, MultiTypeAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The casts still run, so a wrong item type fails here even though nothing is bound.
        bindEmpty((RSR0200)item, position, (MultiTypeAdapter)adapter);
    }

    public void bindEmpty(RSR0200 bean, int position, MultiTypeAdapter adapter) {

    }

}
