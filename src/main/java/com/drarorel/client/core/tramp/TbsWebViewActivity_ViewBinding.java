/*
 * Connects the activity to its layout. Each field is filled from the view with the matching id,
 * and the share and finish views forward their clicks to the activity's onClick. unbind undoes
 * this exactly once, clearing the fields and the listeners.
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

public class TbsWebViewActivity_ViewBinding implements Unbinder {
    private TbsWebViewActivity target;
    private View shareView;
    private View finishView;

    public TbsWebViewActivity_ViewBinding(TbsWebViewActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field or method when its id is missing from
        // source, so a layout lacking any of these views cannot bind.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.activity_tbs_webview_title, "field 'mTitleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.activity_tbs_webview_share, "field 'mMenuView' and method 'onClick'");
        target.mMenuView = view;
        // The share and finish views are kept here so unbind can remove their listeners.
        shareView = view;
        // The debouncing listener drops a second click that arrives right after the first, so a
        // double tap acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_tbs_webview, "field 'mWebView'", WebView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.activity_tb_progress, "field 'mProgressView'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.activity_tbs_webview_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        TbsWebViewActivity target = this.target;
        // A second unbind throws, because target is already null after the first.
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
