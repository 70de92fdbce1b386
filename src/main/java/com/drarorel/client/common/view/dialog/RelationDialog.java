/*
 * Shared base of the relation dialogs: a subclass's static show builds one and calls open, and its
 * onClick reads inputs with text and calls send. The listener is the one piece of state shared
 * between open and the HTTP callback; a reply that arrives after the dialog is detached is
 * dropped.
 */
package com.drarorel.client.common.view.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.cube.library.b_2;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import constants.AppConstants;
import okhttp3.Headers;

/**
 * The dialogs of the organisation relation screen. Each sends one action on the relation URL,
 * with the app id and the login user like the list request, and runs its listener once the
 * server answers code 0; any other answer shows the server's message and keeps the dialog.
 */
abstract class RelationDialog<T extends RelationDialog<T>> extends b_2<T> implements View.OnClickListener {

    /**
     * Set only in open and may be null, in which case a successful answer just dismisses.
     */
    Runnable listener;

    @SuppressWarnings("unchecked")
    T open(FragmentManager manager, Runnable listener) {
        this.listener = listener;
        setGravity(Gravity.CENTER).setCancelAble(true).show(manager);
        return (T) this;
    }

    static String text(View root, int id) {
        EditText input = root.findViewById(id);
        // A null Editable counts as empty, and surrounding spaces are trimmed, so "  abc " is sent
        // as "abc".
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    void send(String action, Map<String, Object> fields) {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("appid", AppConstants.APP_ID);
        param.put("username", AccountPrefs.getLoginUserName());
        param.put("action", action);
        // putAll comes last, so a field named appid, username or action would replace the common
        // value.
        param.putAll(fields);
        ApiClient.postJson(ApiUrls.getOrgRelationUrl(), JSON.toJSONString(param), new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                if (isAdded()) ToastUtils.show(getContext(), "网络连接失败，请检查网络设置");
            }

            @Override
            public void onSuccess(int code, Headers headers, String str) {
                // isAdded guards both callbacks, so no toast or dismiss runs on a dialog already
                // removed from its manager.
                if (!isAdded()) return;
                try {
                    JSONObject object = JSON.parseObject(str);
                    if (object.getIntValue("code") == 0) {
                        // The listener runs before the dismiss; if it or the parsing throws, the
                        // catch shows 操作失败 and the dialog stays open.
                        if (listener != null) listener.run();
                        dismissAllowingStateLoss();
                    } else {
                        ToastUtils.show(getContext(), object.getString("message"));
                    }
                } catch (Exception e) {
                    ToastUtils.show(getContext(), "操作失败");
                }
            }
        });
    }
}
