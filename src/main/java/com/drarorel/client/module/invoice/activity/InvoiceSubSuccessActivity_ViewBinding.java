/*
 * Binds the invoice success screen's eleven views into the activity's fields and sends taps on its
 * confirm view to OnClick, with unbind reversing both steps. The constructor has to run on the UI
 * thread once the layout is inflated, since every lookup is required and fails when its id is
 * missing or its view has the wrong type. The confirm view is held here only so its listener can
 * be removed again, and unbind may be called just once.
 */
package com.drarorel.client.module.invoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class InvoiceSubSuccessActivity_ViewBinding<T extends InvoiceSubSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only for unbind, as the activity has no field for the confirm view.
   */
  private View mSendSuccessView;

  @UiThread
  public InvoiceSubSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.invoice_company, "field 'mInvoiceCompany'", TextView.class);
    target.mInvoiceContent = Utils.findRequiredViewAsType(source, R.id.invoice_use, "field 'mInvoiceContent'", TextView.class);
    target.mInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.invoice_amount, "field 'mInvoiceAmount'", TextView.class);
    target.mInvoiceNameAndNumber = Utils.findRequiredViewAsType(source, R.id.invoice_name_and_number, "field 'mInvoiceNameAndNumber'", TextView.class);
    target.mInvoiceSendAddress = Utils.findRequiredViewAsType(source, R.id.invoice_send_address, "field 'mInvoiceSendAddress'", TextView.class);
    // The only lookup typed as LinearLayout; the other ten views are cast to TextView.
    target.mOtherInfoLayout = Utils.findRequiredViewAsType(source, R.id.invoice_send_other_info_layout,
            "field 'mOtherInfoLayout'",LinearLayout.class);
    target.mTaxpayerNumber = Utils.findRequiredViewAsType(source, R.id.taxpayer_number, "field 'mTaxpayerNumber'", TextView.class);
    target.mBankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'mBankAccount'", TextView.class);
    target.mBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.bank_account_number, "field 'mBankAccountNumber'", TextView.class);
    target.mRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.registered_address, "field 'mRegisteredAddress'", TextView.class);
    target.mRegisteredPhone = Utils.findRequiredViewAsType(source, R.id.registered_phone, "field 'mRegisteredPhone'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.invoice_send_success, "method 'OnClick'");
    mSendSuccessView = view;
    // A debouncing listener drops a tap that arrives before the previous one has finished
    // dispatching, which limits how often finish can be triggered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInvoiceCompany = null;
    target.mInvoiceContent = null;
    target.mInvoiceAmount = null;
    target.mInvoiceNameAndNumber = null;
    target.mInvoiceSendAddress = null;
    target.mOtherInfoLayout = null;
    target.mTaxpayerNumber = null;
    target.mBankAccount = null;
    target.mBankAccountNumber = null;
    target.mRegisteredAddress = null;
    target.mRegisteredPhone = null;

    // The listener captures the activity, so detaching it means the view no longer keeps the
    // screen reachable after teardown.
    mSendSuccessView.setOnClickListener(null);
    mSendSuccessView = null;

    // Cleared last, which makes any later unbind call fail the check above.
    this.target = null;
  }
}
