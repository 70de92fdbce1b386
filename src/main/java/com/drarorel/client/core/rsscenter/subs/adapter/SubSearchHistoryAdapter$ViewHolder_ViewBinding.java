/*
 * Binds the two TextViews of a history row to their ViewHolder fields when the row is created, and
 * clears them again on unbind. The constructor and unbind share the target reference, so unbind
 * can succeed only once per binding.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SubSearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubSearchHistoryAdapter.ViewHolder target;

    public SubSearchHistoryAdapter$ViewHolder_ViewBinding(SubSearchHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or has another
        // view type, so a layout change fails at bind time rather than later.
        target.condition = Utils.findRequiredViewAsType(source, R.id.search_history_search_condition, "field 'condition'", TextView.class);
        target.word = Utils.findRequiredViewAsType(source, R.id.search_history_search_keyword, "field 'word'", TextView.class);
    }

    @Override
    public void unbind() {
        SubSearchHistoryAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran. A second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.condition = null;
        target.word = null;
    }
}
