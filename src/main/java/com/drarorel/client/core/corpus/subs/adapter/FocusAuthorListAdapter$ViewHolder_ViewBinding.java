/*
 * Finds the five view fields of a FocusAuthorListAdapter.ViewHolder inside one inflated list row,
 * typing each as an ImageView or a TextView. unbind nulls them again, so the row's views are no
 * longer held through the holder.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class FocusAuthorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FocusAuthorListAdapter.ViewHolder target;

  public FocusAuthorListAdapter$ViewHolder_ViewBinding(FocusAuthorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when its id is missing from the row or names a view of another class. The
    // quoted field name appears in that error.
    target.mIconView =
        Utils.findRequiredViewAsType(source, R.id.iv_icon_item_lv_focus_author, "field 'mIconView'", ImageView.class);
    target.mIdenView =
        Utils.findRequiredViewAsType(source, R.id.iv_iden_item_lv_focus_author, "field 'mIdenView'", ImageView.class);
    target.mNameText =
        Utils.findRequiredViewAsType(source, R.id.tv_name_item_lv_focus_author, "field 'mNameText'", TextView.class);
    target.mProfText =
        Utils.findRequiredViewAsType(source, R.id.tv_prof_item_lv_focus_author, "field 'mProfText'", TextView.class);
    target.mArtiText =
        Utils.findRequiredViewAsType(source, R.id.tv_arti_item_lv_focus_author, "field 'mArtiText'", TextView.class);
  }

  @Override
  public void unbind() {
    FocusAuthorListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mIdenView = null;
    target.mNameText = null;
    target.mProfText = null;
    target.mArtiText = null;
  }
}
