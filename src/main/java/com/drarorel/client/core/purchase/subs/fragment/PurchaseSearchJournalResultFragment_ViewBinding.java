/*
 * Looks up the journal result fragment's list, switcher and load layout by id and assigns them to
 * its fields. Clicks on the failure view go to reload through a debouncing listener. unbind sets
 * those fields to null and detaches the click listener.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class PurchaseSearchJournalResultFragment_ViewBinding implements Unbinder {
  private PurchaseSearchJournalResultFragment target;

  private View failureView;

  public PurchaseSearchJournalResultFragment_ViewBinding(
      final PurchaseSearchJournalResultFragment target, View view) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the string
    // names the field for that error message.
    target.mListView = Utils.findRequiredViewAsType(view, R.id.swipe_target, "field 'mListView'", ListView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(view, R.id.journal_purchase_search_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(view, R.id.journal_purchase_search_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    View view1 = Utils.findRequiredView(view, R.id.journal_purchase_search_failture, "method 'reload'");
    failureView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSearchJournalResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind throws instead of
    // running again.
    this.target = null;

    target.mListView = null;
    target.mSwitcher = null;
    target.mSwipeToLoadLayout = null;

    failureView.setOnClickListener(null);
    failureView = null;
  }
}
