/*
 * Connects the Expo search result fragment to its layout. The constructor requires the result
 * list, the switcher and the swipe-to-load layout, then wires item clicks on the list to
 * OnItemClick and clicks on the failure view to reLoad. It keeps both clicked views for unbind.
 * unbind nulls the fragment fields and removes both listeners; a second call throws because the
 * stored target is already null.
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

public class PurchaseSearchExpoResultFragment_ViewBinding implements Unbinder {

    private PurchaseSearchExpoResultFragment target;
    private View itemClickView;
    private View reloadView;

    public PurchaseSearchExpoResultFragment_ViewBinding(final PurchaseSearchExpoResultFragment target, View source) {
        this.target = target;

        // One lookup serves the field and the item click method, so the message for a missing view
        // names both.
        View view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mResultView' and method 'OnItemClick'");
        target.mResultView = Utils.castView(view, R.id.swipe_target, "field 'mResultView'", ListView.class);
        this.itemClickView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // All four item-click arguments are forwarded, since OnItemClick reads the clicked
                // item from the parent's adapter.
                target.OnItemClick(parent, itemView, position, id);
            }
        });
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_expo_purchase_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.fragment_expo_purchase_search_result_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_expo_purchase_search_result_failure, "method 'reLoad'");
        this.reloadView = view;
        // Debounced, so taps that arrive before the main thread re-enables the listener are
        // dropped instead of starting extra reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseSearchExpoResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.mResultView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;

        ((AdapterView<?>) this.itemClickView).setOnItemClickListener(null);
        this.itemClickView = null;
        this.reloadView.setOnClickListener(null);
        this.reloadView = null;
    }
}
