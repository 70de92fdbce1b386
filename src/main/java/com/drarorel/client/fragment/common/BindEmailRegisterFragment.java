package com.drarorel.client.fragment.common;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.widget.actionbox.LoadingBox;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import app.net.api.ApiUrls;
import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

/**
 * 第三方账号注册（邮箱）：邮箱与密码随第三方信息一起提交，注册并绑定（同 BindPhoneRegisterActivity 的请求）
 */
public class BindEmailRegisterFragment extends Fragment implements View.OnClickListener {

    private EditText mEmailEdit;
    private EditText mPwdEdit;
    private ThirdLoginBean mBean;

    public static Fragment getInstance(ThirdLoginBean bean) {
        BindEmailRegisterFragment fragment = new BindEmailRegisterFragment();
        Bundle args = new Bundle();
        args.putSerializable("ThirdLoginBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBean = (ThirdLoginBean) getArguments().getSerializable("ThirdLoginBean");
        mEmailEdit = view.findViewById(R.id.et_register_email_email_retister_fragment);
        mPwdEdit = view.findViewById(R.id.et_pwd_email_register_fragment);
        view.findViewById(R.id.et_register_email_clean).setOnClickListener(this);
        view.findViewById(R.id.et_register_email_password_clean).setOnClickListener(this);
        view.findViewById(R.id.btn_email_register_fragment).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_register_email_clean:
                mEmailEdit.setText("");
                break;
            case R.id.et_register_email_password_clean:
                mPwdEdit.setText("");
                break;
            case R.id.btn_email_register_fragment:
                submit();
                break;
        }
    }

    private void submit() {
        if (!RegularUtil.isEmail(mEmailEdit.getText().toString())
                || !RegularUtil.isLegalPassWord(mPwdEdit.getText().toString())) {
            Toast.makeText(getActivity(), "邮箱或密码有误", Toast.LENGTH_LONG).show();
            return;
        }
        LoadingBox.mBox = new LoadingBox(getActivity()).build();
        LoadingBox.mBox.show();
        postRegisterBindRequest();
    }

    private void postRegisterBindRequest() {
        RequestParams params = new RequestParams();
        mBean.setUserName(mEmailEdit.getText().toString().trim());
        mBean.setPassword(mPwdEdit.getText().toString().trim());
        params.put("AuthInfo", JSON.toJSONString(mBean));
        CnkiRestClient.post(ApiUrls.LoginWithUnionId, params, new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                LoadingBox.mBox.dismiss();
                try {
                    String errorCode = response.getString("ErrorCode");
                    String errorMessage = response.getString("ErrorMessage");
                    if ("E0801".equalsIgnoreCase(errorCode)) {
                        loginSuccess(response.getString("UID"));
                    } else {
                        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                LoadingBox.mBox.dismiss();
                Toast.makeText(getActivity(), "网络连接超时", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                LoadingBox.mBox.dismiss();
                Toast.makeText(getActivity(), "网络连接超时", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loginSuccess(String loginUID) {
        Activity activity = getActivity();
        AccountUtil.putUserName(activity, mBean.getUserName());
        AccountUtil.putPassWord(activity, mBean.getPassword());
        AccountUtil.putLoginUID(activity, loginUID);
        AcounTable.getInstance(activity).insertAccount(new AccountBean(mBean.getUserName(), mBean.getPassword()));
        BroadcastSender.sendAcountAvatarAction(activity);
        BroadcastSender.sendLoginSuccessAction(activity);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
