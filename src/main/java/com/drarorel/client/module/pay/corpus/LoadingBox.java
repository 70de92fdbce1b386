/*
 * Runs a purchase-and-download flow behind a loading dialog pinned to the bottom of the screen.
 * show() displays the dialog, then dispatches on the wrapped bean's action to one of four
 * asynchronous POSTs through CnkiRestClient, and each JSON reply decides the next step. Check can
 * jump straight to the terminal check, pay continues there on success, the terminal check or bind
 * goes on to the UID lookup, and that leads to the download-address request. The one
 * CorpusWrapBean instance is handed along and mutated, gaining an order bean and a UID. Each
 * handler branch that stops the chain dismisses this dialog and opens a CorpusBoxManager box
 * carrying a Messenger.
 */
package com.drarorel.client.module.pay.corpus;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.pay.constant.Error;
import com.drarorel.client.module.pay.constant.ShowMode;
import com.drarorel.client.module.pay.model.CorpusOrderBean;
import com.drarorel.client.module.pay.model.CorpusWrapBean;
import com.drarorel.client.module.pay.model.DownLoadBean;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.pay.model.NoticeBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.DeviceUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("Convert2Diamond")
public class LoadingBox {

    /**
     * Created in the constructor and hidden by dismiss(), which each handler branch that ends the
     * chain calls before it opens the next box.
     */
    private Dialog mDialog;

    /**
     * Set once from the builder's hint in the constructor; nothing here changes it while requests
     * run.
     */
    private final TextView mHintView;

    /**
     * Used to build the dialog, to read the device id for request parameters, and as the parent
     * context for every box that CorpusBoxManager opens.
     */
    private Context mContext;
    /**
     * Request state shared by the whole chain: Process reads its action, and later steps read its
     * order, collection id, title, format and category, and write the order bean and UID into it.
     */
    private CorpusWrapBean mBean;
    private String mHint;

