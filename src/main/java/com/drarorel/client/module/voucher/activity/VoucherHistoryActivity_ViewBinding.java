/*
 * Binds VoucherHistoryActivity's switcher and RecyclerView fields through ButterKnife and routes
 * clicks on the back and fail views to the target's single OnClick handler, passing the clicked
 * view so the handler can tell them apart. unbind clears both fields, detaches both listeners and
 * throws if the bindings were already cleared.
 */
package com.drarorel.client.module.voucher.activity;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class VoucherHistoryActivity_ViewBinding implements Unbinder {
  private VoucherHistoryActivity target;

  private View backView;

  private View failView;

  public VoucherHistoryActivity_ViewBinding(final VoucherHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.voucher_history_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.voucher_history_content, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names the handler in the error thrown when the view id is not found
    // in source.
    view = Utils.findRequiredView(source, R.id.voucher_history_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.voucher_history_fail, "method 'OnClick'");
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's fields are null, so code in the activity must not use them once
    // the bindings are cleared.
    target.mSwitcher = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    failView.setOnClickListener(null);
    failView = null;
  }
}
