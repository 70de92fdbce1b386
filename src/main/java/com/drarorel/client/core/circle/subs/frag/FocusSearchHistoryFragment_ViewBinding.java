/*
 * Binds the search-history fragment's views and click handlers when constructed, and undoes the
 * binding in unbind. The constructor looks up the switcher and the history list, failing at once
 * if either view is missing from the layout. It sends list item clicks and clear-button clicks to
 * the fragment. unbind can run only once: it nulls the fragment's view fields and detaches both
 * listeners.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxListView;

public class FocusSearchHistoryFragment_ViewBinding implements Unbinder {
    private FocusSearchHistoryFragment target;

    private View historyView;
    private View clearView;

    public FocusSearchHistoryFragment_ViewBinding(final FocusSearchHistoryFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_focus_search_switcher, "field 'mSwitcher'", ViewAnimator.class);

        // The same view is both the list field and the item-click source, so it is kept in
        // historyView to detach its listener later.
        View historyView = Utils.findRequiredView(source, R.id.search_history_keyword, "field 'mHistoryListView' and method 'OnItemClick'");
        target.mHistoryListView = Utils.castView(historyView, R.id.search_history_keyword, "field 'mHistoryListView'", MuxListView.class);
        this.historyView = historyView;
        ((AdapterView<?>) historyView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View view1, int i, long l) {
                // Only the adapter view and position reach the fragment; the clicked row view and
                // row id are dropped.
                target.OnItemClick(view, i);
            }
        });

        View clearView = Utils.findRequiredView(source, R.id.search_history_clear, "method 'OnClick'");
        this.clearView = clearView;
        // The debouncing listener filters rapid repeat taps on the clear view before they reach
        // the fragment.
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        FocusSearchHistoryFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mHistoryListView = null;

        ((AdapterView<?>) historyView).setOnItemClickListener(null);
        historyView = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
