/*
 * Attaches a BookShelfSearchAdapter.ViewHolder to the five views of one inflated search row, and
 * detaches it again. unbind nulls the same fields and clears the target, so a second unbind throws
 * instead of running twice.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BookShelfSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookShelfSearchAdapter.ViewHolder target;

  public BookShelfSearchAdapter$ViewHolder_ViewBinding(BookShelfSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type, so a layout mismatch fails here rather than later as a null field.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_search_icon, "field 'mIconView'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_search_title, "field 'mTitleText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_search_time, "field 'mTimeText'", TextView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.item_bookshelf_search_divider, "field 'mDividerView'");
    target.mSizeText = Utils.findRequiredViewAsType(source, R.id.item_bookshelf_search_size, "field 'mSizeText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookShelfSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mTitleText = null;
    target.mTimeText = null;
    target.mDividerView = null;
    target.mSizeText = null;
  }
}
