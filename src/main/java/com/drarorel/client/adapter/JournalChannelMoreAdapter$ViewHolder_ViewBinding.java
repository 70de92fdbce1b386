/*
 * Connects the nine row views of a journal list item to the fields of a
 * JournalChannelMoreAdapter.ViewHolder, and later releases them. The constructor looks each view
 * up by id inside the inflated row and stores it, cast to its widget type, in the matching holder
 * field. unbind nulls those same fields and then the held target, so binding must come first and
 * unbind may run only once.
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

public class JournalChannelMoreAdapter$ViewHolder_ViewBinding<T extends JournalChannelMoreAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null target marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public JournalChannelMoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given type,
    // and the quoted field text is used in that error.
    target.cover = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_name, "field 'name'", TextView.class);
    target.yearPeriod = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_year_period, "field 'yearPeriod'", TextView.class);
    target.exclusive = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_exclusive, "field 'exclusive'", TextView.class);
    target.core = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_core, "field 'core'", TextView.class);
    target.awards = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_awards, "field 'awards'", TextView.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_priority, "field 'priority'", TextView.class);
    target.sci = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_sci, "field 'sci'", TextView.class);
    target.ei = Utils.findRequiredViewAsType(source, R.id.item_journal_channel_more_ei, "field 'ei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cover = null;
    target.name = null;
    target.yearPeriod = null;
    target.exclusive = null;
    target.core = null;
    target.awards = null;
    target.priority = null;
    target.sci = null;
    target.ei = null;

    this.target = null;
  }
}
