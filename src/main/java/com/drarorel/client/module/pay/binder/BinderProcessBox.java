/*
 * Shows a bottom-anchored progress dialog and, once shown, posts a terminal "check" or "bind"
 * request for this device to the terminal web service. It then turns the reply into one
 * BinderProcess callback. Instances come from newBox, which returns a BinderProcessBoxBuilder;
 * that builder supplies the hint, the cancel flags, the width, the Messenger and the listener to
 * the constructor. show() both displays the dialog and starts the request, so nothing is sent
 * until it is called. Every outcome calls dismiss() first, and most outcomes store a NoticeBean in
 * the shared Messenger before passing that Messenger to the listener.
 */
package com.drarorel.client.module.pay.binder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.module.pay.constant.Error;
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

class BinderProcessBox {

    /**
     * Created in the constructor and never replaced, so the null checks in show() and dismiss()
     * only guard against a failed construction.
     */
    private Dialog mDialog;

    private Context mContext;

    /**
     * Carries the action that selects the request, and the NoticeBean that the response handlers
     * write before each callback.
     */
    private Messenger mMessenger;

    /**
     * May be null; every on* helper below skips the callback when it is.
     */
    private BinderProcess mListener;

    BinderProcessBox(BinderProcessBoxBuilder builder, Context context) {
        // The layout is inflated with no parent, so its root layout attributes are not applied;
        // setContentView supplies the dialog's own parameters instead.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.binder_process_box, null);
        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view); // 设置布局
        mDialog.setCancelable(builder.getCancelable());// 是否可以点击后退键关闭
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());// 点击外部是否关闭
        mContext = context;
        mMessenger = builder.getMessenger();
        mListener = builder.getBinderListener();

        TextView mHintView = view.findViewById(R.id.box_loading_hint);
        String hint = builder.getHint();
        mHintView.setText(hint);

        Window window = mDialog.getWindow();
        if (null != window) {
            // Left-bottom gravity with x and y set to 0 pins the dialog to the bottom-left corner,
            // and the builder's width lets it stretch across the screen.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = builder.getScreenWidth();
            window.setAttributes(lp);
        }
    }

    public static BinderProcessBoxBuilder newBox(Context context) {
        return new BinderProcessBoxBuilder(context);
    }

    public void show() {
        if (null != mDialog) {
            mDialog.show();
            // The request starts only after the dialog is visible; if the action matches neither
            // case in Process, no request is made and the dialog stays up until dismiss() is
            // called from outside.
            Process(mMessenger);
        }
    }

    public void dismiss() {
        if (null != mDialog) {
            // Blocks the calling thread for 500 ms before closing, so the dialog is visible for at
            // least that long after a reply arrives.
            SystemClock.sleep(500);
            mDialog.dismiss();
        }
    }

    private void Process(Messenger bean) {
        // A switch on a String calls equals on the action, so a null action throws
        // NullPointerException here.
        switch (bean.getAction()) {
            case "校验终端设备":
                AuthTerminal(bean);
                break;
            case "绑定终端设备":
                BindTerminal(bean);
                break;
            default:
                break;
        }
    }

    private void AuthTerminal(final Messenger messenger) {
        final RequestParams params = new RequestParams();
        // If building the JSON fails, the exception is only printed and the POST below is still
        // sent, possibly without TerminalInfo.
        try {
            params.put("openid", AccountPrefs.getOpenId());
            params.put("action", "check");

            JSONObject TerminalInfo = new JSONObject();
            TerminalInfo.put("Device", DeviceUtils.getDeviceId(mContext));
            TerminalInfo.put("PlatForm", "android");
            TerminalInfo.put("BindSummary", "BindSummary");

            params.put("TerminalInfo", TerminalInfo.toString());

            Logger.e("TerminalInfo = " + TerminalInfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Result handling happens entirely in this handler; each of its three paths dismisses the
        // dialog before calling the listener.
        CnkiRestClient.post(WebService.getTerminalUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // getString throws JSONException when either key is absent, and that is
                    // handled below as local code Z0002.
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMessage = response.getString("ErrorMessage");

                    // Maps the server code to a local index: E0001 → 0, E0501 → 1, E0503 → 2. Any
                    // other code falls to default, which forwards the server's own code and message.
                    int hashCode = -1;
                    switch (ErrorCode) {
                        case "E0001":
                            hashCode = 0;
                            break;
                        case "E0501":
                            hashCode = 1;
                            break;
                        case "E0503":
                            hashCode = 2;
                            break;
                        default:
                            break;
                    }
                    // For example, ErrorCode "E0501" gives hashCode 1, which stores the server's
                    // code and message and calls onAuthMessage, the same path as an unknown code.
                    switch (hashCode) {
                        case 0:
                            dismiss();
                            messenger.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            onAuthSuccess(mListener, messenger);
                            break;
                        case 1:
                            dismiss();
                            messenger.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            onAuthMessage(mListener, messenger);
                            break;
                        case 2:
                            // Here E0503 goes to the bind-success callback without setting a new
                            // NoticeBean, so the Messenger keeps whatever notice it already held.
                            dismiss();
                            onBindSuccess(mListener, messenger);
                            break;
                        default:
                            dismiss();
                            messenger.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            onAuthMessage(mListener, messenger);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    messenger.setNoticeBean(new NoticeBean("Z0002", Error.getMessage("Z0002")));
                    onAuthFailure(mListener, messenger);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                dismiss();
                NoticeBean N0009 = new NoticeBean("Z0009", Error.getMessage("Z0009"));
                messenger.setNoticeBean(N0009);
                onAuthFailure(mListener, messenger);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                messenger.setNoticeBean(new NoticeBean("Z0009", Error.getMessage("Z0009")));
                onAuthFailure(mListener, messenger);
            }
        });
    }

    /**
     * Sends the same openid and TerminalInfo payload as AuthTerminal but with action "bind", and
     * leads to the bind-side callbacks.
     */
    private void BindTerminal(final Messenger messenger) {
        final RequestParams params = new RequestParams();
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

                    int hashCode = -1;
                    // Only E0503 and E0504 count as success here; every other code, E0001
                    // included, goes to the default branch.
                    switch (ErrorCode) {
                        case "E0503":
                            hashCode = 0;
                            break;
                        case "E0504":
                            hashCode = 1;
                            break;
                        default:
                            break;
                    }
                    switch (hashCode) {
                        // Like E0504, E0503 reports success after dismissing the dialog.
                        case 0:
                            dismiss();
                            onBindSuccess(mListener, messenger);
                            break;
                        case 1:
                            dismiss();
                            onBindSuccess(mListener, messenger);
                            break;
                        default:
                            // Forwards the server's own code and message through onBindMessage
                            // instead of treating the reply as a transport failure.
                            dismiss();
                            messenger.setNoticeBean(new NoticeBean(ErrorCode, ErrorMessage));
                            onBindMessage(mListener, messenger);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismiss();
                    messenger.setNoticeBean(new NoticeBean("Z0002", Error.getMessage("Z0002")));
                    onBindFailure(mListener, messenger);
                }
            }

            // Bind transport failures dismiss the dialog and report Z0010.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                dismiss();
                NoticeBean N0010 = new NoticeBean("Z0010", Error.getMessage("Z0010"));
                messenger.setNoticeBean(N0010);
                onBindFailure(mListener, messenger);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                dismiss();
                messenger.setNoticeBean(new NoticeBean("Z0010", Error.getMessage("Z0010")));
                onBindFailure(mListener, messenger);
            }
        });
    }

    /**
     * Each of these six helpers forwards to the matching BinderProcess method only when both
     * listener and messenger are non-null; otherwise the outcome is dropped without notice.
     */
    private void onAuthSuccess(BinderProcess listener, Messenger messenger) {
        if (null != listener && null != messenger) {
            listener.onAuthSuccess(messenger);
        }
    }

    private void onAuthFailure(BinderProcess listener, Messenger messenger) {
        if (null != listener && null != messenger) {
            listener.onAuthFailure(messenger);
        }
    }

    private void onAuthMessage(BinderProcess listener, Messenger messenger) {
        if (null != listener && null != messenger) {
            listener.onAuthMessage(messenger);
        }
    }

    private void onBindSuccess(BinderProcess listener, Messenger messenger) {
        if (null != listener && null != messenger) {
            listener.onBindSuccess(messenger);
        }
    }

    private void onBindFailure(BinderProcess listener, Messenger messenger) {
        if (null != listener && null != messenger) {
            listener.onBindFailure(messenger);
        }
    }

    /**
     * Receives server-reported bind results other than E0503 and E0504, with the server's code and
     * message already stored in the Messenger.
     */
    private void onBindMessage(BinderProcess listener, Messenger messenger) {
        if (null != listener && null != messenger) {
            listener.onBindMessage(messenger);
        }
    }
}
