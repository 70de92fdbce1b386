/*
 * Connects ArticleExpoActivity to its layout. It fills the title, drawer, right drawer and status
 * placeholder fields, and routes taps on the back and sort views to the activity's back and sort
 * methods. Each lookup fails when a required view is missing or has the wrong type. unbind clears
 * the fields and detaches both listeners, and it throws if called again.
 */
package com.drarorel.client.core.expo.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class ArticleExpoActivity_ViewBinding implements Unbinder {
  private ArticleExpoActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view; sortView serves the same
   * purpose for the sort view.
   */
  private View backView;

  private View sortView;

  @UiThread
  public ArticleExpoActivity_ViewBinding(final ArticleExpoActivity target, View source) {
    this.target = target;

    View view;
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.article_expo_name, "field 'mNameView'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.article_expo_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.article_expo_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
    target.mStatusView = Utils.findRequiredView(source, R.id.article_expo_sort_status, "field 'mStatusView'");
    view = Utils.findRequiredView(source, R.id.article_expo_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls back only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.article_expo_sort, "method 'sort'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleExpoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mNameView = null;
    target.mDrawerLayout = null;
    target.mRightDrawer = null;
    target.mStatusView = null;

    backView.setOnClickListener(null);
    backView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
