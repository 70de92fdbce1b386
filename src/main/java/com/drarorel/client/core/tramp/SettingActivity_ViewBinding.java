/*
 * Binds SettingActivity's ten clickable views, from the back container to the two declaration
 * links, to one debounced onClick(View) handler, which must branch on the clicked view's id. No
 * views are stored on the activity; each one is kept in a field here only so unbind can detach its
 * listener. unbind runs once, dropping the target and all ten listeners, and a second call throws
 * IllegalStateException.
 */
package com.drarorel.client.core.tramp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These ten fields hold the only references to the bound views. Without them, unbind could not
   * remove the listeners that capture the activity.
   */
  private View viewBack;

  private View viewShare;

  private View viewUpdate;

  private View viewAboutUs;

  private View viewScore;

  private View viewBindingOrg;

  private View viewAccountManage;

  private View viewPrivacy;

  private View viewDeclareAgreement;

  private View viewDeclarePrivacy;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, so all ten ids must
    // exist in it.
    view = Utils.findRequiredView(source, R.id.action_setting_back_container, "method 'onClick'");
    viewBack = view;
    // A separate listener instance is created for each view, yet each one forwards its view
    // argument to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_share, "method 'onClick'");
    viewShare = view;
    // A debounced listener ignores further taps until it re-enables itself after a click, so a
    // quick double tap on a setting runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_update, "method 'onClick'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_score, "method 'onClick'");
    viewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_org, "method 'onClick'");
    viewBindingOrg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_manage, "method 'onClick'");
    viewAccountManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_agreement, "method 'onClick'");
    viewDeclareAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_privacy, "method 'onClick'");
    viewDeclarePrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // With no activity fields to clear, the target is nulled directly, and the null check still
    // blocks a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewBindingOrg.setOnClickListener(null);
    viewBindingOrg = null;
    viewAccountManage.setOnClickListener(null);
    viewAccountManage = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewDeclareAgreement.setOnClickListener(null);
    viewDeclareAgreement = null;
    viewDeclarePrivacy.setOnClickListener(null);
    viewDeclarePrivacy = null;
  }
}
