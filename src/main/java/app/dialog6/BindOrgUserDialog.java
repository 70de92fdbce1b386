/*
 * Shows a centered, cancelable dialog that displays a given name and, on a button tap, sends a
 * bind request for a user name with no password. Callers use the static show, which delegates to
 * Companion to set the display name, user name and listener before showing. init runs from
 * onViewCreated to fill the label and wire the button. The callback hides the loading controller,
 * then either notifies the listener, broadcasts and dismisses on success, or toasts the server
 * message or a generic failure text.
 */
package app.dialog6;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.address.AddressSelectListener;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

public final class BindOrgUserDialog extends com.lanvarix.cube.library.b_2<BindOrgUserDialog> {
    /**
     * showName is only displayed. userName is the value sent as orgname in the request.
     */
    private String showName = "";
    private String userName = "";
    private AddressSelectListener bindListener;
    private LoadingController loadingDialog;

    /**
     * Static helpers that the anonymous callback and the click lambda call to reach private state.
     */
    public static final AddressSelectListener getBindListener(BindOrgUserDialog dialog) {
        return dialog.bindListener;
    }

    public static final void dismissLoading(BindOrgUserDialog why) {
       why.hideLoading();
    }

    private static final void onBindClick(BindOrgUserDialog why, View it) {
        why.bind();
    }

    public static final void show(FragmentManager fragmentManager, String showName, String userName, AddressSelectListener listener) {
        companion.show(fragmentManager, showName, userName, listener);
    }

    private void init() {
        // requireFragmentManager throws when the fragment is not attached, which cannot happen
        // during onViewCreated.
        loadingDialog = new LoadingController(requireFragmentManager());

        ((AppCompatTextView)(findViewById(2131368244))).setText(showName);

        View bindButton =  findViewById( 2131368242);
        bindButton.setOnClickListener((view) -> {
            onBindClick(this, view);
        });
    }

    private void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Posts to the same user-bind URL as the password dialog. oType "2" and the absence of
     * orgpasswd set this request apart.
     */
    private void bind() {
        loadingDialog.showWithMessage("关联中...");

        // map2 is the same map object, so the puts land in the map that is serialized below.
        Map map = new LinkedHashMap<>();
        Map map2 = map;
        map2.put("orgname", userName);
        map2.put("appid", GuidManager.getOrCreateGuid());
        map2.put("Platform", "demo-android-phone");
        map2.put("oType", "2");
        map2.put("openid", AccountPrefs.getOpenId());
        map2.put("canOperateInOtherPlatform", Boolean.TRUE);
        map2.put("isAllowRoam", Boolean.TRUE);
        map2.put("bindType", 1);

        String body = JSON.toJSONString(map);

        HttpRequests.postJsonWithPayload(ApiUrls.userBindUrl(), body, new ActivityAwareCallback(this) {


            // Every transport error ends with the loading indicator hidden and a generic failure
            // toast. The dialog stays open.
            public void onError(Exception e) {
                BindOrgUserDialog.dismissLoading(BindOrgUserDialog.this);
                ToastUtils.showLong(BindOrgUserDialog.this.getContext(), "关联失败");
            }


            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                try {
                    BindOrgUserDialog.dismissLoading(BindOrgUserDialog.this);

                    JSONObject json = JSON.parseObject(responseBody);

                    boolean success = json.getBooleanValue("Success");
                    String message = json.getString("Message");

                    // A missing Success key reads as false, so such responses take the failure
                    // branch.
                    if (BindOrgUserDialog.this.isAdded() && success) {
                        AddressSelectListener listener = BindOrgUserDialog.getBindListener(BindOrgUserDialog.this);

                        // This call has no null check, so a listener must have been passed to
                        // show.
                        listener.onSuccess();
                        AppBroadcasts.notifyOrgBindUpdate();

                        Context context = BindOrgUserDialog.this.getContext();
                        ToastUtils.showLong(context, "关联成功");

                        BindOrgUserDialog.this.dismissAllowingStateLoss();
                    } else {
                        Context context = BindOrgUserDialog.this.getContext();

                        // For example, a response with Success false and an empty Message shows
                        // the generic failure text.
                        ToastUtils.showLong(context, TextUtils.isEmpty(message) ? "关联失败" : message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showLong(BindOrgUserDialog.this.getContext(), "关联失败");
                }

            }
        });
    }

    public int initContentView() {
        return 2131559043;
    }

    public BindOrgUserDialog setBindListener(AddressSelectListener listener) {
        bindListener = listener;
        return this;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public BindOrgUserDialog setShowName(String showName) {
        this.showName = showName;
        return this;
    }

    public BindOrgUserDialog setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Chains the setters and then the display settings. Each requireNonNull throws only if a
     * setter returned null.
     */
    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fragmentManager, String showName, String userName, AddressSelectListener listener) {
            BindOrgUserDialog instance = new BindOrgUserDialog();

            BindOrgUserDialog dialog = instance.setShowName(showName)
                    .setUserName(userName)
                    .setBindListener(listener)
                    .setGravity(Gravity.CENTER);

            Objects.requireNonNull(dialog);

            dialog = dialog.setAnimation(0);

            Objects.requireNonNull(dialog);

            dialog = dialog.setCancelAble(true);

            Objects.requireNonNull(dialog);

            dialog.show(fragmentManager);
        }
    }

    public static final Companion companion = new Companion();
}
