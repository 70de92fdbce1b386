/*
 * Butter Knife binding for SubMenuAdapter.ViewHolder. The constructor looks up the container and
 * name views in the row and stores them in the holder, and unbind clears both fields and the
 * target.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SubMenuAdapter$ViewHolder_ViewBinding<T extends SubMenuAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SubMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the ID is missing or
    // the view has another type.
    target.containerView = Utils.findRequiredViewAsType(source, R.id.sub_menu_container, "field 'containerView'", LinearLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.sub_menu_name, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerView = null;
    target.nameView = null;

    this.target = null;
  }
}
