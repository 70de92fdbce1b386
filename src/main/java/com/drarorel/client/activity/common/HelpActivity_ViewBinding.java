/*
 * Binds a HelpActivity's web view and view switcher from a source view hierarchy and sends clicks
 * on three buttons to the activity's onClick, passing the clicked view so the activity can tell
 * them apart by id. The constructor does all the wiring. unbind reverses it and works only once: a
 * second call finds the target already cleared and throws.
 */
package com.drarorel.client.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;
    /**
     * The click views are kept here because the target holds only the web view and switcher, and
     * unbind needs these references to detach the listeners it set.
     */
    private View viewFinish;
    private View viewFeedback;
    private View viewFailure;

    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has another type, so the layout must contain both views.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_help_webview, "field 'mWebView'", WebView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_help_switcher, "field 'mSwitcher'", ViewAnimator.class);
        View view;
        view = Utils.findRequiredView(source, R.id.activity_help_finish, "method 'onClick'");
        viewFinish = view;
        // A DebouncingOnClickListener drops clicks that repeat in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_help_feedback, "method 'onClick'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_help_failure, "method 'onClick'");
        viewFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second unbind throw instead of touching
        // views that are already released.
        this.target = null;

        target.mWebView = null;
        target.mSwitcher = null;

        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewFailure.setOnClickListener(null);
        viewFailure = null;
    }
}
