/*
 * Binds the icon, title and time text views of a CustomAdapter row into its ViewHolder. unbind
 * nulls them and clears the target, so a second call throws.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomAdapter.ViewHolder target;

  public CustomAdapter$ViewHolder_ViewBinding(CustomAdapter.ViewHolder target, View source) {
    this.target = target;

    // The icon is a TextView because the adapter writes a letter into it instead of an image.
    target.icon = Utils.findRequiredViewAsType(source, R.id.custom_icon, "field 'icon'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.custom_time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.time = null;
  }
}
