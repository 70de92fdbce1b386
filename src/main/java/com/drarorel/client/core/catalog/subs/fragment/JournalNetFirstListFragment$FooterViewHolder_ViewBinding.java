/*
 * Looks up the footer's more-link layout and similar-journal grid inside a given view, stores them
 * on a FooterViewHolder, and clears those two fields again on unbind.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.muxview.MuxGridView;

public class JournalNetFirstListFragment$FooterViewHolder_ViewBinding implements Unbinder {
  private JournalNetFirstListFragment.FooterViewHolder target;

  public JournalNetFirstListFragment$FooterViewHolder_ViewBinding(
      JournalNetFirstListFragment.FooterViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type.
    target.mMoreView = Utils.findRequiredViewAsType(source, R.id.ll_more_jour_footer_els_journal_catalog, "field 'mMoreView'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_footer_elv_journal_catalog, "field 'mGridView'", MuxGridView.class);
  }

  @Override
  public void unbind() {
    JournalNetFirstListFragment.FooterViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind fails here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoreView = null;
    target.mGridView = null;
  }
}
