/*
 * Binds the icon, title and year-issue views of a journal issue row into a
 * PurchaseJournalCatelogListAdapter.ViewHolder by finding each required view by id in the row, and
 * clears those fields in unbind.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseJournalCatelogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseJournalCatelogListAdapter.ViewHolder target;

  public PurchaseJournalCatelogListAdapter$ViewHolder_ViewBinding(
      PurchaseJournalCatelogListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup raises an exception naming the quoted field when the row layout lacks that id or
    // holds a view of a different type.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_purchase_journal_catelog_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.item_purchase_journal_catelog_title, "field 'mTitleView'", TextView.class);
    target.mPeriodView = Utils.findRequiredViewAsType(source, R.id.item_purchase_journal_catelog_year_period, "field 'mPeriodView'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseJournalCatelogListAdapter.ViewHolder target = this.target;
    // Only the first unbind passes, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mTitleView = null;
    target.mPeriodView = null;
  }
}
