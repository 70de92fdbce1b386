/*
 * Row holder for SBD1000 models that binds no data at all, so the row shows only its inflated
 * layout.
 */
package app.holder8;

import android.view.View;

import com.drarorel.client.bean.bsd.SBD1000;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.adapter8.ResultAdapter;

public final class PlaceholderHolder2 extends CachedViewHolder {

    private ResultAdapter adapter;

    public PlaceholderHolder2(View view, ResultAdapter resultAdapter) {
        super(view, resultAdapter);
        this.adapter = resultAdapter;
    }

    /**
     * Does nothing: the row looks the same whatever the model holds.
     */
    public void bindEmpty(SBD1000 bean, int i, ResultAdapter resultAdapter) {
    }

    @Override
    public void bind(BorderHolder borderHolder, int i, BaseRecyclerAdapter baseRecyclerAdapter) {
        // Still casts the model and adapter, so a row of the wrong type fails with
        // ClassCastException.
        bindEmpty((SBD1000) borderHolder, i, (ResultAdapter) baseRecyclerAdapter);
    }
}
