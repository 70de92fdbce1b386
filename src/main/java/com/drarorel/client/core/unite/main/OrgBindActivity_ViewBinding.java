/*
 * Connects OrgBindActivity's five view fields and four click handlers to the inflated layout,
 * routing every click through a debouncing listener, and unbind releases all of them. Every lookup
 * is required, so a layout missing any of these ids fails in the constructor rather than later
 * when the view is first used. The four click views are kept only so unbind can detach their
 * listeners. unbind may run once; a second call throws IllegalStateException.
 */
package com.drarorel.client.core.unite.main;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgBindActivity_ViewBinding implements Unbinder {
  private OrgBindActivity target;

  private View viewAdd;

  private View viewBack;

  private View viewUnbind;

  private View viewReload;

  public OrgBindActivity_ViewBinding(final OrgBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, so a layout using a
    // different widget type for this id also fails here.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mInfoSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_info_switcher, "field 'mInfoSwitcher'", ViewAnimator.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_name, "field 'mNameText'", TextView.class);
    target.mUserText = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_user, "field 'mUserText'", TextView.class);
    target.mStateText = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_state, "field 'mStateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_org_bind_add, "method 'addInst'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInst();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_org_bind_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // The reload click is bound to the shared failure view id, not to an id specific to this
    // activity.
    view = Utils.findRequiredView(source, R.id.home_failure, "method 'reLoad'");
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_org_bind_unbind, "method 'unBindAction'");
    viewUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unBindAction();
      }
    });
  }

  @Override
  public void unbind() {
    OrgBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of touching the activity
    // twice.
    this.target = null;

    target.mSwitcher = null;
    target.mInfoSwitcher = null;
    target.mNameText = null;
    target.mUserText = null;
    target.mStateText = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewUnbind.setOnClickListener(null);
    viewUnbind = null;
  }
}
