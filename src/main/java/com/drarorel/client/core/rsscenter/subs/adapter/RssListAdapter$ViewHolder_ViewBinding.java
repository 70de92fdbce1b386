/*
 * Fills the eleven view fields of a RssListAdapter.ViewHolder from one journal row: cover, name,
 * publisher, seven tag labels and the subscribe switcher. unbind nulls all of them once.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RssListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RssListAdapter.ViewHolder target;

  public RssListAdapter$ViewHolder_ViewBinding(RssListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the row layout lacks the id or the view has another type, so binding
    // fails at inflation and not later.
    target.cover = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_name, "field 'name'", TextView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_publisher, "field 'publisher'", TextView.class);
    target.netFirst = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_net, "field 'netFirst'", TextView.class);
    target.core = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_core, "field 'core'", TextView.class);
    target.exclusive = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_exclusive, "field 'exclusive'", TextView.class);
    target.sci = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_sci, "field 'sci'", TextView.class);
    target.cssci = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_cssci, "field 'cssci'", TextView.class);
    target.ei = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_ei, "field 'ei'", TextView.class);
    target.awards = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_awards, "field 'awards'", TextView.class);
    // The switcher is bound as a ViewAnimator, because the adapter selects its child by the
    // journal's subscription status.
    target.switcher = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_switcher, "field 'switcher'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    RssListAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, since target is cleared the first time.
    if (target == null)
    	throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
    target.publisher = null;
    target.netFirst = null;
    target.core = null;
    target.exclusive = null;
    target.sci = null;
    target.cssci = null;
    target.ei = null;
    target.awards = null;
    target.switcher = null;
  }
}
