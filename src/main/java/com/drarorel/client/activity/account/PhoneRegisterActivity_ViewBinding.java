/*
 * Binds PhoneRegisterActivity's four annotated views and its three click handlers to a given root
 * view, following the ButterKnife binding pattern. The constructor looks up each required view,
 * which fails with a message naming the field or method if the view is absent. It assigns the
 * target's fields and attaches debouncing listeners that call onCodeAction, onBackAction and
 * onRegAction. unbind reverses all of this and can succeed only once.
 */
package com.drarorel.client.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PhoneRegisterActivity_ViewBinding<T extends PhoneRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can detach its listener without looking it up
   * again.
   */
  private View view2131690235;

  private View view2131690232;

  private View view2131690237;

  @UiThread
  public PhoneRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_phone_retister, "field 'mPhoneText'", TextView.class);
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code_p_retister, "field 'mCodeEdit'", EditText.class);
    // One lookup serves both the mCodeBtn field and the onCodeAction listener. castView then
    // checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_code_phone_retister, "field 'mCodeBtn' and method 'onCodeAction'");
    target.mCodeBtn = Utils.castView(view, R.id.btn_code_phone_retister, "field 'mCodeBtn'", Button.class);
    view2131690235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeAction();
      }
    });
    target.mPwdEdit = Utils.findRequiredViewAsType(source, R.id.et_pwd_p_retister, "field 'mPwdEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onBackAction'");
    view2131690232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish_phone_retister, "method 'onRegAction'");
    view2131690237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegAction();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first. Nulling the fields
    // and removing the listeners leaves the views holding no reference back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneText = null;
    target.mCodeEdit = null;
    target.mCodeBtn = null;
    target.mPwdEdit = null;

    view2131690235.setOnClickListener(null);
    view2131690235 = null;
    view2131690232.setOnClickListener(null);
    view2131690232 = null;
    view2131690237.setOnClickListener(null);
    view2131690237 = null;

    this.target = null;
  }
}
