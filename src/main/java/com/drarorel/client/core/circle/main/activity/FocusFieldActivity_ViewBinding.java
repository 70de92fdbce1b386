/*
 * Routes taps on FocusFieldActivity's finish view to its onClick and removes that listener in
 * unbind. No activity fields are set; the finish view is stored only so unbind can clear its
 * listener, and a second unbind throws IllegalStateException.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusFieldActivity_ViewBinding implements Unbinder {
    private FocusFieldActivity target;

    private View finishView;

    public FocusFieldActivity_ViewBinding(final FocusFieldActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.focus_field_finish, "method 'onClick'");
        finishView = view;
        // Debouncing keeps a quick double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FocusFieldActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        finishView.setOnClickListener(null);
        finishView = null;
    }
}
