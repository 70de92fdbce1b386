/*
 * Binds PrivacySettingActivity to its layout. Two ViewAnimator permission switchers serve as both
 * fields and click targets, three SwitchCompat toggles are bound as fields only, and a back view
 * calls onBack. Both switchers call the no-argument OnClick, so that handler receives no view
 * saying which one was tapped. unbind runs once, nulling the five fields and detaching the three
 * listeners, and a second call throws.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  private View viewStorageSwitcher;

  private View viewCameraSwitcher;

  private View viewBack;

  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the listener, so a missing id fails the whole bind with
    // a message naming both.
    view = Utils.findRequiredView(source, R.id.storage_permission_switcher, "field 'mStorageSwitcherView' and method 'OnClick'");
    target.mStorageSwitcherView = Utils.castView(view, R.id.storage_permission_switcher, "field 'mStorageSwitcherView'", ViewAnimator.class);
    viewStorageSwitcher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_permission_switcher, "field 'mCameraSwitcherView' and method 'OnClick'");
    target.mCameraSwitcherView = Utils.castView(view, R.id.camera_permission_switcher, "field 'mCameraSwitcherView'", ViewAnimator.class);
    viewCameraSwitcher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick();
      }
    });
    // This binding only assigns the three toggles and attaches no listener to them.
    target.mMsgSwitch = Utils.findRequiredViewAsType(source, R.id.msg_control_btn, "field 'mMsgSwitch'", SwitchCompat.class);
    target.mJournalSwitch = Utils.findRequiredViewAsType(source, R.id.journal_control_btn, "field 'mJournalSwitch'", SwitchCompat.class);
    target.mRecommendSwitch = Utils.findRequiredViewAsType(source, R.id.recommend_control_btn, "field 'mRecommendSwitch'", SwitchCompat.class);
    // The back view routes to onBack rather than OnClick, unlike the two switchers.
    view = Utils.findRequiredView(source, R.id.privacy_setting_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied locally because this.target is nulled before the activity's fields are cleared.
    PrivacySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStorageSwitcherView = null;
    target.mCameraSwitcherView = null;
    target.mMsgSwitch = null;
    target.mJournalSwitch = null;
    target.mRecommendSwitch = null;

    viewStorageSwitcher.setOnClickListener(null);
    viewStorageSwitcher = null;
    viewCameraSwitcher.setOnClickListener(null);
    viewCameraSwitcher = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
