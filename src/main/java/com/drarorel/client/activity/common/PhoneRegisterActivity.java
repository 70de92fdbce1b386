/*
 * Runs the second step of phone-number registration: it takes the phone number from the intent
 * extra "phone", asks the server for a verification code as soon as it opens, and counts down 60
 * seconds on the code button before a new request is allowed. When the user taps finish, the code
 * and password are checked, a RegisterBean is built from the screen and posted as JSON, and the
 * reply's ErrorCode decides the outcome. On success the credentials are stored, login broadcasts
 * are sent, and a full-screen popup sets RESULT_OK and closes the activity. The timer, the
 * mSendedCode flag, registerInfo and the static LoadingBox.mBox are shared between these steps and
 * the asynchronous HTTP callbacks.
 */
package com.drarorel.client.activity.common;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.bean.RegisterBean;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.fragment.common.PhoneRegisterFragment;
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
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneRegisterActivity extends Activity implements View.OnClickListener{

	private View mBackView;
	private TextView mPhoneView;
	private EditText mCodeEdit;
	private Button mCodeBtn;
	private EditText mPwdEdit;
	private Button mFinishBtn;
	
	/**
	 * Stays null when the intent has no "phone" extra, and is then used as is for the label, the
	 * code URL and the registration bean.
	 */
	private String mPhoneNum;
	/**
	 * getGode sets this to true, and onCreate always calls getGode, so checkCode's first branch
	 * only matters if that call order changes.
	 */
	private boolean mSendedCode = false;
	/**
	 * initRegisterInfo rebuilds this just before each post, and saveUserInfo reads it again when
	 * the reply arrives, so it must not be reset in between.
	 */
	private RegisterBean registerInfo;//注册信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_register);
		// prepDate must run first because initView shows mPhoneNum, and getGode must run after
		// initView because it changes mCodeBtn.
		prepDate();
		initView();
		getGode();
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick from writing to the button after the activity has been
		// destroyed.
		timer.cancel();
		super.onDestroy();
	}

	private void prepDate() {
		Bundle bundle = getIntent().getExtras();
		if(null !=bundle ){
			if(bundle.containsKey("phone")){
				mPhoneNum = bundle.getString("phone");
			}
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
	
	//一分钟倒计时
	private CountDownTimer timer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        	// Integer division drops the remainder, so 59400 ms left shows as "59 秒".
        	mCodeBtn.setText(millisUntilFinished /1000+" 秒");
        }
        @Override
        public void onFinish() {
        	// Re-enabling the button is the only way getGode can be reached again from the screen.
        	mCodeBtn.setEnabled(true);
        	mCodeBtn.setText("重新发送");
        	mCodeBtn.setTextColor(getResources().getColor(R.color.c000000));
        }
    };
    
    /**
     * Sets the flag, starts the countdown and fires the request before disabling the button, so
     * the button stays disabled until onFinish runs, either after 60 seconds or from a failure
     * callback.
     */
    private void getGode() {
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
			register();
			break;
		}
	}

	/**
	 * 注册
	 */
	private void register() {
		// Checks run in order: the code first, then an empty password, then the RegularUtil rule,
		// and only a request that passes all three shows the loading box.
		if(checkCode()){
			if(XString.isEmpty(mPwdEdit.getText().toString())){
				Toast.makeText(this, "密码为空", Toast.LENGTH_SHORT).show();
			}else if(RegularUtil.isLegalPassWord(mPwdEdit.getText().toString())){
				// The box is held in a static field because the HTTP callbacks dismiss it through
				// that same reference.
				LoadingBox.mBox = new LoadingBox(this).build();
				LoadingBox.mBox.show();
				initRegisterInfo();
				postRegisterRequest(registerInfo);
			}else{
				Toast.makeText(this, "密码格式错误", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * 初始化注册信息
	 */
	private void initRegisterInfo() {
		registerInfo = new RegisterBean();
		registerInfo.setUserName(mPhoneNum);
		registerInfo.setUserPassword(mPwdEdit.getText().toString());
		registerInfo.setUserType("mobile");
		registerInfo.setPlatform("android");
		registerInfo.setCaptcha(mCodeEdit.getText().toString());
		registerInfo.setDeviceSn(XSystem.getDeviceId(this.getApplicationContext()));
		registerInfo.setTelephone(mPhoneNum);
	}

	/**
	 * 验证验证码
	 * @return
	 */
	private boolean checkCode(){
		// Only the length is checked here: "12345" fails with a toast, while any six characters
		// pass to the server.
		if(!mSendedCode){
			Toast.makeText(this, "请先获取验证码", Toast.LENGTH_SHORT).show();
		}else if(mCodeEdit.getText().toString().length() != 6){
			Toast.makeText(this, "验证码位数有误", Toast.LENGTH_SHORT).show();
		}else{
			return true;
		}
		return false;
	}
	
	/**
	 * 注册
	 * @param registerInfo
	 */
	private void postRegisterRequest(RegisterBean registerInfo) {
		String registerJson = registerInfo.getJson();
		RequestParams params = new RequestParams();
		// The whole bean goes as one JSON string under the form key "Register".
		params.put("Register", registerJson);
		CnkiRestClient.post(ApiUrls.RegisterStep1, params, new JsonHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				// Both failure overloads and the success path dismiss the box, so it is closed
				// whichever callback runs.
				LoadingBox.mBox.dismiss();
				Toast.makeText(PhoneRegisterActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				LoadingBox.mBox.dismiss();
				Log.e("sam", "response --> " + response.toString());
				// The reply object is turned back into a string and parsed again by
				// checkStrResult.
				checkStrResult(response.toString());
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				LoadingBox.mBox.dismiss();
				Toast.makeText(PhoneRegisterActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	protected void checkStrResult(String strResult) {
		try {
			JSONObject jsonObject = new JSONObject(strResult);
			// getString throws a JSONException when "ErrorCode" is absent, and the catch below
			// only prints it, so the user sees nothing.
			String errorCode = jsonObject.getString("ErrorCode");
			String errorMessage = (String) jsonObject.get("ErrorMessage");
			// Codes are compared ignoring case, and a code other than these three gives no
			// feedback on screen.
			if ("E0001".equalsIgnoreCase(errorCode)) {
				// Account data is saved and broadcasts are sent before the popup appears, so
				// listeners already see the new login.
				saveUserInfo(jsonObject);
				sendBroadcast();
				showPopRegisterSuccess(errorMessage);
			} else if ("E0002".equalsIgnoreCase(errorCode)) {
				Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
			} else if ("E0039".equalsIgnoreCase(errorCode)) {
				Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 发送消息
	 */
	private void sendBroadcast() {
		BroadcastSender.sendAcountAvatarAction(this);
		BroadcastSender.sendLoginSuccessAction(this);
	}

	/**
	 * 保存用户信息
	 * @param jsonObject
	 * @throws JSONException
	 */
	private void saveUserInfo(JSONObject jsonObject) throws JSONException {
		// The UID is read before anything is written, so a reply without it stores nothing and
		// ends in checkStrResult's catch.
		String loginUID = jsonObject.getString("UID");
		AccountUtil.putUserName(this, registerInfo.getUserName());
		AccountUtil.putPassWord(this, registerInfo.getUserPassword());
		AccountUtil.putLoginUID(this, loginUID);
		AcounTable acounTable = AcounTable.getInstance(this);
		// The same name and password are also written as a row to the account table, on top of the
		// AccountUtil values above.
		AccountBean accountBean = new AccountBean(registerInfo.getUserName(), registerInfo.getUserPassword());
		acounTable.insertAccount(accountBean);
	}
	
	/**
	 * 获取验证码
	 */
	private void requestCode() {
		String username = mPhoneNum;
		String devicesn = XSystem.getDeviceId(this);
		// The path is built as GetActivationCode/<phone>/<deviceId>, so a null phone number ends
		// up in the URL as "null".
		String scodeurl = ApiUrls.GetActivationCode + "/" + username + "/"
				+ devicesn;
		CnkiRestClient.get(scodeurl, null, new JsonHttpResponseHandler(){
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
				// Cancelling and then calling onFinish directly resets the button at once, so the
				// user can retry without waiting out the 60 seconds.
				timer.cancel();
				timer.onFinish();
				Toast.makeText(PhoneRegisterActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
				timer.cancel();
				timer.onFinish();
				Toast.makeText(PhoneRegisterActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				// Success only logs, and the countdown keeps running until it ends.
				Log.d("sam", "success" + response.toString());
				}
		});
	}

	/**
	 * 注册成功后的弹出框
	 * @param errorMessage
	 */
	private PopupWindow popRegisterSuccess;
	/**
	 * The server's ErrorMessage becomes the popup text, and its button dismisses the popup, sets
	 * PhoneRegisterFragment.RESULT_OK as the result and finishes the activity.
	 */
	private void showPopRegisterSuccess(String errorMessage) {
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.layout_popregister_success, null);
		TextView tv_register_success = (TextView) contentView
				.findViewById(R.id.tv_register_success);
		tv_register_success.setText(errorMessage);
		Button btn_register_success = (Button) contentView
				.findViewById(R.id.btn_register_success);
		btn_register_success.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("sam", "phone 注册成功");
				popRegisterSuccess.dismiss();
				PhoneRegisterActivity.this.setResult(PhoneRegisterFragment.RESULT_OK);
				PhoneRegisterActivity.this.finish();
			}
		});
		popRegisterSuccess = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popRegisterSuccess.setBackgroundDrawable(new BitmapDrawable());
		// Focusable makes the popup take input, so the screen behind cannot be tapped while it is
		// shown.
		popRegisterSuccess.setFocusable(true);
		// mFinishBtn only supplies the window to attach to, since the popup fills the screen and
		// is centred with zero offsets.
		popRegisterSuccess.showAtLocation(mFinishBtn, Gravity.CENTER, 0, 0);
	}
}
