/*
 * Backs a list of book items that can switch between two item layouts and, once a delete listener
 * is set, lets a row be removed through two confirmation steps. showDeleteDialog opens a confirm
 * dialog on the stored fragment manager, and its listener calls confirmDelete, which passes the
 * book id to CollectDialogs and removes the bean only when that step reports success. Both dialogs
 * are shown on the manager given to setFragmentManager. getItemViewType remaps the base item type
 * according to layoutMode, and createItemViewHolder picks the holder for each resulting type.
 */
package app.adapter8;

import android.text.TextUtils;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.common.CachedViewHolder;
import app.holder8.BookCardHolder;
import app.holder8.SelectableBookHolder;
import app.host.BaseRecyclerAdapter;
import collect.callback.ConfirmCallback;
import collect.dialog.CollectDialogs;
import com.drarorel.client.bean.BSH.BSH0000;
import com.drarorel.client.bean.BSH.BSH0100;
import ui.dialog.ConfirmDialog;

public final class CollectionAdapter extends BaseRecyclerAdapter {

    public static final Companion Companion = new Companion(null);
    private androidx.fragment.app.FragmentManager fragmentManager;
    private int layoutMode = 1;
    private boolean editMode;
    private OnDeleteListener deleteListener;
    private boolean deletable;

    /**
     * Removes the exact bean from the backing data and redraws the whole list only in onSuccess;
     * onFailure leaves the list unchanged.
     */
    private static final void confirmDelete(final CollectionAdapter adapter, final String str, final View view, final BSH0000 bsh0000) {
        CollectDialogs.showTagCollect(adapter.fragmentManager, str, view, new ConfirmCallback() {
            @Override
            public void onSuccess() {
                adapter.getData().remove(bsh0000);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
            }
        });
    }

    public final OnDeleteListener getDeleteListener() {
        return this.deleteListener;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    public final void showDeleteDialog(final View view, final BSH0000 bsh0000) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bsh0000, "bean");
        // Returns without a dialog unless a delete listener has been set and the bean is a
        // BSH0100; other bean types are never offered for deletion here.
        if (!this.deletable || !(bsh0000 instanceof BSH0100)) {
            return;
        }
        BSH0100 bsh = (BSH0100) bsh0000;
        // falls back to the item id when no book id is set
        String bookId = TextUtils.isEmpty(bsh.getBookId()) ? bsh.getId() : bsh.getBookId();
        final CollectionAdapter adapter = this;
        final String str = bookId;
        // The first dialog only defers to confirmDelete, so the row stays until the second step
        // succeeds.
        ConfirmDialog.newInstance()
                .setListener(() -> CollectionAdapter.confirmDelete(adapter, str, view, bsh0000))
                .show(this.fragmentManager);
    }

    public final void setFragmentManager(androidx.fragment.app.FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.fragmentManager = manager;
    }

    public final void setLayoutMode(int i) {
        this.layoutMode = i;
    }

    public final void setEditMode(boolean z) {
        this.editMode = z;
        // Triggers a full rebind so every row is redrawn after the flag changes.
        notifyDataSetChanged();
    }

    public final void setDeleteListener(OnDeleteListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.deleteListener = listener;
        // Only the favourites list sets a delete listener, so only its rows can be unfavourited.
        this.deletable = true;
    }

    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        // Only the base type 2131559825 is remapped and any other type passes through unchanged;
        // for example, layoutMode 1 keeps 2131559825, while layoutMode 2 yields 2131559826.
        if (itemViewType != 2131559825) {
            return itemViewType;
        }
        return this.layoutMode == 1 ? 2131559825 : 2131559826;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        if (viewType != 2131559825) {
            // 2131559826 gets a BookCardHolder, while 2131559825 and every other type get a
            // SelectableBookHolder.
            return viewType != 2131559826 ? new SelectableBookHolder(itemView, this) : new BookCardHolder(itemView, this);
        } else {
            return new SelectableBookHolder(itemView, this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Stored by setDeleteListener and returned by getDeleteListener; this adapter never calls
     * onDelete itself.
     */
    public interface OnDeleteListener {
        void onDelete();
    }
}
