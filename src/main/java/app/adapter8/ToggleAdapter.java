/*
 * An adapter built on BaseRecyclerAdapter where every item, whatever its view type, is bound by a
 * BookCategoryHolder that receives this adapter. It keeps a selected flag and an OnToggleListener
 * for holders to read through the getters.
 */
package app.adapter8;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.BookCategoryHolder;
import app.host.BaseRecyclerAdapter;

public final class ToggleAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);

    private boolean selected;
    private OnToggleListener listener;

    public final boolean isSelected() {
        return selected;
    }

    public final OnToggleListener getListener() {
        return listener;
    }

    /**
     * Only stores the flag; no redraw is triggered here.
     */
    public final void setSelected(boolean z) {
        this.selected = z;
    }

    public final void setListener(OnToggleListener listener) {
        // Intrinsics.checkNotNullParameter throws on null, so once a listener is set it cannot be
        // cleared.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The view type is not consulted.
        return new BookCategoryHolder(itemView, this);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Stored for holders to read; nothing in this class calls it.
     */
    public interface OnToggleListener {
        void onToggle();
    }
}
