/*
 * Builds holders for five row layouts and keeps state that holders or callers can read: one
 * selected position, a multi-select flag and an item click listener. Changing the selected
 * position rebinds the whole list, while the other setters only store their values.
 */
package app.ui.selector;

import app.home.holder.WebViewHolder;
import app.home.holder.MediaItemHolder;
import app.home.holder.EmptyHolder;
import app.home.holder.NestedListHolder;
import app.home.holder.BookTabsViewHolder;

import app.host.BaseRecyclerAdapter;
import com.drarorel.client.R;
import app.common.CachedViewHolder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.bean.MAO.MAO0400;

public class ItemClickAdapter extends BaseRecyclerAdapter {
    private boolean multiSelect;
    /**
     * -1 means no row is selected; valid rows are 0 or greater.
     */
    private int selectedPosition = -1;
    private ItemClickListener listener;


    @Nullable
    public ItemClickListener getListener() { return listener; }

    public int getSelectedPosition() { return selectedPosition; }

    public boolean isMultiSelect() { return multiSelect; }

    public void setMultiSelect(boolean multiSelect) { this.multiSelect = multiSelect; }

    public void setListener(@Nullable ItemClickListener listener) { this.listener = listener; }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every visible row, so rows bound before the change are bound again and see the
        // new value.
        notifyDataSetChanged();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, @NonNull View convertView) {
        switch (viewType) {
            case R.layout.item_recycler_title:
                return new NestedListHolder(convertView, this);
            case R.layout.item_recycler_paper:
                return new MediaItemHolder(convertView, this);
            case R.layout.item_recycler_comment:
                return new WebViewHolder(convertView, this);
            case R.layout.item_recycler_content:
                return new EmptyHolder(convertView, this);
            case R.layout.item_recycler_month:
                return new BookTabsViewHolder(convertView, this);
        }
        return null;
    }

    /**
     * Receives the row position and its MAO0400 item. This class stores the listener but never
     * calls it itself.
     */
    public interface ItemClickListener {
        void onItemClick(int position, @NonNull MAO0400 mao);
    }
}
