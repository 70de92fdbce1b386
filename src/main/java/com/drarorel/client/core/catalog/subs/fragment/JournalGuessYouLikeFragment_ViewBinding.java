/*
 * Wires the guess-you-like fragment to its layout. It assigns the switcher, the count text and the
 * TangramView to the fragment's fields. The failure view is hooked to reLoad and the more layout
 * to enterMore, each through a debouncing click listener. unbind nulls those fields and detaches
 * both listeners.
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

public class JournalGuessYouLikeFragment_ViewBinding implements Unbinder {
  private JournalGuessYouLikeFragment target;

  /**
   * Kept so unbind can remove the reLoad click listener.
   */
  private View failureView;

  /**
   * Kept so unbind can remove the enterMore click listener.
   */
  private View moreView;

  public JournalGuessYouLikeFragment_ViewBinding(final JournalGuessYouLikeFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.journal_guess_you_like_switch, "field 'mSwitcher'", ViewAnimator.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.journal_guess_like_more_num, "field 'mNumView'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.journal_guess_you_like_content, "field 'mRecycleView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.journal_guess_you_like_failure, "method 'reLoad'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reLoad();
      }
    });
    // The local view variable is reused, so the failure view must already be stored in its field
    // before this reassignment.
    view = Utils.findRequiredView(source, R.id.journal_guess_like_more_layout, "method 'enterMore'");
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
    JournalGuessYouLikeFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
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
