package holder;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter4.KeywordSearchAdapter;

/**
 * A title row (R.layout.item_gsr_0200) of the keyword search results. The row's layout shows all it has; the holder keeps the
 * adapter that serves the keyword, its terms and the read-article set.
 */
public final class TitleViewHolder extends CachedViewHolder {

    private final KeywordSearchAdapter searchAdapter;

    public TitleViewHolder(View itemView, KeywordSearchAdapter adapter) {
        super(itemView, adapter);
        this.searchAdapter = adapter;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
    }
}
