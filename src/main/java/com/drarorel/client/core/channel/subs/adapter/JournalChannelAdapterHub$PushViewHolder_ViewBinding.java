/*
 * A Butter Knife binding for the recommended-journal ViewHolder that assigns its cover and name
 * views from an item view. Lookups fail if either id is missing or of the wrong type. unbind nulls
 * both fields and throws when called a second time.
 */
package com.drarorel.client.core.channel.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelAdapterHub$PushViewHolder_ViewBinding implements Unbinder {
  private JournalChannelAdapterHub.PushViewHolder target;

  public JournalChannelAdapterHub$PushViewHolder_ViewBinding(JournalChannelAdapterHub.PushViewHolder target,
      View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.module_magazine_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.module_magazine_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    JournalChannelAdapterHub.PushViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
  }
}
