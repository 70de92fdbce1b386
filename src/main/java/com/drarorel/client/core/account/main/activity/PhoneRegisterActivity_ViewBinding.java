/*
 * Connects a PhoneRegisterActivity to its inflated layout. The constructor finds the phone text,
 * code input, code button and password input by id and stores them in the activity's fields. It
 * then wires three debounced click listeners that forward to the activity's code, back and
 * register handlers. unbind reverses this by nulling the activity fields and detaching each
 * listener, and it may be called only once.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PhoneRegisterActivity_ViewBinding implements Unbinder {

    private PhoneRegisterActivity target;

    /**
     * Kept so unbind can detach this view's listener later; the same holds for the two fields
     * below.
     */
    private View codeView;
    private View backView;
    private View finishView;

    public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the id is missing or the view has another type. The
        // quoted description names the field in that failure message.
        target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_phone_retister, "field 'mPhoneText'", TextView.class);
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_p_retister, "field 'mCodeEdit'", EditText.class);
        // One lookup serves both the mCodeBtn field and the click handler, so the same view is
        // cast and then given the listener.
        View view = Utils.findRequiredView(source, R.id.btn_code_phone_retister, "field 'mCodeBtn' and method 'onCodeAction'");
        target.mCodeBtn = Utils.castView(view, R.id.btn_code_phone_retister, "field 'mCodeBtn'", Button.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCodeAction();
            }

        });
        target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd_p_retister, "field 'mPwdEdit'", EditText.class);
        // The back and finish views are looked up only for their clicks, so no activity field
        // receives them.
        view = Utils.findRequiredView(source, R.id.view_back, "method 'onBackAction'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_finish_phone_retister, "method 'onRegAction'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRegAction();
            }
        });
    }

    @Override
    public void unbind() {
        PhoneRegisterActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above trips on any later call.
        this.target = null;
        target.mPhoneText = null;
        target.mCodeEdit = null;
        target.mCodeBtn = null;
        target.mPwdEdit = null;
        codeView.setOnClickListener(null);
        codeView = null;
        backView.setOnClickListener(null);
        backView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }

}
