/*
 * Sends blocking HTTP requests through HttpURLConnection and gives back the response body decoded
 * as UTF-8. The public doGet and doPost overloads only build text: encode or the map loop turns
 * names and values into a URL-encoded query through append, and join adds that query to the URL.
 * Every overload ends in request, which sends a GET when no form is passed and a form POST
 * otherwise.
 */
package com.drarorel.client.utils;

import android.content.Context;

import org.apache.http.NameValuePair;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Blocking HTTP GET and form POST for the old screens; call off the main thread. Each answers the
 * response body as text, or an empty text when the request fails or the server answers an error
 * status (the callers parse the text straight away).
 */
public class HttpTools {

	/**
	 * Used for both the connect timeout and the read timeout, in milliseconds, so a stalled server
	 * gives up after 15 seconds at each stage.
	 */
	private static final int TIMEOUT = 15000;

	private Context context;

	public HttpTools(Context context) {
		this.context = context;
	}

	public String doGet(String url) {
		return request(url, null);
	}

	public String doGet(String url, List<NameValuePair> params) {
		// An empty or null list encodes to "", and join then returns the URL unchanged.
		return request(join(url, encode(params)), null);
	}

	public String doGet(String url, Map<String, ?> params) {
		StringBuilder query = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, ?> entry : params.entrySet()) {
				// A null map value is sent as an empty value, so {q=null, p=2} gives "q=&p=2"; the
				// order of the pairs follows the map's iteration order.
				append(query, entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
			}
		}
		return request(join(url, query.toString()), null);
	}

	public String doPost(String url, List<NameValuePair> params) {
		// Any non-null form makes request send a POST, so an empty list still posts an empty body.
		return request(url, encode(params));
	}

	private static String encode(List<NameValuePair> params) {
		StringBuilder query = new StringBuilder();
		if (params != null) {
			for (NameValuePair pair : params) {
				append(query, pair.getName(), pair.getValue());
			}
		}
		return query.toString();
	}

	private static void append(StringBuilder query, String name, String value) {
		try {
			// The separator is written only between pairs, so the first pair has no leading "&".
			if (query.length() > 0) {
				query.append('&');
			}
			// Name and value are both URL-encoded as UTF-8, so a space becomes "+" and "&" becomes
			// "%26".
			query.append(URLEncoder.encode(name, "UTF-8")).append('=')
					.append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
		} catch (java.io.UnsupportedEncodingException e) {
			// UTF-8 support is required of every Java platform, so this branch is not expected to
			// run.
			throw new IllegalStateException(e);
		}
	}

	private static String join(String url, String query) {
		if (query.isEmpty()) {
			return url;
		}
		// Appends with "&" when the URL already has a query, so "a?x=1" plus "y=2" gives
		// "a?x=1&y=2"; otherwise it appends with "?".
		return url + (url.contains("?") ? "&" : "?") + query;
	}

	/**
	 * GET when form is null, else a form POST of it.
	 */
	private static String request(String url, String form) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (form != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				// The request method and headers must be set before getOutputStream, because
				// opening the body stream commits them.
				OutputStream out = connection.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			// Integer division keeps only the status class: 200 to 299 pass, while 404 gives 4 and
			// returns "".
			if (connection.getResponseCode() / 100 != 2) {
				return "";
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the body in 4 KB chunks until read returns -1 at the end of the stream.
			for (int n; (n = in.read(buffer)) != -1; ) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			return "";
		} finally {
			if (connection != null) {
				// Runs on every path, including the early "" returns, so each request releases its
				// connection.
				connection.disconnect();
			}
		}
	}
}
