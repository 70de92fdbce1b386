/*
 * Connects HomeFragment to its layout. The constructor looks up each required view in source,
 * fills the fragment's four view fields and routes clicks on the scanner, account and failure
 * views to HomeFragment.onClick through a DebouncingOnClickListener. unbind undoes this by
 * clearing the fields and the listeners, and it can run only once.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners; the account and
     * failure views have no field in HomeFragment.
     */
    private View scannerView;
    private View accountView;
    private View failureView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with this description; the scanner view is
        // both a field and a click source.
        view = Utils.findRequiredView(source, R.id.home_scanner, "field 'mScanner' and method 'onClick'");
        target.mScanner = Utils.castView(view, R.id.home_scanner, "field 'mScanner'", LinearLayout.class);
        scannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.home_switcher, "field 'mAnimator'", ViewAnimator.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipe'", SwipeToLoadLayout.class);
        target.mTangram = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mTangram'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.home_account, "method 'onClick'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_failure, "method 'onClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws instead of touching the views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null is what makes HomeFragment's mSwipe checks skip delayed refresh
        // callbacks that fire after unbind.
        target.mScanner = null;
        target.mAnimator = null;
        target.mSwipe = null;
        target.mTangram = null;

        scannerView.setOnClickListener(null);
        scannerView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
