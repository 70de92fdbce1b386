/*
 * Binds CircleSearchHistoryFragment's switcher and swipe-menu list. It wires the list's item
 * clicks to onItemClick with the clicked position, and the clear button's debounced clicks to
 * onClick with the clicked view. Both listener-bearing views are kept so that unbind can detach
 * them after nulling the target fields; a second unbind throws IllegalStateException.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.SwipeMenuListView;

public class CircleSearchHistoryFragment_ViewBinding implements Unbinder {
  private CircleSearchHistoryFragment target;

  private View viewHistoryKeyword;

  private View viewHistoryClear;

  public CircleSearchHistoryFragment_ViewBinding(final CircleSearchHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mHistorySwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_rss_search_history_switcher, "field 'mHistorySwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.fragment_rss_search_history_keyword, "field 'mHistoryListView' and method 'onItemClick'");
    target.mHistoryListView = Utils.castView(view, R.id.fragment_rss_search_history_keyword, "field 'mHistoryListView'", SwipeMenuListView.class);
    viewHistoryKeyword = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the adapter position of the tapped row, which the fragment uses to index its
        // history list.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rss_search_history_clear, "method 'onClick'");
    viewHistoryClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed so that onClick can branch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated call reaches the guard above.
    this.target = null;

    target.mHistorySwitcher = null;
    target.mHistoryListView = null;

    ((AdapterView<?>) viewHistoryKeyword).setOnItemClickListener(null);
    viewHistoryKeyword = null;
    viewHistoryClear.setOnClickListener(null);
    viewHistoryClear = null;
  }
}
