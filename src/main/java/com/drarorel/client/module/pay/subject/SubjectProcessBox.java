/*
 * Runs a payment request behind a loading dialog and opens whichever follow-up box or screen the
 * server's answer calls for. The builder supplies the hint, cancel flags, screen width and the
 * Messenger, and show() both displays the dialog and starts the request. HandleOrder serves the
 * four monthly and yearly order actions; HandleDowns serves "下载单篇文献" and may pass the request on
 * to device checking, a yearly order check or the journal payment boxes. The same Messenger is
 * changed in place and passed along each step, and every response or failure path first calls
 * dismiss() so the loading dialog is closed before the next box opens.
 */
package com.drarorel.client.module.pay.subject;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.module.pay.binder.BinderBoxManager;
import com.drarorel.client.module.pay.binder.BinderNoticeBoxListener;
import com.drarorel.client.module.pay.binder.BinderProcessBoxListener;
import com.drarorel.client.module.pay.constant.Error;
import com.drarorel.client.module.pay.journal.JournalBoxManager;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.pay.model.NoticeBean;
import com.drarorel.client.module.pay.model.PressOrderBean;
import com.drarorel.client.module.pay.model.PressPayBean;
import com.drarorel.client.module.pay.model.SubjectOrderBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loading dialog tied to one Messenger; the network call starts only when show() is called, not
 * when the box is built.
 */
class SubjectProcessBox {

    /**
     * Kept so the asynchronous HTTP callbacks and inner listeners can open further boxes and
     * activities after the request finishes.
     */
    private Context mContext;
    private Dialog mDialog;
    /**
     * The Messenger taken from the builder; its action picks which request Process sends, and the
     * response handlers write their results back into it.
     */
    private Messenger mBean;

