/*
 * Binds the submit-success screen for an invoice: eleven text and layout views are looked up in
 * the root view and stored in the activity's fields, and one more view forwards clicks to the
 * activity's OnClick. All lookups run in the constructor and throw on a missing ID or a wrong
 * type, naming the field in the message. unbind reverses both kinds of binding and throws if it is
 * called twice.
 */
package com.drarorel.client.core.invoice.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class InvoiceSubSuccessActivity_ViewBinding implements Unbinder {

    private InvoiceSubSuccessActivity target;

    /**
     * Held only so unbind can remove the listener set here.
     */
    private View sendSuccess;

    public InvoiceSubSuccessActivity_ViewBinding(final InvoiceSubSuccessActivity target, View source) {
        this.target = target;

        target.mInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.invoice_company, "field 'mInvoiceCompany'", TextView.class);
        target.mInvoiceContent = Utils.findRequiredViewAsType(source, R.id.invoice_use, "field 'mInvoiceContent'", TextView.class);
        target.mInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.invoice_amount, "field 'mInvoiceAmount'", TextView.class);
        target.mInvoiceNameAndNumber = Utils.findRequiredViewAsType(source, R.id.invoice_name_and_number, "field 'mInvoiceNameAndNumber'", TextView.class);
        target.mInvoiceEmail = Utils.findRequiredViewAsType(source, R.id.invoice_email, "field 'mInvoiceEmail'", TextView.class);
        // mOtherInfoLayout is bound as a LinearLayout, so the layout must declare that ID with
        // that class or a subclass, or the type check throws.
        target.mOtherInfoLayout = Utils.findRequiredViewAsType(source, R.id.invoice_send_other_info_layout, "field 'mOtherInfoLayout'", LinearLayout.class);
        target.mTaxpayerNumber = Utils.findRequiredViewAsType(source, R.id.taxpayer_number, "field 'mTaxpayerNumber'", TextView.class);
        target.mBankAccount = Utils.findRequiredViewAsType(source, R.id.bank_account, "field 'mBankAccount'", TextView.class);
        target.mBankAccountNumber = Utils.findRequiredViewAsType(source, R.id.bank_account_number, "field 'mBankAccountNumber'", TextView.class);
        target.mRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.registered_address, "field 'mRegisteredAddress'", TextView.class);
        target.mRegisteredPhone = Utils.findRequiredViewAsType(source, R.id.registered_phone, "field 'mRegisteredPhone'", TextView.class);

        View view;
        // The message names OnClick rather than a field because this view is not stored on the
        // activity; afterwards it can be reached only through sendSuccess.
        sendSuccess = view = Utils.findRequiredView(source, R.id.invoice_send_success, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // OnClick takes no argument, so the clicked view is dropped here.
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceSubSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set before the field writes, so a repeat call fails at the check even if a step below
        // threw partway.
        this.target = null;

        target.mInvoiceCompany = null;
        target.mInvoiceContent = null;
        target.mInvoiceAmount = null;
        target.mInvoiceNameAndNumber = null;
        target.mInvoiceEmail = null;
        target.mOtherInfoLayout = null;
        target.mTaxpayerNumber = null;
        target.mBankAccount = null;
        target.mBankAccountNumber = null;
        target.mRegisteredAddress = null;
        target.mRegisteredPhone = null;

        // Detaching the listener breaks the link from the view back to the activity that the
        // anonymous class captured.
        sendSuccess.setOnClickListener(null);
        sendSuccess = null;
    }

}
