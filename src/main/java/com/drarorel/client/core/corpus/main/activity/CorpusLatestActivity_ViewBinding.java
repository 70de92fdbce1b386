/*
 * Binds CorpusLatestActivity. The switcher, TangramView and count text go into the activity's
 * fields, and taps on the failure, more and back views call reload(), more() and onBack() with no
 * View argument. Each listener is a debounced anonymous class that captures the activity, which is
 * why unbind() both clears the listener and drops the view reference. The constructor assigns in
 * order and throws at the first missing id, so earlier fields may already be set.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CorpusLatestActivity_ViewBinding implements Unbinder {

    private CorpusLatestActivity target;

    private View failureView;

    private View moreView;

    private View backView;

    public CorpusLatestActivity_ViewBinding(final CorpusLatestActivity target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_latest_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.corpus_latest_recycler, "field 'mRecyclerView'", TangramView.class);
        target.mCountText = Utils.findRequiredViewAsType(source, R.id.corpus_latest_count, "field 'mCountText'", TextView.class);
        // The failure view acts as a retry control: tapping it calls reload().
        view = Utils.findRequiredView(source, R.id.corpus_latest_failure, "method 'reload'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reload();
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_latest_more, "method 'more'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.more();
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_latest_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        CorpusLatestActivity target = this.target;
        // Throws on a second call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mRecyclerView = null;
        target.mCountText = null;

        failureView.setOnClickListener(null);
        failureView = null;

        moreView.setOnClickListener(null);
        moreView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
