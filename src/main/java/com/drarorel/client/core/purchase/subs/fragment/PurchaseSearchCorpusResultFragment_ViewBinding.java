/*
 * Connects the corpus search result fragment to its layout. The constructor requires the list, the
 * state switcher and the swipe-to-load layout, stores them in the fragment's fields, and routes
 * clicks on the failure view to the fragment's reload. unbind detaches that click listener and
 * nulls every field it set. A second call throws because the stored target is already cleared.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class PurchaseSearchCorpusResultFragment_ViewBinding implements Unbinder {

    private PurchaseSearchCorpusResultFragment target;
    private View reloadView;

    public PurchaseSearchCorpusResultFragment_ViewBinding(final PurchaseSearchCorpusResultFragment target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mListView'", ListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_search_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_search_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);

        View view = Utils.findRequiredView(source, R.id.corpus_purchase_search_failture, "method 'reload'");
        this.reloadView = view;
        // Debounced, so taps that arrive before the main thread re-enables the listener are
        // dropped rather than starting duplicate reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reload();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseSearchCorpusResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;

        this.reloadView.setOnClickListener(null);
        this.reloadView = null;
    }
}
