/*
 * Binds the views of an expo category row into an ArticleExpoPurSucInterestAdapter.ViewHolder: the
 * icon ImageView, the state, name and description TextViews, and the "more" LinearLayout. Each
 * lookup checks that the id exists and that the view has the declared type, and it names the field
 * in its error message. unbind nulls every field and the target. A second call to unbind throws.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ArticleExpoPurSucInterestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleExpoPurSucInterestAdapter.ViewHolder target;

  public ArticleExpoPurSucInterestAdapter$ViewHolder_ViewBinding(
      ArticleExpoPurSucInterestAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.item_article_expo_icon, "field 'icon'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.item_article_expo_state, "field 'state'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_article_expo_name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.item_article_expo_des, "field 'desc'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.item_article_expo_more, "field 'more'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleExpoPurSucInterestAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields so that any later unbind call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.state = null;
    target.name = null;
    target.desc = null;
    target.more = null;
  }
}
