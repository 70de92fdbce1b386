/*
 * Fills the five view fields of a RssAuthorAdapter.ViewHolder from one row view and clears them
 * again on unbind. No listeners are attached here, because the adapter sets the switcher's click
 * listener on every getView.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RssAuthorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RssAuthorAdapter.ViewHolder target;

  public RssAuthorAdapter$ViewHolder_ViewBinding(RssAuthorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type, so the row
    // layout must match these five ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.rss_list_item_author_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.rss_list_item_author_name, "field 'name'", TextView.class);
    target.dept = Utils.findRequiredViewAsType(source, R.id.rss_list_item_author_dept, "field 'dept'", TextView.class);
    target.resarch = Utils.findRequiredViewAsType(source, R.id.rss_list_item_author_reseach, "field 'resarch'", TextView.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.rss_list_item_author_switch, "field 'switcher'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    RssAuthorAdapter.ViewHolder target = this.target;
    // unbind is allowed once, and after it the holder's fields are null.
    if (target == null)
    	throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.dept = null;
    target.resarch = null;
    target.switcher = null;
  }
}
