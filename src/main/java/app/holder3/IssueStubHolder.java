/*
 * Holder for JCD0600 entries in a SpacedGridAdapter list. Binding writes nothing to the view, and
 * there is no click handling.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.bean.JCD.JCD0600;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class IssueStubHolder extends CachedViewHolder {

    public IssueStubHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast still runs, so a non-JCD0600 item bound here throws ClassCastException.
        bindItem((JCD0600) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0600 item, int position, SpacedGridAdapter adapter) {
    }
}
