/*
 * Binds BuyCardSuccessFragment's status, switcher and list views, and routes back and reload
 * clicks to its onClick through debouncing listeners. unbind nulls the fields and detaches both
 * listeners. A lookup fails immediately if a required id is missing.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class BuyCardSuccessFragment_ViewBinding implements Unbinder {
  private BuyCardSuccessFragment target;

  private View backView;

  private View reloadView;

  public BuyCardSuccessFragment_ViewBinding(final BuyCardSuccessFragment target, View source) {
    this.target = target;

    // The status view is looked up without a type cast, since the field is a plain View.
    target.mStatusView = Utils.findRequiredView(source, R.id.buy_card_success_status, "field 'mStatusView'");
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.buy_card_success_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mSuccessNoticeView = Utils.findRequiredViewAsType(source, R.id.success_notice_view, "field 'mSuccessNoticeView'", TangramView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buy_card_success_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_reload_layout, "method 'onClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCardSuccessFragment target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mSwitcherView = null;
    target.mSuccessNoticeView = null;

    // Listeners are removed before the references are dropped, so no click reaches a fragment
    // whose views are gone.
    backView.setOnClickListener(null);
    backView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
