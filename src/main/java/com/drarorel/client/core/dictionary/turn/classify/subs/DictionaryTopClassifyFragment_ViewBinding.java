/*
 * Binds DictionaryTopClassifyFragment's switcher and content fields by id and routes debounced
 * clicks on the failure view to its OnClick retry; unbind reverses this.
 */
package com.drarorel.client.core.dictionary.turn.classify.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryTopClassifyFragment_ViewBinding implements Unbinder {
  private DictionaryTopClassifyFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View failureView;

  public DictionaryTopClassifyFragment_ViewBinding(final DictionaryTopClassifyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type, so the layout must contain both views.
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.top_classify_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.top_classify_content, "field 'mContentView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.top_classify_failure, "method 'OnClick'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    DictionaryTopClassifyFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcherView = null;
    target.mContentView = null;

    failureView.setOnClickListener(null);
    failureView = null;
  }
}
