/*
 * Builds and drives a bottom-anchored dialog that shows one of five action panels, chosen by the
 * builder's show mode: a notice, a payment confirmation, a terminal bind prompt, a download prompt
 * or a recharge prompt. The constructor inflates the layout and applies the builder's cancel
 * settings and width. HandleShowMode then switches the ViewAnimator to the matching child, fills
 * that panel's text from the Messenger and wires its buttons to a per-mode inner listener. Every
 * listener dismisses the dialog first. The confirm buttons then hand off: pay and bind mark the
 * CorpusWrapBean with an action and pass it to CorpusBoxManager, download goes through onDownLoad,
 * recharge opens the voucher center, and notice code E0010 opens login.
 */
package com.drarorel.client.module.pay.corpus;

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

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.pay.constant.ShowMode;
import com.drarorel.client.module.pay.listener.OnExplainTermsButtonClickListener;
import com.drarorel.client.module.pay.model.CorpusWrapBean;
import com.drarorel.client.module.pay.model.DownLoadBean;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.pay.model.NoticeBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.variable.Constant;

/**
 * 消息提示框
 */
public class NoticeBox {
    /**
     * Each case in HandleShowMode makes exactly one of these five holders visible and sets the
     * other four to GONE, so adding a mode means touching every case.
     */
    private final LinearLayout mNoticeHolder;
    private final LinearLayout mPayHolder;
    private final LinearLayout mBindHolder;
    private final LinearLayout mDownHolder;
    private final LinearLayout mRechargeHolder;

    /**
     * Created once in the constructor and shared by show, dismiss and every listener, since each
     * button closes it before acting.
     */
    private Dialog mDialog;
    private ViewAnimator mActionSwitcher;

    /**
     * Kept so the inner listeners can start activities, record stats events, start downloads and
     * open CorpusBoxManager after the dialog is closed.
     */
    private Context mContext;

    /**
     * Carries the data for whichever mode is shown. Modes 提示 and 绑定 read its notice bean, 支付 and
     * 充值 read its corpus wrap bean, and 下载 reads its download bean.
     */
    private Messenger mMessenger;

    public NoticeBox(NoticeBoxBuilder builder, Context context) {
        // Inflated with a null parent, so the window attributes set at the end of the constructor,
        // not the layout root, decide the dialog's width.
        View view = LayoutInflater.from(context).inflate(R.layout.box_notice, null);

        this.mDialog = new Dialog(context, R.style.ActionBoxStyle);
        this.mDialog.setContentView(view);
        this.mDialog.setCancelable(builder.getCancelable());
        this.mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        this.mActionSwitcher = view.findViewById(R.id.box_notice_action_switcher);
        this.mNoticeHolder = view.findViewById(R.id.box_notice_notice_holder);
        this.mPayHolder = view.findViewById(R.id.box_notice_pay_holder);
        this.mBindHolder = view.findViewById(R.id.box_notice_bind_holder);
        this.mDownHolder = view.findViewById(R.id.box_notice_down_holder);
        this.mRechargeHolder = view.findViewById(R.id.box_notice_recharge_holder);

        this.mContext = context;

        // Must be assigned before HandleShowMode runs, because every case reads its bean from
        // mMessenger; the holder fields above must also already be looked up.
        this.mMessenger = builder.getMessenger();
        HandleShowMode(builder, view);

        // Bottom-left gravity with x and y at zero pins the dialog to the bottom-left corner. With
        // the builder's screen width of, say, 1080 pixels, it becomes a full-width sheet along the
        // bottom edge.
        Window window = this.mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.x = 0;
        lp.y = 0;

        lp.width = builder.getScreenWidth();
        window.setAttributes(lp);
    }

