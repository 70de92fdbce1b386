package com.drarorel.client.fragment.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Connects PurchaseSearchExpoResultFragment to its inflated view. The list view is stored in
 * mResultView and also gets an item-click listener that forwards to OnItemClick. The switcher and
 * swipe layout are looked up by id and stored, and clicks on the failure view call reLoad. unbind
 * clears the three fields and both listeners, and throws if called again.
 */
public class PurchaseSearchExpoResultFragment_ViewBinding<T extends PurchaseSearchExpoResultFragment> implements Unbinder {
    protected T target;

    /**
     * The list view is kept here so that unbind can remove its item-click listener.
     */
    private View view2131689569;
    /**
     * The failure view is kept here so that unbind can remove its click listener.
     */
    private View view2131690732;

    @UiThread
    public PurchaseSearchExpoResultFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, and it is used in the error thrown
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mResultView' and method 'OnItemClick'");
        target.mResultView = Utils.castView(view, R.id.swipe_target, "field 'mResultView'", ListView.class);
        view2131689569 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.OnItemClick(p0, p1, p2, p3);
            }
        });
        // Throws when the id is missing or the view is not a ViewAnimator.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_expo_purchase_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.fragment_expo_purchase_search_result_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_expo_purchase_search_result_failure, "method 'reLoad'");
        view2131690732 = view;
        // Debounced, so a quick double tap on the failure view triggers only one reLoad.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLoad();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null after a first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mResultView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;

        ((AdapterView<?>) view2131689569).setOnItemClickListener(null);
        // Once both listeners are removed, the views no longer call back into the fragment after
        // unbinding.
        view2131689569 = null;
        view2131690732.setOnClickListener(null);
        view2131690732 = null;

        this.target = null;
    }
}
