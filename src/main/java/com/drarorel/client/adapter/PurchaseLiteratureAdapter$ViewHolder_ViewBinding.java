/*
 * Looks up the icon, name and time views of a purchased-literature row and stores them in a
 * PurchaseLiteratureAdapter.ViewHolder. Each lookup throws, naming the field, if the id is missing
 * or has another view type. unbind() clears the three fields and the target, and throws if called
 * again after that.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseLiteratureAdapter$ViewHolder_ViewBinding<T extends PurchaseLiteratureAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseLiteratureAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_iv_icon, "field 'mIconView'", ImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_name, "field 'mNameView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.item_purchase_list_tv_time, "field 'mTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconView = null;
    target.mNameView = null;
    target.mTimeView = null;

    this.target = null;
  }
}
