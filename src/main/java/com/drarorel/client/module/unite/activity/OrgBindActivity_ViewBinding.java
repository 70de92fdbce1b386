/*
 * Connects OrgBindActivity to its layout. The constructor fills the five view fields by required,
 * typed lookups and attaches debouncing click listeners for add, back, reload and unbind, keeping
 * each clicked view in its own field. unbind nulls the fields, detaches every listener and clears
 * the target; a second call throws IllegalStateException.
 */
package com.drarorel.client.module.unite.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class OrgBindActivity_ViewBinding<T extends OrgBindActivity> implements Unbinder {
  protected T target;

  private View view;
  private View view2;
  private View view3;
  private View view4;

  @UiThread
  public OrgBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given type.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mInfoSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_info_switcher, "field 'mInfoSwitcher'", ViewAnimator.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_name, "field 'mNameText'", TextView.class);
    target.mUserText = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_user, "field 'mUserText'", TextView.class);
    target.mStateText = Utils.findRequiredViewAsType(source, R.id.activity_org_bind_state, "field 'mStateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_org_bind_add, "method 'addInst'");
    // Each clicked view is kept in its own field so that unbind can remove its listener.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInst();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_org_bind_back, "method 'onBack'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The failure view restarts the institution check through reLoad.
    view = Utils.findRequiredView(source, R.id.home_failure, "method 'reLoad'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_org_bind_unbind, "method 'unBindAction'");
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unBindAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwitcher = null;
    target.mInfoSwitcher = null;
    target.mNameText = null;
    target.mUserText = null;
    target.mStateText = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by
    // these views.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
