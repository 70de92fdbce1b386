/*
 * Connects DsrPicFragment to its inflated layout. The constructor looks up the animator, the grid
 * and the failure view by id and stores them in the fragment, and unbind reverses that. Each
 * lookup throws if the id is absent from source, and unbind may run only once.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DsrPicFragment_ViewBinding implements Unbinder {
  private DsrPicFragment target;

  private View failView;

  public DsrPicFragment_ViewBinding(final DsrPicFragment target, View source) {
    this.target = target;

    View view;
    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.animator_dsr_pic_holder, "field 'mAnimator'", ViewAnimator.class);
    target.mTangramView = Utils.findRequiredViewAsType(source, R.id.tangram_image_result, "field 'mTangramView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.image_result_fail, "method 'onClick'");
    // Kept so that unbind can detach the click listener.
    failView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // one on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DsrPicFragment target = this.target;
    // target is set to null just below, so a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mTangramView = null;

    failView.setOnClickListener(null);
    failView = null;
  }
}
