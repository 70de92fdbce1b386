/*
 * Connects a ThinkNewBookFragment to its layout. The constructor looks up the switcher, count text
 * and TangramView and stores them on the fragment. It also routes clicks on the failure view to
 * reLoad and clicks on the layout view to enterMore. unbind reverses all of this and can run only
 * once.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class ThinkNewBookFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so a null value means the bindings are already cleared.
     */
    private ThinkNewBookFragment target;

    /**
     * The two clickable views are kept here only so unbind can remove their listeners.
     */
    private View failureView;

    private View layoutView;

    public ThinkNewBookFragment_ViewBinding(final ThinkNewBookFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.think_new_book_switch, "field 'mSwitcher'", ViewAnimator.class);
        target.mNumView = Utils.findRequiredViewAsType(source, R.id.think_new_book_num, "field 'mNumView'", TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.think_new_book_content, "field 'mRecycleView'", TangramView.class);

        View view;
        // Lookups are required, so a missing id fails here rather than at click time, and the
        // description string names the binding in that error.
        view = Utils.findRequiredView(source, R.id.think_new_book_failure, "method 'reLoad'");
        failureView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap starts at most one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reLoad();
            }
        });
        view = Utils.findRequiredView(source, R.id.think_new_book_layout, "method 'enterMore'");
        layoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.enterMore();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkNewBookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so a second unbind call hits the
        // check above.
        this.target = null;

        target.mSwitcher = null;
        target.mNumView = null;
        target.mRecycleView = null;

        failureView.setOnClickListener(null);
        failureView = null;
        layoutView.setOnClickListener(null);
        layoutView = null;
    }
}
