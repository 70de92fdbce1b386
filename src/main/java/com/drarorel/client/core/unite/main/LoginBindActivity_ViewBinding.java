/*
 * Wires the cancel TextView into LoginBindActivity and routes its clicks to cancelAction through a
 * debouncing listener; unbind reverses both. The constructor must run before the activity uses
 * mCancelText, and a second unbind throws IllegalStateException.
 */
package com.drarorel.client.core.unite.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  private View viewCancel;

  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the field and the click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.activity_login_bind_cancle, "field 'mCancelText' and method 'cancelAction'");
    target.mCancelText = Utils.castView(view, R.id.activity_login_bind_cancle, "field 'mCancelText'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released, which is what makes a repeated unbind
    // fail.
    this.target = null;

    target.mCancelText = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
