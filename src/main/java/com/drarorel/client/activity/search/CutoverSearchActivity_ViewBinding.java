/*
 * Binds the views of a CutoverSearchActivity. The constructor looks up the required radio group
 * and view animator, stores them in the target's fields, and routes clicks on the back view to
 * target.doBack() through a debouncing listener. unbind() reverses all of this and may run only
 * once per binding.
 */
package com.drarorel.client.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CutoverSearchActivity_ViewBinding<T extends CutoverSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View backView;

  @UiThread
  public CutoverSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.cutover_group_switch, "field 'mSwitchView'", RadioGroup.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.cutover_search_switch, "field 'mSwitcher'", ViewAnimator.class);
    View view = Utils.findRequiredView(source, R.id.cutover_search_back, "method 'doBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here, so each binding can be
    // cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mSwitchView = null;
    target.mSwitcher = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
