/*
 * Binds SplashActivity's skip text view and advert image to its onClick(View) through debounced
 * listeners, storing only the skip view on the activity. unbind reverses both once and throws on a
 * repeat.
 */
package com.drarorel.client.core.tramp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * SplashActivity butterknife绑定辅助类
 *
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View viewSkip;

  private View viewAdvert;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // The skip view is both a field and a click target, so one lookup serves both and is cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_advert_skip, "field 'mSkipView' and method 'onClick'");
    target.mSkipView = Utils.castView(view, R.id.tv_advert_skip, "field 'mSkipView'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advert, "method 'onClick'");
    viewAdvert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets mSkipView be cleared after this.target is set to null.
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSkipView = null;

    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewAdvert.setOnClickListener(null);
    viewAdvert = null;
  }
}
