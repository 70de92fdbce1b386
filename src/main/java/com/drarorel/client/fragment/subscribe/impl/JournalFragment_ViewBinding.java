/*
 * Looks up the fragment's list, swipe-to-load layout, switcher and tip view in the given root
 * view, stores three of them in the fragment's fields, and sends item clicks, long clicks and tip
 * clicks to the fragment's handlers. The constructor does all the wiring, and unbind undoes it
 * once.
 */
package com.drarorel.client.fragment.subscribe.impl;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;

/**
 * Binds the views and click handlers of JournalFragment.
 */
public class JournalFragment_ViewBinding implements Unbinder {

    private JournalFragment target;

    private View swipeTargetView;

    private View tipRssCenterView;

    public JournalFragment_ViewBinding(final JournalFragment target, View source) {
        this.target = target;

        View view;
        // The list view is stored as a field and also carries both item listeners, so it is kept
        // in swipeTargetView for unbind to detach them.
        view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mPressView', method 'onItemClick', and method 'onItemLongClick'");
        target.mPressView = Utils.castView(view, R.id.swipe_target, "field 'mPressView'", ListView.class);
        swipeTargetView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
        ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is forwarded; the returned boolean tells the list whether the
                // long press was consumed.
                return target.onItemLongClick(p2);
            }
        });
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_switcher, "field 'mSwitcher'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.tip_rss_center, "method 'onClick'");
        tipRssCenterView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // debounced, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        JournalFragment target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and detaching the listeners, whose anonymous classes hold target,
        // leaves the views with no reference back to the fragment.
        target.mPressView = null;
        target.mSwipeToLoadLayout = null;
        target.mSwitcher = null;

        ((AdapterView<?>) swipeTargetView).setOnItemClickListener(null);
        ((AdapterView<?>) swipeTargetView).setOnItemLongClickListener(null);
        swipeTargetView = null;
        tipRssCenterView.setOnClickListener(null);
        tipRssCenterView = null;
    }
}
