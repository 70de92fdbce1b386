/*
 * Binds PurchaseFragment's five annotated views by id into its fields and sends clicks on the
 * failure view to reLoad through a debouncing listener. unbind clears those fields and the
 * listener. Calling unbind a second time throws IllegalStateException, because target is already
 * null by then.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;

public class PurchaseFragment_ViewBinding implements Unbinder {

    private PurchaseFragment target;
    /**
     * Kept only so that unbind can remove the click listener; the fragment itself has no field for
     * this view.
     */
    private View failureView;

    public PurchaseFragment_ViewBinding(final PurchaseFragment target, View source) {
        this.target = target;
        target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_notice, "field 'mNoticeView'", TextView.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_swipe, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", TangramView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_empty_view, "field 'mEmptyView'", TextView.class);
        // findRequiredView throws if the layout lacks this id, so the failure view is mandatory
        // even though no field receives it.
        View view = Utils.findRequiredView(source, R.id.fragment_purchase_failure, "method 'reLoad'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }

        });
    }

    @Override
    public void unbind() {
        PurchaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind fail at the check above instead of
        // nulling the fields twice.
        this.target = null;
        target.mNoticeView = null;
        target.mSwitcherView = null;
        target.mSwipeToLoadLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }

}
