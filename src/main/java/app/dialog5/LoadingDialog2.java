/*
 * Shows a loading dialog that cannot be cancelled while it posts one JSON request, then closes
 * itself. showLoading stores the message and the success callback and adds the fragment through a
 * transaction. onViewCreated binds the message view and calls requestData, which sends the message
 * under "Interest" together with the login real name. A response whose "Code" is 0 runs the
 * callback and dismisses. A network failure, a non-zero code or a body that cannot be parsed
 * dismisses and calls a_2.h. Outside taps and the back key are blocked, so the dialog closes only
 * through these outcomes.
 */
package app.dialog5;

import com.drarorel.client.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.net.callback.ResponseCallback;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

public class LoadingDialog2 extends DialogFragment {

    private String message;
    private TextView messageView;
    private SuccessCallback callback;

    /**
     * Dismisses first, then calls a_2.h with the context and the given text.
     */
    private void showErrorAndDismiss(String error) {
        dismissAllowingStateLoss();
        com.lanvarix.utils.library.a_2.h(getContext(), error);
    }

    /**
     * The callback runs before the dismissal; with a null callback the dialog just closes.
     */
    private void notifySuccess() {
        if (this.callback != null) {
            callback.onSuccess();
        }
        dismissAllowingStateLoss();
    }

    public static LoadingDialog2 newInstance() {
        return new LoadingDialog2();
    }

    private void requestData() {
        // LinkedHashMap keeps insertion order, so the JSON lists Interest before UserName.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Interest", this.message);
        map.put("UserName", AccountPrefs.getLoginRealName());
        String payload = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.editAreaUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                showErrorAndDismiss("");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                Logger.debug(response);
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // If "Code" is absent, unboxing the null Integer throws; a null parsed object
                    // throws as well. The catch below routes both cases to the error path.
                    int resultCode = jsonObject.getInteger("Code");
                    if (resultCode == 0) {
                        notifySuccess();
                    } else {
                        showErrorAndDismiss("");
                    }
                } catch (Exception e) {
                    showErrorAndDismiss("");
                }
            }
        });
    }

    private LoadingDialog2 setMessage(String message) {
        this.message = message;
        return this;
    }

    private void bindMessageView(View view) {
        messageView = view.findViewById(R.id.message);
        // The view is blanked; the stored message is used only as request data in requestData.
        messageView.setText("");
    }

    // 拦截返回键，加载中不可关闭
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the dialog stays open; every other key returns
        // false and gets normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public void showLoading(FragmentManager manager, String message, SuccessCallback callback) {
        // With a null manager nothing happens: the callback is not stored and no request is sent.
        if (manager != null) {
            this.callback = callback;
            setMessage(message);
            FragmentTransaction ft = manager.beginTransaction();
            // Adding by transaction under a tag, committed with state loss allowed, lets the
            // dialog appear even after the host has saved its state.
            ft.add(this, "loadingDialog");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps and cancellation are turned off here, and the key listener below covers the
        // back key.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
        return inflater.inflate(R.layout.common_loading_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindMessageView(view);
        // The request starts once the view exists, so each view creation sends a new request.
        requestData();
    }

    public interface SuccessCallback {
        void onSuccess();
    }

}
