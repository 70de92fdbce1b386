/*
 * Binds the cover image, name and time views of an expo purchase row into a
 * PurchaseExpoAdapter.ViewHolder by id lookup in the row view, and nulls them in unbind so the
 * holder stops referring to the row.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseExpoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseExpoAdapter.ViewHolder target;

  public PurchaseExpoAdapter$ViewHolder_ViewBinding(PurchaseExpoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.expo_purchase_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.expo_purchase_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.expo_purchase_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseExpoAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind call ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.time = null;
  }
}
