/*
 * Connects CorpusFragment to its inflated layout. The constructor looks up the switcher, the
 * content view and the failure view, and routes taps on the failure view to ReLoad through a
 * debouncing listener. unbind undoes this and may run only once.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CorpusFragment_ViewBinding implements Unbinder {
    private CorpusFragment target;
    private View failureView;

    public CorpusFragment_ViewBinding(CorpusFragment corpusFragment, View view) {
        this.target = corpusFragment;
        corpusFragment.mSwitcherView = Utils.findRequiredViewAsType(view, R.id.corpus_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        corpusFragment.mRecycleView = Utils.findRequiredViewAsType(view, R.id.corpus_content, "field 'mRecycleView'", TangramView.class);
        // failureView is kept in a field so unbind can remove the listener set here.
        View loadingFailure = Utils.findRequiredView(view, R.id.corpus_loading_failure, "method 'ReLoad'");
        this.failureView = loadingFailure;
        loadingFailure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                corpusFragment.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        CorpusFragment corpusFragment = this.target;
        if (corpusFragment != null) {
            this.target = null;
            corpusFragment.mSwitcherView = null;
            corpusFragment.mRecycleView = null;
            this.failureView.setOnClickListener(null);
            this.failureView = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
