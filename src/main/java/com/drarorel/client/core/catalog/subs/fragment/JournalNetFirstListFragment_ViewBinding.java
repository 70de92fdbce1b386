/*
 * A Butter Knife binding that fills a fragment's switcher, list and reload-panel fields from its
 * inflated layout, then clears them. The constructor looks up each view by id and fails if any is
 * missing or of the wrong type. unbind nulls the three fields and works only once per binding.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalNetFirstListFragment_ViewBinding implements Unbinder {
  private JournalNetFirstListFragment target;

  public JournalNetFirstListFragment_ViewBinding(JournalNetFirstListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the given class.
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.journal_net_first_list_switch, "field 'mSwitchView'", ViewAnimator.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.journal_net_first_list_content, "field 'mContentView'", ListView.class);
    target.mReloadView = Utils.findRequiredViewAsType(source, R.id.journal_net_first_list_failure, "field 'mReloadView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JournalNetFirstListFragment target = this.target;
    // The target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchView = null;
    target.mContentView = null;
    target.mReloadView = null;
  }
}
