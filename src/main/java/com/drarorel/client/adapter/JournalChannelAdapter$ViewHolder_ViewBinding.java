/*
 * Binds the cover image and name text of one journal grid cell into a
 * JournalChannelAdapter.ViewHolder, and unbind nulls both fields before dropping the target.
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

public class JournalChannelAdapter$ViewHolder_ViewBinding<T extends JournalChannelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public JournalChannelAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.module_magazine_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.module_magazine_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cover = null;
    target.name = null;

    this.target = null;
  }
}
