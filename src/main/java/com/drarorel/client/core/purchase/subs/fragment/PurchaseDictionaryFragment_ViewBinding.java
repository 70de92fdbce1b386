/*
 * Connects PurchaseDictionaryFragment to its layout: the constructor finds the list view, switcher
 * and swipe layout and stores them in the fragment, sends list item clicks to OnItemClick and
 * failure-view clicks to reLoad. unbind clears those fields and listeners, and a second call
 * throws.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public class PurchaseDictionaryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private PurchaseDictionaryFragment target;

  /**
   * Kept so unbind can remove the item click listener it set.
   */
  private View swipeTargetView;

  private View failureView;

  public PurchaseDictionaryFragment_ViewBinding(final PurchaseDictionaryFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this view; the description names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.swipe_target, "field 'mListView' and method 'OnItemClick'");
    target.mListView = Utils.castView(view, R.id.swipe_target, "field 'mListView'", ListView.class);
    swipeTargetView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.OnItemClick(position);
      }
    });
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_dictionary_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.fragment_purchase_dictionary_swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_purchase_dictionary_failure, "method 'reLoad'");
    failureView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap starts only one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reLoad();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseDictionaryFragment target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwitcher = null;
    target.mSwipeToLoadLayout = null;

    ((AdapterView<?>) swipeTargetView).setOnItemClickListener(null);
    swipeTargetView = null;
    failureView.setOnClickListener(null);
    failureView = null;
  }
}
