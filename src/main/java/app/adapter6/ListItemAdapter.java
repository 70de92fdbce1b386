/*
 * Keeps an item list and a span count, and creates one of six album holder classes for each view
 * type, each given this adapter. The list and the span count are set from outside and read back
 * through getters. Holder selection always returns a holder, because the default branch and the
 * first case both build AlbumListHolder.
 */
package app.adapter6;

import app.holder6.AlbumListHolder;
import app.holder6.AlbumItemHolder;
import app.holder6.AlbumHolder;
import app.holder6.AlbumEditorHolder;
import app.holder6.AlbumEmptyHolder;
import app.holder6.AlbumGroupHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListItemAdapter extends BaseRecyclerAdapter {

    public static final Companion EMPTY_COMPANION_HOLDER = new Companion((DefaultConstructorMarker) null);
    /**
     * Starts as an empty list, so getItems returns non-null until setItems is called with
     * something else.
     */
    private List items = new ArrayList();
    /**
     * 0 until setSpanCount is called.
     */
    private int spanCount;
    private int footerCount;
    private int headerCount;

    public final List getItems() {
        return this.items;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    public final int getFooterCount() {
        return this.footerCount;
    }


    public final int getHeaderCount() {
        return this.headerCount;
    }

    public final void setItems(List items) {
        this.items = items;
    }

    public final void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case 2131559730:
                return new AlbumListHolder(itemView, this);
            // Although default sits in the middle of the switch, Java still checks every case
            // label first. Default only runs when no label matches, and it gives the same holder
            // as the first case.
            default:
                return new AlbumListHolder(itemView, this);
            case 2131559732:
                return new AlbumItemHolder(itemView, this);
            case 2131559733:
                return new AlbumHolder(itemView, this);
            case 2131559734:
                return new AlbumEditorHolder(itemView, this);
            case 2131559735:
                return new AlbumEmptyHolder(itemView, this);
            case 2131559736:
                return new AlbumGroupHolder(itemView, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
