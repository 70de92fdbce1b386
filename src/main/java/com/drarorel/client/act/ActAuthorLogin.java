/*
 * Hosts the third-party sign-in page named by the OAuthorLoginURL extra and turns the uid it
 * yields into a local login. When a page whose URL starts with the callback prefix begins loading,
 * the uid is cut from the query and passed to doLocalLoginAction on a new thread. That method
 * stores the uid in the "config" preferences and fetches the account over HTTP. On success it
 * publishes the account, starts the status service and leaves for ActWAP or another tab; otherwise
 * it clears the uid. Toolbar buttons drive back, forward, stop and refresh, and the chrome client
 * toggles the loading overlay as progress changes.
 */
package com.drarorel.client.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.AbstractInfo;
import com.drarorel.client.entity.CheckUserStatusInfo;
import com.drarorel.client.bean.UserAccountBean;
import com.drarorel.client.service.CheckUserStatusService;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：第三方登录界面<br>
 */

public class ActAuthorLogin extends ActBaseAct implements OnClickListener {

	private ImageView loadingData, iv_authorlogin_bar_back;
	private LinearLayout layout_wapjiazaiyemian, layout_wapjiazaishibai;
	private AnimationDrawable loadAnimation;

	private WebView webview;
	private TextView tv_title_name;
	private ImageView iv_authorlogin_back, iv_authorlogin_forword,
			iv_authorlogin_stop, iv_authorlogin_refresh;
	/**
	 * URL of the last finished page, set by onPageFinished; it stays null until a first page
	 * finishes, which is what the refresh button tests.
	 */
	private String currentUrl;
	private SharedPreferences preferences;
	private HttpTools tools;
	private Intent intent;
	/**
	 * Built from a successful account reply and also stored in Constant.UserAccountInfo, which
	 * startCardiacServices reads back.
	 */
	private UserAccountBean userAccountInfo;
	/**
	 * Filled and sent to the status service only after a successful account lookup.
	 */
	private CheckUserStatusInfo checkUserStatusInfo;
	/**
	 * Message code posted to handler so the tab switch runs on the handler's thread rather than
	 * the login worker.
	 */
	private static final int CUT_TO_LOGIN_SUCCESS_PAGE = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_authorlogin);// 设置布局
		init();
	}

	/**
	 * Order matters: initView must find the WebView and loadingData before initData loads the URL
	 * and initAnim reads the animation drawable.
	 */
	private void init() {
		initView();
		initData();
		initAnim();
	}

	/** 初始化动画 */
	private void initAnim() {
		// The drawable is read back from the background right after setting it, so the cast gets
		// this animation rather than a layout background.
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		// 获取已经设置的动画资源对象
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	/**
	 * Initialize data.<br>
	 */
	private void initData() {
		// Same preferences file that ActBaseAct reads and clears on exit, so the keys written here
		// decide whether exit treats the user as logged in.
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		checkUserStatusInfo = new CheckUserStatusInfo();
		String url = getIntent().getStringExtra("OAuthorLoginURL");
		webview.loadUrl(url);
	}

	/**
	 * Initialization Widget.<br>
	 */
	private void initView() {
		tv_title_name = findViewById(R.id.tv_title_name);
		tv_title_name.setText(getResources().getString(
				R.string.authorlogin_title_name));
		iv_authorlogin_bar_back = findViewById(R.id.iv_returnback);
		iv_authorlogin_bar_back.setOnClickListener(this);
		layout_wapjiazaiyemian = findViewById(R.id.layout_wapjiazaiyemian);
		layout_wapjiazaishibai = findViewById(R.id.layout_wapjiazaishibai);
		webview = findViewById(R.id.webview);
		webview.getSettings().setDefaultTextEncodingName("utf-8");
		webview.getSettings().setSupportZoom(true);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(0);
		// Downloads are not kept in the WebView; MyDownloadListener hands the URL to another app.
		webview.setDownloadListener(new MyDownloadListener());
		webview.setWebViewClient(new MyWebViewClient());
		webview.setWebChromeClient(new MyWebChromeClient());
		iv_authorlogin_back = findViewById(R.id.iv_authorlogin_back);
		iv_authorlogin_back.setOnClickListener(this);
		iv_authorlogin_forword = findViewById(R.id.iv_authorlogin_forword);
		iv_authorlogin_forword.setOnClickListener(this);
		iv_authorlogin_stop = findViewById(R.id.iv_authorlogin_stop);
		iv_authorlogin_stop.setOnClickListener(this);
		iv_authorlogin_refresh = findViewById(R.id.iv_authorlogin_refresh);
		iv_authorlogin_refresh.setOnClickListener(this);
		loadingData = findViewById(R.id.loadingData);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_authorlogin_back:// 返回
			if (webview.canGoBack()) {
				webview.goBack();
			}
			break;
		case R.id.iv_authorlogin_forword:// 前进
			if (webview.canGoForward()) {
				webview.goForward();
			}
			break;
		case R.id.iv_authorlogin_stop:// 停止
			webview.stopLoading();
			// Stop swaps the stop button back to forward and hides the overlay, as
			// onProgressChanged does when loading ends.
			iv_authorlogin_forword.setVisibility(View.VISIBLE);
			iv_authorlogin_stop.setVisibility(View.GONE);
			loadAnimation.stop();// 停止动画
			layout_wapjiazaiyemian.setVisibility(View.GONE);
			break;
		case R.id.iv_authorlogin_refresh:// 刷新
			// The overlay appears only once a page has finished; the load below is issued either
			// way.
			if (currentUrl != null) {
				layout_wapjiazaiyemian.setVisibility(View.VISIBLE);
				loadAnimation.start();// 开始加载动画
			}
			webview.loadUrl(currentUrl);
			break;
		case R.id.iv_returnback:// 返回
			// The keyboard is hidden before finish so it does not stay up over the next screen.
			hideSoftInput();
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Runs on the worker thread started by MyWebViewClient, since getUserAccountInfo blocks on the
	 * network. The uid is committed first because checkUserAccountResult reads it back from
	 * preferences into the bean, and any stored password is removed. A false result removes the
	 * uid again so nothing counts as logged in.
	 */
	public void doLocalLoginAction(String loginUID) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("LoginUID", loginUID);
		editor.putString("LoginPassWord", null);
		editor.commit();
		boolean flag = getUserAccountInfo(preferences.getString("LoginUID",
				null));
		if (flag) {
			// Reached only when the reply carried a non-empty user name, so
			// Constant.UserAccountInfo has just been set.
			startCardiacServices(checkUserStatusInfo);
		} else { // 登录失败，不保留 uid
			editor.putString("LoginUID", null);
			editor.commit();
		}
	}

	/**
	 * 方法描述：获取用户信息
	 * <p>
	 * 
	 * @param LoginUID
	 */
	private boolean getUserAccountInfo(String LoginUID) {
		// A new HttpTools is made for each lookup; the uid is the only query parameter.
		tools = new HttpTools(ActAuthorLogin.this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("uid", LoginUID);
		String userAccountResult = tools.doGet(
				Constant.GetUserAccountURL, params);
		// 判断userAccountResult是否是有效值
		return checkUserAccountResult(userAccountResult);
	}

	/**
	 * 方法描述：检查用户信息并保存到本地
	 * <p>
	 * 
	 * @param userAccountResult
	 */
	private boolean checkUserAccountResult(String userAccountResult) {
		// Returns true only when ErrorCode matches E0001 ignoring case and Content holds a
		// non-empty UserName; a malformed reply or a missing key throws JSONException and yields
		// false.
		boolean flag = true;
		JSONObject jsonObject = null;
		String errorCode;
		try {
			jsonObject = new JSONObject(userAccountResult);
			errorCode = jsonObject.getString("ErrorCode");
			if ("E0001".equalsIgnoreCase(errorCode)) {
				JSONObject jsonObject1 = (JSONObject) jsonObject.get("Content");
				userAccountInfo = new UserAccountBean();
				String LoginUserName = jsonObject1.getString("UserName");
				if (LoginUserName != null && LoginUserName.length() > 0) {
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("LoginUserName", LoginUserName);
					editor.commit();
					// The uid comes from preferences, where doLocalLoginAction committed it just
					// before the request.
					userAccountInfo.setUid(preferences
							.getString("LoginUID", null));
					userAccountInfo.setUserName(jsonObject1
							.getString("UserName"));
					userAccountInfo.setBalance(jsonObject1
							.getString("Balance"));
					userAccountInfo
							.setCoupon(jsonObject1.getString("Coupon"));
					Constant.UserAccountInfo = userAccountInfo;
					// The caller's Order extra picks the exit: "back" reopens ActWAP with the
					// caller's extras, any other value or none switches tabs and closes.
					intent = getIntent();
					String Order = intent.getStringExtra("Order");
					if (null != intent && "back".equals(Order)) {
						loginSuccessToWap();
					} else {
						// Posted rather than run here because this code runs on the login worker
						// thread.
						handler.obtainMessage(CUT_TO_LOGIN_SUCCESS_PAGE).sendToTarget();
						finish();
					}
				} else {
					// Success code but empty user name: the uid is dropped and the ordinary login
					// screen opens; doLocalLoginAction clears the uid once more on the false
					// result.
					SharedPreferences.Editor editor = preferences.edit();
					editor.putString("LoginUID", null);
					editor.commit();
					Intent intent = new Intent(ActAuthorLogin.this,
							ActLogin.class);
					startActivity(intent);
					finish();
					flag = false;
				}
			} else {
				flag = false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			flag = false;
		}
		return flag;
	}
	
	/**
	 * Created while the activity is constructed on the main thread, so messages posted by the
	 * login worker are handled there and set tab index 2 on the shared Constant.mTabHost.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case CUT_TO_LOGIN_SUCCESS_PAGE:
				Constant.mTabHost.setCurrentTab(2);
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
		
	};

	/**
	 * Copies the caller's info, abstype, collectcode, collectsource and fromwhere extras into a
	 * fresh Intent so ActWAP gets them back after login; abstype falls back to 0 when absent.
	 */
	private void loginSuccessToWap() {
		intent = getIntent();
		AbstractInfo info = (AbstractInfo) intent.getSerializableExtra("info");
		int abstype = intent.getIntExtra("abstype", 0);
		String collectcode = intent.getStringExtra("collectcode");
		String collectsource = intent.getStringExtra("collectsource");
		String fromwhere = intent.getStringExtra("fromwhere");
		Intent intenttowap = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("info", info);
		bundle.putInt("abstype", abstype);
		bundle.putString("collectcode", collectcode);
		bundle.putString("collectsource", collectsource);
		bundle.putString("fromwhere", fromwhere);
		intenttowap.putExtras(bundle);
		intenttowap.setClass(ActAuthorLogin.this, ActWAP.class);
		startActivity(intenttowap);
		
		finish();
	}

	/**
	 * 方法描述：开启心跳服务
	 * <p>
	 * 
	 * @param checkUserStatusInfo
	 */
	private void startCardiacServices(CheckUserStatusInfo checkUserStatusInfo) {
		// Relies on Constant.UserAccountInfo having been set by checkUserAccountResult; this path
		// sends auto-login 0, and the filled object travels to CheckUserStatusService as an intent
		// extra.
		checkUserStatusInfo.setUserName(Constant.UserAccountInfo.getUserName());
		checkUserStatusInfo.setUserType("个人用户");
		checkUserStatusInfo.setPlatform("android");
		checkUserStatusInfo.setAutoLogin(0);
		checkUserStatusInfo.setUid(Constant.UserAccountInfo.getUid());
		Intent service = new Intent(getApplicationContext(),
				CheckUserStatusService.class);
		service.putExtra("CheckUserStatusInfo", checkUserStatusInfo);
		startService(service);
	}

	/**
	 * Without a focused view there is no window token to pass, so nothing is done.
	 */
	private void hideSoftInput() {
		View focus = getCurrentFocus();
		if (focus == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(focus.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public void onBackPressed() {
		hideSoftInput();
		super.onBackPressed();
	}

	private class MyDownloadListener implements DownloadListener {

		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Any download is opened as a VIEW intent, leaving it to whichever app handles the
			// URI.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);

		}

	}

	/**
	 * 
	 * 
	 * 功能描述:WebChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站标题、加载进度等。
	 */
	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// Progress 1 to 39 counts as loading: 25 shows the overlay and stop button, while 0,
			// 40 or 100 hide them, restore forward and set the back and forward images from the
			// current history.
			if (newProgress > 0 && newProgress < 40) {
				layout_wapjiazaiyemian.setVisibility(View.VISIBLE);
				loadAnimation.start();
				iv_authorlogin_forword.setVisibility(View.GONE);
				iv_authorlogin_stop.setVisibility(View.VISIBLE);
			} else {
				loadAnimation.stop();
				layout_wapjiazaiyemian.setVisibility(View.GONE);
				layout_wapjiazaishibai.setVisibility(View.GONE);
				iv_authorlogin_stop.setVisibility(View.GONE);
				iv_authorlogin_forword.setVisibility(View.VISIBLE);
				if (webview.canGoBack()) {
					iv_authorlogin_back
							.setBackgroundResource(R.drawable.wapback_press);
				} else {
					iv_authorlogin_back
							.setBackgroundResource(R.drawable.wapback_unpress);
				}
				if (webview.canGoForward()) {
					iv_authorlogin_forword
							.setBackgroundResource(R.drawable.wapforword_press);
				} else {
					iv_authorlogin_forword
							.setBackgroundResource(R.drawable.wapforword_unpress);
				}
			}
			super.onProgressChanged(view, newProgress);
		}
	}

	/**
	 * 
	 * 
	 * 功能描述:WebViewClient主要帮助WebView处理各种通知、请求事件
	 */
	private class MyWebViewClient extends WebViewClient {
		private String matchURL = "http://wap.portal.example/wapthirdlogincall.aspx?uid=";

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Only the callback page carries the uid; every other page loads with no login action.
			if (url.startsWith(matchURL)) {
				// uid 参数可能是最后一个参数，此时没有 '&'
				int end = url.indexOf("&");
				if (end < 0) {
					end = url.length();
				}
				// Example: the prefix followed by "42&from=app" puts end at the '&' and gives uid
				// "42"; the prefix followed by "42" sets end to the length and still gives "42".
				// The first '=' in the URL is the one closing the prefix.
				final String loginUID = url.substring(url.indexOf("=") + 1,
						end);
				// 账户查询是阻塞的网络请求，不在主线程上发
				new Thread() {
					@Override
					public void run() {
						doLocalLoginAction(loginUID);
					}
				}.start();
			}
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link is loaded in this WebView instead of a browser, so each redirect still
			// reaches onPageStarted and the callback check.
			webview.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			currentUrl = url;
			super.onPageFinished(view, url);
		}
	}
}
