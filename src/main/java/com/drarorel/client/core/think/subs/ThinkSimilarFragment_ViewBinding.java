/*
 * Connects ThinkSimilarFragment's switcher and list fields to views found in the source view, and
 * routes taps on the failure view to reLoad through a debouncing listener. Each lookup is
 * required, so a layout without one of these ids fails while this object is being constructed.
 * unbind clears the fields and the listener, and it works only once, because a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.think.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class ThinkSimilarFragment_ViewBinding implements Unbinder {

    private ThinkSimilarFragment target;

    private View viewReLoad;

    public ThinkSimilarFragment_ViewBinding(final ThinkSimilarFragment target, View source) {
        this.target = target;

        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.think_book_list_switch, "field 'mSwitcherView'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.think_book_list_content, "field 'mRecycleView'", TangramView.class);

        viewReLoad = Utils.findRequiredView(source, R.id.think_book_list_failure, "method 'reLoad'");
        viewReLoad.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reLoad();
            }
        });

    }

    @Override
    public void unbind() {
        ThinkSimilarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind hit the check above.
        this.target = null;

        target.mSwitcherView = null;
        target.mRecycleView = null;

        // The anonymous listener captures the fragment, so detaching it stops the view from
        // calling reLoad after unbinding.
        viewReLoad.setOnClickListener(null);
        viewReLoad = null;

    }

}
