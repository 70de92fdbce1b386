/*
 * View binding for PurchaseEntryPackAdapter$ViewHolder: the constructor looks up the required
 * cover image view by id in the source view, and unbind first checks whether a target is held.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseEntryPackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseEntryPackAdapter$ViewHolder target;

  public PurchaseEntryPackAdapter$ViewHolder_ViewBinding(PurchaseEntryPackAdapter$ViewHolder target,
      View source) {
    // The description string only labels the field in the exception that is raised when the view
    // is missing or is not an ImageView.
    ImageView cover = Utils.findRequiredViewAsType(source, R.id.item_entry_pack_cover, "field 'cover'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
