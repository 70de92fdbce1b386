/*
 * Binds CorpusLatestActivity's views and clicks. The constructor looks up the switcher, list and
 * count views in the source view and attaches debounced listeners that call reload, more and
 * onBack. It keeps each clicked view so unbind can detach its listener, and unbind may run only
 * once.
 */
package com.drarorel.client.core.corpus.main;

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

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout or the
     * view has another type, so the layout must hold all six ids.
     */
    public CorpusLatestActivity_ViewBinding(CorpusLatestActivity target, View source) {
        this.target = target;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_latest_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.corpus_latest_recycler, "field 'mRecyclerView'", TangramView.class);
        target.mCountText = Utils.findRequiredViewAsType(source, R.id.corpus_latest_count, "field 'mCountText'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.corpus_latest_failure, "method 'reload'");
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
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's async callbacks see mRecyclerView as null and
        // skip their view updates.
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