    /**
     * The child index passed to setDisplayedChild runs 0 to 4 in the order 提示, 支付, 绑定, 下载, 充值.
     * Only the locals for the chosen case are assigned. If the show mode matches no case, no text
     * or listeners are set and the holders keep their layout visibility.
     */
    private void HandleShowMode(NoticeBoxBuilder builder, View view) {
        TextView mHintView = null;
        TextView mNoticeView = null;
        TextView mConfirmView = null;

        NoticeListener mNoticeListener = null;
        NoticeBean mNoticeBean = null;

        TextView mUndoBindView = null;
        TextView mExecBindView = null;

        BindListener mBindListener = null;

        TextView mTitleView = null;
        TextView mPriceView = null;
        TextView mUsableView = null;
        TextView mBalance = null;

        PaymentListener mPaymentListener = null;
        CorpusWrapBean mCorpusWrapBean = null;

        TextView mUndoPayView = null;
        TextView mExecPayView = null;
        TextView mExplainView = null;

        TextView mUndoDownView = null;
        TextView mExecDownView = null;

        DownLoadListener mDownLoadListener = null;
        DownLoadBean mDownLoadBean = null;

        TextView mUndoRechargeView = null;
        TextView mExecRechargeView = null;

        RechargeListener mRechargeListener = null;
        CorpusWrapBean mCorpusRechargeBean = null;
        switch (builder.getShowMode()) {
            case ShowMode.提示:
                this.mActionSwitcher.setDisplayedChild(0);
                mNoticeBean = mMessenger.getNoticeBean();

                mHintView = view.findViewById(R.id.box_notice_hint);
                mNoticeView = view.findViewById(R.id.box_notice_notice);
                mConfirmView = view.findViewById(R.id.box_notice_confirm);

                // Shown as code, space-colon-space, message; for example, code E0010 produces text
                // beginning "E0010 : ".
                mNoticeView.setText(mNoticeBean.getCode() + " : " + mNoticeBean.getMessage());

                // The confirm button's behaviour depends on the notice code held here, not on
                // which view was clicked.
                mNoticeListener = new NoticeListener(mNoticeBean);
                mConfirmView.setOnClickListener(mNoticeListener);

                mHintView.setText(builder.getHint());

                this.mNoticeHolder.setVisibility(View.VISIBLE);
                this.mPayHolder.setVisibility(View.GONE);
                this.mBindHolder.setVisibility(View.GONE);
                this.mDownHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.GONE);
                break;
            case ShowMode.支付:
                this.mActionSwitcher.setDisplayedChild(1);
                mCorpusWrapBean = mMessenger.getCorpusWrapBean();

                mHintView = view.findViewById(R.id.box_notice_hint);
                mUndoPayView = view.findViewById(R.id.box_notice_undo_pay);
                mExecPayView = view.findViewById(R.id.box_notice_exec_pay);
                mExplainView = view.findViewById(R.id.box_notice_pay_explain);
                // The terms link gets its own listener. One PaymentListener serves both the cancel
                // and pay buttons and tells them apart by view id.
                mExplainView.setOnClickListener(new OnExplainTermsButtonClickListener(mContext));
                mPaymentListener = new PaymentListener(mCorpusWrapBean);

                mExecPayView.setOnClickListener(mPaymentListener);
                mUndoPayView.setOnClickListener(mPaymentListener);

                mHintView.setText(builder.getHint());

                this.mNoticeHolder.setVisibility(View.GONE);
                this.mPayHolder.setVisibility(View.VISIBLE);
                this.mBindHolder.setVisibility(View.GONE);
                this.mDownHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.GONE);

                // The title, amount, available value and balance all come from the same
                // CorpusWrapBean that PaymentListener will later mark with the pay action.
                mTitleView = view.findViewById(R.id.box_notice_pay_title);
                mTitleView.setText(mCorpusWrapBean.getTitle());

                mPriceView = view.findViewById(R.id.box_notice_pay_price);
                mPriceView.setText(mCorpusWrapBean.getAmount());

                mUsableView = view.findViewById(R.id.box_notice_pay_usable);
                mUsableView.setText(mCorpusWrapBean.getAvail());

