package com.drarorel.client.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import http.HttpRequestBuilder;

/**
 * 异步网络请求：one shared android-async-http client. The addresses follow the host setting of
 * HttpRequestBuilder.
 */
public class AsynchronousHttpClientUtil {

	private static final AsyncHttpClient client = new AsyncHttpClient();

	static {
		client.setTimeout(1000 * 30);
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.get(HttpRequestBuilder.withHost(url), params, responseHandler);
	}

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.post(HttpRequestBuilder.withHost(url), params, responseHandler);
	}

	/**
	 * Cancels the pending requests; mayInterruptIfRunning also stops those already running. The
	 * requests carry no screen, so those of every screen are cancelled.
	 */
	public static void cancelRequest(Context context, boolean mayInterruptIfRunning) {
		client.cancelAllRequests(mayInterruptIfRunning);
	}
}
