/*
 * Connects the back view in a PrivacyAgreementActivity layout to the activity's onClick() through
 * a debouncing click listener, and removes that link again in unbind(). The constructor must run
 * before unbind(), and a second unbind() throws.
 */
package com.drarorel.client.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PrivacyAgreementActivity_ViewBinding<T extends PrivacyAgreementActivity> implements Unbinder {
    protected T target;

    private View viewBack;

    @UiThread
    public PrivacyAgreementActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if source has no R.id.view_back view, and it uses the given
        // description to name the binding in that error.
        view = Utils.findRequiredView(source, R.id.view_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind() has already run, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        viewBack.setOnClickListener(null);
        viewBack = null;

        this.target = null;
    }
}
