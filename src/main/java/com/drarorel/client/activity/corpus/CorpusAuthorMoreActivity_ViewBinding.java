/*
 * Assigns five views of CorpusAuthorMoreActivity by id and clears them in unbind. Unlike the
 * detail screen's binding, it attaches no listeners; the activity wires its own in bindView.
 */
package com.drarorel.client.activity.corpus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusAuthorMoreActivity_ViewBinding<T extends CorpusAuthorMoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CorpusAuthorMoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The back and reload fields are declared as plain View, so these lookups check only that the
    // id exists and not the view's type.
    target.mBackView = Utils.findRequiredView(source, R.id.iv_back_corpus_author_more, "field 'mBackView'");
    target.mReloadView = Utils.findRequiredView(source, R.id.ll_failure_corpus_author_more, "field 'mReloadView'");
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_corpus_author_more, "field 'mSwitcher'", ViewAnimator.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_corpus_author_more, "field 'mListView'", ListView.class);
    target.mAuthText = Utils.findRequiredViewAsType(source, R.id.tv_title_corpus_author_more, "field 'mAuthText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBackView = null;
    target.mReloadView = null;
    target.mSwitcher = null;
    target.mListView = null;
    target.mAuthText = null;

    // Cleared after the fields so the null check above catches any repeated call.
    this.target = null;
  }
}
