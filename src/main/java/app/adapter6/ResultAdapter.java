/*
 * Creates search result holders for eleven view types and carries the state they can reach through
 * this adapter. That state is the current keyword, a KeywordListener, a FragmentManager, two
 * selection listeners whose types come from UsaViewHolder and RegionItemHolder, and column and row
 * counts. Every value is set from outside through a setter and read back through a getter. The
 * adapter itself only passes itself to each new holder. Unknown view types fall back to
 * SearchHistoryViewHolder, as does the first case.
 */
package app.adapter6;

import app.holder6.SearchHistoryViewHolder;
import app.holder6.KeywordGridViewHolder;
import app.holder6.UsaViewHolder;
import app.holder6.RegionItemHolder;
import app.holder6.ArticleCardHolder;
import app.holder6.UsaArticleHolder;
import app.holder6.SearchResultHolder;
import app.holder6.VideoCardHolder;
import app.holder6.SubjectCardHolder;
import app.holder6.CoverItemHolder;
import app.holder6.UserFollowHolder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultAdapter extends BaseRecyclerAdapter {

    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts as an empty string, so getKeyword returns non-null until setKeyword is given
     * something else.
     */
    private String keyword = "";
    private KeywordListener keywordListener;
    private FragmentManager fragmentManager;
    /**
     * The field names differ from their types. sortListener holds
     * UsaViewHolder.OnTypeSelectedListener and filterListener holds
     * RegionItemHolder.OnSortSelectedListener, so wire them by type, not by name.
     */
    private UsaViewHolder.OnTypeSelectedListener sortListener;
    private RegionItemHolder.OnSortSelectedListener filterListener;
    /**
     * Both counts stay 0 until their setters run. This class stores them and never uses them
     * itself.
     */
    private int columnCount;
    private int rowCount;

    public ResultAdapter() {
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final KeywordListener getKeywordListener() {
        return this.keywordListener;
    }

    public final UsaViewHolder.OnTypeSelectedListener getSortListener() {
        return this.sortListener;
    }

    public final RegionItemHolder.OnSortSelectedListener getFilterListener() {

        return this.filterListener;
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    public final int getRowCount() {
        return this.rowCount;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void setKeywordListener(KeywordListener keywordListener) {
        this.keywordListener = keywordListener;
    }

    public final void setSortListener(UsaViewHolder.OnTypeSelectedListener listener) {
        this.sortListener = listener;
    }

    public final void setFilterListener(RegionItemHolder.OnSortSelectedListener listener) {
        this.filterListener = listener;
    }

    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public final void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        CachedViewHolder holder;
        switch (viewType) {
            // Each case assigns holder and breaks. Because of the default, holder is always
            // assigned before the return.
            case 2131560535:
                holder = new SearchHistoryViewHolder(itemView, this);
                break;
            case 2131560537:
                holder = new KeywordGridViewHolder(itemView, this);
                break;

            case 2131560539:
                holder = new UsaViewHolder(itemView, this);
                break;
            case 2131560540:
                holder = new RegionItemHolder(itemView, this);
                break;
            case 2131560541:
                holder = new ArticleCardHolder(itemView, this);
                break;
            case 2131560542:
                holder = new UsaArticleHolder(itemView, this);
                break;
            case 2131560543:
                holder = new SearchResultHolder(itemView, this);
                break;
            case 2131560544:
                holder = new VideoCardHolder(itemView, this);
                break;
            case 2131560545:
                holder = new SubjectCardHolder(itemView, this);
                break;
            case 2131560546:
                holder = new CoverItemHolder(itemView, this);
                break;
            case 2131560547:
                holder = new UserFollowHolder(itemView, this);
                break;
            // Unknown view types get SearchHistoryViewHolder, matching the first case.
            default:
                holder = new SearchHistoryViewHolder(itemView, this);
                break;
        }

        return holder;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives the keyword string that a row chooses. It is registered through setKeywordListener.
     */
    public interface KeywordListener {
       void onKeywordSelected(String keywords);
    }
}
