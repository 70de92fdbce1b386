/*
 * Creates one of thirteen holder classes for each view type and passes itself to each one. Through
 * it, a holder can reach a FragmentManager, an int position and a Callback2. Those three values
 * are set from outside through setters, and nothing in this class reads them apart from the
 * getters. Any view type not listed gets PhiViewHolder, the same holder as the first case, so a
 * holder is always returned.
 */
package app.adapter6;

import app.holder6.PhiViewHolder;
import app.holder6.PhiCoverItemHolder;
import app.holder6.PhiSimpleItemHolder;
import app.holder6.ContentHolder;
import app.holder6.VideoItemHolder;
import app.holder6.LikeableCardHolder;
import app.holder6.PhiItemHolder;
import app.holder6.AuthorViewHolder;
import app.holder6.CollectionItemHolder;
import app.holder6.ArticleHolder2;
import app.holder6.AccountHolder;
import app.holder6.AuthorListHolder;
import app.holder6.FollowUserHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FragmentAdapter extends BaseRecyclerAdapter {

    public static final Companion DEFAULT_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    private FragmentManager fragmentManager;
    /**
     * Plain int, 0 until setPosition is called. The adapter stores it for others and never uses it
     * itself.
     */
    private int position;
    /**
     * Null until setCallback is called. Code that fires it through getCallback has to allow for
     * that.
     */
    private Callback2 callback;

    public FragmentAdapter() {
    }

    public final int getPosition() {
        return this.position;
    }

    public final Callback2 getCallback() {
        return this.callback;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        CachedViewHolder holder;
        // Each case assigns holder and breaks, and the default assigns it too, so holder is always
        // set when it is returned.
        switch (viewType) {

            case 2131560358:
                holder = new PhiViewHolder(itemView, this);
                break;

            case 2131560360:
                holder = new PhiCoverItemHolder(itemView, this);
                break;

            case 2131560361:
                holder = new PhiSimpleItemHolder(itemView, this);
                break;

            case 2131560362:
                holder = new ContentHolder(itemView, this);
                break;

            case 2131560363:
                holder = new VideoItemHolder(itemView, this);
                break;

            case 2131560364:
                holder = new LikeableCardHolder(itemView, this);
                break;

            case 2131560365:
                holder = new PhiItemHolder(itemView, this);
                break;

            case 2131560366:
                holder = new AuthorViewHolder(itemView, this);
                break;

            case 2131560367:
                holder = new CollectionItemHolder(itemView, this);
                break;

            case 2131560368:
                holder = new ArticleHolder2(itemView, this);
                break;

            case 2131560369:
                holder = new AccountHolder(itemView, this);
                break;

            case 2131560370:
                holder = new AuthorListHolder(itemView, this);
                break;

            case 2131560372:
                holder = new FollowUserHolder(itemView, this);
                break;

            // Falls back to PhiViewHolder, so an unknown type still gets a working holder instead
            // of null.
            default:
                holder = new PhiViewHolder(itemView, this);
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
     * A callback with no arguments, which lets holders signal whoever registered it through
     * setCallback.
     */
    public interface Callback2 {
        void onCallback();
    }
}
