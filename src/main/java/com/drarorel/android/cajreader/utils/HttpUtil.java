package com.drarorel.android.cajreader.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP helpers of the reader's image services (CloudOCR, ImageSearch).
 */
public class HttpUtil {

	/**
	 * Posts the file at path as the request body to url and returns the reply's bytes, or null when
	 * the file cannot be read, the request fails or the reply is not 2xx.
	 */
	public static byte[] httpFilePost(String url, String path) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(60000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			try (InputStream in = new FileInputStream(path); OutputStream out = conn.getOutputStream()) {
				copy(in, out);
			}
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300)
				return null;
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				copy(in, reply);
			}
			return reply.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0)
			out.write(buf, 0, n);
	}
}
