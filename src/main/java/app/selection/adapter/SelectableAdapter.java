/*
 * Recycler adapter for message rows, with a select-mode flag that holders can read through
 * isSelectMode. Changing the flag or emptying the list redraws every row. View types are layout
 * ids: the setting layout gets a MessageCountViewHolder, the message layout gets a
 * MessageViewHolder, and anything else gets null.
 */
package app.selection.adapter;

import android.view.View;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.message.holder.MessageCountViewHolder;
import app.message.holder.MessageViewHolder;

public class SelectableAdapter extends BaseRecyclerAdapter {

    private boolean selectMode;

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Marks the list as emptied: its rows are dropped and the list is redrawn.
     */
    public void setEmpty(boolean empty) {
        // With false, or with no data list yet, the rows are kept and only a redraw happens.
        if (empty && getData() != null) {
            getData().clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        if (viewType == R.layout.view_holder_setting) {
            return new MessageCountViewHolder(view, this);
        }
        if (viewType == R.layout.view_holder_message) {
            return new MessageViewHolder(view, this);
        }
        return null;
    }


}
