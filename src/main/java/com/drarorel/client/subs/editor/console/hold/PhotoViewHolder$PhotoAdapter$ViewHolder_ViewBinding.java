/*
 * Binds the cover and remove image views of one photo grid cell to the fields of its ViewHolder,
 * and clears them again on unbind.
 */
package com.drarorel.client.subs.editor.console.hold;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PhotoViewHolder$PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoViewHolder.PhotoAdapter.ViewHolder target;

  public PhotoViewHolder$PhotoAdapter$ViewHolder_ViewBinding(
      PhotoViewHolder.PhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not an ImageView.
    target.cover = Utils.findRequiredViewAsType(source, R.id.unit_photo_sub_cover, "field 'cover'", ImageView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.unit_photo_sub_remove, "field 'remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoViewHolder.PhotoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.remove = null;
  }
}
