/*
 * Binds the views of CircleMainSphereFragment1. The constructor looks up each required view by id
 * in the source view, casts it into the target's field, and installs debouncing click listeners
 * that forward to the target's handlers. The views that carry listeners are kept so that unbind
 * can remove them. unbind nulls every field it set and detaches all five listeners, and it can
 * succeed only once.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class CircleMainSphereFragment1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses this as its once-only marker.
   */
  private CircleMainSphereFragment1 target;

  /**
   * The clicked views are held here because back, search and menu have no field on the target, and
   * unbind needs all of them to clear listeners.
   */
  private View viewMainFocus;

  private View viewSubFocus;

  private View viewBack;

  private View viewSearch;

  private View viewMenu;

  public CircleMainSphereFragment1_ViewBinding(final CircleMainSphereFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // source or has the wrong type.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.circle_sphere_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.circle_sphere_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.circle_sphere_vp, "field 'mViewPager'", ViewPager.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.circle_sphere_appBar, "field 'mBarLayout'", AppBarLayout.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.circle_sphere_bg, "field 'mBackImage'", ImageView.class);
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.circle_sphere_icon, "field 'mIconImage'", ImageView.class);
    target.mMainTitle = Utils.findRequiredViewAsType(source, R.id.circle_sphere_main_title, "field 'mMainTitle'", TextView.class);
    // Found as a plain View first, so the same reference is cast into mMainFocus and also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.circle_sphere_main_focus, "field 'mMainFocus' and method 'onFocusClick'");
    target.mMainFocus = Utils.castView(view, R.id.circle_sphere_main_focus, "field 'mMainFocus'", ViewAnimator.class);
    viewMainFocus = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a fast double tap toggles focus only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFocusClick();
      }
    });
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.circle_sphere_title, "field 'mSubTitle'", TextView.class);
    target.mSubNum = Utils.findRequiredViewAsType(source, R.id.circle_sphere_num, "field 'mSubNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circle_sphere_focus, "field 'mSubFocus' and method 'onFocusClick'");
    target.mSubFocus = Utils.castView(view, R.id.circle_sphere_focus, "field 'mSubFocus'", ViewAnimator.class);
    viewSubFocus = view;
    // The sub focus view forwards to the same handler, so both views toggle the pair.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFocusClick();
      }
    });
    target.mToolBar = Utils.findRequiredView(source, R.id.circle_sphere_action_bar, "field 'mToolBar'");
    target.mMainCenter = Utils.findRequiredView(source, R.id.circle_sphere_main_center, "field 'mMainCenter'");
    // Back, search and menu have no target field; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.circle_sphere_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_sphere_search, "method 'onSearchClick'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_sphere_menu, "method 'onMenuClick'");
    viewMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick();
      }
    });
  }

  @Override
  public void unbind() {
    CircleMainSphereFragment1 target = this.target;
    // A repeated unbind throws here instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call reaches the guard above.
    this.target = null;

    target.mSwitcher = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mBarLayout = null;
    target.mBackImage = null;
    target.mIconImage = null;
    target.mMainTitle = null;
    target.mMainFocus = null;
    target.mSubTitle = null;
    target.mSubNum = null;
    target.mSubFocus = null;
    target.mToolBar = null;
    target.mMainCenter = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    viewMainFocus.setOnClickListener(null);
    viewMainFocus = null;
    viewSubFocus.setOnClickListener(null);
    viewSubFocus = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewMenu.setOnClickListener(null);
    viewMenu = null;
  }
}
