/*
 * Connects a FocusFieldFragment to its layout. The switcher and content views are looked up and
 * written into the fragment's fields, and clicks on the load-failure view go to the fragment's
 * OnClick. unbind clears the fields and removes the listener.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class FocusFieldFragment_ViewBinding implements Unbinder {
    private FocusFieldFragment target;

    /**
     * The load-failure view, kept only so unbind can remove its click listener.
     */
    private View view;

    public FocusFieldFragment_ViewBinding(final FocusFieldFragment fragment, View source) {
        this.target = fragment;

        fragment.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.focus_field_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        fragment.mContentView = Utils.findRequiredViewAsType(source, R.id.focus_field_content, "field 'mContentView'", TangramView.class);

        View _view_ = Utils.findRequiredView(source, R.id.focus_field_load_failure, "method 'OnClick'");
        view = _view_;
        _view_.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                fragment.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FocusFieldFragment fragment = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.mSwitcherView = null;
        fragment.mContentView = null;

        view.setOnClickListener(null);
        view = null;
    }
}
