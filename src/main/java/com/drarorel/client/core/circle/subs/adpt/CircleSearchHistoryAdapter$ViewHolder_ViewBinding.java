/*
 * Fills the search history row holder's keyword TextView from the row view and clears it on
 * unbind. A row without that id fails at construction, and a second unbind fails because the
 * holder is already null.
 */
package com.drarorel.client.core.circle.subs.adpt;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CircleSearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CircleSearchHistoryAdapter.ViewHolder holder;

    public CircleSearchHistoryAdapter$ViewHolder_ViewBinding(CircleSearchHistoryAdapter.ViewHolder target, View source) {
        holder = target;

        target.word = Utils.findRequiredViewAsType(source, R.id.search_history_search_keyword, "field 'word'", TextView.class);
    }

    @Override
    public void unbind() {
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");

        holder.word = null;

        holder = null;
    }
}
