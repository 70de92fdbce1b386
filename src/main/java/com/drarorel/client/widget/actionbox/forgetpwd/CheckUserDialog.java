/*
 * Loading DialogFragment that looks up a user name with the find-password service and opens the
 * matching recovery screen. The caller chains setMessage and setUserName and then calls
 * showDialog. Once the view exists, the message is shown and the CheckInfo request is posted. If
 * the reply has error 1, its content chooses the screen: a missing UserName leads to service
 * recovery with the typed name, otherwise phone comes first, then email, then service. Every
 * outcome dismisses the dialog, the success path and the network-failure path after a one-second
 * delay when the text view exists.
 */
package com.drarorel.client.widget.actionbox.forgetpwd;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

public class CheckUserDialog extends DialogFragment {

    private String mMessage;
    private String mUserName;
    TextView mTextView;

    public static CheckUserDialog newInstance() {
        return new CheckUserDialog();
    }

    public CheckUserDialog setMessage(String msg) {
        mMessage = msg;
        return this;
    }

    public CheckUserDialog setUserName(String userName) {
        mUserName = userName;
        return this;
    }

    /**
     * The fragment is added under the tag "loadingDialog". commitAllowingStateLoss lets the commit
     * go through even after the host has saved its state. A null manager does nothing.
     */
    public void showDialog(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, "loadingDialog");
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment's dialog already exists here. It is untitled and cannot be cancelled by an
        // outside touch or the cancel flag, so only this class's own dismiss calls close it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Swallow the back key so the loading dialog cannot be closed
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return inflater.inflate(R.layout.layout_loading, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The request starts after initView, so mTextView is normally set before any callback
        // posts through it.
        requestData();
    }

    private void initView(View view) {
        mTextView = view.findViewById(R.id.tv_msg);
        // A null or empty message hides the text, leaving only the loading layout.
        if (!TextUtils.isEmpty(mMessage)) {
            mTextView.setText(mMessage);
        } else {
            mTextView.setVisibility(View.GONE);
        }
    }

    private void requestData() {
        RequestParams params = new RequestParams();
        // The server is asked to run CheckInfo with the user name as its parameter.
        params.put("Command", "CheckInfo");
        params.put("Parameter", mUserName);

        CnkiRestClient.post(WebService.getFindPassword(), params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if (mTextView != null) {
                    // With a view, the dismiss is delayed one second through it; without one, it
                    // happens at once. The timeout toast shows immediately in both cases.
                    mTextView.postDelayed(CheckUserDialog.this::dismissAllowingStateLoss, 1000);
                    ToastUtils.failure(getContext(), "网络超时，请检查网络后重试。");
                } else {
                    dismissAllowingStateLoss();
                    ToastUtils.failure(getContext(), "网络超时，请检查网络后重试。");
                }

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The status code is not examined; the raw body goes straight to doResponse.
                CheckUserDialog.this.doResponse(responseString);

            }
        });
    }

    public void doResponse(String resp) {
        Logger.e("sam success resp: " + resp);
        try {
            JSONObject jsonObject = JSON.parseObject(resp);
            // fastjson getIntValue yields 0 for a missing key, so a reply without "error" takes
            // the failure branch. A missing "content" object makes the reads below throw, which
            // the catch turns into the same failure toast.
            if (jsonObject.getIntValue("error") == 1) {
                String userName = jsonObject.getJSONObject("content").getString("UserName");
                String email = jsonObject.getJSONObject("content").getString("Email");
                String phone = jsonObject.getJSONObject("content").getString("Mobile");
                jsonObject.getJSONObject("content").getString("Question");
                if (mTextView != null) {
                    mTextView.postDelayed(() -> {
                        // Routing example: UserName "abc" with empty Mobile and Email "a@b" opens
                        // email recovery with "abc". An empty UserName falls back to service
                        // recovery with the name the user typed.
                        if (XString.isEmpty(userName)) {
                            ActivityLauncher.startFindPwdByServiceActivity(getActivity(), mUserName);
                        } else {
                            if (!XString.isEmpty(phone)) {
                                ActivityLauncher.startFindPwdByPhoneActivity(getActivity(), userName, phone, email);
                            } else if (!XString.isEmpty(email)) {
                                ActivityLauncher.startFindPwdByEmailActivity(getActivity(), userName, email);
                            } else {
                                ActivityLauncher.startFindPwdByServiceActivity(getActivity(), userName);

                            }
                        }
                        dismissAllowingStateLoss();
                    }, 1000);
                } else {
                    dismissAllowingStateLoss();
                    ToastUtils.failure(getContext(), "找回失败，请重试。");
                }


            } else {
                dismissAllowingStateLoss();
                ToastUtils.failure(getContext(), "找回失败，请重试。");
            }
        } catch (Exception e) {
            dismissAllowingStateLoss();
            ToastUtils.failure(getContext(), "找回失败，请重试。");

        }

    }
}
