/*
 * Shows an article's title, author, journal and abstract as a small HTML page in a WebView built
 * in code. progresses and notifyid are static state used together with the PDF download
 * notification.
 */
package com.drarorel.client.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.drarorel.client.entity.AbstractInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * WAP阅读页：显示文章（标题、作者、来源、摘要）。
 * Extras: "info" (AbstractInfo), "abstype", "collectcode", "collectsource", "fromwhere".
 * progresses holds the download progress (percent) of each PDF code, which DownLoadPDFService
 * shows in the notification with id notifyid.
 */
public class ActWAP extends ActBaseAct {

	public static final Map<String, Integer> progresses = new HashMap<>();
	public static int notifyid = 1001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		Bundle extras = getIntent().getExtras();
		// Missing extras or a missing info object yield an empty page.
		AbstractInfo info = extras == null ? null : (AbstractInfo) extras.getSerializable("info");
		// With a null base URL, the page gets about:blank as its base.
		webView.loadDataWithBaseURL(null, toHtml(info), "text/html", "utf-8", null);
	}

	static String toHtml(AbstractInfo info) {
		StringBuilder html = new StringBuilder("<html><body>");
		if (info != null) {
			append(html, "h3", info.getTitle());
			append(html, "p", info.getAuthor());
			append(html, "p", info.getJournalname());
			append(html, "p", info.getAbstracts());
		}
		return html.append("</body></html>").toString();
	}

	private static void append(StringBuilder html, String tag, String text) {
		if (!TextUtils.isEmpty(text)) {
			// Text is HTML-escaped, and empty fields are skipped. For example, the title "A<B"
			// becomes <h3>A&lt;B</h3>.
			html.append('<').append(tag).append('>').append(TextUtils.htmlEncode(text))
					.append("</").append(tag).append('>');
		}
	}
}
