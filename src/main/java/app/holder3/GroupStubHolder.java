/*
 * Holder for JCD1000 entries in a SpacedGridAdapter list. Binding writes nothing to the view, and
 * there is no click handling.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.bean.JCD.JCD1000;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class GroupStubHolder extends CachedViewHolder {

    public GroupStubHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast still runs, so a non-JCD1000 item bound here throws ClassCastException.
        bindItem((JCD1000) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD1000 item, int position, SpacedGridAdapter adapter) {
    }
}
