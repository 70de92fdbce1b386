/*
 * Supplies result and note holders to the base recycler adapter. Through getters it exposes the
 * state they share: a selection listener, an item list, a fragment manager and a selectable flag.
 */
package app.panel;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.holder10.NdlNoteHolder;
import app.holder10.ResultHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDL.NDL0200;

import java.util.List;

public class NdlListAdapter extends BaseRecyclerAdapter {

    private NdlClickListener listener;

    private List items;
    private FragmentManager fragmentManager;
    /**
     * Changing the flag through setSelectable redraws every row.
     */
    private boolean selectable;

    public NdlClickListener getListener() {
        return listener;
    }

    public List getItems() {
        return items;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setListener(NdlClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List items) {
        // Stores the reference without notifying, so the caller must refresh the view.
        this.items = items;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // Only item_result and item_note are handled; any other view type yields null.
        switch (viewType) {
            case R.layout.item_result:
                return new ResultHolder(itemView, this);
            case R.layout.item_note:
                return new NdlNoteHolder(itemView, this);
        }
        return null;
    }

    public interface NdlClickListener {
        /**
         * Receives the NDL0200 item the user chose.
         */
        void onSelect(NDL0200 item);
    }
}
