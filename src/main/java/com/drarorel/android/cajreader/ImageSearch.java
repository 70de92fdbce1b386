/*
 * Posts a file to the image search endpoint on a worker thread and hands the UTF-8 decoded reply
 * to a Handler as a message tagged with the caller's id.
 */
package com.drarorel.android.cajreader;

import android.os.Handler;
import android.os.Message;

import com.drarorel.android.cajreader.utils.HttpUtil;

import java.io.UnsupportedEncodingException;

public class ImageSearch {
	private static String httpPost(String szUrl, String path) {
		byte[] bStream = HttpUtil.httpFilePost(szUrl, path);

		String html = null;
		if (bStream != null) {
			html = "";
			try {
				// Decoded as UTF-8; null is returned when the post yields no bytes.
				html = new String(bStream, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return html;
	}
	
	private static class ImageSearchThread extends Thread {
		private String mPath = null;
		private Handler mParentHandler;
		private int mBackId;

		public ImageSearchThread(String path, Handler handler, int backId) {
			mPath = path;
			mParentHandler = handler;
			mBackId = backId;
			// Starting in the constructor means creating the object sends the request.
			this.start();
		}

		@Override
		public void run() {
			String s = httpPost(StaticData.IMAGE_SEARCH, mPath);
			Message m = mParentHandler.obtainMessage();
			m.what = mBackId;
			m.obj = s;
			mParentHandler.sendMessage(m);
		}

	}

	/**
	 * The method shares the nested class's name; the new expression refers to the class.
	 */
	public static void ImageSearchThread(String path, Handler parentHandler, int backId) {
		ImageSearchThread o = new ImageSearchThread(path, parentHandler, backId);
	}
	
}
