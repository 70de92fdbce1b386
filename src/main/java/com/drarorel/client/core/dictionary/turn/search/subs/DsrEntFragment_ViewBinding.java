package com.drarorel.client.core.dictionary.turn.search.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

/**
 * Binds DsrEntFragment's ViewAnimator and TangramView from the root view and sends clicks on
 * entry_result_fail to onClick(View). unbind clears the fields, detaches that listener, and drops
 * the target, so calling it a second time throws.
 */
public class DsrEntFragment_ViewBinding implements Unbinder {
  private DsrEntFragment target;

  private View failView;

  public DsrEntFragment_ViewBinding(final DsrEntFragment target, View source) {
    this.target = target;

    View view;
    target.mAnimator =
        Utils.findRequiredViewAsType(source, R.id.animator_dsr_ent_holder, "field 'mAnimator'", ViewAnimator.class);
    target.mTangramView =
        Utils.findRequiredViewAsType(source, R.id.tangram_entry_result, "field 'mTangramView'", TangramView.class);
    // The clicked view is stored so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.entry_result_fail, "method 'onClick'");
    failView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // Passes the clicked view through, to match the onClick(View) signature in
            // DsrEntFragment.
            target.onClick(p0);
          }
        });
  }

  @Override
  public void unbind() {
    DsrEntFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mTangramView = null;

    // Detaching the listener releases the reference it holds to the fragment.
    failView.setOnClickListener(null);
    failView = null;
  }
}
