package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the activity's annotated fields and click handlers to views in the layout. unbind undoes
 * this.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
    private PersonalCenterActivity target;

    /**
     * Every view given a click listener is kept here so unbind can detach it, including views that
     * are also activity fields.
     */
    private View viewAccountContainer;
    private View viewOrgNoticeLayout;
    private View viewLoginAccountAction;
    private View viewRegisterAccountAction;
    private View viewRecharge;
    private View viewCardRoot;
    private View viewPurchased;
    private View viewCollection;
    private View viewNote;
    private View viewMsg;
    private View viewReadRecord;
    private View viewInvoice;
    private View viewCoupon;
    private View viewStudentIdentity;
    private View viewSinaAccount;
    private View viewQqAccount;
    private View viewWechatAccount;
    private View viewBack;
    private View viewSetting;
    private View viewHelp;

    /**
     * Each lookup throws if the id is not found in source. The quoted text names the field or
     * method in that error, so it must match the activity member.
     */
    public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
        this.target = target;

        View view;
        target.mLoginContainer = Utils.findRequiredView(source, R.id.view_login_container, "field 'mLoginContainer'");
        // This view is both a field and a click target. Clicks go to userAction, which checks
        // login before acting.
        view = Utils.findRequiredView(source, R.id.view_account_container, "field 'mAccountContainer' and method 'userAction'");
        target.mAccountContainer = view;
        viewAccountContainer = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the current click
        // has been handled, so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        target.mUserIconView = Utils.findRequiredViewAsType(source, R.id.account_user_icon, "field 'mUserIconView'", CircleImageView.class);
        target.mAccountText = Utils.findRequiredViewAsType(source, R.id.account_user_name, "field 'mAccountText'", TextView.class);
        target.mIdentityResult = Utils.findRequiredViewAsType(source, R.id.student_identity_result, "field 'mIdentityResult'", TextView.class);
        target.mBtmIdentityResult = Utils.findRequiredViewAsType(source, R.id.personal_student_identity_end, "field 'mBtmIdentityResult'", TextView.class);
        // Looked up as a plain View, then cast to ConstraintLayout. castView throws if the layout
        // uses another view type for this id.
        view = Utils.findRequiredView(source, R.id.org_notice_layout, "field 'mOrgLayout' and method 'userAction'");
        target.mOrgLayout = Utils.castView(view, R.id.org_notice_layout, "field 'mOrgLayout'", ConstraintLayout.class);
        viewOrgNoticeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        target.mOrgNotice = Utils.findRequiredViewAsType(source, R.id.org_notice, "field 'mOrgNotice'", AppCompatTextView.class);
        target.mOrgRelation = Utils.findRequiredViewAsType(source, R.id.org_relation, "field 'mOrgRelation'", AppCompatTextView.class);
        target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.personal_center_balance, "field 'mBalanceView'", TextView.class);
        target.mTicketView = Utils.findRequiredViewAsType(source, R.id.personal_center_ticket, "field 'mTicketView'", TextView.class);
        target.mCardNumView = Utils.findRequiredViewAsType(source, R.id.personal_center_card, "field 'mCardNumView'", TextView.class);
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.mine_msg_icon, "field 'mMessageView'", ImageView.class);
        // Login and register only get click handlers; the activity has no fields for them.
        view = Utils.findRequiredView(source, R.id.login_account_action, "method 'onLoginRegister'");
        viewLoginAccountAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginRegister(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_account_action, "method 'onLoginRegister'");
        viewRegisterAccountAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLoginRegister(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_recharge, "method 'userAction'");
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_card_root, "method 'userAction'");
        viewCardRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_purchased, "method 'userAction'");
        viewPurchased = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_collection, "method 'userAction'");
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_note, "method 'userAction'");
        viewNote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_msg, "method 'userAction'");
        viewMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_read_record, "method 'userAction'");
        viewReadRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_invoice, "method 'userAction'");
        viewInvoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_coupon, "method 'userAction'");
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_student_identity, "method 'userAction'");
        viewStudentIdentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userAction(v);
            }
        });
        // The third-party login buttons all route to onAuthorLogin, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.view_sina_account, "method 'onAuthorLogin'");
        viewSinaAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAuthorLogin(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_qq_account, "method 'onAuthorLogin'");
        viewQqAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAuthorLogin(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_wechat_account, "method 'onAuthorLogin'");
        viewWechatAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAuthorLogin(v);
            }
        });
        // Back, settings and help all route to onOtherClick.
        view = Utils.findRequiredView(source, R.id.personal_center_back, "method 'onOtherClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_setting, "method 'onOtherClick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_center_help, "method 'onOtherClick'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOtherClick(v);
            }
        });
    }

    /**
     * Can run only once. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
        PersonalCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails at the check above instead of touching released
        // views.
        this.target = null;

        // The activity's null checks rely on these fields being nulled, so callbacks arriving
        // after unbind skip their view updates.
        target.mLoginContainer = null;
        target.mAccountContainer = null;
        target.mUserIconView = null;
        target.mAccountText = null;
        target.mIdentityResult = null;
        target.mBtmIdentityResult = null;
        target.mOrgLayout = null;
        target.mOrgNotice = null;
        target.mOrgRelation = null;
        target.mBalanceView = null;
        target.mTicketView = null;
        target.mCardNumView = null;
        target.mMessageView = null;

        // Listeners are detached so the views no longer call into the activity.
        viewAccountContainer.setOnClickListener(null);
        viewAccountContainer = null;
        viewOrgNoticeLayout.setOnClickListener(null);
        viewOrgNoticeLayout = null;
        viewLoginAccountAction.setOnClickListener(null);
        viewLoginAccountAction = null;
        viewRegisterAccountAction.setOnClickListener(null);
        viewRegisterAccountAction = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
        viewCardRoot.setOnClickListener(null);
        viewCardRoot = null;
        viewPurchased.setOnClickListener(null);
        viewPurchased = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewNote.setOnClickListener(null);
        viewNote = null;
        viewMsg.setOnClickListener(null);
        viewMsg = null;
        viewReadRecord.setOnClickListener(null);
        viewReadRecord = null;
        viewInvoice.setOnClickListener(null);
        viewInvoice = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewStudentIdentity.setOnClickListener(null);
        viewStudentIdentity = null;
        viewSinaAccount.setOnClickListener(null);
        viewSinaAccount = null;
        viewQqAccount.setOnClickListener(null);
        viewQqAccount = null;
        viewWechatAccount.setOnClickListener(null);
        viewWechatAccount = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
    }
}
