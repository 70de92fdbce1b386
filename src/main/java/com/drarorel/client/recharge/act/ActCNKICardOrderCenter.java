/*
 * Shows the page at CommonWebService.CnkiCard_Order_Url in a WebView with JavaScript and zoom
 * enabled, covering it with a progress overlay while it loads. loadurl starts each load and posts
 * message 1 to show the overlay, and the chrome client posts message 2 at progress 100 to hide it.
 * Links are sent back through loadurl, so they open inside this WebView and show the overlay
 * again.
 */
package com.drarorel.client.recharge.act;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.recharge.variables.CommonWebService;

public class ActCNKICardOrderCenter extends BaseActivity {

	private WebView webview_cardorder;

	private View cardorder_progressdialog;

	private String orderUrl = CommonWebService.CnkiCard_Order_Url;

	/**
	 * Message 1 shows the overlay and 2 hides it; other values are ignored.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					cardorder_progressdialog.setVisibility(View.VISIBLE);
					break;
				case 2:
					cardorder_progressdialog.setVisibility(View.GONE);
					break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_cnki_card);

		initView();
	}

	private void initView() {
		cardorder_progressdialog = findViewById(R.id.cardorder_progressdialog);
		cardorder_progressdialog.setOnTouchListener(new onTouchListener());
		webview_cardorder = findViewById(R.id.webview_cardorder);
		webview_cardorder.getSettings().setDefaultTextEncodingName("utf-8");
		webview_cardorder.getSettings().setSupportZoom(true);
		webview_cardorder.getSettings().setJavaScriptEnabled(true);
		webview_cardorder.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		loadurl(webview_cardorder, orderUrl);
		webview_cardorder.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				loadurl(view, url);
				// Returning true stops the WebView from loading the URL itself, since loadurl has
				// already started it and shown the overlay.
				return true;
			}
		});
		webview_cardorder.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// The overlay is hidden only when progress reaches 100.
				if (newProgress == 100) {
					mHandler.sendEmptyMessage(2);
				}
			}
		});
	}

	public void loadurl(WebView view, String url) {
		view.loadUrl(url);
		mHandler.sendEmptyMessage(1);
	}

	private class onTouchListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// The overlay swallows touches while it is visible, blocking the page until loading
			// finishes.
			return cardorder_progressdialog.getVisibility() == View.VISIBLE
					? true
					: false;
		}

	}
}
