/*
 * Binds the icon, title, date and triangle views of a journal purchase row into a
 * PurchaseJournalSearchListAdapter.ViewHolder by finding each required view by id in the row view.
 * unbind nulls all four fields and can run only once, since it clears target first.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseJournalSearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseJournalSearchListAdapter.ViewHolder target;

  public PurchaseJournalSearchListAdapter$ViewHolder_ViewBinding(
      PurchaseJournalSearchListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_title, "field 'mTitleView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_date, "field 'mDateView'", TextView.class);
    // The triangle is bound as a TextView, so the view with this id in the row layout has to be a
    // TextView or a subclass of it.
    target.mTriangleView = Utils.findRequiredViewAsType(source, R.id.item_journal_purchase_triangle, "field 'mTriangleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseJournalSearchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mTitleView = null;
    target.mDateView = null;
    target.mTriangleView = null;
  }
}
