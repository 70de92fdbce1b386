package com.drarorel.client.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a picture from the network.
 */
public class ImageUtil {

	/**
	 * Downloads and decodes the picture at url on the calling thread; null when it cannot be
	 * decoded.
	 */
	public static Bitmap getBitmapFromUrl(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		try (InputStream in = connection.getInputStream()) {
			return BitmapFactory.decodeStream(in);
		} finally {
			connection.disconnect();
		}
	}
}
