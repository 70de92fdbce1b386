/*
 * Connects PurchaseSearchJournalResultFragment to its layout by looking up the list, switcher and
 * swipe layout by ID and storing them in the fragment's fields. It also sends clicks on the
 * failure view to reload. unbind undoes these links and may run only once.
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

public class PurchaseSearchJournalResultFragment_ViewBinding<T extends PurchaseSearchJournalResultFragment> implements Unbinder {
    /**
     * Cleared by unbind; a second unbind sees null and throws.
     */
    protected T target;

    private View reloadView;

    @UiThread
    public PurchaseSearchJournalResultFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws with the description given if its ID is missing, so the fragment
        // never runs with these fields unset.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mListView'", ListView.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_purchase_search_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.journal_purchase_search_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);

        // Only kept so that unbind can detach its click listener; the fragment has no field for
        // this view.
        View view = Utils.findRequiredView(source, R.id.journal_purchase_search_failture, "method 'reload'");
        reloadView = view;
        // The debouncing listener drops rapid repeated taps, so a quick double tap does not start
        // two reload requests.
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mSwitcher = null;
        // Setting the swipe layout field to null is why stopLoadMore in the fragment checks for
        // null before using it.
        target.mSwipeToLoadLayout = null;

        reloadView.setOnClickListener(null);
        reloadView = null;

        this.target = null;
    }
}
