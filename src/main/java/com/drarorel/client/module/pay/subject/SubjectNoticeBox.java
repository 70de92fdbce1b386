/*
 * Builds and shows a bottom-anchored dialog for one step of a subject purchase, picking its
 * content from the builder's show mode (0 to 4) and filling it from the shared Messenger. Each
 * mode wires a listener whose clicks dismiss this dialog and often ask SubjectBoxManager to show
 * the next box, so one purchase runs as a chain of dialogs. The chain goes buy prompt (1), then
 * month-or-year choice (2), then payment confirmation (3), and the Messenger is passed along and
 * mutated at each step. Its action string and the PressPayBean on its SubjectPayWrapBean carry the
 * order state between steps. Modes 0 and 4 end the chain with a login or recharge screen.
 */
package com.drarorel.client.module.pay.subject;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleExpoBean;
import com.drarorel.client.module.pay.constant.OrderType;
import com.drarorel.client.module.pay.listener.OnExplainTermsButtonClickListener;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.pay.model.NoticeBean;
import com.drarorel.client.module.pay.model.PressPayBean;
import com.drarorel.client.module.pay.model.SubjectPayWrapBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.Constant;

/**
 * Instances come from SubjectNoticeBoxBuilder, reached through newBox; the constructor takes the
 * builder so one object carries every display option.
 */
class SubjectNoticeBox {

    /**
     * Null-checked by show and dismiss, though the constructor always assigns it.
     */
    private Dialog mDialog;
    private Messenger mMessenger;
    private Context mContext;

    private final TextView mNoticeHintView;
    private final LinearLayout mModeHolder;
    private final LinearLayout mRechargeHolder;
    private final LinearLayout mNoticeHolder;
    private final LinearLayout mBuyHolder;
    private final LinearLayout mPayHolder;

    /**
     * Shows one child per mode by index: 0, 1, 3 and 4 are selected directly, while mode 2 hides
     * the switcher entirely.
     */
    private ViewAnimator mActionSwitcher;

    /**
     * All view lookups happen here on one inflated root, so every holder field is set before
     * HandleShowMode picks which holder is visible.
     */
    SubjectNoticeBox(SubjectNoticeBoxBuilder builder, Context context) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.subject_box_notice, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(rootView);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        // init views
        mNoticeHintView = rootView.findViewById(R.id.subject_box_notice_hint);

        mActionSwitcher = rootView.findViewById(R.id.box_notice_action_switcher);
        mModeHolder = rootView.findViewById(R.id.box_notice_mode_holder);
        mBuyHolder = rootView.findViewById(R.id.box_notice_buy_holder);
        mNoticeHolder = rootView.findViewById(R.id.box_notice_notice_holder);
        mPayHolder = rootView.findViewById(R.id.box_notice_pay_holder);
        mRechargeHolder = rootView.findViewById(R.id.box_notice_recharge_holder);

        mContext = context;
        // Must be assigned before HandleShowMode runs, because every mode branch reads its beans
        // from mMessenger immediately.
        mMessenger = builder.getMessenger();

        HandleShowMode(builder, rootView);

