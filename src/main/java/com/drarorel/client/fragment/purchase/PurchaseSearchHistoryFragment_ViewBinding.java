/*
 * Connects PurchaseSearchHistoryFragment to its layout by looking up the list and switcher views
 * by ID, storing them in the fragment's fields and routing list item clicks and clear-button
 * clicks to the fragment's methods. unbind undoes each of these links.
 */
package com.drarorel.client.fragment.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.SwipeMenuListView;

public class PurchaseSearchHistoryFragment_ViewBinding<T extends PurchaseSearchHistoryFragment> implements Unbinder {
    /**
     * Kept so that unbind can clear the fragment's fields; it is null after unbind.
     */
    protected T target;

    /**
     * The views that received listeners are kept so that unbind can detach those listeners.
     */
    private View contentView;
    private View clearView;

    @UiThread
    public PurchaseSearchHistoryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The list view is both a bound field and a source of item clicks; a missing ID throws
        // with this description.
        View view = Utils.findRequiredView(source, R.id.fragment_purchase_search_history_content, "field 'mHistoryListView' and method 'OnItemClick'");
        target.mHistoryListView = Utils.castView(view, R.id.fragment_purchase_search_history_content, "field 'mHistoryListView'", SwipeMenuListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position (p2) is passed on, and OnItemClick uses it to index the
                // fragment's bean list.
                target.OnItemClick(p2);
            }
        });

        target.mHistorySwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_search_history_switcher, "field 'mHistorySwitcher'", ViewAnimator.class);

        View view1 = Utils.findRequiredView(source, R.id.fragment_purchase_search_history_clear, "method 'clearHistory'");
        clearView = view1;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so the history is not
        // cleared twice from one double tap.
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHistoryListView = null;
        target.mHistorySwitcher = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        clearView.setOnClickListener(null);
        clearView = null;

        this.target = null;
    }
}
