/*
 * Connects ModifyPwdActivity's views to its fields and handlers. Each view is looked up by id in
 * the given source, cast to the field's type where there is a field, and given listeners that
 * forward to the activity's methods. Every view that got a listener is kept in a field of this
 * class, so unbind can detach those same listeners and drop every reference. The lookups are
 * required, so the layout must already hold all nine ids when the constructor runs.
 */
package com.drarorel.client.activity.pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  protected T target;

  private View view2131690173;

  /**
   * Stored so that unbind can remove this exact watcher instance from the view.
   */
  private TextWatcher view2131690173TextWatcher;

  private View view2131690174;

  private View view2131690175;

  private View view2131690176;

  private TextWatcher view2131690176TextWatcher;

  private View view2131690177;

  private View view2131690178;

  private View view2131689892;

  /**
   * The back and forget-password views have no field in the activity, so these references are the
   * only handles unbind has for them.
   */
  private View view2131689886;

  private View view2131690179;

  @UiThread
  public ModifyPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.et_old_pwd_modify_pwd, "field 'mOldPwdEdit', method 'oldPwdFoucusChange', and method 'oldPwdTextChanged'");
    target.mOldPwdEdit = Utils.castView(view, R.id.et_old_pwd_modify_pwd, "field 'mOldPwdEdit'", EditText.class);
    view2131690173 = view;
    // The focus listener and the text watcher both feed the activity's clear-button rule, which
    // needs both focus and text.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.oldPwdFoucusChange(p1);
      }
    });
    // Only onTextChanged forwards to the activity. The other two callbacks are empty.
    view2131690173TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.oldPwdTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131690173TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clean_old_pwd_modify_pwd, "field 'mCleanOldPwdView' and method 'cleanAction'");
    target.mCleanOldPwdView = Utils.castView(view, R.id.iv_clean_old_pwd_modify_pwd, "field 'mCleanOldPwdView'", ImageView.class);
    view2131690174 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a burst of taps
    // does not run cleanAction many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanAction(p0);
      }
    });
    // The show/hide icon goes through onClickAction rather than calling lookHideOldPwd directly,
    // and that method's switch picks the toggle.
    view = Utils.findRequiredView(source, R.id.iv_look_old_pwd_modify_pwd, "field 'mLookOldPwdView' and method 'onClickAction'");
    target.mLookOldPwdView = Utils.castView(view, R.id.iv_look_old_pwd_modify_pwd, "field 'mLookOldPwdView'", ImageView.class);
    view2131690175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_new_pwd_modify_pwd, "field 'mNewPwdEdit', method 'newPwdFoucusChange', and method 'newPwdTextChanged'");
    target.mNewPwdEdit = Utils.castView(view, R.id.et_new_pwd_modify_pwd, "field 'mNewPwdEdit'", EditText.class);
    view2131690176 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.newPwdFoucusChange(p1);
      }
    });
    view2131690176TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.newPwdTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131690176TextWatcher);
    // Both clear buttons share cleanAction, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_clean_new_pwd_modify_pwd, "field 'mCleanNewPwdView' and method 'cleanAction'");
    target.mCleanNewPwdView = Utils.castView(view, R.id.iv_clean_new_pwd_modify_pwd, "field 'mCleanNewPwdView'", ImageView.class);
    view2131690177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look_new_pwd_modify_pwd, "field 'mLookNewPwdView' and method 'onClickAction'");
    target.mLookNewPwdView = Utils.castView(view, R.id.iv_look_new_pwd_modify_pwd, "field 'mLookNewPwdView'", ImageView.class);
    view2131690178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_modify_pwd, "field 'mSubmitBtn' and method 'onClickAction'");
    target.mSubmitBtn = Utils.castView(view, R.id.btn_submit_modify_pwd, "field 'mSubmitBtn'", Button.class);
    view2131689892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    // No cast and no field here: only the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_back_modify_pwd, "method 'onClickAction'");
    view2131689886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_modify_pwd, "method 'onClickAction'");
    view2131690179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call leaves target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are nulled first. The views stay reachable through the references held
    // here until their listeners are removed below.
    target.mOldPwdEdit = null;
    target.mCleanOldPwdView = null;
    target.mLookOldPwdView = null;
    target.mNewPwdEdit = null;
    target.mCleanNewPwdView = null;
    target.mLookNewPwdView = null;
    target.mSubmitBtn = null;

    // Listeners are removed from the same views that received them, so the views no longer hold
    // the anonymous listeners, which refer to target.
    view2131690173.setOnFocusChangeListener(null);
    ((TextView) view2131690173).removeTextChangedListener(view2131690173TextWatcher);
    view2131690173TextWatcher = null;
    view2131690173 = null;
    view2131690174.setOnClickListener(null);
    view2131690174 = null;
    view2131690175.setOnClickListener(null);
    view2131690175 = null;
    view2131690176.setOnFocusChangeListener(null);
    ((TextView) view2131690176).removeTextChangedListener(view2131690176TextWatcher);
    view2131690176TextWatcher = null;
    view2131690176 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;
    view2131690178.setOnClickListener(null);
    view2131690178 = null;
    view2131689892.setOnClickListener(null);
    view2131689892 = null;
    view2131689886.setOnClickListener(null);
    view2131689886 = null;
    view2131690179.setOnClickListener(null);
    view2131690179 = null;

    // Clearing target last is what makes the null check at the top fail on a repeated call.
    this.target = null;
  }
}
