/*
 * Drives a three-step password recovery screen, then logs in with the new password. On creation it
 * checks connectivity and fetches a captcha on a background thread. Step one posts the email and
 * captcha to get a security question, step two posts the answer, and step three posts the new
 * password. Each step uses an asynchronous HTTP post whose reply is parsed into a Message for the
 * handler, which switches the visible step panel and hides the loading overlay on the UI thread.
 * The shared forgotPasswordInfo collects each step's input, so later requests carry the earlier
 * fields. After success, the popup's button logs in, stores credentials in the "config"
 * preferences, starts a status service and switches the main tab.
 */
package com.drarorel.client.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.entity.ForgotPasswordInfo;
import com.drarorel.client.entity.LoginInfo;
import com.drarorel.client.service.CheckUserStatusService;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One submit button serves all three steps, and onClick tells the steps apart by which panels are
 * visible. The constants that follow are the what values the handler switches on, so each must
 * stay distinct.
 */
public class ActForgotPassword extends ActBaseAct implements View.OnClickListener {

	/**
	 * Codes 4, 5, 6, 11, 12 and 13 carry a String in obj: either the security question or a
	 * message to toast.
	 */
	protected static final int SUCCESS_GET_CAPTCHA = 0;
	protected static final int NEED_TO_INPUT_USERNAME = 1;
	private static final int CAPTCHA_ERROR = 2;
	private static final int USERNAME_AND_CAPTCHA_EMPTY = 3;
	protected static final int CUT_TO_FORGOTPASSWORD_STEP2 = 4;
	private static final int ACCOUNT_NON_EXISTENT = 5;
	protected static final int ANSWER_ERROR = 6;
	protected static final int CUT_TO_FORGOTPASSWORD_STEP3 = 7;
	private static final int NEWPASSWORD_FORMAT_ERROR = 8;
	private static final int CONFIRM_PASSWORD_NULL = 9;
	private static final int CONFIRM_PASSWORD_ERROR = 10;
	private static final int SUCCESS_MODIFY_PASSWORD = 11;
	protected static final int SHOW_ERROR_MSG = 12;
	private static final int SHOW_LOGIN_FAIL_NOTICE = 13;
	private static final int CUT_TO_LOGIN_SUCCESS_PAGE = 14;
	private ImageView iv_forgotpassword_back;
	private LinearLayout ll_forgotpassword_father;
	private LinearLayout ll_forgotpassword_loading;

	private LinearLayout ll_forgotpassword_step1;
	private EditText et_forgotpassword_step1_email;
	private TextView tv_forgotpassword_step1_captcha;
	private ProgressBar pb_forgotpassword_step1;
	private TextView tv_forgotpassword_step1_change;
	private EditText et_forgotpassword_step1_verification_code;
	private Button btn_forgotpassword_submit;
	private TextView tv_forgotpassword_step1_notice;

	private LinearLayout ll_forgotpassword_step2;
	private TextView tv_forgotpassword_step2_question;
	private EditText et_forgotpassword_step2_answer;

	private LinearLayout ll_forgotpassword_step3;
	private EditText et_forgotpassword_step3_newpwd;
	private EditText et_forgotpassword_step3_cnewpwd;

	/**
	 * Latest captcha text from the server, written by the captcha thread and compared, ignoring
	 * case, with the code typed in step one.
	 */
	private String captcha;
	private HttpTools tools;
	/**
	 * Becomes true only after the handler has shown a fetched captcha, and is cleared when a new
	 * one is requested, so step one cannot pass while a captcha is still loading.
	 */
	private boolean captchaFlag = false;
	private PopupWindow popEmails;
	/**
	 * Domain suffixes offered after the user types '@'. The UserNameWatcher constructor fills this
	 * list, so EmailAdapter depends on initView having run.
	 */
	private List<String> emails;
	private ImageView loadingData;

	/**
	 * Collects username, captcha, question, answer and new password across the steps. Each request
	 * serializes the whole object, and doLoginAction reads the username and new password from it.
	 */
	private ForgotPasswordInfo forgotPasswordInfo;
	private LayoutInflater mLayoutInflater;
	private PopupWindow popModifyPasswordSuccess;
	/**
	 * Reused for the status service after login; startCardiacServices fills it from loginInfo.
	 */
	private CheckUserStatusInfo checkUserStatusInfo;
	private LoginInfo loginInfo;
	private SharedPreferences preferences;
	/**
	 * UID from the login reply, saved to preferences and copied into checkUserStatusInfo.
	 */
	private String loginUID;

