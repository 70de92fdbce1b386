/*
 * Binds the four row views of a purchased-journal list item to a
 * PurchaseJournalSerachListAdapter.ViewHolder and later releases them. The constructor resolves
 * each id from the row view and casts it to the field's type, so the holder is usable as soon as
 * it is built. unbind() nulls every field and the stored target, so a second unbind() finds target
 * null and throws.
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

public class PurchaseJournalSerachListAdapter$ViewHolder_ViewBinding<T extends PurchaseJournalSerachListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseJournalSerachListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or names a view of another
    // class. The quoted field name goes into that error message.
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
