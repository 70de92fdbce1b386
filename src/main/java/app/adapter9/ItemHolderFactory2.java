/*
 * Picks the view holder class for a row of this BaseRecyclerAdapter from the row's layout resource
 * id, passing the adapter itself to each holder.
 */
package app.adapter9;

import android.view.View;

import ai.answer.AuthorStatsViewHolder;
import ai.answer.ChartViewHolder;
import ai.answer.SearchResultViewHolder;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

public class ItemHolderFactory2 extends BaseRecyclerAdapter {
    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        if (viewType == 2131559742) {
            return new ChartViewHolder(view, this);
        }
        if (viewType == 2131559743) {
            return new AuthorStatsViewHolder(view, this);
        }
        if (viewType == 2131559745) {
            return new SearchResultViewHolder(view, this);
        }
        // Any other view type gets null instead of a holder.
        return null;
    }
}
