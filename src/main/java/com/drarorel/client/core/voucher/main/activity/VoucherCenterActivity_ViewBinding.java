/*
 * Binds VoucherCenterActivity's views through ButterKnife: the constructor fills the list and
 * switcher fields from the source view and attaches a debounced click listener to four views, each
 * calling one handler on the target. The clicked views are kept in fields so unbind can detach
 * their listeners; unbind also clears the target's fields and drops the target. Calling unbind a
 * second time throws.
 */
package com.drarorel.client.core.voucher.main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VoucherCenterActivity_ViewBinding implements Unbinder {
  private VoucherCenterActivity target;

  private View backView;

  private View failureView;

  private View historyView;

  private View registerView;

  public VoucherCenterActivity_ViewBinding(final VoucherCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.mPayListView = Utils.findRequiredViewAsType(source, R.id.voucher_center_content, "field 'mPayListView'", ListView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.voucher_center_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.voucher_center_back, "method 'onBack'");
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.voucher_center_failure, "method 'onReload'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_history, "method 'onHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.voucher_center_register, "method 'onRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegister();
      }
    });
  }

  @Override
  public void unbind() {
    VoucherCenterActivity target = this.target;
    // target is set to null before the fields are cleared, so a second call hits this check and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayListView = null;
    target.mSwitcher = null;

    backView.setOnClickListener(null);
    backView = null;
    failureView.setOnClickListener(null);
    failureView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
