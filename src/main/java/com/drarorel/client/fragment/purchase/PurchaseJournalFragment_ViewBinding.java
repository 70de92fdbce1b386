/*
 * Connects PurchaseJournalFragment to its layout. The constructor looks up the list, the switcher
 * and the swipe layout by id into the fragment's fields, and routes clicks on the
 * journal_purschase_failture view to the fragment's onClick. unbind reverses all of this, and a
 * second call throws.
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

public class PurchaseJournalFragment_ViewBinding<T extends PurchaseJournalFragment> implements Unbinder {
  protected T target;

  private View failtureView;

  @UiThread
  public PurchaseJournalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw with the quoted field description when an id is missing from
    // source or its view has a different type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mListView'", ListView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_purchase_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.journal_purchase_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.journal_purschase_failture, "method 'onClick'");
    failtureView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next loop turn, so a
    // quick double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mSwitcher = null;
    target.mSwipeToLoadLayout = null;

    // Clearing the listener stops the view from holding a reference to the fragment after
    // unbinding.
    failtureView.setOnClickListener(null);
    failtureView = null;

    this.target = null;
  }
}
