/*
 * Shows one pushed article: a title, a body rendered as styled HTML in a WebView, and a picture
 * downloaded on a worker thread. The text comes either from a parcelable in the Intent, when
 * "fromact" is "actpush", or from an HTTP request by id, when it is "notify". The network path
 * shows a loading panel and, on failure, a failure panel that retries when tapped. Both paths fill
 * title, scontent and imageUrl and then call loadData. Back, from the button or the key, either
 * finishes or opens ActMain, depending on isShowing.
 */
package com.drarorel.client.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.PushItemInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.ImageUtil;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 推送消息节点  
 *
 */
public class ActPushArticleContent extends ActBaseAct implements View.OnClickListener {

	private ImageView iv_article_pic, loadingData, iv_back;
	private TextView tv_article_title;
	private WebView wv_article_content;
	private Bitmap bitmap;
	/**
	 * These are the what codes the image thread sends to handler. The bitmap being null or not
	 * picks the code.
	 */
	protected static final int FILED_TO_LOAD_IMAGE = 0;
	protected static final int SUCCESS_TO_LOAD_IMAGE = 1;
	/**
	 * Filled by the Intent parcel or by the parsed response before loadData reads them.
	 */
	private String title, scontent, id, fromWhere, imageUrl;
	private PushItemInfo pushItemInfo;
	private SharedPreferences preferences;
	/**
	 * Sizes in pt, set by loadFont. If the stored style is none of the three known names, both
	 * stay 0.
	 */
	private int lineHeight, fontSize;
	/**
	 * Defaults to true when the extra is missing. False makes back open ActMain before finishing.
	 */
	private boolean isShowing;
	private LinearLayout ll_pushcontent_loading,
			ll_pushcontent_loadingfailure;
	private AnimationDrawable loadAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_push_article_content);
		init();
	}

	
	/**
	 * initData uses loadAnimation and the loading panels, so it must run after initView and
	 * initAnim.
	 */
	private void init() {
		initView();
		initAnim();
		initData();

	}
	
	private void initAnim() {
		loadingData= findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		 loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	private void initView() {
		iv_back = findViewById(R.id.iv_back);
		iv_back.setOnClickListener(this);
		tv_article_title = findViewById(R.id.tv_article_title);
		iv_article_pic = findViewById(R.id.iv_article_pic);
		wv_article_content = findViewById(R.id.wv_article_content);
		ll_pushcontent_loading= findViewById(R.id.ll_pushcontent_loading);
		ll_pushcontent_loadingfailure= findViewById(R.id.ll_pushcontent_loadingfailure);
		ll_pushcontent_loadingfailure.setOnClickListener(this);

	}

	@SuppressWarnings("static-access")
	private void initData() {
		// Read here because loadFont needs the preferences, and the sizes must be set before
		// loadContent builds the HTML.
		preferences = getSharedPreferences("config", MODE_PRIVATE);
		loadFont();

		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		isShowing = intent.getBooleanExtra("isShowing", true);
		fromWhere = intent.getStringExtra("fromact");

		// Any other "fromact" value loads nothing, so the screen stays empty.
		if ("actpush".equals(fromWhere)) {
			// The Intent must carry "pushItemInfo" on this path. The next line dereferences it.
			pushItemInfo = intent.getParcelableExtra("pushItemInfo");
			title = pushItemInfo.getTitle();
			scontent = pushItemInfo.getScontent();
			imageUrl = pushItemInfo.getImage();
			loadData();
		} else if ("notify".equals(fromWhere)) {
			if (NetWorkAlive.haveInternet(this)) {
				ll_pushcontent_loading.setVisibility(View.VISIBLE);
				// The start is posted to the view's queue so the frame animation runs once the
				// view is attached.
				loadingData.post(new Runnable() {
					@Override
					public void run() {
						loadAnimation.start();
					}
				});
				loadPushContentFromNet(id);
			} else {
				// With no network the failure panel shows at once, and tapping it retries through
				// onClick.
				loadAnimation.stop();
				ll_pushcontent_loading.setVisibility(View.GONE);
				ll_pushcontent_loadingfailure.setVisibility(View.VISIBLE);
			}
		}

	}

	@SuppressWarnings("static-access")
	private void loadPushContentFromNet(String id) {
		RequestParams params = new RequestParams();
		params.put("id", id);
		// The callbacks change views directly, and each failure path stops the animation and swaps
		// the loading panel for the failure panel.
		AsynchronousHttpClientUtil.get(Constant.PushContentUrl, params,
				new TextAsyncHttpResponseHandler() {
					public void onFailure(Throwable error, String content) {
						ll_pushcontent_loading.setVisibility(View.GONE);
						ll_pushcontent_loadingfailure.setVisibility(View.VISIBLE);
						loadAnimation.stop();
					};

					public void onFinish() {
						super.onFinish();
					};

					public void onStart() {
						super.onStart();
					};

					public void onSuccess(String content) {
						try {
							loadAnimation.stop();
							// A null parse result and a thrown exception both end on the failure
							// panel.
							pushItemInfo = new JsonParseTools(
									getApplicationContext())
									.getPushContent(content);
							if (pushItemInfo != null) {
								title = pushItemInfo.getTitle();
								scontent = pushItemInfo.getScontent();
								imageUrl = pushItemInfo.getImage();
								ll_pushcontent_loading
										.setVisibility(View.GONE);
								ll_pushcontent_loadingfailure
										.setVisibility(View.GONE);
								loadData();
							}else{
								loadAnimation.stop();
								ll_pushcontent_loading.setVisibility(View.GONE);
								ll_pushcontent_loadingfailure.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {
							loadAnimation.stop();
							ll_pushcontent_loading.setVisibility(View.GONE);
							ll_pushcontent_loadingfailure.setVisibility(View.VISIBLE);
						}
					};

				});
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			if (isShowing) {
				finish();
			} else {
				Intent intent = new Intent(ActPushArticleContent.this,
						ActMain.class);
				startActivity(intent);
				finish();
			}
			break;
		case R.id.ll_pushcontent_loadingfailure:
			// A retry repeats the initial network check with the same id from the Intent.
			if(NetWorkAlive.haveInternet(this)){
				ll_pushcontent_loading.setVisibility(View.VISIBLE);
				loadAnimation.start();
				loadPushContentFromNet(id);
			}else{
				loadAnimation.stop();
				ll_pushcontent_loading.setVisibility(View.GONE);
				ll_pushcontent_loadingfailure.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadFont() {
		// A missing "FontStyle" counts as "middle", giving 20pt lines and 13pt text.
		String fontStyle = preferences.getString("FontStyle", "middle");
		if ("small".equals(fontStyle)) {
			lineHeight = 18;
			fontSize = 12;
		} else if ("middle".equals(fontStyle)) {
			lineHeight = 20;
			fontSize = 13;
		} else if ("big".equals(fontStyle)) {
			lineHeight = 22;
			fontSize = 14;
		}
	}

	private void loadData() {
		loadContent();
		// The third argument becomes the message's obj. Only what, chosen by the download result,
		// decides what handleMessage does.
		loadImage(iv_article_pic, imageUrl, SUCCESS_TO_LOAD_IMAGE);
	}

	private void loadContent() {
		tv_article_title.setText(title);

		// The patterns are applied in order. Line-break runs become one <br/>, each run of exactly
		// four spaces becomes eight &nbsp;, and each run of tabs becomes eight &nbsp;. Example:
		// "a\r\n\tb" becomes six &nbsp;, then "a<br/>", then eight &nbsp;, then "b".
		String[] regularExpression = new String[] { "[\r\n]+", " {4}",
				"[\t]+" };
		String[] replacement = new String[] { "<br/>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" };
		// The leading six &nbsp; indent the first line. They contain no spaces, tabs or line
		// breaks, so the replacements below leave them unchanged.
		scontent = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + scontent;
		int i = 0;
		while (i < regularExpression.length) {
			Pattern pattern = Pattern.compile(regularExpression[i],
					Pattern.DOTALL);
			Matcher matcher = pattern.matcher(scontent);
			scontent = matcher.replaceAll(replacement[i]);
			i++;
		}
		// The body style takes the pt sizes from loadFont. With "big" it reads
		// Line-height:22pt;font-size:14pt.
		String contentstyle = "<html><head><meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" /><title></title></head><body style=\"Letter-spacing:1px;Line-height:"
				+ lineHeight
				+ "pt;font-size:"
				+ fontSize
				+ "pt;word-wrap:break-word;word-break:break-all;\">";
		String br = scontent;
		wv_article_content.setFocusable(false);
		// The article is sent as inline HTML with an empty base URL, so relative links have no
		// base.
		wv_article_content.loadDataWithBaseURL("", contentstyle + br
				+ "</body></html>", "text/html", "utf-8", "");

	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case FILED_TO_LOAD_IMAGE:
				iv_article_pic.setImageResource(R.drawable.load_pic_default);
				break;
			case SUCCESS_TO_LOAD_IMAGE:
				iv_article_pic.setImageBitmap(bitmap);
				break;
			}
		}

	};

	private void loadImage(final ImageView iv, final String imageUrl,
			final int id) {
		new Thread() {

			@Override
			public void run() {

				// With no item nothing is sent, and the image view keeps its layout image.
				if (pushItemInfo != null) {
					// This is a shared static that is set before each download.
					Constant.LOADPICTYPE = 2;
					try {
						bitmap = ImageUtil.getBitmapFromUrl(imageUrl);
						if (bitmap == null) {
							handler.obtainMessage(FILED_TO_LOAD_IMAGE, id)
									.sendToTarget();
						} else {
							handler.obtainMessage(SUCCESS_TO_LOAD_IMAGE, id)
									.sendToTarget();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}

		}.start();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The repeat count check means a held key acts only once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			if (isShowing) {
				finish();
			} else {
				Intent intent = new Intent(ActPushArticleContent.this,
						ActMain.class);
				startActivity(intent);
				finish();

			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	protected void onPause() {
		super.onPause();
		// Stops a running loading animation when the screen leaves the foreground.
		if(loadAnimation!=null&&loadAnimation.isRunning()){
			loadAnimation.stop();
		}
	}
}
