/*
 * Builds and runs a bottom-anchored dialog for the pay and journal flow. The constructor inflates
 * box_notice, applies the builder's cancel settings, shows the panel for the builder's show mode
 * and fills it from the Messenger's beans. Each panel's buttons go to an inner listener that
 * dismisses the dialog and then stops there, opens an activity, starts a download, or rewrites the
 * messenger's action and passes it to JournalBoxManager.showBox for the next step. The box and its
 * listeners share one Messenger by reference, so action and order-type changes made on click are
 * what showBox receives. alert starts a download and shows a notice that closes itself after two
 * seconds.
 */
package com.drarorel.client.module.pay.journal;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.constant.OrderType;
import com.drarorel.client.module.pay.constant.ShowMode;
import com.drarorel.client.module.pay.listener.OnExplainTermsButtonClickListener;
import com.drarorel.client.module.pay.model.DownLoadBean;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.pay.model.NoticeBean;
import com.drarorel.client.module.pay.model.PressWrapBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.variable.Constant;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Every view reference is resolved once in the constructor and HandleShowMode runs only there, so
 * a box shows one mode's content for its whole life.
 */
class JournalNoticeBox {
    /**
     * Hint line shared by all modes; every case in HandleShowMode sets it from builder.getHint().
     */
    private final TextView mNoticeHintView;
    /**
     * HandleShowMode makes exactly one of these holders VISIBLE and no code here hides any, so the
     * others keep whatever visibility the layout gives them.
     */
    private final LinearLayout mNoticeHolder, mPayHolder, mBindHolder, mDownHolder;
    private final LinearLayout mRechargeHolder, mSwitchHolder, mViewHolder, mAlertHolder;
    /**
     * Modes 提示, 支付, 绑定, 下载, 充值 and 查看 pick the child by index (0 to 4, then 6); 选择 and 通知 hide the
     * whole switcher instead.
     */
    private ViewAnimator mActionSwitcher;
    private Dialog mDialog;
    private Context mContext;
    /**
     * This same object is handed to PaymentListener, BindListener and SwitchListener, which change
     * its action before passing it on.
     */
    private Messenger mMessenger;

    JournalNoticeBox(JournalNoticeBoxBuilder builder, Context context) {
        // Inflated with no parent, so the root's layout width does not size the dialog; the window
        // width set below does.
        View view = LayoutInflater.from(context).inflate(R.layout.box_notice, null);
        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());
        mNoticeHintView = view.findViewById(R.id.box_notice_hint);

        mActionSwitcher = view.findViewById(R.id.box_notice_action_switcher);
        mNoticeHolder = view.findViewById(R.id.box_notice_notice_holder);
        mPayHolder = view.findViewById(R.id.box_notice_pay_holder);
        mBindHolder = view.findViewById(R.id.box_notice_bind_holder);
        mDownHolder = view.findViewById(R.id.box_notice_down_holder);
        mRechargeHolder = view.findViewById(R.id.box_notice_recharge_holder);
        mSwitchHolder = view.findViewById(R.id.box_notice_switch_holder);
        mViewHolder = view.findViewById(R.id.box_notice_view_holder);
        mAlertHolder = view.findViewById(R.id.box_notice_alert_holder);

        // Must be assigned before HandleShowMode runs, because the click listeners and bean
        // lookups it sets up read mContext and mMessenger.
        mContext = context;
        mMessenger = builder.getMessenger();

