/*
 * Fills the result fragment's switcher and list fields from the inflated view and sends clicks on
 * the load-failure view to the fragment's OnClick. unbind nulls those fields, removes the click
 * listener, and may be called only once.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class FocusSearchResultFragment_ViewBinding implements Unbinder {
    private FocusSearchResultFragment target;

    private View clearView;

    public FocusSearchResultFragment_ViewBinding(final FocusSearchResultFragment target, View source) {
        this.target = target;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.focus_search_result_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.focus_search_result, "field 'mContentView'", TangramView.class);

        // Despite the field name, this holds the load-failure view, the only view whose clicks
        // reach OnClick.
        View clearView = Utils.findRequiredView(source, R.id.focus_search_result_load_failure, "method 'OnClick'");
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
        FocusSearchResultFragment target = this.target;
        // The first unbind nulls target, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
