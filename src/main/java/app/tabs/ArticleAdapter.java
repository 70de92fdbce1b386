/*
 * Recycler adapter that turns each view-type value passed to createItemViewHolder into one of
 * eleven holder classes, and hands every holder this adapter. It also keeps per-screen state
 * (article id, title, selection filter, enabled flag, query text and a FragmentManager) behind
 * getters and setters that neither validate nor react to changes. A new value is therefore seen
 * only by code that reads it afterwards.
 */
package app.tabs;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.subject.SelectionViewModel;
import app.ui.stats.AuthorRankHolder;
import app.ui.stats.ColumnHolder;
import app.ui.stats.ConferenceHolder;
import app.ui.stats.ConferenceViewHolder;
import app.ui.stats.JournalRankHolder;
import app.ui.stats.MonthViewHolder;
import app.ui.stats.PaperViewHolder;
import app.ui.stats.PaperViewHolder2;
import app.ui.stats.RpiColumnViewHolder;
import app.ui.stats.RpiHeadlineViewHolder;
import app.ui.stats.RpiTitleViewHolder;

public final class ArticleAdapter extends BaseRecyclerAdapter {
    public static final Companion companion = new Companion();
    private long articleId;
    private String title = "";
    /**
     * Null until setFilter is called, as is fragmentManager below; title and query start as empty
     * strings instead.
     */
    private SelectionViewModel filter;
    private boolean enabled;
    private String query = "";
    private FragmentManager fragmentManager;

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final void setFragmentManager(FragmentManager manager) {
        fragmentManager = manager;
    }

    public final long getArticleId() {
        return articleId;
    }

    public final void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final SelectionViewModel getFilter() {
        return filter;
    }

    public final void setFilter(SelectionViewModel selectionViewModel) {
        filter = selectionViewModel;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getQuery() {
        return query;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    /**
     * Each listed value of i maps to exactly one holder class. Any other value returns null rather
     * than throwing, so callers must pass only the listed values.
     */
    @Override
    public CachedViewHolder createItemViewHolder(int i, View view) {
        switch (i) {
            case 2131559837:
                return new PaperViewHolder(view, this);

            case 2131559841:
                return new JournalRankHolder(view, this);

            case 2131559842:
                return new ColumnHolder(view, this);

            case 2131559846:
                return new PaperViewHolder2(view, this);

            case 2131559838:
                return new RpiTitleViewHolder(view, this);

            case 2131560112:
                return new ConferenceHolder(view, this);

            case 2131560111:
                return new ConferenceViewHolder(view, this);

            case 2131560109:
                return new MonthViewHolder(view, this);

            case 2131559844:
                return new RpiColumnViewHolder(view, this);

            case 2131559840:
                return new AuthorRankHolder(view, this);

            case 2131559839:
                return new RpiHeadlineViewHolder(view, this);
        }
        return null;
    }

    /**
     * Empty class with a private constructor; its only instance is the static companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
