/*
 * Runs the registration screen, where a user signs up either by email and password or by phone
 * number and password plus a server-issued captcha. Tab clicks switch between the two forms, and
 * field checks set validity flags that the submit clicks read before filling the shared
 * registerInfo and posting it. The server's JSON reply is sorted by user type and phone step into
 * message codes for the handler, which updates the UI. On success the credentials and UID are
 * saved to preferences and a status-checking service is started with them. The phone flow needs
 * two posts of the same registerInfo: first without captcha, then with it.
 */
package com.drarorel.client.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.entity.RegisterInfo;
import com.drarorel.client.service.CheckUserStatusService;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/******************************************
 * 注册页面
 *****************************************/

@SuppressLint("HandlerLeak")
public class ActRegister extends ActBaseAct implements OnClickListener ,OnFocusChangeListener{
	/**
	 * Kept as fields so the confirm buttons handled in onClick can dismiss the popup that was last
	 * shown.
	 */
	private PopupWindow popRegisterSuccess,popRegisterPhoneAlreadyExists;
	/**
	 * What codes for the handler's switch; NEED_RESET_PASSWORD is used for any server reply that
	 * only needs a toast of its message, not just password cases.
	 */
	private static final int NEED_RESET_PASSWORD = 0;
	private static final int CUT_TO_LOGIN_SUCCESS_PAGE = 1;
	private static final int SHOW_POP_REGISTER_SUCCESS = 2;
	protected static final int REGISTER_TIME_OUT = 3;
	private static final int CHECK_PHONE_CAPTCHA = 4;
	protected static final int PHONE_ALREADY_EXISTS = 5;
	protected static final int CAPTCHA_IS_WRONG = 6;
	private LinearLayout  regist_selecter_phone,regist_selecter_email;
	private ImageView loadingData,iv_register_back;
	private LinearLayout ll_register_email_father,ll_register_phone_father,ll_register_phone_step1,ll_register_phone_step2;
	private EditText et_register_email,et_register_email_password;
	private ImageView iv_register_email_error,iv_register_password_email_error;
	private Button btn_email_register,btn_phone_register,btn_phone_register_ok,btn_phone_register_reget_captcha;
	private EditText et_register_phone,et_register_phone_password,et_register_phone_captcha;
	private TextView tv_register_email_notice,tv_register_phone_notice,tv_register_phone_step2_tips;
	private ImageView iv_register_phone_error,iv_register_password_phone_error;
	private ImageView regist_selecter_phone_img,regist_selecter_email_img;
	private ImageView regist_selecter_phone_img_line,regist_selecter_email_img_line;
	private TextView regist_selecter_phone_tv,regist_selecter_email_tv;
	/**
	 * Written only by checkEmail, checkPhone and checkPassWord, and read by the register clicks;
	 * each keeps the result of its last check until that check runs again.
	 */
	private boolean emailFlag = false;
	private boolean phoneFlag = false;
	private boolean emailPasswordFlag = false;
	private boolean phonePasswordFlag = false;
	private RegisterInfo registerInfo;
	private SharedPreferences preferences;
	private LayoutInflater mLayoutInflater;
	private CheckUserStatusInfo checkUserStatusInfo;
	private LinearLayout ll_register_loading;
	private String loginUID;
	/**
	 * 1 for the first phone post without captcha, 2 once the captcha OK button is clicked;
	 * checkStrResult uses it with the user type to pick how a reply is read.
	 */
	private int phoneRegisterStep =1;
	/**
	 * Created the first time a captcha step is shown; it drives the text and clickability of the
	 * re-get captcha button.
	 */
	private TimeCount timeCount;
	private AnimationDrawable loadAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_register);
		
		// The layout must be set first, since every init step looks up views in it.
		init();
	}
	/**
	 * Inflates a full-screen popup showing the server message, whose button is handled by onClick
	 * to dismiss it, finish the activity and switch tabs.
	 */
	private void showPopRegisterSuccess(String message) {
		View view = mLayoutInflater.inflate(R.layout.layout_popregister_success, null);
		
		TextView tv_register_success = view.findViewById(R.id.tv_register_success);
		tv_register_success.setText(message);
		
		Button btn_register_success = view.findViewById(R.id.btn_register_success);
		btn_register_success.setOnClickListener(this);
		
		popRegisterSuccess = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// A background drawable together with focusable lets the popup take key input such as back
		// while it is shown.
		popRegisterSuccess.setBackgroundDrawable(new BitmapDrawable());
		popRegisterSuccess.setFocusable(true);
		// The anchor view only provides the window to attach to, so the email container works in
		// the phone flow too.
		popRegisterSuccess.showAtLocation(ll_register_email_father, Gravity.CENTER, 0, 0);
	}
	
	private void showPopRegisterPhoneAlreadyExists(String message) {
		View view = mLayoutInflater.inflate(R.layout.layout_popregister_phone_already_exists, null);
		
		TextView tv_register_phone_exists = view.findViewById(R.id.tv_register_phone_exists);
		tv_register_phone_exists.setText(message);
		
		Button btn_register_confirm = view.findViewById(R.id.btn_register_confirm);
		btn_register_confirm.setOnClickListener(this);
		
		popRegisterPhoneAlreadyExists = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popRegisterPhoneAlreadyExists.setBackgroundDrawable(new BitmapDrawable());
		popRegisterPhoneAlreadyExists.setFocusable(true);
		popRegisterPhoneAlreadyExists.showAtLocation(ll_register_phone_father, Gravity.CENTER, 0, 0);
	}
	/**
	 * initView must run before initAnim, because initAnim reads the loadingData view found by
	 * initControler.
	 */
	private void init(){
		initView();
		initData();
		initAnim();
	}
	/**
	 * The waiting drawable is set as background and read back as an AnimationDrawable so the
	 * loading overlay can start and stop it.
	 */
	private void initAnim() {
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}
	/**
	 * Preferences and inflater are needed later by checkStrResult and the popups; registerInfo is
	 * one object reused by every submission.
	 */
	private void initData() {
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		registerInfo = new RegisterInfo();
		checkUserStatusInfo = new CheckUserStatusInfo();
	}
	private void initView() {
		initControler();
		initRegistSelecter();
		initRegistSelecterPhone();
		initRegistSelecterEmail();  
	}
	/**
	 * Both email fields validate or clear errors through the focus listener and a watcher; only
	 * the email field is checked when focus leaves it.
	 */
	private void initRegistSelecterEmail(){
		ll_register_email_father= findViewById(R.id.ll_register_email_father);
		et_register_email= findViewById(R.id.et_register_email);
		et_register_email.setOnFocusChangeListener(this);
		et_register_email.addTextChangedListener(new UserNameWatcher(et_register_email));
		tv_register_email_notice = findViewById(R.id.tv_register_email_notice);
		et_register_email_password= findViewById(R.id.et_register_email_password);
		et_register_email_password.setOnFocusChangeListener(this);
		et_register_email_password.addTextChangedListener(new PassWordWatcher(et_register_email_password));
		iv_register_email_error= findViewById(R.id.iv_register_email_error);
		iv_register_password_email_error = findViewById(R.id.iv_register_password_email_error);
		btn_email_register= findViewById(R.id.btn_email_register);
		btn_email_register.setOnClickListener(this);
	}
	/**
	 * Both phone steps are wired at start, and onClick and the handler choose which one is
	 * visible.
	 */
	private void initRegistSelecterPhone(){
		ll_register_phone_father= findViewById(R.id.ll_register_phone_father);
		initRegistSelecterPhoneStep1();
		initRegistSelecterPhoneStep2();
}
	private void initRegistSelecterPhoneStep2() {
		ll_register_phone_step2= findViewById(R.id.ll_register_phone_step2);
		
		tv_register_phone_step2_tips = findViewById(R.id.tv_register_phone_step2_tips);
		
		et_register_phone_captcha = findViewById(R.id.et_register_phone_captcha);
		
		btn_phone_register_ok = findViewById(R.id.btn_phone_register_ok);
		btn_phone_register_ok.setOnClickListener(this);
		
		btn_phone_register_reget_captcha = findViewById(R.id.btn_phone_register_reget_captcha);
		btn_phone_register_reget_captcha.setOnClickListener(this);
	}
	private void initRegistSelecterPhoneStep1() {
		ll_register_phone_step1= findViewById(R.id.ll_register_phone_step1);
		
		et_register_phone= findViewById(R.id.et_register_phone);
		et_register_phone.setOnFocusChangeListener(this);
		et_register_phone.addTextChangedListener(new UserNameWatcher(et_register_phone));
		tv_register_phone_notice = findViewById(R.id.tv_register_phone_notice);
		et_register_phone_password= findViewById(R.id.et_register_phone_password);
		et_register_phone_password.setOnFocusChangeListener(this);
		et_register_phone_password.addTextChangedListener(new PassWordWatcher(et_register_phone_password));
		iv_register_phone_error= findViewById(R.id.iv_register_phone_error);
		
		iv_register_password_phone_error = findViewById(R.id.iv_register_password_phone_error);
		btn_phone_register= findViewById(R.id.btn_phone_register);
		btn_phone_register.setOnClickListener(this);
		
	}
	/**
	 * The two tab headers are clickable; their icon, text and underline views are restyled in
	 * onClick to mark the active tab.
	 */
	private void initRegistSelecter() {
		regist_selecter_phone= findViewById(R.id.regist_selecter_phone);
		regist_selecter_phone.setOnClickListener(this);
		regist_selecter_phone_img= findViewById(R.id.regist_selecter_phone_img);
		regist_selecter_phone_tv= findViewById(R.id.regist_selecter_phone_tv);
		regist_selecter_phone_img_line= findViewById(R.id.regist_selecter_phone_img_line);
		
		regist_selecter_email= findViewById(R.id.regist_selecter_email);
		regist_selecter_email.setOnClickListener(this);
		regist_selecter_email_img= findViewById(R.id.regist_selecter_email_img);
        regist_selecter_email_tv= findViewById(R.id.regist_selecter_email_tv);
        regist_selecter_email_img_line= findViewById(R.id.regist_selecter_email_img_line);
	}
	/**
	 * Sets the title text and finds the back button and the loading overlay with its animated
	 * image.
	 */
	private void initControler() {
		TextView tv_title_name= findViewById(R.id.tv_title_name);
		tv_title_name.setText(getResources().getString(R.string.register_title_name));
		iv_register_back= findViewById(R.id.iv_returnback);
		iv_register_back.setOnClickListener(this);
		ll_register_loading = findViewById(R.id.ll_register_loading);
		loadingData = findViewById(R.id.loadingData);
	}
	/**
	 * Dispatches every click on this screen by view id, including buttons inside the popups, which
	 * register this activity as listener.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_returnback:
			doBackAction();
			break;
		case R.id.btn_register_confirm:
			popRegisterPhoneAlreadyExists.dismiss();
			break;
		case R.id.btn_register_success:
			popRegisterSuccess.dismiss();
			finish();
			// The tab switch is queued on the handler, so it runs after this click returns and
			// after finish has been asked for.
			handler.obtainMessage(CUT_TO_LOGIN_SUCCESS_PAGE).sendToTarget();
			break;
		case R.id.regist_selecter_phone:
			// Choosing the phone tab always returns to step 1 and clears the fields; clearing them
			// fires the watchers, which hide old error marks.
			phoneRegisterStep=1;
			ll_register_phone_father.setVisibility(View.VISIBLE);
			ll_register_phone_step1.setVisibility(View.VISIBLE);
			ll_register_phone_step2.setVisibility(View.GONE);//设置第一步可见
			ll_register_email_father.setVisibility(View.GONE);
			et_register_phone.setText("");
			et_register_phone_password.setText("");
			regist_selecter_phone_img.setImageResource(R.drawable.tel_blue);
			regist_selecter_phone_tv.setTextColor(Color.parseColor("#3170ac"));
			regist_selecter_phone_img_line.setVisibility(View.VISIBLE);
			
			regist_selecter_email_img.setImageResource(R.drawable.mail_gray);
			regist_selecter_email_tv.setTextColor(Color.parseColor("#7f7f7f"));
			regist_selecter_email_img_line.setVisibility(View.INVISIBLE);
			break;
		case R.id.regist_selecter_email:
			// Unlike the phone tab, this does not reset phoneRegisterStep; the email branch of
			// checkStrResult does not read it.
			ll_register_email_father.setVisibility(View.VISIBLE);
			ll_register_phone_father.setVisibility(View.GONE);
			
			et_register_email.requestFocus();
			et_register_email.setText("");
			et_register_email_password.setText("");
			regist_selecter_email_img.setImageResource(R.drawable.mail_blue);
			regist_selecter_email_tv.setTextColor(Color.parseColor("#3170ac"));
			regist_selecter_email_img_line.setVisibility(View.VISIBLE);
			
			regist_selecter_phone_img.setImageResource(R.drawable.tel_gray);
			regist_selecter_phone_tv.setTextColor(Color.parseColor("#7f7f7f"));
			regist_selecter_phone_img_line.setVisibility(View.INVISIBLE);
			break;
		case R.id.btn_phone_register://手机注册第一步按钮点击事件
		    // Both checks run before the branch so the two flags are current; checkPassWord reads
		    // the phone password because the phone container is visible here.
		    checkPhone();
		    checkPassWord();
		    hideSoftInput();
		    if(phoneFlag&&phonePasswordFlag)
		    {
				registerInfo.setUserName(et_register_phone.getText().toString());
				registerInfo.setUserPassword(et_register_phone_password.getText().toString());
				// The type string "mobile" is what checkStrResult matches to read the reply as a
				// phone registration.
				registerInfo.setUserType("mobile");
				registerInfo.setPlatform("android");
				// An empty captcha marks this as the first post; the server's reply then leads to
				// the captcha step.
				registerInfo.setCaptcha("");
				registerInfo.setDeviceSn(Constant.getDeviceId(getApplicationContext()));
				registerInfo.setTelephone(et_register_phone.getText().toString());
		    
		    	postRegisterRequest(registerInfo);
		    }
		    else if(phoneFlag&&!phonePasswordFlag){//密码No
		    	iv_register_password_phone_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_password_phone_error.setVisibility(View.VISIBLE);
				iv_register_phone_error.setVisibility(View.GONE);
				tv_register_phone_notice.setText("密码格式填写错误或为空");
				tv_register_phone_notice.setVisibility(View.VISIBLE);
		    }else if(!phoneFlag&&phonePasswordFlag){//手机No
		    	iv_register_phone_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_phone_error.setVisibility(View.VISIBLE);
				iv_register_password_phone_error.setVisibility(View.GONE);
				tv_register_phone_notice.setText("请输入正确的手机号");
				tv_register_phone_notice.setVisibility(View.VISIBLE);
		    }else if(!phoneFlag&&!phonePasswordFlag){//均未校验通过
		    	iv_register_phone_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_phone_error.setVisibility(View.VISIBLE);
				iv_register_password_phone_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_password_phone_error.setVisibility(View.VISIBLE);
				tv_register_phone_notice.setText("用户名、密码格式填写错误或为空");
				tv_register_phone_notice.setVisibility(View.VISIBLE);
		    }
			break;
			
		case R.id.btn_phone_register_ok://手机注册第二步，确定按钮点击事件
			// Set before posting so checkStrResult reads the reply as the second step.
			phoneRegisterStep=2;
			
			String captcha = et_register_phone_captcha.getText().toString();
			
			// Whitespace-only input such as "  " is rejected, but a valid captcha is stored
			// untrimmed.
			if(captcha.trim().length()<1){
				Toast.makeText(getApplicationContext(), "激活码不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			hideSoftInput();
			
			// The rest of registerInfo still holds the step-1 values, so only the captcha changes
			// between the two posts.
			registerInfo.setCaptcha(captcha);
			
			postRegisterRequest(registerInfo);
			
			break;
			
		case R.id.btn_phone_register_reget_captcha:
			// The countdown makes the button non-clickable while it runs, so this guard stops a
			// new request and restart until onFinish re-enables it.
			if(btn_phone_register_reget_captcha.isClickable()){
				getCaptchaAction();
				timeCount.start();
			}
			break;
		case R.id.btn_email_register:
			// Checks run in the same order as in the phone flow; checkPassWord reads the email
			// password because the email container is visible.
			checkEmail();
			checkPassWord();
			hideSoftInput();
			
			if(emailFlag&&emailPasswordFlag){//都校验通过，提交注册请求
				
				registerInfo.setUserName(et_register_email.getText().toString());
				registerInfo.setUserPassword(et_register_email_password.getText().toString());
				// This type string is what checkStrResult matches to read the reply as an email
				// registration.
				registerInfo.setUserType("个人用户");
				registerInfo.setPlatform("android");
				
				postRegisterRequest(registerInfo);
			}else if(emailFlag&&!emailPasswordFlag){//只有邮箱校验通过
				iv_register_password_email_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_password_email_error.setVisibility(View.VISIBLE);
				iv_register_email_error.setVisibility(View.GONE);
				tv_register_email_notice.setText("密码格式填写错误或为空");
				tv_register_email_notice.setVisibility(View.VISIBLE);
			}else if(!emailFlag&&emailPasswordFlag){//只有密码校验通过
				iv_register_email_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_email_error.setVisibility(View.VISIBLE);
				iv_register_password_email_error.setVisibility(View.GONE);
				tv_register_email_notice.setText("用户名格式填写错误或为空");
				tv_register_email_notice.setVisibility(View.VISIBLE);
			}else if(!emailFlag&&!emailPasswordFlag){//都未校验通过
				iv_register_email_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_email_error.setVisibility(View.VISIBLE);
				iv_register_password_email_error.setImageResource(R.drawable.dialog_alert_icon);
				iv_register_password_email_error.setVisibility(View.VISIBLE);
				tv_register_email_notice.setText("用户名、密码格式填写错误或为空");
				tv_register_email_notice.setVisibility(View.VISIBLE);
			}
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Requests a new captcha with a GET to the base URL followed by the user name and device id
	 * from registerInfo as path segments; the reply is only logged.
	 */
	private void getCaptchaAction(){
		String username = registerInfo.getUserName();
		String devicesn = registerInfo.getDeviceSn();
		
		String scodeurl = Constant.RegisterPhoneGetSecuritycode+"/"+username+"/"+devicesn;
		
		AsynchronousHttpClientUtil.get(scodeurl, null, new TextAsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String content) {
				Log.e("regdebug", content);
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}
	
	/**
	 * In step 2 the keyboard is hidden only when the captcha field has focus; on any other visible
	 * form it is hidden using the current focus's window.
	 */
	private void hideSoftInput() {
		if(ll_register_phone_step2.getVisibility()==View.VISIBLE){
			if(et_register_phone_captcha.hasFocus()){
				InputMethodManager imm = (InputMethodManager)getSystemService(  
						   ActRegister.INPUT_METHOD_SERVICE);  
						 imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
						   InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}else{
			InputMethodManager imm = (InputMethodManager)getSystemService(  
					   ActRegister.INPUT_METHOD_SERVICE);  
					 imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 
					   InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
	/**
	 * 返回按钮点击事件
	 */
	private void doBackAction() {
		hideSoftInput();
		finish();
	}
	
	private void postRegisterRequest(RegisterInfo registerInfo){
		// The loading overlay stays until the handler receives a result code or onResume runs.
		ll_register_loading.setVisibility(View.VISIBLE);
		loadAnimation.start();
		// The whole registerInfo is sent as one JSON string in the form field "Register".
		String registerJson = registerInfo.getJson();
		
		RequestParams params = new RequestParams();
		params.put("Register", registerJson);
		
		AsynchronousHttpClientUtil.post(Constant.RegisterStep1URL, params, new TextAsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(String content) {
				Log.e("regdebug", content);
				checkStrResult(content);
			}
			
			@Override
			public void onFailure(Throwable error, String content) {
				// Every failure, not only a timeout, is reported through REGISTER_TIME_OUT, which
				// hides the overlay and shows a timeout toast.
				handler.obtainMessage(REGISTER_TIME_OUT).sendToTarget();
				super.onFailure(error, content);
			}
			
			@Override
			public void onFinish() {
				super.onFinish();
			}
		});
	}
	@Override
	protected void onResume() {
		// Each return to this screen hides the loading overlay, so it does not stay up after the
		// activity was covered.
		loadAnimation.stop();
		ll_register_loading.setVisibility(View.GONE);
		super.onResume();
	}
	/**
	 * Parses the reply, selects a branch from the user type and phone step, and turns ErrorCode
	 * into a handler message carrying ErrorMessage; any JSON error becomes REGISTER_TIME_OUT.
	 */
	protected void checkStrResult(String strResult) {
		try {
			JSONObject jsonObject = new JSONObject(strResult);
			
	        String errorCode = jsonObject.getString("ErrorCode");
	        // Phone step 1: E0001 opens the captcha step, E0002 shows the popup, and any other
	        // code shows a toast.
	        if("mobile".equals(registerInfo.getUserType())&&phoneRegisterStep==1){
	        	if("E0001".equalsIgnoreCase(errorCode)){
        			String errorMessage = jsonObject.getString("ErrorMessage");
        			handler.obtainMessage(CHECK_PHONE_CAPTCHA, errorMessage).sendToTarget();
	        		
	        	}else if("E0002".equalsIgnoreCase(errorCode)){
	        		String errorMessage = jsonObject.getString("ErrorMessage");
	        		handler.obtainMessage(PHONE_ALREADY_EXISTS, errorMessage).sendToTarget();
	        	}else{
	        		// optString gives an empty string when ErrorMessage is absent, while getString
	        		// in the other branches throws and ends in the catch.
	        		handler.obtainMessage(NEED_RESET_PASSWORD, jsonObject.optString("ErrorMessage")).sendToTarget();
	        	}
	        }else if("mobile".equals(registerInfo.getUserType())&&phoneRegisterStep==2){
	        	// Phone step 2: E0001 is treated as success, E0039 shows the popup text, and any
	        	// other code is toasted.
	        	if("E0001".equalsIgnoreCase(errorCode)){
	        		//注册成功，保存登录信息
	        		SharedPreferences.Editor editor = preferences.edit();
	        		
	        		editor.putString("LoginUserName", registerInfo.getUserName());
	        		editor.putString("LoginPassWord", registerInfo.getUserPassword());
	        		editor.putBoolean("isAutoLogin", true);
	        		// If UID is missing, getString throws before commit, so none of the puts above
	        		// are saved and the catch reports a timeout.
	        		loginUID = jsonObject.getString("UID");
	        		editor.putString("LoginUID", loginUID);
	        		editor.commit();
	            	// Must follow the commit and the loginUID assignment, because
	            	// startCardiacServices reads both isAutoLogin from preferences and the
	            	// loginUID field.
	            	startCardiacServices(checkUserStatusInfo);
	        		String errorMessage = (String)jsonObject.get("ErrorMessage");
	        		handler.obtainMessage(SHOW_POP_REGISTER_SUCCESS, errorMessage).sendToTarget();
	        	}else if("E0002".equalsIgnoreCase(errorCode)){
	        		String errorMessage = jsonObject.getString("ErrorMessage");
	        		handler.obtainMessage(NEED_RESET_PASSWORD, errorMessage).sendToTarget();
	        	}else if("E0039".equalsIgnoreCase(errorCode)){
					String errorMessage = jsonObject.getString("ErrorMessage");
					handler.obtainMessage(CAPTCHA_IS_WRONG, errorMessage).sendToTarget();
				}else{
					handler.obtainMessage(NEED_RESET_PASSWORD, jsonObject.optString("ErrorMessage")).sendToTarget();
				}
	        }else if("个人用户".equals(registerInfo.getUserType())){
	        	if("E0001".equalsIgnoreCase(errorCode)){
	        		
	        		SharedPreferences.Editor editor = preferences.edit();
	        		
	        		editor.putString("LoginUserName", registerInfo.getUserName());
	        		editor.putString("LoginPassWord", registerInfo.getUserPassword());
	        		editor.putBoolean("isAutoLogin", true);
	        		loginUID = jsonObject.getString("UID");
	        		editor.putString("LoginUID", loginUID);
	        		editor.commit();
	            	startCardiacServices(checkUserStatusInfo);
	        		String errorMessage = (String)jsonObject.get("ErrorMessage");
	        		
	        		handler.obtainMessage(SHOW_POP_REGISTER_SUCCESS, errorMessage).sendToTarget();
	        		
	        	}else if("E0002".equalsIgnoreCase(errorCode)){
	        		
	        		String errorMessage = jsonObject.getString("ErrorMessage");
	        		
	        		handler.obtainMessage(NEED_RESET_PASSWORD, errorMessage).sendToTarget();
	        	}else{
	        		handler.obtainMessage(NEED_RESET_PASSWORD, jsonObject.optString("ErrorMessage")).sendToTarget();
	        	}
	        }
		} catch (JSONException e) {
			e.printStackTrace();
			// A reply that is not JSON or lacks ErrorCode ends here, so the overlay is still
			// hidden through the timeout message.
			handler.obtainMessage(REGISTER_TIME_OUT).sendToTarget();
		}
	}

	/**
	 * Copies the account fields, saved auto-login flag and UID into the passed info object and
	 * starts CheckUserStatusService with it as the extra "CheckUserStatusInfo".
	 */
	private void startCardiacServices(CheckUserStatusInfo checkUserStatusInfo) {
		checkUserStatusInfo.setUserName(registerInfo.getUserName());
		checkUserStatusInfo.setUserPassword(registerInfo.getUserPassword());
		checkUserStatusInfo.setUserType(registerInfo.getUserType());
		checkUserStatusInfo.setPlatform(registerInfo.getPlatform());
		// Right after a successful registration isAutoLogin has just been committed as true, so
		// this stores 1.
		checkUserStatusInfo.setAutoLogin(preferences.getBoolean("isAutoLogin",false)==true?1:0);
		checkUserStatusInfo.setUid(loginUID);
		Intent service = new Intent(getApplicationContext(),CheckUserStatusService.class);
		service.putExtra("CheckUserStatusInfo", checkUserStatusInfo);
		startService(service);
	}
	
	/**
	 * Created in a field initializer while the activity is built, so it is bound to the main
	 * thread's looper and all UI changes from network results run there.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NEED_RESET_PASSWORD:
				String msgStr = (String) msg.obj;
				
				loadAnimation.stop();
				ll_register_loading.setVisibility(View.GONE);
				
				Toast.makeText(getApplicationContext(), msgStr, Toast.LENGTH_SHORT).show();
				break;
			case CUT_TO_LOGIN_SUCCESS_PAGE:
				// Uses the static tab host and radio button held by Constant and ActMain to show
				// tab index 2.
				Constant.mTabHost.setCurrentTab(2);
				ActMain.radio_2.setChecked(true);
				break;
			case SHOW_POP_REGISTER_SUCCESS:
				loadAnimation.stop();
				ll_register_loading.setVisibility(View.GONE);
				
				String msgStr2 = (String) msg.obj;
				
				showPopRegisterSuccess(msgStr2);
				
				break;
			case REGISTER_TIME_OUT:
				
				loadAnimation.stop();
				ll_register_loading.setVisibility(View.GONE);
				
				Toast.makeText(getApplicationContext(), "注册超时", Toast.LENGTH_SHORT).show();
				
				break;
			// Step 1 accepted: hides step 1, shows the server message as step-2 tip and starts the
			// countdown for re-getting the captcha.
			case CHECK_PHONE_CAPTCHA:
				
				String msgStr3 = (String) msg.obj;
				
				ll_register_phone_step1.setVisibility(View.GONE);
				tv_register_phone_step2_tips.setText(msgStr3);
				ll_register_phone_step2.setVisibility(View.VISIBLE);
				
				loadAnimation.stop();
				ll_register_loading.setVisibility(View.GONE);
				
				// Any earlier timer is cancelled so only one countdown updates the button.
				if(timeCount!=null){
					timeCount.cancel();
				}
				// 60000 ms total in 1000 ms ticks, so the button counts down from about 59 seconds
				// before re-enabling.
				timeCount = new TimeCount(60000, 1000);
				timeCount.start();
				break;
			case PHONE_ALREADY_EXISTS:
				String msgStr5 = (String) msg.obj;
				
				loadAnimation.stop();
				ll_register_loading.setVisibility(View.GONE);
				
				showPopRegisterPhoneAlreadyExists(msgStr5);
				break;
			case CAPTCHA_IS_WRONG:
				String msgStr6 = (String) msg.obj;
				
				loadAnimation.stop();
				ll_register_loading.setVisibility(View.GONE);
				
				// A wrong captcha reuses the phone-exists popup layout to show the server message.
				showPopRegisterPhoneAlreadyExists(msgStr6);
				break;
				
			default:
				break;
			}
		}
	};

//输入框焦点变化，失去焦点时校验
@Override
public void onFocusChange(View v, boolean hasFocus) {
	// Validates the phone or email field when it loses focus; the branches for gaining focus and
	// for the email password do nothing.
	switch(v.getId())
	{
	case R.id.et_register_phone://电话框未获得焦点
		if(!et_register_phone.hasFocus())
		{
			checkPhone();
		}else{
			if(et_register_phone.hasFocus()){
				
			}
		}
		break;
		
	case R.id.et_register_email://邮箱没有获得焦点
		
	    if(!et_register_email.hasFocus())
		{
			checkEmail();
		}
	    else
	    {
		  if(et_register_email.hasFocus())
		  {
			  
		  }
	    }
		break;
    case R.id.et_register_email_password://邮箱密码框获得焦点
    	if(et_register_email_password.hasFocus()){
    		
    	}
 break;
	}
}
/**
 * Empties the email password, hides its error icon and marks it invalid until checkPassWord runs
 * again.
 */
private void initEtPwd(){
	et_register_email_password.setText("");
	iv_register_password_email_error.setVisibility(View.GONE);
	emailPasswordFlag=false;
	
}
/**
 * Resets the email field and its flag, then also resets the password through initEtPwd.
 */
private void initEtEmail(){
      et_register_email.setText("");
      iv_register_email_error.setVisibility(View.GONE);
      emailFlag = false;
      initEtPwd();
}
  //密码输入框验证
private void checkPassWord() {
	// Validates the password of whichever form is visible and sets only that form's flag; the
	// email container is tested first.
	String password = null;
	if(ll_register_email_father.getVisibility()==View.VISIBLE){
		password=et_register_email_password.getText().toString();
		if(password.length()>=6&&password.length()<=20)
		{
			// The pattern allows only digits, letters and underscore: "abc_123" passes, "abc-123"
			// fails on the hyphen, and "abc12" already fails the length test.
			Pattern pattern=Pattern.compile("[0-9A-Za-z_]{6,20}");
			Matcher mc=pattern.matcher(password);
			if(mc.matches())
			{
				emailPasswordFlag=true;
			}else{
				emailPasswordFlag=false;
			}
			
		}else{
			emailPasswordFlag=false;
		}
	}else if(ll_register_phone_father.getVisibility()==View.VISIBLE){
		password=et_register_phone_password.getText().toString();
		if(password.length()>=6&&password.length()<=20)
		{
			Pattern pattern=Pattern.compile("[0-9A-Za-z_]{6,20}");
			Matcher mc=pattern.matcher(password);
			if(mc.matches())
			{
				phonePasswordFlag=true;
			}else{
				phonePasswordFlag=false;
			}
			
		}else{
			phonePasswordFlag=false;
		}
	}
}
//phone复用验证长度+验证唯一格式手机号
private void checkPhone() {
	// Sets phoneFlag and, on failure, shows the error icon and notice itself, so callers only need
	// the flag.
	String phone = et_register_phone.getText().toString();
	if(phone.length()==11)
	{
		// Needs 11 digits starting with 13, 15 or 18: "13912345678" matches, while "12912345678"
		// fails on its prefix.
		Pattern pattern=Pattern.compile("^(13[0-9]|15[0-9]|18[0-9])\\d{8}$");
		Matcher mc=pattern.matcher(phone);
		if(mc.matches())
		{
			phoneFlag=true;
		}else{
			phoneFlag=false;
			iv_register_phone_error.setImageResource(R.drawable.dialog_alert_icon);
			iv_register_phone_error.setVisibility(View.VISIBLE);
			tv_register_phone_notice.setText("请输入正确的手机号");
			tv_register_phone_notice.setVisibility(View.VISIBLE);
		}
	}else
	{
		phoneFlag=false;
		iv_register_phone_error.setImageResource(R.drawable.dialog_alert_icon);
		iv_register_phone_error.setVisibility(View.VISIBLE);
		tv_register_phone_notice.setText("请输入正确的手机号");
		tv_register_phone_notice.setVisibility(View.VISIBLE);
	}

}
//email复用验证邮箱是否正确
private void checkEmail() {
	// Sets emailFlag and shows its own error on failure; empty input falls into the length branch,
	// which shows the over-20-characters notice.
	String email=et_register_email.getText().toString();
	if(email.length()<=20&&email.length()>=1)
	{
		Pattern pattern=Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
		Matcher mc=pattern.matcher(email);
		if(mc.matches())
		{
			emailFlag=true;
		}else{
			emailFlag=false;
			iv_register_email_error.setImageResource(R.drawable.dialog_alert_icon);
			iv_register_email_error.setVisibility(View.VISIBLE);
			tv_register_email_notice.setText("邮箱格式有误，请重新输入");
			tv_register_email_notice.setVisibility(View.VISIBLE);
		}
	}else
	{
		emailFlag=false;
		iv_register_email_error.setImageResource(R.drawable.dialog_alert_icon);
		iv_register_email_error.setVisibility(View.VISIBLE);
		tv_register_email_notice.setText("注册邮箱不能超过20个字符");
		tv_register_email_notice.setVisibility(View.VISIBLE);
	}
}
 
	/**
	 * Countdown that keeps the re-get captcha button disabled and shows the seconds left; onFinish
	 * restores the text and makes it clickable again.
	 */
	class TimeCount extends CountDownTimer {    
		public TimeCount(long millisInFuture, long countDownInterval) {      
			super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
		}

		@Override    
		public void onFinish() {//计时完毕时触发         
			btn_phone_register_reget_captcha.setText("重新发送激活码");
			btn_phone_register_reget_captcha.setClickable(true);

		}    
		@Override    
		public void onTick(long millisUntilFinished){//计时过程显示       
			btn_phone_register_reget_captcha.setClickable(false);    
			// Whole seconds left come from integer division: 42700 ms left shows 42.
			btn_phone_register_reget_captcha.setText("在"+(millisUntilFinished / 1000)+"秒后点击重发激活码");   }
		}
	/**
	 * Clears the error icon and notice of whichever account field (email or phone) it was given as
	 * soon as its text changes.
	 */
	private class UserNameWatcher implements TextWatcher{
		
		private EditText editText;
		
		public UserNameWatcher(EditText editText) {
			this.editText = editText;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			// Runs before each edit, so the field can take focus on touch from then on.
			editText.setFocusableInTouchMode(true);
			
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Compared by reference to find which of the two fields this watcher was built for.
			if(et_register_email==editText){
				iv_register_email_error.setVisibility(View.GONE);
				tv_register_email_notice.setText("");
				tv_register_email_notice.setVisibility(View.INVISIBLE);
			}else if(et_register_phone==editText){
				iv_register_phone_error.setVisibility(View.GONE);
				tv_register_phone_notice.setText("");
				tv_register_phone_notice.setVisibility(View.INVISIBLE);
			}
		}
		@Override
		public void afterTextChanged(Editable s) {

		}
	}
	/**
	 * Same role as UserNameWatcher for the two password fields, clearing the notice shared with
	 * their form.
	 */
	private class PassWordWatcher implements TextWatcher{
		
		private EditText editText;
		
		public PassWordWatcher(EditText editText) {
			this.editText = editText;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			editText.setFocusableInTouchMode(true);
			
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if(et_register_email_password==editText){
				iv_register_password_email_error.setVisibility(View.GONE);
				tv_register_email_notice.setText("");
				tv_register_email_notice.setVisibility(View.INVISIBLE);
			}else if(et_register_phone_password==editText){
				iv_register_password_phone_error.setVisibility(View.GONE);
				tv_register_phone_notice.setText("");
				tv_register_phone_notice.setVisibility(View.INVISIBLE);
			}
		}
		@Override
		public void afterTextChanged(Editable s) {

		}
	}
}
