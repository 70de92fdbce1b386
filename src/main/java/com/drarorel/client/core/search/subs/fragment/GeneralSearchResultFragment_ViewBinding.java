/*
 * Binds the switcher and content list fields of GeneralSearchResultFragment from its layout and
 * sends clicks on the failure view to its onClick through a debouncing listener; unbind undoes
 * both.
 */
package com.drarorel.client.core.search.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class GeneralSearchResultFragment_ViewBinding implements Unbinder {
    private GeneralSearchResultFragment target;

    private View failureView;

    public GeneralSearchResultFragment_ViewBinding(final GeneralSearchResultFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_result_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.fragment_general_search_result_content, "field 'mRecycleView'", TangramView.class);
        // The failure view gets no field in the fragment; it is held here only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.fragment_general_search_result_failure, "method 'onClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        GeneralSearchResultFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
