/*
 * Binds the title, time and cover views of the purchased-dictionary row holder and releases them
 * on unbind. ButterKnife.bind in the holder locates this class by name, and the constructor fills
 * the three fields from the row; a second unbind call throws.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseDictionaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseDictionaryAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw, so the row layout must define
   * all three ids.
   */
  public PurchaseDictionaryAdapter$ViewHolder_ViewBinding(PurchaseDictionaryAdapter.ViewHolder target, View view) {
    this.target = target;
    target.mTitleView = Utils.findRequiredViewAsType(view, R.id.purchase_dictionary_title, "field 'mTitleView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(view, R.id.purchase_dictionary_time, "field 'mTimeView'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(view, R.id.purchase_dictionary_cover, "field 'mIconView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseDictionaryAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;
    target.mTitleView = null;
    target.mTimeView = null;
    target.mIconView = null;
  }
}
