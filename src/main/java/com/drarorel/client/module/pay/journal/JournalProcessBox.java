/*
 * Shows a loading dialog pinned to the bottom of the screen and, once it is shown, runs a chain of
 * asynchronous HTTP requests for a journal order, picked by the Messenger's action string. The
 * order and payment requests post the wrapped pay bean as JSON. The server's ErrorCode then
 * decides the next step: either another request (download address, ePub info, terminal check or
 * bind), or closing this dialog and opening another box through JournalBoxManager with a ShowMode
 * and a title. One Messenger travels along the whole chain and is changed on the way (order bean,
 * action, download bean, notice bean), so the box that finally opens gets the state gathered so
 * far. Branches that end the chain call dismiss before the hand-off, so the loading dialog stays
 * up while a follow-up request is still in flight.
 */
package com.drarorel.client.module.pay.journal;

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
import com.drarorel.client.module.pay.constant.ShowMode;
import com.drarorel.client.module.pay.model.DownLoadBean;
import com.drarorel.client.subs.pay.model.DownUrlBean;
import com.drarorel.client.module.pay.model.EpubBean;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.pay.model.NoticeBean;
import com.drarorel.client.module.pay.model.PressOrderBean;
import com.drarorel.client.module.pay.model.PressWrapBean;
import com.drarorel.client.module.pay.utils.Parse;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.DeviceUtils;
import com.lanvarix.utils.library.StringUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import org.json.JSONException;
import org.json.JSONObject;

class JournalProcessBox {

    /**
     * Built once in the constructor and never replaced; show and dismiss check isShowing, so extra
     * calls from several callbacks do nothing.
     */
    private Dialog mDialog; // 自定义Dialog
    /**
     * Kept for the callbacks, which run after show returns: they use it to open the next box and,
     * in the terminal requests, to read the device id.
     */
    private Context mContext; // 上下文
    /**
     * Optional callback from the builder, used only for the E0002 branch of the download flow; a
     * null listener means that branch just closes the dialog.
     */
    private final JournalProcess mListener;
    /**
     * Request state handed to Process when the dialog is first shown; if it or its action is null,
     * the dialog shows and no request is sent.
     */
    private Messenger mMessenger;

