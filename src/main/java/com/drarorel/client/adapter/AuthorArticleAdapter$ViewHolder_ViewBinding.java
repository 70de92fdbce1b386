/*
 * Binds the views of an author-article list row into the holder's fields, and clears them again on
 * unbind. The constructor looks up each view by its id under the given row view and stores it in
 * the matching holder field. Unbind nulls every field once, and a second call throws.
 */
package com.drarorel.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

/**
 * Holds the bound holder until unbind, which is the only place it is cleared.
 */
public class AuthorArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AuthorArticleAdapter.ViewHolder target;

  /**
   * Each lookup is required: a missing id, or a view of another type, fails at bind time with the
   * quoted field name in the message.
   */
  public AuthorArticleAdapter$ViewHolder_ViewBinding(AuthorArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_name, "field 'name'", MarkTextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_author, "field 'author'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_summary, "field 'summary'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_time, "field 'time'", TextView.class);
    target.downcount = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_downcount, "field 'downcount'", TextView.class);
    target.refcount = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_refcount, "field 'refcount'", TextView.class);
    target.net = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_net, "field 'net'", TextView.class);
    target.sci = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_sci, "field 'sci'", TextView.class);
    target.ei = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_ei, "field 'ei'", TextView.class);
    target.core = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_core, "field 'core'", TextView.class);
    target.cssci = Utils.findRequiredViewAsType(source, R.id.tv_author_detail_listview_item_cssci, "field 'cssci'", TextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.line = Utils.findRequiredView(source, R.id.author_detail_listview_item_line, "field 'line'");
  }

  @Override
  public void unbind() {
    AuthorArticleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes every later unbind throw, so the holder is released
    // only once.
    this.target = null;

    target.name = null;
    target.author = null;
    target.summary = null;
    target.time = null;
    target.downcount = null;
    target.refcount = null;
    target.net = null;
    target.sci = null;
    target.ei = null;
    target.core = null;
    target.cssci = null;
    target.line = null;
  }
}
