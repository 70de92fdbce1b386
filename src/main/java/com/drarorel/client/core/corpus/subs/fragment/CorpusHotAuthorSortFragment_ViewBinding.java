/*
 * Binds CorpusHotAuthorSortFragment's switcher and RecyclerView fields and wires two views:
 * debounced taps on the cancel view go to cancel, and those on the failure view go to reload.
 * unbind clears the fields, detaches both click listeners and throws on a second call.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusHotAuthorSortFragment_ViewBinding implements Unbinder {
    private CorpusHotAuthorSortFragment target;

    private View cancelView;
    private View failureView;

    public CorpusHotAuthorSortFragment_ViewBinding(final CorpusHotAuthorSortFragment fragment, View source) {
        this.target = fragment;
        fragment.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_hot_author_sort_sub_switcher, "field 'mSwitcher'", ViewAnimator.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.corpus_hot_author_sort_sub_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // Both clickable views are kept in fields so unbind can remove their listeners.
        cancelView = Utils.findRequiredView(source, R.id.corpus_hot_author_sort_sub_cancel, "method 'cancel'");
        // DebouncingOnClickListener drops taps that follow too closely on one another, so a double
        // tap does not call cancel twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.cancel();
            }
        });
        failureView = Utils.findRequiredView(source, R.id.corpus_hot_author_sort_sub_failure, "method 'reload'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.reload();
            }
        });
    }

    @Override
    public void unbind() {
        CorpusHotAuthorSortFragment fragment = this.target;
        // A null target means the bindings were already cleared.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        fragment.mSwitcher = null;
        fragment.mRecyclerView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