        // Runs after every holder and the switcher have been looked up, since each case uses them.
        HandleShowMode(builder, view);
        Window window = mDialog.getWindow();
        // getWindow can return null, in which case the dialog keeps its default placement and
        // width.
        if (window != null) {
            // Bottom-left gravity with x and y at 0 pins the dialog to the bottom-left corner;
            // with the builder's screen width it spans the bottom edge.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = builder.getScreenWidth();
            window.setAttributes(lp);
        }
    }

    /**
     * A mode that matches no case shows no panel content and wires no buttons. Each case reads
     * only the bean it needs, so the messenger must carry that bean for the chosen mode.
     */
    private void HandleShowMode(JournalNoticeBoxBuilder builder, View view) {
        switch (builder.getShowMode()) {
            case ShowMode.提示:
                mActionSwitcher.setDisplayedChild(0);
                // The bean's code feeds both the text and NoticeListener's routing; for example,
                // code "E0010" with message "m" shows "E0010 : m", and confirming opens login.
                final NoticeBean mNoticeBean = mMessenger.getNoticeBean();
                TextView mNoticeView = view.findViewById(R.id.box_notice_notice);
                TextView mConfirmView = view.findViewById(R.id.box_notice_confirm);
                mNoticeView.setText(mNoticeBean.getCode() + " : " + mNoticeBean.getMessage());
                mConfirmView.setOnClickListener(new NoticeListener(mNoticeBean));
                mNoticeHintView.setText(builder.getHint());
                mNoticeHolder.setVisibility(View.VISIBLE);
                break;
            case ShowMode.支付:
                mActionSwitcher.setDisplayedChild(1);
                final PressWrapBean mPressWrapBean = mMessenger.getPressWrapBean();
                TextView mUndoPayView = view.findViewById(R.id.box_notice_undo_pay);
                TextView mExecPayView = view.findViewById(R.id.box_notice_exec_pay);
                TextView mExplainView = view.findViewById(R.id.box_notice_pay_explain);
                mExplainView.setOnClickListener(new OnExplainTermsButtonClickListener(mContext));
                // One listener serves both buttons and tells them apart by view id.
                PaymentListener mPaymentListener = new PaymentListener(mMessenger);
                mExecPayView.setOnClickListener(mPaymentListener);
                mUndoPayView.setOnClickListener(mPaymentListener);
                mNoticeHintView.setText(builder.getHint());
                mPayHolder.setVisibility(View.VISIBLE);
                TextView mTitleView = view.findViewById(R.id.box_notice_pay_title);
                mTitleView.setText(mPressWrapBean.getFileTitle());
                TextView mPriceView = view.findViewById(R.id.box_notice_pay_price);
                mPriceView.setText(mPressWrapBean.getPrice());
                TextView mUnitView = view.findViewById(R.id.box_notice_pay_unit);
                mUnitView.setText(mPressWrapBean.getUnitPrice());
                TextView mUsableView = view.findViewById(R.id.box_notice_pay_usable);
                mUsableView.setText(mPressWrapBean.getAccountMoney());
                TextView mBalanceView = view.findViewById(R.id.box_notice_pay_total);
                mBalanceView.setText(mPressWrapBean.getTotalMoney());
                // GONE rather than INVISIBLE, so a hidden total takes no space in the panel.
                mBalanceView.setVisibility(mPressWrapBean.isTotalMoneyShow() ? View.VISIBLE : View.GONE);
                break;
            case ShowMode.绑定:
                mActionSwitcher.setDisplayedChild(2);
                final NoticeBean mBindNoticeBean = mMessenger.getNoticeBean();
                TextView mBindView = view.findViewById(R.id.box_bind_notice);
                TextView mUndoBindView = view.findViewById(R.id.box_notice_undo_bind);
                TextView mExecBindView = view.findViewById(R.id.box_notice_exec_bind);
                mBindView.setText(mBindNoticeBean.getCode() + " : " + mBindNoticeBean.getMessage());
                // BindListener gets the messenger so a confirm can set the bind action on it.
                BindListener mBindListener = new BindListener(mMessenger);
                mUndoBindView.setOnClickListener(mBindListener);
                mExecBindView.setOnClickListener(mBindListener);
                mNoticeHintView.setText(builder.getHint());
                mBindHolder.setVisibility(View.VISIBLE);
                break;
            case ShowMode.下载:
                mActionSwitcher.setDisplayedChild(3);
                final DownLoadBean mDownLoadBean = mMessenger.getDownLoadBean();
                TextView mUndoDownView = view.findViewById(R.id.box_notice_undo_down);
                TextView mExecDownView = view.findViewById(R.id.box_notice_exec_down);
                // The listener captures this bean now; the download uses it as it is at click
                // time.
                DownLoadListener mDownLoadListener = new DownLoadListener(mDownLoadBean);
                mExecDownView.setOnClickListener(mDownLoadListener);
                mUndoDownView.setOnClickListener(mDownLoadListener);
                mNoticeHintView.setText(builder.getHint());
                mDownHolder.setVisibility(View.VISIBLE);
                TextView mDownTitleView = view.findViewById(R.id.box_notice_down_title);
                mDownTitleView.setText(mDownLoadBean.getName());
                break;
            case ShowMode.充值:
                mActionSwitcher.setDisplayedChild(4);
                final PressWrapBean mRechargeBean = mMessenger.getPressWrapBean();
                TextView mUndoRechargeView = view.findViewById(R.id.box_notice_undo_recharge);
                TextView mExecRechargeView = view.findViewById(R.id.box_notice_exec_recharge);
                TextView mExplainsView = view.findViewById(R.id.box_notice_recharge_explain);
                mExplainsView.setOnClickListener(new OnExplainTermsButtonClickListener(mContext));
                // Takes no bean; a confirm only needs mContext to open the voucher center.
                RechargeListener mRechargeListener = new RechargeListener();
                mUndoRechargeView.setOnClickListener(mRechargeListener);
                mExecRechargeView.setOnClickListener(mRechargeListener);
                mNoticeHintView.setText(builder.getHint());
                mRechargeHolder.setVisibility(View.VISIBLE);
                TextView mRechargeTitleView = view.findViewById(R.id.box_notice_recharge_title);
                mRechargeTitleView.setText(mRechargeBean.getFileTitle());
                TextView mRechargePriceView = view.findViewById(R.id.box_notice_recharge_price);
                mRechargePriceView.setText(mRechargeBean.getPrice());
                TextView mRechargeUnitView = view.findViewById(R.id.box_notice_recharge_unit);
                mRechargeUnitView.setText(mRechargeBean.getUnitPrice());
                TextView mUsableMoneyView = view.findViewById(R.id.box_notice_recharge_usable);
                mUsableMoneyView.setText(mRechargeBean.getAccountMoney());
                TextView mRechargeNoticeView = view.findViewById(R.id.box_notice_recharge_notice);
                mRechargeNoticeView.setText(mRechargeBean.getNotice());
                TextView mTotalMoneyView = view.findViewById(R.id.box_notice_recharge_total);
                mTotalMoneyView.setText(mRechargeBean.getTotalMoney());
                mTotalMoneyView.setVisibility(mRechargeBean.isTotalMoneyShow() ? View.VISIBLE : View.GONE);
                break;
            case ShowMode.选择:
                // 选择 shows no switcher buttons; the month and year rows below act as the two
                // choices.
                mActionSwitcher.setVisibility(View.GONE);
                final PressWrapBean mModePressWrapBean = mMessenger.getPressWrapBean();
                RelativeLayout month = view.findViewById(R.id.box_notice_switch_mode_month);
                RelativeLayout year = view.findViewById(R.id.box_notice_switch_mode_year);
                SwitchListener mSwitchListener = new SwitchListener(mMessenger);
                month.setOnClickListener(mSwitchListener);
                year.setOnClickListener(mSwitchListener);
                mNoticeHintView.setText(builder.getHint());
                mSwitchHolder.setVisibility(View.VISIBLE);
                TextView mMonthName = view.findViewById(R.id.box_notice_switch_month_name);
                // Built from year and period; for example, year Y and period P give "购买Y年P期",
                // while the year row gets "购买Y年全年".
                mMonthName.setText("购买" + mModePressWrapBean.getYear() + "年" + mModePressWrapBean.getPeriod() + "期");
                TextView mYearName = view.findViewById(R.id.box_notice_switch_year_name);
                mYearName.setText("购买" + mModePressWrapBean.getYear() + "年全年");
                TextView mMonthPrice = view.findViewById(R.id.box_notice_switch_month_price);
                mMonthPrice.setText(mModePressWrapBean.getPressPeriodDiscountPrice());
                TextView mYearPrice = view.findViewById(R.id.box_notice_switch_year_price);
                mYearPrice.setText(mModePressWrapBean.getPressYearDiscountPrice());
                TextView mCheapPrice = view.findViewById(R.id.box_notice_switch_year_cheap);
                mCheapPrice.setText(mModePressWrapBean.getCheapTip());
                break;
            case ShowMode.查看:
                mActionSwitcher.setDisplayedChild(6);
                final PressWrapBean mViewPressWrapBean = mMessenger.getPressWrapBean();
                TextView mNameView = view.findViewById(R.id.box_notice_view_title);
                TextView mUndoView = view.findViewById(R.id.box_notice_undo_view);
                TextView mExecView = view.findViewById(R.id.box_notice_exec_view);
                ViewListener mViewListener = new ViewListener();
                mUndoView.setOnClickListener(mViewListener);
                mExecView.setOnClickListener(mViewListener);
                mNoticeHintView.setText(builder.getHint());
                // Title, year and fixed suffix are joined with no separator; for example, title T
                // and year Y give "TY年全年支付成功".
                mNameView.setText(mViewPressWrapBean.getTitle()+mViewPressWrapBean.getYear() + "年全年支付成功");
                mNoticeHintView.setText(builder.getHint());
                mViewHolder.setVisibility(View.VISIBLE);
                break;
            case ShowMode.通知:
                // 通知 wires no buttons; only the title from the messenger's PressWrapBean and the
                // hint are shown.
                mActionSwitcher.setVisibility(View.GONE);
                TextView mAlertView = view.findViewById(R.id.box_notice_alert_title);
                mNoticeHintView.setText(builder.getHint());
                mAlertHolder.setVisibility(View.VISIBLE);
                mAlertView.setText(mMessenger.getPressWrapBean().getTitle());
                break;
        }
    }

    /**
     * Only returns a JournalNoticeBoxBuilder for the context; setting mode, hint and messenger is
     * done on the builder.
     */
    public static JournalNoticeBoxBuilder newBox(Context context) {
        return new JournalNoticeBoxBuilder(context);
    }

    /**
     * The download for the messenger's DownLoadBean starts before the dialog shows. Dismissal is
     * scheduled 2000 ms later on the Timer's own thread, not on a Handler.
     */
    void alert() {
        onDownLoad(mMessenger.getDownLoadBean());
        show();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dismiss();
                // Cancelling inside run stops the timer once this single task has finished, so its
                // thread does not keep waiting for more tasks.
                timer.cancel();
            }
        }, 2000);
    }

    /**
     * A no-op while mDialog is null; the same guard is used in dismiss.
     */
    public void show() {
        if (mDialog != null) mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    /**
     * Routes the confirm button by NoticeBean code: both branches dismiss first, and only "E0010"
     * then opens the login activity.
     */
    private class NoticeListener implements View.OnClickListener {
        private NoticeBean mNoticeBean;

        NoticeListener(NoticeBean bean) {
            mNoticeBean = bean;
        }

        @Override
        public void onClick(View v) {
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
     * Handles cancel and confirm on the pay panel; the messenger it holds is the box's shared one.
     */
    private class PaymentListener implements View.OnClickListener {
        private Messenger mMessenger;

        PaymentListener(Messenger bean) {
            mMessenger = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_pay:
                    dismiss();
                    break;
                // Dismisses before switchAction so this box closes before showBox opens the next
                // one.
                case R.id.box_notice_exec_pay:
                    dismiss();
                    switchAction();
                    break;
            }
        }

        /**
         * Turns a verify action into its pay action. For example, "校验期刊订单" becomes "支付期刊订单", then
         * the progress box opens with "正在进行支付..." and a StatService event is logged. Any other
         * action changes nothing and opens nothing, and the dialog is already closed.
         */
        private void switchAction() {
            switch (mMessenger.getAction()) {
                case "校验单篇订单":
                    mMessenger.setAction("支付单篇订单");
                    JournalBoxManager.showBox(mContext, mMessenger, "正在进行支付...");
                    StatService.onEvent(mContext, "执行文献购买", "执行文献购买");
                    break;
                case "校验期刊订单":
                    mMessenger.setAction("支付期刊订单");
                    JournalBoxManager.showBox(mContext, mMessenger, "正在进行支付...");
                    StatService.onEvent(mContext, "执行期刊购买", "执行期刊购买");
                    break;
                case "校验整年订单":
                    mMessenger.setAction("支付整年订单");
                    JournalBoxManager.showBox(mContext, mMessenger, "正在进行支付...");
                    StatService.onEvent(mContext, "执行整年购买", "执行整年购买");
                    break;
            }
        }
    }

    /**
     * Cancel only closes the dialog; confirm closes it and then runs onDownLoad with the bean
     * captured when the listener was built.
     */
    private class DownLoadListener implements View.OnClickListener {
        private DownLoadBean mDownLoadBean;

        DownLoadListener(DownLoadBean bean) {
            mDownLoadBean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_down:
                    dismiss();
                    break;
                case R.id.box_notice_exec_down:
                    dismiss();
                    onDownLoad(mDownLoadBean);
                    break;
            }
        }
    }

    /**
     * "文献" and "期刊" each log their own StatService event and both call DownLoader.downJournal.
     * "文集" and any other type do nothing. A null type throws NullPointerException from the string
     * switch.
     */
    private void onDownLoad(DownLoadBean bean) {
        switch (bean.getType()) {
            case "文献":
                StatService.onEvent(mContext, "进行文献下载", "进行文献下载");
                DownLoader.downJournal(mContext, bean);
                break;
            case "期刊":
                StatService.onEvent(mContext, "进行期刊下载", "进行期刊下载");
                DownLoader.downJournal(mContext, bean);
                break;
            case "文集":
                break;
        }
    }

    /**
     * Confirm sets the action to "绑定终端设备" on the shared messenger and reopens the progress box
     * with "正在绑定终端..." to run it.
     */
    private class BindListener implements View.OnClickListener {
        private Messenger mMessenger;

        BindListener(Messenger bean) {
            mMessenger = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_bind:
                    dismiss();
                    break;
                case R.id.box_notice_exec_bind:
                    dismiss();
                    mMessenger.setAction("绑定终端设备");
                    JournalBoxManager.showBox(mContext, mMessenger, "正在绑定终端...");
                    break;
            }
        }
    }

    /**
     * Confirm closes the dialog and opens the voucher center, passing
     * Constant.RECHARGE_SOURCE_FLAG_ARTICLE as the source.
     */
    private class RechargeListener implements View.OnClickListener {
        RechargeListener() {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_recharge:
                    dismiss();
                    break;
                case R.id.box_notice_exec_recharge:
                    dismiss();
                    ActivityLauncher.Voucher.startVoucherCenterActivity(mContext, Constant.RECHARGE_SOURCE_FLAG_ARTICLE);
                    break;
            }
        }
    }

    /**
     * The month and year rows set the verify actions "校验期刊订单" and "校验整年订单", which are two of the
     * three actions PaymentListener.switchAction turns into pay actions.
     */
    private class SwitchListener implements View.OnClickListener {
        private Messenger mMessenger;

        SwitchListener(Messenger bean) {
            mMessenger = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_switch_mode_month:
                    dismiss();
                    mMessenger.setAction("校验期刊订单");
                    // Order type 按期 pairs with the period verify action and 按年 with the whole-year
                    // one. The next process box reads both from the same messenger.
                    mMessenger.getPressWrapBean().getPayBean().setOrderType(OrderType.按期);
                    JournalBoxManager.showBox(mContext, mMessenger, "正在获取订单信息...");
                    break;
                case R.id.box_notice_switch_mode_year:
                    dismiss();
                    mMessenger.setAction("校验整年订单");
                    // Sets the order type on the PressWrapBean's PayBean, so the messenger must
                    // carry both beans.
                    mMessenger.getPressWrapBean().getPayBean().setOrderType(OrderType.按年);
                    JournalBoxManager.showBox(mContext, mMessenger, "正在获取订单信息...");
                    break;
            }
        }
    }

    /**
     * Cancel only closes the dialog; confirm opens the purchase journal screen for the paid
     * journal.
     */
    private class ViewListener implements View.OnClickListener {
        ViewListener() {

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_view:
                    dismiss();
                    break;
                case R.id.box_notice_exec_view:
                    dismiss();
                    // The first argument is code and year joined as strings; for example, code C
                    // and year Y pass "CY", with the title as the second argument.
                    ActivityLauncher.startPurchaseJournalActivity(mContext,
                            mMessenger.getPressWrapBean().getCode() + mMessenger.getPressWrapBean().getYear(),
                            mMessenger.getPressWrapBean().getTitle());
                    break;
            }
        }
    }
}
