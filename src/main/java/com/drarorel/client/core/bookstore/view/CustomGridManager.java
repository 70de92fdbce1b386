/*
 * A GridLayoutManager whose child layout pass catches any exception from the standard layout and
 * logs its message, so the error does not propagate further.
 */
package com.drarorel.client.core.bookstore.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import log.Logger;

public class CustomGridManager extends GridLayoutManager {

    public CustomGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            // Only the message is logged, and the RecyclerView keeps whatever state the failed
            // pass left.
            Logger.error("RecyclerView # " + e.getMessage());
        }
    }
}
