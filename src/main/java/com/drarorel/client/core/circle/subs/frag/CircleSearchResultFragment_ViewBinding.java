/*
 * Looks up the required list view and switcher by id in the source view and stores them in
 * CircleSearchResultFragment's fields; no listeners are bound. unbind nulls both fields and the
 * target, and a second call throws IllegalStateException.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CircleSearchResultFragment_ViewBinding implements Unbinder {
  private CircleSearchResultFragment target;

  public CircleSearchResultFragment_ViewBinding(CircleSearchResultFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", TangramView.class);
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.mSwitcher, "field 'mSwitcherView'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    CircleSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call reaches the guard above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwitcherView = null;
  }
}
