/*
 * Fills the three view fields of a CorpusListAdapter.ViewHolder from an inflated row, and clears
 * them again on unbind. The constructor runs when the holder calls ButterKnife.bind, which finds
 * this class by name. The unbind method may run only once: it drops the held target first, so a
 * second call throws IllegalStateException.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CorpusListAdapter.ViewHolder target;

  public CorpusListAdapter$ViewHolder_ViewBinding(CorpusListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row lacks the id or holds a view of
    // another type.
    target.mCoverView = Utils.findRequiredViewAsType(source, R.id.aiv_corpus_cover, "field 'mCoverView'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.corpus_name, "field 'mTitleText'", TextView.class);
    target.mAuthorText = Utils.findRequiredViewAsType(source, R.id.corpus_author, "field 'mAuthorText'", TextView.class);
  }

  @Override
  public void unbind() {
    CorpusListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverView = null;
    target.mTitleText = null;
    target.mAuthorText = null;
  }
}
