/*
 * Connects SelectNoticeUserActivity's confirm text view and OnClick handler to its layout. The
 * confirm view is found once and serves both as the bound field and as a click source; the cancel
 * view is only a click source. unbind clears the field and both listeners, and fails if it is
 * called twice.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SelectNoticeUserActivity_ViewBinding implements Unbinder {

    private SelectNoticeUserActivity target;

    private View confirmView;

    private View cancelView;

    public SelectNoticeUserActivity_ViewBinding(final SelectNoticeUserActivity target, View source) {
        this.target = target;

        View view;

        // One lookup serves both the field and the click listener; the message names both, for the
        // error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.select_notice_confirm, "field 'mConfirmView' and method 'OnClick'");
        // Checks that the view found is a TextView before storing it in the activity's field.
        target.mConfirmView = Utils.castView(view, R.id.select_notice_confirm, "field 'mConfirmView'", TextView.class);
        confirmView = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so confirm cannot send its result twice from a double tap.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.select_notice_cancle, "method 'OnClick'");
        cancelView = view;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target becomes null at the end of the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mConfirmView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        target = null;
    }
}
