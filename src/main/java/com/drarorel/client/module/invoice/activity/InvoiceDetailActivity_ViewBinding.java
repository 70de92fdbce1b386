/*
 * Wires the invoice detail screen's inflated views into the activity's fields and routes taps on
 * four views to its back, chooseAddress, chooseContent and submit handlers, then undoes all of it
 * in unbind. The constructor must run on the UI thread after the layout holding every listed id is
 * in place, because each lookup is a required one and fails when an id is absent or has the wrong
 * type. The four clickable views are kept in fields only so unbind can detach their listeners
 * later.
 */
package com.drarorel.client.module.invoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class InvoiceDetailActivity_ViewBinding<T extends InvoiceDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept solely so unbind can remove the click listeners, since those views are not stored on the
   * activity.
   */
  private View mBackView, mAddressChooseView, mContentChooseView, mSubmitView;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup casts the found view to the given class; the quoted field name only
    // labels the error raised when the id is missing.
    target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.et_title_invoice_detail, "field 'mTitleEdit'", EditText.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.tv_content_invoice_detail, "field 'mContentText'", TextView.class);
    target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money_invoice_detail, "field 'mMoneyText'", TextView.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.et_name_invoice_detail, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone_invoice_detail, "field 'mPhoneEdit'", EditText.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_invoice_detail, "field 'mAddressText'", TextView.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_invoice_detail, "field 'mCodeEdit'", EditText.class);
    target.mAddressEdit = Utils.findRequiredViewAsType(source, R.id.et_address_invoice_detail, "field 'mAddressEdit'", EditText.class);
    target.mUserCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_user_code_invoice_detail, "field 'mUserCodeEdit'", EditText.class);
    target.mUserBankEdit = Utils.findRequiredViewAsType(source, R.id.et_user_bank_invoice_detail, "field 'mUserBankEdit'", EditText.class);
    target.mBankCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_bank_code_invoice_detail, "field 'mBankCodeEdit'", EditText.class);
    target.mRegAddreEdit = Utils.findRequiredViewAsType(source, R.id.et_reg_address_invoice_detail, "field 'mRegAddreEdit'", EditText.class);
    target.mRegPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_reg_phone_invoice_detail, "field 'mRegPhoneEdit'", EditText.class);

    // From here on the views are only given listeners, not copied into activity fields; all four
    // use the debouncing listener, which drops a tap arriving before the previous one has finished
    // dispatching.
    View view = Utils.findRequiredView(source, R.id.activity_comm_back, "method 'back'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the activity's handler receives the same view that
        // was clicked.
        target.back(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_address_invoice_detail, "method 'chooseAddress'");
    mAddressChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_content_nvoice_detail, "method 'chooseContent'");
    mContentChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseContent(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_submit_invoice_detail, "method 'submit'");
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three handlers, submit takes no arguments, so the clicked view is
        // dropped here.
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here and throws instead of silently doing nothing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields stops it reaching views of a layout that is being torn down.
    target.mTitleEdit = null;
    target.mContentText = null;
    target.mMoneyText = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mAddressText = null;
    target.mCodeEdit = null;
    target.mAddressEdit = null;
    target.mUserCodeEdit = null;
    target.mUserBankEdit = null;
    target.mBankCodeEdit = null;
    target.mRegAddreEdit = null;
    target.mRegPhoneEdit = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddressChooseView.setOnClickListener(null);
    mAddressChooseView = null;
    mContentChooseView.setOnClickListener(null);
    mContentChooseView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;

    // Cleared last, so a failure partway through would leave the binding still looking active.
    this.target = null;
  }
}
