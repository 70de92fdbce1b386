/*
 * Binds the cover, eight text labels and the state switcher of a subscription list row to an
 * RssListAdapter.ViewHolder, and releases them on unbind(). The constructor fills all ten fields
 * from the row view before the adapter uses the holder. unbind() nulls the fields and then the
 * target, so a second call fails its null check and throws.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RssListAdapter$ViewHolder_ViewBinding<T extends RssListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RssListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws with the quoted
    // field name in the message. The row layout must therefore define all ten ids with matching
    // view types.
    target.cover = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_cover, "field 'cover'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_name, "field 'name'", TextView.class);
    target.publisher = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_publisher, "field 'publisher'", TextView.class);
    target.priority = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_priority, "field 'priority'", TextView.class);
    target.core = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_core, "field 'core'", TextView.class);
    target.exclusive = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_exclusive, "field 'exclusive'", TextView.class);
    target.sci = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_sci, "field 'sci'", TextView.class);
    target.ei = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_ei, "field 'ei'", TextView.class);
    target.awards = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_awards, "field 'awards'", TextView.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.rss_list_item_journal_switcher, "field 'switcher'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row views. The target is cleared
    // last, so only a repeated call trips the null check above.
    target.cover = null;
    target.name = null;
    target.publisher = null;
    target.priority = null;
    target.core = null;
    target.exclusive = null;
    target.sci = null;
    target.ei = null;
    target.awards = null;
    target.switcher = null;

    this.target = null;
  }
}
