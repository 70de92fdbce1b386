/*
 * Connects OrgLoginFragment's two EditTexts and bind button to the inflated layout and routes
 * their events. A text change in either field calls textChanged, and a click on the button calls
 * doBind. Each view and listener is kept in a field so unbind can detach exactly what was
 * attached. After unbind the target is gone, and a second call throws.
 */
package com.drarorel.client.module.unite.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgLoginFragment_ViewBinding<T extends OrgLoginFragment> implements Unbinder {
  protected T target;

  private View userView;
  private TextWatcher userTextWatcher;
  private View pwdView;
  private TextWatcher pwdTextWatcher;
  private View bindView;

  @UiThread
  public OrgLoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method that need this view, and findRequiredView reports
    // it when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.fragment_org_login_user, "field 'mUserEdit' and method 'textChanged'");
    target.mUserEdit = Utils.castView(view, R.id.fragment_org_login_user, "field 'mUserEdit'", EditText.class);
    userView = view;
    userTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything. The fragment rereads both fields itself, so the
        // change arguments are ignored.
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(userTextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_org_login_pwd, "field 'mPwdEdit' and method 'textChanged'");
    target.mPwdEdit = Utils.castView(view, R.id.fragment_org_login_pwd, "field 'mPwdEdit'", EditText.class);
    pwdView = view;
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.fragment_org_login_bind, "field 'mBindBtn' and method 'doBind'");
    target.mBindBtn = Utils.castView(view, R.id.fragment_org_login_bind, "field 'mBindBtn'", Button.class);
    bindView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has posted back after
    // the last handled one, so a rapid double tap calls doBind once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserEdit = null;
    target.mPwdEdit = null;
    target.mBindBtn = null;

    ((TextView) userView).removeTextChangedListener(userTextWatcher);
    userTextWatcher = null;
    userView = null;
    ((TextView) pwdView).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    pwdView = null;
    // Like the watcher removals above, clearing the click listener stops the views from calling
    // into a fragment whose view fields are now null.
    bindView.setOnClickListener(null);
    bindView = null;

    this.target = null;
  }
}
