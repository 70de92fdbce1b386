/*
 * Presents a login screen that signs the user in with a username and password, or through Sina
 * Weibo, QQ or WeChat. Typed credentials go from doLoginAction to postLoginRequest, which posts
 * them as JSON and passes the reply to checkStrResult. Results and failures come back through the
 * handler, which switches the ViewAnimator between the form and the in-progress view. For Sina,
 * AuthListener gets a token and loginWithUid asks the server whether that uid is bound, then
 * either stores the account or fetches the Weibo profile and opens a bind screen. A slide-down
 * list of saved accounts from AcounTable fills the fields, and a local broadcast receiver
 * registered in init and removed in onDestroy closes the screen when a login-success action
 * arrives.
 */
package com.drarorel.client.activity.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.UserListAdapter;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.module.sina.AccessTokenKeeper;
import com.drarorel.client.module.sina.UsersAPI;
import com.drarorel.client.module.sina.model.User;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;
import com.drarorel.client.variable.Constant;
import app.net.api.ApiUrls;
import com.drarorel.client.widget.noscrollview.NoScrollListView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every button, the item listener for the saved-account list, and
 * the touch listener for the username field.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
		View.OnTouchListener {

	private TextView mBackView;
	private EditText mEditUserView;
	private ImageView mLoginCleanView;
	private EditText mPwdEditView;
	private ImageView mLoginPwdCleanView;
	private ImageView mLoginDropView;
	private NoScrollListView mListView;
	private View mContainerDropView;
	private Button mLoginView;
	private Button mForgetPwdView;
	private Button mRegistView;
	/**
	 * Reused request object: doLoginAction fills it, and checkStrResult reads the same name and
	 * password back to store the credentials that were actually sent.
	 */
	private CheckUserStatusInfo mLoginInfo;
	private AcounTable mAcountTable;
	/**
	 * onItemClick indexes into this list by row position, which works because the same list
	 * instance is handed to UserListAdapter. It may be null when the table returns nothing.
	 */
	private List<AccountBean> mUserInfoList;

	// 三个第三方登陆
	private View mLoginWeixin; // 微信登陆
	private AuthInfo mAuthInfo;
	private View mLoginSina;
	private View mLoginQQ; // QQ登陆

	// 新浪登陆
	private SsoHandler mSsoHandler;
	private Oauth2AccessToken mAccessToken;
	/**
	 * Built in AuthListener.onComplete before loginWithUid runs, so the E0800 branch of
	 * loginWithUid can use it to fetch the Weibo profile.
	 */
	UsersAPI usersAPI;

	// 微信登陆
	private static IWXAPI sWXApi;
	/**
	 * onActivityResult skips the Sina SSO callback for this request code.
	 */
	protected static final int REQUEST_CODE_WECHAT = 600;
	
	//第三方登陆信息
	private ThirdLoginBean mBean;
	/**
	 * Has the same value as REQUEST_CODE_WECHAT, so a result from BindThirdAccountActivity also
	 * takes the skip branch in onActivityResult.
	 */
	private static final int REQUEST_CODE = 600;
	
	/**
	 * 切换视图
	 */
	private ViewAnimator mSwitchView;

	/**
	 * Handler message code, kept distinct from SHOW_LOGIN_FAIL_NOTICE (0) and LOGIN_SUCCESS_PAGE
	 * (1).
	 */
	protected static final int SOCKET_TIME_OUT_EXCEPTION = 2;

	/**
	 * Ordinals are used directly as ViewAnimator child indexes: Normal is child 0 (the form) and
	 * Logining is child 1 (the progress view).
	 */
	public enum State {
		Normal, Logining
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatService.onEvent(this, "进入登录界面", "进入登录界面");
		setContentView(R.layout.layout_login);
		// Must run after setContentView because init looks up every view by id.
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resets to the form each time the screen resumes, so returning here never leaves the
		// progress view showing.
		mSwitchView.setDisplayedChild(State.Normal.ordinal());
	}

	/**
	 * @Title: init
	 * @Description: 初始化
	 * @return void
	 */
	public void init() {
		// Views are bound before initData, which uses mListView and mLoginDropView. initFocus runs
		// before initUserAndPwd, so when the saved text is filled in, neither field has focus and
		// CommTextWatcher keeps both clear icons hidden.
		registerReceiver();
		initView();
		initData();
		initFocus();
		initUserAndPwd();
	}

	/**
	 * @Title: initView
	 * @Description: 初始化试图
	 */
	private void initView() {
		mListView = findViewById(R.id.lv_logined_userinfo);
		mContainerDropView = findViewById(R.id.fl_login_drop_button);
		mBackView = findViewById(R.id.act_login_back);
		mBackView.setOnClickListener(this);
		mContainerDropView.setOnClickListener(this);
		mEditUserView = findViewById(R.id.et_login_username);
		mLoginCleanView = findViewById(R.id.iv_login_clean);
		mLoginDropView = findViewById(R.id.iv_login_drop_button);
		mPwdEditView = findViewById(R.id.et_login_password);
		mLoginPwdCleanView = findViewById(R.id.iv_login_password_clean);
		mSwitchView = findViewById(R.id.va_switch_login_to_logining);

		mLoginCleanView.setOnClickListener(this);
		mLoginPwdCleanView.setOnClickListener(this);

		mEditUserView.setOnTouchListener(this);
		// Each watcher links one field to its own clear icon; the focus listeners below update the
		// same icons on focus changes.
		mEditUserView.addTextChangedListener(new CommTextWatcher(mEditUserView, mLoginCleanView));
		mPwdEditView.addTextChangedListener(new CommTextWatcher(mPwdEditView, mLoginPwdCleanView));
		mEditUserView.setOnFocusChangeListener(new CommonFocusWatcher());
		mPwdEditView.setOnFocusChangeListener(new CommonFocusWatcher());

		mLoginView = findViewById(R.id.btn_login_login);
		mLoginView.setOnClickListener(this);
		mForgetPwdView = findViewById(R.id.btn_login_forgetpw);
		mForgetPwdView.setOnClickListener(this);
		mRegistView = findViewById(R.id.btn_login_regist);
		mRegistView.setOnClickListener(this);

		mLoginWeixin = findViewById(R.id.login_by_weixin_account);
		mLoginWeixin.setOnClickListener(this);

		mLoginSina = findViewById(R.id.login_by_sina_account);
		mLoginSina.setOnClickListener(this);

		mLoginQQ = findViewById(R.id.login_by_tecent_account);
		mLoginQQ.setOnClickListener(this);

		mListView.setOnItemClickListener(this);
	}

	private void initUserAndPwd() {
		// A null stored name or password becomes an empty field.
		mEditUserView.setText(AccountUtil.getUserName(this) == null ? "" : AccountUtil.getUserName(this));
		mPwdEditView.setText(AccountUtil.getPassWord(this) == null ? "" : AccountUtil.getPassWord(this));
	}

	/**
	 * @Title: initData
	 * @Description: 初始化数据
	 * @return void
	 */
	@SuppressWarnings("deprecation")
	public void initData() {
		// 向微信注册id
		sWXApi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, true);
		// Registering the app id here lets the WeChat request in onClick be sent.
		sWXApi.registerApp(Constant.APP_ID);

		mLoginInfo = new CheckUserStatusInfo();

		/** 加载本地数据 */
		mAcountTable = AcounTable.getInstance(this);
		mUserInfoList = mAcountTable.queryAccount();

		UserListAdapter adapter = new UserListAdapter(mUserInfoList, this);
		mListView.setAdapter(adapter);

		// 初始化会使mListView处于展开状态
		mListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				ViewHelper.setTranslationY(mListView, -mListView.getHeight());

				mListView.setVisibility(View.GONE);

				mListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}

		});

		// The drop arrow is shown only when at least one saved account exists, whether the query
		// returned null or an empty list.
		if (null != mUserInfoList) {
			if (mUserInfoList.size() > 0) {
				mLoginDropView.setVisibility(View.VISIBLE);
			} else {
				mLoginDropView.setVisibility(View.GONE);
			}
		} else {
			mLoginDropView.setVisibility(View.GONE);
		}
	}

	/**
	 * @Title: initFocus
	 * @Description: 初始化焦点
	 */
	public void initFocus() {
		// Gives focus to the back view so neither input field starts focused.
		mBackView.setFocusableInTouchMode(true);
		mBackView.requestFocus();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_login_password_clean:
			mPwdEditView.setText("");
			break;

		case R.id.act_login_back:
			doBackAction();
			break;

		case R.id.iv_login_clean:
			mEditUserView.setText("");
			break;

		case R.id.fl_login_drop_button:
			// The arrow icon is swapped to match the state the list is moving to.
			if (mListView.getVisibility() == View.VISIBLE) {
				mLoginDropView.setImageResource(R.drawable.login_arrow_down);
				hideListView();
			} else {
				mLoginDropView.setImageResource(R.drawable.login_arrow_up);
				showListView();
			}
			break;

		case R.id.btn_login_login:
			doLoginAction();
			break;

		case R.id.btn_login_forgetpw:
			doForgetPw();
			break;

		case R.id.btn_login_regist:
			doRegistAction();
			break;

		case R.id.login_by_sina_account:
			// 新浪登陆
			mAuthInfo = new AuthInfo(this, Constant.SINAAPPKEY, Constant.REDIRECT_URL,
					"email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
			mSsoHandler = new SsoHandler(this, mAuthInfo);
			mSsoHandler.authorize(new AuthListener());
			break;

		case R.id.login_by_tecent_account:
			// QQ登陆
			Intent intentQQ = new Intent(this, AuthorLoginActivity.class);
			intentQQ.putExtra("OAuthorLoginURL", ApiUrls.OAuthorLogin_QQ);
			startActivity(intentQQ);
			finish();
			break;

		case R.id.login_by_weixin_account:
			// 微信登陆
			if (sWXApi.isWXAppInstalled()) {
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "carjob_wx_login";
				sWXApi.sendReq(req);
			} else {
				Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Handles the Weibo profile fetched for an unbound uid. It fills the mBean created in
	 * loginWithUid with the avatar and id, then opens the bind screen for a result. An empty
	 * response is ignored.
	 */
	private class SinaRequestListener implements RequestListener {
		@Override
		public void onComplete(String res) {
			if (!TextUtils.isEmpty(res)) {
				// 调用 User#parse 将JSON串解析成User对象
				User user = User.parse(res);
				
				// A missing HD avatar is stored as an empty string.
				mBean.setIcon(user.avatar_hd == null ? "" : user.avatar_hd);
				mBean.setThirdOpenID(user.idstr);
				
				Intent intent = new Intent(LoginActivity.this, BindThirdAccountActivity.class);
				intent.putExtra("ThirdLoginBean", mBean);
				startActivityForResult(intent, REQUEST_CODE);
				Logger.e("dev_b", "获取用户信息得到的信息为：" + res.toString());
			}
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Logger.e("获取用户信息得到的信息过程中出现异常" + e.toString());
		}
	}

	class AuthListener implements WeiboAuthListener {
		@Override
		public void onComplete(Bundle values) {
			// 解析数据将其保存
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			usersAPI = new UsersAPI(LoginActivity.this, Constant.SINAAPPKEY, mAccessToken);
			String uidString = mAccessToken.getUid();
			if (!XString.isEmpty(uidString)) {
				loginWithUid(uidString);
			}
			// 保存token
			if (mAccessToken.isSessionValid()) {
				AccessTokenKeeper.writeAccessToken(LoginActivity.this, mAccessToken);
			}
		}

		@Override
		public void onCancel() {
			Toast.makeText(LoginActivity.this, "取消授权", Toast.LENGTH_LONG).show();
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Logger.e("新浪授权异常信息" + e.getMessage());
		}
	}

	/**
	 * 使用第三方UID登陆
	 */
	private void loginWithUid(final String uidString) {
		
		// Kept in a field because SinaRequestListener later adds the profile data to this same
		// bean before passing it to the bind screen.
		mBean = new ThirdLoginBean("exist", "", uidString, "sina", "", "app", "", "");
		
		RequestParams params = new RequestParams();
		params.put("AuthInfo", JSON.toJSONString(mBean));
		Logger.e("传给服务器的登录信息：" + JSON.toJSON(mBean));
		
		// ErrorCode E0800 means the account is unbound, so the profile is fetched. E0001 logs in
		// with the returned UID and name. Any other code, or any exception while reading the
		// reply, closes the screen. Both failure callbacks only defer to the superclass, so on a
		// network error the screen stays as it is.
		CnkiRestClient.post(ApiUrls.LoginWithUnionId, params, new JsonHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				try {
					Logger.e("服务器返回的登录信息为onSuccess： " + response.toString());
					String errorCode = response.getString("ErrorCode");
					if ("E0800".equalsIgnoreCase(errorCode)) {
						// E0800 第三方帐号未绑定，获取新浪用户信息后进入绑定页面
						usersAPI.show(Long.parseLong(uidString), new SinaRequestListener());
					} else if ("E0001".equalsIgnoreCase(errorCode)) {
						String uid = response.getString("UID");
						String userName = response.getString("UserName");						
						loginSuccess(uid, userName);
					} else {
						finish();
					}
				} catch (Exception e) {
					e.printStackTrace();
					finish();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				super.onFailure(statusCode, headers, responseString, throwable);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				super.onFailure(statusCode, headers, throwable, errorResponse);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode != REQUEST_CODE_WECHAT) {
            if (mSsoHandler != null) {
                // Forwards the result to the Sina SSO handler if one exists; this completes Sina
                // authorization when it returns through this activity.
                mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        }
	}
	
	/**
	 * Saves the third-party account with an empty password and inserts it into the table with a
	 * null password, then sends the avatar and login-success broadcasts. It does not close the
	 * screen itself; loginReceiver closes it if a local login-success action arrives.
	 */
	private void loginSuccess(String loginUID, String userName) {
		AccountUtil.putUserName(this, userName);
		AccountUtil.putPassWord(this, "");
		AccountUtil.putLoginUID(this, loginUID);
		AccountBean accountBean = new AccountBean(userName, null);
		AcounTable.getInstance(this).insertAccount(accountBean);
		BroadcastSender.sendAcountAvatarAction(this);
		BroadcastSender.sendLoginSuccessAction(this);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// On a finger-up while the list is open, a touch below the list's bottom edge closes it
		// and is swallowed without reaching any child. For example, if the list bottom is at 600
		// px, an up event at y = 750 hides the list and returns true.
		boolean consume = true;

		if (event.getAction() == MotionEvent.ACTION_UP && mListView.getVisibility() == View.VISIBLE) {
			Rect r = new Rect();
			// get the location of listView
			mListView.getGlobalVisibleRect(r);
			// exclude the listView
			if (event.getY() > r.bottom) {
				hideListView();
				mLoginDropView.setImageResource(R.drawable.login_arrow_down);
				return consume;
			}
		}

		// Any event that no view consumed also closes the list.
		consume = super.dispatchTouchEvent(event);

		if (!consume) {
			// 未处理的事件传递给listView,触摸listView范围以外
			hideListView();
			mLoginDropView.setImageResource(R.drawable.login_arrow_down);
		}

		return consume;
	}

	/**
	 * 显示listView
	 */
	private void showListView() {
		mListView.setVisibility(View.VISIBLE);

		// The update listener is what applies each animated value, moving translationY from minus
		// the list height to 0 over 300 ms.
		ObjectAnimator oa = ObjectAnimator.ofFloat(mListView, "tY", -mListView.getHeight(), 0f);
		oa.setDuration(300);
		oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				ViewHelper.setTranslationY(mListView, ((Float) valueAnimator.getAnimatedValue()).floatValue());
			}
		});
		oa.start();
		oa.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {

			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	/**
	 * 隐藏listView
	 */
	private void hideListView() {
		// The values run from 0 to the height and are negated in the update listener, so the
		// translation goes from 0 to minus the height. For example, with a height of 240 it goes
		// from 0 to -240, and the list is set to GONE when the animation ends.
		ObjectAnimator oa = ObjectAnimator.ofFloat(mListView, "tY", 0f, mListView.getHeight());
		oa.setDuration(300);
		oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				ViewHelper.setTranslationY(mListView, -((Float) valueAnimator.getAnimatedValue()).floatValue());
			}
		});

		oa.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				mListView.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});

		oa.start();
	}

	/**
	 * @Title: doBackAction
	 * @Description: 返回事件
	 * @return void
	 */
	private void doBackAction() {
		hideSoftInput();
		ActivityFinisher.finish(this);
	}

	/**
	 * @Title: doLoginAction
	 * @Description: 登录
	 * @return void
	 */
	private void doLoginAction() {
		// Checks network first, then requires both trimmed fields to be non-empty; the trimmed
		// values are what get sent.
		StatService.onEvent(this, "用户登录帐号", "用户登录帐号");
		hideSoftInput();
		if (XNet.isNetAvailable(this)) {
			if (mEditUserView.getText().toString().trim().length() > 0
					&& mPwdEditView.getText().toString().trim().length() > 0) {
				String username = mEditUserView.getText().toString().trim();
				String password = mPwdEditView.getText().toString().trim();
				mLoginInfo.setUserName(username);
				mLoginInfo.setUserPassword(password);
				// Always sends the fixed personal-user type and the "android" platform.
				mLoginInfo.setUserType("个人用户");
				mLoginInfo.setPlatform("android");
				postLoginRequest(mLoginInfo);
			} else {
				Toast.makeText(this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * @Title: doRegistAction
	 * @Description: 注册事件
	 * @return void
	 */
	private void doRegistAction() {
		// Opening registration also requires a network connection, and this screen closes once
		// registration starts.
		if (XNet.isNetAvailable(this)) {
			Intent intentRegister = new Intent(this, RegisterActivity.class);
			startActivity(intentRegister);
			finish();
		} else {
			Toast.makeText(this, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * @Title: doForgetPw
	 * @Description: 忘记密码
	 * @return void
	 */
	private void doForgetPw() {
		// Opens the account page in an external viewer and closes this screen.
		Intent intentForgotPassword = new Intent();
		intentForgotPassword.setAction("android.intent.action.VIEW");
		Uri url = Uri.parse("http://account.example/");
		intentForgotPassword.setData(url);
		startActivity(intentForgotPassword);
		finish();
	}

	/**
	 * @Title: hideSoftInput
	 * @Description: 隐藏软键盘
	 */
	private void hideSoftInput() {
		XSystem.hideKeyBoard(this);
	}

	/**
	 * @Title: postLoginRequest
	 * @Description: 提交登录请求
	 * @param object 登录信息
	 * @return void
	 */
	private void postLoginRequest(CheckUserStatusInfo object) {
		// Switches to the progress view before posting. Every handler path except success switches
		// back to the form.
		mSwitchView.setDisplayedChild(State.Logining.ordinal());
		String loginJson = object.getJson();
		DebugLog.e("dev_a", object.getUserName());
		RequestParams params = new RequestParams();
		params.put("UserInfo", loginJson);
		CnkiRestClient.post(ApiUrls.UserLogin, params, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				checkStrResult(response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				// Both failure variants show the same timeout notice, whatever caused the failure.
				handler.obtainMessage(SOCKET_TIME_OUT_EXCEPTION).sendToTarget();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				handler.obtainMessage(SOCKET_TIME_OUT_EXCEPTION).sendToTarget();
			}
		});
	}

	/**
	 * @Description: 处理登录结果
	 * @param jsonObject 服务器返回结果
	 * @return void
	 */
	protected void checkStrResult(JSONObject jsonObject) {
		try {
			// Only E0001 counts as success. The stored name and password come from mLoginInfo, not
			// from the response.
			String code = jsonObject.getString("ErrorCode");
			if ("E0001".equalsIgnoreCase(code)) {
				String loginUID = jsonObject.getString("UID");
				AccountUtil.putUserName(this, mLoginInfo.getUserName());
				AccountUtil.putPassWord(this, mLoginInfo.getUserPassword());
				AccountUtil.putLoginUID(this, loginUID);
				AccountBean accountBean = new AccountBean(mLoginInfo.getUserName(), mLoginInfo.getUserPassword());
				if (!XString.isEmpty(mLoginInfo.getUserName()) && !XString.isEmpty(mLoginInfo.getUserPassword())) {
					mAcountTable.insertAccount(accountBean);
					BroadcastSender.sendAcountAvatarAction(this);
					BroadcastSender.sendLoginSuccessAction(this);
				}
				Intent intent = getIntent();
				// An "Order" extra of "back" shows a success toast before closing. Otherwise a
				// success message is also posted, and its handler calls finish() again after this
				// call.
				String Order = intent.getStringExtra("Order");
				if (intent != null && "back".equals(Order)) {
					Toast.makeText(this, "登录已成功", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					handler.obtainMessage(LOGIN_SUCCESS_PAGE).sendToTarget();
					finish();
				}
			} else if ("E0002".equalsIgnoreCase(code)) {
				// E0002 shows the server's ErrorMessage as is. Other codes fall back to a generic
				// failure text when ErrorMessage is absent, and a malformed reply gets the same
				// generic text.
				String toastMessage = (String) jsonObject.get("ErrorMessage");
				handler.obtainMessage(SHOW_LOGIN_FAIL_NOTICE, toastMessage).sendToTarget();
			} else {
				handler.obtainMessage(SHOW_LOGIN_FAIL_NOTICE, jsonObject.optString("ErrorMessage", "登录失败，请重新登录！")).sendToTarget();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			handler.obtainMessage(SHOW_LOGIN_FAIL_NOTICE, "登录失败，请重新登录！").sendToTarget();
		}
	}

	private static final int SHOW_LOGIN_FAIL_NOTICE = 0;
	private static final int LOGIN_SUCCESS_PAGE = 1;

	/**
	 * @Fields handler : 界面显示Handler
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case SHOW_LOGIN_FAIL_NOTICE:
				mSwitchView.setDisplayedChild(State.Normal.ordinal());
				String errorMessage = (String) msg.obj;
				Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
				break;

			case SOCKET_TIME_OUT_EXCEPTION:
				mSwitchView.setDisplayedChild(State.Normal.ordinal());
				Toast.makeText(getApplicationContext(), "登录超时，请重新登录！", Toast.LENGTH_SHORT).show();
				break;

			case LOGIN_SUCCESS_PAGE:
				finish();
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void finish() {
		super.finish();
		// Every close path, including the ones in the handler and the receiver, uses this
		// slide-down exit animation.
		overridePendingTransition(R.anim.activity_hold_static, R.anim.activity_push_out_from_up_to_bottom);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Copies the chosen saved account into both fields, then folds the list away.
		mEditUserView.setText(mUserInfoList.get(position).getUsername());
		mPwdEditView.setText(mUserInfoList.get(position).getPassword());
		mLoginDropView.setImageResource(R.drawable.login_arrow_down);
		hideListView();
	}

	/**
	 * @ClassName: CommonFocusWatcher
	 * @Description: 焦点监测
	 */
	class CommonFocusWatcher implements View.OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// A clear icon is shown only while its field has focus and holds text; losing focus
			// always hides it.
			switch (v.getId()) {
			case R.id.et_login_username:
				int usernameLength = mEditUserView.getText().length();
				if (hasFocus && usernameLength > 0) {
					mLoginCleanView.setVisibility(View.VISIBLE);
				} else {
					mLoginCleanView.setVisibility(View.GONE);
				}
				break;

			case R.id.et_login_password:
				int passwordLength = mPwdEditView.getText().length();
				if (hasFocus && passwordLength > 0) {
					mLoginPwdCleanView.setVisibility(View.VISIBLE);
				} else {
					mLoginPwdCleanView.setVisibility(View.GONE);
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * @Description: 输入事件监测
	 */
	class CommTextWatcher implements TextWatcher {

		private EditText mEditText;
		private View mCleanView;

		public CommTextWatcher(EditText editText, View cleanImage) {
			mEditText = editText;
			mCleanView = cleanImage;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (s.length() > 0 && mEditText.hasFocus()) {
				mCleanView.setVisibility(View.VISIBLE);
			} else {
				mCleanView.setVisibility(View.GONE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// 点击输入框时如果下拉列表显示则隐藏
		switch (v.getId()) {
		case R.id.et_login_username:
			if (mListView.getVisibility() == View.VISIBLE) {
				mLoginDropView.setImageResource(R.drawable.login_arrow_down);
				hideListView();
			}
			break;
		}
		// Returning false lets the EditText still handle the touch itself.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration made in init, so the receiver does not outlive the activity.
		unregisterReceiver();
	}

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter("com.drarorel.client.login.success");
		LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, filter);
	}

	private void unregisterReceiver() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
	}

	BroadcastReceiver loginReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The isFinishing check keeps finish from running on a screen that is already closing.
			if ("com.drarorel.client.login.success".equals(action) && !isFinishing()) {
				finish();
			}
		}
	};
}
