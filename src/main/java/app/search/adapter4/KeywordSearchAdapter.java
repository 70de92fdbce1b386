/*
 * Recycler adapter for keyword search results. It picks a row holder type by layout id and exposes
 * state that the holders read: the escaped keyword, its split terms, the set of read article ids,
 * a sort type and a fragment manager. Each holder gets this adapter in its constructor and reads
 * these values back through the getters. setSortType redraws the rows already shown.
 */
package app.search.adapter4;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.search.type.ContentLevel;

import app.storage.ReadArticleStore;

import holder.KeywordViewHolder;
import holder.TitleViewHolder;
import holder.AuthorViewHolder;
import holder.SourceViewHolder;

public class KeywordSearchAdapter extends BaseRecyclerAdapter {
    private FragmentManager fragmentManager;

    private final String keyword;

    private final String[] keywordTerms;

    private final Set savedSet;

    private ContentLevel sortType = ContentLevel.精简内容;

    /**
     * keyword must be non-null, since replace is called on it directly. Each "+" is escaped with a
     * backslash, so "a+b" is stored as "a\+b".
     */
    public KeywordSearchAdapter(List data, String keyword) {
        super(data);

        this.savedSet = ReadArticleStore.getInstance().getReadArticleIds();
        String replace = keyword.replace("+", "\\+");
        this.keyword = replace;
        if (!TextUtils.isEmpty(replace)) {
            // Terms come from the raw keyword, not the escaped one. Runs of punctuation and
            // symbols become spaces, then the text is split on whitespace, so "cell+growth, rate"
            // gives ["cell", "growth", "rate"]. A keyword that starts with punctuation yields a
            // leading empty term, because split keeps a leading empty string.
            this.keywordTerms = keyword.replaceAll("[\\p{P}\\p{S}]+", " ")
                    .split("\\s+");
        } else {
            this.keywordTerms = null;
        }
    }

    /**
     * Only these four layout ids yield a holder; any other id returns null.
     */
    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        if (layoutId == 2131560035)
            return new KeywordViewHolder(itemView, this);
        if (layoutId == 2131560036)
            return new TitleViewHolder(itemView, this);
        if (layoutId == 2131560037)
            return new AuthorViewHolder(itemView, this);
        if (layoutId == 2131560039)
            return new SourceViewHolder(itemView, this);
        return null;
    }

    public FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String[] getKeywordTerms() {
        return this.keywordTerms;
    }

    /**
     * When the store supplied no set, a new empty set is returned on each call, so anything added
     * to it is not kept.
     */
    public Set getSavedSet() {
        Set set;
        if (this.savedSet == null) {
            set = new HashSet();
        } else {
            set = this.savedSet;
        }
        return set;
    }

    public ContentLevel getSortType() {
        return this.sortType;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Skips the redraw while the base adapter has no data.
     */
    public void setSortType(ContentLevel sortType) {
        this.sortType = sortType;
        if (getData() != null)
            notifyDataSetChanged();
    }
}
