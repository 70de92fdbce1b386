package com.drarorel.android.cajreader;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of WebViewActivity: the page title becomes the activity title.
 */
class WebViewChromeClient extends WebChromeClient
{
	final Activity activity;
	final WebViewActivity owner;

	WebViewChromeClient(Activity activity, WebViewActivity owner)
	{
		this.activity = activity;
		this.owner = owner;
	}

	@Override
	public void onReceivedTitle(WebView view, String title)
	{
		activity.setTitle(title);
	}
}
