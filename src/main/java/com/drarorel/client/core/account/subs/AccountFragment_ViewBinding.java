/*
 * Binds the account screen's views to an AccountFragment and routes their clicks to the fragment's
 * handler methods. The constructor looks up every view under the given root view. It writes ten of
 * them into fields on the fragment and attaches a debounced click listener to twenty-four
 * clickable views. Each listener forwards the clicked View to one of five handlers: userAction,
 * onAuthorLogin, onLoginRegister, circleAction or onOtherClick. The clickable views are also kept
 * in this object's own fields so unbind can detach their listeners later. unbind may run only once
 * after construction, and it nulls both the fragment's fields and the stored views.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind; a null value here means the bindings
     * were already released, which is how a second unbind call is detected.
     */
    private AccountFragment fragment;

    /**
     * Every view below carries a click listener and is held only so unbind can remove that
     * listener; there is one field per clickable view, twenty-four in all.
     */
    private View accountContainerView;
    private View orgLayoutView;
    private View sinaLoginView;
    private View qqLoginView;
    private View wechatLoginView;
    private View loginView;
    private View registerView;
    private View queryMoneyView;
    private View rechargeView;
    private View carBagView;
    private View fapiaoView;
    private View buyView;
    private View mineNoteView;
    private View collectionView;
    private View recordView;
    private View messageView;
    private View couponView;
    private View userView;
    private View writeView;
    private View focusView;
    private View infoView;
    private View backView;
    private View settingView;
    private View helpView;

    /**
     * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException naming the
     * quoted field or method when the id is missing from source, so source must contain every id
     * used here. A view of the wrong class fails the same way in the AsType and castView calls.
     * target is final because every anonymous listener captures it.
     */
    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        fragment = target;

        // Typed only as View, so any widget with this id satisfies the lookup; it gets no
        // listener.
        target.mLoginContainer = Utils.findRequiredView(source, R.id.view_switcher_login_account, "field 'mLoginContainer'");

        // view is reused for each lookup, so each result is copied into its own field before the
        // next reassignment, or unbind could not reach it.
        View view;
        // This view is both a fragment field and a userAction trigger, which is why the
        // description names both and the same instance is stored twice.
        view = Utils.findRequiredView(source, R.id.view_account_container, "field 'mAccountContainer' and method 'userAction'");
        target.mAccountContainer = view;
        accountContainerView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable task it posts to the
        // view has run, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        // findRequiredViewAsType also casts to the given class and throws if the view at that id
        // has another type.
        target.mUserIconView = Utils.findRequiredViewAsType(source, R.id.civ_user_icon_account, "field 'mUserIconView'", CircleImageView.class);
        target.mAccountText = Utils.findRequiredViewAsType(source, R.id.tv_user_name_account, "field 'mAccountText'", TextView.class);

        // Looked up untyped for the listener and then cast separately, so the fragment field gets
        // a ConstraintLayout while orgLayoutView keeps the plain View.
        View view1 = Utils.findRequiredView(source, R.id.org_notice_layout, "field 'mOrgLayout' and method 'userAction'");
        target.mOrgLayout = Utils.castView(view1, R.id.org_notice_layout, "field 'mOrgLayout'", ConstraintLayout.class);
        orgLayoutView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        target.mOrgNotice = Utils.findRequiredViewAsType(source, R.id.org_notice, "field 'mOrgNotice'", AppCompatTextView.class);
        target.mOrgRelation = Utils.findRequiredViewAsType(source, R.id.org_relation, "field 'mOrgRelation'", AppCompatTextView.class);

        // mSwitcher, mMoneyText and mMessageView are bound without listeners; the fragment only
        // gets handles to them.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.va_switcher_money_state_account, "field 'mSwitcher'", ViewAnimator.class);
        target.mMoneyText = Utils.findRequiredViewAsType(source, R.id.tv_money_account, "field 'mMoneyText'", TextView.class);

        // This id differs from view_message_account bound further down, so mMessageView and
        // messageView are separate views with separate roles.
        target.mMessageView = Utils.findRequiredView(source, R.id.view_msg_account, "field 'mMessageView'");

        // The three third-party login entries share onAuthorLogin; the handler receives the
        // clicked View and can tell the entries apart only by its id.
        view = Utils.findRequiredView(source, R.id.view_sina_account, "method 'onAuthorLogin'");
        sinaLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAuthorLogin(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_qq_account, "method 'onAuthorLogin'");
        qqLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAuthorLogin(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_wechat_account, "method 'onAuthorLogin'");
        wechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAuthorLogin(v);
            }
        });

        // Login and register both go to onLoginRegister and are likewise told apart only by the
        // View passed in.
        view = Utils.findRequiredView(source, R.id.tv_login_account, "method 'onLoginRegister'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginRegister(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_register_account, "method 'onLoginRegister'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginRegister(v);
            }
        });

        // From here through the coupon entry every view routes to userAction, which, together with
        // the account container and org layout above, serves twelve ids.
        view = Utils.findRequiredView(source, R.id.view_query_money_account, "method 'userAction'");
        queryMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_recharge_account, "method 'userAction'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_car_bag, "method 'userAction'");
        carBagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_fapiao_account, "method 'userAction'");
        fapiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_buy_account, "method 'userAction'");
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_mine_note, "method 'userAction'");
        mineNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_collection_account, "method 'userAction'");
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_record_account, "method 'userAction'");
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_message_account, "method 'userAction'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_coupon_account, "method 'userAction'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });

        // These four entries share circleAction.
        view = Utils.findRequiredView(source, R.id.view_user_account, "method 'circleAction'");
        userView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.circleAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_write_account, "method 'circleAction'");
        writeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.circleAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_focus_account, "method 'circleAction'");
        focusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.circleAction(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_info_account, "method 'circleAction'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.circleAction(v);
            }
        });

        // Back, setting and help share onOtherClick.
        view = Utils.findRequiredView(source, R.id.view_back_account, "method 'onOtherClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_setting_account, "method 'onOtherClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_help_account, "method 'onOtherClick'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment reference is copied and then nulled before anything else, so a repeated
        // call hits the null check and throws instead of touching the views twice.
        final AccountFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        fragment = null;

        // Nulling the fragment fields stops the fragment from holding on to the released view
        // hierarchy.
        target.mLoginContainer = null;
        target.mAccountContainer = null;
        target.mUserIconView = null;
        target.mAccountText = null;
        target.mOrgLayout = null;
        target.mOrgNotice = null;
        target.mOrgRelation = null;
        target.mSwitcher = null;
        target.mMoneyText = null;
        target.mMessageView = null;

        // Each stored view first has its listener removed, breaking the path from the view to the
        // captured target, and then the reference is dropped. Leaving out any pair would let that
        // view's clicks still reach the fragment.
        accountContainerView.setOnClickListener(null);
        accountContainerView = null;
        orgLayoutView.setOnClickListener(null);
        orgLayoutView = null;
        sinaLoginView.setOnClickListener(null);
        sinaLoginView = null;
        qqLoginView.setOnClickListener(null);
        qqLoginView = null;
        wechatLoginView.setOnClickListener(null);
        wechatLoginView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        queryMoneyView.setOnClickListener(null);
        queryMoneyView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        carBagView.setOnClickListener(null);
        carBagView = null;
        fapiaoView.setOnClickListener(null);
        fapiaoView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        mineNoteView.setOnClickListener(null);
        mineNoteView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        userView.setOnClickListener(null);
        userView = null;
        writeView.setOnClickListener(null);
        writeView = null;
        focusView.setOnClickListener(null);
        focusView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        backView.setOnClickListener(null);
        backView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        helpView.setOnClickListener(null);
        helpView = null;
    }
}
