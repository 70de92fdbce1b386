/*
 * Sends GET and POST requests through one shared asynchronous client, resetting its timeout and
 * headers before each call. Every overload clears all headers and then adds AppKey and AppSecret.
 * The two Context overloads also add a TokenSecret header read from the account for that context.
 * Each URL passes through HttpRequestBuilder.withHost before it is sent, and the caller's handler
 * receives the response. Because the client is static and mutable, whatever one call sets stays in
 * place until the next call resets it.
 */
package com.drarorel.client.utils.http;

import android.content.Context;

import com.drarorel.client.utils.account.AccountUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.HttpEntity;

import http.HttpRequestBuilder;

/**
 * 网络请求类
 */
public class CnkiRestClient {
	/**
	 * Sent as the AppKey header on every request. It is public and not final, so a new value takes
	 * effect on the next call.
	 */
	public static String AppKey= "YOUR_APP_KEY";
	public static String AppSecret = "YOUR_APP_SECRET";
	/**
	 * One client is shared by every call, so the timeout and headers set here apply to whichever
	 * request goes out next. The addresses follow the host setting of HttpRequestBuilder.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * Delegates with null params, so no request parameters are added.
	 */
	public static void get(String url, AsyncHttpResponseHandler responseHandler) {
		get(url, null, responseHandler);
	}

	public static void post(String url, AsyncHttpResponseHandler responseHandler) {
		// The cast selects the RequestParams overload, because a bare null would also match the
		// HttpEntity overload and the call would be ambiguous.
		post(url, (RequestParams) null, responseHandler);
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		// Thirty seconds, in milliseconds. It is set on every call because the timeout-taking post
		// overload can leave a different value on the shared client.
		client.setTimeout(1000 * 30);
		// Clearing first keeps a TokenSecret header added by a Context overload from carrying over
		// into this request.
		client.removeAllHeaders();
		client.addHeader("AppKey", AppKey);
		client.addHeader("AppSecret", AppSecret);
		client.get(HttpRequestBuilder.withHost(url), params, responseHandler);
	}

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
		client.setTimeout(1000 * 30);
		client.removeAllHeaders();
		client.addHeader("AppKey", AppKey);
		client.addHeader("AppSecret", AppSecret);
		client.post(HttpRequestBuilder.withHost(url), params, responseHandler);
	}

	/**
	 * Like post(url, params, handler), with the timeout in milliseconds given by the caller.
	 */
	public static void post(String url, RequestParams params, int timeout, AsyncHttpResponseHandler responseHandler) {
		// This value stays on the shared client until the next call sets its own timeout.
		client.setTimeout(timeout);
		client.removeAllHeaders();
		client.addHeader("AppKey", AppKey);
		client.addHeader("AppSecret", AppSecret);
		client.post(HttpRequestBuilder.withHost(url), params, responseHandler);
	}

	public static void get(String url, RequestParams params, Context context, AsyncHttpResponseHandler responseHandler) {
		client.setTimeout(1000 * 30);
		client.removeAllHeaders();
		client.addHeader("AppKey", AppKey);
		client.addHeader("AppSecret", AppSecret);
		// The token is read on each call, so the header reflects whatever account is stored when
		// the request is sent.
		client.addHeader("TokenSecret", AccountUtil.getTokenSecret(context));
		client.get(HttpRequestBuilder.withHost(url), params, responseHandler);
	}

	public static void post(String url, RequestParams params, Context context, AsyncHttpResponseHandler responseHandler) {
		client.setTimeout(1000 * 30);
		client.removeAllHeaders();
		client.addHeader("AppKey", AppKey);
		client.addHeader("AppSecret", AppSecret);
		client.addHeader("TokenSecret", AccountUtil.getTokenSecret(context));
		client.post(HttpRequestBuilder.withHost(url), params, responseHandler);
	}

	/**
	 * Posts the given body (the callers build a JSON string entity) as application/json.
	 */
	public static void post(String url, HttpEntity entity, AsyncHttpResponseHandler responseHandler) {
		client.setTimeout(1000 * 30);
		client.removeAllHeaders();
		client.addHeader("AppKey", AppKey);
		client.addHeader("AppSecret", AppSecret);
		// The first argument is the Context, left null here. The content type string becomes the
		// request's Content-Type for the entity body.
		client.post(null, HttpRequestBuilder.withHost(url), entity, "application/json", responseHandler);
	}
}
