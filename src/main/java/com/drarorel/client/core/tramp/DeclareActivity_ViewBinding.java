/*
 * Binds DeclareActivity's root layout and its finish button, whose clicks call the activity's
 * argument-free OnCLick handler. unbind clears the field, detaches the listener and throws if
 * called a second time.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DeclareActivity_ViewBinding implements Unbinder {
    private DeclareActivity target;
    private View viewFinish;

    public DeclareActivity_ViewBinding(final DeclareActivity target, View source) {
        this.target = target;

        target.mRootView = Utils.findRequiredViewAsType(source, R.id.declare_root_view, "field 'mRootView'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.activity_declare_finish, "method 'OnCLick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The handler takes no arguments, so the clicked view is not passed on.
                target.OnCLick();
            }
        });
    }

    @Override
    public void unbind() {
        DeclareActivity target = this.target;
        // A null target means unbind already ran, so the call fails instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;

        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
