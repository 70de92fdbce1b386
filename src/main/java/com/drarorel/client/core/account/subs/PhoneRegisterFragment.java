/*
 * Collects a phone number for registration behind an agreement checkbox and checks it with two
 * chained requests before opening PhoneRegisterActivity. onNextAction either submits or shows
 * AgreementDialog, whose callback only ticks the box. For a submit, submitPhone validates locally
 * and verifyMobile asks the server whether the number is valid. Only then does verifyUsername ask
 * whether it already has an account. One LoadingDialog stays up across both requests and is
 * dismissed on the ending paths. Checkbox changes go to an outside listener, and
 * setAgreementChecked lets that listener set the box back without looping.
 */
package com.drarorel.client.core.account.subs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import app.dialog5.AgreementDialog;
import com.drarorel.client.module.common.support.LoadingDialog;
import app.net.api.ApiUrls;
import com.drarorel.client.core.account.main.activity.PhoneRegisterActivity;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;

import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.StringUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ValidateUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class PhoneRegisterFragment extends BaseFragment3 {

    /**
     * onActivityResult reacts only when both codes match; verifyUsername starts the activity with
     * the literal 888, equal to this value.
     */
    public static int REQUEST_REGISTER = 888;
    public static int RESULT_REGISTERED = 889;

    @BindView(R.id.et_register_phone_retister_fragment)
    EditText mPhoneEdit;
    @BindView(R.id.agree_box)
    CheckBox mCheckBox;

    private LoadingDialog loadingDialog;

    /**
     * Receives each checkbox change forwarded by dispatchCheckChanged; while null, changes are not
     * passed on.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;

    public static PhoneRegisterFragment newInstance() {
        return new PhoneRegisterFragment();
    }

    private void init() {
        initView();
    }

    private void initView() {
        loadingDialog = new LoadingDialog(getChildFragmentManager());

        mCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> dispatchCheckChanged(compoundButton, checked));
    }

    private void dispatchCheckChanged(CompoundButton button, boolean checked) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(button, checked);
        }
    }

    public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    /**
     * Because an unchanged state causes no setChecked call, a listener that syncs several boxes,
     * including this one, does not set off a new round of callbacks.
     */
    public void setAgreementChecked(boolean checked) {
        if (mCheckBox.isChecked() != checked) {
            mCheckBox.setChecked(checked);
        }
    }

    @OnClick
    public void onNextAction() {
        // When unchecked, nothing is sent; after the dialog ticks the box the user must tap next
        // again to submit.
        if (mCheckBox.isChecked()) {
            submitPhone();
        } else {
            AgreementDialog.show(getChildFragmentManager(), () -> checkAgreement());
        }
    }

    /*
     * 勾选用户协议
     * */
    private void checkAgreement() {
        mCheckBox.setChecked(true);
    }

    @OnClick
    public void onPrivacyAction(View view) {
        final int id = view.getId();
        // Tapping the text beside the box toggles it, and that change is also forwarded through
        // dispatchCheckChanged.
        if (id == R.id.agreement_left_text) {
            mCheckBox.setChecked(!mCheckBox.isChecked());
        } else if (id == R.id.agreement) {
            ActivityNavigator.startCommonWebView(getContext(), "中国知网使用协议", ApiUrls.getAgreementUrl(), false);
        } else if (id == R.id.privacy) {
            ActivityNavigator.startCommonWebView(getContext(), "隐私政策", ApiUrls.getPrivacyUrl(), false);
        }
    }

    /*
     * Submit phone number
     * */
    private void submitPhone() {
        // Trimmed before both checks, so input made only of spaces counts as empty.
        final String mobile = mPhoneEdit.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            if (ValidateUtils.isMobile(mobile)) {
                verifyMobile(mobile);
            } else {
                Toast.makeText(getActivity(), "请输入合法手机号", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
     * Check whether the phone number is already registered as an account
     * */
    private void verifyUsername(final String mobile) {
        // Sent as a V5 form. A Success of false continues registration with this number; true
        // shows the server's Message instead.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", "username");
        params.put("account", mobile);
        ApiClient.postVersionedForm("V5", ApiUrls.getAccountCheckUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                com.orhanobut.logger.Logger.d("dev onFailure " + exception);
                loadingDialog.dismiss();
                ToastUtils.show(getContext(), "网络超时，请稍后重试");
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                // Returns early if the fragment is gone, leaving the loading dialog as it is.
                if (getActivity() == null || !isAdded())
                    return;
                try {
                    com.orhanobut.logger.Logger.d("dev onSuccess " + response);

                    loadingDialog.dismiss();

                    JSONObject object = JSON.parseObject(response);

                    boolean success = object.getBooleanValue("Success");
                    String message = object.getString("Message");

                    if (!success) {
                        // The phone extra is read from the field again, trimmed the same way as in
                        // submitPhone.
                        Intent intent = new Intent(getActivity(), PhoneRegisterActivity.class);
                        intent.putExtra("phone", mPhoneEdit.getText().toString().trim());
                        startActivityForResult(intent, 888);
                    } else {
                        ToastUtils.show(getContext(), message);
                    }
                } catch (Exception e) {
                    ToastUtils.show(getContext(), "数据解析失败");
                }
            }
        });
    }

    /*
     * Verify the Authenticity of the number of mobile phone
     * */
    private void verifyMobile(final String mobile) {
        // Dismissed later by verifyUsername; every path here that does not go on to verifyUsername
        // dismisses it itself.
        loadingDialog.show("加载中...");
        JSONObject object = new JSONObject();
        object.put("type", "mobile");
        object.put("key", mobile);

        String jsonString = object.toJSONString();
        ApiClient.postVersionedJson("V5", ApiUrls.getMobileCheckUrl(), jsonString, new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                com.orhanobut.logger.Logger.d("dev onFailure " + exception);
                ToastUtils.show(getContext(), "网络超时，请稍后重试");
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int code, Headers headers, String response) {
                if (getActivity() == null || !isAdded())
                    return;
                try {
                    com.orhanobut.logger.Logger.d("dev onSuccess " + response);
                    JSONObject object = JSON.parseObject(response);
                    int result = object.getIntValue("Code");
                    String error = object.getString("Message");
                    // Only Code 1 goes on to read Rows as a boolean. True continues to the account
                    // check with the dialog still showing, false shows a format error, and any
                    // other code shows the server's Message.
                    if (result == 1) {
                        boolean success = object.getBooleanValue("Rows");
                        if (success) {
                            verifyUsername(mobile);
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.show(getContext(), "手机号格式错误");
                        }
                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.show(getContext(), error);
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    ToastUtils.show(getContext(), "数据解析失败");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when PhoneRegisterActivity returns RESULT_REGISTERED for this request; it then
        // calls openAfterRegister and finishes the host activity.
        if (resultCode == PhoneRegisterFragment.RESULT_REGISTERED && requestCode == PhoneRegisterFragment.REQUEST_REGISTER) {
            ActivityNavigator.openAfterRegister(getActivity());
            ActivityNavigator.finish(getActivity());
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_phone_register;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end are paired under the same page name in onResume and onPause, so the span
        // counted is the time the page is resumed.
        StatService.onPageStart(getActivity(), "PhoneRegisterFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PhoneRegisterFragment");
    }

}
