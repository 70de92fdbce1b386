/*
 * Binds the followed-users fragment's switcher, both recyclers, the index hint text and the index
 * bar layout from the inflated view. Each lookup fails at once if the view is missing or has the
 * wrong type. Clicks on the load-failure view go to the fragment's OnClick. unbind nulls all five
 * fields and removes the click listener, and it may run only once.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusUserFragment_ViewBinding implements Unbinder {
    private FocusUserFragment target;
    /**
     * Holds the load-failure view, despite its name, so unbind can detach its listener.
     */
    private View clearView;

    public FocusUserFragment_ViewBinding(final FocusUserFragment target, View source) {
        this.target = target;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.focus_user_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.focus_user_content, "field 'mContentView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.focus_user_empty, "field 'mEmptyView'", RecyclerView.class);
        target.mSideBarHintView = Utils.findRequiredViewAsType(source, R.id.slide_bar_hint, "field 'mSideBarHintView'", TextView.class);
        target.mIndexBarlayout = Utils.findRequiredViewAsType(source, R.id.slide_bar_layout, "field 'mIndexBarlayout'", RelativeLayout.class);

        // Bound only for its click handler, so the fragment gets no field for it.
        View clearView = Utils.findRequiredView(source, R.id.focus_user_load_failure, "method 'OnClick'");
        this.clearView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FocusUserFragment target = this.target;
        // The first unbind nulls target, so calling it twice throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its view references after the binding is
        // released.
        target.mSwitcherView = null;
        target.mContentView = null;
        target.mEmptyView = null;
        target.mSideBarHintView = null;
        target.mIndexBarlayout = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
