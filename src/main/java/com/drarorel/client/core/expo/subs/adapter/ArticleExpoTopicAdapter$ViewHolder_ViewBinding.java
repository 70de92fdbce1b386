/*
 * Binds the views of an expo category row into an ArticleExpoTopicAdapter.ViewHolder: the icon,
 * the name, des and state TextViews, and the "more" LinearLayout. Each lookup checks that the id
 * is present and that the view has the declared type, and its error message names the field.
 * unbind nulls every field and the target.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleExpoTopicAdapter.ViewHolder target;

  public ArticleExpoTopicAdapter$ViewHolder_ViewBinding(ArticleExpoTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.item_article_expo_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_article_expo_name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.item_article_expo_des, "field 'des'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.item_article_expo_state, "field 'state'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.item_article_expo_more, "field 'more'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleExpoTopicAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.des = null;
    target.state = null;
    target.more = null;
  }
}
