/*
 * Binds the phone field and agreement box of PhoneRegisterFragment and attaches click handlers to
 * four views: the next button calls onNextAction, while the text beside the box, the agreement
 * link and the privacy link all call onPrivacyAction with the clicked view so it can branch on id.
 * Each clickable view is kept in a field so unbind can remove its listener. Required lookups fail
 * with an exception if the layout lacks an id.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PhoneRegisterFragment_ViewBinding implements Unbinder {
  private PhoneRegisterFragment target;

  private View nextButton;
  private View agreementLeftText;
  private View agreementView;
  private View privacyView;

  public PhoneRegisterFragment_ViewBinding(final PhoneRegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_register_phone_retister_fragment, "field 'mPhoneEdit'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.agree_box, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_register_fragment, "method 'onNextAction'");
    nextButton = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the frame after one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_left_text, "method 'onPrivacyAction'");
    agreementLeftText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onPrivacyAction'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onPrivacyAction'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyAction(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegisterFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEdit = null;
    target.mCheckBox = null;

    // Removing the listeners drops their reference to the fragment from views that may outlive it.
    nextButton.setOnClickListener(null);
    nextButton = null;
    agreementLeftText.setOnClickListener(null);
    agreementLeftText = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
