/*
 * Shows a centered, cancelable dialog with two text inputs and sends an organization bind request
 * built from them. Both inputs share one InputWatcher, which restyles the bind button on every
 * edit. A tap on the bind button runs submit, which checks connectivity and non-empty input before
 * bindOrg posts JSON to the user-bind URL. The network callback hides the loading controller
 * first. On a Success flag while the fragment is still added, it notifies the listener, broadcasts
 * a bind update and dismisses; otherwise it toasts the server message.
 */
package app.dialog6;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.account2.GuidManager;
import app.address.AddressSelectListener;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import log.Logger;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.KeyboardUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;

public class BindOrgPasswordDialog extends com.lanvarix.cube.library.b_2<BindOrgPasswordDialog> implements View.OnClickListener {
    /**
     * Both fields start empty and are overwritten on each submit. The callback also shows orgName
     * as the toast text when the server sends no Message.
     */
    private String orgName = "";
    private String password = "";
    private LoadingController loadingDialog;
    private AppCompatEditText passwordInput;
    private AppCompatTextView bindButton;
    private AppCompatEditText orgNameInput;
    private AddressSelectListener listener;

    /**
     * Static accessors that the anonymous callback in bindOrg uses to reach the listener, the
     * stored name and hideLoading.
     */
    static AddressSelectListener getListener(BindOrgPasswordDialog dialog) {
        return dialog.listener;
    }

    static String getOrgName(BindOrgPasswordDialog dialog) {
        return dialog.orgName;
    }

    static void hideLoadingFor(BindOrgPasswordDialog dialog) {
        dialog.hideLoading();
    }

    /**
     * Each edit re-reads both inputs and trims them. The first background resource is used only
     * when neither value is empty. For example, "abc" with a password of "  " trims to an empty
     * password and selects the second resource.
     */
    private void updateButtonBackground() {
        String text = Objects.requireNonNull(orgNameInput.getText()).toString().trim();
        String password = Objects.requireNonNull(passwordInput.getText()).toString().trim();
               bindButton.setBackgroundResource(
                !StringUtils.anyEmpty(new String[]{text, password})
                        ? 2131231440
                        : 2131231442
                );
    }

    /**
     * The keyboard is hidden before any check, so it closes even when the request is refused. When
     * offline, only a toast is shown and the stored fields keep their previous values.
     */
    private void submit() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtils.showLong(getContext(), "网络连接失败，请检查网络设置");
        } else {
            this.password = Objects.requireNonNull(orgNameInput.getText()).toString().trim();

            this.orgName = Objects.requireNonNull(passwordInput.getText()).toString().trim();

            // Both trimmed values must be non-empty. Otherwise only a toast is shown and no
            // request or loading indicator starts.
            if (!StringUtils.isEmpty(this.orgName) && !StringUtils.isEmpty(this.password)) {
                bindOrg();
            } else {
                ToastUtils.showLong(getContext(), "机构账号或密码不能为空");
            }
        }
    }

    /**
     * Runs from onViewCreated, so the views exist before the watcher or a click can call
     * updateButtonBackground or submit.
     */
    private void initViews(View view) {
        orgNameInput = view.findViewById(2131372014);

        passwordInput = view.findViewById(2131362080);

        bindButton= view.findViewById(2131372244);

        // Built on the child fragment manager. bindOrg calls it without a null check, so it must
        // exist before any submit.
        this.loadingDialog = new LoadingController(getChildFragmentManager());

        // Both views route to onClick: the first dismisses the dialog and the second submits.
        view.findViewById(2131364965).setOnClickListener(this);

        view.findViewById(2131372244).setOnClickListener(this);

        BindOrgPasswordDialog.InputWatcher watcher = new BindOrgPasswordDialog.InputWatcher();

        orgNameInput.addTextChangedListener(watcher);

        passwordInput.addTextChangedListener(watcher);
    }

    /**
     * The listener should be non-null, because the success branch calls onSuccess on it without
     * checking.
     */
    public static void show(FragmentManager fragmentManager, AddressSelectListener listener) {

        new BindOrgPasswordDialog().setListener(listener).setGravity(Gravity.CENTER).setAnimation(0).setCancelAble(true).show(fragmentManager);
    }

    private void hideLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    private BindOrgPasswordDialog setListener(AddressSelectListener listener) {
        this.listener = listener;

        return this;
    }


    /**
     * A LinkedHashMap keeps the keys in insertion order when they are serialized. bindType 1 with
     * oType "0" marks a password bind; the user-name bind sends oType "2" and unbinding sends
     * bindType 2.
     */
    private void bindOrg() {

        this.loadingDialog.showWithMessage("关联中...");

        AbstractMap map = new LinkedHashMap<>();

        map.put("orgname", this.orgName);
        map.put("orgpasswd", this.password);
        map.put("appid", GuidManager.getOrCreateGuid());
        map.put("Platform", "demo-android-phone");
        map.put("oType", "0");
        map.put("openid", AccountPrefs.getOpenId());
        map.put("canOperateInOtherPlatform", Boolean.TRUE);
        map.put("isAllowRoam", Boolean.TRUE);
        map.put("bindType", 1);
        String body = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.userBindUrl(), body, new ActivityAwareCallback(this) {

            // Any transport exception hides the loading indicator and shows the same timeout
            // toast.
            public void onError(Exception e) {
                BindOrgPasswordDialog.hideLoadingFor(BindOrgPasswordDialog.this);
                ToastUtils.showLong(BindOrgPasswordDialog.this.getContext(), "网络超时");
            }

            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                // Parsing or a missing body raises an exception inside this block, which leads to
                // the generic failure toast in the catch.
                try {
                    BindOrgPasswordDialog.hideLoadingFor(BindOrgPasswordDialog.this);

                    JSONObject json = JSON.parseObject(responseBody);


                    // getBooleanValue yields false when the key is absent, so a response without
                    // Success is treated as a failure.
                    boolean success = json.getBooleanValue("Success");
                    String message = json.getString("Message");

                    if (StringUtils.isEmpty(message)) {
                        message = BindOrgPasswordDialog.getOrgName(BindOrgPasswordDialog.this);
                    }

                    // If the dialog was removed before the response arrived, even a successful
                    // response only shows its message. The listener is not called.
                    if (BindOrgPasswordDialog.this.isAdded() && success) {
                        BindOrgPasswordDialog.getListener(BindOrgPasswordDialog.this).onSuccess();
                        AppBroadcasts.notifyOrgBindUpdate();
                        ToastUtils.showLong(BindOrgPasswordDialog.this.getContext(), "关联成功");
                        BindOrgPasswordDialog.this.dismissAllowingStateLoss();
                    } else {
                        ToastUtils.showLong(BindOrgPasswordDialog.this.getContext(), message);
                    }

                } catch (Exception e) {

                    e.printStackTrace();

                    Logger.log(e.toString());

                    ToastUtils.showLong(BindOrgPasswordDialog.this.getContext(), "关联失败");
                }

            }
        });
    }

    public int initContentView() {
        return 2131559044;
    }

    /**
     * The dismiss view is tested first; any other id except the bind button is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != 2131364965) {
            if (id == 2131372244) {
                this.submit();
            }
        } else {
            this.dismissAllowingStateLoss();
        }
    }

    /**
     * Clearing the listener drops the reference to the caller. The success branch runs only while
     * the dialog is added, so it does not see this null.
     */
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews(view);
    }

    /**
     * One instance serves both inputs. Only afterTextChanged acts, so the button updates once per
     * edit after the text is final.
     */
    class InputWatcher implements TextWatcher {

        public void afterTextChanged(Editable s) {
            updateButtonBackground();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