    /**
     * Copies every setting out of the builder at construction time, so changing the builder
     * afterwards has no effect on this box.
     */
    JournalProcessBox(JournalProcessBoxBuilder builder, Context context) {
        // Inflated with a null parent because the Dialog becomes the view's owner through
        // setContentView; any layout params on the XML root are therefore not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.box_loading, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;
        String mHint = builder.getHint();
        mListener = builder.getListener();
        mMessenger = builder.getMessenger();

        // The builder's hint is the only text shown while the requests run.
        TextView mHintView = view.findViewById(R.id.box_loading_hint);
        mHintView.setText(mHint);

        // The window attributes are changed only when a window exists, so a missing window leaves
        // the dialog at its default place instead of throwing.
        Window window = mDialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with x and y at 0 puts the box in the corner, and the width from
            // the builder stretches it across the screen; for example, a builder width of 1080
            // makes a 1080-pixel-wide strip along the bottom edge.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = builder.getScreenWidth();
            window.setAttributes(lp);
        }
    }

    /**
     * Returns a new builder bound to the context; the constructor reads all of its settings
     * (cancelable flags, hint, listener, messenger, width).
     */
    public static JournalProcessBoxBuilder newBox(Context context) {
        return new JournalProcessBoxBuilder(context);
    }

    /**
     * Process runs only when the dialog goes from hidden to shown, so calling show twice on a
     * visible box does not send a second request.
     */
    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
            Process(mMessenger);
        }
    }

    /**
     * Several network callbacks call this one after another, so it must do nothing when the dialog
     * is already hidden.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Routes by exact action string: the four single-article and journal check/pay actions share
     * HandlePressDownLoad, the two whole-year actions share HandlePressYearForm, and terminal
     * binding goes to HandlePressTerminal. An action not listed leaves the dialog showing and
     * starts no request.
     */
    private void Process(Messenger messenger) {

        // A switch on a null String would throw NullPointerException, so both a null messenger and
        // a null action return here first.
        if (messenger == null || messenger.getAction() == null) return;

        switch (messenger.getAction()) {
            case "校验单篇订单":
                HandlePressDownLoad(messenger);
                break;
            case "支付单篇订单":
                HandlePressDownLoad(messenger);
                break;
            case "校验期刊订单":
                HandlePressDownLoad(messenger);
                break;
            case "支付期刊订单":
                HandlePressDownLoad(messenger);
                break;
            case "校验整年订单":
                HandlePressYearForm(messenger);
                break;
            case "支付整年订单":
                HandlePressYearForm(messenger);
                break;
            case "绑定终端设备":
                HandlePressTerminal(messenger);
                break;
        }
    }

    /**
     * 处理期刊整刊订阅流程
     */
    private void HandlePressYearForm(final Messenger bean) {
        // fastjson turns the pay bean into the request body; the messenger must already hold a
        // PressWrapBean, or this line throws before any request is made.
        final String params = JSON.toJSONString(bean.getPressWrapBean().getPayBean());
        Logger.e(params);

        // Posted as a raw UTF-8 JSON body rather than form fields, unlike the download-address and
        // terminal requests further down.
        StringEntity entity = new StringEntity(params, "UTF-8");
        // The handlers below run after show has returned, so each one ends by dismissing this
        // dialog itself and opening the next box.
        CnkiRestClient.post(WebService.getPressPayUrl(), entity, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e((response.toString()));
                try {
                    // getString throws JSONException when a key is missing, which jumps to the
                    // catch block and turns any badly formed reply into a Z0002 notice.
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");

                    // Unlike the download flow, a whole-year order ends at E0001: it opens the 查看
                    // box titled 支付成功 and does not go on to ask for a download address.
                    switch (ErrorCode) {
                        case "E0001":
                            dismiss();
                            JournalBoxManager.showBox(mContext, ShowMode.查看, bean, "支付成功");
                            break;
                        case "E0008":
                            dismiss();
                            // The full response is parsed into a PressOrderBean and attached to
                            // the wrap, so the 充值 box gets the order details through the same
                            // messenger.
                            PressOrderBean O0008 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setOrderBean(O0008);
                            JournalBoxManager.showBox(mContext, ShowMode.充值, bean, "充值提示");
                            break;
                        case "E0035":
                            dismiss();
                            PressOrderBean O0035 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            // The action becomes "pay" before the 支付 box opens; the failure
                            // handlers switch on this value, so a later request made with this
                            // messenger is mapped to the pay error code.
                            bean.getPressWrapBean().setAction("pay");
                            bean.getPressWrapBean().setOrderBean(O0035);
                            JournalBoxManager.showBox(mContext, ShowMode.支付, bean, "支付");
                            break;
                        case "E0507":
                            dismiss();
                            // E0507 puts the notice on the original messenger so the 提示 box keeps
                            // the order data; the default branch instead builds a new Messenger
                            // that holds only the notice.
                            bean.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            JournalBoxManager.showBox(mContext, ShowMode.提示, bean, "购买提示");
                            break;
                        default:
                            dismiss();
                            // Any code not listed is shown to the user with the server's own code
                            // and message.
                            NoticeBean bean1 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger messenger = new Messenger(bean1);
                            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    // Error.getMessage supplies the local text for the Z-code, because a reply
                    // that cannot be parsed carries no usable message.
                    NoticeBean bean1 = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    Messenger messenger = new Messenger(bean1);
                    JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // errorResponse is null when the failing reply had no JSON object body, so the log
                // falls back to a fixed string and does not throw.
                Logger.e((errorResponse == null) ? "失败" : (errorResponse.toString()));
                dismiss();
                // The error code depends on the stage stored in the wrap: "check" gives Z0013 and
                // "pay" gives Z0014; any other action dismisses the dialog and shows nothing more.
                switch (bean.getPressWrapBean().getAction()) {

                    case "check":
                        NoticeBean bean1 = new NoticeBean("Z0013", com.drarorel.client.module.pay.constant.Error.getMessage("Z0013"));
                        Messenger messenger = new Messenger(bean1);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                        break;
                    case "pay":
                        NoticeBean bean2 = new NoticeBean("Z0014", com.drarorel.client.module.pay.constant.Error.getMessage("Z0014"));
                        Messenger messenger2 = new Messenger(bean2);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger2, "错误提示");
                        break;
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                switch (bean.getPressWrapBean().getAction()) {

                    case "check":
                        NoticeBean bean1 = new NoticeBean("Z0013", com.drarorel.client.module.pay.constant.Error.getMessage("Z0013"));
                        Messenger messenger = new Messenger(bean1);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                        break;
                    case "pay":
                        NoticeBean bean2 = new NoticeBean("Z0014", com.drarorel.client.module.pay.constant.Error.getMessage("Z0014"));
                        Messenger messenger2 = new Messenger(bean2);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger2, "错误提示");
                        break;
                }
            }
        });
    }

    /**
     * 处理期刊下载
     */
    private void HandlePressDownLoad(final Messenger bean) {
        // Sends the same pay request as the whole-year flow, but its success codes can carry on
        // into download-address requests.
        final String params = JSON.toJSONString(bean.getPressWrapBean().getPayBean());
        Logger.e(params);

        StringEntity entity = new StringEntity(params, "UTF-8");
        CnkiRestClient.post(WebService.getPressPayUrl(), entity, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Logger.e((response.toString()));
                try {
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");

                    switch (ErrorCode) {
                        case "E0001":
                            // E0001 does not dismiss: the parsed order is stored and the loading
                            // dialog stays up while GetDownLoadUrl starts the next request.
                            PressOrderBean O0001 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setOrderBean(O0001);
                            GetDownLoadUrl(bean);
                            break;
                        case "E0002":
                            dismiss();
                            bean.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            // E0002 goes to the listener rather than to a box; the notice is
                            // stored first so the listener can read the code and message from the
                            // messenger.
                            if (mListener != null)
                                mListener.onE0002(bean);
                            break;
                        case "E0007":
                            dismiss();
                            // E0007 is handled like E0035 below: the order is attached, the action
                            // is switched to "pay" and the 支付 box opens.
                            PressOrderBean O0007 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setAction("pay");
                            bean.getPressWrapBean().setOrderBean(O0007);
                            JournalBoxManager.showBox(mContext, ShowMode.支付, bean, "支付");
                            break;
                        case "E0008":
                            dismiss();
                            PressOrderBean O0008 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setOrderBean(O0008);
                            JournalBoxManager.showBox(mContext, ShowMode.充值, bean, "充值提示");
                            break;
                        case "E0035":
                            dismiss();
                            PressOrderBean O0035 = JSON.parseObject(response.toString(), PressOrderBean.class);
                            bean.getPressWrapBean().setAction("pay");
                            bean.getPressWrapBean().setOrderBean(O0035);
                            JournalBoxManager.showBox(mContext, ShowMode.支付, bean, "支付");
                            break;
                        // E0043 keeps the order messenger and opens a 提示 box titled 文章涉密.
                        case "E0043":
                            dismiss();
                            bean.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            JournalBoxManager.showBox(mContext, ShowMode.提示, bean, "文章涉密");
                            break;
                        // E0507 skips parsing a new order bean, unlike E0001, so the next step
                        // uses whatever order bean the wrap already holds; the dialog also stays
                        // up here.
                        case "E0507":
                            GetDownLoadUrl(bean);
                            break;
                        default:
                            dismiss();
                            NoticeBean bean1 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger messenger = new Messenger(bean1);
                            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean bean1 = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    Messenger messenger = new Messenger(bean1);
                    JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e((errorResponse == null) ? "失败" : (errorResponse.toString()));
                dismiss();
                // In the download flow, a failed "check" maps to Z0007 and a failed "pay" to
                // Z0008; the whole-year flow uses different codes for the same stages.
                switch (bean.getPressWrapBean().getAction()) {

                    case "check":
                        NoticeBean bean1 = new NoticeBean("Z0007", com.drarorel.client.module.pay.constant.Error.getMessage("Z0007"));
                        Messenger messenger = new Messenger(bean1);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                        break;
                    case "pay":
                        NoticeBean bean2 = new NoticeBean("Z0008", com.drarorel.client.module.pay.constant.Error.getMessage("Z0008"));
                        Messenger messenger2 = new Messenger(bean2);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger2, "错误提示");
                        break;
                }
            }

            // Covers failures without a JSON body, with the same Z0007/Z0008 mapping.
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                switch (bean.getPressWrapBean().getAction()) {

                    case "check":
                        NoticeBean bean1 = new NoticeBean("Z0007", com.drarorel.client.module.pay.constant.Error.getMessage("Z0007"));
                        Messenger messenger = new Messenger(bean1);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                        break;
                    case "pay":
                        NoticeBean bean2 = new NoticeBean("Z0008", com.drarorel.client.module.pay.constant.Error.getMessage("Z0008"));
                        Messenger messenger2 = new Messenger(bean2);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger2, "错误提示");
                        break;
                }
            }
        });
    }

    private void GetDownLoadUrl(Messenger bean) {
        // Order type 0 picks the article path and 1 the journal path; any other value starts no
        // further request.
        switch (bean.getPressWrapBean().getOrderType()) {

            case 0:
                GetArticleDownLoadUrl(bean);
                break;
            case 1:
                GetJournalDownLoadUrl(bean);
                break;
        }
    }

    /**
     * 获取文章下载地址
     */
    private void GetArticleDownLoadUrl(Messenger msg) {
        // The file format is read from the messenger itself, while the other download fields come
        // from the wrap.
        PressWrapBean wrap = msg.getPressWrapBean();
        String type = msg.getFileFormat();
        DownUrlBean downUrlBean = null;

        // The comparison is exact and case-sensitive, so only "CAJ" or "EPUB" leads to a request.
        switch (type) {

            // 下载 caj
            case "CAJ":
                // For CAJ the DownUrlBean is only passed as a parameter and never stored on the
                // messenger, unlike the journal path, which stores it for later steps.
                downUrlBean = new DownUrlBean();
                downUrlBean.setDownLoadType("single");
                downUrlBean.setFileType("caj");
                downUrlBean.setOpenID(wrap.getOpenId());
                downUrlBean.setFileName(wrap.getFileName());
                downUrlBean.setSource(wrap.getSource());
                ProcessArticleFileBusiness(downUrlBean, msg);
                break;
            // 下载 Epub
            case "EPUB":
                // For EPUB the order bean set by an earlier pay reply carries the ePub record that
                // the next method reads.
                Logger.e((wrap.getOrderBean().toString()));
                ProcessArticleEpubBusiness(msg);
                break;
        }
    }

    /**
     * 获取期刊下载地址
     */
    private void GetJournalDownLoadUrl(Messenger msg) {

        // The bean is stored on the messenger because ProcessJournalUrl reads it back, possibly
        // after the separate terminal check and bind round trips.
        DownUrlBean downUrlBean = new DownUrlBean();
        PressWrapBean wrap = msg.getPressWrapBean();
        downUrlBean.setDownLoadType("period");
        downUrlBean.setFileType("pdf");
        downUrlBean.setFileName(wrap.getFileName());
        downUrlBean.setOpenID(wrap.getOpenId());
        msg.setDownUrlBean(downUrlBean);

        // 判断期刊是否具有绑定设备
        ProcessJournalBusiness(msg);
    }

    /**
     * 处理文章(单篇)
     */
    private void ProcessArticleFileBusiness(DownUrlBean downUrlBean, final Messenger messenger) {

        // Sends openid, source and fx as form fields; the URL itself comes from the DownUrlBean,
        // so the download type and file type choose the endpoint.
        final PressWrapBean wrap = messenger.getPressWrapBean();
        RequestParams params = new RequestParams();
        params.put("openid", downUrlBean.getOpenID());
        params.put("source", wrap.getSource());
        params.put("fx", wrap.getFx());
        CnkiRestClient.post(WebService.getPressDownUrl(downUrlBean), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e((response.toString()));
                try {
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");

                    switch (ErrorCode) {
                        // 文章成功获取下载地址
                        case "E0509":

                            dismiss();
                            DownLoadBean downLoadBean = new DownLoadBean();
                            downLoadBean.setCode(wrap.getCode());
                            downLoadBean.setName(wrap.getTitle());
                            downLoadBean.setYear(wrap.getYear());
                            downLoadBean.setPeriod(wrap.getPeriod());
                            downLoadBean.setType(wrap.getCategory());
                            downLoadBean.setFileFormat(wrap.getFileFormat());
                            downLoadBean.setDownLoadUrl(ErrorMessage);
                            messenger.setDownLoadBean(downLoadBean);

                            // An empty fx opens the regular 下载 box; any fx value opens the 通知
                            // alert box instead, both with the same messenger and title.
                            if (StringUtils.isEmpty(wrap.getFx()))
                                JournalBoxManager.showBox(mContext, ShowMode.下载, messenger, "文件下载");
                            else
                                JournalBoxManager.alertBox(mContext, ShowMode.通知, messenger, "文件下载");
                            break;
                        default:
                            dismiss();
                            // From here on, errors set the notice on the same messenger instead of
                            // building a new one, so the 提示 box still has the download context.
                            NoticeBean bean = new NoticeBean(ErrorCode, ErrorMessage);
                            messenger.setNoticeBean(bean);
                            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean bean = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    messenger.setNoticeBean(bean);
                    JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Any transport or HTTP failure while asking for the article address becomes
                // Z0001, whatever the body held.
                Logger.e((errorResponse == null) ? "NULL" : (errorResponse.toString()));
                dismiss();
                NoticeBean bean = new NoticeBean("Z0001", com.drarorel.client.module.pay.constant.Error.getMessage("Z0001"));
                messenger.setNoticeBean(bean);
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e((responseString == null) ? "NULL" : responseString);
                dismiss();
                NoticeBean bean = new NoticeBean("Z0001", com.drarorel.client.module.pay.constant.Error.getMessage("Z0001"));
                messenger.setNoticeBean(bean);
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }
        });
    }

    /**
     * 获取ePub文件大小以及下载地址
     */
    private void ProcessArticleEpubBusiness(final Messenger msg) {
        // The ePub record comes from the stored order bean; when it is null, no request is made
        // and the else branch shows Z0017.
        final EpubBean bean = msg.getPressWrapBean().getOrderBean().getEpub();
        if (bean != null) {
            Logger.e(WebService.getEpubInfoUrl(bean));
            // The handler accepts only the "text/xml" content type; the async-http library sends
            // replies of any other content type to onFailure, which also shows Z0017.
            CnkiRestClient.get(WebService.getEpubInfoUrl(bean), new BinaryHttpResponseHandler(new String[]{"text/xml"}) {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {

                    // Parse.getFileLength returns a pair where index 0 is the size as a string and
                    // index 1 is the address; the size is never turned into a number here.
                    String[] docInfo = Parse.getFileLength(headers, binaryData);
                    // The reply is rejected when the pair is null or empty, the address is empty,
                    // or the size is exactly "-1"; for example {"-1", "x"} is rejected, while
                    // {"2048", "x"} goes on to the download box.
                    if (docInfo == null
                            || docInfo.length == 0
                            || XString.isEmpty(docInfo[1])
                            || String.valueOf(-1).equals(docInfo[0])) {
                        dismiss();
                        NoticeBean notice = new NoticeBean("Z0017", com.drarorel.client.module.pay.constant.Error.getMessage("Z0017"));
                        Messenger messenger = new Messenger(notice);
                        JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                    } else {
                        PressWrapBean wrap = msg.getPressWrapBean();
                        DownLoadBean downLoadBean = new DownLoadBean();
                        downLoadBean.setCode(wrap.getCode());
                        downLoadBean.setName(wrap.getTitle());
                        downLoadBean.setYear(wrap.getYear());
                        downLoadBean.setPeriod(wrap.getPeriod());
                        downLoadBean.setType(wrap.getCategory());
                        // The size stays as the string from the parse step, and the address from
                        // index 1 becomes the download URL.
                        downLoadBean.setFileSize(docInfo[0]);
                        downLoadBean.setFileFormat(wrap.getFileFormat());
                        downLoadBean.setDownLoadUrl(docInfo[1]);
                        msg.setDownLoadBean(downLoadBean);

                        dismiss();
                        JournalBoxManager.showBox(mContext, ShowMode.下载, msg, "文件下载");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                    // The raw body is logged when there is one; without a body, the local Z0017
                    // text is logged instead.
                    Logger.e((binaryData == null) ? com.drarorel.client.module.pay.constant.Error.getMessage("Z0017") : (new String(binaryData)));
                    dismiss();
                    NoticeBean notice = new NoticeBean("Z0017", com.drarorel.client.module.pay.constant.Error.getMessage("Z0017"));
                    Messenger messenger = new Messenger(notice);
                    JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                }
            });
        } else {
            // A missing ePub record ends the chain the same way a failed info request does.
            dismiss();
            NoticeBean notice = new NoticeBean("Z0017", com.drarorel.client.module.pay.constant.Error.getMessage("Z0017"));
            Messenger messenger = new Messenger(notice);
            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
        }
    }

    /**
     * 处理期刊
     */
    private void ProcessJournalBusiness(final Messenger messenger) {
        // Asks the terminal endpoint with action "check" whether this device is bound, using the
        // account's stored openid rather than the one in the wrap.
        RequestParams params = new RequestParams();
        try {
            params.put("openid", AccountPrefs.getOpenId());
            params.put("action", "check");
            JSONObject TerminalInfo = new JSONObject();
            TerminalInfo.put("Device", DeviceUtils.getDeviceId(mContext));
            TerminalInfo.put("PlatForm", "android");
            // TerminalInfo goes out as one JSON string form field holding the device id, the fixed
            // platform "android" and the literal BindSummary value.
            TerminalInfo.put("BindSummary", "BindSummary");
            params.put("TerminalInfo", TerminalInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only E0503 carries on to the journal download address; every other outcome ends the
        // chain with a box.
        CnkiRestClient.post(WebService.getTerminalUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e((response.toString()));
                try {
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");

                    switch (ErrorCode) {
                        // E0001 opens the 绑定 box with the server's notice, and E0501 opens a 提示
                        // box titled 绑定提示.
                        case "E0001":
                            dismiss();
                            messenger.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            JournalBoxManager.showBox(mContext, ShowMode.绑定, messenger, "设备绑定");
                            break;
                        case "E0501":
                            dismiss();
                            messenger.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "绑定提示");
                            break;
                        case "E0503":
                            // E0503 keeps the dialog up and moves straight on to the address
                            // request, using the DownUrlBean stored earlier.
                            ProcessJournalUrl(messenger);
                            break;
                        default:
                            dismiss();
                            NoticeBean notice = new NoticeBean(ErrorCode, ErrorMessage);
                            messenger.setNoticeBean(notice);
                            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    messenger.setNoticeBean(new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002")));
                    JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Both failure overloads report Z0009 on the original messenger, so the chain's
                // state is kept for the box.
                dismiss();
                NoticeBean N0009 = new NoticeBean("Z0009", com.drarorel.client.module.pay.constant.Error.getMessage("Z0009"));
                messenger.setNoticeBean(N0009);
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                messenger.setNoticeBean(new NoticeBean("Z0009", com.drarorel.client.module.pay.constant.Error.getMessage("Z0009")));
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }
        });
    }

    /**
     * 处理期刊下载地址
     */
    private void ProcessJournalUrl(final Messenger messenger) {
        // The messenger must already hold a DownUrlBean; GetJournalDownLoadUrl sets it, and the
        // terminal-bind path relies on a messenger that already carries one.
        final PressWrapBean wrap = messenger.getPressWrapBean();
        RequestParams params = new RequestParams();
        // Only openid is sent here; source and fx, which the article request sends, are not
        // included.
        params.put("openid", messenger.getDownUrlBean().getOpenID());

        CnkiRestClient.post(WebService.getPressDownUrl(messenger.getDownUrlBean()), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e((response.toString()));
                try {
                    // OnlineUID is read before ErrorCode, so a reply without it throws
                    // JSONException and is reported as Z0002 even when it carries its own error
                    // code.
                    String OnlineUID = response.getString("OnlineUID");
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");

                    switch (ErrorCode) {
                        // 期刊成功获取下载地址
                        case "E0509":
                            dismiss();
                            DownLoadBean downLoadBean = new DownLoadBean();
                            downLoadBean.setCode(wrap.getCode());
                            downLoadBean.setName(wrap.getTitle());
                            downLoadBean.setYear(wrap.getYear());
                            downLoadBean.setPeriod(wrap.getPeriod());
                            downLoadBean.setType(wrap.getCategory());
                            downLoadBean.setFileFormat(wrap.getFileFormat());
                            // As in the article flow, ErrorMessage is the download address on
                            // E0509, and the OnlineUID is kept on the DownLoadBean with it.
                            downLoadBean.setDownLoadUrl(ErrorMessage);
                            downLoadBean.setOnlineUID(OnlineUID);
                            messenger.setDownLoadBean(downLoadBean);

                            // Journals always open the regular 下载 box; there is no fx-based choice
                            // of an alert box here.
                            JournalBoxManager.showBox(mContext, ShowMode.下载, messenger, "文件下载");
                            break;
                        case "E0205":

                            break;
                        // Other codes close the dialog and show the server's code and message on
                        // the same messenger.
                        default:
                            dismiss();
                            NoticeBean bean = new NoticeBean(ErrorCode, ErrorMessage);
                            messenger.setNoticeBean(bean);
                            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean bean = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    messenger.setNoticeBean(bean);
                    JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Failures while asking for the journal address map to Z0001, the same code the
                // article address flow uses.
                dismiss();
                NoticeBean bean = new NoticeBean("Z0001", com.drarorel.client.module.pay.constant.Error.getMessage("Z0001"));
                messenger.setNoticeBean(bean);
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                NoticeBean bean = new NoticeBean("Z0001", com.drarorel.client.module.pay.constant.Error.getMessage("Z0001"));
                messenger.setNoticeBean(bean);
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }
        });
    }

    /**
     * 绑定终端触发器
     */
    private void HandlePressTerminal(final Messenger messenger) {
        // Builds the same TerminalInfo as the check request, but with action "bind", so the server
        // registers this device for the account's openid.
        RequestParams params = new RequestParams();
        try {
            params.put("openid", AccountPrefs.getOpenId());
            params.put("action", "bind");
            JSONObject TerminalInfo = new JSONObject();
            TerminalInfo.put("Device", DeviceUtils.getDeviceId(mContext));
            TerminalInfo.put("PlatForm", "android");
            TerminalInfo.put("BindSummary", "BindSummary");
            params.put("TerminalInfo", TerminalInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Binding and then downloading are one chain: a successful bind goes straight on to the
        // journal address request.
        CnkiRestClient.post(WebService.getTerminalUrl(), params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.e((response.toString()));
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");

                    // E0503 and E0504 both continue to ProcessJournalUrl with the dialog still up;
                    // any other code closes the dialog and shows a 绑定提示 box with the server's
                    // message.
                    switch (ErrorCode) {
                        case "E0503":
                            ProcessJournalUrl(messenger);
                            break;
                        case "E0504":
                            ProcessJournalUrl(messenger);
                            break;
                        default:
                            dismiss();
                            NoticeBean bean = new NoticeBean(ErrorCode, ErrorMessage);
                            messenger.setNoticeBean(bean);
                            JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "绑定提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean bean = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    messenger.setNoticeBean(bean);
                    JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A failed bind request maps to Z0010 in both overloads.
                dismiss();
                NoticeBean bean = new NoticeBean("Z0010", com.drarorel.client.module.pay.constant.Error.getMessage("Z0010"));
                messenger.setNoticeBean(bean);
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                NoticeBean bean = new NoticeBean("Z0010", com.drarorel.client.module.pay.constant.Error.getMessage("Z0010"));
                messenger.setNoticeBean(bean);
                JournalBoxManager.showBox(mContext, ShowMode.提示, messenger, "错误提示");
            }
        });
    }
}
