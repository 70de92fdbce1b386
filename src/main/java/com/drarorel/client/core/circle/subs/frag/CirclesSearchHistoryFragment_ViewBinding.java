/*
 * Connects CirclesSearchHistoryFragment's switcher and history list fields to the layout and
 * routes two events to it. Item clicks on the list go to OnItemClick, and clicks on the clear
 * button go to OnClick. unbind sets the fields back to null and removes both listeners, using the
 * views kept in historyItemView and clearView. A second unbind throws.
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

public class CirclesSearchHistoryFragment_ViewBinding implements Unbinder {
    private CirclesSearchHistoryFragment target;

    private View historyItemView;
    private View clearView;

    public CirclesSearchHistoryFragment_ViewBinding(final CirclesSearchHistoryFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_focus_search_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // A single lookup serves both the field and the item-click method. The description string
        // names both, so the lookup error covers either use.
        View view = Utils.findRequiredView(source, R.id.search_history_keyword, "field 'mHistoryListView' and method 'OnItemClick'");
        target.mHistoryListView = Utils.castView(view, R.id.search_history_keyword, "field 'mHistoryListView'", MuxListView.class);
        historyItemView = view;
        ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the parent and the position are passed on; the clicked item view and its
                // row id are dropped.
                target.OnItemClick(parent, position);
            }
        });

        clearView = Utils.findRequiredView(source, R.id.search_history_clear, "method 'OnClick'");
        // DebouncingOnClickListener ignores clicks that arrive too close after a previous one, so
        // a fast double tap clears only once.
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CirclesSearchHistoryFragment target = this.target;
        // The target is cleared on the first call, so a repeated unbind fails here before any view
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mHistoryListView = null;

        ((AdapterView) historyItemView).setOnItemClickListener(null);
        historyItemView = null;

        clearView.setOnClickListener(null);
        clearView = null;
    }
}