    /**
     * Copies the builder's cancel flags, hint and corpus bean, and sizes the dialog window. No
     * request is sent here; the flow starts only when show() is called.
     */
    public LoadingBox(LoadingBoxBuilder builder, Context context) {

        // Inflated with no parent, so the root layout's own size attributes are not applied. The
        // width is set on the window attributes further down instead.
        View actionView = LayoutInflater.from(context).inflate(R.layout.box_loading, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(actionView);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;
        mHint = builder.getHint();
        mBean = builder.getCorpus();

        mHintView = actionView.findViewById(R.id.box_loading_hint);
        mHintView.setText(mHint);

        Window window = mDialog.getWindow();

        // Left and bottom gravity with x and y set to 0 puts the window flush in the bottom-left
        // corner; with the width below it runs along the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // Only the width is overridden, so the height stays whatever the dialog style and layout
        // give it.
        lp.width = builder.getScreenWidth();

        window.setAttributes(lp);

    }

    /**
     * Entry point for callers: returns a LoadingBoxBuilder bound to this context, which supplies
     * every value the constructor reads.
     */
    public static LoadingBoxBuilder newBox(Context context) {
        return new LoadingBoxBuilder(context);
    }

    /**
     * The dialog is shown before Process sends the first request, so the hint is visible while the
     * network call runs. Each call to show() starts a new request chain.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Process(mBean);
        }
    }

    /**
     * Called from many response handlers, and on some paths more than once. For example, a
     * JSONException after the E6012 branch has already dismissed leads to a second call from the
     * catch block.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /*
     *************************************** 支付购买流程 ***************************************
     */
    private void Process(CorpusWrapBean bean) {
        // A switch on a String throws NullPointerException if getAction() returns null. An action
        // not listed here sends no request and leaves the dialog showing.
        switch (bean.getAction()) {
            case "check":
                GetOrder(bean);
                break;
            case "pay":
                PayOrder(bean);
                break;
            case "bind":
                BindTerm(bean);
                break;
            // "download" skips ordering and payment and starts directly at the terminal check.
            case "download":
                ProcessCorpusBusiness(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the bean's order as OrderSN. E6031 and E6048 both go on to the terminal check without
     * dismissing, so the dialog stays up for the next request. Any other code is shown to the user
     * with the server's own code and message.
     */
    private void PayOrder(final CorpusWrapBean bean) {
        RequestParams params = new RequestParams();
        params.put("OrderSN", bean.getOrder());
        CnkiRestClient.post(WebService.getCorpusPayUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // getString throws JSONException when a key is missing, so a reply without
                    // ErrorCode or ErrorMessage ends in the catch below with the Z0002 notice.
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    //支付成功
                    switch (ErrorCode) {
                        case "E6031":
                            ProcessCorpusBusiness(bean);
                            break;
                        case "E6048":
                            ProcessCorpusBusiness(bean);
                            break;
                        default:
                            dismiss();
                            NoticeBean E0000 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger Messenger = new Messenger(E0000);
                            CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean Z0001 = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    Messenger Messenger = new Messenger(Z0001);
                    CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                }
            }

            // Both failure overloads, one for a JSON error body and one for a plain-text body, end
            // the same way with the Z0004 notice, whose text comes from Error.getMessage.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                dismiss();
                NoticeBean bean = new NoticeBean("Z0004", com.drarorel.client.module.pay.constant.Error.getMessage("Z0004"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                dismiss();
                NoticeBean bean = new NoticeBean("Z0004", com.drarorel.client.module.pay.constant.Error.getMessage("Z0004"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }
        });
    }

    /**
     * Asks for an order for the bean's collection id with plateform set to 2. E6012 ends the chain
     * with either a payment box or a top-up box. E6002 goes straight to the terminal check.
     */
    private void GetOrder(final CorpusWrapBean bean) {
        RequestParams params = new RequestParams();
        params.put("plateform", 2);

        CnkiRestClient.post(WebService.getCorpusOrderUrl(bean.getCollectionId()), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Logger.e(response.toString());
                try {
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    switch (ErrorCode) {
                        case "E6012":
                            //订单创建成功，进行支付操作
                            dismiss();
                            // The order id, amount, balance and available funds arrive as strings
                            // in ExtendedFields1 to ExtendedFields4, in that order.
                            String Order = response.getString("ExtendedFields1");
                            String Amount = response.getString("ExtendedFields2");
                            String Balance = response.getString("ExtendedFields3");
                            String Avail = response.getString("ExtendedFields4");

                            CorpusOrderBean CorpusOrderBean = new CorpusOrderBean();
                            CorpusOrderBean.setOrder(Order);
                            CorpusOrderBean.setAmount(Amount);
                            CorpusOrderBean.setBalance(Balance);
                            CorpusOrderBean.setAvail(Avail);

                            // The order is stored on the shared bean, so the box opened below gets
                            // it through the Messenger.
                            bean.setOrderBean(CorpusOrderBean);
                            Messenger E6012 = new Messenger(bean);

                            // Both values are parsed as floats and compared by their difference.
                            // Avail "12.5" and Amount "10" give 2.5, which opens the ShowMode.支付
                            // box. Avail "8" and Amount "10" give -2, which opens ShowMode.充值.
                            // Equal values give 0 and count as enough.
                            Float mAvail = Float.valueOf(Avail);
                            Float mAmount = Float.valueOf(Amount);
                            float Offset = mAvail - mAmount;
                            if (Offset >= 0) {
                                CorpusBoxManager.showBox(mContext, ShowMode.支付, E6012, "支付");
                            } else {
                                CorpusBoxManager.showBox(mContext, ShowMode.充值, E6012, "充值提示");
                            }
                            break;
                        case "E6002":
                            ProcessCorpusBusiness(bean);
                            break;
                        default:
                            dismiss();
                            NoticeBean E0000 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger Messenger = new Messenger(E0000);
                            CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean Z0001 = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    Messenger Messenger = new Messenger(Z0001);
                    CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                // The fallback text is logged when the server sent no body. Both overloads map to
                // the Z0003 notice.
                Logger.e(errorResponse == null ? "失败" : errorResponse.toString());
                dismiss();
                NoticeBean bean = new NoticeBean("Z0003", com.drarorel.client.module.pay.constant.Error.getMessage("Z0003"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                Logger.e(responseString == null ? "失败" : responseString);
                dismiss();
                NoticeBean bean = new NoticeBean("Z0003", com.drarorel.client.module.pay.constant.Error.getMessage("Z0003"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }
        });


    }


    /*
     *************************************** 设备注册与初始化 ***************************************
     */
    private void ProcessCorpusBusiness(final CorpusWrapBean bean) {
        // Checks this device against the account: openid, action "check" and a TerminalInfo object
        // are sent to the terminal URL. BindTerm sends the same request with action "bind".
        RequestParams params = new RequestParams();
        try {
            params.put("openid", AccountPrefs.getOpenId());
            params.put("action", "check");

            JSONObject TerminalInfo = new JSONObject();
            TerminalInfo.put("Device", DeviceUtils.getDeviceId(mContext));
            TerminalInfo.put("PlatForm", "android");
            TerminalInfo.put("BindSummary", "BindSummary");

            // TerminalInfo goes as a serialized JSON string inside one form field, not as nested
            // form fields.
            params.put("TerminalInfo", TerminalInfo.toString());
            Logger.e("TerminalInfo = " + TerminalInfo.toString());
        } catch (JSONException e) {
            // A JSONException while building TerminalInfo is only printed; the POST below is still
            // sent with whatever parameters were added before it.
            e.printStackTrace();
        }

        CnkiRestClient.post(WebService.getTerminalUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Logger.e(response.toString());
                try {
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    switch (ErrorCode) {

                        // This is the one case here that hands the corpus bean to the next box
                        // along with the notice, through the two-argument Messenger, and it opens
                        // the ShowMode.绑定 box.
                        case "E0001":
                            dismiss();
                            NoticeBean N0001 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger M0001 = new Messenger(N0001, bean);
                            CorpusBoxManager.showBox(mContext, ShowMode.绑定, M0001, "设备绑定");
                            break;

                        // E0503 keeps the dialog up and continues to the UID lookup, the same way
                        // BindTerm treats E0503.
                        case "E0503":
                            GetUID(bean);
                            break;

                        //设备未绑定
                        case "E0501":
                            dismiss();
                            NoticeBean N0501 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger M0501 = new Messenger(N0501);
                            CorpusBoxManager.showBox(mContext, ShowMode.提示, M0501, "绑定提示");
                            break;

                        default:
                            dismiss();
                            NoticeBean N0000 = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger M0000 = new Messenger(N0000);
                            CorpusBoxManager.showBox(mContext, ShowMode.提示, M0000, "错误提示");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean bean = new NoticeBean("Z0002", com.drarorel.client.module.pay.constant.Error.getMessage("Z0002"));
                    Messenger Messenger = new Messenger(bean);
                    CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                }
            }

            // Transport failures on the terminal check, with or without a JSON body, map to Z0009.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                dismiss();
                NoticeBean bean = new NoticeBean("Z0009", com.drarorel.client.module.pay.constant.Error.getMessage("Z0009"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                NoticeBean bean = new NoticeBean("Z0009", com.drarorel.client.module.pay.constant.Error.getMessage("Z0009"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }
        });
    }

    /**
     * Fetches the account's uid by openid. This reply uses lowercase keys and a numeric errorcode,
     * where 1 means success, unlike the string ErrorCode values of the steps before it.
     */
    private void GetUID(final CorpusWrapBean bean) {

        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());

        CnkiRestClient.post(WebService.getUIDUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Logger.e(response.toString());

                try {
                    int ErrorCode = response.getInt("errorcode");
                    String ErrorMessage = response.getString("errormessage");

                    if (1 == ErrorCode) {
                        String UID = response.getString("uid");
                        // The uid is written into the shared bean before GetDownLoadUrl, which
                        // reads it back for its uid parameter.
                        bean.setUID(UID);
                        GetDownLoadUrl(bean);
                    } else {
                        dismiss();
                        // Inside this block, bean is a new local NoticeBean that hides the
                        // CorpusWrapBean parameter. The same hiding happens in the failure
                        // overloads and in later handlers.
                        NoticeBean bean = new NoticeBean(String.valueOf(ErrorCode), ErrorMessage);
                        Messenger Messenger = new Messenger(bean);
                        CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean Z0001 = new NoticeBean("Z0002", Error.getMessage("Z0002"));
                    Messenger Messenger = new Messenger(Z0001);
                    CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                // Logs the reply text, or the code itself when there is none. Both failure
                // overloads show the Z0005 notice.
                Logger.e(responseString == null ? "Z0005" : responseString);

                dismiss();
                NoticeBean bean = new NoticeBean("Z0005", Error.getMessage("Z0005"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                Logger.e(errorResponse == null ? "Z0005" : errorResponse.toString());

                dismiss();
                NoticeBean bean = new NoticeBean("Z0005", Error.getMessage("Z0005"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }
        });

    }

    /**
     * Requests the download for the bean's collection id as a pdf, using the stored uid and the
     * device id as imei. Any outcome ends the chain with a box.
     */
    private void GetDownLoadUrl(final CorpusWrapBean bean) {
        RequestParams params = new RequestParams();
        params.put("id", bean.getCollectionId());
        params.put("uid", bean.getUID());
        params.put("imei", DeviceUtils.getDeviceId(mContext));
        params.put("type", "pdf");
        params.put("source", "app");
        CnkiRestClient.post(WebService.getCorpusDownUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                try {
                    int ErrorCode = response.getInt("errorcode");
                    String ErrorMsg = response.getString("errormsg");
                    // secret is read only after the code reports success.

                    switch (ErrorCode) {
                        // On errorcode 1, the errormsg field carries the download address. It goes
                        // into setDownLoadUrl, and secret goes into setOnlineUID. A success reply
                        // without secret throws before dismiss() and falls to the catch block with
                        // Z0002.
                        case 1:
                            String Secret = response.getString("secret");
                            dismiss();
                            // The local variable has the same name as its class, so inside this
                            // case DownLoadBean refers to the new instance.
                            DownLoadBean DownLoadBean = new DownLoadBean();
                            // The file format, code, name and type are copied from the corpus
                            // bean, so the download box needs nothing else from the flow.
                            DownLoadBean.setFileFormat(bean.getFileFormat());
                            DownLoadBean.setCode(bean.getCollectionId());
                            DownLoadBean.setName(bean.getTitle());
                            DownLoadBean.setType(bean.getCategory());
                            DownLoadBean.setDownLoadUrl(ErrorMsg);
                            DownLoadBean.setOnlineUID(Secret);

                            Messenger E0001 = new Messenger(DownLoadBean);
                            CorpusBoxManager.showBox(mContext, ShowMode.下载, E0001, "文件下载");
                            break;
                        default:
                            dismiss();
                            NoticeBean bean = new NoticeBean(String.valueOf(ErrorCode), ErrorMsg);
                            Messenger Messenger = new Messenger(bean);
                            CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                            break;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean Z0001 = new NoticeBean("Z0002", Error.getMessage("Z0002"));
                    Messenger Messenger = new Messenger(Z0001);
                    CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Both failure overloads of the download request show the Z0006 notice, with the
                // body logged when there is one.
                Logger.e(errorResponse == null ? "Z0006" : errorResponse.toString());

                dismiss();
                NoticeBean bean = new NoticeBean("Z0006", Error.getMessage("Z0006"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "Z0006" : responseString);

                dismiss();
                NoticeBean bean = new NoticeBean("Z0006", Error.getMessage("Z0006"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }
        });
    }

    /*************************** B/S端设备绑定 ***************************/
    private void BindTerm(final CorpusWrapBean bean) {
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

        CnkiRestClient.post(WebService.getTerminalUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.e(response.toString());

                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    switch (ErrorCode) {

                        //绑定成功
                        case "E0504":
                            // 通过getUid函数获取uid
                            GetUID(bean);
                            break;

                        case "E0503":
                            GetUID(bean);
                            break;

                        // Any other bind result is shown with the server's code and message under
                        // the "绑定提示" title, not the generic error title.
                        default:
                            dismiss();
                            NoticeBean bean = new NoticeBean(ErrorCode, ErrorMessage);
                            Messenger Messenger = new Messenger(bean);
                            CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "绑定提示");
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    NoticeBean bean = new NoticeBean("Z0002", Error.getMessage("Z0002"));
                    Messenger Messenger = new Messenger(bean);
                    CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
                }
            }

            // Transport failures on binding map to Z0010. Each step has its own failure code:
            // Z0003 order, Z0004 pay, Z0005 uid, Z0006 download, Z0009 check, Z0010 bind. They all
            // share Z0002 for unreadable replies.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                dismiss();
                NoticeBean bean = new NoticeBean("Z0010", Error.getMessage("Z0010"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                NoticeBean bean = new NoticeBean("Z0010", Error.getMessage("Z0010"));
                Messenger Messenger = new Messenger(bean);
                CorpusBoxManager.showBox(mContext, ShowMode.提示, Messenger, "错误提示");
            }
        });
    }
}
