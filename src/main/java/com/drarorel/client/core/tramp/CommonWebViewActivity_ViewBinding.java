/*
 * Binds CommonWebViewActivity's title, menu, WebView and progress views, and routes clicks on the
 * share and finish views to its onClick(View). unbind reverses each assignment and can run only
 * once.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * @description：通用Web页
 **/

public class CommonWebViewActivity_ViewBinding implements Unbinder {
    private CommonWebViewActivity target;

    private View shareView;

    private View finishView;

    public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.webview_title, "field 'mTitleView'", TextView.class);
        // The share view is used twice: it is stored on the activity as mMenuView and also given
        // the click listener, so unbind must clear both references.
        view = Utils.findRequiredView(source, R.id.webview_share, "field 'mMenuView' and method 'onClick'");
        target.mMenuView = view;
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Type-checked lookups throw if the id is missing or the view is of a different class.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressView'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.webview_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Share and finish use one handler, which tells them apart by the passed view.
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommonWebViewActivity target = this.target;
        // Guards against a second unbind, since target is nulled just after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mMenuView = null;
        target.mWebView = null;
        target.mProgressView = null;

        shareView.setOnClickListener(null);
        shareView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
