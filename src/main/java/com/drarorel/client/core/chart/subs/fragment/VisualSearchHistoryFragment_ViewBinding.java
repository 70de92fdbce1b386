/*
 * Binds the fragment's switcher and history list from the inflated root, and forwards item clicks
 * on the list to onItemClick with only the position. unbind clears both fields, detaches that
 * listener, and throws on a second call.
 */
package com.drarorel.client.core.chart.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.SwipeMenuListView;

public class VisualSearchHistoryFragment_ViewBinding implements Unbinder {
  private VisualSearchHistoryFragment target;

  private View view;

  public VisualSearchHistoryFragment_ViewBinding(final VisualSearchHistoryFragment target,
      View source) {
    this.target = target;

    target.mHistorySwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_rss_search_history_switcher, "field 'mHistorySwitcher'", ViewAnimator.class);
    // One lookup serves as both the mHistoryListView field and the click target, and castView
    // throws unless the view is a SwipeMenuListView.
    view = Utils.findRequiredView(source, R.id.fragment_rss_search_history_keyword, "field 'mHistoryListView' and method 'onItemClick'");
    target.mHistoryListView = Utils.castView(view, R.id.fragment_rss_search_history_keyword, "field 'mHistoryListView'", SwipeMenuListView.class);
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The position counts the header row, which onItemClick subtracts.
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind() {
    VisualSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistorySwitcher = null;
    target.mHistoryListView = null;

    ((AdapterView<?>) view).setOnItemClickListener(null);
    view = null;
  }
}
