/*
 * Binds RegisterBindActivity to its layout: the phone text, the code and password edits, and the
 * code button are stored in the activity's fields. The code, back and finish buttons get debounced
 * listeners that call codeAction, onBack and registerAction. unbind clears the four fields and the
 * three listeners, and throws if called twice.
 */
package com.drarorel.client.subs.authorize.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class RegisterBindActivity_ViewBinding implements Unbinder {
  private RegisterBindActivity target;

  private View codeButtonView;

  private View backView;

  private View finishView;

  public RegisterBindActivity_ViewBinding(final RegisterBindActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_phone_retister, "field 'mPhoneView'", TextView.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_p_retister, "field 'mCodeEdit'", EditText.class);
    // The code button is needed both as a field and as a click source, so it is found once and
    // checked with castView before its listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_code_phone_retister, "field 'mCodeBtn' and method 'codeAction'");
    target.mCodeBtn = Utils.castView(view, R.id.btn_code_phone_retister, "field 'mCodeBtn'", Button.class);
    codeButtonView = view;
    // Debouncing drops a click that arrives before clicks are re-enabled on the main thread, so a
    // double tap sends only one codeAction call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.codeAction();
      }
    });
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd_p_retister, "field 'mPwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish_phone_retister, "method 'registerAction'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerAction();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterBindActivity target = this.target;
    // A second unbind finds target null and fails here rather than on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeEdit = null;
    target.mCodeBtn = null;
    target.mPwdEdit = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
