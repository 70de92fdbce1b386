/*
 * Binds the title, count-line and cover views of a corpus row onto a
 * CorpusAuthorDetailAdapter.ViewHolder, and releases them in unbind. After unbind the target is
 * null, so a second unbind throws.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class CorpusAuthorDetailAdapter$ViewHolder_ViewBinding<T extends CorpusAuthorDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CorpusAuthorDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.corpus_name = Utils.findRequiredViewAsType(source, R.id.corpus_name, "field 'corpus_name'", TextView.class);
    // The author field is bound to the corpus_view_collect_count view. Each lookup throws if the
    // id is missing or the view has another class.
    target.author = Utils.findRequiredViewAsType(source, R.id.corpus_view_collect_count, "field 'author'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.corpus_cover, "field 'cover'", AspectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.corpus_name = null;
    target.author = null;
    target.cover = null;

    this.target = null;
  }
}
