/*
 * Attaches a filter row's views to an ArticleExpoFilterAdapter.ViewHolder and detaches them later.
 * The constructor looks up the name and count TextViews by id and stores them in the holder.
 * unbind nulls those fields so the holder no longer keeps the row's views alive.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleExpoFilterAdapter.ViewHolder target;

  public ArticleExpoFilterAdapter$ViewHolder_ViewBinding(ArticleExpoFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view is not a TextView, and
    // its error message names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.article_expo_filter_name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.article_expo_filter_num, "field 'num'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleExpoFilterAdapter.ViewHolder target = this.target;
    // unbind works only once, because target is cleared first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.num = null;
  }
}
