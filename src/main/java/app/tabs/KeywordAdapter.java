/*
 * Recycler adapter that maps two view-type values to StaDetailViewHolder and StaKeywordViewHolder,
 * passing itself to each, and keeps a keyword string that starts empty.
 */
package app.tabs;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.ui.stats.StaDetailViewHolder;
import app.ui.stats.StaKeywordViewHolder;

public final class KeywordAdapter extends BaseRecyclerAdapter {
    private String keyword = "";
    public static final Companion companion = new Companion();

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Any value of i other than the two listed yields null.
     */
    @Override
    public CachedViewHolder createItemViewHolder(int i, View view) {
        switch (i) {
            case 2131560485:
                return new StaDetailViewHolder(view, this);

            case 2131560486:
                return new StaKeywordViewHolder(view, this);
        }
        return null;
    }

    /**
     * Empty class with a private constructor, reachable only through the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
