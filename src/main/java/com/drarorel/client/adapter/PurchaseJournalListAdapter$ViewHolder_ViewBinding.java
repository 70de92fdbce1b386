/*
 * Binds the icon, title, date and switch views of a purchase row onto a
 * PurchaseJournalListAdapter.ViewHolder by id, and nulls them again in unbind. The constructor
 * runs on the UI thread with the inflated row as source. A second unbind throws because target is
 * already null.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseJournalListAdapter$ViewHolder_ViewBinding<T extends PurchaseJournalListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. It is cleared by unbind so that repeated unbinding is detected.
   */
  protected T target;

  @UiThread
  public PurchaseJournalListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, so the layout must
    // provide all four.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_title, "field 'mTitleView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_date, "field 'mDateView'", TextView.class);
    target.mSwitchStateView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_switch, "field 'mSwitchStateView'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconView = null;
    target.mTitleView = null;
    target.mDateView = null;
    target.mSwitchStateView = null;

    this.target = null;
  }
}
