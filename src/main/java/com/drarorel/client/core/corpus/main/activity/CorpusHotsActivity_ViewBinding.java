/*
 * Binds CorpusHotsActivity. It fills the switcher, the TangramView list and the count text, then
 * maps three taps to no-argument actions: failure to reload(), more to more() and back to
 * onBack(). The three tapped views are held here so unbind() can remove their listeners, which
 * hold the activity, before dropping them. The layout must contain all six corpus_hots ids. A
 * missing one throws during construction, leaving any earlier fields already assigned.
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

public class CorpusHotsActivity_ViewBinding implements Unbinder {

    private CorpusHotsActivity target;

    private View failureView;

    private View moreView;

    private View backView;

    public CorpusHotsActivity_ViewBinding(final CorpusHotsActivity target, View source) {
        this.target = target;

        View view;
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_hots_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The found view must be a TangramView, or the lookup throws with mRecyclerView named in
        // its message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.corpus_hots_recycler, "field 'mRecyclerView'", TangramView.class);
        target.mCountText = Utils.findRequiredViewAsType(source, R.id.corpus_hots_count, "field 'mCountText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.corpus_hots_failure, "method 'reload'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reload();
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_hots_more, "method 'more'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.more();
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_hots_back, "method 'onBack'");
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
        CorpusHotsActivity target = this.target;
        // Reading target into a local and nulling the field first means a repeated call fails
        // here, while the rest of the method works on the local copy.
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
