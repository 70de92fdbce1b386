/*
 * Binds the three row views of the purchased-corpus list holder from an inflated row and releases
 * them again. ButterKnife.bind in the holder finds this class by name and calls the (holder, View)
 * constructor, which fills mTitleView, mTimeView and mIconView; unbind nulls them and may run only
 * once.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class PurchaseCorpusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseCorpusAdapter.ViewHolder target;

  /**
   * Each lookup throws when its id is missing from the row or the view has another type, so the
   * row layout must contain all three ids.
   */
  public PurchaseCorpusAdapter$ViewHolder_ViewBinding(PurchaseCorpusAdapter.ViewHolder target, View view) {
    this.target = target;
    target.mTitleView = Utils.findRequiredViewAsType(view, R.id.corpus_purchase_title, "field 'mTitleView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(view, R.id.corpus_purchase_time, "field 'mTimeView'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(view, R.id.corpus_purchase_cover, "field 'mIconView'", AspectImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseCorpusAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;
    target.mTitleView = null;
    target.mTimeView = null;
    target.mIconView = null;
  }
}
