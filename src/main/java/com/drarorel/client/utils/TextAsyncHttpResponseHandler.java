package com.drarorel.client.utils;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 文本回调：hands android-async-http's text callbacks on as onSuccess(String) and
 * onFailure(Throwable, String), the form that the AsynchronousHttpClientUtil callers override.
 */
public class TextAsyncHttpResponseHandler extends TextHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		onSuccess(responseString);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		onFailure(throwable, responseString);
	}

	public void onSuccess(String content) {
	}

	public void onFailure(Throwable error, String content) {
	}
}
