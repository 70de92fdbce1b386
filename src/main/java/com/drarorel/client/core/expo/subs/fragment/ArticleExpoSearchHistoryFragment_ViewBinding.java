/*
 * Connects the history fragment's fields and handlers to its layout. The switcher and swipe list
 * are required fields, and list item clicks reach onItemClick with only the position. Clicks on
 * the clear view reach doClear through a debouncing listener. unbind nulls the fields, detaches
 * both listeners and throws if called again.
 */
package com.drarorel.client.core.expo.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.SwipeMenuListView;

public class ArticleExpoSearchHistoryFragment_ViewBinding implements Unbinder {
    private ArticleExpoSearchHistoryFragment target;

    private View listView;
    private View clearView;

    public ArticleExpoSearchHistoryFragment_ViewBinding(final ArticleExpoSearchHistoryFragment fragment, View source) {
        this.target = fragment;
        // Find required view by id
        fragment.mHistorySwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_expo_search_history_switcher, "field 'mHistorySwitcher'", ViewAnimator.class);
        View view = Utils.findRequiredView(source, R.id.fragment_expo_search_history_keyword, "field 'mHistoryListView' and method 'onItemClick'");
        fragment.mHistoryListView = Utils.castView(view, R.id.fragment_expo_search_history_keyword, "field 'mHistoryListView'", SwipeMenuListView.class);
        // Held so unbind can detach the item listener.
        listView = view;
        ((AdapterView<?>) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                fragment.onItemClick(p2);
            }
        });
        // The clear view has no field; it is found only to attach its click handler.
        clearView = Utils.findRequiredView(source, R.id.fragment_expo_search_history_clear, "method 'doClear'");
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.doClear();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleExpoSearchHistoryFragment target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHistorySwitcher = null;
        target.mHistoryListView = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        listView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