        // handle box layout position
        Window mWindow = mDialog.getWindow();
        // Positions the dialog at the bottom-left with zero offset; the width comes from the
        // builder so the box spans the screen the caller measured.
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams mLayoutParams = mWindow.getAttributes();
            mLayoutParams.x = 0;
            mLayoutParams.y = 0;
            mLayoutParams.width = builder.getScreenWidth();
            mWindow.setAttributes(mLayoutParams);
        }

    }

    /**
     * Each branch selects its switcher child, fills the texts from the Messenger, attaches a
     * listener to its buttons, and shows exactly one of the five holders while hiding the other
     * four. A show mode outside 0 to 4 matches no case, so nothing is filled and the holders keep
     * their layout defaults.
     */
    private void HandleShowMode(SubjectNoticeBoxBuilder builder, View rootView) {

        switch (builder.getShowMode()) {

            // Plain notice: shows the notice bean as code and message joined by " : ", for example
            // code E0010 and message X becomes "E0010 : X".
            case 0:

                mActionSwitcher.setDisplayedChild(0);
                NoticeBean mNoticeBean = mMessenger.getNoticeBean();

                TextView mNoticeView = rootView.findViewById(R.id.subject_box_notice_notice);
                TextView mConfirmView = rootView.findViewById(R.id.subject_box_notice_confirm);
                mNoticeView.setText(mNoticeBean.getCode() + " : " + mNoticeBean.getMessage());

                mConfirmView.setOnClickListener(new NoticeListener(mMessenger));

                mNoticeHintView.setText(builder.getHint());
                mNoticeHolder.setVisibility(View.VISIBLE);
                mBuyHolder.setVisibility(View.GONE);
                mModeHolder.setVisibility(View.GONE);
                mPayHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.GONE);

                break;

            // Purchase prompt: same code-and-message text as mode 0, but with cancel and confirm
            // buttons that share one BuyListener.
            case 1:

                mActionSwitcher.setDisplayedChild(1);
                NoticeBean mBuyNoticeBean = mMessenger.getNoticeBean();

                TextView mBuyNoticeView = rootView.findViewById(R.id.subject_box_buy_notice);
                TextView mUndoBuyView = rootView.findViewById(R.id.subject_box_notice_undo_buy);
                TextView mExecBuyView = rootView.findViewById(R.id.subject_box_notice_exec_buy);
                mBuyNoticeView.setText(mBuyNoticeBean.getCode() + " : " + mBuyNoticeBean.getMessage());

                BuyListener mBuyListener = new BuyListener(mMessenger);
                mUndoBuyView.setOnClickListener(mBuyListener);
                mExecBuyView.setOnClickListener(mBuyListener);

                mNoticeHintView.setText(builder.getHint());
                mBuyHolder.setVisibility(View.VISIBLE);
                mNoticeHolder.setVisibility(View.GONE);
                mModeHolder.setVisibility(View.GONE);
                mPayHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.GONE);

                break;

            // Billing choice: the action switcher is hidden instead of switched, and both mode
            // views share one ModeListener that tells them apart by view id.
            case 2:

                mActionSwitcher.setVisibility(View.GONE);
                mNoticeHintView.setText(builder.getHint());

                ArticleExpoBean mArticleExpoBean = mMessenger.getSubjectPayWrapBean().getExpoBean();

                View monthMode = rootView.findViewById(R.id.subject_box_notice_mode_month);
                View yearMode = rootView.findViewById(R.id.subject_box_notice_mode_year);

                TextView monthText = rootView.findViewById(R.id.subject_box_notice_month_mode);
                TextView yearText = rootView.findViewById(R.id.subject_box_notice_year_mode);
                TextView cheapText = rootView.findViewById(R.id.subject_box_notice_year_cheap);

                ModeListener modeListener = new ModeListener(mMessenger);
                monthMode.setOnClickListener(modeListener);
                yearMode.setOnClickListener(modeListener);

                mModeHolder.setVisibility(View.VISIBLE);
                mBuyHolder.setVisibility(View.GONE);
                mNoticeHolder.setVisibility(View.GONE);
                mPayHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.GONE);

                // Prices are concatenated as returned by the expo bean, so a month price of 6
                // shows as "6元包月".
                monthText.setText(mArticleExpoBean.getMonthPrice() + "元包月");
                yearText.setText(mArticleExpoBean.getYearPrice() + "元包年");
                cheapText.setText("(省" + mArticleExpoBean.getCheapPrice() + "元)");

                break;

            // Payment confirmation: shows title, time, price, usable balance and total from the
            // wrap bean; the explain link opens terms through the context.
            case 3:

                mActionSwitcher.setDisplayedChild(3);
                SubjectPayWrapBean mSubjectPayWrapBean = mMessenger.getSubjectPayWrapBean();

                TextView mUndoPayView = rootView.findViewById(R.id.subject_box_notice_undo_pay);
                TextView mExecPayView = rootView.findViewById(R.id.subject_box_notice_exec_pay);

                TextView mExplainView = rootView.findViewById(R.id.subject_box_notice_pay_explain);
                mExplainView.setOnClickListener(new OnExplainTermsButtonClickListener(mContext));

                PaymentListener mPaymentListener = new PaymentListener(mMessenger);
                mExecPayView.setOnClickListener(mPaymentListener);
                mUndoPayView.setOnClickListener(mPaymentListener);

                mNoticeHintView.setText(builder.getHint());
                mPayHolder.setVisibility(View.VISIBLE);
                mBuyHolder.setVisibility(View.GONE);
                mNoticeHolder.setVisibility(View.GONE);
                mModeHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.GONE);


                TextView mTitleView = rootView.findViewById(R.id.subject_box_notice_pay_title);
                mTitleView.setText(mSubjectPayWrapBean.getTitle());

                TextView mTimeView = rootView.findViewById(R.id.subject_box_notice_pay_time);
                mTimeView.setText(mSubjectPayWrapBean.getTime());

                TextView mPriceView = rootView.findViewById(R.id.subject_box_notice_pay_price);
                mPriceView.setText(mSubjectPayWrapBean.getPrice());

                TextView mUsableView = rootView.findViewById(R.id.subject_box_notice_pay_usable);
                mUsableView.setText(mSubjectPayWrapBean.getConformMoney());

                TextView mTotalView = rootView.findViewById(R.id.subject_box_notice_pay_total);
                mTotalView.setText(mSubjectPayWrapBean.getTotalMoney());

                break;

            // Recharge prompt: same fields as mode 3 plus a notice line, with buttons that leave
            // the purchase chain for the voucher screen.
            case 4:

                mActionSwitcher.setDisplayedChild(4);
                SubjectPayWrapBean mSubjectPayBean = mMessenger.getSubjectPayWrapBean();

                TextView mUndoRechargeView = rootView.findViewById(R.id.subject_box_notice_undo_recharge);
                TextView mExecRechargeView = rootView.findViewById(R.id.subject_box_notice_exec_recharge);

                // Takes no Messenger because recharging does not continue the order; it only needs
                // the outer context.
                RechargeListener mRechargeListener = new RechargeListener();
                mUndoRechargeView.setOnClickListener(mRechargeListener);
                mExecRechargeView.setOnClickListener(mRechargeListener);

                mNoticeHintView.setText(builder.getHint());
                mNoticeHolder.setVisibility(View.GONE);
                mModeHolder.setVisibility(View.GONE);
                mPayHolder.setVisibility(View.GONE);
                mBuyHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.VISIBLE);

                TextView mRechargeTitleView = rootView.findViewById(R.id.box_notice_recharge_title);
                mRechargeTitleView.setText(mSubjectPayBean.getTitle());

                TextView mRechargeTimeView = rootView.findViewById(R.id.box_notice_recharge_time);
                mRechargeTimeView.setText(mSubjectPayBean.getTime());

                TextView mRechargePriceView = rootView.findViewById(R.id.box_notice_recharge_price);
                mRechargePriceView.setText(mSubjectPayBean.getPrice());

                TextView mRechargeBalanceView = rootView.findViewById(R.id.box_notice_recharge_usable);
                mRechargeBalanceView.setText(mSubjectPayBean.getConformMoney());

                TextView mRechargeNoticeView = rootView.findViewById(R.id.box_notice_recharge_notice);
                mRechargeNoticeView.setText(mSubjectPayBean.getNotice());

                TextView mRechargeTotalView = rootView.findViewById(R.id.box_notice_recharge_total);
                mRechargeTotalView.setText(mSubjectPayBean.getTotalMoney());

                break;

        }

    }

    /**
     * Entry point for callers, which configure the returned builder and get a box from it.
     */
    public static SubjectNoticeBoxBuilder newBox(Context context) {
        return new SubjectNoticeBoxBuilder(context);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Handles the single confirm button of mode 0; the notice bean is read once when the listener
     * is created, so later changes to the Messenger's bean are not seen.
     */
    private class NoticeListener implements View.OnClickListener {

        private NoticeBean mNoticeBean;

        NoticeListener(Messenger bean) {
            mNoticeBean = bean.getNoticeBean();
        }

        @Override
        public void onClick(View v) {

            // Every code dismisses the box; only the code below also opens the login screen.
            switch (mNoticeBean.getCode()) {

                case "E0010":
                    dismiss();
                    ActivityLauncher.startLoginActivity(mContext);
                    break;

                default:
                    dismiss();
                    break;

            }

        }

    }

    /**
     * Shared by both mode 1 buttons, telling them apart by view id.
     */
    private class BuyListener implements View.OnClickListener {

        private Messenger mMessenger;

        BuyListener(Messenger bean) {
            mMessenger = bean;
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.subject_box_notice_undo_buy:
                    dismiss();
                    break;

                case R.id.subject_box_notice_exec_buy:
                    dismiss();
                    // Moves to mode 2 with the same Messenger, so the next box can read the expo
                    // prices and the subject code from it; both trailing flags are set to true.
                    SubjectBoxManager.showBox(mContext, 2,
                            mMessenger, "请选择阅读包购买方式", true, true);
                    break;

            }

        }

    }

    /**
     * Turns the user's billing choice into a "check" order request that travels in the Messenger
     * to the next step.
     */
    private class ModeListener implements View.OnClickListener {

        private Messenger mMessenger;
        /**
         * Replaced with a new bean on every click, so a second click never reuses the previous
         * request.
         */
        private PressPayBean mPressPayBean;

        ModeListener(Messenger bean) {
            mMessenger = bean;
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.subject_box_notice_mode_month:
                    mPressPayBean = new PressPayBean();
                    mPressPayBean.setAction("check");
                    // The order type is the only difference between the month and year branches;
                    // action, open id and subject code are set the same way.
                    mPressPayBean.setOrderType(OrderType.包月);
                    mPressPayBean.setOpenId(AccountPrefs.getOpenId());
                    mPressPayBean.setCode(mMessenger.getSubjectPayWrapBean().getCode());
                    // Stores the request on the wrap bean, where switchPay later changes its
                    // action from "check" to "pay".
                    mMessenger.getSubjectPayWrapBean().setPayBean(mPressPayBean);
                    // This action string is matched exactly in switchPay, so changing it here
                    // without changing the cases there would stop the payment step.
                    mMessenger.setAction("校验包月订单");
                    dismiss();
                    // Shown through the overload without a mode, carrying only the Messenger and a
                    // progress hint.
                    SubjectBoxManager.showBox(mContext, mMessenger, "正在生成订单...");
                    break;

                case R.id.subject_box_notice_mode_year:
                    mPressPayBean = new PressPayBean();
                    mPressPayBean.setAction("check");
                    mPressPayBean.setOrderType(OrderType.包年);
                    mPressPayBean.setOpenId(AccountPrefs.getOpenId());
                    mPressPayBean.setCode(mMessenger.getSubjectPayWrapBean().getCode());
                    mMessenger.getSubjectPayWrapBean().setPayBean(mPressPayBean);
                    mMessenger.setAction("校验包年订单");
                    dismiss();
                    SubjectBoxManager.showBox(mContext, mMessenger, "正在生成订单...");
                    break;

            }

        }

    }

    /**
     * Serves the mode 3 buttons; confirming advances the order from its check step to its pay
     * step.
     */
    private class PaymentListener implements View.OnClickListener {

        private Messenger mMessenger;
        private SubjectPayWrapBean mSubjectPayWrapBean;

        PaymentListener(Messenger bean) {
            mMessenger = bean;
            // Keeps the wrap bean held at construction, so switchPay edits that object's pay bean.
            mSubjectPayWrapBean = mMessenger.getSubjectPayWrapBean();
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.subject_box_notice_undo_pay:
                    dismiss();
                    break;

                case R.id.subject_box_notice_exec_pay:
                    dismiss();
                    switchPay();
                    break;

            }

        }

        /**
         * Maps the check action set by ModeListener to the matching pay action, e.g. "校验包月订单"
         * becomes "支付包月订单", and sets the stored PressPayBean action to "pay" before showing the
         * progress box. Any other action matches no case, so the box closes and nothing follows.
         */
        private void switchPay() {

            switch (mMessenger.getAction()) {

                case "校验包月订单":
                    mMessenger.setAction("支付包月订单");
                    // Requires the check step to have stored a PressPayBean, since getPayBean() is
                    // dereferenced here.
                    mSubjectPayWrapBean.getPayBean().setAction("pay");
                    SubjectBoxManager.showBox(mContext, mMessenger, "正在进行支付...");
                    break;

                case "校验包年订单":
                    mMessenger.setAction("支付包年订单");
                    mSubjectPayWrapBean.getPayBean().setAction("pay");
                    SubjectBoxManager.showBox(mContext, mMessenger, "正在进行支付...");
                    break;

            }

        }

    }

    /**
     * Ends the purchase flow: cancel only dismisses, confirm opens the voucher center.
     */
    private class RechargeListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.subject_box_notice_undo_recharge:
                    dismiss();
                    break;

                // Passes the article source flag so the voucher screen is opened with this flow's
                // source value.
                case R.id.subject_box_notice_exec_recharge:
                    dismiss();
                    ActivityLauncher.Voucher.startVoucherCenterActivity(mContext,
                            Constant.RECHARGE_SOURCE_FLAG_ARTICLE);
                    break;

            }

        }

    }

}
