/*
 * Binds VelvoDorListFragment's switcher and list fields and wires the failure view to reLoad
 * through a debounced listener. unbind clears both fields and detaches the listener, and it throws
 * if called a second time.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class VelvoDorListFragment_ViewBinding implements Unbinder {

    private VelvoDorListFragment target;

    /**
     * Keeps the failure view so unbind can remove its click listener.
     */
    private View OnClick0;

    public VelvoDorListFragment_ViewBinding(final VelvoDorListFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.think_book_list_switch, "field 'mSwitcherView'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.think_book_list_content, "field 'mRecycleView'", TangramView.class);
        // The failure view has no field in the fragment. It is found only to attach the click that
        // triggers reLoad.
        view = Utils.findRequiredView(source, R.id.think_book_list_failure, "method 'reLoad'");
        OnClick0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        VelvoDorListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mSwitcherView = null;
        target.mRecycleView = null;
        // Detaching the listener drops the listener's captured reference to the fragment.
        OnClick0.setOnClickListener(null);
        OnClick0 = null;
    }
}
