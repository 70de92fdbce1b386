/*
 * Binds ArticleExpoActivity's three view fields and its two click handlers against a given root
 * view, and clears them again. The constructor looks up each view by id and stores the clickable
 * ones. unbind undoes every field and listener it set, and it can run only once per instance.
 */
package com.drarorel.client.activity.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import androidx.drawerlayout.widget.DrawerLayout;

public class ArticleExpoActivity_ViewBinding <T extends ArticleExpoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the back view; the next field does the same for
   * the sort view.
   */
  private View view2131691365;

  private View view2131691367;

  @UiThread
  public ArticleExpoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and puts
    // the field name in the message.
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.article_expo_name, "field 'mNameView'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.article_expo_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRightDrawer = Utils.findRequiredViewAsType(source, R.id.article_expo_right_drawer, "field 'mRightDrawer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.article_expo_back, "method 'back'");
    view2131691365 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.article_expo_sort, "method 'sort'");
    view2131691367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameView = null;
    target.mDrawerLayout = null;
    target.mRightDrawer = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // anonymous listeners that point at target.
    view2131691365.setOnClickListener(null);
    view2131691365 = null;
    view2131691367.setOnClickListener(null);
    view2131691367 = null;

    this.target = null;
  }
}
