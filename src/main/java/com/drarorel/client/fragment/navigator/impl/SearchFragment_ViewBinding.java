/*
 * Connects SearchFragment's switcher and history list to its fields and handlers through Butter
 * Knife's Unbinder. The constructor assigns both fields, forwards the position of a tapped history
 * item to onItemClick, and routes keyword-view clicks to OnClick. It keeps both listener views so
 * unbind can detach them. unbind must be called once; it nulls the fragment's fields, removes both
 * listeners and clears target.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
    protected T target;
    private View view2131690872;
    private View view2131690874;

    @UiThread
    public SearchFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_search_switcher, "field 'mSwitcher'", ViewAnimator.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_search_records, "field 'mRecordsView' and method 'onItemClick'");
        target.mRecordsView = Utils.castView(view, R.id.fragment_search_records, "field 'mRecordsView'", MuxListView.class);
        view2131690874 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is forwarded, and SearchFragment uses it as an index into its
                // record list.
                target.onItemClick(position);
            }
        });
        // The keyword view has no fragment field and is looked up only to attach the debounced
        // listener. OnClick takes no arguments, so the clicked view is dropped.
        view = Utils.findRequiredView(source, R.id.fragment_search_keyword, "method 'OnClick'");
        view2131690872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind again after target has been cleared throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwitcher = null;
        target.mRecordsView = null;

        ((AdapterView<?>) view2131690874).setOnItemClickListener(null);
        view2131690874 = null;
        view2131690872.setOnClickListener(null);
        view2131690872 = null;

        this.target = null;
    }
}
