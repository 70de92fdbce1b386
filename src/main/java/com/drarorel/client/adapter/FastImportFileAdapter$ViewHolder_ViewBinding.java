/*
 * Connects a FastImportFileAdapter.ViewHolder to the four views of one fast-import row, and later
 * releases them. The constructor finds each view by id in the source view and casts it to TextView
 * or ImageView, failing if a view is missing or of the wrong type. unbind nulls all four fields
 * and may run only once.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FastImportFileAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FastImportFileAdapter.ViewHolder holder;

  public FastImportFileAdapter$ViewHolder_ViewBinding(FastImportFileAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.item_fast_import_title, "field 'title'", TextView.class);
    holder.size = Utils.findRequiredViewAsType(source, R.id.item_fast_import_size, "field 'size'", TextView.class);
    holder.formatIcon = Utils.findRequiredViewAsType(source, R.id.item_fast_import_format_icon, "field 'formatIcon'", ImageView.class);
    holder.selectIcon = Utils.findRequiredViewAsType(source, R.id.item_select_icon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FastImportFileAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what makes a second unbind call hit the check above.
    this.holder = null;

    holder.title = null;
    holder.size = null;
    holder.formatIcon = null;
    holder.selectIcon = null;
  }
}
