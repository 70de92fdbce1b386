/*
 * Hosts a web page given by the "RechargeURL" extra in a WebView with back, forward, stop and
 * refresh controls and a loading panel. MyWebViewClient keeps every link inside the view and
 * records the last finished URL for refresh. MyWebChromeClient uses load progress to show or hide
 * the loading panel, to switch between the stop and forward buttons, and to pick the back and
 * forward images. Downloads are handed to another app through an ACTION_VIEW intent. The soft
 * keyboard is hidden before the screen closes.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

/**
 * 充值节点
 *
 */
public class ActRecharge extends ActBaseAct implements View.OnClickListener {

	/**
	 * Null until the first page finishes, then the URL that refresh reloads.
	 */
	private String currentUrl;
	private ImageView iv_authorlogin_forword, iv_authorlogin_back,
			iv_authorlogin_bar_back, iv_authorlogin_refresh,
			iv_authorlogin_stop, loadingData;
	private WebView webview;
	private LinearLayout layout_wapjiazaiyemian, layout_wapjiazaishibai;
	private SharedPreferences preferences;
	private Intent intent;
 	private AnimationDrawable loadAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_authorlogin);
		init();
	}

	private void init() {
		initView();
		initData();
		// loadingData is found at the end of initView, so initAnim has to come after it.
		initAnim();
	}
	private void initAnim() {
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		 loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	@SuppressWarnings("static-access")
	private void initData() {
		preferences = getSharedPreferences("config", MODE_PRIVATE);
		// A missing extra passes null to loadUrl.
		String  loadUrl =getIntent().getStringExtra("RechargeURL");
		webview.loadUrl(loadUrl);
	}

	private void initView() {
		TextView tv_title_name = findViewById(R.id.tv_title_name);
		tv_title_name.setText(getResources().getString(R.string.recharge_title_name));
		iv_authorlogin_bar_back = findViewById(R.id.iv_returnback);
		iv_authorlogin_bar_back.setOnClickListener(this);
		layout_wapjiazaiyemian = findViewById(R.id.layout_wapjiazaiyemian);
		layout_wapjiazaishibai = findViewById(R.id.layout_wapjiazaishibai);
		webview = findViewById(R.id.webview);

		webview.getSettings().setDefaultTextEncodingName("utf-8");
		webview.getSettings().setSupportZoom(true);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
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
		loadingData= findViewById(R.id.loadingData);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_authorlogin_back:
			if (webview.canGoBack()) {
				webview.goBack();
			}
			break;
		case R.id.iv_authorlogin_forword:
			if (webview.canGoForward()) {
				webview.goForward();
			}
			break;
		case R.id.iv_authorlogin_stop:
			// Stopping puts the toolbar in the same state as a finished load: forward shown, stop
			// hidden, panel gone.
			webview.stopLoading();
			iv_authorlogin_forword.setVisibility(View.VISIBLE);
			iv_authorlogin_stop.setVisibility(View.GONE);
			loadAnimation.stop();
			layout_wapjiazaiyemian.setVisibility(View.GONE);
			break;
		case R.id.iv_authorlogin_refresh:
			// The loading panel and animation start only when some page has already finished.
			if (currentUrl!=null) {
			layout_wapjiazaiyemian.setVisibility(View.VISIBLE);
				loadAnimation.start();
			}
			webview.loadUrl(currentUrl);
			break;
		case R.id.iv_returnback:
			hideSoftInput();
			finish();
			break;
		}
	}

	private void hideSoftInput() {
		// The keyboard is hidden through the focused view's window token. With no focused view
		// nothing happens.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

	}

	private class MyWebViewClient extends WebViewClient {
		private String matchURL = "http://wap.portal.example/wapthirdlogincall.aspx?uid=";

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (url.startsWith(matchURL)) {
				url.substring(url.indexOf("=") + 1);
			}
			
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Each link is loaded into this same WebView, and returning true stops any other app
			// from handling it.
			webview.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			currentUrl = url;
			super.onPageFinished(view, url);
		}
	}

	private class MyDownloadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength) {
			// Passed as a view intent, so the system picks the app. startActivity throws
			// ActivityNotFoundException if no app accepts it.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}

	private class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			
			// Progress from 1 to 39 counts as loading. 0 and anything from 40 up count as done.
			// For example, 25 shows the panel and the stop button, while 40 hides them even though
			// the page is still loading.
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
				// The pressed or unpressed images show whether history exists in each direction.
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

	@Override
	public void onBackPressed() {
		// The keyboard is hidden before the default back handling closes the screen.
		hideSoftInput();
		super.onBackPressed();
	}

}
