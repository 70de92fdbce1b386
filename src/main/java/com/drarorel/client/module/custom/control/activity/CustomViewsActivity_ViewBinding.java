/*
 * Binds CustomViewsActivity's recycler list, view switcher, menu icon, title text and bottom
 * navigation. It wires five click sources to four no-argument handlers: menu to onMenu, reload to
 * onReload, both back and navigation back to onBack, and navigation ok to onCustom. Because the
 * handlers take no view, each source maps to exactly one action. unbind nulls the five fields and
 * removes all five listeners.
 */
package com.drarorel.client.module.custom.control.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CustomViewsActivity_ViewBinding implements Unbinder {
  private CustomViewsActivity target;

  /**
   * This and the four view references below are held only so unbind can remove listeners that
   * capture target.
   */
  private View viewMenu;

  private View viewReload;

  private View viewBack;

  private View viewNavBack;

  private View viewNavOk;

  public CustomViewsActivity_ViewBinding(CustomViewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomViewsActivity_ViewBinding(final CustomViewsActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source,
        R.id.activity_custom_views_rv, "field 'mListView'", RecyclerView.class);
    // The type check accepts ViewAnimator or any subclass of it; any other class in the layout
    // makes the call throw.
    target.mSwitcher = Utils.findRequiredViewAsType(source,
        R.id.activity_custom_views_switcher, "field 'mSwitcher'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.activity_custom_views_menu, "field 'mMenuView' and method 'onMenu'");
    target.mMenuView = Utils.castView(view,
        R.id.activity_custom_views_menu, "field 'mMenuView'", ImageView.class);
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenu();
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source,
        R.id.activity_custom_views_title, "field 'mTitleText'", TextView.class);
    // No type is checked here, so mBottomNav is bound as a plain View.
    target.mBottomNav = Utils.findRequiredView(source,
        R.id.activity_custom_views_nav, "field 'mBottomNav'");
    view = Utils.findRequiredView(source, R.id.activity_custom_views_reload, "method 'onReload'");
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReload();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_custom_views_back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    // A second back control also calls onBack, so two sources share one action.
    view = Utils.findRequiredView(source, R.id.activity_custom_views_nav_back, "method 'onBack'");
    viewNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_custom_views_nav_ok, "method 'onCustom'");
    viewNavOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustom();
      }
    });
  }

  @Override
  public void unbind() {
    CustomViewsActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwitcher = null;
    target.mMenuView = null;
    target.mTitleText = null;
    target.mBottomNav = null;

    // Removing each listener needs its stored view, so these references must not be nulled any
    // earlier.
    viewMenu.setOnClickListener(null);
    viewMenu = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
    viewNavOk.setOnClickListener(null);
    viewNavOk = null;
  }
}
