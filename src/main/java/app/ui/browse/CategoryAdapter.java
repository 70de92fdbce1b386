/*
 * Recycler adapter that turns a layout id into one of thirteen view holder types and keeps the
 * paging, category, title and FragmentManager state that holders can read back. Every holder is
 * built with the item view and this adapter, so the getters here are how a holder reaches the
 * current category id and code, the page, the title and the manager. The setters only assign
 * fields and trigger no redraw or reload, so callers refresh the list themselves after changing
 * any of them.
 */
package app.ui.browse;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder6.ArticleCardHolder2;
import app.holder6.ArticleItemHolder;
import app.holder6.AuthorWorksHolder;
import app.holder6.BannerHolder2;
import app.holder6.BookHolder;
import app.holder6.ContentCardHolder;
import app.holder6.ReadingCardViewHolder;
import app.holder6.RecommendAuthorHolder;
import app.holder6.RecommendMoreHolder;
import app.holder6.ResourceCardHolder;
import app.holder6.ResourceCoverHolder;
import app.holder6.ResourceViewHolder;
import app.holder6.RprItemHolder;
import app.host.BaseRecyclerAdapter;

public final class CategoryAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    /**
     * Starts empty and changes only through setCategory, which rejects null, so it is never null.
     */
    private String categoryCode = "";
    /**
     * The page counter starts at 1, not 0; setPage stores any int without a range check.
     */
    private int page = 1;
    /**
     * Stays 0 until setCategory is called.
     */
    private int categoryId;
    private String title = "";
    /**
     * Null until setFragmentManager runs, so getFragmentManager returns null before then.
     */
    private FragmentManager fragmentManager;

    public final String getCategoryCode() {
        return categoryCode;
    }

    public final int getPage() {
        return page;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Rejects a null manager; the stored manager is kept until it is replaced, and this adapter
     * offers no way to clear it.
     */
    public final void setFragmentManager(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        this.fragmentManager = fragmentManager;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /**
     * Id and code are always written together, and no other method assigns either field, so they
     * stay paired.
     */
    public final void setCategory(int categoryId, String categoryCode) {
        Intrinsics.checkNotNullParameter(categoryCode, "categoryCode");
        this.categoryId = categoryId;
        this.categoryCode = categoryCode;
    }

    /**
     * Unlike setCategory, this setter accepts null, so getTitle can return null after this call
     * even though the field starts as an empty string.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        // Each recognised layout id builds its holder with the item view and this adapter; any id
        // not listed falls through to ResourceViewHolder, the same holder used for 2131560429, so
        // no id is left without a holder.
        switch (layoutId) {
            case 2131560430:
                return new ReadingCardViewHolder(itemView, this);
            case 2131560432:
                return new ArticleItemHolder(itemView, this);
            case 2131560433:
                return new RprItemHolder(itemView, this);
            case 2131560440:
                return new ArticleCardHolder2(itemView, this);
            case 2131560439:
                return new ContentCardHolder(itemView, this);
            case 2131560438:
                return new AuthorWorksHolder(itemView, this);
            case 2131560437:
                return new RecommendMoreHolder(itemView, this);
            case 2131560436:
                return new RecommendAuthorHolder(itemView, this);
            case 2131560435:
                return new ResourceCardHolder(itemView, this);
            case 2131560434:
                return new ResourceCoverHolder(itemView, this);
            case 2131560442:
                return new BannerHolder2(itemView, this);
            case 2131560441:
                return new BookHolder(itemView, this);
            case 2131560429:
                return new ResourceViewHolder(itemView, this);
            default:
                return new ResourceViewHolder(itemView, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
