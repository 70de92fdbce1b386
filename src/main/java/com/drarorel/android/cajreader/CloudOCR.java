/*
 * Posts a file to the OCR endpoint and decodes the reply as UTF-16, either synchronously through
 * OCR or on a worker thread that delivers the text to a Handler.
 */
package com.drarorel.android.cajreader;

import android.os.Handler;
import android.os.Message;

import com.drarorel.android.cajreader.utils.HttpUtil;

import java.io.UnsupportedEncodingException;

public class CloudOCR {
	static public String OCR(String path) {
		return httpPost(StaticData.OCR_SEVER, path);
	}

	static private String httpPost(String szUrl, String path) {
		byte[] bStream = HttpUtil.httpFilePost(szUrl, path);

		// Stays null when the post returned no bytes.
		String html = null;
		if (bStream != null) {
			html = "";
			try {
				html = new String(bStream, "utf-16");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return html;
	}
	
	private static class ocrThread extends Thread {
		private String mPath = null;
		private Handler mParentHandler;
		private int mBackId;

		public ocrThread(String path, Handler handler, int backId) {
			mPath = path;
			mParentHandler = handler;
			mBackId = backId;
			// The thread starts itself, so constructing it launches the request.
			this.start();
		}

		@Override
		public void run() {
			String s = httpPost(StaticData.OCR_SEVER, mPath);
			// what carries the caller's backId and obj carries the text, which may be null.
			Message m = mParentHandler.obtainMessage();
			m.what = mBackId;
			m.obj = s;
			mParentHandler.sendMessage(m);
		}

	}

	public static void OCRThread(String path, Handler parentHandler, int backId) {
		// No reference is kept; the caller hears back only through the Handler message.
		ocrThread o = new ocrThread(path, parentHandler, backId);
	}
}
