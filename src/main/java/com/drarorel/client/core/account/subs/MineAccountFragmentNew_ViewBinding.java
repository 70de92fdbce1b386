/*
 * Connects a MineAccountFragmentNew to its inflated layout. It assigns the four view fields and
 * sends taps on four views to clickAction, which picks the action by view id. Each view with a
 * listener is kept in a field so unbind can detach that listener, and unbind may run only once.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineAccountFragmentNew_ViewBinding implements Unbinder {
  private MineAccountFragmentNew target;

  private View viewManageMode;

  private View viewReturnBack;

  private View viewExit;

  private View viewIcon;

  public MineAccountFragmentNew_ViewBinding(final MineAccountFragmentNew target, View source) {
    this.target = target;

    View view;
    // account_manage_mode is both the mManageText field and a click source, so it is found once
    // and then cast to TextView, failing with an exception if it is another type.
    view = Utils.findRequiredView(source, R.id.account_manage_mode, "field 'mManageText' and method 'clickAction'");
    target.mManageText = Utils.castView(view, R.id.account_manage_mode, "field 'mManageText'", TextView.class);
    viewManageMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    // The container and list are bound as fields only. Taps on list rows go through the fragment's
    // own OnItemClickListener, not through this binder.
    target.mContainerView = Utils.findRequiredView(source, R.id.ll_container_account_manage, "field 'mContainerView'");
    target.mListView = Utils.findRequiredViewAsType(source, R.id.nslv_accountment, "field 'mListView'", NoScrollListView.class);
    target.mUserView = Utils.findRequiredViewAsType(source, R.id.civ_user_icon_account, "field 'mUserView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.account_manage_returnback, "method 'clickAction'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_account_container, "method 'clickAction'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_icon_account, "method 'clickAction'");
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineAccountFragmentNew target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManageText = null;
    target.mContainerView = null;
    target.mListView = null;
    target.mUserView = null;

    // Each listener captures the fragment, so it is detached before the view reference is dropped.
    viewManageMode.setOnClickListener(null);
    viewManageMode = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewIcon.setOnClickListener(null);
    viewIcon = null;
  }
}
