/*
 * Binds the eight views of one two-column favourites row into a FavorArticleAdapter.ViewHolder,
 * and later clears them. The constructor looks up each id in the inflated source view and stores
 * the result in the matching holder field. unbind nulls those same fields and then drops the
 * target, so the binding can be cleared only once.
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

public class FavorArticleAdapter$ViewHolder_ViewBinding<T extends FavorArticleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FavorArticleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Butterknife fails on an id missing from source, and the quoted field description is what it
    // reports in that error.
    target.mLeftView = Utils.findRequiredView(source, R.id.ll_left_item_lv_favor_author, "field 'mLeftView'");
    target.mRighView = Utils.findRequiredView(source, R.id.ll_righ_item_lv_favor_author, "field 'mRighView'");
    // The AsType variant also casts the found view to the given class, so a layout whose id points
    // at another widget type fails here.
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.cover_left_item_lv_favor_author, "field 'mLeftIcon'", ImageView.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.title_left_item_lv_favor_author, "field 'mLeftTitle'", TextView.class);
    target.mLeftInfo = Utils.findRequiredViewAsType(source, R.id.info_left_item_lv_favor_author, "field 'mLeftInfo'", TextView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.cover_right_item_lv_favor_author, "field 'mRightIcon'", ImageView.class);
    target.mRightTitle = Utils.findRequiredViewAsType(source, R.id.title_right_item_lv_favor_author, "field 'mRightTitle'", TextView.class);
    target.mRightInfo = Utils.findRequiredViewAsType(source, R.id.info_right_item_lv_favor_author, "field 'mRightInfo'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLeftView = null;
    target.mRighView = null;
    target.mLeftIcon = null;
    target.mLeftTitle = null;
    target.mLeftInfo = null;
    target.mRightIcon = null;
    target.mRightTitle = null;
    target.mRightInfo = null;

    this.target = null;
  }
}
