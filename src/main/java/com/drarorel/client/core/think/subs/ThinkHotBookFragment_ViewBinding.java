/*
 * Connects ThinkHotBookFragment to its inflated layout. The constructor finds the switcher, the
 * TangramView and the count text by id and stores them in the fragment. It then attaches debounced
 * click listeners, so the failure view calls reloadLoad and the more view calls moreBooks. unbind
 * clears the three fields and both listeners, and may run only once; a second call throws
 * IllegalStateException because target has been cleared.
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

public class ThinkHotBookFragment_ViewBinding implements Unbinder {

    private ThinkHotBookFragment target;
    private View failureView;
    private View moreView;

    public ThinkHotBookFragment_ViewBinding(ThinkHotBookFragment target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.think_hot_book_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.think_hot_book_recycler, "field 'mRecycleView'", TangramView.class);
        target.mCountText = Utils.findRequiredViewAsType(source, R.id.think_hot_book_count, "field 'mCountText'", TextView.class);
        // Each findRequiredView throws if the id is not in the layout, so a layout without this
        // view fails at bind time rather than on click.
        failureView = Utils.findRequiredView(source, R.id.think_hot_book_failure, "method 'reloadLoad'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.reloadLoad();
            }
        });
        moreView = Utils.findRequiredView(source, R.id.think_hot_book_more, "method 'moreBooks'");
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.moreBooks();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkHotBookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecycleView = null;
        target.mCountText = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the fragment.
        failureView.setOnClickListener(null);
        failureView = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }

}
