/*
 * Keeps the ADU0100 records shown in a recycler list and builds a VoiceHolder, given this adapter,
 * for rows using the ui_holder_track layout. setItems replaces the list with a filtered copy,
 * dropping records whose voicecode is a key of the excluded-codes map, and then notifies the
 * change listener. getItems hands out the same list that setItems and removeByVoicecode change, so
 * callers see those edits directly. The excluded codes must be set before setItems for the filter
 * to apply to that call.
 */
package app.article;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADU.ADU0100;

import voice.ui.VoiceHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class ArticleListAdapter extends BaseRecyclerAdapter {

    private boolean mCheckMode;

    public HashMap excludedCodes;

    private ChangeListener mChangeListener;

    private ArrayList<ADU0100> items = new ArrayList<>();

    /**
     * Builds a new list rather than filtering in place, so the caller's list is left as passed in.
     */
    private ArrayList<ADU0100> filterExcluded(ArrayList<ADU0100> data) {
        ArrayList<ADU0100> temp = new ArrayList<>();
        if (getExcludedCodes() == null || getExcludedCodes().size() == 0) {
            temp.addAll(data);
        } else {
            for (int i = 0; i < data.size(); i++) {
                ADU0100 track = data.get(i);
                // Only the map's keys are checked; its values are ignored.
                if (isExcluded(track.getVoicecode())) continue;
                temp.add(track);
            }
        }
        return temp;
    }

    public boolean containsItem(ADU0100 info) {
        return items.contains(info);
    }

    public ArrayList<ADU0100> getItems() {
        return items;
    }

    public HashMap getExcludedCodes() {
        // Returns a fresh empty map when none is set, so callers can query without a null check,
        // but entries put into it are not kept.
        if (excludedCodes == null) return new HashMap();
        return excludedCodes;
    }

    public boolean isExcluded(String key) {
        return getExcludedCodes().containsKey(key);
    }

    public boolean isEditMode() {
        return mCheckMode;
    }

    /**
     * Adds up getIsfree values and stops at the first positive running sum. For values 0, 0, 1 the
     * sum becomes 1 at the third item, so the result is false. An empty list gives true.
     */
    public boolean isAllFree() {
        int sum = 0;
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                sum += items.get(i).getIsfree();
                if (sum > 0) break;
            }
        }
        return sum == 0;
    }

    public void notifyListener() {
        if (mChangeListener != null) mChangeListener.onChanged();
    }

    public void removeByVoicecode(String voicecode) {
        // Walks backwards so removing an item does not shift the indices still to be visited.
        // Every match is removed, and no listener is notified. voicecode must not be null, since
        // equals is called on it.
        for (int i = items.size() - 1; i >= 0; i--) {
            ADU0100 info = items.get(i);
            if (voicecode.equals(info.getVoicecode())) items.remove(i);
        }
    }

    public void setListener(ChangeListener listener) {
        this.mChangeListener = listener;
    }

    public void setEditMode(boolean mode) {
        this.mCheckMode = mode;
    }

    /**
     * A null argument clears the list instead of filtering. Both branches notify the listener.
     */
    public void setItems(ArrayList<ADU0100> data) {
        if (data != null) {
            items.clear();
            items.addAll(filterExcluded(data));
            notifyListener();
        } else {
            items.clear();
            notifyListener();
        }
    }

    public void setExcludedCodes(HashMap excludedCodes) {
        this.excludedCodes = excludedCodes;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        if (viewType == R.layout.ui_holder_track) {
            return new VoiceHolder(view, this);
        }
        // View types other than ui_holder_track get no holder.
        return null;
    }

    public interface ChangeListener {
        void onChanged();

    }
}
