/*
 * Attaches a RegisterActivity to its layout. It stores the view animator into mAnimator and routes
 * debounced clicks on the back view to the activity's onClick. unbind clears the field and
 * listener and throws if it is called twice.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RegisterActivity_ViewBinding implements Unbinder {

    private RegisterActivity target;

    private View backView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        target.mAnimator = Utils.findRequiredViewAsType(source, R.id.register_switcher, "field 'mAnimator'", ViewAnimator.class);
        View view = Utils.findRequiredView(source, R.id.view_back, "method 'onClick'");
        // Kept only so unbind can remove the listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed on so one shared onClick handler can tell which view
                // was pressed.
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAnimator = null;
        backView.setOnClickListener(null);
        backView = null;
    }

}
