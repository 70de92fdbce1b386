/*
 * Runs the login screen: it fills the username and password fields from the "config" preferences
 * when auto-login is on, checks input and connectivity, posts the credentials asynchronously, and
 * routes the app according to the server's ErrorCode. Clicks arrive through onClick, which
 * dispatches to the back, register, login, OAuth and auto-login toggle actions. A success response
 * saves the username, the password when auto-login is on, and the returned UID, then starts
 * CheckUserStatusService before leaving the screen. View updates that follow a response go through
 * the Handler, which shows failure toasts, hides the loading panel or switches the shared tab
 * host. Every read of isAutoLogin defaults to true, so with no stored value the screen behaves as
 * if auto-login were enabled.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.entity.AbstractInfo;
import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.entity.LoginInfo;
import com.drarorel.client.service.CheckUserStatusService;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ActLogin extends ActBaseAct implements OnClickListener {

	private ImageView iv_login_back, iv_login_clean;
	private TextView tv_login_title, tv_login_forgetpw;
	private EditText et_login_username, et_login_password;
	private Button btn_login_regist, btn_login_login, btn_auto_login;
	/**
	 * ll_login_loading is the panel shown while a request is in flight; it is hidden on request
	 * failure, on a login-failure message, on a parse error and on every resume.
	 */
	private LinearLayout ll_login_auto_login, ll_login_by_qq_acount,
			ll_login_by_sina_acount, ll_login_loading;
	private Intent intent;
	private SharedPreferences preferences;
	/**
	 * One LoginInfo is reused across attempts: doLoginAction overwrites all four fields before
	 * each post, and checkStrResult and startCardiacServices read them back after the response
	 * arrives.
	 */
	private LoginInfo loginInfo;
	private CheckUserStatusInfo checkUserStatusInfo;
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;

	/**
	 * Message "what" codes for the handler below; the three values 0, 1 and 2 must stay distinct
	 * because its switch selects on them.
	 */
	private static final int SHOW_LOGIN_FAIL_NOTICE = 0;
	private static final int CUT_TO_LOGIN_SUCCESS_PAGE = 1;
	protected static final int SOCKET_TIME_OUT_EXCEPTION = 2;
	/**
	 * Set only from the UID of a success response, just before startCardiacServices copies it into
	 * the service parameters.
	 */
	private String loginUID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_login);
		init();
	}

	/**
	 * Order matters: initData writes to btn_auto_login and the edit texts and initAnim reads
	 * loadingData, so initView must bind those fields first or they are still null.
	 */
	private void init() {
		initView();
		initData();
		initAnim();
	}

	/**
	 * 登陆过程中加载动画
	 */
	private void initAnim() {
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	/**
	 * 初始化登陆信息数据
	 */
	private void initData() {
		// 判断网络
		checkNet();
		// The connectivity result is ignored here; checkNet only shows a toast when offline, and
		// doLoginAction checks again before sending.
		loginInfo = new LoginInfo();
		checkUserStatusInfo = new CheckUserStatusInfo();
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		
		/*
		 * 获取用户设置的是否自动登录状态
		 * 默认为true，即自动登陆
		 */
		boolean isAutoLogin = preferences.getBoolean("isAutoLogin", true);
		
		/*
		 * 根据是否自动登陆的用户设置更新自动登录按钮的样式
		 * true：设置自动登陆按钮背景；
		 * 	  从本地存储中获取登录用户名和密码；判空，如果为空，则重置登陆账户信息；
		 * false：设置非自动登录的按钮背景图
		 */
		if (isAutoLogin) {
			btn_auto_login.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);

			// Both values must be present to prefill the fields; if either is missing both keys
			// are written as null, so a half-saved pair never fills one field alone.
			String loginUserName = preferences.getString("LoginUserName", null);
			String loginPassWord = preferences.getString("LoginPassWord", null);
			if (loginUserName != null && loginPassWord != null) {
				et_login_username.setText(loginUserName);
				et_login_password.setText(loginPassWord);
			} else {
				// 用户名或密码为空时重置此用户的登陆信息
				Editor editor = preferences.edit();
				editor.putString("LoginUserName", null);
				editor.putString("LoginPassWord", null);
				editor.commit();
			}
		} else {
			btn_auto_login.setBackgroundResource(R.drawable.login_checkbox_btn);
		}
	}

	/**
	 * 检测网络设置
	 * @return 是否网络连通
	 */
	private boolean checkNet() {
		boolean flag=false;
        // The result is true only when an active network exists and reports itself available; a
        // null active network counts as offline.
        ConnectivityManager cmanager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info=cmanager.getActiveNetworkInfo();
        if(info!=null&&info.isAvailable()){
            flag=true;
        }else{
        	Toast.makeText(ActLogin.this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }
	
	private void initView() {
		iv_login_back = findViewById(R.id.iv_returnback);
		iv_login_back.setOnClickListener(this);

		tv_login_title = findViewById(R.id.tv_title_name);
		tv_login_title.setText(getResources().getString(
				R.string.login_title_name));
		
		ll_login_loading = findViewById(R.id.ll_login_loading);
		et_login_username = findViewById(R.id.et_login_username);
		et_login_username.addTextChangedListener(new UserNameWatcher(
				et_login_username));
		iv_login_clean = findViewById(R.id.iv_login_clean);
		iv_login_clean.setOnClickListener(this);
		et_login_password = findViewById(R.id.et_login_password);
		btn_login_regist = findViewById(R.id.btn_login_regist);
		btn_login_regist.setOnClickListener(this);
		btn_login_login = findViewById(R.id.btn_login_login);
		btn_login_login.setOnClickListener(this);
		ll_login_auto_login = findViewById(R.id.ll_login_auto_login);
		ll_login_auto_login.setOnClickListener(this);
		btn_auto_login = findViewById(R.id.btn_auto_login);
		btn_auto_login.setOnClickListener(this);
		tv_login_forgetpw = findViewById(R.id.tv_login_forgetpw);
		tv_login_forgetpw.setOnClickListener(this);
		ll_login_by_qq_acount = findViewById(R.id.ll_login_by_qq_acount);
		ll_login_by_qq_acount.setOnClickListener(this);
		ll_login_by_sina_acount = findViewById(R.id.ll_login_by_sina_acount);
		ll_login_by_sina_acount.setOnClickListener(this);
		loadingData = findViewById(R.id.loadingData);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_returnback: // 返回按钮
			doBackAction();
			break;
		case R.id.iv_login_clean: // 清除键
			et_login_username.setText("");
			break;
		case R.id.btn_login_regist: // 注册按钮
			doRegistAction();
			break;
		case R.id.btn_login_login: // 登录按钮
			doLoginAction();
			break;
		case R.id.ll_login_auto_login: // 自动登录
			// Tapping the row flips the stored flag; turning it off also clears the saved username
			// and password, while turning it on saves nothing until the next successful login.
			boolean isAutoLogin = preferences.getBoolean("isAutoLogin", true);
			Editor editor = preferences.edit();
			if (isAutoLogin) {
				btn_auto_login
						.setBackgroundResource(R.drawable.login_checkbox_btn);
				editor.putBoolean("isAutoLogin", false);
				editor.putString("LoginUserName", null);
				editor.putString("LoginPassWord", null);
				editor.commit();
			} else {
				btn_auto_login
						.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
				editor.putBoolean("isAutoLogin", true);
				editor.commit();
			}
			break;
		case R.id.btn_auto_login: // 自动登录
			// Same toggle as the row above, so the row and the checkbox button stay in step on the
			// same preference keys.
			boolean isAutoLoginAccount = preferences.getBoolean("isAutoLogin", true);
			Editor edit = preferences.edit();
			if (isAutoLoginAccount) {
				btn_auto_login
						.setBackgroundResource(R.drawable.login_checkbox_btn);
				edit.putBoolean("isAutoLogin", false);
				edit.putString("LoginUserName", null);
				edit.putString("LoginPassWord", null);
				edit.commit();
			} else {
				btn_auto_login
						.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
				edit.putBoolean("isAutoLogin", true);
				edit.commit();
			}
			break;
		case R.id.tv_login_forgetpw: // 忘记密码
			Intent intentForgotPassword = new Intent();
			intentForgotPassword.setAction("android.intent.action.VIEW");
			Uri url = Uri.parse("http://my.portal.example/");
			intentForgotPassword.setData(url);
			startActivity(intentForgotPassword);
			// The login screen closes once the browser intent has been handed off.
			finish();
			break;
		case R.id.ll_login_by_qq_acount: // Q Q
			Intent intentQQ = new Intent(this, ActAuthorLogin.class);
			intentQQ.putExtra("OAuthorLoginURL", Constant.OAuthorLoginURL_QQ);
			// qq账号(个人中心和检索界面跳转) 检索界面by QQ
			intent = getIntent();
			String OrderQQ = intent.getStringExtra("Order");
			if (intent != null && "back".equals(OrderQQ)) {
				enclosureIntent(intentQQ);
			}
			startActivity(intentQQ);
			finish();
			break;
		case R.id.ll_login_by_sina_acount: // 新浪
			Intent intentSina = new Intent(this, ActAuthorLogin.class);
			intentSina.putExtra("OAuthorLoginURL",
					Constant.OAuthorLoginURL_Sina);
			// sina账号(个人中心和检索界面跳转)
			intent = getIntent();
			String OrderSina = intent.getStringExtra("Order");
			if (intent != null && "back".equals(OrderSina)) {
				enclosureIntent(intentSina);
			}
			startActivity(intentSina);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 注册界面跳转
	 */
	private void doRegistAction() {
		if (checkNet()) {
			Intent intentRegister = new Intent(this,
					ActRegister.class);
			startActivity(intentRegister);
			finish();
		} else {
			Toast.makeText(ActLogin.this, "网络连接失败，请检查网络设置",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 封装Intent
	 * @param myIntent
	 */
	private void enclosureIntent(Intent myIntent) {
		intent = getIntent();
		// Copies five extras from the launching intent unchanged; a missing abstype becomes 0 and
		// missing strings become null, and Order is forced to "back" so the forwarded intent
		// carries the same marker this screen checks.
		AbstractInfo info = (AbstractInfo) intent.getSerializableExtra("info");
		int abstype = intent.getIntExtra("abstype", 0);
		String collectcode = intent.getStringExtra("collectcode");
		String collectsource = intent.getStringExtra("collectsource");
		String fromwhere = intent.getStringExtra("fromwhere");
		myIntent.putExtra("info", info);
		myIntent.putExtra("abstype", abstype);
		myIntent.putExtra("collectcode", collectcode);
		myIntent.putExtra("collectsource", collectsource);
		myIntent.putExtra("fromwhere", fromwhere);
		myIntent.putExtra("Order", "back");
	}

	/**
	 *  返回
	 */
	private void doBackAction() {
		hideSoftInput();
		finish();
	}

	/**
	 * 执行登录功能
	 */
	private void doLoginAction() {
		hideSoftInput();
		if (checkNet()) {
			// The trimmed check rejects whitespace-only input, such as "  ", but the untrimmed
			// text is what gets sent, so " bob" is posted with its leading space.
			if (et_login_username.getText().toString().trim().length() > 0
					&& et_login_password.getText().toString().trim().length() > 0) {

				String username = (et_login_username.getText().toString());
				String password = (et_login_password.getText().toString());

				loginInfo.setUserName(username);
				loginInfo.setUserPassword(password);
				// User type and platform are fixed values sent with every login from this screen.
				loginInfo.setUserType("个人用户");
				loginInfo.setPlatform("android");
				postLoginRequest(loginInfo);
			} else {
				Toast.makeText(ActLogin.this, "用户名或密码不能为空",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(ActLogin.this, "网络连接失败，请检查网络设置",
					Toast.LENGTH_SHORT).show();
		}
	}

	private void hideSoftInput() {
		// 隐藏键盘
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 向服务器发送登录请求
	 */
	private void postLoginRequest(LoginInfo loginInfo) {
		// The panel and animation start before the request; onFinish stops the animation, while
		// hiding the panel is left to the handler or the parse-error path.
		ll_login_loading.setVisibility(View.VISIBLE);
		loadAnimation.start();
		String json = loginInfo.getJson();
		RequestParams params = new RequestParams();
		// The whole LoginInfo goes as one JSON string in a single form field named UserInfo.
		params.put("UserInfo", json);
		AsynchronousHttpClientUtil.post(Constant.LoginURL, params,
				new TextAsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}
					@Override
					public void onSuccess(String response) {
						checkStrResult(response);
					}
					@Override
					public void onFailure(Throwable error, String content) {
						// Every request failure is reported to the user as a timeout through the
						// handler, whatever the underlying error.
						handler.obtainMessage(SOCKET_TIME_OUT_EXCEPTION)
								.sendToTarget();
						super.onFailure(error, content);
					}
					@Override
					public void onFinish() {
						loadAnimation.stop();
						super.onFinish();
					}
				});
	}

	/**
	 * 解析登录返回信息
	 * @param strResult
	 */
	protected void checkStrResult(String strResult) {
		String errorCode = null;
		String errorMessage = null;
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(strResult);
			// getString throws JSONException when the body is not JSON or has no ErrorCode; the
			// catch hides the panel and asks the user to retry.
			errorCode = jsonObject.getString("ErrorCode");
			Editor editor = preferences.edit();
			if ("E0001".equalsIgnoreCase(errorCode)) {
				
				// 登录成功后，本地存储用户登录信息，包括用户姓名和登录密码（密码仅在自动登录时保存）
				editor.putString("LoginUserName", loginInfo.getUserName());
				// The password is kept only with auto-login on: with isAutoLogin true it stores
				// the typed password, with false it stores null, so the next initData leaves both
				// fields empty.
				editor.putString("LoginPassWord", preferences.getBoolean("isAutoLogin", true) ? loginInfo.getUserPassword() : null);
				
				/*
				 * 将uid保存到本地
				 **/
				loginUID = jsonObject.getString("UID");
				editor.putString("LoginUID", loginUID);
				editor.commit();
				
				/*
				 * 启动后台心跳服务
				 * @参数为CheckUserStatusInfo对象，用于封装登录请求所包含的参数
				 */
				startCardiacServices(checkUserStatusInfo);
				
				/*
				 * 获取一个intent实例对象，通过字符串“Order”获取相应的Intent对象信息
				 */
				intent = getIntent();
				String Order = intent.getStringExtra("Order");
				// Order chooses among three exits: "back" just closes this screen, "backshake"
				// opens ActShake, and anything else asks the handler to switch the tab host before
				// closing.
				if (intent != null && "back".equals(Order)) { // 特殊处理
					 	Toast.makeText(this, "登录已成功", Toast.LENGTH_SHORT ).show(); 
						finish();						//重新登陆成功，结束当前页面，回到上一个页面
				} else if (intent != null && "backshake".equals(Order)) {// 摇一摇登录成功后跳转页面
						loginSuccessToShake();
						finish();
				} else {
					 handler.obtainMessage(CUT_TO_LOGIN_SUCCESS_PAGE).sendToTarget(); 														//跳转一个页面
						finish();
				}

			} else if ("E0002".equalsIgnoreCase(errorCode)) {
				// The server's message is passed as msg.obj and shown as-is by the handler.
				errorMessage = (String) jsonObject.get("ErrorMessage");
				
				// 登陆失败后，设置用户自动登录为真
				editor.putBoolean("isAutoLogin", true);
				editor.commit();
				handler.obtainMessage(SHOW_LOGIN_FAIL_NOTICE, errorMessage).sendToTarget();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ll_login_loading.setVisibility(View.GONE);
			Toast.makeText(ActLogin.this, "登录失败，请重新登录",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 摇一摇登陆成功
	 */
	private void loginSuccessToShake() {
		// This local intent shadows the field, so the launching intent held in the field is left
		// untouched.
		Intent intent = new Intent(this, ActShake.class);
		startActivity(intent);
		finish();
	}

	/**
	 * 启动后台验证登录服务
	 */
	private void startCardiacServices(CheckUserStatusInfo checkUserStatusInfo) {
		checkUserStatusInfo.setUserName(loginInfo.getUserName());
		checkUserStatusInfo.setUserPassword(loginInfo.getUserPassword());
		checkUserStatusInfo.setUserType(loginInfo.getUserType());
		checkUserStatusInfo.setPlatform(loginInfo.getPlatform());
		// The flag is encoded as 1 for on and 0 for off; with no stored value the default true
		// gives 1.
		checkUserStatusInfo.setAutoLogin(preferences.getBoolean("isAutoLogin",
				true) ? 1 : 0);
		checkUserStatusInfo.setUid(loginUID);
		Intent service = new Intent(getApplicationContext(), CheckUserStatusService.class);
		service.putExtra("CheckUserStatusInfo", checkUserStatusInfo);
		startService(service);
	}

	/**
	 * Created without a Looper argument, the handler binds to the thread that constructs the
	 * activity, so its cases can update views safely from posted messages.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			switch (what) {
			case SHOW_LOGIN_FAIL_NOTICE: // 登录失败
				btn_auto_login
						.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
				ll_login_loading.setVisibility(View.GONE);
				String errorMessage = (String) msg.obj;
				Toast.makeText(getApplicationContext(), errorMessage,
						Toast.LENGTH_SHORT).show();
				break;
			case CUT_TO_LOGIN_SUCCESS_PAGE: // 跳转一个页面（登录成功）
				// Index 2 of the static tab host held in Constant is the page shown after a normal
				// login.
				Constant.mTabHost.setCurrentTab(2);
				break;
			case SOCKET_TIME_OUT_EXCEPTION:
				loadAnimation.stop();
				ll_login_loading.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), "登录超时，请重新登录！",
						Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	private class UserNameWatcher implements TextWatcher {
		private EditText editText;
		/**
		 * Holds the last trimmed text; it is used only for the length test that toggles the clear
		 * icon.
		 */
		private String content = "";

		public UserNameWatcher(EditText editText) {
			this.editText = editText;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Reads the field rather than s. For example, " a " trims to "a", length 1, so the
			// clear icon shows, while "   " trims to empty and hides it.
			content = editText.getText().toString().trim();
			if (content.length() > 0) {
				iv_login_clean.setVisibility(View.VISIBLE);
			} else {
				iv_login_clean.setVisibility(View.GONE);

			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	@Override
	protected void onResume() {
		// Hides the loading panel whenever the screen comes back to the foreground, so a panel
		// left visible from an earlier attempt does not persist.
		ll_login_loading.setVisibility(View.GONE);
		super.onResume();
	}
}
