/*
 * Binds each widget field of the search-result row holder to its view inside an inflated row, and
 * clears those fields on unbind. The constructor looks up each widget by id under the given source
 * view and casts it to the field's type. A missing widget, or one of the wrong type, fails with
 * the quoted field description. unbind nulls every field and refuses to run a second time.
 */
package com.drarorel.client.core.search.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

public final class SearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private SearchResultAdapter.ViewHolder target;

  public SearchResultAdapter$ViewHolder_ViewBinding(SearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looked up as MarkTextView rather than a plain TextView because the adapter calls
    // setTextWithMark on it.
    target.name = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_name, "field 'name'", MarkTextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_author, "field 'author'", TextView.class);
    target.abstracts = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_abstracts, "field 'abstracts'", TextView.class);
    target.issuer = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_issuer, "field 'issuer'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_time, "field 'time'", TextView.class);
    target.drinfo = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_drinfo, "field 'drinfo'", TextView.class);
    target.net = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_net, "field 'net'", TextView.class);
    target.sci = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_sci, "field 'sci'", TextView.class);
    target.ei = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_ei, "field 'ei'", TextView.class);
    target.core = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_core, "field 'core'", TextView.class);
    target.cssci = Utils.findRequiredViewAsType(source, R.id.search_result_listview_item_cssci, "field 'cssci'", TextView.class);
    // Uses the untyped lookup because the field is a plain View; the adapter only toggles its
    // visibility.
    target.authorContainer = Utils.findRequiredView(source, R.id.search_result_listview_item_author_container, "field 'authorContainer'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first, before the widget fields
    // are nulled.
    SearchResultAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, so a double release is noticed at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.author = null;
    target.abstracts = null;
    target.issuer = null;
    target.time = null;
    target.drinfo = null;
    target.net = null;
    target.sci = null;
    target.ei = null;
    target.core = null;
    target.cssci = null;
    target.authorContainer = null;
  }
}
