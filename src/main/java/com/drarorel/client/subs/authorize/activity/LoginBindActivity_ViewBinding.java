/*
 * Binds LoginBindActivity to a login form. The two edit fields get text watchers that forward each
 * change to onUserNameTextChanged or onPasswordTextChanged, two clear icons are stored in fields
 * and call cleanUserName or cleanPassword when clicked, and the back and login buttons call onBack
 * and loginAction. Views with a watcher or listener are kept privately, along with the watcher
 * objects, so unbind can remove exactly those instances after clearing the activity's four fields;
 * unbind may run only once.
 */
package com.drarorel.client.subs.authorize.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  private View userNameEditView;

  /**
   * Stored so unbind can pass this same instance to removeTextChangedListener, because a new
   * watcher would not match the registered one.
   */
  private TextWatcher userNameWatcher;

  private View pwdEditView;

  private TextWatcher passwordWatcher;

  private View userNameCleanView;

  private View pwdCleanView;

  private View backView;

  private View loginView;

  /**
   * For views that serve as both a field and a handler source, findRequiredView fetches the view
   * once and castView checks its class; each throws IllegalStateException with its description
   * string on failure.
   */
  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_username_login_bind, "field 'mUserNameEdit' and method 'onUserNameTextChanged'");
    target.mUserNameEdit = Utils.castView(view, R.id.et_username_login_bind, "field 'mUserNameEdit'", EditText.class);
    // view is declared as View, so it is cast to TextView below to register the watcher; EditText
    // extends TextView, and castView above has already checked the class.
    userNameEditView = view;
    // Only onTextChanged is forwarded, with the whole text after the change; the other two
    // callbacks do nothing. For example, typing one character into an empty field calls
    // onUserNameTextChanged with a one-character sequence.
    userNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onUserNameTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(userNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_pwd_login_bind, "field 'mPwdEdit' and method 'onPasswordTextChanged'");
    target.mPwdEdit = Utils.castView(view, R.id.et_pwd_login_bind, "field 'mPwdEdit'", EditText.class);
    pwdEditView = view;
    passwordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPasswordTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clean_username_login_bind, "field 'mUserNameCleanView' and method 'cleanUserName'");
    target.mUserNameCleanView = Utils.castView(view, R.id.iv_clean_username_login_bind, "field 'mUserNameCleanView'", ImageView.class);
    userNameCleanView = view;
    // Debounced like the other buttons: a click is ignored until the main thread re-enables clicks
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean_pwd_login_bind, "field 'mPwdCleanView' and method 'cleanPassword'");
    target.mPwdCleanView = Utils.castView(view, R.id.iv_clean_pwd_login_bind, "field 'mPwdCleanView'", ImageView.class);
    pwdCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cleanPassword();
      }
    });
    // The layout must contain a view with id ll_back_bind_third_account, the same id name that
    // BindThirdAccountActivity's back button uses.
    view = Utils.findRequiredView(source, R.id.ll_back_bind_third_account, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_bind, "method 'loginAction'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindActivity target = this.target;
    // A null target means unbind already ran; throwing here avoids dereferencing the nulled fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameEdit = null;
    target.mPwdEdit = null;
    target.mUserNameCleanView = null;
    target.mPwdCleanView = null;

    ((TextView) userNameEditView).removeTextChangedListener(userNameWatcher);
    // The watcher was removed from the view just above using the stored instance, so the view no
    // longer calls into the released activity; only after that is the reference dropped.
    userNameWatcher = null;
    userNameEditView = null;
    ((TextView) pwdEditView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    pwdEditView = null;
    // Clearing the click listeners, which capture target, releases the remaining references from
    // these views back to the activity.
    userNameCleanView.setOnClickListener(null);
    userNameCleanView = null;
    pwdCleanView.setOnClickListener(null);
    pwdCleanView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
