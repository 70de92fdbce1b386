package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.c.d_2;

import com.drarorel.client.R;

/**
 * Fills each ChildViewHolder field from its view id in the child row layout. unbind clears them
 * again.
 */
public class ExpoAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ExpoAdapter.ChildViewHolder target;

  public ExpoAdapter$ChildViewHolder_ViewBinding(ExpoAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.main = d_2.d(source, R.id.item_article_expo_main, "field 'main'", LinearLayout.class);
    target.icon = d_2.d(source, R.id.item_article_expo_icon, "field 'icon'", ImageView.class);
    target.name = d_2.d(source, R.id.item_article_expo_name, "field 'name'", TextView.class);
    target.des = d_2.d(source, R.id.item_article_expo_des, "field 'des'", TextView.class);
    target.state = d_2.d(source, R.id.item_article_expo_state, "field 'state'", TextView.class);
    target.more = d_2.d(source, R.id.item_article_expo_more, "field 'more'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExpoAdapter.ChildViewHolder target = this.target;
    // Each binding can be unbound once. target is nulled first, so a second call throws.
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
