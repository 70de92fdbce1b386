/*
 * Binds a BookRankFragment to its layout. The constructor fills mSwitcher, mTangramView and
 * mCountView by ID and routes taps on the more and failure views to onClick, and unbind reverses
 * each step. Because unbind nulls mCountView and mTangramView, a late response must not draw into
 * them, which showRanks guards against.
 */
package com.drarorel.client.core.home.rank.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class BookRankFragment_ViewBinding implements Unbinder {

    private BookRankFragment target;

    private View moreView;
    private View failureView;

    /**
     * Every lookup is required, so the layout must contain all five IDs; construction throws at
     * the first one that is missing.
     */
    public BookRankFragment_ViewBinding(BookRankFragment target, View root) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(root, R.id.book_rank_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mTangramView = Utils.findRequiredViewAsType(root, R.id.book_rank_holder, "field 'mTangramView'", TangramView.class);
        target.mCountView = Utils.findRequiredViewAsType(root, R.id.book_rank_count, "field 'mCountView'", TextView.class);
        moreView = Utils.findRequiredView(root, R.id.book_rank_more, "method 'onClick'");
        // Both click views share one onClick, which tells them apart by view ID.
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        failureView = Utils.findRequiredView(root, R.id.book_rank_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before anything else, so a repeated unbind throws instead of touching
        // fields it has already nulled.
        BookRankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mTangramView = null;
        target.mCountView = null;

        // Removing each listener stops a retained view from calling the fragment after unbind.
        moreView.setOnClickListener(null);
        moreView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
