/*
 * Binds CollectionFragment's view switcher and list fields and sends clicks on the failure view to
 * ReLoad through a debouncing listener. unbind nulls both fields and detaches the listener, and
 * throws if called again.
 */
package com.drarorel.client.core.collection.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  private View failureView;

  public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
    this.target = target;

    View view;
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.collection_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.collection_content, "field 'mRecyclerView'", TangramView.class);
    // The failure view has no field in the fragment, so this reference exists only to detach its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.collection_failure, "method 'ReLoad'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReLoad();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, and the fragment's own null checks on
    // mRecyclerView then guard against late responses.
    this.target = null;

    target.mSwitcherView = null;
    target.mRecyclerView = null;

    // Detaching the listener stops it from holding the fragment after unbind.
    failureView.setOnClickListener(null);
    failureView = null;
  }
}
