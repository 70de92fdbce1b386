/*
 * Binds a reference fragment's layout by requiring a RadioGroup with the select_view id in the
 * source view. Butterknife's lookup fails with a message naming the mSelectView field when that
 * view is missing or has another type.
 */
package com.drarorel.client.core.purchase.subs.fragment;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseReferenceFragment_ViewBinding implements Unbinder {
  private PurchaseReferenceFragment target;

  public PurchaseReferenceFragment_ViewBinding(PurchaseReferenceFragment target, View source) {
    RadioGroup selectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'mSelectView'", RadioGroup.class);
    throw null;
  }

  @Override
  public void unbind() {
    PurchaseReferenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
