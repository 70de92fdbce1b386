/*
 * Binds BindThirdAccountActivity to its layout: four required views go into the activity's fields,
 * and three buttons get debounced listeners that call onBackAction, onRegBindAction or
 * onLoginBindAction with no arguments. The clicked views are kept privately so unbind can detach
 * the listeners after clearing the fields, and unbind rejects a second call.
 */
package com.drarorel.client.subs.authorize.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class BindThirdAccountActivity_ViewBinding implements Unbinder {
  private BindThirdAccountActivity target;

  /**
   * Held only so unbind can remove this view's listener; registerBindView and loginBindView serve
   * the same purpose.
   */
  private View backView;

  private View registerBindView;

  private View loginBindView;

  /**
   * Each required lookup throws IllegalStateException quoting its field or method description when
   * an id is missing, or, for the typed field lookups, when the view has another class.
   */
  public BindThirdAccountActivity_ViewBinding(final BindThirdAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.iv_icon_bind_third_account, "field 'mIconView'", ImageView.class);
    target.mNickNameText = Utils.findRequiredViewAsType(source, R.id.tv_third_nickname, "field 'mNickNameText'", TextView.class);
    target.mNoticeText = Utils.findRequiredViewAsType(source, R.id.tv_notice_bind_third_account, "field 'mNoticeText'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone_bind, "field 'mPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back_bind_third_account, "method 'onBackAction'");
    backView = view;
    // The debounced listener swallows a click that arrives before clicks are re-enabled on the
    // main thread, so a double tap cannot start the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_bind, "method 'onRegBindAction'");
    registerBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegBindAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_bind, "method 'onLoginBindAction'");
    loginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginBindAction();
      }
    });
  }

  @Override
  public void unbind() {
    BindThirdAccountActivity target = this.target;
    // A null target means unbind already ran; failing here avoids a NullPointerException on the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconView = null;
    target.mNickNameText = null;
    target.mNoticeText = null;
    target.mPhoneEdit = null;

    // The anonymous listeners capture target, so detaching them stops these views from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    registerBindView.setOnClickListener(null);
    registerBindView = null;
    loginBindView.setOnClickListener(null);
    loginBindView = null;
  }
}
