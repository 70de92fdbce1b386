/*
 * Connects CustomerServiceActivity's WebView, its root, the progress bar and the video container
 * by id when constructed, and gives the finish view a debounced listener that forwards to onClick.
 * unbind nulls those fields, removes the listener and throws if called twice.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * @description：在线客服
 **/

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    private View finishView;

    public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or of the wrong type, so the layout must define
        // all four.
        target.mWebViewRoot = Utils.findRequiredViewAsType(source, R.id.customer_service_webview_root, "field 'mWebViewRoot'", LinearLayoutCompat.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.customer_service_webview, "field 'mWebView'", WebView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.activity_tb_progress, "field 'mProgressView'", ProgressBar.class);
        target.mVideoRoot = Utils.findRequiredViewAsType(source, R.id.customer_service_video_root, "field 'mVideoRoot'", FrameLayout.class);
        // onClick here receives the clicked view, though finish is its only caller from this binding.
        view = Utils.findRequiredView(source, R.id.customer_service_finish, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CustomerServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind hit the exception above.
        this.target = null;

        target.mWebViewRoot = null;
        target.mWebView = null;
        target.mProgressView = null;
        target.mVideoRoot = null;

        // Removing the listener drops the finish view's reference to the activity before the view
        // itself is released.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
