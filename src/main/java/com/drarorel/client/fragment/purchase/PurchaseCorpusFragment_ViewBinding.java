/*
 * Connects PurchaseCorpusFragment to its inflated layout. The constructor looks up the three
 * required views by ID, assigns them to the fragment's fields and sends clicks on the failure view
 * to reLoad. unbind clears those fields and the click listener, and it may run only once per
 * binding.
 */
package com.drarorel.client.fragment.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;

public class PurchaseCorpusFragment_ViewBinding<T extends PurchaseCorpusFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener installed on it.
     */
    private View failtureView;

    @UiThread
    public PurchaseCorpusFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mListView'", ListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        failtureView = Utils.findRequiredView(source, R.id.corpus_purschase_failture, "method 'reLoad'");
        this.failtureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reLoad();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so a second call finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;

        this.failtureView.setOnClickListener(null);
        this.failtureView = null;

        this.target = null;
    }
}
