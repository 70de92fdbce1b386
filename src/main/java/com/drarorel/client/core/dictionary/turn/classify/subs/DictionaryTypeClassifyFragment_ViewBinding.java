/*
 * Binds DictionaryTypeClassifyFragment's switcher and content fields by id and routes debounced
 * clicks on its failure view to OnClick, which restarts loading from the root classes; unbind
 * reverses this.
 */
package com.drarorel.client.core.dictionary.turn.classify.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryTypeClassifyFragment_ViewBinding implements Unbinder {
  private DictionaryTypeClassifyFragment target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View failureView;

  public DictionaryTypeClassifyFragment_ViewBinding(final DictionaryTypeClassifyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout must declare both views.
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_type_classify_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.dictionary_type_classify_content, "field 'mContentView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.dictionary_type_classify_failure, "method 'OnClick'");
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
    DictionaryTypeClassifyFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcherView = null;
    target.mContentView = null;

    failureView.setOnClickListener(null);
    failureView = null;
  }
}
