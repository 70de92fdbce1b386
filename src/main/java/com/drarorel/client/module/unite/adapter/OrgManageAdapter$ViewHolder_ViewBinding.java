/*
 * Wires the two TextViews of an organization row's holder to views found in the inflated row, and
 * clears them again on unbind. The constructor fills the target's fields and keeps the target, and
 * unbind nulls both, so a second unbind throws.
 */
package com.drarorel.client.module.unite.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgManageAdapter$ViewHolder_ViewBinding<T extends OrgManageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrgManageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNameText = Utils.findRequiredViewAsType(source, R.id.item_org_manager_name, "field 'mNameText'", TextView.class);
    target.mUserText = Utils.findRequiredViewAsType(source, R.id.item_org_manager_user, "field 'mUserText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end of unbind, it serves as the guard against unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameText = null;
    target.mUserText = null;

    this.target = null;
  }
}
