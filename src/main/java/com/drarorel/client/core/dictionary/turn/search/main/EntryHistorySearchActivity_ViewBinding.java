/*
 * Connects the entry-history search activity's clear button and keyword field, and sends clicks on
 * clear and cancel to the activity's onClick. Both clickable views are kept in private fields so
 * that unbind can remove their listeners after it clears the activity's fields. A second unbind
 * throws.
 */
package com.drarorel.client.core.dictionary.turn.search.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class EntryHistorySearchActivity_ViewBinding implements Unbinder {

    private EntryHistorySearchActivity target;

    private View clearView;

    private View cancelView;

    public EntryHistorySearchActivity_ViewBinding(final EntryHistorySearchActivity target, View source) {

        this.target = target;

        View view;
        // Found as a plain View first because the same view becomes both the mClearView field and
        // a click target.
        view = Utils.findRequiredView(source, R.id.entry_history_search_clear, "field 'mClearView' and method 'onClick'");
        target.mClearView = Utils.castView(view, R.id.entry_history_search_clear, "field 'mClearView'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Bound as a field only, with no listener, so nothing needs removing for it later.
        target.mKeyWordView = Utils.findRequiredViewAsType(source, R.id.entry_history_search_keyword, "field 'mKeyWordView'", EditText.class);
        // Cancel exists here only to carry a click listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.entry_history_search_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public void unbind() {

        EntryHistorySearchActivity target = this.target;

        // target doubles as the bound flag, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mClearView = null;
        target.mKeyWordView = null;

        // Removing the listeners drops their references back to the activity.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

    }

}
