/*
 * Handles taps on the buttons of the shared ActionBox dialog and routes each one to
 * cancel-download, payment, recharge, download or plain dismissal. For a download, the file name's
 * pattern picks the path. A single article gets a locally built download URL, a row in the local
 * SD download table and an immediate enqueue. A whole issue goes through terminal binding, then a
 * server request for the real URL, then a chapter-catalog fetch, and only then the enqueue. The
 * fields mDownLoadUrl and mOnlineUID carry state between these asynchronous steps, so each step
 * relies on the one before having set them. Most steps replace the static ActionBox.mActionBox,
 * dismissing the old dialog first.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.PurchaseActivity;
import com.drarorel.client.bean.ActionBoxBean;
import com.drarorel.client.model.FileCatalogBean;
import com.drarorel.client.bean.SdDownLoadBean;
import com.drarorel.client.bean.TerminalBean;
import com.drarorel.client.database.table.FileCatlog;
import com.drarorel.client.database.table.SdDownLoad;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.encryption.MD5Util;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;
import com.drarorel.client.variable.Constant;
import app.net.api.ApiUrls;
import com.drarorel.client.variable.enums.FileType;
import com.drarorel.client.widget.actionbox.ActionBox;
import com.drarorel.cnkipayservice.AccountEntity;
import com.drarorel.cnkipayservice.CnkiDownloadType;
import com.drarorel.cnkipayservice.CnkiFileType;
import com.drarorel.cnkipayservice.CnkiPayAction;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.OrderDetail;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves the dialog built for one ActionBoxBean. Its URL and UID fields are
 * overwritten as a download moves forward, so an instance should drive one download flow at a
 * time.
 */
