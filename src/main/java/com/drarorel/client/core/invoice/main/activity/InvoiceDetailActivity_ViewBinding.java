/*
 * Binds the invoice detail form: eleven views from the root view go into the activity's fields,
 * and three views get debounced click listeners that call back, chooseContent and submit. The
 * lookups happen in the constructor and fail fast, with an exception naming the field or method,
 * if a view is absent. unbind nulls every field and detaches the listeners; the private back,
 * chooseContent and submit fields keep the clicked views only for that step. submit is the only
 * callback called without the clicked view, so it cannot tell which view fired it.
 */
package com.drarorel.client.core.invoice.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {

    private InvoiceDetailActivity target;

    private View back;

    private View chooseContent;

    private View submit;

    /**
     * target is final because the listeners below read it after the constructor returns; the
     * activity's view fields are written directly, so they must not be private or final.
     */
    public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws IllegalStateException if the ID is absent from source
        // or the view is not of the given class; the quoted string goes into that message.
        target.mTitleEdit = Utils.findRequiredViewAsType(source, R.id.et_title_invoice_detail, "field 'mTitleEdit'", EditText.class);
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.tv_content_invoice_detail, "field 'mContentText'", TextView.class);
        target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money_invoice_detail, "field 'mMoneyText'", TextView.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.et_name_invoice_detail, "field 'mNameEdit'", EditText.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone_invoice_detail, "field 'mPhoneEdit'", EditText.class);
        target.mEmailEdit = Utils.findRequiredViewAsType(source, R.id.et_email_invoice_detail, "field 'mEmailEdit'", EditText.class);
        target.mUserCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_user_code_invoice_detail, "field 'mUserCodeEdit'", EditText.class);
        target.mUserBankEdit = Utils.findRequiredViewAsType(source, R.id.et_user_bank_invoice_detail, "field 'mUserBankEdit'", EditText.class);
        target.mBankCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_bank_code_invoice_detail, "field 'mBankCodeEdit'", EditText.class);
        target.mRegAddreEdit = Utils.findRequiredViewAsType(source, R.id.et_reg_address_invoice_detail, "field 'mRegAddreEdit'", EditText.class);
        target.mRegPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_reg_phone_invoice_detail, "field 'mRegPhoneEdit'", EditText.class);

        // With DebouncingOnClickListener, a click here is ignored if another debounced click was
        // handled and the main thread has not yet run the re-enable task it posts, which guards
        // against a double tap firing twice.
        View view = Utils.findRequiredView(source, R.id.activity_comm_back, "method 'back'");
        back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back(view);
            }
        });

        // Same chained form as above; the one local view is reused for each click target.
        chooseContent = view = Utils.findRequiredView(source, R.id.ll_content_nvoice_detail, "method 'chooseContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chooseContent(view);
            }
        });

        submit = view = Utils.findRequiredView(source, R.id.btn_submit_invoice_detail, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first while the fields are still reachable.
        InvoiceDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleEdit = null;
        target.mContentText = null;
        target.mMoneyText = null;
        target.mNameEdit = null;
        target.mPhoneEdit = null;
        target.mEmailEdit = null;
        target.mUserCodeEdit = null;
        target.mUserBankEdit = null;
        target.mBankCodeEdit = null;
        target.mRegAddreEdit = null;
        target.mRegPhoneEdit = null;

        // Removing each listener drops its captured reference to the activity, so the views no
        // longer keep it alive.
        back.setOnClickListener(null);
        back = null;
        chooseContent.setOnClickListener(null);
        chooseContent = null;
        submit.setOnClickListener(null);
        submit = null;
    }

}
