/*
 * Wires the cover and title views of a CorpusSearchRecommendAdapter.ViewHolder from a
 * recommendation row, and clears them on unbind. The cover is looked up as an AspectImageView, so
 * the row must hold that type under the id or the lookup fails. The unbind method nulls the target
 * first, so calling it twice throws IllegalStateException.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class CorpusSearchRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CorpusSearchRecommendAdapter.ViewHolder target;

  public CorpusSearchRecommendAdapter$ViewHolder_ViewBinding(
      CorpusSearchRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.corpus_catalog_reconm_cover, "field 'cover'", AspectImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.corpus_catalog_reconm_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CorpusSearchRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.name = null;
  }
}
