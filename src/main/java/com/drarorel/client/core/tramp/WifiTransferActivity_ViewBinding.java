/*
 * Binds WifiTransferActivity to its layout: a ViewAnimator state switcher and the TextView at
 * wifi_transfer_ip become fields, and the finish, setting and copy controls all send debounced
 * clicks to onClick(View), which branches on the view it receives. unbind may run only once; it
 * clears both fields and all three listeners, and a repeat throws IllegalStateException.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class WifiTransferActivity_ViewBinding implements Unbinder {
  private WifiTransferActivity target;

  private View viewFinish;

  private View viewSetting;

  private View viewCopy;

  public WifiTransferActivity_ViewBinding(final WifiTransferActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.wifi_state_switch, "field 'mSwitcherView'", ViewAnimator.class);
    target.mShowIpView = Utils.findRequiredViewAsType(source, R.id.wifi_transfer_ip, "field 'mShowIpView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifi_transfer_finish, "method 'onClick'");
    viewFinish = view;
    // Each listener captures the activity through the final target parameter, which is why unbind
    // has to detach all three listeners before the binding is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_transfer_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_transfer_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first because this.target is nulled before the two fields are cleared.
    WifiTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcherView = null;
    target.mShowIpView = null;

    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
