/*
 * Sends an unbind request as soon as its view is created, for the organization name it was given,
 * and reports the outcome. The static show sets the name and listener and makes the dialog
 * non-cancelable before showing, so orgName is in place before onViewCreated. The JSON body goes
 * through HttpRequests with an ActivityAwareCallback bound to this dialog. On success the callback
 * shows a toast if the dialog is still added, broadcasts an org-bind update and calls the
 * listener. On failure it shows the server message or a fallback toast. Each callback path ends by
 * dismissing the dialog.
 */
package app.dialog6;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import app.activity.ActivityNavigator;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

public class UnbindDialog extends com.lanvarix.cube.library.b_2<UnbindDialog> {
    private String orgName;
    private UnbindListener unbindListener;

    /**
     * The anonymous callback uses this to read the field when the response arrives, so a listener
     * replaced after the request still gets onSuccess.
     */
    static UnbindListener getUnbindListener(UnbindDialog dialog) {
        return dialog.unbindListener;
    }

    public static void show(FragmentManager fragmentManager, String orgName, UnbindListener listener) {

        UnbindDialog dialog = new UnbindDialog();

        dialog.setOrgName(orgName)
                .setUnbindListener(listener)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .setCancelAble(false)
                .show(fragmentManager);

    }

    private void unbind() {

        // LinkedHashMap keeps insertion order, so the keys appear in the JSON body in the order
        // they are put below.
        AbstractMap map = new LinkedHashMap<>();
        map.put("orgname", this.orgName);
        map.put("appid", GuidManager.getOrCreateGuid());
        map.put("Platform", "demo-android-phone");
        map.put("oType", "0");
        map.put("openid", AccountPrefs.getOpenId());
        // bindType is an Integer while oType is the string "0", so one serializes as a JSON number
        // and the other as a JSON string.
        map.put("bindType", 2);

        String body = JSON.toJSONString(map);

        HttpRequests.postJsonWithPayload(ApiUrls.userBindUrl(), body, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // A transport failure closes the dialog and shows a timeout toast, with no
                // broadcast and no listener call.
                UnbindDialog.this.dismissAllowingStateLoss();
                ToastUtils.showLong(UnbindDialog.this.getContext(), "网络连接超时");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                try {
                    JSONObject json = JSON.parseObject(responseBody);
                    // getBooleanValue yields false when Success is absent, so such a body counts
                    // as failure. A body that parses to null makes this line throw, and that ends
                    // in the catch block.
                    boolean success = json.getBooleanValue("Success");
                    String message = json.getString("Message");

                    // A success that arrives after the dialog has left its host skips the toast
                    // but still broadcasts and notifies the listener.
                    if (success) {
                        if (UnbindDialog.this.isAdded()) {
                            ToastUtils.showLong(UnbindDialog.this.getContext(), "取消关联成功");
                        }
                        AppBroadcasts.notifyOrgBindUpdate();

                        if (getUnbindListener(UnbindDialog.this) != null) {
                            getUnbindListener(UnbindDialog.this).onSuccess();
                        }

                    } else {
                        ToastUtils.showLong(UnbindDialog.this.getContext(), TextUtils.isEmpty(message) ? "取消关联失败" : message);
                        // A failure message containing 登录 also opens the login screen after the
                        // toast. An empty message only shows the fallback text.
                        if (!TextUtils.isEmpty(message) && message.contains("登录")) ActivityNavigator.startLogin(UnbindDialog.this.getContext());
                    }

                    // Dismissal waits until the toast, broadcast and listener have run.
                    UnbindDialog.this.dismissAllowingStateLoss();

                } catch (Exception e) {
                    UnbindDialog.this.dismissAllowingStateLoss();
                    ToastUtils.showLong(UnbindDialog.this.getContext(), "取消关联失败");
                }
            }
        });
    }

    public UnbindDialog setUnbindListener(UnbindListener listener) {
        this.unbindListener = listener;

        return this;
    }

    public UnbindDialog setOrgName(String orgName) {
        this.orgName = orgName;

        return this;
    }

    public int initContentView() {
        return 2131559042;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request fires on every onViewCreated, so recreating the view sends another unbind
        // request.
        unbind();
    }

    /**
     * This is called only when the response has Success set to true.
     */
    public interface UnbindListener {

        void onSuccess();
    }
}
