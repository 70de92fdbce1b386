/*
 * Recycler adapter whose holders receive this adapter, so they can read the items list and the
 * selection listener it stores through the getters. The adapter only keeps these references and
 * binds no data itself. createItemViewHolder picks a holder by layout id.
 */
package app.select;

import app.common.CachedViewHolder;
import app.dialog6.ContentPickerDialog;
import app.host.BaseRecyclerAdapter;
import app.osr.OsrGroupHolder;
import app.osr.OsrItemHolder;
import app.osr.SearchListHolder;
import app.osr.TextListHolder;

import android.view.View;

import java.util.ArrayList;

public final class RecordAdapter extends BaseRecyclerAdapter {
    public static final Companion Companion = new Companion();
    /**
     * Held as given, with no copy made here, and null until setItems runs.
     */
    private ArrayList items;
    private ContentPickerDialog.OnContentSelectListener filter;

    public final ContentPickerDialog.OnContentSelectListener getFilter() {
        return filter;
    }

    public final ArrayList getItems() {
        return items;
    }

    public final ContentPickerDialog.Marker getSortOrder() {
        return null;
    }

    public final void setFilter(ContentPickerDialog.OnContentSelectListener filter) {
        this.filter = filter;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }

    // The sort order is not stored; getSortOrder always returns null.
    public final void setSortOrder(ContentPickerDialog.Marker sortOrder) {}

    /**
     * The checked items changed: rows that show them are drawn again.
     */
    public final void onSelectionChanged() {
        notifyDataSetChanged();
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int i, View itemView) {
        CachedViewHolder holder;
        // Four layout ids map to their own holders, and any other id falls back to OsrItemHolder,
        // so this method never returns null.
        switch (i) {
            case 2131560314:
                holder = new OsrItemHolder(itemView, this);
                break;
            case 2131560316:
                holder = new SearchListHolder(itemView, this);
                break;
            case 2131560317:
                holder = new OsrGroupHolder(itemView, this);
                break;
            case 2131560320:
                holder = new TextListHolder(itemView, this);
                break;
            default:
                holder = new OsrItemHolder(itemView, this);
                break;
        }
        return holder;
    }

    /**
     * Empty class with a private constructor. Its single instance lives in the static Companion
     * field.
     */
    public static final class Companion {
        private Companion() {}
    }
}
