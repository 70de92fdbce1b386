/*
 * Binds the three views of a corpus purchase row into a PurchaseCorpusSearchAdapter.ViewHolder by
 * looking each one up by id in the given row view, and releases them again in unbind.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class PurchaseCorpusSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseCorpusSearchAdapter.ViewHolder target;

  public PurchaseCorpusSearchAdapter$ViewHolder_ViewBinding(PurchaseCorpusSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_title, "field 'mTitleView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_time, "field 'mTimeView'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_cover, "field 'mIconView'", AspectImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseCorpusSearchAdapter.ViewHolder target = this.target;
    // Reading target into a local before nulling the field lets a second unbind fail here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTimeView = null;
    target.mIconView = null;
  }
}
