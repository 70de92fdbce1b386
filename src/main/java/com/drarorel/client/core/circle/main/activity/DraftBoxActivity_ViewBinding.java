/*
 * Binds DraftBoxActivity's switcher and content fields to views inside a source view and routes
 * taps on the back view to onCLick. unbind nulls those two fields and removes the back view's
 * listener. It throws IllegalStateException if the bindings are already cleared.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DraftBoxActivity_ViewBinding implements Unbinder {
    private DraftBoxActivity target;

    private View backView;

    public DraftBoxActivity_ViewBinding(final DraftBoxActivity target, View source) {
        this.target = target;

        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.draft_box_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        // findRequiredViewAsType checks both that the view exists and its type, so a
        // draft_box_content view that is not a TangramView fails here and not later.
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.draft_box_content, "field 'mContentView'", TangramView.class);
        view = Utils.findRequiredView(source, R.id.draft_box_back, "method 'onCLick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCLick(view);
            }
        });
    }

    @Override
    public void unbind() {
        DraftBoxActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
