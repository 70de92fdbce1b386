/*
 * Binds CorpusHotAuthorFragment's switcher and list fields to views in its layout and routes
 * debounced taps on the failure view to reload. unbind clears both fields and the click listener,
 * and throws if called again after the bindings are gone.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CorpusHotAuthorFragment_ViewBinding implements Unbinder {
    private CorpusHotAuthorFragment target;

    private View failureView;

    public CorpusHotAuthorFragment_ViewBinding(final CorpusHotAuthorFragment fragment, View source) {
        this.target = fragment;
        fragment.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_hot_author_holder_sub_switcher, "field 'mSwitcher'", ViewAnimator.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.corpus_hot_author_holder_sub_recycler, "field 'mRecyclerView'", TangramView.class);
        // The view is kept in a field so unbind can detach the listener.
        failureView = Utils.findRequiredView(source, R.id.corpus_hot_author_holder_sub_failure, "method 'reload'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.reload();
            }
        });
    }

    @Override
    public void unbind() {
        CorpusHotAuthorFragment fragment = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        fragment.mSwitcher = null;
        fragment.mRecyclerView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
