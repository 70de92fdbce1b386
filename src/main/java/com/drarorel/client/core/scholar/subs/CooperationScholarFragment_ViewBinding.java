/*
 * Connects a CooperationScholarFragment to its view. The constructor stores the switcher and list
 * views in the fragment's fields and routes taps on the reload view to the fragment's no-argument
 * onClick, ignoring rapid repeats. unbind clears those fields and the listener, and may run only
 * once.
 */
package com.drarorel.client.core.scholar.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CooperationScholarFragment_ViewBinding implements Unbinder {
  private CooperationScholarFragment target;

  private View viewReload;

  public CooperationScholarFragment_ViewBinding(final CooperationScholarFragment target,
      View source) {
    this.target = target;

    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.cooperation_scholar_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.cooperation_scholar_content, "field 'mRecycleView'", TangramView.class);
    View view;
    // The reload view has no field in the fragment; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.cooperation_scholar_reload, "method 'onClick'");
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CooperationScholarFragment target = this.target;
    // A second unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mRecycleView = null;

    // Removing the listener drops the reload view's reference to the anonymous listener, which
    // holds the fragment through the captured target.
    viewReload.setOnClickListener(null);
    viewReload = null;
  }
}
