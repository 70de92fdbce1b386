/*
 * Third-party login screen: a WebView loads the page URL passed in the "OAuthorLoginURL" extra,
 * and page loads are watched for a callback URL that carries the user's uid. When one is found,
 * the uid is stored with an empty password and the account details are fetched from the server. A
 * successful reply saves the user name, adds the account to the local table with no password,
 * broadcasts login and avatar changes, and closes the screen. A failed reply clears the login
 * state. The toolbar buttons drive the WebView's back, forward, stop and refresh, and page
 * progress swaps the loading overlay and the stop and forward buttons.
 */
package com.drarorel.client.activity.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.AccountBean;
import com.drarorel.client.bean.UserAccountBean;
import com.drarorel.client.database.table.AcounTable;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.system.XSystem;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方登录界面
 */
public class AuthorLoginActivity extends BaseActivity implements View.OnClickListener{

	
	private LinearLayout mBackView;
	private WebView mWebView;
	/**
	 * Set when each page finishes loading, and used by the refresh button.
	 */
	private String currentUrl;
	
	private ImageView mWebBackView;
	private ImageView mWebForwordView;
	private ImageView mWebStopView;
	private ImageView mWebRefreshView;
	private AcounTable mAcounTable;
	/**
	 * Loading and load-failed overlays, toggled from the progress callback.
	 */
	private LinearLayout layout_wapjiazaiyemian,layout_wapjiazaishibai;
	private UserAccountBean userAccountInfo;
	private Intent intent;
	
