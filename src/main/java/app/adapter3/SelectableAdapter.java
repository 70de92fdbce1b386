/*
 * Keeps an owned list of ADA0100 items and an integer selection mode, and reports list changes to
 * an optional SelectionListener. setItems refills the list and fires onChanged, while
 * notifyCleared fires onCleared only when something calls it. Row holders are chosen by view type
 * and receive this adapter.
 */
package app.adapter3;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.ui.holder.PlaceholderHolder;
import app.ui.holder.SelectableFileHolder;
import com.drarorel.client.bean.ada.ADA0100;

import java.util.ArrayList;

public class SelectableAdapter extends BaseRecyclerAdapter {
    private int mSelectionMode = 0;
    /**
     * Never reassigned; setItems clears and refills it, so a reference taken from getItems keeps
     * seeing the current contents.
     */
    private ArrayList<ADA0100> mItems = new ArrayList<>();
    private SelectionListener mListener;

    public boolean containsItem(ADA0100 item) {
        return mItems.contains(item);
    }

    public int getSelectionMode() {
        return mSelectionMode;
    }

    /**
     * Returns the live list, not a copy, and changes made through it reach no listener.
     */
    public ArrayList<ADA0100> getItems() {
        return mItems;
    }

    public void notifyChanged() {
        if (mListener != null) {
            mListener.onChanged();
        }
    }

    public void notifyCleared() {
        if (mListener != null) {
            mListener.onCleared();
        }
    }

    public void setSelectionMode(int mode) {
        mSelectionMode = mode;
    }

    public void setListener(SelectionListener listener) {
        mListener = listener;
    }

    /**
     * A null argument just empties the list; either way onChanged fires once, even if the contents
     * did not change.
     */
    public void setItems(ArrayList<ADA0100> items) {
        if (items != null) {
            mItems.clear();
            mItems.addAll(items);
            notifyChanged();
        } else {
            mItems.clear();
            notifyChanged();
        }
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View item) {
        // Only view types 2131559647 and 2131559650 get a holder; any other type returns null.
        if (viewType == 2131559647) {
            return new SelectableFileHolder(item, this);
        } else if (viewType == 2131559650) {
            return new PlaceholderHolder(item, this);
        }
        return null;
    }

    public interface SelectionListener {
        void onCleared();

        void onChanged();
    }
}
