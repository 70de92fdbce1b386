/*
 * Binds the icon, title, date and triangle views of the purchased-journal row holder and releases
 * them on unbind. ButterKnife.bind in the holder finds this class by name, the constructor fills
 * all four fields from the row, and unbind nulls them and may run only once.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseJournalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseJournalListAdapter.ViewHolder target;

  public PurchaseJournalListAdapter$ViewHolder_ViewBinding(PurchaseJournalListAdapter.ViewHolder target,
      View view) {
    // Each lookup throws if its id is absent or the view is not the given type, so the row layout
    // must include all four ids, the triangle among them.
    this.target = target;
    target.mIconView = Utils.findRequiredViewAsType(view, R.id.item_journal_purchase_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(view, R.id.item_journal_purchase_title, "field 'mTitleView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(view, R.id.item_journal_purchase_date, "field 'mDateView'", TextView.class);
    target.mTriangleView = Utils.findRequiredViewAsType(view, R.id.item_journal_purchase_triangle, "field 'mTriangleView'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseJournalListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any further unbind call throw at the check above.
    this.target = null;
    target.mIconView = null;
    target.mTitleView = null;
    target.mDateView = null;
    target.mTriangleView = null;
  }
}
