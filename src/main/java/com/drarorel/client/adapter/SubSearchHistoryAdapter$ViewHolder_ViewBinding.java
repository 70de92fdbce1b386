/*
 * Butter Knife binding for SubSearchHistoryAdapter.ViewHolder. It finds the condition and keyword
 * text views in a row and stores them in the holder. unbind clears them and the target.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SubSearchHistoryAdapter$ViewHolder_ViewBinding<T extends SubSearchHistoryAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public SubSearchHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws with the quoted field name if the view with this ID is absent or is not a
        // TextView.
        target.condition = Utils.findRequiredViewAsType(source, R.id.search_history_search_condition, "field 'condition'",
                TextView.class);
        target.word = Utils.findRequiredViewAsType(source, R.id.search_history_search_keyword, "field 'word'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since after the first one target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.condition = null;
        target.word = null;

        this.target = null;
    }
}
