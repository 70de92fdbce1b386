/*
 * Fills the cover and name fields of a RssHotJournalAdapter.ViewHolder from one row view, and
 * unbind clears them once.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.JournalImageView;

public class RssHotJournalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RssHotJournalAdapter.ViewHolder target;

  public RssHotJournalAdapter$ViewHolder_ViewBinding(RssHotJournalAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cover must be a JournalImageView, and the lookup throws if the id is missing or the type
    // differs.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.module_magazine_cover, "field 'mImageView'", JournalImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.module_magazine_name, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RssHotJournalAdapter.ViewHolder target = this.target;
    // A second unbind is rejected because target was already cleared.
    if (target == null)
    	throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
