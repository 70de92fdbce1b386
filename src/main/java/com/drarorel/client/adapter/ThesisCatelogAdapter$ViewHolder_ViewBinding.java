/*
 * Connects a ThesisCatelogAdapter.ViewHolder to the name and page text views of one catalog row.
 * Each is looked up by id, failing if either is missing or not a TextView; unbind nulls both.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThesisCatelogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThesisCatelogAdapter.ViewHolder holder;

  public ThesisCatelogAdapter$ViewHolder_ViewBinding(ThesisCatelogAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mNameText = Utils.findRequiredViewAsType(source, R.id.item_catalog_filename, "field 'mNameText'", TextView.class);
    holder.mPageText = Utils.findRequiredViewAsType(source, R.id.item_catalog_page, "field 'mPageText'", TextView.class);
  }

  @Override
  public void unbind() {
    ThesisCatelogAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first makes any later unbind throw instead of clearing twice.
    this.holder = null;

    holder.mNameText = null;
    holder.mPageText = null;
  }
}
