/*
 * Connects PurchaseSearchCorpusResultFragment to its inflated view. The constructor looks up the
 * list, the switcher and the swipe layout by id and stores them in the fragment's fields, then
 * routes clicks on the failure view to reload. unbind undoes all of this and may run only once.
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

public class PurchaseSearchCorpusResultFragment_ViewBinding<T extends PurchaseSearchCorpusResultFragment> implements Unbinder {
    protected T target;

    /**
     * Keeps the failure view so that unbind can remove its click listener after the target's
     * fields are cleared.
     */
    private View view2131690692;

    @UiThread
    public PurchaseSearchCorpusResultFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change fails here rather than later as a null field.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mListView'", ListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_search_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_search_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.corpus_purchase_search_failture, "method 'reload'");
        view2131690692 = view;
        // DebouncingOnClickListener ignores a second click that comes in quick succession, so a
        // double tap starts a single reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reload();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is null after the first call, so a second unbind throws instead of clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mSwitcher = null;
        target.mSwipeToLoadLayout = null;

        view2131690692.setOnClickListener(null);
        view2131690692 = null;

        this.target = null;
    }
}
