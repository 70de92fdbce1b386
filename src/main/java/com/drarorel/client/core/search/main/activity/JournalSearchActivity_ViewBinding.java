/*
 * Wires a JournalSearchActivity to its views: the constructor finds the name text view and the
 * back view under the given root, stores the first in the activity and sends back-view clicks to
 * the activity's onClick. unbind undoes both and may run only once.
 */
package com.drarorel.client.core.search.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private JournalSearchActivity target;

    private View backView;

    public JournalSearchActivity_ViewBinding(final JournalSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.journal_search_name, "field 'mNameView'", TextView.class);
        // Kept so unbind can detach the click listener later.
        view = Utils.findRequiredView(source, R.id.activity_journal_search_back, "method 'onClick'");
        backView = view;
        // onClick receives the clicked view, so a second button wired to it can be told apart
        // from back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        JournalSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call throws.
        this.target = null;

        target.mNameView = null;


        // Removing the listener drops its captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
