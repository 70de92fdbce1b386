/*
 * Binds PurchaseActivity's back and search views so that a tap on either calls the activity's
 * onClick with that view. No activity fields are assigned, so unbind only detaches the two
 * listeners, and it throws if the binding was already cleared.
 */
package com.drarorel.client.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of PurchaseActivity.
 */
public class PurchaseActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind. Its null state guards against unbinding twice.
     */
    private PurchaseActivity target;

    private View purchaseBackView;

    private View purchaseSearchView;

    public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, citing method 'onClick', if purchase_back is not found
        // under source.
        view = Utils.findRequiredView(source, R.id.purchase_back, "method 'onClick'");
        purchaseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.purchase_search, "method 'onClick'");
        purchaseSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // There are no view fields on the activity to clear, so the cleanup below touches only the
        // listeners.
        this.target = null;


        // The listeners capture the activity, so they must be detached for the views to release
        // it.
        purchaseBackView.setOnClickListener(null);
        purchaseBackView = null;
        purchaseSearchView.setOnClickListener(null);
        purchaseSearchView = null;
    }
}
