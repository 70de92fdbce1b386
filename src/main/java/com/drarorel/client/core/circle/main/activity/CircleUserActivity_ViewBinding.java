/*
 * Connects CircleUserActivity to its layout. It fills twelve view fields on the activity from
 * required lookups by ID. It attaches debounced click listeners to five views (edit, back, search,
 * menu, user), each forwarding to its handler method. Those five views are kept so that unbind can
 * detach their listeners after nulling the activity's fields.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.tangram.library.view.TangramView;

public class CircleUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value makes a later unbind throw.
   */
  private CircleUserActivity target;

  /**
   * The five view fields are held only to detach listeners. The edit view is the only one that is
   * also stored in an activity field.
   */
  private View backView;

  private View editView;

  private View menuView;

  private View searchView;

  private View userView;

  /**
   * Each lookup fails at once if its ID is missing from source. mBottomView is looked up as a
   * plain View, so no cast is needed.
   */
  public CircleUserActivity_ViewBinding(final CircleUserActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.circle_user_switcher, "field 'mSwitcher'", ViewAnimator.class);
    target.mBarLayout = Utils.findRequiredViewAsType(source, R.id.circle_user_appBar, "field 'mBarLayout'", AppBarLayout.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.circle_user_bg, "field 'mBackImage'", ImageView.class);
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.circle_user_icon, "field 'mIconImage'", ImageView.class);
    target.mMainName = Utils.findRequiredViewAsType(source, R.id.circle_user_main_name, "field 'mMainName'", TextView.class);
    target.mSubName = Utils.findRequiredViewAsType(source, R.id.circle_user_name, "field 'mSubName'", TextView.class);
    target.mSubNum = Utils.findRequiredViewAsType(source, R.id.circle_user_num, "field 'mSubNum'", TextView.class);
    target.mSubDept = Utils.findRequiredViewAsType(source, R.id.circle_user_dept, "field 'mSubDept'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.circle_user_recycler_view, "field 'mRecyclerView'", TangramView.class);
    target.mBottomView = Utils.findRequiredView(source, R.id.circle_user_recycler_bottom, "field 'mBottomView'");
    target.mBottomSwitcher = Utils.findRequiredViewAsType(source, R.id.circle_user_recycler_ba, "field 'mBottomSwitcher'", ViewAnimator.class);
    // The edit view is bound twice: once as the mEditView field and once as the click source for
    // onEditClick.
    view = Utils.findRequiredView(source, R.id.circle_user_edit, "field 'mEditView' and method 'onEditClick'");
    target.mEditView = view;
    editView = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap does not open the edit
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick(v);
      }
    });
    // onBackClick and onSearchClick take no argument, so these listeners drop the clicked view.
    view = Utils.findRequiredView(source, R.id.circle_user_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_user_search, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_user_menu, "method 'onMenuClick'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_user_user, "method 'onUserClick'");
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CircleUserActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSwitcher = null;
    target.mBarLayout = null;
    target.mBackImage = null;
    target.mIconImage = null;
    target.mMainName = null;
    target.mSubName = null;
    target.mSubNum = null;
    target.mSubDept = null;
    target.mRecyclerView = null;
    target.mBottomView = null;
    target.mBottomSwitcher = null;
    target.mEditView = null;

    // Detaching the listeners stops clicks from reaching the activity once its fields are gone.
    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    userView.setOnClickListener(null);
    userView = null;
  }
}
