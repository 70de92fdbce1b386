/*
 * Attaches a debounced listener to one finish view in a ThinkNewBookActivity layout, calling
 * onFinish. unbind removes that listener; no activity fields are bound.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkNewBookActivity_ViewBinding implements Unbinder {

    private ThinkNewBookActivity target;

    private View finishButton;

    public ThinkNewBookActivity_ViewBinding(final ThinkNewBookActivity activity, View source) {
        this.target = activity;
        // The view is required, so a layout without think_new_book_finish makes construction
        // throw.
        View view = Utils.findRequiredView(source, R.id.think_new_book_finish, "method 'onFinish'");
        finishButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                activity.onFinish();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is tested directly because no activity fields need clearing. A repeated unbind
        // still throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        finishButton.setOnClickListener(null);
        finishButton = null;
    }
}
