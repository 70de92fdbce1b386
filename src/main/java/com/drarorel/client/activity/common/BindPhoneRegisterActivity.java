/*
 * Completes a third-party login by registering the phone number passed in the launching intent. A
 * verification code is sent as soon as the screen opens, and a 60-second countdown runs on the
 * code button before a resend is allowed. On finish, the third-party bean is filled with the phone
 * number, code and password and posted to the union-ID login endpoint. A reply with ErrorCode
 * E0801 stores the credentials, records the account, broadcasts login and finishes with RESULT_OK;
 * other replies and network failures show a toast. The single countdown timer is shared by the
 * send, failure and destroy paths.
 */
package com.drarorel.client.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.R;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;
import app.net.api.ApiUrls;
import com.drarorel.client.widget.actionbox.LoadingBox;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

public class BindPhoneRegisterActivity extends Activity implements View.OnClickListener {

	private View mBackView;
	private TextView mPhoneView;
	private EditText mCodeEdit;
	private Button mCodeBtn;
	private EditText mPwdEdit;
	private Button mFinishBtn;

	private String mPhoneNum;
	private ThirdLoginBean mBean;
	/**
	 * Set to true by getGode before any code request; checkCode refuses to validate while it is
	 * false.
	 */
	private boolean mSendedCode = false;  //防止第一次验证在未获取验证码的情况下进行验证

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_register);
		// Extras must be read before initView puts mPhoneNum into the phone label, and both must
		// run before getGode, whose request URL uses mPhoneNum and which changes mCodeBtn.
		prepDate();
		initView();
		getGode();
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops pending onTick and onFinish calls, which would otherwise keep writing
		// to mCodeBtn after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}

	private void prepDate() {
		Bundle b = getIntent().getExtras();
		// The number and the bean are read only when a phone extra is present; otherwise both
		// fields stay null.
		if (b != null && b.containsKey("phone")) {
			mPhoneNum = b.getString("phone");
			mBean = (ThirdLoginBean) b.getSerializable("ThirdLoginBean");
		}
	}

	private void initView() {
		mBackView = findViewById(R.id.view_back);
		mPhoneView = findViewById(R.id.tv_phone_num_phone_retister);
		mCodeEdit = findViewById(R.id.et_code_p_retister);
		mCodeBtn = findViewById(R.id.btn_code_phone_retister);
		mPwdEdit = findViewById(R.id.et_pwd_p_retister);
		mFinishBtn = findViewById(R.id.btn_finish_phone_retister);

		mBackView.setOnClickListener(this);
		mCodeBtn.setOnClickListener(this);
		mFinishBtn.setOnClickListener(this);
		mPhoneView.setText(mPhoneNum);
	}

	private void getGode() {
		// The timer is started before the request so that codeRequestFailed, which cancels it,
		// stops a countdown that is already running; the button stays disabled until onFinish
		// re-enables it.
		mSendedCode = true;
		timer.start();
		requestCode();
		mCodeBtn.setEnabled(false);
		mCodeBtn.setTextColor(getResources().getColor(R.color.cbfbfbf));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.view_back:
			ActivityFinisher.finish(this);
			break;

		case R.id.btn_code_phone_retister:
			getGode();
			break;

		case R.id.btn_finish_phone_retister:
			registerAndBind();
			break;
		}
	}

	private void registerAndBind() {
		if (checkCode() && checkPwd()) {
			// The loading box is kept in a static field of LoadingBox, and the request callbacks
			// below dismiss it through that field.
			LoadingBox.mBox = new LoadingBox(this).build();
			LoadingBox.mBox.show();
			postRegisterBindRequest();
		}
	}

	private boolean checkCode() {
		boolean result = false;

		if (!mSendedCode) {
			Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
		} else {
			// The trimmed code must be exactly 6 characters, so " 12345 " trims to 5 and is
			// rejected.
			if (mCodeEdit.getText().toString().trim().length() != 6) {
				Toast.makeText(this, "验证码位数有误", Toast.LENGTH_SHORT).show();
			} else {
				result = true;
			}
		}
		return result;
	}

	private boolean checkPwd() {
		boolean result = false;

		if(XString.isEmpty(mPwdEdit.getText().toString().trim())){
			Toast.makeText(this, "密码为空", Toast.LENGTH_SHORT).show();
		}else{
			// Both checks use the trimmed text, and postRegisterBindRequest sends that same
			// trimmed password.
			if (!RegularUtil.isLegalPassWord(mPwdEdit.getText().toString().trim())) {
				Toast.makeText(this, "密码格式错误", Toast.LENGTH_SHORT).show();
			}else{
				result = true;
			}
		}

		return result;
	}

	/**
	 * Counts 60000 ms in steps of 1000 ms. The field is built with the instance, so it already
	 * exists when onCreate calls getGode.
	 */
	private CountDownTimer timer = new CountDownTimer(60000, 1000) {

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division shows whole seconds: 59400 ms gives "59 秒".
			mCodeBtn.setText(millisUntilFinished / 1000 + " 秒");
		}

		@Override
		public void onFinish() {
			mCodeBtn.setEnabled(true);
			mCodeBtn.setText("重新发送");
			mCodeBtn.setTextColor(getResources().getColor(R.color.c000000));
		}
	};

	private void postRegisterBindRequest() {
		RequestParams params = new RequestParams();
		// The received bean is reused as the request body, with its user name, code and password
		// overwritten; loginSuccess later reads the user name and password back from it.
		mBean.setUserName(mPhoneNum);
		mBean.setYanzhengma(mCodeEdit.getText().toString().trim());
		mBean.setPassword(mPwdEdit.getText().toString().trim());
		params.put("AuthInfo", JSON.toJSONString(mBean));
		CnkiRestClient.post(ApiUrls.LoginWithUnionId, params, new JsonHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				LoadingBox.mBox.dismiss();
				Toast.makeText(BindPhoneRegisterActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				LoadingBox.mBox.dismiss();

				Log.e("devlog", "response --> " + response.toString());

				try {
					// ErrorMessage is read before the code is checked, so a reply missing either
					// key throws JSONException and ends in the catch with no toast and no login.
					String errorCode = response.getString("ErrorCode");
					String errorMessage = response.getString("ErrorMessage");
					if ("E0801".equalsIgnoreCase(errorCode)) {
						String uid = response.getString("UID");
						loginSuccess(uid);
					} else {
						Toast.makeText(BindPhoneRegisterActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				LoadingBox.mBox.dismiss();
				Toast.makeText(BindPhoneRegisterActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
			}

		});
	}

	/**
	 * Persists the user name, password and UID, adds the account to the local table, and sends the
	 * avatar and login broadcasts before returning RESULT_OK to the caller.
	 */
	private void loginSuccess(String loginUID) {
		AccountUtil.putUserName(this, mBean.getUserName());
		AccountUtil.putPassWord(this, mBean.getPassword());
		AccountUtil.putLoginUID(this, loginUID);

		AccountBean account = new AccountBean(mBean.getUserName(), mBean.getPassword());
		AcounTable.getInstance(this).insertAccount(account);

		BroadcastSender.sendAcountAvatarAction(this);
		BroadcastSender.sendLoginSuccessAction(this);

		setResult(RESULT_OK);
		finish();
	}

	// 请求地址：GetActivationCode/用户名/设备号
	private void requestCode() {
		String username = mPhoneNum;
		String devicesn = XSystem.getDeviceId(this);
		String scodeurl = ApiUrls.GetActivationCode + "/" + username + "/" + devicesn;
		CnkiRestClient.get(scodeurl, null, new JsonHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				codeRequestFailed();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				codeRequestFailed();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				// A successful reply is only logged, and the countdown keeps running until the
				// resend is allowed.
				Log.d("devlog", "success" + response.toString());
			}

		});
	}

	private void codeRequestFailed() {
		timer.cancel();
		// A cancelled timer does not call onFinish, so it is called directly here to re-enable the
		// button and show the resend text at once.
		timer.onFinish();
		Toast.makeText(this, "获取验证码失败", Toast.LENGTH_SHORT).show();
	}

}
