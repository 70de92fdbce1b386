/*
 * WebViewClient for WebViewActivity that logs each URL the view is asked to load and otherwise
 * keeps the default behaviour.
 */
package com.drarorel.android.cajreader;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoggingWebViewClient extends WebViewClient
{
	final WebViewActivity activity;
	
	LoggingWebViewClient(WebViewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
	{
		Log.d("WebViewActivity", "load " + url);
		
		// Returning the superclass result leaves the decision to the WebView's default handling.
		return super.shouldOverrideUrlLoading(view, url);
	}

	/**
	 * Load errors and page completion are both ignored.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
	{

	}
	
	@Override
	public void onPageFinished(WebView view, String url) 
	{

	}
}