    /**
     * Inflates R.layout.box_loading, copies the builder's settings onto the dialog and captures
     * the Messenger, but sends nothing yet.
     */
    SubjectProcessBox(SubjectProcessBoxBuilder builder, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.box_loading, null);
        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());
        mContext = context;
        mBean = builder.getMessenger();

        TextView mHintView = view.findViewById(R.id.box_loading_hint);
        mHintView.setText(builder.getHint());

        // getWindow() can return null, in which case the dialog keeps its default placement and
        // width.
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Zero offsets keep the dialog flush with the bottom-left corner set by the gravity,
            // and the width comes from the builder's screen width so it spans the screen.
            lp.x = 0x00;
            lp.y = 0x00;
            lp.width = builder.getScreenWidth();
            window.setAttributes(lp);
        }
    }

    /**
     * Entry point for callers; they set options on the returned builder, which passes itself and
     * the context to the package-private constructor.
     */
    public static SubjectProcessBoxBuilder newBox(Context context) {
        return new SubjectProcessBoxBuilder(context);
    }

    /**
     * The dialog is shown before Process runs, so the hint is on screen while the request is in
     * flight; calling show() twice would send the request twice.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Process(mBean);
        }
    }

    /**
     * Called by every response and failure handler before the next box opens.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Routes on the Messenger's action: the four order actions share HandleOrder, "下载单篇文献" goes to
     * HandleDowns, and any other action sends no request, so the loading dialog stays up until
     * dismissed or cancelled.
     */
    private void Process(final Messenger bean) {
        switch (bean.getAction()) {
            case "校验包月订单":
                HandleOrder(bean);
                break;
            case "支付包月订单":
                HandleOrder(bean);
                break;
            case "校验包年订单":
                HandleOrder(bean);
                break;
            case "支付包年订单":
                HandleOrder(bean);
                break;
            case "下载单篇文献":
                HandleDowns(bean);
                break;
        }
    }

    private String getAction(Messenger bean) {
        return bean.getSubjectPayWrapBean().getPayBean().getAction();
    }

    /**
     * Sends the subject pay bean and branches on the ErrorCode in the reply; the bean's action
     * stays unchanged here, so the failure handlers can still switch on it.
     */
    private void HandleOrder(final Messenger bean) {
        // The whole pay bean serialized by fastjson is the request body, sent as a UTF-8 string
        // entity.
        String params = JSON.toJSONString(bean.getSubjectPayWrapBean().getPayBean());
        Logger.e(params);
        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getPressPayUrl(), entity, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // getString throws JSONException when either key is missing, which lands in
                    // the Z0002 catch branch below.
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    switch (ErrorCode) {
                        // The full response is parsed into a SubjectOrderBean and stored on the
                        // wrap bean, so the next box opened with this Messenger can read the
                        // order.
                        case "E0008":
                            dismiss();
                            SubjectOrderBean O0008 = JSON.parseObject(response.toString(), SubjectOrderBean.class);
                            bean.getSubjectPayWrapBean().setOrderBean(O0008);
                            SubjectBoxManager.showBox(mContext, 4, bean, "充值提示");
                            break;
                        // Broadcasts the purchase for the wrap bean's code before launching the
                        // success activity, so listeners learn of it even if the activity does not
                        // start.
                        case "E0001":
                            dismiss();
                            BroadCastSender.sendExpoBuySuccessAction(mContext, bean.getSubjectPayWrapBean().getCode());
                            SubjectOrderBean S0001 = JSON.parseObject(response.toString(), SubjectOrderBean.class);
                            bean.getSubjectPayWrapBean().setOrderBean(S0001);
                            ActivityLauncher.startArticleExpoSuccessActivity(mContext, bean);
                            break;
                        // Same parse-and-store as E0008, but opens SubjectBoxManager box 3 titled
                        // "支付" instead of box 4.
                        case "E0035":
                            dismiss();
                            SubjectOrderBean S0035 = JSON.parseObject(response.toString(), SubjectOrderBean.class);
                            bean.getSubjectPayWrapBean().setOrderBean(S0035);
                            SubjectBoxManager.showBox(mContext, 3, bean, "支付");
                            break;
                        // Unlike the other notices, this one is attached to the original Messenger
                        // rather than a new one, so the notice box still has the order context.
                        case "E0010":
                            dismiss();
                            bean.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            SubjectBoxManager.showBox(mContext, 0, bean, "登录超时");
                            break;
                        // Any other code is shown as a plain notice carrying the server's own code
                        // and message in a fresh Messenger, which drops the order context.
                        default:
                            dismiss();
                            NoticeBean N0000 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger M0000 = new Messenger(N0000);
                            SubjectBoxManager.showBox(mContext, 0, M0000, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean Z0002 = new NoticeBean("Z0002", Error.getMessage("Z0002"));
                    Messenger M0002 = new Messenger(Z0002);
                    SubjectBoxManager.showBox(mContext, 0, M0002, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "失败" : errorResponse.toString());
                dismiss();
                // Each order action maps to its own local error code: Z0011, Z0012, Z0015 or
                // Z0016.
                switch (bean.getAction()) {
                    case "校验包月订单":
                        NoticeBean Z0011 = new NoticeBean("Z0011", Error.getMessage("Z0011"));
                        Messenger M0011 = new Messenger(Z0011);
                        SubjectBoxManager.showBox(mContext, 0, M0011, "错误提示");
                        break;
                    case "支付包月订单":
                        NoticeBean Z0012 = new NoticeBean("Z0012", Error.getMessage("Z0012"));
                        Messenger M0012 = new Messenger(Z0012);
                        SubjectBoxManager.showBox(mContext, 0, M0012, "错误提示");
                        break;
                    case "校验包年订单":
                        NoticeBean Z0015 = new NoticeBean("Z0015", Error.getMessage("Z0015"));
                        Messenger M0015 = new Messenger(Z0015);
                        SubjectBoxManager.showBox(mContext, 0, M0015, "错误提示");
                        break;
                    case "支付包年订单":
                        NoticeBean Z0016 = new NoticeBean("Z0016", Error.getMessage("Z0016"));
                        Messenger M0016 = new Messenger(Z0016);
                        SubjectBoxManager.showBox(mContext, 0, M0016, "错误提示");
                        break;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                switch (bean.getAction()) {
                    case "校验包月订单":
                        NoticeBean Z0011 = new NoticeBean("Z0011", Error.getMessage("Z0011"));
                        Messenger M0011 = new Messenger(Z0011);
                        SubjectBoxManager.showBox(mContext, 0, M0011, "错误提示");
                        break;
                    case "支付包月订单":
                        NoticeBean Z0012 = new NoticeBean("Z0012", Error.getMessage("Z0012"));
                        Messenger M0012 = new Messenger(Z0012);
                        SubjectBoxManager.showBox(mContext, 0, M0012, "错误提示");
                        break;
                    case "校验包年订单":
                        NoticeBean Z0015 = new NoticeBean("Z0015", Error.getMessage("Z0015"));
                        Messenger M0015 = new Messenger(Z0015);
                        SubjectBoxManager.showBox(mContext, 0, M0015, "错误提示");
                        break;
                    case "支付包年订单":
                        NoticeBean Z0016 = new NoticeBean("Z0016", Error.getMessage("Z0016"));
                        Messenger M0016 = new Messenger(Z0016);
                        SubjectBoxManager.showBox(mContext, 0, M0016, "错误提示");
                        break;
                }
            }

        });
    }

    /**
     * Like HandleOrder, but it serializes the press wrap bean's pay bean and routes replies to the
     * binder, subject and journal boxes.
     */
    private void HandleDowns(final Messenger bean) {
        String params = JSON.toJSONString(bean.getPressWrapBean().getPayBean());
        Logger.e(params);
        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getPressPayUrl(), entity, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // Both fields must be present or the catch branch reports Z0002 through
                    // JournalBoxManager.
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    switch (ErrorCode) {
                        // E0507 and E0001 both rename the action to "校验终端设备" and start the device
                        // check, with AuthListener handling its outcome.
                        case "E0507":// 终端需校验
                            dismiss();
                            bean.setAction("校验终端设备");
                            BinderBoxManager.showProcessBox(mContext, bean, "正在校验设备...", new AuthListener());
                            break;
                        case "E0001":
                            dismiss();
                            bean.setAction("校验终端设备");
                            BinderBoxManager.showProcessBox(mContext, bean, "正在校验设备...", new AuthListener());
                            break;
                        // Builds a fresh yearly check request: action "check", order type 6, the
                        // stored open id and the code from the subject wrap bean, which replaces
                        // the subject wrap's pay bean.
                        case "E0053":
                            dismiss();
                            PressPayBean mPressPayBean = new PressPayBean();
                            mPressPayBean.setAction("check");
                            mPressPayBean.setOrderType(6);
                            mPressPayBean.setOpenId(AccountPrefs.getOpenId());
                            mPressPayBean.setCode(bean.getSubjectPayWrapBean().getCode());
                            bean.getSubjectPayWrapBean().setPayBean(mPressPayBean);
                            bean.setAction("校验包年订单");
                            // The Messenger's action is now "校验包年订单", so a box that routes it
                            // through Process would send it to HandleOrder.
                            SubjectBoxManager.showBox(mContext, bean, "正在生成订单...");
                            break;
                        // E0007 and E0035 both store the parsed PressOrderBean and switch the
                        // press wrap action to "pay", so a later failure on this Messenger reports
                        // Z0008 rather than Z0007.
                        case "E0007":
                            dismiss();
                            PressOrderBean O0007 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setAction("pay");
                            bean.getPressWrapBean().setOrderBean(O0007);
                            JournalBoxManager.showBox(mContext, 1, bean, "支付购买");
                            break;
                        case "E0035":
                            dismiss();
                            PressOrderBean O0035 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setAction("pay");
                            bean.getPressWrapBean().setOrderBean(O0035);
                            JournalBoxManager.showBox(mContext, 1, bean, "支付购买");
                            break;
                        // Unlike E0007 and E0035, the press wrap action is left as it was before
                        // opening journal box 4.
                        case "E0008":
                            dismiss();
                            PressOrderBean O0008 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setOrderBean(O0008);
                            JournalBoxManager.showBox(mContext, 4, bean, "充值提示");
                            break;
                        // Unknown codes use JournalBoxManager with a new Messenger holding only
                        // the server's code and message.
                        default:
                            dismiss();
                            NoticeBean N0000 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger M0000 = new Messenger(N0000);
                            JournalBoxManager.showBox(mContext, 0, M0000, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean Z0002 = new NoticeBean("Z0002", Error.getMessage("Z0002"));
                    Messenger M0002 = new Messenger(Z0002);
                    JournalBoxManager.showBox(mContext, 0, M0002, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "失败" : errorResponse.toString());
                dismiss();
                // "check" maps to Z0007 and "pay" to Z0008; any other press action closes the
                // dialog without showing a notice.
                switch (bean.getPressWrapBean().getAction()) {
                    case "check":
                        NoticeBean Z0007 = new NoticeBean("Z0007", Error.getMessage("Z0007"));
                        Messenger M0007 = new Messenger(Z0007);
                        JournalBoxManager.showBox(mContext, 0, M0007, "错误提示");
                        break;
                    case "pay":
                        NoticeBean Z0008 = new NoticeBean("Z0008", Error.getMessage("Z0008"));
                        Messenger M0008 = new Messenger(Z0008);
                        JournalBoxManager.showBox(mContext, 0, M0008, "错误提示");
                        break;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                switch (bean.getPressWrapBean().getAction()) {
                    case "check":
                        NoticeBean Z0007 = new NoticeBean("Z0007", Error.getMessage("Z0007"));
                        Messenger M0007 = new Messenger(Z0007);
                        JournalBoxManager.showBox(mContext, 0, M0007, "错误提示");
                        break;
                    case "pay":
                        NoticeBean Z0008 = new NoticeBean("Z0008", Error.getMessage("Z0008"));
                        Messenger M0008 = new Messenger(Z0008);
                        JournalBoxManager.showBox(mContext, 0, M0008, "错误提示");
                        break;
                }
            }

        });
    }

    /**
     * Receives the device-check outcome. Success moves on to a bind notice box, message and
     * failure only show a notice, and a bind success reported here takes the same path as in
     * BindListener.
     */
    private class AuthListener extends BinderProcessBoxListener {

        @Override
        public void onAuthSuccess(Messenger messenger) {
            messenger.setAction("绑定终端设备");
            BinderBoxManager.showNoticeBox(mContext, messenger, 1, "设备绑定", new ExecListener());
        }

        @Override
        public void onAuthMessage(Messenger messenger) {
            BinderBoxManager.showNoticeBox(mContext, messenger, 0, "校验提示");
        }

        @Override
        public void onAuthFailure(Messenger messenger) {
            BinderBoxManager.showNoticeBox(mContext, messenger, 0, "校验失败");
        }

        /**
         * Sets "校验单篇订单" and hands the Messenger to JournalBoxManager to fetch the single-item
         * order.
         */
        @Override
        public void onBindSuccess(Messenger messenger) {
            messenger.setAction("校验单篇订单");
            JournalBoxManager.showBox(mContext, messenger, "正在获取订单信息...");
        }

    }

    /**
     * Connects the bind notice box to the bind progress box: onBinder starts the actual binding
     * with BindListener as its callback.
     */
    private class ExecListener extends BinderNoticeBoxListener {

        @Override
        public void onBinder(Messenger messenger) {
            messenger.setAction("绑定终端设备");
            BinderBoxManager.showProcessBox(mContext, messenger, "正在绑定设备...", new BindListener());
        }

    }

    /**
     * Receives the binding outcome. Success resumes the order flow through the journal boxes, and
     * message or failure show a notice titled by the case.
     */
    private class BindListener extends BinderProcessBoxListener {

        @Override
        public void onBindSuccess(Messenger messenger) {
            messenger.setAction("校验单篇订单");
            JournalBoxManager.showBox(mContext, messenger, "正在获取订单信息...");
        }

        /**
         * Failure and message both end the chain with a notice box; nothing resumes the order from
         * here.
         */
        @Override
        public void onBindFailure(Messenger messenger) {
            BinderBoxManager.showNoticeBox(mContext, messenger, 0, "绑定失败");
        }

        @Override
        public void onBindMessage(Messenger messenger) {
            BinderBoxManager.showNoticeBox(mContext, messenger, 0, "绑定提示");
        }

    }

}
