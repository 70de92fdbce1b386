/*
 * Creates holders for fifteen row kinds and passes itself to each one. Through it, a holder can
 * reach a title, the hosting FragmentActivity, the RecyclerView, an entries list and an expanded
 * flag. Most members are plain getters and setters. markExpanded is the exception: it sets the
 * flag and then calls AppBroadcasts.notifyUgcPaySuccess. The first view type and every unknown one
 * share FollowStatusViewHolder, so holder is always assigned.
 */
package app.adapter6;

import app.holder6.FollowStatusViewHolder;
import app.holder6.PaidArticleHolder;
import app.holder6.CopyrightHolder;
import app.holder6.BannerHolder;
import app.holder6.AdaViewHolder2;
import app.holder6.ExpandableInfoHolder;
import app.holder6.PurchaseViewHolder;
import app.holder6.AdaViewHolder3;
import app.holder6.EntranceViewHolder;
import app.holder6.AuthorViewHolder2;
import app.holder6.ArticleHolder3;
import app.holder6.BeanHolder;
import app.holder6.BannerHolder3;
import app.holder6.CommentCountViewHolder;
import app.holder6.AdaViewHolder;

import app.broadcast.AppBroadcasts;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypedItemAdapter extends BaseRecyclerAdapter {

    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    private String title;
    private FragmentActivity fragmentActivity;
    /**
     * False until markExpanded runs, and no method in this class sets it back to false.
     */
    private boolean expanded;
    /**
     * Starts empty and has no setter, so callers change it through the list that getEntries
     * returns.
     */
    private ArrayList entries = new ArrayList();
    /**
     * Null until setRecyclerView is called.
     */
    private RecyclerView recyclerView;

    public TypedItemAdapter() {
    }

    public final String getTitle() {
        return this.title;
    }

    public final FragmentActivity getFragmentActivity() {
        return this.fragmentActivity;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final ArrayList getEntries() {
        return this.entries;
    }

    public final RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public final void markExpanded() {
        // The flag is set before the broadcast call, so isExpanded already returns true while
        // notifyUgcPaySuccess runs.
        this.expanded = true;
        AppBroadcasts.notifyUgcPaySuccess();
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        CachedViewHolder holder;
        switch (viewType) {
            case 2131559649:
            // The default shares this branch, so every unrecognised type becomes
            // FollowStatusViewHolder.
            default:
                holder = new FollowStatusViewHolder(itemView, this);
                break;
            case 2131559652:
                holder = new PaidArticleHolder(itemView, this);
                break;
            case 2131559654:
                holder = new CopyrightHolder(itemView, this);
                break;
            case 2131559655:
                holder = new BannerHolder(itemView, this);
                break;
            case 2131559657:
                holder = new AdaViewHolder2(itemView, this);
                break;
            case 2131559658:
                holder = new ExpandableInfoHolder(itemView, this);
                break;
            case 2131559661:
                holder = new PurchaseViewHolder(itemView, this);
                break;
            case 2131559662:
                holder = new AdaViewHolder3(itemView, this);
                break;
            case 2131559663:
                holder = new EntranceViewHolder(itemView, this);
                break;
            case 2131559664:
                holder = new AuthorViewHolder2(itemView, this);
                break;
            case 2131559665:
                holder = new ArticleHolder3(itemView, this);
                break;
            case 2131559666:
                holder = new BeanHolder(itemView, this);
                break;
            case 2131559667:
                holder = new BannerHolder3(itemView, this);
                break;
            case 2131559669:
                holder = new CommentCountViewHolder(itemView, this);
                break;
            case 2131559670:
                holder = new AdaViewHolder(itemView, this);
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
}
