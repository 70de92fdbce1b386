/*
 * Connects SpecialDetailFragment to its layout. The constructor looks up each required view by id,
 * stores it in the target's fields, routes list item clicks to onItemClick and routes failure-view
 * clicks to reLoad. unbind reverses this by clearing the fields and listeners, so the binding no
 * longer holds the fragment or its views.
 */
package com.drarorel.client.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SpecialDetailFragment_ViewBinding<T extends SpecialDetailFragment> implements Unbinder {
    protected T target;

    private View contentView;
    private View failureView;

    @UiThread
    public SpecialDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The required lookups throw if a view is missing or has the wrong type, naming the field
        // in the message.
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mEmptyView'", TextView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.special_detail_switcher, "field 'mSwitcher'", ViewAnimator.class);

        View view = Utils.findRequiredView(source, R.id.special_detail_content, "field 'mShowContentView' and method 'onItemClick'");
        target.mShowContentView = Utils.castView(view, R.id.special_detail_content, "field 'mShowContentView'", ListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the parent and position are passed on; the clicked view and row id are
                // dropped.
                target.onItemClick(p0, p2);
            }
        });

        view = Utils.findRequiredView(source, R.id.special_detail_failture, "method 'reLoad'");
        failureView = view;
        // DebouncingOnClickListener drops repeated clicks arriving before the current one has been
        // handled, so a double tap does not start two reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLoad();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyView = null;
        target.mSwitcher = null;
        target.mShowContentView = null;
        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        failureView.setOnClickListener(null);
        failureView = null;

        this.target = null;
    }
}
