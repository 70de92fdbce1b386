/*
 * Connects a PhotoDisplayAdapter.ViewHolder to the photo image and the delete button of one grid
 * cell. Each is looked up by id, failing if either is missing or not an ImageView. unbind nulls
 * both fields and throws IllegalStateException if called a second time.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PhotoDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoDisplayAdapter.ViewHolder holder;

  public PhotoDisplayAdapter$ViewHolder_ViewBinding(PhotoDisplayAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_item_gv_pick_img, "field 'mImageView'", ImageView.class);
    holder.mDelView = Utils.findRequiredViewAsType(source, R.id.iv_del_gv_pick_img, "field 'mDelView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoDisplayAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mImageView = null;
    holder.mDelView = null;
  }
}
