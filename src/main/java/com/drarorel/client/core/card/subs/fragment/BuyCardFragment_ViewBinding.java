/*
 * Binds BuyCardFragment's six view fields from the inflated layout and routes clicks on the back,
 * confirm and reload views to its onClick; unbind undoes all of it. Each lookup fails at once if
 * the id is missing or the view has the wrong type, and the debouncing listeners drop rapid repeat
 * clicks. After unbind the fragment's view fields are null, which is why BuyCardFragment checks
 * mBuyCardContent before filling data.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class BuyCardFragment_ViewBinding implements Unbinder {
  private BuyCardFragment target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View backView;

  private View confirmView;

  private View reloadView;

  public BuyCardFragment_ViewBinding(final BuyCardFragment target, View source) {
    this.target = target;

    target.mTopBarTootView = Utils.findRequiredViewAsType(source, R.id.buy_card_bar_root, "field 'mTopBarTootView'", ConstraintLayout.class);
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.buy_card_back_icon, "field 'mBackView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.buy_card_title, "field 'mTitleView'", TextView.class);
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.buy_card_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mBuyCardContent = Utils.findRequiredViewAsType(source, R.id.buy_card_content, "field 'mBuyCardContent'", TangramView.class);
    target.mTotalPriceView = Utils.findRequiredViewAsType(source, R.id.buy_card_total, "field 'mTotalPriceView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buy_card_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_card_confirm, "method 'onClick'");
    confirmView = view;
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
    BuyCardFragment target = this.target;
    // Unbinding twice is an error: target is cleared on the first call, so a second call fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarTootView = null;
    target.mBackView = null;
    target.mTitleView = null;
    target.mSwitcherView = null;
    target.mBuyCardContent = null;
    target.mTotalPriceView = null;

    // Detaching the listeners stops later clicks from reaching the fragment through this binding.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