                mBalance = view.findViewById(R.id.box_notice_pay_total);
                mBalance.setText(mCorpusWrapBean.getBalance());
                break;
            case ShowMode.绑定:
                this.mActionSwitcher.setDisplayedChild(2);
                mNoticeBean = mMessenger.getNoticeBean();

                mHintView = view.findViewById(R.id.box_notice_hint);
                mUndoBindView = view.findViewById(R.id.box_notice_undo_bind);
                mExecBindView = view.findViewById(R.id.box_notice_exec_bind);
                mNoticeView = view.findViewById(R.id.box_bind_notice);

                mNoticeView.setText(mNoticeBean.getCode() + " : " + mNoticeBean.getMessage());

                // Takes the whole Messenger rather than the notice bean, because the confirm path
                // needs the corpus wrap bean and reads it only at click time.
                mBindListener = new BindListener(mMessenger);
                mUndoBindView.setOnClickListener(mBindListener);
                mExecBindView.setOnClickListener(mBindListener);

                mHintView.setText(builder.getHint());

                this.mNoticeHolder.setVisibility(View.GONE);
                this.mPayHolder.setVisibility(View.GONE);
                this.mBindHolder.setVisibility(View.VISIBLE);
                this.mDownHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.GONE);
                break;
            case ShowMode.下载:
                this.mActionSwitcher.setDisplayedChild(3);
                mDownLoadBean = mMessenger.getDownLoadBean();

                mHintView = view.findViewById(R.id.box_notice_hint);
                mUndoDownView = view.findViewById(R.id.box_notice_undo_down);
                mExecDownView = view.findViewById(R.id.box_notice_exec_down);

                // Captures the download bean now, so a click acts on the bean this dialog was
                // built with.
                mDownLoadListener = new DownLoadListener(mDownLoadBean);
                mExecDownView.setOnClickListener(mDownLoadListener);
                mUndoDownView.setOnClickListener(mDownLoadListener);

                mHintView.setText(builder.getHint());

                this.mNoticeHolder.setVisibility(View.GONE);
                this.mPayHolder.setVisibility(View.GONE);
                this.mBindHolder.setVisibility(View.GONE);
                this.mDownHolder.setVisibility(View.VISIBLE);
                mRechargeHolder.setVisibility(View.GONE);

                mTitleView = view.findViewById(R.id.box_notice_down_title);
                mTitleView.setText(mDownLoadBean.getName());
                break;
            // Uses the same corpus wrap bean as 支付 but also fills a notice line. RechargeListener
            // needs no bean because its confirm button only opens the voucher center.
            case ShowMode.充值:
                this.mActionSwitcher.setDisplayedChild(4);
                mCorpusRechargeBean = mMessenger.getCorpusWrapBean();

                mHintView = view.findViewById(R.id.box_notice_hint);
                mUndoRechargeView = view.findViewById(R.id.box_notice_undo_recharge);
                mExecRechargeView = view.findViewById(R.id.box_notice_exec_recharge);

                mRechargeListener = new RechargeListener();
                mUndoRechargeView.setOnClickListener(mRechargeListener);
                mExecRechargeView.setOnClickListener(mRechargeListener);

                mHintView.setText(builder.getHint());

                mNoticeHolder.setVisibility(View.GONE);
                mPayHolder.setVisibility(View.GONE);
                mBindHolder.setVisibility(View.GONE);
                mDownHolder.setVisibility(View.GONE);
                mRechargeHolder.setVisibility(View.VISIBLE);

                mTitleView = view.findViewById(R.id.box_notice_recharge_title);
                mTitleView.setText(mCorpusRechargeBean.getTitle());

                mPriceView = view.findViewById(R.id.box_notice_recharge_price);
                mPriceView.setText(mCorpusRechargeBean.getAmount());

                mUsableView = view.findViewById(R.id.box_notice_recharge_usable);
                mUsableView.setText(mCorpusRechargeBean.getAvail());

                mNoticeView = view.findViewById(R.id.box_notice_recharge_notice);
                mNoticeView.setText(mCorpusRechargeBean.getNotice());

                mBalance = view.findViewById(R.id.box_notice_recharge_total);
                mBalance.setText(mCorpusRechargeBean.getBalance());
                break;
        }
    }

    /**
     * Only returns a fresh NoticeBoxBuilder for the context; the caller configures it and obtains
     * the dialog from there.
     */
    public static NoticeBoxBuilder newBox(Context context) {
        return new NoticeBoxBuilder(context);
    }

    public void show() {
        if (this.mDialog != null) {
            this.mDialog.show();
        }
    }

    public void dismiss() {
        if (this.mDialog != null) {
            this.mDialog.dismiss();
        }
    }

    /**
     * Dispatches on the bean's type string. The 文集 branch records a stats event and passes the
     * bean to DownLoader.downJournal together with this dialog's context.
     */
    private void onDownLoad(DownLoadBean bean) {
        String type = bean.getType();
        switch (type) {
            case "文集":
                StatService.onEvent(this.mContext, "进行文集下载", "进行文集下载");
                DownLoader.downJournal(this.mContext, bean);
                break;
            case "期刊":
                break;
            case "文献":
                break;
        }
    }

    /**
     * Both buttons dismiss first. The confirm button then opens the voucher center, tagged with
     * the article recharge source flag so that screen knows where the user came from.
     */
    private class RechargeListener implements View.OnClickListener {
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
     * Dismisses before starting the download, so the dialog is already closed when onDownLoad
     * hands off to DownLoader.
     */
    private class DownLoadListener implements View.OnClickListener {
        private DownLoadBean mDownLoadBean = null;

        public DownLoadListener(DownLoadBean bean) {
            this.mDownLoadBean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_down:
                    dismiss();
                    break;
                case R.id.box_notice_exec_down:
                    dismiss();
                    onDownLoad(this.mDownLoadBean);
                    break;
            }
        }
    }

    /**
     * Holds its own reference to the Messenger, named the same as the outer field. Cancel only
     * dismisses; confirm reuses the messenger's corpus wrap bean to start a bind through
     * CorpusBoxManager.
     */
    private class BindListener implements View.OnClickListener {
        private Messenger mMessenger = null;

        public BindListener(Messenger bean) {
            this.mMessenger = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_bind:
                    dismiss();
                    break;
                case R.id.box_notice_exec_bind:
                    dismiss();
                    CorpusWrapBean bean = mMessenger.getCorpusWrapBean();
                    // Sets the action on the bean instance held by the Messenger, so anything else
                    // holding the same Messenger sees the action "bind" afterwards.
                    bean.setAction("bind");
                    CorpusBoxManager.showBox(mContext, bean, "正在绑定终端...");
                    break;
            }
        }
    }

    /**
     * Holds the bean given at construction; cancel only dismisses, while confirm sends that bean
     * on for payment.
     */
    private class PaymentListener implements View.OnClickListener {
        private CorpusWrapBean mCorpusWrapBean;

        public PaymentListener(CorpusWrapBean bean) {
            this.mCorpusWrapBean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.box_notice_undo_pay:
                    dismiss();
                    break;
                case R.id.box_notice_exec_pay:
                    dismiss();
                    // The action is set before showBox, so CorpusBoxManager receives the bean
                    // already marked "pay", and the purchase stats event is recorded before the
                    // box opens.
                    mCorpusWrapBean.setAction("pay");
                    StatService.onEvent(mContext, "执行文集购买", "执行文集购买");
                    CorpusBoxManager.showBox(mContext, mCorpusWrapBean,
                            "正在进行支付...");
                    break;
            }

        }
    }

    /**
     * Attached only to the notice panel's confirm button, so the switch below keys on the notice
     * code instead of the view id.
     */
    private class NoticeListener implements View.OnClickListener {
        private NoticeBean mNoticeBean;

        public NoticeListener(NoticeBean bean) {
            this.mNoticeBean = bean;
        }

        @Override
        public void onClick(View v) {
            // Only code E0010 gets extra handling: after dismissing, the login activity starts.
            // Any other code just closes the dialog.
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
}
