/*
 * Binds a sort-option row's pick ImageView and name TextView into an
 * ArticleExpoSortAdapter.ViewHolder by id, checking each view's type. unbind clears both fields
 * and throws if it is called again.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleExpoSortAdapter.ViewHolder target;

  public ArticleExpoSortAdapter$ViewHolder_ViewBinding(ArticleExpoSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pick = Utils.findRequiredViewAsType(source, R.id.article_expo_sort_pick, "field 'pick'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.article_expo_sort_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleExpoSortAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail rather than succeed quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pick = null;
    target.name = null;
  }
}
