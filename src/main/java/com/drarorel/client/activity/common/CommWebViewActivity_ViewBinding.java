/*
 * Binds CommWebViewActivity. The constructor assigns its WebView, title TextView and ViewAnimator
 * fields and hooks the finish and failure views to onClick. Both click targets share that one
 * handler, which receives the tapped view to tell them apart. unbind clears the three fields and
 * both listeners, and it refuses a second call.
 */
package com.drarorel.client.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the views and click handlers of CommWebViewActivity.
 */
public class CommWebViewActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. Its being null after unbind is what makes a repeat unbind throw.
     */
    private CommWebViewActivity target;

    private View activityCommWebviewFinishView;

    private View activityCommWebviewFailureView;

    public CommWebViewActivity_ViewBinding(final CommWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Each required view must exist under source with the stated type (WebView, TextView,
        // ViewAnimator). Otherwise IllegalStateException is thrown, quoting the field in its
        // message.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_comm_webview, "field 'mWebView'", WebView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.activity_comm_webview_title, "field 'mTitleView'", TextView.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.activity_comm_webview_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.activity_comm_webview_finish, "method 'onClick'");
        activityCommWebviewFinishView = view;
        // Debounced: a tap is forwarded only if no other debounced click was handled earlier in
        // the same main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_comm_webview_failure, "method 'onClick'");
        activityCommWebviewFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before cleanup, so a second unbind stops at the guard instead of failing on
        // already-cleared view fields.
        this.target = null;

        target.mWebView = null;
        target.mTitleView = null;
        target.mSwitcherView = null;

        // Removing the listeners drops the captured reference to the activity held by these views.
        activityCommWebviewFinishView.setOnClickListener(null);
        activityCommWebviewFinishView = null;
        activityCommWebviewFailureView.setOnClickListener(null);
        activityCommWebviewFailureView = null;
    }
}
