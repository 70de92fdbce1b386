/*
 * Binds the corpus sub-holder fragment's views. The constructor looks up the switcher and parent
 * layout by id and writes them into the target's fields, then hooks the failure view so that a
 * click calls the target's reload. unbind reverses all of this and may run only once per binding.
 */
package com.drarorel.client.fragment.corpus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusSubHolderFragment_ViewBinding<T extends CorpusSubHolderFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the click listener from the failure view.
   */
  private View contentFailureView;

  @UiThread
  public CorpusSubHolderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.content_corpus_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mCorpusParent = Utils.findRequiredViewAsType(source, R.id.content_corpus_parent, "field 'mCorpusParent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.content_corpus_failure, "method 'reload'");
    contentFailureView = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables, so a rapid
    // double tap triggers reload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitcher = null;
    target.mCorpusParent = null;

    contentFailureView.setOnClickListener(null);
    contentFailureView = null;

    this.target = null;
  }
}
