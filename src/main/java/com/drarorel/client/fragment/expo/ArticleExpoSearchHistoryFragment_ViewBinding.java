/*
 * Connects the search-history fragment to its layout. It finds the switcher and the swipe list by
 * id, stores them in the fragment, forwards list item clicks to onItemClick and clear-button
 * clicks to doClear. unbind undoes all of this once and throws if called a second time.
 */
package com.drarorel.client.fragment.expo;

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

public class ArticleExpoSearchHistoryFragment_ViewBinding<T extends ArticleExpoSearchHistoryFragment> implements Unbinder {

    protected T target;

    private View view2131690734;
    private View view2131690736;

    @UiThread
    public ArticleExpoSearchHistoryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mHistorySwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_expo_search_history_switcher, "field 'mHistorySwitcher'", ViewAnimator.class);
        View view = Utils.findRequiredView(source, R.id.fragment_expo_search_history_keyword, "field 'mHistoryListView' and method 'onItemClick'");
        target.mHistoryListView = Utils.castView(view, R.id.fragment_expo_search_history_keyword, "field 'mHistoryListView'", SwipeMenuListView.class);
        // Kept so that unbind can detach the item-click listener it set.
        view2131690734 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position reaches the fragment, which looks up the entry in its own
                // list.
                target.onItemClick(position);
            }
        });
        // The clear button has no field in the fragment; only the view is stored, so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.fragment_expo_search_history_clear, "method 'doClear'");
        view2131690736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClear();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment's view fields are null, so the fragment must not use them after
        // unbind.
        target.mHistorySwitcher = null;
        target.mHistoryListView = null;

        ((AdapterView<?>) view2131690734).setOnItemClickListener(null);
        view2131690734 = null;
        view2131690736.setOnClickListener(null);
        view2131690736 = null;

        this.target = null;
    }
}
