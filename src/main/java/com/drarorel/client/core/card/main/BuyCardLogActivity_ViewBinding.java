/*
 * Binds a BuyCardLogActivity to its layout. It fills the switcher and list fields and attaches
 * debouncing click listeners to the back button and the reload layout. Both listeners call the
 * same onClick, which tells them apart by view id. unbind clears the fields and both listeners and
 * throws if it is called a second time.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class BuyCardLogActivity_ViewBinding implements Unbinder {
  private BuyCardLogActivity target;

  /**
   * backView and reloadView are held only so that unbind can remove their listeners.
   */
  private View backView;

  private View reloadView;

  public BuyCardLogActivity_ViewBinding(final BuyCardLogActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.buy_log_switcher, "field 'mSwitcherView'", ViewAnimator.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.buy_log_content, "field 'mContentView'", TangramView.class);
    view = Utils.findRequiredView(source, R.id.buy_log_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view variable is reused. reloadView keeps its own reference, so the back view is not
    // lost when view is reassigned.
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
    // The target is copied to a local first, so that the field can be nulled before the activity's
    // fields are cleared.
    BuyCardLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcherView = null;
    target.mContentView = null;

    backView.setOnClickListener(null);
    backView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;

  }
}
