/*
 * Attaches CorpusFocusAuthorActivity's ViewAnimator and ListView fields and its two click handlers
 * to views under a root, then undoes this in unbind. The constructor fails if either field's view
 * is missing or has the wrong type. It keeps the failure and back views so unbind can detach their
 * listeners. unbind works once: a second call throws because target is already cleared.
 */
package com.drarorel.client.core.corpus.main;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusFocusAuthorActivity_ViewBinding implements Unbinder {

  private CorpusFocusAuthorActivity target;

  private View failureView;

  private View backView;

  public CorpusFocusAuthorActivity_ViewBinding(final CorpusFocusAuthorActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is absent or the view is not of the requested type.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_corpus_focus_author, "field 'mSwitcher'", ViewAnimator.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_corpus_focus_author, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_failure_corpus_focus_author, "method 'onReloadAction'");
    failureView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of clicks triggers a single
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_corpus_focus_author, "method 'onBackAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackAction();
      }
    });
  }

  @Override
  public void unbind() {
    CorpusFocusAuthorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mSwitcher = null;
    target.mListView = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    failureView.setOnClickListener(null);
    failureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
