/*
 * Holds IRI0100 search results. bind casts the item and the adapter and passes them to bindModel,
 * which sets nothing, so the row keeps its layout as inflated.
 */
package app.holder4;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import adapter.SearchResultAdapter;

import android.view.View;

import com.drarorel.client.bean.iri.IRI0100;

public final class IriViewHolder extends CachedViewHolder {

    public IriViewHolder(View itemView, SearchResultAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindModel((IRI0100) item, position, (SearchResultAdapter) adapter);
    }

    public void bindModel(IRI0100 model, int position, SearchResultAdapter adapter) {
        // This item shows no bound data.
    }
}
