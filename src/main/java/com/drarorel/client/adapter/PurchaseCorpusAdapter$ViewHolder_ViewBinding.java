/*
 * Fills a PurchaseCorpusAdapter.ViewHolder with the four views of a purchased-corpus row and later
 * clears them. The constructor finds each view by id in the row and stores it in the holder's
 * field. unbind empties those fields and drops the target, so each binding can be unbound only
 * once.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class PurchaseCorpusAdapter$ViewHolder_ViewBinding<T extends PurchaseCorpusAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PurchaseCorpusAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row has no view with this id or the view is of another
    // type; the quoted field name appears in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_title, "field 'mTitleView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_time, "field 'mTimeView'", TextView.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_switch, "field 'mSwitchView'", ViewAnimator.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.corpus_purchase_cover, "field 'mIconView'", AspectImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this null check and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mTimeView = null;
    target.mSwitchView = null;
    target.mIconView = null;

    this.target = null;
  }
}
