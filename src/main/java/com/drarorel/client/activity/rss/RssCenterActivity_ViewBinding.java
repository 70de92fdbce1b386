/*
 * Connects the finish and search views of a RssCenterActivity layout to the activity's single
 * onClick handler. That handler must tell the two views apart by the View it receives. The
 * constructor looks up both ids in source and attaches a debouncing listener to each. unbind later
 * detaches the listeners and drops every reference, and it may run only once per binding.
 */
package com.drarorel.client.activity.rss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Holds the activity and both clicked views so that unbind can detach exactly the listeners the
 * constructor attached.
 */
public class RssCenterActivity_ViewBinding implements Unbinder {
    private RssCenterActivity target;

    private View finishView;
    private View searchView;

    public RssCenterActivity_ViewBinding(final RssCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the quoted text goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.rss_center_finish, "method 'onClick'");
        finishView = view;
        // A DebouncingOnClickListener drops a click that arrives before its debounce is reset, so
        // a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rss_center_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared below, so a second call to unbind throws here instead of failing on
        // null views.
        if (this.target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        finishView.setOnClickListener(null);
        finishView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
