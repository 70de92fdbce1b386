/*
 * Binds the four views of a catalog row onto a PurchaseJournalCatelogListAdapter.ViewHolder by id,
 * and clears them again in unbind. The constructor runs on the UI thread with the inflated row as
 * source. unbind can succeed only once, because it leaves target null.
 */
package com.drarorel.client.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseJournalCatelogListAdapter$ViewHolder_ViewBinding<T extends PurchaseJournalCatelogListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, and that is how a second unbind is
   * detected and rejected.
   */
  protected T target;

  @UiThread
  public PurchaseJournalCatelogListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type, so the row layout must contain all four views with these types.
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.item_purchase_journal_catelog_icon, "field 'mIconView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.item_purchase_journal_catelog_title, "field 'mTitleView'", TextView.class);
    target.mPeriodView = Utils.findRequiredViewAsType(source, R.id.item_purchase_journal_catelog_year_period, "field 'mPeriodView'", TextView.class);
    target.mSwitchStateView = Utils.findRequiredViewAsType(source, R.id.item_purchase_journal_catelog_viewswitch, "field 'mSwitchStateView'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIconView = null;
    target.mTitleView = null;
    target.mPeriodView = null;
    target.mSwitchStateView = null;

    this.target = null;
  }
}
