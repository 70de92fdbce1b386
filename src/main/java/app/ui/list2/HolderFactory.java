/*
 * Creates row view holders from the layout resource id used as the view type. The factory passes
 * itself as the adapter, and only the article holder also receives the key.
 */
package app.ui.list2;

import android.view.View;

import app.common.CachedViewHolder;

import app.holder14.ArticleHolder;
import app.holder14.PlaceholderHolder;
import app.holder14.StatsHolder;

import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;

public class HolderFactory extends BaseRecyclerAdapter {

    private String key;

    public HolderFactory(String k) {
        key = k;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int it, View view) {
        // Only the three listed layouts produce a holder; any other view type returns null.
        switch (it) {
            case R.layout.item_list14_article: return new ArticleHolder(view, this, key);
            case R.layout.item_list14_stats: return new StatsHolder(view, this);
            case R.layout.item_list14_placeholder: return new PlaceholderHolder(view, this);
        }
        return null;
    }
}
