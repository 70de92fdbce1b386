/*
 * A Butter Knife binding for the newest-issue ViewHolder that assigns its cover, name and issue
 * views from an item view. It uses the same cover and name ids as the recommended-journal binding,
 * plus one for the issue label. unbind nulls all three fields and throws if called again.
 */
package com.drarorel.client.core.channel.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalChannelAdapterHub$TermViewHolder_ViewBinding implements Unbinder {
  private JournalChannelAdapterHub.TermViewHolder target;

  public JournalChannelAdapterHub$TermViewHolder_ViewBinding(JournalChannelAdapterHub.TermViewHolder target,
      View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.module_magazine_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.module_magazine_name, "field 'name'", TextView.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.module_magazine_term, "field 'term'", TextView.class);
  }

  @Override
  public void unbind() {
    JournalChannelAdapterHub.TermViewHolder target = this.target;
    // The target is nulled here, which makes any later unbind fail the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.term = null;
  }
}
