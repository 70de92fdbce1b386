/*
 * Looks up the history fragment's views in the view passed to the constructor, assigns them to its
 * fields, and wires its click handlers; unbind removes them. Item clicks on the list are forwarded
 * to OnItemClick with the position. Clicks on the clear view go to clearHistory through a
 * debouncing listener. Both views are kept so unbind can detach their listeners.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.SwipeMenuListView;

public class PurchaseSearchHistoryFragment_ViewBinding implements Unbinder {
  private PurchaseSearchHistoryFragment target;

  private View itemListView;

  private View clearView;

  public PurchaseSearchHistoryFragment_ViewBinding(final PurchaseSearchHistoryFragment target,
      View view) {
    this.target = target;

    // findRequiredView fails when the id is missing; the string names the field and method that
    // need this view, for the error message.
    View view1 = Utils.findRequiredView(view, R.id.fragment_purchase_search_history_content, "field 'mHistoryListView' and method 'OnItemClick'");
    target.mHistoryListView = Utils.castView(view1, R.id.fragment_purchase_search_history_content, "field 'mHistoryListView'", SwipeMenuListView.class);
    itemListView = view1;
    ((AdapterView<?>)view1).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position (p2) is passed on; the row view and the row id are dropped.
        target.OnItemClick(p2);
      }
    });
    target.mHistorySwitcher = Utils.findRequiredViewAsType(view, R.id.fragment_purchase_search_history_switcher, "field 'mHistorySwitcher'", ViewAnimator.class);
    view1 = Utils.findRequiredView(view, R.id.fragment_purchase_search_history_clear, "method 'clearHistory'");
    clearView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
  }

  /**
   * Can succeed only once: target is set to null first, so a second call throws.
   */
  @Override
  public void unbind() {
    PurchaseSearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryListView = null;
    target.mHistorySwitcher = null;

    ((AdapterView<?>)itemListView).setOnItemClickListener(null);
    itemListView = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
