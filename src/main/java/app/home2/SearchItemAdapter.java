/*
 * Adapter for search result rows that picks one of two view holders by layout id. It also carries
 * a search keyword and a FragmentManager that callers set and that its holders, which receive this
 * adapter, can read.
 */
package app.home2;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.viewholder.ArticleViewHolder3;
import app.viewholder.EmptyViewHolder;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SearchItemAdapter extends BaseRecyclerAdapter {
    public FragmentManager fragmentManager;

    private String keyword;

    public SearchItemAdapter(List list) {
        super(list);
    }

    public String getKeyword() {
        return this.keyword;
    }

    public FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        switch (layoutId) {
            case 2131560070:
                return new ArticleViewHolder3(itemView, this);
            case 2131560071:
                return new EmptyViewHolder(itemView, this);
            // Only the two layout ids above get a holder; any other id yields null.
            default:
                return null;
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
