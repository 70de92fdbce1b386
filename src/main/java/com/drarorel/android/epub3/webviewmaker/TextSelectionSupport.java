/*
 * Wires a WebView so that a long press reads the page's current selection through a JavaScript
 * bridge and feeds it to a SelectionListener. support enables scripting, registers the instance as
 * the bridge object and installs the long-click handler. onSelection turns the reported text and
 * bounds into a Rect, raises startSelection once and then raises selectionChanged. clearSelection
 * empties the page selection and raises endSelection. mSelecting links these calls.
 */
package com.drarorel.android.epub3.webviewmaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;
import org.readium.sdk.android.launcher.model.ReadiumJSApi;

/**
 * Text selection in a WebView: a long press lets the page select a word, and the page's
 * selection (its text and bounds in view pixels) is reported to the listener; clearSelection
 * removes it. No selection handles are drawn, so a tap never hits one.
 */
public class TextSelectionSupport {

	public interface SelectionListener {
		void startSelection();

		void selectionChanged(String text, Rect rect);

		void endSelection();
	}

	public enum HandleType {
		START, END, UNKNOWN
	}

	private static final String BRIDGE = "TextSelectionBridge";
	/**
	 * Sends nothing when the page has no selection or the selection is collapsed. Otherwise it
	 * posts the text and the first range's bounding box to the bridge as JSON.
	 */
	private static final String READ_SELECTION = "(function(){var s=window.getSelection();"
			+ "if(!s||s.rangeCount==0||s.isCollapsed)return;var r=s.getRangeAt(0).getBoundingClientRect();"
			+ BRIDGE + ".onSelection(JSON.stringify({text:s.toString(),l:r.left,t:r.top,r:r.right,b:r.bottom}));})()";

	private final Activity mActivity;
	private final WebView mWebView;
	private SelectionListener mListener;
	private ReadiumJSApi mJsApi;
	private boolean mSelecting;

	private TextSelectionSupport(Activity activity, WebView webView) {
		mActivity = activity;
		mWebView = webView;
	}

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	public static TextSelectionSupport support(Activity activity, WebView webView, Object options) {
		final TextSelectionSupport support = new TextSelectionSupport(activity, webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(support, BRIDGE);
		webView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// The page selects the pressed word itself; its selection is read once it exists.
				v.postDelayed(new Runnable() {
					@Override
					public void run() {
						support.mWebView.evaluateJavascript(READ_SELECTION, null);
					}
				}, 300);
				// Returning false leaves the long press unconsumed, so the WebView's own handling
				// still runs.
				return false;
			}
		});
		return support;
	}

	public void setSelectionListener(SelectionListener listener) {
		mListener = listener;
	}

	public void setJsLoader(ReadiumJSApi jsApi) {
		mJsApi = jsApi;
	}

	/**
	 * Called from page script on the WebView's bridge thread rather than the main thread, so the
	 * listener methods run there too.
	 */
	@JavascriptInterface
	public void onSelection(String json) {
		try {
			JSONObject o = new JSONObject(json);
			// Bounds arrive in CSS pixels and are scaled by density. For example, a left edge of
			// 10.5 at density 2.0 becomes 21.
			float density = mActivity.getResources().getDisplayMetrics().density;
			Rect rect = new Rect((int) (o.getDouble("l") * density), (int) (o.getDouble("t") * density),
					(int) (o.getDouble("r") * density), (int) (o.getDouble("b") * density));
			if (mListener != null) {
				if (!mSelecting) {
					mListener.startSelection();
				}
				mListener.selectionChanged(o.getString("text"), rect);
			}
			// Set even when there is no listener, so a listener added later gets no startSelection
			// until clearSelection resets this flag.
			mSelecting = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void clearSelection() {
		mWebView.evaluateJavascript("window.getSelection().removeAllRanges();", null);
		if (mSelecting && mListener != null) {
			mListener.endSelection();
		}
		mSelecting = false;
	}

	public HandleType hitSelectionHandle(int x, int y) {
		return HandleType.UNKNOWN;
	}
}
