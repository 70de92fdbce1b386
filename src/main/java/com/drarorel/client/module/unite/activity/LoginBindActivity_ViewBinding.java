/*
 * Connects LoginBindActivity to its layout. The constructor looks up the required cancel view,
 * casts it into mCancleText, and attaches a debouncing click listener that calls cancleAction.
 * unbind clears the field and the listener, and may run only once.
 */
package com.drarorel.client.module.unite.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LoginBindActivity_ViewBinding<T extends LoginBindActivity> implements Unbinder {
  protected T target;

  private View view;

  @UiThread
  public LoginBindActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.activity_login_bind_cancle, "field 'mCancleText' and method 'cancleAction'");
    target.mCancleText = Utils.castView(view, R.id.activity_login_bind_cancle, "field 'mCancleText'", TextView.class);
    // The view is kept so that unbind can later detach its click listener.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCancleText = null;

    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
