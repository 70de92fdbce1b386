/*
 * Holder for JCD1700 entries in a SpacedGridAdapter list. Binding writes nothing to the view, and
 * there is no click handling.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.bean.JCD.JCD1700;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class ArticleStubHolder extends CachedViewHolder {

    public ArticleStubHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The cast still runs, so binding any item that is not a JCD1700 throws
        // ClassCastException.
        bindItem((JCD1700) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD1700 item, int position, SpacedGridAdapter adapter) {
    }
}
