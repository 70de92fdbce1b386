/*
 * Looks up the header text view of an expo group in the given source view and stores it in an
 * ExpoAdapter.GroupViewHolder. unbind drops the holder reference, throws on a second call, and
 * then clears the field.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ExpoAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ExpoAdapter.GroupViewHolder target;

  public ExpoAdapter$GroupViewHolder_ViewBinding(ExpoAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.article_expo_head_name, "field 'Name'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpoAdapter.GroupViewHolder target = this.target;
    // Clearing this.target first is what makes any later call reach the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Name = null;
  }
}
