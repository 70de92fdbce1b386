/*
 * Binds the three views of a message list row into a ViewHolder's fields and clears them again.
 * The constructor fills the fields from the row view, and unbind nulls them and drops the target,
 * so each binding can be unbound only once.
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

public class MsgListAdapter$ViewHolder_ViewBinding<T extends MsgListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MsgListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or names a view of another type, and
    // the error names the field.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_msgcenter_listview_item_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_msgcenter_listview_item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_msgcenter_listview_item_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.cover = null;
    target.title = null;
    target.time = null;

    this.target = null;
  }
}
