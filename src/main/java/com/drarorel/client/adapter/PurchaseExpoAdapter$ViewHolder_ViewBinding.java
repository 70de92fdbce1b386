/*
 * Fills a PurchaseExpoAdapter.ViewHolder with the cover, name and time views of an expo purchase
 * row, and clears them again. The views are found by id in the row. unbind nulls them and the
 * target, so a second call throws.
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

public class PurchaseExpoAdapter$ViewHolder_ViewBinding<T extends PurchaseExpoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseExpoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row lacks this id or holds a view of a type other than ImageView; the field
    // name is used in the message.
    target.cover = Utils.findRequiredViewAsType(source, R.id.expo_purchase_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.expo_purchase_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.expo_purchase_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cover = null;
    target.name = null;
    target.time = null;

    this.target = null;
  }
}
