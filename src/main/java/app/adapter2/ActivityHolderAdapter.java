/*
 * Recycler adapter that keeps an Activity and a view type for callers to read back, and builds an
 * EntryHolder, given this adapter, for the place-normal item layout.
 */
package app.adapter2;

import ui.holder.EntryHolder;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import android.app.Activity;
import android.view.View;

import com.drarorel.client.R;

public class ActivityHolderAdapter extends BaseRecyclerAdapter {

    private int viewType;
    private Activity activity;

    public ActivityHolderAdapter(Activity activity, int viewType) {
        this.viewType = viewType;
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // View types are layout resource ids here; every other id returns null instead of a
        // holder.
        if (viewType != R.layout.holder_item_place_normal) return null;
        return new EntryHolder(itemView, this);
    }

}
