/*
 * Attaches CorpusHotsActivity's switcher, TangramView and count label by id, and adds debounced
 * click listeners for the failure page, the more button and the back button, which call reload,
 * more and onBack. Each clicked view is kept in a field so unbind can remove its listener later.
 * unbind nulls the activity's view fields, which the activity's null checks on the recycler view
 * rely on. A second unbind call throws.
 */
package com.drarorel.client.core.corpus.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CorpusHotsActivity_ViewBinding implements Unbinder {

  private CorpusHotsActivity target;

  private View failureView;

  private View moreView;

  private View backView;

  public CorpusHotsActivity_ViewBinding(final CorpusHotsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_hots_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.corpus_hots_recycler, "field 'mRecyclerView'", TangramView.class);
    target.mCountText = Utils.findRequiredViewAsType(source, R.id.corpus_hots_count, "field 'mCountText'", TextView.class);
    // The failure page itself is the click target, so tapping anywhere on it reloads.
    view = Utils.findRequiredView(source, R.id.corpus_hots_failure, "method 'reload'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    view = Utils.findRequiredView(source, R.id.corpus_hots_more, "method 'more'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    view = Utils.findRequiredView(source, R.id.corpus_hots_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CorpusHotsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check.
    this.target = null;

    target.mSwitcher = null;
    // Once this is null, the activity's showLoadMoreError, showNoMoreData and bindView skip late
    // network callbacks.
    target.mRecyclerView = null;
    target.mCountText = null;

    // Each stored view loses its listener, so none of them keeps a reference to the activity.
    failureView.setOnClickListener(null);
    failureView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