	/**
	 * What code sent to the handler when the login succeeds and the caller did not ask to go back.
	 */
	private static final int CUT_TO_LOGIN_SUCCESS_PAGE = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_login_activity_layout);
		init();
	}
	
	public void init(){
		initView();
		initData();
	}

	/**
	 * initView must run first, because this method loads the URL into mWebView, which is created
	 * there.
	 */
	private void initData() {
		mAcounTable = AcounTable.getInstance(this);
		String url = getIntent().getStringExtra("OAuthorLoginURL");
		mWebView.loadUrl(url);
	}

	private void initView() {
		mBackView = findViewById(R.id.author_login_back);
		mBackView.setOnClickListener(this);
		layout_wapjiazaiyemian= findViewById(R.id.layout_wapjiazaiyemian);
		layout_wapjiazaishibai= findViewById(R.id.layout_wapjiazaishibai);
		mWebView = findViewById(R.id.author_login_webview);
		mWebView.getSettings().setDefaultTextEncodingName("utf-8");
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.setDownloadListener(new MyDownloadListener());
		mWebView.setWebViewClient(new MyWebViewClient());
		mWebView.setWebChromeClient(new MyWebChromeClient());
		mWebBackView= findViewById(R.id.author_login_controller_back);
		mWebBackView.setOnClickListener(this);
		mWebStopView= findViewById(R.id.author_login_controller_stop);
		mWebStopView.setOnClickListener(this);
		mWebForwordView= findViewById(R.id.author_login_controller_forword);
		mWebForwordView.setOnClickListener(this);
		mWebRefreshView= findViewById(R.id.author_login_controller_refresh);
		mWebRefreshView.setOnClickListener(this);
	}
	
	private class MyWebChromeClient extends WebChromeClient
	{
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// A progress from 1 to 39 shows the loading overlay and the stop button. A progress of
			// 0, or 40 and up, hides both overlays, shows the forward button and sets the back and
			// forward icons from the history. For example, 25 shows loading and 40 hides it.
			if(newProgress>0&&newProgress<40){
				layout_wapjiazaiyemian.setVisibility(View.VISIBLE);
				
				mWebForwordView.setVisibility(View.GONE);
				mWebStopView.setVisibility(View.VISIBLE);
			}else{
				layout_wapjiazaiyemian.setVisibility(View.GONE);
				layout_wapjiazaishibai.setVisibility(View.GONE);
				mWebStopView.setVisibility(View.GONE);
				mWebForwordView.setVisibility(View.VISIBLE);
				
				if(mWebView.canGoBack()){
					mWebBackView.setBackgroundResource(R.drawable.wapback_press);
				}else{
					mWebBackView.setBackgroundResource(R.drawable.wapback_unpress);
				}
				
				if(mWebView.canGoForward()){
					mWebForwordView.setBackgroundResource(R.drawable.wapforword_press);
				}else{
					mWebForwordView.setBackgroundResource(R.drawable.wapforword_unpress);
				}
			}
			super.onProgressChanged(view, newProgress);
		}
	}
	
	
	private class MyWebViewClient extends WebViewClient{

		private String matchURL = "http://wap.portal.example/wapthirdlogincall.aspx?uid=";
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Log.d("AuthorLogin", "url "+url);
			// The uid is the text between the first '=' and the first '&'. For example, a callback
			// ending "uid=abc&x=1" gives "abc". If no '&' follows, substring throws and the catch
			// drops that callback without logging in.
			if(url.startsWith(matchURL)){
				try{
					String loginUID = url.substring(url.indexOf("=")+1, url.indexOf("&"));
					//本地登录
					doLocalLoginAction(loginUID);
				}catch(Exception e){
					
				}
			}
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link is loaded inside this WebView, and returning true keeps it from opening
			// an outside browser, so the callback URL is still seen in onPageStarted.
			mWebView.loadUrl(url);
			return true;
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			currentUrl=url;
			super.onPageFinished(view, url);
		}
		
	}

	@Override
	public void onClick(View v) {

		switch(v.getId()){
		case R.id.author_login_back:
			// The keyboard is hidden before the screen closes, as in onBackPressed.
			hideSoftInput();
			ActivityFinisher.finish(this);
			break;
		case R.id.author_login_controller_back:
			if(mWebView.canGoBack()){
				mWebView.goBack();
			}
			break;
		case R.id.author_login_controller_forword:
			if(mWebView.canGoForward()){
				mWebView.goForward();
			}
			break;
		case R.id.author_login_controller_stop:
			mWebView.stopLoading();
			mWebForwordView.setVisibility(View.VISIBLE);
			mWebStopView.setVisibility(View.GONE);
			layout_wapjiazaiyemian.setVisibility(View.GONE);
			break;
		case R.id.author_login_controller_refresh:
			if(currentUrl!=null){
				layout_wapjiazaiyemian.setVisibility(View.VISIBLE);
			}
			mWebView.loadUrl(currentUrl);
			break;
		}
	}
	
	
	/**
	 * 第三方登录成功，本地登录
	 */
	public void doLocalLoginAction(String loginUID) {
		// The empty password marks this account as a third-party login. AccountManageActivity uses
		// that to refuse account switching for it.
		AccountUtil.putLoginUID(getApplicationContext(), loginUID);
		AccountUtil.putPassWord(getApplicationContext(), "");
		loadUserAccountInfo(AccountUtil.getLoginUID(getApplicationContext()));
	}
	
	private void loadUserAccountInfo(String LoginUID) {
		RequestParams requestparams = new RequestParams();
		requestparams.put("uid", LoginUID);
		CnkiRestClient.get(ApiUrls.GetUserAccount, requestparams,
				new JsonHttpResponseHandler() {

					@Override
					public void onFailure(int statusCode, Header[] headers,
							Throwable throwable, JSONObject errorResponse) {
						
						// On either failure the stored uid from doLocalLoginAction is cleared
						// again by exitAccount, so no half-done login is left behind.
						super.onFailure(statusCode, headers, throwable,
								errorResponse);
						AccountUtil.exitAccount(getApplicationContext());
						Toast.makeText(AuthorLoginActivity.this, "登录失败，请重新登录！", Toast.LENGTH_SHORT).show();
						
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							String responseString, Throwable throwable) {
						super.onFailure(statusCode, headers, responseString,
								throwable);
						AccountUtil.exitAccount(getApplicationContext());
						Toast.makeText(AuthorLoginActivity.this, "登录失败，请重新登录！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							JSONObject response) {
						
						super.onSuccess(statusCode, headers, response);
						checkUserAccountResult(response);
					}

				});
	}
	
	/**
	 * Returns true only for "E0001" with a non-empty UserName in Content. An empty name clears the
	 * login and sends the user to the login screen. Any other code clears it and shows a toast,
	 * and a JSON error only prints the trace.
	 */
	private boolean checkUserAccountResult(JSONObject jsonObject){
		boolean result = false;
		try {
			String errorCode = jsonObject.getString("ErrorCode");
			if ("E0001".equalsIgnoreCase(errorCode)) {// 登录成功
				JSONObject content = (JSONObject) jsonObject.get("Content");
				userAccountInfo = new UserAccountBean();
				
				String LoginUserName = content.getString("UserName");
				if (LoginUserName != null && LoginUserName.length() > 0){
					result = true;
					
					AccountUtil.putUserName(getApplicationContext(),
							LoginUserName);
					//添加账户
					AccountBean ab = new AccountBean(LoginUserName,null);
					// The account is added with a null password, which is how the account list
					// tells third-party accounts apart.
					mAcounTable.insertAccount(ab);
					userAccountInfo.setUid(AccountUtil.getLoginUID(getApplicationContext()));
					userAccountInfo.setUserName(content.getString("UserName"));
					userAccountInfo.setBalance(content.getString("Balance"));
					userAccountInfo.setCoupon(content.getString("Coupon"));
					BroadcastSender.sendLoginSuccessAction(this);
					BroadcastSender.sendAcountAvatarAction(this);
					
					intent = getIntent();
					String Order = intent.getStringExtra("Order"); 
					// An "Order" extra equal to "back" just closes the screen. Any other value, or
					// none, first sends CUT_TO_LOGIN_SUCCESS_PAGE to the handler and then closes.
					if(intent==null||!"back".equals(Order)){
						handler.obtainMessage(CUT_TO_LOGIN_SUCCESS_PAGE).sendToTarget();
						finish();
					}else{
						finish();
					}
				}else {
					result = false;
					AccountUtil.exitAccount(getApplicationContext());
					ActivityLauncher.startLoginActivity(this);
					finish();
				}
			} else {// 登录失败
				result = false;
				AccountUtil.exitAccount(getApplicationContext());
				Toast.makeText(AuthorLoginActivity.this, "登录失败，请重新登录！", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			int flag = msg.what;
			switch(flag){
			default:
				return;
			}
		}
	};
	
	  /**
	   * Downloads are not kept in the WebView. The URL is handed to an ACTION_VIEW intent so
	   * another app can open it.
	   */
	  private class MyDownloadListener implements DownloadListener {
	        @Override
	        public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype,
					long contentLength) {
	            Uri uri = Uri.parse(url);
	            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	            startActivity(intent);
	        }
	    }
	    
	    private void hideSoftInput(){
	    	XSystem.hideKeyBoard(this);
	    }
	    
		@Override
		public void onBackPressed() {
			hideSoftInput();
			super.onBackPressed();
		}

}
