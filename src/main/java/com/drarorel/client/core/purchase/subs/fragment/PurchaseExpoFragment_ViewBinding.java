/*
 * Binds the expo fragment's views and click handlers in the ButterKnife style. The constructor
 * fills the fragment's three view fields, routes list item clicks to OnItemClick and failure-view
 * clicks to ReLoad, and keeps the clicked views. unbind nulls those fields, detaches both
 * listeners, and throws on a second call.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class PurchaseExpoFragment_ViewBinding implements Unbinder {
    private PurchaseExpoFragment target;

    /**
     * Kept so that unbind can detach the listeners it installed.
     */
    private View itemClickView;
    private View failureClickView;

    public PurchaseExpoFragment_ViewBinding(final PurchaseExpoFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mListView' and method 'OnItemClick'");
        target.mListView = Utils.castView(view, R.id.swipe_target, "field 'mListView'", ListView.class);
        itemClickView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the parent and the position are forwarded; the clicked view and the row id
                // are dropped.
                target.OnItemClick(parent, position);
            }
        });

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.expo_purchase_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.expo_purchase_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);

        view = Utils.findRequiredView(source, R.id.expo_purchase_failure, "method 'ReLoad'");
        failureClickView = view;
        // The debouncing listener ignores rapid repeat clicks, so ReLoad does not queue several
        // requests from one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseExpoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared first, so any later unbind fails at the check above.
        this.target = null;
        target.mListView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;
        ((AdapterView<?>) itemClickView).setOnItemClickListener(null);
        itemClickView = null;
        failureClickView.setOnClickListener(null);
        failureClickView = null;
    }
}