	/**
	 * Frames of the loading overlay, started by each request method and stopped by the handler
	 * cases that hide the overlay.
	 */
	private AnimationDrawable loadAnimation;

	/**
	 * Shows a full-screen, focusable popup whose button comes back through onClick to dismiss it
	 * and start the login. The empty BitmapDrawable background lets the focusable popup close on
	 * outside touches and the back key.
	 */
	protected void showPopModifyPasswordSuccess(String errorMessage) {

		View contentView = mLayoutInflater.inflate(
				R.layout.layout_pop_modify_password_success, null);
		Button btn_modify_password_success = (Button) contentView
				.findViewById(R.id.btn_modify_password_success);
		btn_modify_password_success.setOnClickListener(this);
		popModifyPasswordSuccess = new PopupWindow(contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		popModifyPasswordSuccess.setBackgroundDrawable(new BitmapDrawable());
		popModifyPasswordSuccess.setFocusable(true);
		popModifyPasswordSuccess.showAtLocation(ll_forgotpassword_father,
				Gravity.CENTER, 0, 0);
	}

	/**
	 * Built on the thread that constructs the activity, which is the main thread, so view changes
	 * from the captcha thread and the HTTP callbacks all pass through here. Cases that follow a
	 * network request stop the animation and hide the overlay, while the local validation cases
	 * only show a toast.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			// Swaps the progress bar for the captcha text and allows step-one submission.
			case SUCCESS_GET_CAPTCHA:
				tv_forgotpassword_step1_captcha.setText(captcha);
				pb_forgotpassword_step1.setVisibility(View.GONE);
				tv_forgotpassword_step1_captcha.setVisibility(View.VISIBLE);
				captchaFlag = true;

				break;
			case NEED_TO_INPUT_USERNAME:
				Toast.makeText(getApplicationContext(), "注册邮箱不能为空",
						Toast.LENGTH_SHORT).show();
				break;
			case CAPTCHA_ERROR:
				Toast.makeText(getApplicationContext(), "验证码输入错误",
						Toast.LENGTH_SHORT).show();
				break;
			case USERNAME_AND_CAPTCHA_EMPTY:
				Toast.makeText(getApplicationContext(), "注册邮箱和验证码不能为空",
						Toast.LENGTH_SHORT).show();
				break;

			// Hiding step one and its notice makes onClick send the next submit to step two.
			case CUT_TO_FORGOTPASSWORD_STEP2:
				String question = (String) msg.obj;

				tv_forgotpassword_step2_question.setText(question);

				ll_forgotpassword_step1.setVisibility(View.GONE);
				tv_forgotpassword_step1_notice.setVisibility(View.GONE);
				ll_forgotpassword_step2.setVisibility(View.VISIBLE);

				loadAnimation.stop();
				ll_forgotpassword_loading.setVisibility(View.GONE);

				break;
			// obj is the server message from an E0002 reply in step one.
			case ACCOUNT_NON_EXISTENT:
				loadAnimation.stop();
				ll_forgotpassword_loading.setVisibility(View.GONE);

				String errorMessageAccount = (String) msg.obj;
				Toast.makeText(getApplicationContext(), errorMessageAccount,
						Toast.LENGTH_SHORT).show();
				break;

			// obj is the server message from an E0002 reply in step two.
			case ANSWER_ERROR:
				loadAnimation.stop();
				ll_forgotpassword_loading.setVisibility(View.GONE);

				String errorMessageAnswer = (String) msg.obj;
				Toast.makeText(getApplicationContext(), errorMessageAnswer,
						Toast.LENGTH_SHORT).show();
				break;
			// With step two hidden and step one already hidden, the next submit goes to step
			// three.
			case CUT_TO_FORGOTPASSWORD_STEP3:
				ll_forgotpassword_step2.setVisibility(View.GONE);
				ll_forgotpassword_step3.setVisibility(View.VISIBLE);

				loadAnimation.stop();
				ll_forgotpassword_loading.setVisibility(View.GONE);

				break;
			case NEWPASSWORD_FORMAT_ERROR:

				Toast.makeText(getApplicationContext(), "密码格式错误",
						Toast.LENGTH_SHORT).show();

				break;
			case CONFIRM_PASSWORD_NULL:

				Toast.makeText(getApplicationContext(), "确认密码不能为空",
						Toast.LENGTH_SHORT).show();
				break;
			case CONFIRM_PASSWORD_ERROR:

				Toast.makeText(getApplicationContext(), "两次密码输入不一致",
						Toast.LENGTH_SHORT).show();
				break;

			// The popup's button is what starts the login.
			case SUCCESS_MODIFY_PASSWORD:

				loadAnimation.stop();
				ll_forgotpassword_loading.setVisibility(View.GONE);

				String errorMessage = (String) msg.obj;
				showPopModifyPasswordSuccess(errorMessage);
				break;

			// Handles transport failures, JSON errors and E0009 replies for all three steps.
			case SHOW_ERROR_MSG:

				loadAnimation.stop();
				ll_forgotpassword_loading.setVisibility(View.GONE);

				String errorMessageUnknown = (String) msg.obj;
				Toast.makeText(getApplicationContext(), errorMessageUnknown,
						Toast.LENGTH_SHORT).show();
				break;

			// Covers login transport failures, E0002 login replies and unparsable login replies.
			case SHOW_LOGIN_FAIL_NOTICE:

				loadAnimation.stop();
				ll_forgotpassword_loading.setVisibility(View.GONE);

				String errorMessageLoginFail = (String) msg.obj;
				Toast.makeText(getApplicationContext(), errorMessageLoginFail,
						Toast.LENGTH_SHORT).show();
				break;
			// Switches the shared tab host to index 2 and checks the matching radio button in
			// ActMain. checkLoginStrResult sends this just before finish().
			case CUT_TO_LOGIN_SUCCESS_PAGE:
				Constant.mTabHost.setCurrentTab(2);

				ActMain.radio_2.setChecked(true);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init, because initView looks up every view in it.
		setContentView(R.layout.layout_forgotpassword);
		init();

	}

	/**
	 * initView must come first, since initData and initAnim use its views. The first captcha fetch
	 * starts before initAnim runs, which works because the captcha path never touches
	 * loadAnimation.
	 */
	private void init() {
		initView();
		initData();
		initAnim();

	}

	private void initAnim() {
		// 加载动画效果
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		// Taking the drawable back from the background means later start and stop calls animate
		// that resource's frames.
		loadAnimation = (AnimationDrawable) loadingData.getBackground();

	}

	/**
	 * Without a network, no HttpTools is made and no captcha is fetched. captchaFlag then stays
	 * false until the user taps the change text, which creates its own HttpTools.
	 */
	private void initData() {
		forgotPasswordInfo = new ForgotPasswordInfo();
		checkUserStatusInfo = new CheckUserStatusInfo();
		mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		if (checkNet()) {
			tools = new HttpTools(ActForgotPassword.this);
			getCaptcha(Constant.CaptchaURL);
		}

	}

	/**
	 * Runs the fetch on a new thread because doGet blocks. The new captcha reaches the screen only
	 * through the SUCCESS_GET_CAPTCHA message.
	 */
	private String getCaptcha(final String captchaURL) {

		new Thread() {
			private String captchaJson;
			private String captchaStr;
			private org.json.JSONObject object;

			@Override
			public void run() {
				captchaStr = tools.doGet(captchaURL);
				// A null reply sends no message, so the progress bar stays visible and captchaFlag
				// keeps its value.
				if (captchaStr != null) {

					try {
						object = new org.json.JSONObject(captchaStr);
						// The captcha text comes from the reply's ErrorMessage field. If the key
						// is missing, get throws JSONException, which is only logged here.
						captchaJson = (String) object.get("ErrorMessage");
						if (captchaJson != null) {
							captcha = captchaJson;
							handler.obtainMessage(SUCCESS_GET_CAPTCHA)
									.sendToTarget();
						} else {
							captcha = "MCNKI";
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}
		}.start();

		return captcha;
	}

	/**
	 * Returns true only when an active network reports itself available. Otherwise it shows a
	 * network-failure toast and returns false.
	 */
	private boolean checkNet() {
		boolean bl = false;

		ConnectivityManager cmanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cmanager.getActiveNetworkInfo();
		if (info != null && info.isAvailable()) {
			bl = true;
		} else {
			Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
		}
		return bl;
	}

	/**
	 * Wires the back icon, the captcha change text and the submit button to onClick, and attaches
	 * the email watcher.
	 */
	private void initView() {
		TextView tv_title_name = this.findViewById(R.id.tv_title_name);
		tv_title_name.setText(getResources().getString(
				R.string.forgotpassword_title_name));
		iv_forgotpassword_back = (ImageView) this
				.findViewById(R.id.iv_returnback);
		iv_forgotpassword_back.setOnClickListener(this);

		ll_forgotpassword_father = (LinearLayout) this
				.findViewById(R.id.ll_forgotpassword_father);
		ll_forgotpassword_loading = (LinearLayout) this
				.findViewById(R.id.ll_forgotpassword_loading);

		ll_forgotpassword_step1 = (LinearLayout) this
				.findViewById(R.id.ll_forgotpassword_step1);
		et_forgotpassword_step1_email = (EditText) this
				.findViewById(R.id.et_forgotpassword_step1_email);
		// Building the watcher also fills the emails list used by the domain popup.
		et_forgotpassword_step1_email
				.addTextChangedListener(new UserNameWatcher(
						et_forgotpassword_step1_email));
		tv_forgotpassword_step1_captcha = (TextView) this
				.findViewById(R.id.tv_forgotpassword_step1_captcha);
		pb_forgotpassword_step1 = (ProgressBar) this
				.findViewById(R.id.pb_forgotpassword_step1);
		tv_forgotpassword_step1_change = (TextView) this
				.findViewById(R.id.tv_forgotpassword_step1_change);
		tv_forgotpassword_step1_change.setOnClickListener(this);
		et_forgotpassword_step1_verification_code = (EditText) this
				.findViewById(R.id.et_forgotpassword_step1_verification_code);
		btn_forgotpassword_submit = (Button) this
				.findViewById(R.id.btn_forgotpassword_submit);
		btn_forgotpassword_submit.setOnClickListener(this);
		tv_forgotpassword_step1_notice = (TextView) this
				.findViewById(R.id.tv_forgotpassword_step1_notice);

		ll_forgotpassword_step2 = (LinearLayout) this
				.findViewById(R.id.ll_forgotpassword_step2);
		tv_forgotpassword_step2_question = (TextView) this
				.findViewById(R.id.tv_forgotpassword_step2_question);
		et_forgotpassword_step2_answer = (EditText) this
				.findViewById(R.id.et_forgotpassword_step2_answer);

		ll_forgotpassword_step3 = (LinearLayout) this
				.findViewById(R.id.ll_forgotpassword_step3);
		et_forgotpassword_step3_newpwd = (EditText) this
				.findViewById(R.id.et_forgotpassword_step3_newpwd);
		et_forgotpassword_step3_cnewpwd = (EditText) this
				.findViewById(R.id.et_forgotpassword_step3_cnewpwd);

		loadingData = findViewById(R.id.loadingData);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.iv_returnback:
			doBackAction();
			break;
		case R.id.tv_forgotpassword_step1_change:

			// Clearing the flag before the refetch blocks step-one submission until the new
			// captcha is shown.
			captchaFlag = false;
			tv_forgotpassword_step1_captcha.setVisibility(View.GONE);
			pb_forgotpassword_step1.setVisibility(View.VISIBLE);
			tools = new HttpTools(ActForgotPassword.this);
			getCaptcha(Constant.CaptchaURL);

			break;
		case R.id.btn_forgotpassword_submit:
			// The keyboard is hidden before validation so that toasts and the step panels are not
			// covered.
			hideSoftInput();
			// Step one is current while step two is hidden; the handler's step-switch cases keep
			// these visibility states consistent.
			if (ll_forgotpassword_step1.getVisibility() == View.VISIBLE
					&& ll_forgotpassword_step2.getVisibility() == View.GONE) {
				doSubmitActionStep1();
			} else if (ll_forgotpassword_step2.getVisibility() == View.VISIBLE
					&& ll_forgotpassword_step1.getVisibility() == View.GONE) {
				doSubmitActionStep2();
			} else if (ll_forgotpassword_step3.getVisibility() == View.VISIBLE
					&& ll_forgotpassword_step2.getVisibility() == View.GONE
					&& ll_forgotpassword_step1.getVisibility() == View.GONE) {
				doSubmitActionStep3();
			}
			break;
		// Button inside the success popup. The new password is already in forgotPasswordInfo, so
		// the login reuses it.
		case R.id.btn_modify_password_success:
			popModifyPasswordSuccess.dismiss();

			doLoginAction();
			break;

		default:
			break;
		}

	}

	/**
	 * Hides the soft keyboard by passing the focused view's window token to the input method
	 * manager.
	 */
	private void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void doBackAction() {
		hideSoftInput();
		this.finish();

	}

	/**
	 * Builds login credentials from the recovered username and the step-three password, with a
	 * fixed user-type label and platform "android".
	 */
	private void doLoginAction() {
		loginInfo = new LoginInfo();
		loginInfo.setUserName(forgotPasswordInfo.getUserName());
		loginInfo.setUserPassword(forgotPasswordInfo.getNewPassword());
		loginInfo.setUserType("个人用户");
		loginInfo.setPlatform("android");

		postLoginRequest(loginInfo);

	}

	/**
	 * Shows the overlay and posts the login JSON as form field UserInfo. A reply body goes to
	 * checkLoginStrResult, and a transport failure is toasted through SHOW_LOGIN_FAIL_NOTICE.
	 */
	private void postLoginRequest(LoginInfo loginInfo) {

		ll_forgotpassword_loading.setVisibility(View.VISIBLE);
		loadAnimation.start();

		String loginJson = loginInfo.getJson();

		RequestParams params = new RequestParams();
		params.put("UserInfo", loginJson);

		AsynchronousHttpClientUtil.post(Constant.LoginURL, params,
				new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();

					}

					@Override
					public void onSuccess(String response) {
						checkLoginStrResult(response);

					}

					@Override
					public void onFailure(Throwable error, String errorMessage) {
						super.onFailure(error, errorMessage);
						handler.obtainMessage(SHOW_LOGIN_FAIL_NOTICE,
								"网络连接失败，请检查网络设置").sendToTarget();

					}

					@Override
					public void onFinish() {

						// Stops the frames whatever the outcome; the overlay itself is hidden by
						// the handler.
						loadAnimation.stop();
						super.onFinish();
					}
				});
	}

	/**
	 * E0001 saves the credentials, starts the service and leaves the screen. E0002 turns off
	 * auto-login and shows the server message. Any other ErrorCode sends no message, and
	 * unparsable JSON toasts a fixed login-failure notice.
	 */
	protected void checkLoginStrResult(String strResult) {
		try {

			JSONObject jsonObject = new JSONObject(strResult);

			String errorCode = jsonObject.getString("ErrorCode");
			SharedPreferences.Editor editor = preferences.edit();

			if ("E0001".equalsIgnoreCase(errorCode)) {

				editor.putString("LoginUserName", loginInfo.getUserName());
				// The password is stored only when isAutoLogin is true, which is the default when
				// the key is absent; otherwise null is written under LoginPassWord.
				editor.putString("LoginPassWord", preferences.getBoolean("isAutoLogin", true) ? loginInfo.getUserPassword() : null);

				loginUID = jsonObject.getString("UID");
				editor.putString("LoginUID", loginUID);
				editor.commit();

				// Must follow the assignment of loginUID, because the service info copies it.
				startCardiacServices(checkUserStatusInfo);
				handler.obtainMessage(CUT_TO_LOGIN_SUCCESS_PAGE).sendToTarget();
				// The tab-switch message is already queued, so the handler still runs it after
				// finish().
				finish();
			} else if ("E0002".equalsIgnoreCase(errorCode)) {

				String errorMessage = (String) jsonObject.get("ErrorMessage");
				// A rejected login turns auto-login off for later checks of this preference.
				editor.putBoolean("isAutoLogin", false);
				editor.commit();

				handler.obtainMessage(SHOW_LOGIN_FAIL_NOTICE, errorMessage)
						.sendToTarget();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			handler.obtainMessage(SHOW_LOGIN_FAIL_NOTICE, "登录失败，请重新登录")
					.sendToTarget();
		}

	}

	/**
	 * Copies the login fields and UID into the status info and hands it to CheckUserStatusService
	 * as the CheckUserStatusInfo extra. putExtra needs the entity to be Serializable or
	 * Parcelable.
	 */
	private void startCardiacServices(
			CheckUserStatusInfo checkUserStatusInfo) {

		checkUserStatusInfo.setUserName(loginInfo.getUserName());
		checkUserStatusInfo.setUserPassword(loginInfo.getUserPassword());
		checkUserStatusInfo.setUserType(loginInfo.getUserType());
		checkUserStatusInfo.setPlatform(loginInfo.getPlatform());

		// 传递自动登录标识
		if (preferences.getBoolean("isAutoLogin", true)) {
			checkUserStatusInfo.setAutoLogin(1);
		} else {
			checkUserStatusInfo.setAutoLogin(0);
		}
		checkUserStatusInfo.setUid(loginUID);
		Intent  i = new Intent(getApplicationContext(),CheckUserStatusService.class);
		i.putExtra("CheckUserStatusInfo",  checkUserStatusInfo);
		startService(i);
	}

	/**
	 * Checks in order: trimmed length 6 to 20, then the untrimmed text against letters, digits and
	 * underscore (6 to 20 characters), then a confirmation longer than one trimmed character, then
	 * exact equality. For example, " abc123" passes the length check (trimmed length 6) but fails
	 * the pattern because of the space, giving NEWPASSWORD_FORMAT_ERROR.
	 */
	private void doSubmitActionStep3() {

		if (et_forgotpassword_step3_newpwd.getText().toString().trim()
				.length() >= 6
				&& et_forgotpassword_step3_newpwd.getText().toString().trim()
						.length() <= 20) {

			// matches() needs the whole text to fit, so "abc12" (5 characters) and "abc-123" both
			// fail.
			Pattern pattern = Pattern.compile("[0-9A-Za-z_]{6,20}");
			Matcher mc = pattern.matcher(et_forgotpassword_step3_newpwd
					.getText().toString());

			if (mc.matches()) {
				if (et_forgotpassword_step3_cnewpwd.getText().toString().trim()
						.length() > 1) {
					// The comparison is exact and untrimmed, so a trailing space in only one field
					// gives CONFIRM_PASSWORD_ERROR.
					if (et_forgotpassword_step3_newpwd.getText().toString()
							.equals(et_forgotpassword_step3_cnewpwd.getText()
									.toString())) {

						// Stored before the request so that both the step-three JSON and the later
						// login use it.
						forgotPasswordInfo
								.setNewPassword(et_forgotpassword_step3_newpwd
										.getText().toString());

						postGetPasswordStep3Request();
					} else {
						handler.obtainMessage(CONFIRM_PASSWORD_ERROR)
								.sendToTarget();
					}
				} else {
					handler.obtainMessage(CONFIRM_PASSWORD_NULL).sendToTarget();
				}

			} else {

				handler.obtainMessage(NEWPASSWORD_FORMAT_ERROR).sendToTarget();

			}
		} else {

			handler.obtainMessage(NEWPASSWORD_FORMAT_ERROR).sendToTarget();

		}

	}

	/**
	 * Posts the whole recovery object, answer and new password included, as form field
	 * ForgotPassword to the step-three URL.
	 */
	private void postGetPasswordStep3Request() {

		ll_forgotpassword_loading.setVisibility(View.VISIBLE);
		loadAnimation.start();

		String forgotPasswordInfoJson = forgotPasswordInfo.getJson();

		RequestParams params = new RequestParams();
		params.put("ForgotPassword", forgotPasswordInfoJson);

		AsynchronousHttpClientUtil.post(Constant.ForgotPasswordStep3URL,
				params, new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						checkStep3StrResult(response);
					}

					@Override
					public void onFailure(Throwable error, String errorMessage) {
						super.onFailure(error, errorMessage);
						handler.obtainMessage(SHOW_ERROR_MSG,
								"网络连接失败，请检查网络设置").sendToTarget();
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}

	/**
	 * E0001 saves the returned UID as LoginUID and passes the server message on with
	 * SUCCESS_MODIFY_PASSWORD. E0009 toasts the server message. A JSON error toasts a fixed retry
	 * notice, and other codes send no message.
	 */
	protected void checkStep3StrResult(String strResult) {

		try {

			JSONObject jsonObject = new JSONObject(strResult);

			String errorCode = jsonObject.getString("ErrorCode");

			if ("E0001".equalsIgnoreCase(errorCode)) {

				String errorMessage = (String) jsonObject.get("ErrorMessage");

				SharedPreferences.Editor editor = preferences.edit();

				editor.putString("LoginUID", jsonObject.getString("UID"));
				editor.commit();

				handler.obtainMessage(SUCCESS_MODIFY_PASSWORD, errorMessage)
						.sendToTarget();

			} else if ("E0009".equalsIgnoreCase(errorCode)) {
				String errorMessage = (String) jsonObject.get("ErrorMessage");
				handler.obtainMessage(SHOW_ERROR_MSG, errorMessage)
						.sendToTarget();

			}

		} catch (JSONException e) {
			e.printStackTrace();
			handler.obtainMessage(SHOW_ERROR_MSG, "修改密码失败，请重试")
					.sendToTarget();
		}

	}

	/**
	 * An all-blank answer is toasted here directly. The stored answer keeps any surrounding
	 * spaces, because only the emptiness test trims.
	 */
	private void doSubmitActionStep2() {
		if (et_forgotpassword_step2_answer.getText().toString().trim()
				.length() > 0) {

			forgotPasswordInfo.setAnswer(et_forgotpassword_step2_answer
					.getText().toString());

			postGetPasswordStep2Request(forgotPasswordInfo);

		} else {
			Toast.makeText(this, "密保答案不能为空", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Posts the recovery object, now holding the answer, to the step-two URL; the reply is parsed
	 * by checkStep2StrResult.
	 */
	private void postGetPasswordStep2Request(
			ForgotPasswordInfo forgotPasswordInfo2) {

		ll_forgotpassword_loading.setVisibility(View.VISIBLE);
		loadAnimation.start();

		String forgotPasswordInfoJson = forgotPasswordInfo.getJson();

		RequestParams params = new RequestParams();
		params.put("ForgotPassword", forgotPasswordInfoJson);

		AsynchronousHttpClientUtil.post(Constant.ForgotPasswordStep2URL,
				params, new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						checkStep2StrResult(response);
					}

					@Override
					public void onFailure(Throwable error, String errorMessage) {
						super.onFailure(error, errorMessage);
						handler.obtainMessage(SHOW_ERROR_MSG,
								"网络连接失败，请检查网络设置").sendToTarget();
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});

	}

	/**
	 * E0001 moves on to step three, and E0002 shows the server's message through ANSWER_ERROR.
	 * Unparsable replies toast a fixed retry notice, and other codes send no message.
	 */
	protected void checkStep2StrResult(String strResult) {
		try {

			JSONObject jsonObject = new JSONObject(strResult);

			String errorCode = jsonObject.getString("ErrorCode");

			if ("E0001".equalsIgnoreCase(errorCode)) {

				handler.obtainMessage(CUT_TO_FORGOTPASSWORD_STEP3)
						.sendToTarget();

			} else if ("E0002".equalsIgnoreCase(errorCode)) {

				String errorMessage = jsonObject.getString("ErrorMessage");

				handler.obtainMessage(ANSWER_ERROR, errorMessage).sendToTarget();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			handler.obtainMessage(SHOW_ERROR_MSG, "验证密保答案失败，请重试")
					.sendToTarget();
		}
	}

	/**
	 * Success needs a non-blank email, a captcha already shown, and a trimmed code of exactly four
	 * characters equal to captcha ignoring case. For example, with captcha "AbCd": email filled
	 * and code "abcd" posts; email blank and "abcd" gives NEED_TO_INPUT_USERNAME; email filled and
	 * "abce" gives CAPTCHA_ERROR; a captcha still loading falls through to
	 * USERNAME_AND_CAPTCHA_EMPTY.
	 */
	private void doSubmitActionStep1() {

		if ((et_forgotpassword_step1_email.getText().toString().trim()
				.length() > 0)
				&& captchaFlag
				&& (et_forgotpassword_step1_verification_code.getText()
						.toString().trim().length() == 4)
				&& et_forgotpassword_step1_verification_code.getText()
						.toString().trim().equalsIgnoreCase(captcha)) {

			// The untrimmed text is stored, so the email and code are sent exactly as typed.
			forgotPasswordInfo
					.setUserName(et_forgotpassword_step1_email.getText()
							.toString());
			forgotPasswordInfo
					.setCaptcha(et_forgotpassword_step1_verification_code
							.getText().toString());

			postGetPasswordStep1Request(forgotPasswordInfo);

		} else if (!(et_forgotpassword_step1_email.getText().toString().trim()
				.length() > 0)
				&& captchaFlag
				&& (et_forgotpassword_step1_verification_code.getText()
						.toString().trim().length() == 4)
				&& et_forgotpassword_step1_verification_code.getText()
						.toString().trim().equalsIgnoreCase(captcha)) {

			handler.obtainMessage(NEED_TO_INPUT_USERNAME).sendToTarget();

		} else if ((et_forgotpassword_step1_email.getText().toString().trim()
				.length() > 0)
				&& captchaFlag
				&& !et_forgotpassword_step1_verification_code.getText()
						.toString().trim().equalsIgnoreCase(captcha)) {

			handler.obtainMessage(CAPTCHA_ERROR).sendToTarget();

		} else {
			handler.obtainMessage(USERNAME_AND_CAPTCHA_EMPTY).sendToTarget();
		}
	}

	/**
	 * Posts the username and captcha as form field ForgotPassword to the step-one URL; the reply
	 * is parsed by checkStep1StrResult.
	 */
	private void postGetPasswordStep1Request(
			ForgotPasswordInfo forgotPasswordInfo) {

		ll_forgotpassword_loading.setVisibility(View.VISIBLE);
		loadAnimation.start();

		String forgotPasswordInfoJson = forgotPasswordInfo.getJson();

		RequestParams params = new RequestParams();
		params.put("ForgotPassword", forgotPasswordInfoJson);

		AsynchronousHttpClientUtil.post(Constant.ForgotPasswordStep1URL,
				params, new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						checkStep1StrResult(response);
					}

					@Override
					public void onFailure(Throwable error, String errorMessage) {
						super.onFailure(error, errorMessage);
						handler.obtainMessage(SHOW_ERROR_MSG,
								"网络连接失败，请检查网络设置").sendToTarget();
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});

	}

	/**
	 * E0001 keeps the question in forgotPasswordInfo and passes it to the handler for display.
	 * E0002 reports the server message as ACCOUNT_NON_EXISTENT, and a JSON error toasts a fixed
	 * retry notice.
	 */
	protected void checkStep1StrResult(String strResult) {
		try {

			JSONObject jsonObject = new JSONObject(strResult);

			String errorCode = jsonObject.getString("ErrorCode");

			if ("E0001".equalsIgnoreCase(errorCode)) {

				String question = jsonObject.getString("Question");

				forgotPasswordInfo.setQuestion(question);

				handler.obtainMessage(CUT_TO_FORGOTPASSWORD_STEP2, question)
						.sendToTarget();

			} else if ("E0002".equalsIgnoreCase(errorCode)) {

				String errorMessage = jsonObject.getString("ErrorMessage");

				handler.obtainMessage(ACCOUNT_NON_EXISTENT, errorMessage)
						.sendToTarget();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			handler.obtainMessage(SHOW_ERROR_MSG, "获取密保问题失败，请重试")
					.sendToTarget();
		}

	}

	/**
	 * content is the typed text ending in '@'. Each call inflates a new popup anchored below the
	 * email field.
	 */
	public void showEmailSelector(String content) {

		View contentView = mLayoutInflater.inflate(
				R.layout.layout_email_selector, null);

		ListView lv_emails = (ListView) contentView
				.findViewById(R.id.lv_emails);
		lv_emails.setAdapter(new EmailAdapter());
		lv_emails.setOnItemClickListener(new EmailOnItemClickListener(content));
		lv_emails.setDividerHeight(0);

		popEmails = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		popEmails.setBackgroundDrawable(new BitmapDrawable());
		popEmails.setFocusable(true);
		popEmails.showAsDropDown(et_forgotpassword_step1_email);

	}

	/**
	 * Lists the emails entries in order. getView inflates a fresh row for each position, and the
	 * two fields hold only the most recent row.
	 */
	private class EmailAdapter extends BaseAdapter {

		private LinearLayout item_popopotions;
		private TextView tv_option;

		@Override
		public int getCount() {

			return emails.size();
		}

		@Override
		public Object getItem(int position) {

			return emails.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			item_popopotions = (LinearLayout) mLayoutInflater.inflate(
					R.layout.item_popopotions, null);
			tv_option = (TextView) item_popopotions
					.findViewById(R.id.tv_option);
			tv_option.setText(emails.get(position));
			return item_popopotions;
		}

	}

	/**
	 * Completes the address by appending the chosen domain, so "user@" becomes "user@" followed by
	 * that domain. The new text no longer ends with '@', so the watcher does not reopen the popup.
	 */
	private class EmailOnItemClickListener implements AdapterView.OnItemClickListener {
		private String content;

		public EmailOnItemClickListener(String content) {
			this.content = content;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			et_forgotpassword_step1_email.setText(content
					+ emails.get(position));

			popEmails.dismiss();

		}

	}

	/**
	 * Watches the email field and offers domain completion once the text ends with '@'.
	 */
	private class UserNameWatcher implements TextWatcher {
		private EditText editText;
		private String content = "";

		public UserNameWatcher(EditText editText) {
			this.editText = editText;
			emails = new ArrayList<String>();
			emails.add("163.com");
			emails.add("126.com");
			emails.add("sina.com");
			emails.add("sohu.com");
			emails.add("hotmail.com");
			emails.add("qq.com");
			emails.add("gmail.com");
			emails.add("yahoo.cn");

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Example: "user@" opens the selector, while "@" alone or "user@x" does not. Deleting
			// back to a trailing '@' opens another popup.
			content = editText.getText().toString().trim();
			if (content.length() > 0 && !content.startsWith("@")
					&& content.endsWith("@")) {

				showEmailSelector(content);

			}

		}

		@Override
		public void afterTextChanged(Editable s) {}

	}

}