public class OnActionBoxBtnsClickListener implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts as the request URL built by CnkiDownloadUrl in downlod. On the whole-issue path, a
     * server reply with code E0509 replaces it with the real file URL.
     */
    private String mDownLoadUrl; // 文件下载链接
    /**
     * Taken from the OnlineUID field of the E0509 reply and sent as the "U" request header in
     * downLoadFile; it is still null on the single-article path.
     */
    private String mOnlineUID;
    private IRechargeService mService;
    /**
     * The bean given to the constructor; getCatalog and downLoadFile are later called with this
     * field rather than their own parameter.
     */
    private ActionBoxBean mBean;

    public OnActionBoxBtnsClickListener(Context context, ActionBoxBean bean) {
        mBean = bean;
        mContext = context;
    }

    /**
     * Each button id maps to one action; the cancel and confirm buttons both just close the
     * current static dialog, and an unknown id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_action_box_tv_cadown:
                cancleDownlod(mBean);
                break;
            case R.id.dialog_action_box_tv_paymnt:
                payment(mBean);
                break;
            case R.id.dialog_action_box_tv_charge:
                charges();
                break;
            case R.id.dialog_action_box_tv_doload:
                downlod(mBean);
                break;
            case R.id.dialog_action_box_tv_cancel:
                ActionBox.mActionBox.dismiss();
                break;
            case R.id.dialog_action_box_tv_confrm:
                ActionBox.mActionBox.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 文件下载控制方法
     *
     * @param bean 传入ActionBox的相关数据信息
     */
    private void downlod(ActionBoxBean bean) {
        // The dialog is closed before any work starts, so the single-article path runs with no
        // dialog open.
        ActionBox.mActionBox.dismiss();
        mService = CnkiTradeService.CreateService(mContext);
        String thname = bean.getFilename();
        String uid = AccountUtil.getLoginUID(mContext);
        String device = XSystem.getDeviceId(mContext);
        // RegularUtil.getType classifies the file name; only these three types are handled, and
        // any other value does nothing.
        switch (RegularUtil.getType(thname)) {
            case 单篇:
                // A single article needs no year or issue parts, so empty strings are passed and
                // the CAJ format is requested.
                mDownLoadUrl = mService.CnkiDownloadUrl(uid, thname, "", "", device, CnkiDownloadType.单篇,
                        CnkiFileType.CAJ);
                // The local record is inserted before the enqueue, so it exists even when
                // downLoadFile finds an empty URL and only shows a toast.
                instDownLoad(bean);
                downLoadFile(bean);
                break;
            case 整刊:
                // The file name is split into characters 0-3, 4-7 and the remainder; for a name
                // "AAAABBBBCCC" that gives "AAAA", "BBBB" and "CCC". A name shorter than 8
                // characters makes substring throw.
                mDownLoadUrl = mService.CnkiDownloadUrl(uid, thname.substring(0, 4), thname.substring(4, 8),
                        thname.substring(8), device, CnkiDownloadType.整刊, CnkiFileType.PDF);
                // The built URL is not enqueued here; bindTerminal must succeed first, and
                // getDownLoadUrl then asks the server for the actual file URL.
                bindTerminal(bean);
                break;
            case 未知:
                Toast.makeText(mContext, "未能识别的文件类型", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 文件下载取消方法
     *
     * @param bean 传入ActionBox的相关数据信息
     */
    private void cancleDownlod(ActionBoxBean bean) {
        // Cancelling a single article still records it in the local download table without
        // starting a download; whole-issue files match no case and nothing happens.
        ActionBox.mActionBox.dismiss();
        String thname = bean.getFilename();
        switch (RegularUtil.getType(thname)) {
            case 单篇:
                instDownLoad(bean);
                // The reminder toast is skipped when the listener belongs to PurchaseActivity.
                if (!(mContext instanceof PurchaseActivity))
                    Toast.makeText(mContext, "已将文献加入已购，请当日下载", Toast.LENGTH_SHORT).show();
                break;
            case 未知:
                Toast.makeText(mContext, "未能识别的文件类型", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 将文件加入SD下载本地库方法
     *
     * @param bean 传入ActionBox的相关数据信息
     */
    private void instDownLoad(ActionBoxBean bean) {
        // Builds the row for the local download table; the type is always the single-article
        // value, whatever the bean holds.
        SdDownLoadBean sdDownLoadBean = new SdDownLoadBean();
        String username = AccountUtil.getUserName(mContext);
        String type = FileType.单篇.getType();
        // Null title or file name become empty strings before they are stored.
        String title = bean.getTitle() == null ? "" : bean.getTitle();
        String filename = bean.getFilename() == null ? "" : bean.getFilename();
        sdDownLoadBean.setUsername(username);
        sdDownLoadBean.setType(type);
        sdDownLoadBean.setTitle(title);
        sdDownLoadBean.setThname(filename);
        SdDownLoad.getInstance(mContext).insertSdDownLoad(sdDownLoadBean);
    }

    /**
     * 调取方法接口进行绑定终端操作
     *
     * @param bean 传入ActionBox的相关数据信息
     */
    public void bindTerminal(final ActionBoxBean bean) {
        // Swaps the current dialog for a loading bar that the user can't dismiss; one of the
        // callbacks below must dismiss or replace it.
        ActionBox.mActionBox.dismiss();
        ActionBox.mActionBox = new ActionBox(mContext).builder().setLoadBar("正在校验终端...").setCanceledOnTouchOutside(false)
                .setCancelable(false).show();
        final String title = bean.getTitle();
        final String thname = bean.getFilename();
        final OrderDetail order = bean.getOrder();
        final AccountEntity account = bean.getAccount();
        RequestParams params = new RequestParams();
        // The device's terminal description is sent as JSON in the TerminalInfo form field of the
        // bind request.
        String terminalInfo = TerminalBean.getJson(mContext);
        params.put("TerminalInfo", terminalInfo);
        String url = ApiUrls.packBindTerminalUrl(mContext);
        CnkiRestClient.post(url, params, mContext, new JsonHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DebugLog.d("alex", response.toString());
                try {
                    String ErrorCode = response.getString("ErrorCode");
                    String ErorMessage = response.getString("ErrorMessage");
                    // Each ErrorMessageEntity built in this file holds its message Base64-encoded
                    // with NO_WRAP, never as raw text.
                    String ErrorMessage = Base64.encodeToString(ErorMessage.getBytes(), Base64.NO_WRAP);
                    ErrorMessageEntity emsg = new ErrorMessageEntity(ErrorCode, ErrorMessage);
                    // Both E0503 and E0504 count as a usable terminal and go on to the URL
                    // request, leaving the loading bar shown.
                    if ("E0503".equals(ErrorCode)) {
                        getDownLoadUrl(bean);
                    } else if ("E0504".equals(ErrorCode)) {
                        getDownLoadUrl(bean);
                    } else {
                        // Any other code replaces the loading bar with an error dialog that
                        // carries the server's own code and message.
                        ActionBox.mActionBox.dismiss();
                        ActionBox.mActionBox = new ActionBox(mContext).builder()
                                .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                                .setCanceledOnTouchOutside(false).setCancelable(false).show();
                    }
                } catch (JSONException e) {
                    // A reply missing ErrorCode or ErrorMessage is only printed here; no dialog is
                    // changed.
                    e.printStackTrace();
                }
            }

            // The two failure overloads cover a JSON error body and a plain-string error body;
            // both show the same local Z0001 terminal error.
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                String ErrorMessage = Base64.encodeToString("终端校验失败".getBytes(), Base64.NO_WRAP);
                ErrorMessageEntity emsg = new ErrorMessageEntity("Z0001", ErrorMessage);
                ActionBox.mActionBox.dismiss();
                ActionBox.mActionBox = new ActionBox(mContext).builder()
                        .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                        .setCanceledOnTouchOutside(false).setCancelable(false).show();
            }

            public void onFailure(int statusCode, Header[] headers, java.lang.String responseString, Throwable throwable) {
                String ErrorMessage = Base64.encodeToString("终端校验失败".getBytes(), Base64.NO_WRAP);
                ErrorMessageEntity emsg = new ErrorMessageEntity("Z0001", ErrorMessage);
                ActionBox.mActionBox.dismiss();
                ActionBox.mActionBox = new ActionBox(mContext).builder()
                        .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                        .setCanceledOnTouchOutside(false).setCancelable(false).show();
            }
        });
    }

    /**
     * 调取接口获取文件下载链接
     *
     * @param bean 传入ActionBox的相关数据信息
     */
    public void getDownLoadUrl(final ActionBoxBean bean) {
        // Requests mDownLoadUrl as set by downlod; the loading bar from bindTerminal is still
        // shown during this call.
        final String title = bean.getTitle();
        final String thname = bean.getFilename();
        final OrderDetail order = bean.getOrder();
        final AccountEntity account = bean.getAccount();
        CnkiRestClient.get(mDownLoadUrl, null, mContext, new JsonHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                DebugLog.d("alex", response.toString());
                try {
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");
                    ErrorMessageEntity emsg = new ErrorMessageEntity(ErrorCode,
                            Base64.encodeToString(ErrorMessage.getBytes(), Base64.NO_WRAP));
                    // E0509 means success for this call: the reply's ErrorMessage field holds the
                    // real file URL, and OnlineUID is kept for the download header.
                    if ("E0509".equals(ErrorCode)) {
                        mOnlineUID = response.getString("OnlineUID");
                        mDownLoadUrl = ErrorMessage;
                        // mBean is passed rather than the bean parameter; in the flow that starts
                        // in onClick the two are the same object.
                        getCatalog(mBean);
                    } else {
                        ActionBox.mActionBox.dismiss();
                        ActionBox.mActionBox = new ActionBox(mContext).builder()
                                .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                                .setCanceledOnTouchOutside(false).setCancelable(false).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A transport failure gives the same Z0001 code as a failed terminal bind, with the
            // download-link message instead.
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                String ErrorMessage = Base64.encodeToString("下载链接获取失败".getBytes(), Base64.NO_WRAP);
                ErrorMessageEntity emsg = new ErrorMessageEntity("Z0001", ErrorMessage);
                ActionBox.mActionBox.dismiss();
                ActionBox.mActionBox = new ActionBox(mContext).builder()
                        .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                        .setCanceledOnTouchOutside(false).setCancelable(false).show();
            }

            public void onFailure(int statusCode, Header[] headers, java.lang.String responseString, Throwable throwable) {
                String ErrorMessage = Base64.encodeToString("下载链接获取失败".getBytes(), Base64.NO_WRAP);
                ErrorMessageEntity emsg = new ErrorMessageEntity("Z0001", ErrorMessage);
                ActionBox.mActionBox.dismiss();
                ActionBox.mActionBox = new ActionBox(mContext).builder()
                        .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                        .setCanceledOnTouchOutside(false).setCancelable(false).show();
            }
        });
    }

    /**
     * 调取接口获取文件章节目录
     *
     * @param bean 传入ActionBox的相关数据信息
     */
    public void getCatalog(final ActionBoxBean bean) {
        final String title = bean.getTitle();
        final String thname = bean.getFilename();
        final OrderDetail order = bean.getOrder();
        final AccountEntity account = bean.getAccount();
        // Catalogs are cached in the local FileCatlog table by file name, so a file already seen
        // skips the network call and downloads at once.
        boolean isCatlogExist = FileCatlog.getInstance(mContext).isCatlogExist(thname);
        if (!isCatlogExist) {
            // This request is made without the context argument that the other calls pass.
            String url = ApiUrls.packGetCataLogUrl(thname);
            CnkiRestClient.get(url, null, new JsonHttpResponseHandler() {
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    DebugLog.d("alex", response.toString());
                    try {
                        String ErrorCode = response.getString("ErrorCode");
                        // The download goes ahead on every parsed success reply; a catalog is
                        // stored only when the code is E0001 and CateList is non-empty, saved as
                        // its JSON string.
                        if ("E0001".equals(ErrorCode)) {
                            JSONArray catelist = response.getJSONArray("CateList");
                            if (catelist != null && catelist.length() > 0) {
                                FileCatlog.getInstance(mContext)
                                        .insertFileCatlog(new FileCatalogBean(thname, catelist.toString()));
                                // The download is enqueued before the loading bar from
                                // bindTerminal is finally dismissed.
                                downLoadFile(mBean);
                                ActionBox.mActionBox.dismiss();
                            } else {
                                downLoadFile(mBean);
                                ActionBox.mActionBox.dismiss();
                            }
                        } else {
                            downLoadFile(mBean);
                            ActionBox.mActionBox.dismiss();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Unlike a non-E0001 reply, a transport failure stops the flow: no download is
                // enqueued and a Z0002 error dialog replaces the loading bar.
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    String ErrorMessage = Base64.encodeToString("文件目录获取失败".getBytes(), Base64.NO_WRAP);
                    ErrorMessageEntity emsg = new ErrorMessageEntity("Z0002", ErrorMessage);
                    ActionBox.mActionBox.dismiss();
                    ActionBox.mActionBox = new ActionBox(mContext).builder()
                            .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                            .setCanceledOnTouchOutside(false).setCancelable(false).show();
                }

                public void onFailure(int statusCode, Header[] headers, java.lang.String responseString, Throwable throwable) {
                    String ErrorMessage = Base64.encodeToString("文件目录获取失败".getBytes(), Base64.NO_WRAP);
                    ErrorMessageEntity emsg = new ErrorMessageEntity("Z0002", ErrorMessage);
                    ActionBox.mActionBox.dismiss();
                    ActionBox.mActionBox = new ActionBox(mContext).builder()
                            .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, emsg))
                            .setCanceledOnTouchOutside(false).setCancelable(false).show();
                }
            });
        } else {
            downLoadFile(mBean);
            ActionBox.mActionBox.dismiss();
        }
    }

    /**
     * 文件下载方法
     * 
     * @param bean 传入ActionBox的相关数据信息
     */
    public void downLoadFile(ActionBoxBean bean) {
        StatService.onEvent(mContext, "进行文件下载", "进行文件下载");
        // An empty URL, for example one left empty by CnkiDownloadUrl, ends with a toast and
        // nothing is enqueued.
        if (!XString.isEmpty(mDownLoadUrl)) {
            final String title = bean.getTitle();
            final String thname = bean.getFilename();
            final String extend = MD5Util.MD5(AccountUtil.getUserName(mContext), MD5Util.MD5Type.BIT16);
            final Uri srcUri = Uri.parse(mDownLoadUrl);
            DownloadManager.Request request = new DownloadManager.Request(srcUri);
            // App credentials and the user's token secret go in headers; "U" carries mOnlineUID,
            // which is only set on the whole-issue path.
            request.addRequestHeader("AppKey", Constant.AppKey);
            request.addRequestHeader("AppSecret", Constant.AppSecret);
            request.addRequestHeader("TokenSecret", AccountUtil.getTokenSecret(mContext));
            request.addRequestHeader("U", mOnlineUID);
            request.setMimeType("application/pdf");
            request.setDestinationInExternalFilesDir(mContext, "CNKI/" + extend, thname + ".caj");
            request.setTitle(title);
            request.setUserName(AccountUtil.getUserName(mContext));
            request.setCode(thname);
            request.setDescription("正在下载...");
            request.setShowRunningNotification(true);
            // A new DownloadManager is built for each call from the app's content resolver and
            // package name, and a broadcast is sent once the request is queued.
            DownloadManager mDownloadManager = new DownloadManager(mContext.getContentResolver(), mContext.getPackageName());
            mDownloadManager.enqueue(request);
            BroadcastSender.sendDownLoadQueuAction(mContext);
            Toast.makeText(mContext, "已加入下载管理", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "下载链接为空！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 文件购买支付方法
     *
     * @param bean 传入ActionBox的相关数据信息
     */
    public void payment(final ActionBoxBean bean) {
        // Records an analytics event, then shows a loading bar that can't be dismissed while the
        // payment service runs.
        StatService.onEvent(mContext, "进行购买支付", "进行购买支付");
        ActionBox.mActionBox.dismiss();
        ActionBox.mActionBox = new ActionBox(mContext).builder().setLoadBar("正在进行支付...").setCanceledOnTouchOutside(false)
                .setCancelable(false).show();
        final IRechargeService service = CnkiTradeService.CreateService(mContext);
        // The service reports back through the Handler with a Message whose obj must be an
        // ErrorMessageEntity; the cast fails for anything else.
        service.CnkiPayProduct(bean.getAccount(), bean.getOrder(), XSystem.getDeviceId(mContext), CnkiPayAction.PAY,
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        ActionBox.mActionBox.dismiss();
                        final String thname = bean.getFilename();
                        final String title = bean.getTitle();
                        final OrderDetail order = bean.getOrder();
                        final AccountEntity account = bean.getAccount();
                        ErrorMessageEntity mEmsg = (ErrorMessageEntity) msg.obj;
                        String ErrorCode = mEmsg.getErrorCode();
                        DebugLog.d("alex", mEmsg.toString());
                        // E0001 means the payment succeeded. For a single article, a same-day
                        // download note is appended to the message and the whole text is
                        // Base64-encoded again before the download dialog opens.
                        if ("E0001".equals(ErrorCode)) {
                            if (RegularUtil.getType(thname) == FileType.单篇) {
                                String ErrorMessage = Base64.encodeToString(
                                        (mEmsg.getErrorMessage() + "，请于当日下载").getBytes(), Base64.NO_WRAP);
                                mEmsg.setErrorMessage(ErrorMessage);
                            }
                            ActionBox.mActionBox = new ActionBox(mContext).builder()
                                    .setDowLoad(new ActionBoxBean("文件下载", thname, title, order, account, mEmsg))
                                    .setCanceledOnTouchOutside(false).setCancelable(false).show();
                        } else {
                            // Any other code shows the service's entity as it is in an error
                            // dialog, with no re-encoding.
                            ActionBox.mActionBox = new ActionBox(mContext).builder()
                                    .setErrores(new ActionBoxBean("错误提示", thname, title, order, account, mEmsg))
                                    .setCanceledOnTouchOutside(false).setCancelable(false).show();
                        }
                    }
                });
    }

    /**
     * 跳转至 充值中心
     */
    public void charges() {
        // Closes the dialog before opening the recharge center, so the dialog is not left open
        // behind the new screen.
        ActionBox.mActionBox.dismiss();
        ActivityLauncher.startRechargeCenterActivity(mContext);
    }
}
