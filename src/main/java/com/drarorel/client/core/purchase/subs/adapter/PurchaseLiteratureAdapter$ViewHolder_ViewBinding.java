/*
 * Binds the icon, name and time views of the purchased-literature row holder and releases them on
 * unbind. ButterKnife.bind in the holder locates this class by name, the constructor fills the
 * three fields from the row, and unbind nulls them and may run only once.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseLiteratureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseLiteratureAdapter.ViewHolder target;

  public PurchaseLiteratureAdapter$ViewHolder_ViewBinding(PurchaseLiteratureAdapter.ViewHolder target,
      View view) {
    // Any missing id or mismatched view type makes its lookup throw, so the row layout must
    // contain all three ids.
    this.target = target;
    target.mIconView = Utils.findRequiredViewAsType(view, R.id.item_purchase_list_iv_icon, "field 'mIconView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(view, R.id.item_purchase_list_tv_name, "field 'mNameView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(view, R.id.item_purchase_list_tv_time, "field 'mTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseLiteratureAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first sends any repeated unbind into the exception above.
    this.target = null;
    target.mIconView = null;
    target.mNameView = null;
    target.mTimeView = null;
  }
}
