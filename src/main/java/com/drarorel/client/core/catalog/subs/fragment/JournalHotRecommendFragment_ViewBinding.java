/*
 * Wires the hot-recommend fragment to its layout. It assigns the switcher, the count text and the
 * TangramView to the fragment's fields. The failure view is hooked to reLoad and the recommend
 * layout to enterMore, each through a debouncing click listener. unbind nulls those fields and
 * removes both listeners, and it may run only once.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class JournalHotRecommendFragment_ViewBinding implements Unbinder {
  private JournalHotRecommendFragment target;

  /**
   * Kept so unbind can clear the reLoad listener on this view.
   */
  private View failureView;

  /**
   * Kept so unbind can clear the enterMore listener on this view.
   */
  private View moreView;

  public JournalHotRecommendFragment_ViewBinding(final JournalHotRecommendFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_hot_recommend_switch, "field 'mSwitcher'", ViewAnimator.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.journal_hot_recommend_num, "field 'mNumView'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.journal_hot_recommend_content, "field 'mRecycleView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.journal_hot_recommend_failure, "method 'reLoad'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reLoad();
      }
    });
    // view now points to the layout whose clicks open the journal channel through enterMore.
    view = Utils.findRequiredView(source, R.id.journal_hot_recommend_layout, "method 'enterMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.enterMore();
      }
    });
  }

  @Override
  public void unbind() {
    JournalHotRecommendFragment target = this.target;
    // target is nulled before the fields and listeners are cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mNumView = null;
    target.mRecycleView = null;

    failureView.setOnClickListener(null);
    failureView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
