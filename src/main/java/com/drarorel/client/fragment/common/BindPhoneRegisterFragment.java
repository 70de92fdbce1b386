package com.drarorel.client.fragment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.BindPhoneRegisterActivity;
import com.drarorel.client.activity.common.PrivacyAgreementActivity;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.string.XString;

/**
 * 第三方账号注册（手机号）：输入手机号后到 BindPhoneRegisterActivity 完成验证码、密码与绑定
 */
public class BindPhoneRegisterFragment extends Fragment implements View.OnClickListener {

    private static final int REQUEST_CODE = 888;

    private EditText mPhoneEdit;
    private ThirdLoginBean mBean;

    public static Fragment getInstance(ThirdLoginBean bean) {
        BindPhoneRegisterFragment fragment = new BindPhoneRegisterFragment();
        Bundle args = new Bundle();
        args.putSerializable("ThirdLoginBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBean = (ThirdLoginBean) getArguments().getSerializable("ThirdLoginBean");
        mPhoneEdit = view.findViewById(R.id.et_register_phone_retister_fragment);
        Button nextBtn = view.findViewById(R.id.btn_phone_register_fragment);
        nextBtn.setOnClickListener(this);
        view.findViewById(R.id.ll_privacy_content).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_register_fragment:
                next();
                break;
            case R.id.ll_privacy_content:
                startActivity(new Intent(getActivity(), PrivacyAgreementActivity.class));
                break;
        }
    }

    private void next() {
        String phone = mPhoneEdit.getText().toString();
        if (XString.isEmpty(phone)) {
            Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (RegularUtil.isPhone(phone)) {
            Intent intent = new Intent(getActivity(), BindPhoneRegisterActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("ThirdLoginBean", mBean);
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            Toast.makeText(getActivity(), "请输入合法手机号", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注册并绑定成功：注册页带着成功结果关闭，绑定页随之关闭
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
