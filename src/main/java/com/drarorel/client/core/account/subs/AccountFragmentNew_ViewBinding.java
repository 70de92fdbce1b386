/*
 * Connects an AccountFragmentNew to its inflated layout. The constructor looks up every required
 * view, assigns the fragment's seven view fields, and attaches a debouncing click listener to
 * twenty views; each listener forwards to one of the fragment's five handlers. Every view that
 * gets a listener is also kept in a field of its own, so that unbind can detach exactly those
 * listeners. The constructor must run after the layout is inflated, and unbind may run only once
 * per binding.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the fields and the clicks. It is set in the constructor and cleared
   * first in unbind, so a null here marks a binding that is already cleared.
   */
  private AccountFragmentNew target;

  /**
   * Each of these twenty fields keeps a view that was given a click listener, so unbind can reach
   * it again without searching the layout.
   */
  private View viewAccountContainer;

  private View viewSina;

  private View viewQq;

  private View viewWechat;

  private View viewLogin;

  private View viewRegister;

  private View viewQueryMoney;

  private View viewRecharge;

  private View viewFapiao;

  private View viewBuy;

  private View viewCollection;

  private View viewMessage;

  private View viewCoupon;

  private View viewUser;

  private View viewWrite;

  private View viewFocus;

  private View viewInfo;

  private View viewBack;

  private View viewSetting;

  private View viewHelp;

  /**
   * source is the root view to search. Every lookup below is required, so a layout that lacks any
   * of these ids fails here with an exception carrying the description string, rather than leaving
   * a null field.
   */
  public AccountFragmentNew_ViewBinding(final AccountFragmentNew target, View source) {
    this.target = target;

    View view;
    target.mLoginContainer = Utils.findRequiredView(source, R.id.view_switcher_login_account, "field 'mLoginContainer'");
    // The container is both a field and a click source, so one lookup serves both and its
    // description names the field and the method.
    view = Utils.findRequiredView(source, R.id.view_account_container, "field 'mAccountContainer' and method 'userAction'");
    target.mAccountContainer = view;
    viewAccountContainer = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession and then
    // calls doClick, which forwards the tapped view so that userAction receives the row that was
    // hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    // Typed lookups cast the view they find and fail with an exception if the layout holds another
    // type, for example if civ_user_icon_account were not a CircleImageView.
    target.mUserIconView = Utils.findRequiredViewAsType(source, R.id.civ_user_icon_account, "field 'mUserIconView'", CircleImageView.class);
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.tv_user_name_account, "field 'mAccountText'", TextView.class);
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_money_state_account, "field 'mSwitcher'", ViewAnimator.class);
    target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money_account, "field 'mMoneyText'", TextView.class);
    target.mMessageView = Utils.findRequiredView(source, R.id.view_msg_account, "field 'mMessageView'");
    // The sina, qq and wechat icons all forward to onAuthorLogin, and only the passed view tells
    // them apart.
    view = Utils.findRequiredView(source, R.id.view_sina_account, "method 'onAuthorLogin'");
    viewSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_qq_account, "method 'onAuthorLogin'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_wechat_account, "method 'onAuthorLogin'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorLogin(p0);
      }
    });
    // The login and register texts both go to onLoginRegister.
    view = Utils.findRequiredView(source, R.id.tv_login_account, "method 'onLoginRegister'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_account, "method 'onLoginRegister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginRegister(p0);
      }
    });
    // The query money, recharge, fapiao, buy, collection, message and coupon rows join the account
    // container on userAction, eight views in all.
    view = Utils.findRequiredView(source, R.id.view_query_money_account, "method 'userAction'");
    viewQueryMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_recharge_account, "method 'userAction'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_fapiao_account, "method 'userAction'");
    viewFapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_buy_account, "method 'userAction'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_collection_account, "method 'userAction'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_message_account, "method 'userAction'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_coupon_account, "method 'userAction'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAction(p0);
      }
    });
    // The user, write, focus and info rows share circleAction.
    view = Utils.findRequiredView(source, R.id.view_user_account, "method 'circleAction'");
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_write_account, "method 'circleAction'");
    viewWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_focus_account, "method 'circleAction'");
    viewFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_info_account, "method 'circleAction'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleAction(p0);
      }
    });
    // The back, setting and help views share onOtherClick.
    view = Utils.findRequiredView(source, R.id.view_back_account, "method 'onOtherClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_setting_account, "method 'onOtherClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help_account, "method 'onOtherClick'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragmentNew target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail at once,
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references means it no longer holds views from a layout that is
    // gone.
    target.mLoginContainer = null;
    target.mAccountContainer = null;
    target.mUserIconView = null;
    target.mAccountText = null;
    target.mSwitcher = null;
    target.mMoneyText = null;
    target.mMessageView = null;

    // Each listener is removed before its field is nulled, because every anonymous listener
    // captures the fragment and would otherwise keep calling into it.
    viewAccountContainer.setOnClickListener(null);
    viewAccountContainer = null;
    viewSina.setOnClickListener(null);
    viewSina = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewQueryMoney.setOnClickListener(null);
    viewQueryMoney = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewFapiao.setOnClickListener(null);
    viewFapiao = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewWrite.setOnClickListener(null);
    viewWrite = null;
    viewFocus.setOnClickListener(null);
    viewFocus = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
