/*
 * Fills the view fields of a FavorArticleAdapter.ViewHolder from one inflated two-column row, and
 * clears them again. The constructor finds each of the eight views by id inside the given row.
 * unbind nulls the same fields, and it may run only once per binding.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FavorArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavorArticleAdapter.ViewHolder target;

  /**
   * Each lookup fails at once when its id is absent from the row. The typed lookups also fail when
   * the view found is not of the given class. The quoted field name goes into that error message.
   */
  public FavorArticleAdapter$ViewHolder_ViewBinding(FavorArticleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLeftView = Utils.findRequiredView(source, R.id.ll_left_item_lv_favor_author, "field 'mLeftView'");
    target.mRighView = Utils.findRequiredView(source, R.id.ll_righ_item_lv_favor_author, "field 'mRighView'");
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.cover_left_item_lv_favor_author, "field 'mLeftIcon'", ImageView.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.title_left_item_lv_favor_author, "field 'mLeftTitle'", TextView.class);
    target.mLeftInfo = Utils.findRequiredViewAsType(source, R.id.info_left_item_lv_favor_author, "field 'mLeftInfo'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.cover_right_item_lv_favor_author, "field 'mRightIcon'", ImageView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.title_right_item_lv_favor_author, "field 'mRightTitle'", TextView.class);
    target.mRightInfo = Utils.findRequiredViewAsType(source, R.id.info_right_item_lv_favor_author, "field 'mRightInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FavorArticleAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftView = null;
    target.mRighView = null;
    target.mLeftIcon = null;
    target.mLeftTitle = null;
    target.mLeftInfo = null;
    target.mRightIcon = null;
    target.mRightTitle = null;
    target.mRightInfo = null;
  }
}
