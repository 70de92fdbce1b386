/*
 * Collects a phone number, checks it, and passes it to the phone registration activity as the
 * "phone" extra while waiting for that activity's result. When it returns resultCode 889 for
 * request code 888, the fragment opens the guide screen and finishes its host. A tap on the
 * privacy row opens the privacy agreement.
 */
package com.drarorel.client.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.account.PhoneRegisterActivity;
import com.drarorel.client.activity.common.PrivacyAgreementActivity;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.string.XString;

public class PhoneRegisterFragment extends Fragment implements View.OnClickListener {

    /**
     * Request/result pair checked in onActivityResult; RESULT_OK here is this class's own 889, not
     * Activity.RESULT_OK (-1), so only a returned code of 889 passes the check.
     */
    public static int REQUEST_CODE = 888;
    public static int RESULT_OK = 889;

    private EditText mPhoneEdit;
    private Button mNextBtn;
    private View mPrivacyView;

    public static Fragment getInstance() {
        return new PhoneRegisterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view){
        mPhoneEdit = view.findViewById(R.id.et_register_phone_retister_fragment);
        mNextBtn = view.findViewById(R.id.btn_phone_register_fragment);
        mPrivacyView = view.findViewById(R.id.ll_privacy_content);
        mNextBtn.setOnClickListener(this);
        mPrivacyView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_phone_register_fragment:
                next();
                break;

            case R.id.ll_privacy_content:
                Intent intentPrivacy = new Intent(getActivity(), PrivacyAgreementActivity.class);
                startActivity(intentPrivacy);
                break;
        }
    }

    private void next(){
        // Empty input gets its own prompt before the format check, so the two messages stay
        // distinct.
        if(XString.isEmpty(mPhoneEdit.getText().toString())){
            Toast.makeText(getActivity(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if(RegularUtil.isPhone(mPhoneEdit.getText().toString())){
            Intent intent = new Intent(getActivity(), PhoneRegisterActivity.class);
            intent.putExtra("phone", mPhoneEdit.getText().toString());
            // The literal 888 equals REQUEST_CODE, which onActivityResult compares against.
            startActivityForResult(intent, 888);
        }
        else{
            Toast.makeText(getActivity(), "请输入合法手机号", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result, such as the user backing out, leaves this screen as it is.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE){
            ActivityLauncher.startGuideActivity(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "PhoneRegisterFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "PhoneRegisterFragment");
    }
}
