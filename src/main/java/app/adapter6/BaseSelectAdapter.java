/*
 * Adapter for selectable rows. It creates one of three holders for each view type and passes a
 * selection on, through notifySelected, to an optional OnSelectListener. The selection state (key,
 * value, position, checked flag), a FragmentManager and an OnItemActionListener are public fields.
 * Holders can change them directly, with no accessors.
 */
package app.adapter6;

import app.holder6.ClickableViewHolder;
import app.holder6.CommentViewHolder;
import app.holder6.CmiItemHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class BaseSelectAdapter extends BaseRecyclerAdapter {
    public OnSelectListener listener;
    public boolean checked = false;
    public String selectedKey = "";
    /**
     * -1 means that no row has been selected yet.
     */
    public int selectedPosition = -1;
    public String selectedValue = "";
    public FragmentManager fragmentManager;
    public OnItemActionListener holderCallback;

    public void notifySelected(int position, String id, String value) {
        // When no listener is set, the selection is dropped without any error.
        if (this.listener != null) {
            listener.onSelect(position, id, value);
        }
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        switch (itemType) {
            case 2131559877:
                return new CommentViewHolder(itemView, this);
            case 2131559878:
                return new CmiItemHolder(itemView, this);
            case 2131559879:
                return new ClickableViewHolder(itemView, this);
            // Unknown view types return null rather than a fallback holder.
            default:
                return null;
        }

    }

    public interface OnSelectListener {
        void onSelect(int position, String key, String name);
    }

    /**
     * Row callbacks for click, reply and long click by position, and for removing a comment by its
     * id or a child under a parent id.
     */
    public interface OnItemActionListener {
        void onItemClick(View v, int position);

        void onReply(View v, int position);

        void onItemLongClick(View v, int position);

        void onCommentDeleted(String id);

        void onChildRemoved(String parentId);
    }
}
