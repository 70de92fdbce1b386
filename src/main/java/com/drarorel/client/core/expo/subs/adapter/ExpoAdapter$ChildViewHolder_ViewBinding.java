/*
 * Looks up the six views of an expo article row in the given source view and stores them in an
 * ExpoAdapter.ChildViewHolder, casting each to its field's type. unbind drops its own reference to
 * the holder before clearing the fields, so it can run only once.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ExpoAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ExpoAdapter.ChildViewHolder target;

  public ExpoAdapter$ChildViewHolder_ViewBinding(ExpoAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if the layout lacks the id
    // or the view has another type; a row layout missing any of these ids fails here.
    target.main = Utils.findRequiredViewAsType(source, R.id.item_article_expo_main, "field 'main'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_article_expo_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_article_expo_name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.item_article_expo_des, "field 'des'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.item_article_expo_state, "field 'state'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.item_article_expo_more, "field 'more'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpoAdapter.ChildViewHolder target = this.target;
    // This guard makes a second unbind call fail instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.icon = null;
    target.name = null;
    target.des = null;
    target.state = null;
    target.more = null;
  }
}
