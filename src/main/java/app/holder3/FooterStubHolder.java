/*
 * Holder for JCD1100 entries in a SpacedGridAdapter list. Binding writes nothing to the view, and
 * there is no click handling.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.bean.JCD.JCD1100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class FooterStubHolder extends CachedViewHolder {

    public FooterStubHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast still runs, so a non-JCD1100 item bound here throws ClassCastException.
        bindItem((JCD1100) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD1100 item, int position, SpacedGridAdapter adapter) {
    }
}
