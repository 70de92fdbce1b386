/*
 * Recycler adapter for a selectable list. It keeps its own list of selected items, a mode value
 * and a FragmentManager that its row holders can read. Holders are chosen by view type and receive
 * this adapter, and selection changes are reported through an optional SelectionListener.
 */
package app.download;

import app.collection.holder.CollectionGroupHolder;
import app.collection.holder.Ade0200Holder;
import app.collection.holder.Ade0300Holder;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.bean.ADE.ADE0100;

import java.util.ArrayList;

public class SelectionAdapter extends BaseRecyclerAdapter {

    private FragmentManager fragmentManager;

    /**
     * Raw list; containsItem tests membership with the elements' equals.
     */
    private ArrayList selectedItems = new ArrayList();

    private SelectionListener selectionListener;

    private int mode = 0;

    public interface SelectionListener {
        void onSelectionChanged();

        void onSelectAll();
    }

    public boolean containsItem(ADE0100 item) {
        return selectedItems.contains(item);
    }

    /**
     * Both notify methods do nothing when no listener is set.
     */
    public void notifySelectionChanged() {
        if (null != selectionListener) {
            selectionListener.onSelectionChanged();
        }
    }

    public void notifySelectAll() {
        if (null != selectionListener) {
            selectionListener.onSelectAll();
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not alter the selection. Null clears the list, and the listener is notified in both
     * cases.
     */
    public void setItems(ArrayList arrayList) {
        if (null != arrayList) {
            selectedItems.clear();
            selectedItems.addAll(arrayList);
        } else {
            selectedItems.clear();
        }
        notifySelectionChanged();
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the live list, not a copy; edits made through it do not notify the listener.
     */
    public ArrayList getSelectedItems() {
        return selectedItems;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // View types are layout ids; an unknown type yields null.
        switch (viewType) {
            case 2131559679:
                return new CollectionGroupHolder(itemView, this);
            case 2131559680:
                return new Ade0200Holder(itemView, this);
            case 2131559681:
                return new Ade0300Holder(itemView, this);
            default:
                return null;
        }
    }
}
