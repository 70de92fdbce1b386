/*
 * Binds the four views of a move-to-folder row onto a BookSelfMoveToFolderAdapter.ViewHolder, and
 * later releases them. The constructor fills the holder's fields from the row view. unbind clears
 * those fields and the stored target, so a binding can be released only once.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BookSelfMoveToFolderAdapter$ViewHolder_ViewBinding<T extends BookSelfMoveToFolderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BookSelfMoveToFolderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // class. The quoted field name is used only in that error message.
    target.item_bookshelf_name = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_name, "field 'item_bookshelf_name'", TextView.class);
    target.item_bookshelf_icon = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_icon, "field 'item_bookshelf_icon'", ImageView.class);
    target.item_bookshelf_number = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_number, "field 'item_bookshelf_number'", TextView.class);
    target.item_bookshelf_group_view_layout = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_group_view_layout, "field 'item_bookshelf_group_view_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.item_bookshelf_name = null;
    target.item_bookshelf_icon = null;
    target.item_bookshelf_number = null;
    target.item_bookshelf_group_view_layout = null;

    this.target = null;
  }
}
