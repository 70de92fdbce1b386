/*
 * Connects CirclesSearchResultFragment's switcher and result view fields to the layout, and sends
 * clicks on the load-failure view to the fragment's OnClick through a debounced listener. unbind
 * sets the fields to null, removes the click listener and throws if it is called a second time.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CirclesSearchResultFragment_ViewBinding implements Unbinder {
    private CirclesSearchResultFragment target;

    /**
     * The failure view is kept here because the fragment has no field for it, and unbind needs it
     * to remove the listener.
     */
    private View loadFailureView;

    public CirclesSearchResultFragment_ViewBinding(final CirclesSearchResultFragment target, View source) {
        this.target = target;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.circles_search_result_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.circles_search_result, "field 'mContentView'", TangramView.class);

        // The failure view must exist in the layout even though only the click method uses it;
        // findRequiredView throws if the id is absent.
        loadFailureView = Utils.findRequiredView(source, R.id.circles_search_result_load_failure, "method 'OnClick'");
        loadFailureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CirclesSearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        // Removing the listener drops the anonymous class's reference to the fragment that it
        // captured.
        loadFailureView.setOnClickListener(null);
        loadFailureView = null;
    }
}
