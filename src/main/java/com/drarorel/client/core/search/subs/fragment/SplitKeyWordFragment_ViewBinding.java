/*
 * Connects SplitKeyWordFragment's annotated fields and its click handler to the inflated layout,
 * and undoes this on unbind. The constructor finds the switcher and the list by id with a type
 * check. It wires the failure view to OnClick through a debouncing listener. unbind nulls those
 * fields and removes the listener, so the views are no longer referenced from here.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class SplitKeyWordFragment_ViewBinding implements Unbinder {

    private SplitKeyWordFragment target;

    private View failureView;

    public SplitKeyWordFragment_ViewBinding(final SplitKeyWordFragment fragment, View source) {
        this.target = fragment;
        fragment.mSwitcher = Utils.findRequiredViewAsType(source, R.id.split_keyword_switcher, "field 'mSwitcher'", ViewAnimator.class);
        fragment.mContentView = Utils.findRequiredViewAsType(source, R.id.split_keyword_content, "field 'mContentView'", TangramView.class);
        View view = Utils.findRequiredView(source, R.id.split_keyword_failure, "method 'OnClick'");
        this.failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View v) {
                fragment.OnClick();
            }

        });
    }

    /**
     * Allowed once per binding: the target is cleared first, so a second call finds it null and
     * throws IllegalStateException.
     */
    public void unbind() {
        SplitKeyWordFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mSwitcher = null;
            target.mContentView = null;
            this.failureView.setOnClickListener(null);
            this.failureView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

}
