/*
 * Binds EntryCollectFragment's switcher and list view from the inflated source view by id. It also
 * wires the failure view to ReLoad through a debouncing click listener. unbind reverses all of
 * this and nulls the fragment's fields, and it must be called only once.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class EntryCollectFragment_ViewBinding implements Unbinder {
    private EntryCollectFragment target;

    private View failureView;

    public EntryCollectFragment_ViewBinding(final EntryCollectFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.entry_collection_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.entry_collection_content, "field 'mListView'", ListView.class);
        // The failure view is kept so unbind can detach its click listener.
        view = Utils.findRequiredView(source, R.id.entry_collection_failure, "method 'ReLoad'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        EntryCollectFragment target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
