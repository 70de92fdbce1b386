/*
 * Shows one article's detail page and handles what the user can do from it: mark it as a
 * collection entry, share it, read it, buy and download its PDF, and browse related articles.
 * onCreate reads the intent extras and binds the views, but loading waits for the first
 * window-focus event. That event picks a data source from the "wenxiantype" extra: a network
 * request whose JSON is cached in the local database, a cached copy read on a worker thread when
 * offline, or a CollectionInfo or PhonePaperXiangqing passed in the intent. Results reach the
 * views through mHandler messages 1 (success) and 2 (failure). A download click runs
 * postDownLoadAction, then checkResponse, which either starts a download thread directly or shows
 * a payment popup whose pay button goes through doPayment and checkPayment to the same download
 * code. Static lists in Constant (cacheCodes, codes, views) are shared with other screens and
 * record which articles are cached, downloaded, or shown as download rows.
 */
package com.drarorel.client.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.AbstractInfo;
import com.drarorel.client.entity.CollectionInfo;
import com.drarorel.client.entity.DownLoadPDFInfo;
import com.drarorel.client.entity.FileInfo;
import com.drarorel.client.entity.IsReadEdInfo;
import com.drarorel.client.entity.PaymentInfo;
import com.drarorel.client.entity.PhonePaperXiangqing;
import com.drarorel.client.entity.XuekeZhuantiInfo;
import com.drarorel.client.entity.ZhiwangJieInfo;
import com.drarorel.client.entity.ZhiwangJieInfoItem;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.Helper;
import com.drarorel.client.utils.IsReadedUtil;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.LineNumUtil;
import com.drarorel.client.utils.LogUtil;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({ "unused", "deprecation" })
public class ActAbstract extends ActBaseAct implements OnClickListener {

	// The "what" value the per-download progress handlers switch on; the download threads send it
	// with the whole-number percentage boxed as msg.obj.
	private static final int DIALOG_DOWNLOADPROGRESSWITHNUM = 0;
	private static String SQL = "select * from collection";
	// Cleared at the end of every onWindowFocusChanged call, whether or not focus was gained, so
	// the loading logic runs at most once per activity instance, and only if that first event
	// reports focus.
	private boolean isFocusFirst = true;

	private ImageView btncollection, btnyuedu;
	// isReadedCode holds the article code of the latest getAbstract call, and the response handler
	// caches JSON under that code. downloadcount and refcount come from the server as strings and
	// are parsed as integers by getDownLoadCountAndRefCount.
	private String leibie, wenxiancode,
			wenxiansearchType, fromwhere, isReadedCode, filesize,
			downloadcount, refcount;
	private Map<String, Object> paramslist;
	private String abstracts, fulltext;
	private String title, author, biaoti, type, fromdatabase;
	private String year, period, publishdata, zhubanfang, subjectcode;
	private List<CollectionInfo> collectList;
	// Article codes currently in the collection table, built in setupView and kept in step by the
	// collect button, so the button icon can be switched without querying the database again.
	private List<String> codeList;
	private List<ZhiwangJieInfo> zhiwangjieinfos;
	// Two helpers over the same database: database serves the abstract cache, collections and
	// subject lookups; db (created in initData) serves download records and is used from the
	// download threads.
	private DbOpration database, db;
	private AnimationDrawable loadAnimation, loadMoreAnimation;
	private LinearLayout mLayout_addzhiwangjie, mLayoutWaicengLiterature,
			mLayoutNeicengLiterature, mLayoutXiazai, mLayoutTitle,
			mLayoutRelateLiterature, mLayoutRelateLiteLoading,
			mLayoutZhiwangjieBg, mLayoutAbs, mLayoutLaiyuan, ll_btn_group;
	private ImageView mImageViewHOme;
	private ImageView mImageViewBack, mImageViewShare, mImageViewFloder;
	String collectcode, collectsource;
	private String journalcode, zhuantiname, sourcedatabase;
	private ScrollView mScrollViewAbs;
	private TextView mTextViewtitle, mTextViewBiaoti, mTextViewAuthor,
			mTextViewData;

	private CollectionInfo collectionInfo, fromCollection;
	private ImageView iv_splite;
	private WebView mTextViewAbstract;
	// abstype is 1 for articles loaded by code, 2 for collection entries, and 3 for phone-paper
	// items shown from intent data; it is passed on to the reading and login screens.
	private int abstype = 1, loadingHeight;
	private ImageView loadingData, loadingMoreData;
	private LinearLayout mLayoutJiazai;
	private LinearLayout mLayoutJiazaiShibai;
	private TextView mTextViewFileSize;
	private String subtitle, phoneabs, phonetitle;
	private TextView mTextViewActicon;
	private PhonePaperXiangqing paperinfo;
	private AbstractInfo abstractInfo;
	// Set to 1 once the related-literature groups have been added to the layout.
	private int flag_zhiwangjie_load_success = 0;

	private SharedPreferences preferences;
	private PopupWindow popPaymentDialog;
	// Stored by showPaymentDialog so that the popup's pay button can choose between paying (E0007)
	// and recharging (E0008).
	private String errorCode;
	private LayoutInflater mLayoutInflater;
	private LinearLayout ll_parent;
	// These views belong to the most recently shown download-progress popup and are reassigned
	// each time one opens; downLoadDialogHandler changes them when a download completes.
	private TextView tv_notice;
	private ProgressBar down_dlpb;
	private PopupWindow popLoadingProgressDialog;
	private Button btn_down_in_bg;
	// Static, so it is shared by every instance; it is reset to 0 when a download finishes.
	public static int progress = 0;

	// The drawable is set as the background and then read back, so the cast needs the resource to
	// be an animation-list; loadingData must already be found, which is why setupView calls this
	// right after the lookup.
	private void initAnim() {
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	private void initMoreAnim() {
		loadingMoreData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
	}

	// Callback for the network abstract request started by getAbstract. It caches the raw JSON and
	// then tells mHandler to show either the parsed result or the failure panel.
	AsyncHttpResponseHandler responseLoadAbstractHandler = new TextAsyncHttpResponseHandler() {
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);
			JsonParseTools jsonTools = new JsonParseTools();
			IsReadEdInfo readinfo = new IsReadEdInfo();
			// Only non-empty responses are cached, keyed by isReadedCode; the offline branches
			// later check Constant.cacheCodes for this code before trying to read the cache.
			if (jsonStr != null && !"".equals(jsonStr)) {
				readinfo.setCode(isReadedCode);
				readinfo.setJsonStr(jsonStr);
				/* 解决重复存入数据库问题 */
				if (!Constant.cacheCodes.contains(isReadedCode)) {
					Constant.cacheCodes.add(readinfo.getCode());
					database.insertWenZhangRead(readinfo);
				}
			}
			// Parsing happens even for an empty response; a null result sends message 2, which
			// shows the failure panel with its retry tap.
			abstractInfo = jsonTools.getAbstract(jsonStr);
			if (abstractInfo != null) {
				mHandler.obtainMessage(1).sendToTarget();
			} else {
				mHandler.obtainMessage(2).sendToTarget();
			}
		}

		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			mHandler.obtainMessage(2).sendToTarget();
		}
	};

	// Starts an asynchronous GET and returns at once. The returned value is whatever abstractInfo
	// held before the call, and the caller ignores it; the parsed article reaches the UI only
	// through responseLoadAbstractHandler and mHandler.
	private AbstractInfo getAbstract(String code, String fromdatabase) {
		RequestParams paramslist = new RequestParams();
		// Must be set before the request so that the callback stores the cached JSON under this
		// article's code.
		isReadedCode = code;
		paramslist.put("fn", code);
		paramslist.put("database", fromdatabase);
		AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADABSTRACT,
				paramslist, responseLoadAbstractHandler);
		return abstractInfo;
	}

	// Builds the gray HTML suffix added after the abstract or full text, or an empty string when
	// both counts are zero. Example: downloadcount "12", refcount "0" gives the download-only form
	// with 12; downloadcount "5", refcount "3" gives the citation form "（被引：3 下载：5）". Both fields
	// must hold decimal integers, because Integer.valueOf throws NumberFormatException on null or
	// on non-numeric text.
	protected String getDownLoadCountAndRefCount() {
		final String cn = "<font size='2' color='#969696'>（下载：";
		final String ref = "<font size='2' color='#969696'>（被引：";
		final String end = "）</font>";
		StringBuilder sb = new StringBuilder();
		if (Integer.valueOf(downloadcount) == 0
				&& Integer.valueOf(refcount) == 0) {
			return "";
		} else if (Integer.valueOf(downloadcount) != 0
				&& Integer.valueOf(refcount) == 0) {
			sb.append(cn).append(downloadcount).append(end);
			return sb.toString();
		} else if (Integer.valueOf(downloadcount) == 0
				&& Integer.valueOf(refcount) != 0) {
			sb.append(ref).append(refcount).append(end);
			return sb.toString();
		} else if (Integer.valueOf(downloadcount) != 0
				&& Integer.valueOf(refcount) != 0) {
			sb.append(ref).append(refcount).append(" 下载：")
					.append(downloadcount).append(end);
			return sb.toString();
		} else {
			return "";
		}
	}

	// Reads the cached JSON for a code from the wenzhangreadinfo table on the calling thread and
	// parses it into abstractInfo. It is called only from ThreadLoadAbstract's worker thread.
	private AbstractInfo getAbstracts(String code) {
		JsonParseTools jsonTools = new JsonParseTools();
		IsReadEdInfo readinfo = database
				.findJsonByCode("select * from wenzhangreadinfo where code ='"
						+ code + "'");
		String jsonStr = readinfo.getJsonStr();
		abstractInfo = jsonTools.getAbstract(jsonStr);
		return abstractInfo;
	}

	// Runs the cache read on a new thread so the main thread is not blocked. Any exception,
	// including a missing cache row that leaves readinfo null, is caught and reported as message
	// 2, the same failure panel a network error produces.
	private void ThreadLoadAbstract(final String code) {
		new Thread() {
			@Override
			public void run() {
				try {
					abstractInfo = getAbstracts(code);
					if (abstractInfo != null) {
						mHandler.obtainMessage(1).sendToTarget();
					} else {
						mHandler.obtainMessage(2).sendToTarget();
					}
				} catch (Exception e) {
					e.printStackTrace();
					mHandler.obtainMessage(2).sendToTarget();
				}
			}
		}.start();
	}

	// Loading starts here rather than in onCreate, so the first frame with its loading animation
	// is on screen before any work begins. The branch chosen depends on the "wenxiantype" extra.
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && isFocusFirst) {
			if (type.equals("wenxian")) {
				if (NetWorkAlive.haveInternet(ActAbstract.this)) {
					loadAnimation.start();
					methodPanduan();
				} else {
					// 离线状态会走这个逻辑
					if (Constant.cacheCodes.size() != 0
							&& Constant.cacheCodes.contains(wenxiancode)) {
						methodPanduanNoNet();
					} else {
						loadAnimation.stop();
						mLayoutJiazai.setVisibility(View.GONE);
						mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
					}
				}
			} else if (type.equals("wenxiansearch")) {
				if (NetWorkAlive.haveInternet(ActAbstract.this)) {
					loadAnimation.start();
					methodPanduan();
				} else {
					// 离线状态会走这个逻辑
					if (new IsReadedUtil(ActAbstract.this).getCodes() != null
							&& new IsReadedUtil(ActAbstract.this).getCodes()
									.contains(wenxiancode)) {
						methodPanduanNoNet();
					} else {
						loadAnimation.stop();
						mLayoutJiazai.setVisibility(View.GONE);
						mLayoutJiazaiShibai.setVisibility(View.VISIBLE);

					}
				}
			} else if (type.equals("collection")) {
				abstype = 2;
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				String collectabstract = fromCollection.getAbstracts();
				String collecttitle = fromCollection.getTitle();
				String collectauthor = fromCollection.getAuthor();
				String collectionzhubanfang = fromCollection.getJournalname();
				fromCollection.getSubject();
				String collectyear = fromCollection.getYear();
				String collectperiod = fromCollection.getPeriod();
				String collectpublishdate = fromCollection.getPublishdata();
				String collectFileSzie = fromCollection.getFilesize();
				collectsource = fromCollection.getSourcedatabase();
				collectcode = fromCollection.getCode();
				String collectfulltext = fromCollection.getFulltext();
				mTextViewtitle.setText(Helper.BanjiaoToQuanjiao(collecttitle));
				mTextViewtitle.setTextSize(20);
				mTextViewAuthor.setText(Helper.BanjiaoToQuanjiao(collectauthor));
				mTextViewAuthor.setTextSize(15);
				mTextViewFileSize.setText("下载全文 ("
						+ Helper.BanjiaoToQuanjiao(collectFileSzie) + ")");
				// The icon shows whether this entry is still in the collection; the same click
				// listener handles adding and removing.
				if (codeList.contains(collectcode)) {
					btncollection.setImageResource(R.drawable.shoucanghou);
					btncollection.setOnClickListener(this);
				} else {
					btncollection.setImageResource(R.drawable.shoucangqian);
					btncollection.setOnClickListener(this);
				}
				if (collectauthor.length() > 40) {
					collectauthor = collectauthor.substring(0, 40);
				}
				// For newspapers the full text is shown instead of the abstract, the read button
				// is hidden and the download row is shown; both author branches load the same
				// text.
				if (collectsource.equals("报纸")) {
					if (collectauthor != null && collectauthor.length() > 0) {
						loadData(collectfulltext);
					} else {
						loadData(collectfulltext);
					}
					btnyuedu.setVisibility(View.GONE);
					mLayoutXiazai.setVisibility(View.VISIBLE);
				} else {
					if (collectauthor != null && collectauthor.length() > 0) {
						loadData(collectabstract);
					} else {
						loadData(collectabstract);
					}
				}
				// Date line formats: a newspaper gives "name     publishdate", a journal with a
				// period gives "name     2012年3期", and theses, conferences or an empty source give
				// "name     2012年". Any other source leaves the line unchanged.
				if (collectsource.equals("报纸")) {
					mTextViewData.setText(collectionzhubanfang + "     "
							+ collectpublishdate);
				} else if (collectsource.contains("期刊")
						&& !collectperiod.equals("")) {
					mTextViewData.setText(collectionzhubanfang + "     "
							+ collectyear + "年" + collectperiod + "期");
				} else if (collectsource.equals("")
						|| collectsource.equals("论文")
						|| collectsource.contains("会议")
						|| collectsource.equals("博士")
						|| collectsource.equals("硕士")) {
					mTextViewData.setText(collectionzhubanfang + "     "
							+ collectyear + "年");
				}
				mScrollViewAbs.setVisibility(View.VISIBLE);
			} else if (type.equals("shoujibao")) {
				if (!wenxiancode.equals("")) {
					if (NetWorkAlive.haveInternet(ActAbstract.this)) {
						loadAnimation.start();
						methodPanduan();
					} else {
						// 离线状态会走这个逻辑
						if (Constant.cacheCodes.size() != 0
								&& Constant.cacheCodes.contains(wenxiancode)) {
							methodPanduanNoNet();
						} else {
							loadAnimation.stop();
							mLayoutJiazai.setVisibility(View.GONE);
							mLayoutJiazaiShibai.setVisibility(View.VISIBLE);

						}
					}
				} else {
					abstype = 3;
					loadAnimation.stop();
					mLayoutJiazai.setVisibility(View.GONE);
					String laiyuan = paperinfo.getName();
					StringBuilder sb = new StringBuilder();
					// Example: year 2013, month 5, day 8 becomes "2013年5月8日".
					sb.append(paperinfo.getYear()).append("年")
							.append(paperinfo.getMonth()).append("月")
							.append(paperinfo.getDay()).append("日");
					String phonepaperdate = sb.toString();
					mTextViewtitle.setText(Helper
							.BanjiaoToQuanjiao(subtitle));
					mTextViewtitle.setTextSize(20);
					loadData(phoneabs);
					mTextViewData.setText(laiyuan + "     " + phonepaperdate);
					mScrollViewAbs.setVisibility(View.VISIBLE);
					mLayoutZhiwangjieBg.setVisibility(View.GONE);
					mLayoutXiazai.setVisibility(View.GONE);
					mImageViewShare.setVisibility(View.GONE);
					mLayoutLaiyuan.setVisibility(View.GONE);
					btncollection.setVisibility(View.GONE);
					btnyuedu.setVisibility(View.GONE);
				}

			}
		}
		isFocusFirst = false;
	}

	// Binds views and listeners. It depends on onCreate having set database, wenxiancode and
	// fromwhere first, because it reads the collection table and compares this article's code with
	// it.
	private void setupView() {
		mLayoutTitle = this.findViewById(R.id.layout_abs_title);
		iv_splite = this.findViewById(R.id.iv_abs__splite_line);
		ll_parent = this.findViewById(R.id.ll_parent);
		mLayoutAbs = this.findViewById(R.id.layout_abs);
		mScrollViewAbs = this.findViewById(R.id.abs_scroll);
		mImageViewFloder = (ImageView) this
				.findViewById(R.id.iv_waichengzhiwangjie_shouqi);

		mLayoutRelateLiterature = (LinearLayout) this
				.findViewById(R.id.layout_zhiwangjie);
		mLayoutZhiwangjieBg = (LinearLayout) this
				.findViewById(R.id.layout_zhiwangjie_bg);
		mLayout_addzhiwangjie = (LinearLayout) this
				.findViewById(R.id.layout_addzhiwangjie);
		mLayoutRelateLiteLoading = (LinearLayout) this
				.findViewById(R.id.zhiwangjie_jiazai);

		mLayoutLaiyuan = this.findViewById(R.id.layout_laiyuan);
		mTextViewActicon = this.findViewById(R.id.tv_acticon);

		mLayoutXiazai = this.findViewById(R.id.layout_xiazai);
		mTextViewFileSize = this.findViewById(R.id.tv_filesize);

		mTextViewBiaoti = this.findViewById(R.id.tv_title_abstract);
		mLayoutJiazai = (LinearLayout) this
				.findViewById(R.id.layout_zhaiyaojiazaiyemian);
		mLayoutJiazaiShibai = (LinearLayout) this
				.findViewById(R.id.layout_zhaiyaojiazaishibai);
		mTextViewtitle = this.findViewById(R.id.tv_wenzhangtitle);
		mTextViewAuthor = this.findViewById(R.id.tv_wenzhangauthor);
		loadingData = this.findViewById(R.id.loadingData);
		initAnim();
		loadingMoreData = this.findViewById(R.id.loadingMoreData);
		initMoreAnim();
		mTextViewAbstract = (WebView) this
				.findViewById(R.id.tv_wenzhangabstract);
		// JavaScript and zoom are enabled on the WebView that shows the abstract; loadData feeds
		// it an HTML document built from the text.
		mTextViewAbstract.getSettings().setDefaultTextEncodingName("utf-8");
		mTextViewAbstract.getSettings().setSupportZoom(true);
		mTextViewAbstract.getSettings().setJavaScriptEnabled(true);
		mTextViewAbstract.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mTextViewData = this.findViewById(R.id.tv_chubanriqi);
		btncollection = this.findViewById(R.id.btn_collection);
		btnyuedu = this.findViewById(R.id.btn_yuedu);
		// Takes a snapshot of collected codes when the screen opens; later changes made on this
		// screen update this list directly.
		codeList = new ArrayList<String>();
		collectList = database.getCollections();
		for (int i = 0; i < collectList.size(); i++) {
			String code = collectList.get(i).getCode();
			codeList.add(code);
		}

		// Both states stay clickable; only the icon tells whether a tap will add or remove the
		// entry.
		if (codeList.contains(wenxiancode)) {
			btncollection.setImageResource(R.drawable.shoucanghou);
			btncollection.setClickable(true);
			btncollection.setOnClickListener(this);
		} else {
			btncollection.setImageResource(R.drawable.shoucangqian);
			btncollection.setClickable(true);
			btncollection.setOnClickListener(this);
		}

		mImageViewBack = this.findViewById(R.id.iv_abstractback);
		mImageViewShare = this.findViewById(R.id.iv_abstractshare);
		mImageViewHOme = (ImageView) this
				.findViewById(R.id.iv_abstractbackhome);
		mImageViewBack.setOnClickListener(this);
		mImageViewShare.setOnClickListener(this);

		mLayoutJiazaiShibai.setOnClickListener(this);
		mLayoutLaiyuan.setOnClickListener(this);
		mImageViewHOme.setOnClickListener(this);
		mLayoutRelateLiterature.setOnClickListener(this);
		btnyuedu.setOnClickListener(this);
		mLayoutXiazai.setOnClickListener(this);

		// The header background follows the entry point: magazine and newspaper share one divider,
		// and any unknown value gets the academic look.
		if (fromwhere.equals("academic")) {
			mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
			iv_splite.setBackgroundResource(R.drawable.bg_qikan_title_line);
		} else if (fromwhere.equals("magazine")) {
			mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
			iv_splite.setBackgroundResource(R.drawable.bg_maga_title_line);
		} else if (fromwhere.equals("newspaper")) {
			mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
			iv_splite.setBackgroundResource(R.drawable.bg_maga_title_line);
		} else if (fromwhere.equals("phonepaper")) {
			mLayoutTitle
					.setBackgroundResource(R.drawable.bg_phonepaper_title);
			iv_splite
					.setBackgroundResource(R.drawable.bg_phonepaper_title_line);
		} else if (fromwhere.equals("gexinghua")) {
			mLayoutTitle
					.setBackgroundResource(R.drawable.bg_gexinghua_title);
			iv_splite
					.setBackgroundResource(R.drawable.bg_gexinghua_title_line);
		} else {
			mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
			iv_splite.setBackgroundResource(R.drawable.bg_qikan_title_line);

		}
	}

	// Maps the Chinese source label to the fixed database identifier sent with the abstract
	// request; 博士 and 硕士 share one identifier, and an unknown label sends an empty string. Only
	// the request is started here; the views are filled later by mHandler.
	@SuppressWarnings("deprecation")
	private void methodPanduan() {
		if (fromdatabase.equals("期刊")) {
			getAbstract(wenxiancode, "CJFD");
		} else if (fromdatabase.equals("博士") || fromdatabase.equals("硕士")) {
			getAbstract(wenxiancode, "CDMD");
		} else if (fromdatabase.equals("会议")) {
			getAbstract(wenxiancode, "CPFD");
		} else if (fromdatabase.equals("报纸")) {
			getAbstract(wenxiancode, "CCND");
		} else if (fromdatabase.equals("文化期刊")) {
			getAbstract(wenxiancode, "CJFU");
		} else if (fromdatabase.equals("文艺期刊")) {
			getAbstract(wenxiancode, "CJFV");
		} else if (fromdatabase.equals("科普期刊")) {
			getAbstract(wenxiancode, "CJFT");
		} else {
			getAbstract(wenxiancode, "");
		}
		// The newspaper layout change is made straight away, before the response arrives, so the
		// download row is available while loading.
		if (fromdatabase.equals("报纸")) {
			btnyuedu.setVisibility(View.GONE);
			mLayoutXiazai.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 离线状态下走进 缓存
	 */
	private void methodPanduanNoNet() {
		// Every branch makes the same call with wenxiancode, so the source label matters only for
		// the newspaper layout change below.
		if (fromdatabase.equals("期刊")) {
			ThreadLoadAbstract(wenxiancode);
		} else if (fromdatabase.equals("博士") || fromdatabase.equals("硕士")) {
			ThreadLoadAbstract(wenxiancode);
		} else if (fromdatabase.equals("会议")) {
			ThreadLoadAbstract(wenxiancode);
		} else if (fromdatabase.equals("报纸")) {
			ThreadLoadAbstract(wenxiancode);
		} else if (fromdatabase.equals("文化期刊")) {
			ThreadLoadAbstract(wenxiancode);
		} else if (fromdatabase.equals("文艺期刊")) {
			ThreadLoadAbstract(wenxiancode);
		} else if (fromdatabase.equals("科普期刊")) {
			ThreadLoadAbstract(wenxiancode);
		} else {
			ThreadLoadAbstract(wenxiancode);
		}
		if (fromdatabase.equals("报纸")) {
			btnyuedu.setVisibility(View.GONE);
			mLayoutXiazai.setVisibility(View.VISIBLE);
		}
	}

	// Order matters: the extras and database must be ready before setupView, which reads them, and
	// initData rebuilds the downloaded-code list before any download click can check it.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_abstract);
		LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+toString());
		// The empty Bundle is replaced at once by the intent's extras; a missing extras Bundle
		// would make the following reads fail.
		Bundle bundle = new Bundle();
		bundle = this.getIntent().getExtras();
		wenxiancode = bundle.getString("filename");
		type = bundle.getString("wenxiantype");
		fromdatabase = bundle.getString("source");
		fromwhere = bundle.getString("fromwhere");
		biaoti = bundle.getString("biaoti");
		// Only one of these objects is expected for a given entry point: collectioninfo for
		// collection entries and paperinfo for phone-paper items. The other stays null.
		fromCollection = (CollectionInfo) bundle.getSerializable("collectioninfo");
		paperinfo = (PhonePaperXiangqing) bundle.getSerializable("paperinfo");
		phoneabs = bundle.getString("phoneabstracts");
		phonetitle = bundle.getString("phonetitle");
		subtitle = bundle.getString("subtitle");
		database = new DbOpration(this);
		preferences = getSharedPreferences("config", MODE_PRIVATE);
		setupView();
		initData();
	}

	// Rebuilds the shared Constant.codes list from every stored download record. The download
	// click uses this list to refuse a second download, and finished downloads add their code to
	// it.
	private void initData() {
		mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		db = new DbOpration(this);
		List<DownLoadPDFInfo> pdfInfos = db.findAllFdf("");
		Constant.codes = new ArrayList<String>();
		if (pdfInfos != null && pdfInfos.size() > 0) {
			for (int i = 0; i < pdfInfos.size(); i++) {
				Constant.codes.add(pdfInfos.get(i).getCode());
			}
		}
	}

	// 点击按钮事件
	@Override
	public void onClick(View v) {
		// One listener serves the page's own views and the buttons inside the payment and
		// download-progress popups, because those popups pass this activity as their listener.
		switch (v.getId()) {
		case R.id.iv_abstractback:// 返回
			finish();
			break;

		case R.id.iv_abstractshare:// 分享
			StatService.onEvent(ActAbstract.this, "分享某篇文章", "share_wenzhang");
			String flag = "";
			// The URL segment follows the same source grouping as the badge in mHandler. A source
			// that matches none of the groups leaves the flag empty. Sharing reads abstractInfo,
			// so it relies on an article having been loaded.
			if (sourcedatabase.contains("期刊")) {
				flag = "qikan";
			} else if ("报纸".equals(sourcedatabase)) {
				flag = "baozhi";
			} else if (sourcedatabase.contains("会议")) {
				flag = "huiyi";
			} else if ("硕士".equals(sourcedatabase)
					|| "博士".equals(sourcedatabase)) {
				flag = "lunwen";
			}
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			intent.putExtra(
					Intent.EXTRA_TEXT,
					"【" + abstractInfo.getTitle()
							+ "】— 掌上文库  http://m.reader.example/" + flag + "-"
							+ abstractInfo.getFilename()
							+ ".html。用客户端阅读全文 http://m.reader.example/readerapp.aspx");
			startActivity(Intent.createChooser(intent, "请选择分享方式"));

			break;

		case R.id.btn_collection:// 收藏
			StatService.onEvent(ActAbstract.this, "收藏文章", "collection");
			// Four cases. A loaded article already collected is removed. One not yet collected is
			// inserted from the fields mHandler filled. When wenxiancode is null (collection
			// entries), the same toggle is applied to collectcode, and re-adding copies every
			// field from fromCollection.
			if (codeList.contains(wenxiancode)) {
				if (database.DeleteCollectByCode(wenxiancode)) {
					codeList.remove(wenxiancode);
					btncollection.setImageResource(R.drawable.shoucangqian);
					Toast.makeText(this, "收藏已取消", 4000).show();
				}
			} else if (!codeList.contains(wenxiancode) && wenxiancode != null) {

				// The code is added to codeList before the insert, so the icon state follows the
				// list even if the insert fails.
				codeList.add(wenxiancode);
				collectionInfo = new CollectionInfo();
				collectionInfo.setCode(wenxiancode);
				collectionInfo.setTitle(title);
				collectionInfo.setFilesize(filesize);
				collectionInfo.setJournalname(zhubanfang);
				collectionInfo.setAuthor(author);
				collectionInfo.setAbstracts(abstracts);
				collectionInfo.setFulltext(fulltext);
				collectionInfo.setYear(year);
				collectionInfo.setPeriod(period);
				collectionInfo.setPublishdata(publishdata);
				collectionInfo.setSourcedatabase(sourcedatabase);
				// The subject saved here is the subject name mHandler looked up from the first
				// subject code, not the raw code string.
				collectionInfo.setSubject(zhuantiname);
				collectionInfo.setJournalcode(journalcode);
				database.insertMyCollection(collectionInfo);
				Toast.makeText(this, "收藏已成功", Toast.LENGTH_SHORT).show();
				btncollection.setImageResource(R.drawable.shoucanghou);
			} else if (codeList.contains(collectcode)) {
				if (database.DeleteCollectByCode(collectcode)) {
					codeList.remove(collectcode);
					btncollection.setImageResource(R.drawable.shoucangqian);
					Toast.makeText(this, "收藏已取消", 4000).show();
				}
			} else {
				codeList.add(collectcode);
				CollectionInfo collectionInfo = new CollectionInfo();
				collectionInfo.setCode(collectcode);
				collectionInfo.setTitle(fromCollection.getTitle());
				collectionInfo.setFilesize(fromCollection.getFilesize());
				collectionInfo.setJournalname(fromCollection.getJournalname());
				collectionInfo.setAuthor(fromCollection.getAuthor());
				collectionInfo.setAbstracts(fromCollection.getAbstracts());
				collectionInfo.setFulltext(fromCollection.getFulltext());
				collectionInfo.setYear(fromCollection.getYear());
				collectionInfo.setPeriod(fromCollection.getPeriod());
				collectionInfo.setPublishdata(fromCollection.getPublishdata());
				collectionInfo.setSourcedatabase(fromCollection
						.getSourcedatabase());
				collectionInfo.setSubject(fromCollection.getSubject());
				collectionInfo.setJournalcode(fromCollection.getJournalcode());
				database.insertMyCollection(collectionInfo);
				Toast.makeText(this, "收藏已成功", Toast.LENGTH_SHORT).show();
				btncollection.setImageResource(R.drawable.shoucanghou);
			}
			break;

		case R.id.btn_yuedu:// 阅读
			// 阅读前需要判断用户是否已经登录
			if (checkLoginStatus()) {
				// 已经登录
				StatService.onEvent(ActAbstract.this, "跳转到WAP页阅读", "wap");
				Intent in = new Intent();
				Bundle wapbundle = new Bundle();
				wapbundle.putSerializable("info", abstractInfo);
				wapbundle.putInt("abstype", abstype);
				wapbundle.putString("collectcode", collectcode);
				wapbundle.putString("collectsource", collectsource);
				wapbundle.putString("fromwhere", fromwhere);
				in.putExtras(wapbundle);
				in.setClass(ActAbstract.this, ActWAP.class);
				startActivity(in);
			} else {
				// 没有登录
				Intent loginIntent = new Intent(getApplicationContext(),
						ActLogin.class);
				loginIntent.putExtra("info", abstractInfo);
				loginIntent.putExtra("abstype", abstype);
				loginIntent.putExtra("fromwhere", fromwhere);
				loginIntent.putExtra("collectcode", collectcode);
				loginIntent.putExtra("collectsource", collectsource);
				loginIntent.putExtra("Order", "back");
				startActivity(loginIntent);
			}
			break;

		case R.id.layout_laiyuan:// 期刊来源
			Log.i("info", "========点击了来源按钮======");
			StatService.onEvent(ActAbstract.this, "点击摘要页的来源", "laiyuan");

			// When the page was opened from a catalog (magazine, academic, newspaper), tapping the
			// source just finishes, returning to the previous screen. Otherwise a catalog screen
			// is opened for the journal code.
			if (fromwhere.equals("magazine") || fromwhere.equals("academic")
					|| fromwhere.equals("newspaper")) {
				finish();
			} else if (fromwhere.equals("shoucangjia")) {
				Log.i("info", "-------表示来着收藏夹------");
				Intent intentlaiyuan = new Intent();
				Bundle bundlelaiyuan = new Bundle();
				String ymcode = fromCollection.getJournalcode();
				// Only 期刊 and 报纸 sources put a code and base type into the bundle; for other
				// sources the catalog gets only the two fixed extras below.
				if (collectsource.equals("期刊")) {
					Log.i("info", "======表示来自收藏夹中的期刊====");
					bundlelaiyuan.putString("code", ymcode);
					bundlelaiyuan.putString("databasesource", collectsource);
					bundlelaiyuan.putString("from", "academic");
					bundlelaiyuan.putString("basetype", "academicPeriodical");
				} else if (collectsource.equals("报纸")) {
					bundlelaiyuan.putString("code", ymcode);
					bundlelaiyuan.putString("databasesource", collectsource);
					bundlelaiyuan.putString("from", "newspaper");
					bundlelaiyuan.putString("basetype", "newspaper");
				}

				bundlelaiyuan.putString("issubscribed", "no");
				bundlelaiyuan.putString("fromact", "actzhaiyao");
				intentlaiyuan.putExtras(bundlelaiyuan);
				intentlaiyuan.setClass(ActAbstract.this, C_Act_CataLog.class);
				startActivity(intentlaiyuan);
			} else {
				Log.i("info", "=========进入else====="+fromwhere);
				Intent intentlaiyuan = new Intent();
				Bundle bundlelaiyuan = new Bundle();
				// The journal code here comes from the loaded abstract (set in mHandler). 期刊 is
				// matched with contains, so labels such as 文化期刊 also open the academic catalog.
				if (sourcedatabase.contains("期刊")) {
					bundlelaiyuan.putString("code", journalcode);
					bundlelaiyuan.putString("databasesource", sourcedatabase);
					bundlelaiyuan.putString("from", "academic");
					bundlelaiyuan.putString("basetype", "academicPeriodical");
				} else if (sourcedatabase.equals("报纸")) {
					bundlelaiyuan.putString("code", journalcode);
					bundlelaiyuan.putString("databasesource", sourcedatabase);
					bundlelaiyuan.putString("from", "newspaper");
					bundlelaiyuan.putString("basetype", "newspaper");
				}
				bundlelaiyuan.putString("issubscribed", "no");
				bundlelaiyuan.putString("fromact", "actzhaiyao");
				intentlaiyuan.putExtras(bundlelaiyuan);
				intentlaiyuan.setClass(ActAbstract.this, C_Act_CataLog.class);
				startActivity(intentlaiyuan);
			}
			break;

		case R.id.iv_abstractbackhome:// 首页
			Intent intent2 = new Intent();
			intent2.setClass(this, ActMain.class);
			startActivity(intent2);
			finish();
			break;

		case R.id.layout_xiazai:
			// 单独判断是否已经下载当前点击的PDF文档,如果已经下载提示用户不必重复下载
			if (checkLoginStatus()) {
				// Collection entries have no loaded abstract, so a minimal AbstractInfo is built
				// whose filename is the collected code; download and payment read the title and
				// filename from it.
				if ("shoucangjia".endsWith(fromwhere)) {
					abstractInfo = new AbstractInfo();
					abstractInfo.setTitle(fromCollection.getTitle());
					abstractInfo.setFilename(fromCollection.getCode());
				}
				if (Constant.codes.contains(abstractInfo.getFilename())) {
					Toast.makeText(ActAbstract.this, "此文档已下载，请在下载列表中查看",
							Toast.LENGTH_LONG).show();
				} else {
					// The row is made unclickable while the permission request is pending;
					// checkResponse makes it clickable again after it handles a reply.
					mLayoutXiazai.setClickable(false);
					postDownLoadAction(abstractInfo);
				}
			} else {
				// 没有登录
				Intent loginIntent = new Intent(getApplicationContext(),
						ActLogin.class);
				loginIntent.putExtra("info", abstractInfo);
				loginIntent.putExtra("abstype", abstype);
				loginIntent.putExtra("fromwhere", fromwhere);
				loginIntent.putExtra("collectcode", collectcode);
				loginIntent.putExtra("collectsource", collectsource);
				loginIntent.putExtra("Order", "back");
				startActivity(loginIntent);
			}
			break;
		case R.id.layout_zhiwangjie:// 相关文献
			// The trigger row is hidden while loading, so the related-literature request is
			// normally made once per page.
			mLayoutZhiwangjieBg.setVisibility(View.GONE);
			mLayoutRelateLiteLoading.setVisibility(View.VISIBLE);
			// 开始加载更多数据
			loadMoreAnimation.start();
			getDataOfRelateLiterature();
			break;

		case R.id.btn_cancle:
			popPaymentDialog.dismiss();
			break;
		case R.id.btn_pay: // 支付
			popPaymentDialog.dismiss();
			// errorCode was stored when the payment popup opened: E0007 pays for the article and
			// then downloads it, and E0008 opens the recharge page.
			if ("E0007".equals(errorCode)) {
				doPayment(abstractInfo);
			} else if ("E0008".equals(errorCode)) {
				doRecharge();
			}
			break;

		case R.id.btn_down_in_bg:
			popLoadingProgressDialog.dismiss();
			break;
		case R.id.layout_zhaiyaojiazaishibai:
			// Retry always takes the network path, whatever entry type opened the page.
			loadAnimation.start();
			mLayoutJiazai.setVisibility(View.VISIBLE);
			methodPanduan();
			break;
		case R.id.btn_cdown:
			popLoadingProgressDialog.dismiss();
			break;
		
		case R.id.btn_read: //进入下载列表
			Intent intentRead = new Intent(getApplicationContext(), ActDownLoadPDF.class);
			this.startActivity(intentRead);
			popLoadingProgressDialog.dismiss();
			
			break;
		default:
			break;
		}
	}

	// Sends the "pay" action for the article with the stored login UID; a successful HTTP reply
	// goes to checkPayment. A request failure shows nothing to the user.
	@SuppressWarnings("unchecked")
	private void doPayment(final AbstractInfo info) {
		String url = Constant.ArticlePayHandlerURL;
		RequestParams params = new RequestParams();
		params.put("fn", info.getFilename());
		params.put("uid", preferences.getString("LoginUID", null));
		params.put("action", "pay");

		AsynchronousHttpClientUtil.get(url, params,
				new TextAsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						super.onSuccess(response);
						checkPayment(response, info);
					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}

	// Starts the download if the pay reply's ErrorCode is E0001 and shows ErrorMessage otherwise.
	// The download code matches checkResponse's, except that the article comes from the info
	// argument instead of the field.
	protected void checkPayment(String response, AbstractInfo info) {
		try {
			JSONObject object = new JSONObject(response);
			String errorCode = object.getString("ErrorCode");
			if ("E0001".equals(errorCode)) {
				// The file name and save path come from the server's Articlename; the download URL
				// is built from the article code and login UID by baleUrl.
				final FileInfo fileInfo = new FileInfo(
						object.getString("Articlename"), baleUrl(info),
						getTargetDir() + object.getString("Articlename")
								+ ".pdf", info.getFilename());
				LayoutInflater inflater = (LayoutInflater) ActAbstract.this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				final View itemView = inflater.inflate(
						R.layout.item_downloading, null);
				// The row view is added to the shared Constant.views list so a download-list
				// screen can show the same row that this handler updates.
				Constant.views.add(itemView);
				final View view = showLoadingProgressDialog(info,
						object.getString("Articlename"));
				// This Handler binds to the looper of the thread running the HTTP callback, so
				// messages sent by the download thread below run there; the progress views are
				// updated only inside handleMessage.
				@SuppressLint("HandlerLeak")
				final Handler handler = new Handler() {
					private TextView tv_title;
					private TextView tv_notice;
					private ProgressBar down_dlpb;
					private TextView item_downloading_name;
					private TextView item_download_progress;
					private ProgressBar item_progressbar;

					@Override
					public void handleMessage(Message msg) {
						switch (msg.what) {
						case DIALOG_DOWNLOADPROGRESSWITHNUM:
							int m_progress = (Integer) msg.obj;
							// Under 100 the views are looked up and stored in the handler's
							// fields; the 100 branch reuses the views stored by earlier messages.
							if (m_progress < 100) {
								tv_title = (TextView) view
										.findViewById(R.id.tv_title);
								tv_notice = (TextView) view
										.findViewById(R.id.tv_notice);
								down_dlpb = (ProgressBar) view
										.findViewById(R.id.down_dlpb);
								item_downloading_name = (TextView) itemView
										.findViewById(R.id.downloading_name);
								item_download_progress = (TextView) itemView
										.findViewById(R.id.download_progress);
								item_progressbar = (ProgressBar) itemView
										.findViewById(R.id.progressbar);

								// 更新文字
								tv_title.setText(fileInfo.getFileName());
								tv_notice.setText("已下载 " + (Integer) msg.obj
										+ "%");

								// 更新进度条
								down_dlpb.setProgress((Integer) msg.obj);
								item_downloading_name.setText(fileInfo
										.getFileName());
								item_download_progress.setText("已下载 "
										+ (Integer) msg.obj + "%");
								item_progressbar.setProgress((Integer) msg.obj);
							} else {
								// 更新文字
								tv_notice.setText("下载成功");

								// 更新进度条
								down_dlpb.setProgress(100);

								item_download_progress.setText("下载成功");
								item_progressbar.setProgress(100);
							}
							break;
						}
					}
				};

				// Streams the PDF to external storage on a background thread, sends a progress
				// message after each read, and records the file when the byte count reaches the
				// declared length.
				Thread thread = new Thread() {
					@Override
					public void run() {
						String targDir = getTargetDir();
						File file = new File(targDir, fileInfo.getFileName()
								+ ".pdf");
						try {
							// The name comes from the server, so the canonical path is checked to
							// stay inside the download folder; a name that leads outside it aborts
							// with an IOException before anything is created.
							if (!isInDir(targDir, file)) {
								throw new IOException("file path outside download folder");
							}
							if (!file.exists()) {
								file.getParentFile().mkdirs();
								file.createNewFile();
							}
							HttpGet httpGet = new HttpGet(
									fileInfo.getDownLoadUrl());
							HttpClient httpClient = new DefaultHttpClient();
							HttpResponse httpResponse = httpClient
									.execute(httpGet);
							HttpEntity httpEntity = httpResponse.getEntity();
							// Content-Length is read as a float so the percentage below is
							// computed in floating point.
							float length = httpEntity.getContentLength();
							InputStream inputStream = httpEntity.getContent();
							FileOutputStream fileOutputStream = new FileOutputStream(
									file);
							byte[] bytes = new byte[1024];
							float total = 0;
							int count = 0;
							while ((count = inputStream.read(bytes)) != -1) {
								fileOutputStream.write(bytes, 0, count);
								total += count;
								// 获取当前下载量
								int m_progress = (int) (100.0F * total / length);
								handler.obtainMessage(
										DIALOG_DOWNLOADPROGRESSWITHNUM,
										m_progress).sendToTarget();
								// Completion is recognised only when the running total equals the
								// declared length. The record is then stored and the code added to
								// Constant.codes, so later clicks report the PDF as already
								// downloaded.
								if (total == length) {
									downLoadDialogHandler.obtainMessage(0)
											.sendToTarget();
									fileOutputStream.flush();
									DownLoadPDFInfo downLoadPDFInfo = new DownLoadPDFInfo();
									downLoadPDFInfo.setName(fileInfo
											.getFileName());
									downLoadPDFInfo.setCode(fileInfo
											.getFileCode());
									downLoadPDFInfo.setSavepath(fileInfo
											.getSavePath());
									downLoadPDFInfo.setIsHshPdf(1);
									db.insertDownloadPdf(downLoadPDFInfo);
									Constant.codes.add(downLoadPDFInfo
											.getCode());
								}
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				};
				thread.start();
			} else {
				Toast.makeText(getApplicationContext(),
						object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// Opens the recharge screen with a URL that carries the stored login UID.
	private void doRecharge() {
		Intent intentRecharge = new Intent(this, ActRecharge.class);
		intentRecharge.putExtra("RechargeURL", getRechargeURL());
		startActivity(intentRecharge);
	}

	private String getRechargeURL() {
		return "http://m.reader.example/mclient.aspx?uid="
				+ preferences.getString("LoginUID", null) + "&"
				+ "turl=recharge/chongzhi/cz_index.aspx";
	}

	// Acts on the views saved by the most recently opened progress popup: the progress bar and the
	// "download in background" button give way to the read/close button group.
	private Handler downLoadDialogHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// 下载完成
				progress = 0;
				tv_notice.setText("下载完成");
				down_dlpb.setVisibility(View.GONE);
				btn_down_in_bg.setVisibility(View.GONE);
				ll_btn_group.setVisibility(View.VISIBLE);
				break;
			}
		}
	};
	// Runs on the main thread and applies loading results: message 1 fills every field and view
	// from abstractInfo, and message 2 shows the failure panel.
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 获取摘要加载成功
			case 1:
				title = abstractInfo.getTitle();
				author = abstractInfo.getAuthor();
				filesize = abstractInfo.getFilesize();
				downloadcount = abstractInfo.getDownloadcount();
				refcount = abstractInfo.getRefcount();
				abstracts = abstractInfo.getAbstracts();
				// An empty abstract is replaced by a placeholder notice, so the page never shows a
				// blank body.
				if ("".equals(abstracts)) {
					abstracts = "数据暂未上架，请见谅.";
				}
				leibie = abstractInfo.getSubject();
				year = abstractInfo.getYear();
				period = abstractInfo.getPeriod();
				publishdata = abstractInfo.getPublishdata();
				zhubanfang = abstractInfo.getJournalname();
				journalcode = abstractInfo.getJournalcode();
				if (zhubanfang.equals("")) {
					zhubanfang = "";
				}

				leibie = abstractInfo.getSubject();
				// Only the first subject code is used: "A;B" gives "A", a single code is used as
				// is, and an empty subject gives null.
				if (leibie.contains(";")) {
					String[] subjectcodes = leibie.split(";");
					subjectcode = subjectcodes[0];
				} else {
					if (leibie.length() > 0) {
						subjectcode = leibie;
					} else {
						subjectcode = null;
					}
				}
				fulltext = abstractInfo.getFulltext();
				sourcedatabase = abstractInfo.getSourcedatabase();
				// The subject name is looked up with the database opened and closed around this
				// one query; zhuantiname is later saved with a collection entry.
				database.OpenDataBase();
				List<XuekeZhuantiInfo> xuekeinfo = database
						.findAllXueke("where code='" + subjectcode + "'");
				if (xuekeinfo != null) {
					zhuantiname = xuekeinfo.get(0).getName();
				}
				database.CloseDataBase();
				mTextViewtitle.setText(Helper.BanjiaoToQuanjiao(title));
				mTextViewtitle.setTextSize(20);
				mTextViewAuthor.setText(Helper.BanjiaoToQuanjiao(author));
				mTextViewAuthor.setTextSize(15);
				mTextViewFileSize.setText("下载全文 ("
						+ Helper.BanjiaoToQuanjiao(filesize) + ")");
				// Display already used the full author; the field is cut to 40 characters
				// afterwards, so the value saved by the collect button is at most 40 characters.
				if (author.length() > 40) {
					String authors = author.substring(0, 40);
					author = authors;
				} else {
					author = author;
				}
				// Newspapers show the full text and other sources the abstract plus "...". Either
				// way the HTML counts suffix is appended and stored back into the field, so a
				// later collect saves text that includes the suffix.
				if (sourcedatabase.equals("报纸")) {
					fulltext = fulltext + "  " + getDownLoadCountAndRefCount();
					loadData(fulltext);
				} else {
					abstracts = abstracts + "..." + getDownLoadCountAndRefCount();
					loadData(abstracts);
				}

				if (sourcedatabase.equals("报纸")) {
					mTextViewData.setText(zhubanfang + "     "
							+ abstractInfo.getPublishdata());
				} else if (sourcedatabase.contains("期刊")
						&& !abstractInfo.getPeriod().equals("")) {
					mTextViewData
							.setText(zhubanfang + "     "
									+ abstractInfo.getYear() + "年"
									+ abstractInfo.getPeriod() + "期");
				} else if (sourcedatabase.equals("")
						|| sourcedatabase.equals("论文")
						|| sourcedatabase.contains("会议")
						|| sourcedatabase.equals("博士")
						|| sourcedatabase.equals("硕士")) {
					mTextViewData.setText(zhubanfang + "     "
							+ abstractInfo.getYear() + "年");
				}
				// Only journal and newspaper sources get a clickable source row in the link color,
				// matching the sources the catalog screen is opened for.
				if (sourcedatabase.contains("期刊")
						|| sourcedatabase.equals("报纸")) {
					mLayoutLaiyuan.setClickable(true);
					mTextViewData
							.setTextColor(getResources().getColor(
									R.color.laiyuancolor));
				} else {
					mLayoutLaiyuan.setClickable(false);
					mTextViewData.setTextColor(getResources().getColor(
							R.color.black));
				}
				// The one-letter badge is also read by checkResponse: "D" makes a refused download
				// show the thesis notice instead of the server message.
				if (sourcedatabase.contains("期刊")) {
					mTextViewActicon.setText("J");
				} else if ("报纸".equals(sourcedatabase)) {
					mTextViewActicon.setText("N");
				} else if (sourcedatabase.contains("会议")) {
					mTextViewActicon.setText("C");
				} else if ("硕士".equals(sourcedatabase)
						|| "博士".equals(sourcedatabase)) {
					mTextViewActicon.setText("D");
				}
				mScrollViewAbs.setVisibility(View.VISIBLE);
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaiShibai.setVisibility(View.GONE);
				break;
			// 获取摘要加载失败
			case 2:
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				break;
			}
		}
	};

	// Asks the server whether the logged-in user may download this article (action "right"); the
	// reply is handled by checkResponse.
	private void postDownLoadAction(final AbstractInfo info) {
		String url = Constant.ArticlePayHandlerURL;
		RequestParams params = new RequestParams();
		params.put("fn", info.getFilename());
		params.put("uid", preferences.getString("LoginUID", null));
		params.put("action", "right");
		AsynchronousHttpClientUtil.get(url, params,
				new TextAsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						super.onSuccess(response);
						checkResponse(response);
					}

					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

				});
	}

	// Handles the download-permission reply: E0001 starts the download, E0007 and E0008 open the
	// payment popup with prices and balance, and any other code shows a message.
	protected void checkResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			String errorCode = object.getString("ErrorCode");
			if ("E0001".equals(errorCode)) {
				try {
					// The inner try catches JSON errors from reading Articlename, so a malformed
					// success reply ends without starting a thread.
					final FileInfo fileInfo = new FileInfo(
							object.getString("Articlename"),
							baleUrl(abstractInfo),
							getTargetDir()
									+ object.getString("Articlename") + ".pdf",
							abstractInfo.getFilename());

					LayoutInflater inflater = (LayoutInflater) ActAbstract.this
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					final View itemView = inflater.inflate(
							R.layout.item_downloading, null);
					Constant.views.add(itemView);
					final View view = showLoadingProgressDialog(abstractInfo,
							object.getString("Articlename"));
					@SuppressLint("HandlerLeak")
					final Handler handler = new Handler() {
						private TextView tv_title;
						private TextView tv_notice;
						private ProgressBar down_dlpb;
						private TextView item_downloading_name;
						private TextView item_download_progress;
						private ProgressBar item_progressbar;

						@Override
						public void handleMessage(Message msg) {
							switch (msg.what) {
							case DIALOG_DOWNLOADPROGRESSWITHNUM:
								int m_progress = (Integer) msg.obj;
								if (m_progress < 100) {
									tv_title = (TextView) view
											.findViewById(R.id.tv_title);
									tv_notice = (TextView) view
											.findViewById(R.id.tv_notice);
									down_dlpb = (ProgressBar) view
											.findViewById(R.id.down_dlpb);
									item_downloading_name = (TextView) itemView
											.findViewById(R.id.downloading_name);
									item_download_progress = (TextView) itemView
											.findViewById(R.id.download_progress);
									item_progressbar = (ProgressBar) itemView
											.findViewById(R.id.progressbar);

									// 更新文字
									tv_title.setText(fileInfo.getFileName());
									tv_notice.setText("已下载 "
											+ (Integer) msg.obj + "%");

									// 更新进度条
									down_dlpb.setProgress((Integer) msg.obj);

									item_downloading_name.setText(fileInfo
											.getFileName());
									item_download_progress.setText("已下载 "
											+ (Integer) msg.obj + "%");
									item_progressbar
											.setProgress((Integer) msg.obj);
								} else {
									// 更新文字
									tv_notice.setText("下载成功");

									// 更新进度条
									down_dlpb.setProgress(100);

									item_download_progress.setText("下载成功");
									item_progressbar.setProgress(100);
								}
								break;
							}
						}
					};

					Thread thread = new Thread() {
						@Override
						public void run() {
							String targDir = getTargetDir();
							File file = new File(targDir,
									fileInfo.getFileName() + ".pdf");
							try {
								if (!isInDir(targDir, file)) {
									throw new IOException("file path outside download folder");
								}
								if (!file.exists()) {
									file.getParentFile().mkdirs();
									file.createNewFile();
								}
								HttpGet httpGet = new HttpGet(
										fileInfo.getDownLoadUrl());
								HttpClient httpClient = new DefaultHttpClient();
								HttpResponse httpResponse = httpClient
										.execute(httpGet);
								HttpEntity httpEntity = httpResponse
										.getEntity();
								float length = httpEntity.getContentLength();
								InputStream inputStream = httpEntity
										.getContent();
								FileOutputStream fileOutputStream = new FileOutputStream(
										file);
								byte[] bytes = new byte[1024];
								float total = 0;
								int count = 0;
								while ((count = inputStream.read(bytes)) != -1) {
									fileOutputStream.write(bytes, 0, count);
									total += count;
									// 获取当前下载量
									int m_progress = (int) (100.0F * total / length);
									handler.obtainMessage(
											DIALOG_DOWNLOADPROGRESSWITHNUM,
											m_progress).sendToTarget();
									if (total == length) {
										downLoadDialogHandler.obtainMessage(0)
												.sendToTarget();
										fileOutputStream.flush();
										DownLoadPDFInfo downLoadPDFInfo = new DownLoadPDFInfo();
										downLoadPDFInfo.setName(fileInfo
												.getFileName());
										downLoadPDFInfo.setCode(fileInfo
												.getFileCode());
										downLoadPDFInfo.setSavepath(fileInfo
												.getSavePath());
										downLoadPDFInfo.setIsHshPdf(1);
										db.insertDownloadPdf(downLoadPDFInfo);
										Constant.codes.add(downLoadPDFInfo
												.getCode());
									}
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					};
					thread.start();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("E0007".equals(errorCode)) { // E0007 需要支付
				PaymentInfo paymentInfo = paserPaymentInfo(object);
				paymentInfo.setErrorCode(errorCode);
				showPaymentDialog(paymentInfo);
			} else if ("E0008".equals(errorCode)) { // E0008 账号余额不足
				PaymentInfo paymentInfo = paserPaymentInfo(object);
				paymentInfo.setErrorCode(errorCode);
				showPaymentDialog(paymentInfo);
			} else {
				// Any other error code shows the server's message, except that thesis entries
				// (badge "D") show a fixed notice instead.
				if ("D".equals(mTextViewActicon.getText().toString())) {
					Toast.makeText(getApplicationContext(), "博硕士论文暂不提供下载", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(getApplicationContext(),
							object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after every reply that reaches this method, parsed or not, so the download row is
		// clickable again for the next attempt.
		mLayoutXiazai.setClickable(true);
	}

	// Shows a full-screen payment popup with its buttons wired to this activity's onClick. The
	// button text and the low-balance notice depend on the error code, which is kept in a field
	// for the pay-button handler.
	private void showPaymentDialog(PaymentInfo paymentInfo) {
		errorCode = paymentInfo.getErrorCode();
		View contentView = mLayoutInflater.inflate(R.layout.layout_buy, null);

		Button btn_cancle = contentView.findViewById(R.id.btn_cancle);
		btn_cancle.setOnClickListener(this);
		Button btn_pay = contentView.findViewById(R.id.btn_pay);
		btn_pay.setOnClickListener(this);
		LinearLayout ll_insufficient_balance = (LinearLayout) contentView
				.findViewById(R.id.ll_insufficient_balance);
		if ("E0007".equals(errorCode)) {
			ll_insufficient_balance.setVisibility(View.GONE);
			btn_pay.setText("支付并下载");
		} else if ("E0008".equals(errorCode)) {
			ll_insufficient_balance.setVisibility(View.VISIBLE);
			btn_pay.setText("去充值");
		}

		TextView tv_title = contentView.findViewById(R.id.tv_title);
		tv_title.setText(paymentInfo.getArticlename());
		TextView tv_payinfo = (TextView) contentView
				.findViewById(R.id.tv_payinfo);
		// Html.fromHtml is used so that the total price alone appears in red.
		tv_payinfo.setText(Html.fromHtml("应付金额：" + "<font color = #dd0000>"
				+ paymentInfo.getTotalPrice() + "</font>" + "元"));
		TextView tv_actinfo = (TextView) contentView
				.findViewById(R.id.tv_actinfo);
		tv_actinfo.setText("（文章" + paymentInfo.getPageCount() + "页，"
				+ paymentInfo.getPagePrice() + "元/页）");
		TextView tv_accountinfo = (TextView) contentView
				.findViewById(R.id.tv_accountinfo);
		tv_accountinfo.setText("账户余额：" + paymentInfo.getBalance() + "元，券"
				+ paymentInfo.getTicket() + "元");

		popPaymentDialog = new PopupWindow(contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		popPaymentDialog.setBackgroundDrawable(new BitmapDrawable());
		popPaymentDialog.setFocusable(true);
		popPaymentDialog.showAtLocation(ll_parent, Gravity.CENTER, 0, 0);
	}

	// Copies the payment fields from the reply in order. If a key is missing, the JSONException
	// stops the copying at that key, so earlier fields are set and the rest keep their default
	// values.
	private PaymentInfo paserPaymentInfo(JSONObject object) {
		PaymentInfo paymentInfo = new PaymentInfo();
		try {
			String DTableName = object.getString("DTableName");
			String TableName = object.getString("TableName");
			String Articlename = object.getString("Articlename");
			String HasRight = object.getString("HasRight");
			String PagePrice = object.getString("PagePrice");
			String TotalPrice = object.getString("TotalPrice");
			String PageCount = object.getString("PageCount");
			String Balance = object.getString("Balance");
			String Ticket = object.getString("Ticket");

			paymentInfo.setDTableName(DTableName);
			paymentInfo.setTableName(TableName);
			paymentInfo.setArticlename(Articlename);
			paymentInfo.setHasRight(HasRight);
			paymentInfo.setPagePrice(PagePrice);
			paymentInfo.setTotalPrice(TotalPrice);
			paymentInfo.setPageCount(PageCount);
			paymentInfo.setBalance(Balance);
			paymentInfo.setTicket(Ticket);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return paymentInfo;
	}

	// Opens the full-screen download-progress popup and returns its root view for the progress
	// handler. It also overwrites the notice, progress bar, background-button and button-group
	// fields that downLoadDialogHandler uses.
	private View showLoadingProgressDialog(AbstractInfo info,
			String articlename) {
		StatService.onEvent(this, "下载PDF", "download_pdf");
		View contentView = mLayoutInflater.inflate(
				R.layout.layout_downloading_progress_dialog, null);
		TextView tv_title = contentView.findViewById(R.id.tv_title);
		tv_title.setText(articlename);

		tv_notice = contentView.findViewById(R.id.tv_notice);
		down_dlpb = contentView.findViewById(R.id.down_dlpb);

		btn_down_in_bg = contentView.findViewById(R.id.btn_down_in_bg);
		btn_down_in_bg.setOnClickListener(this);

		// 阅读，下完再读
		ll_btn_group = (LinearLayout) contentView
				.findViewById(R.id.ll_btn_group);
		Button btn_read = contentView.findViewById(R.id.btn_read);
		btn_read.setOnClickListener(this);
		Button btn_cdown = contentView.findViewById(R.id.btn_cdown);
		btn_cdown.setOnClickListener(this);

		popLoadingProgressDialog = new PopupWindow(contentView,
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		popLoadingProgressDialog.setBackgroundDrawable(new BitmapDrawable());
		popLoadingProgressDialog.setFocusable(true);
		popLoadingProgressDialog.showAtLocation(ll_parent, Gravity.CENTER, 0, 0);
		return contentView;
	}

	/**
	 * 返回下载文件目录
	 */
	private String getTargetDir() {
		String targDir = null;
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			targDir = Environment.getExternalStorageDirectory().toString()
					+ "/" + Constant.targdir + "/";
		}
		return targDir;
	}

	// A separator is appended to the base path before the prefix test, so "/sdcard/dl/a.pdf"
	// passes for base "/sdcard/dl" while "/sdcard/dl2/a.pdf" does not. Canonical paths resolve
	// ".." parts before the comparison.
	private static boolean isInDir(String dir, File file) throws IOException {
		String basePath = new File(dir == null ? "" : dir).getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}

	// Builds the PDF URL from the download-handler constant with sid set to the article code, uid
	// set to the login UID ("null" when not logged in), and t set to pdf.
	private String baleUrl(AbstractInfo info) {
		StringBuilder sb = new StringBuilder();
		String downUrl = sb.append(Constant.DownLoadFileHandlerURL)
				.append("?sid=").append(info.getFilename()).append("&uid=")
				.append(preferences.getString("LoginUID", null))
				.append("&t=pdf").toString();
		return downUrl;
	}

	// Filled by getFontStyle before each loadData; both start at 0.
	private int lineHeight, fontSize;

	// The stored FontStyle setting picks the line height and font size in points, with "middle" as
	// the default. Any other stored value leaves the previous numbers unchanged.
	protected void getFontStyle() {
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

	/**
	 * 换行加载数据处理
	 */
	private void loadData(String text) {
		/* 换行作的处理 */
		final String[] regularExpression = new String[] { "[\r\n]+", " {4}",
				"[\t]+" };
		// Patterns are applied in order: each run of CR/LF becomes "<br/>", each group of four
		// spaces becomes eight non-breaking spaces, and each run of tabs becomes eight
		// non-breaking spaces.
		final String[] replacement = new String[] { "<br/>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" };
		// The font setting is read again on every load, so a changed preference applies the next
		// time text is shown.
		getFontStyle();
		StringBuilder sb = new StringBuilder();
		// The four leading spaces turn into an eight-space first-line indent under the second
		// pattern. Example: "ab\r\ncd" becomes eight "&nbsp;" then "ab<br/>cd".
		sb.append(" ").append(" ").append(" ").append(" ").append(text);
		text = sb.toString();
		for (int regexIndex = 0; regexIndex < regularExpression.length; regexIndex++) {
			Pattern pattern = Pattern.compile(regularExpression[regexIndex],
					Pattern.DOTALL);
			Matcher matcher = pattern.matcher(text);
			text = matcher.replaceAll(replacement[regexIndex]);
		}
		StringBuilder sb1 = new StringBuilder();
		// The body style uses the current line height and font size, and sets word-break to
		// break-all so long unbroken strings wrap inside the narrow WebView.
		sb1.append(
				"<html><head><meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" /><title></title></head><body style=\"Letter-spacing:1px;" + 
				"Line-height:").append(lineHeight).append("pt;font-size:")
				.append(fontSize).append("pt;" +
						"word-wrap:break-word;word-break:break-all;\">").append(text)
				.append("</body></html>");
		mTextViewAbstract.loadDataWithBaseURL("", sb1.toString(), "text/html",
				"utf-8", "");
	}

	// Copies the given identifiers into this instance's fields and returns a newly inflated
	// abstract layout, without finding or filling any of its views.
	public View getView(Context context, int position, String code, String from, String type, String source, String biaoti, String phoneabstracts, String phonetitle) {
		this.fromwhere = from;
		this.wenxiancode = code;
		this.type = type;
		this.fromdatabase = source;
		this.biaoti = biaoti;
		this.phoneabs = phoneabstracts;
		this.phonetitle = phonetitle;

		View abstractView = LayoutInflater.from(context).inflate(
				R.layout.layout_abstract, null);
		return abstractView;
	}
	
	// 检测登录状态
	private boolean checkLoginStatus() {

		// 如果UID和用户名都存在，并且能上网，就认为已经登录
		String UID = preferences.getString("LoginUID", null);
		String UserName = preferences.getString("LoginUserName", null);

		// The network check is part of the test, so offline users count as logged out and are sent
		// to the login screen.
		return ((UID != null) && (UserName != null) && checkNet());

	}

	// Reports true only when an active network exists and is available; it makes no request.
	private boolean checkNet() {
		ConnectivityManager cmanager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cmanager.getActiveNetworkInfo();
		if (info != null && info.isAvailable()) {
			return true;
		}
		return false;
	}

	/**********************************************************************************
	 * 关于相关文献的操作
	 *********************************************************************************/

	private void getDataOfRelateLiterature() {
		// Collection entries use the code from fromCollection, and other entries use the article
		// code. Only the code is sent, as fn.
		String fileName = null;
		String sourceDataBase = null;
		if (fromwhere.equals("shoucangjia")) {
			fileName = fromCollection.getCode();
			sourceDataBase = fromCollection.getSourcedatabase();
		} else {
			fileName = wenxiancode;
			sourceDataBase = this.sourcedatabase;
		}
		RequestParams paramsBaseList = new RequestParams();
		paramsBaseList.put("fn", fileName);
		AsynchronousHttpClientUtil.get(Constant.GetZhiWangJie, paramsBaseList,
				responseGetRelateLiteratureHandler);
	}

	/**
	 * 请求相关文献的回调方法
	 */
	AsyncHttpResponseHandler responseGetRelateLiteratureHandler = new TextAsyncHttpResponseHandler() {
		// Keeps only the text from the first "{" to the last "}" before parsing, dropping anything
		// around the JSON object.
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);
			JsonParseTools jsonTools = new JsonParseTools();
			if (jsonStr != null) {
				String json = jsonStr.substring(jsonStr.indexOf("{"),
						jsonStr.lastIndexOf("}") + 1);
				zhiwangjieinfos = jsonTools.parseCnkiJie(json);
			} else {
				zhiwangjieinfos = null;
			}

			// A non-empty list means the groups are shown (0), an empty list shows a "nothing
			// found" toast (1), and a null result is treated like a request failure (2).
			if (zhiwangjieinfos != null && zhiwangjieinfos.size() > 0) {
				mHandlerZhiwangJie.obtainMessage(0).sendToTarget();
			} else if (zhiwangjieinfos != null && zhiwangjieinfos.size() == 0) {
				mHandlerZhiwangJie.obtainMessage(1).sendToTarget();
			} else {
				mHandlerZhiwangJie.obtainMessage(2).sendToTarget();
			}
		}

		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			mHandlerZhiwangJie.obtainMessage(2).sendToTarget();
		}
	};
	// Builds the related-literature section on the main thread. Each group becomes an outer layout
	// with a title and an entry-point background, holding up to five item rows; every outcome
	// stops the loading animation.
	private Handler mHandlerZhiwangJie = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				flag_zhiwangjie_load_success = 1;
				for (int i = 0; i < zhiwangjieinfos.size(); i++) {
					LayoutParams params = new LayoutParams(
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							android.view.ViewGroup.LayoutParams.MATCH_PARENT,
							(float) 1);
					mLayoutWaicengLiterature = (LinearLayout) LayoutInflater
							.from(getApplicationContext()).inflate(
									R.layout.layout_waiceng_zhiwangjie, null);
					TextView tv_waiceng_title = (TextView) mLayoutWaicengLiterature
							.findViewById(R.id.tv_waihcengzhiawngjie_title);
					ImageView iv_waiceng_bg = (ImageView) mLayoutWaicengLiterature
							.findViewById(R.id.iv_waiceng_title_bg);
					tv_waiceng_title.setText(zhiwangjieinfos.get(i).getName());
					if (fromwhere.equals("academic")) {
						iv_waiceng_bg
								.setBackgroundResource(R.drawable.qikan_btn_bg);
					} else if (fromwhere.equals("magazine")) {
						iv_waiceng_bg
								.setBackgroundResource(R.drawable.dazhongzazhi_btn_bg);
					} else if (fromwhere.equals("newspaper")) {
						iv_waiceng_bg
								.setBackgroundResource(R.drawable.newspaper_btn_bg);
					} else if (fromwhere.equals("phonepaper")) {
						iv_waiceng_bg
								.setBackgroundResource(R.drawable.phonepaper_btn_bg);
					} else if (fromwhere.equals("gexinghua")) {
						iv_waiceng_bg
								.setBackgroundResource(R.drawable.gexinghua_btn_bg);
					} else {
						iv_waiceng_bg
								.setBackgroundResource(R.drawable.wenxian_btn_bg);
					}
					LinearLayout layout = (LinearLayout) mLayoutWaicengLiterature
							.findViewById(R.id.layout_waicengzhiwangjie_clickarea);
					/* 外层数据出来了，装入小框，每组最多5条 */
					List<ZhiwangJieInfoItem> iteminfos = zhiwangjieinfos.get(i)
							.getInfoItems();
					int size;
					// Each group shows at most five items, even if the server returned more.
					size = iteminfos.size() > 5 ? 5 : iteminfos.size();
					for (int j = 0; j < size; j++) {
						android.widget.LinearLayout.LayoutParams itemparams = new LayoutParams(
								android.view.ViewGroup.LayoutParams.MATCH_PARENT,
								android.view.ViewGroup.LayoutParams.MATCH_PARENT,
								1);
						mLayoutNeicengLiterature = (LinearLayout) LayoutInflater
								.from(getApplicationContext()).inflate(
										R.layout.layout_neiceng_zhiwangjie,
										null);
						TextView tv_title = (TextView) mLayoutNeicengLiterature
								.findViewById(R.id.tv_neicengzhiwangjie_title);
						TextView tv_wenxianlaiyuan = (TextView) mLayoutNeicengLiterature
								.findViewById(R.id.tv_neicengzhiwangjie_laiyuan);
						tv_title.setBackgroundResource(R.drawable.selector_null_to_red);
						tv_wenxianlaiyuan.setBackgroundResource(R.drawable.selector_null_to_red);
						String wenxiantitle = iteminfos.get(j).getTitle();
						String wenxiancode = iteminfos.get(j).getCode();
						String wenxianlaiyuan = iteminfos.get(j).getName();
						String wenxiantype = iteminfos.get(j).getType();
						String period = iteminfos.get(j).getPeriod();
						tv_title.setText(wenxiantitle);
						StringBuilder sb = new StringBuilder();
						sb.append(wenxianlaiyuan).append("  ").append(period);
						wenxianlaiyuan = sb.toString();
						tv_wenxianlaiyuan.setText(wenxianlaiyuan);
						// Only journal and newspaper items get a clickable source link; the title
						// link is always clickable.
						if (!wenxiantype.equals("期刊")
								&& !wenxiantype.equals("报纸")) {
							tv_wenxianlaiyuan.setClickable(false);
							tv_wenxianlaiyuan.setTextColor(getResources()
									.getColor(R.color.black));
						} else {
							tv_wenxianlaiyuan.setClickable(true);
							tv_wenxianlaiyuan.setTextColor(getResources()
									.getColor(R.color.laiyuancolor));
							tv_wenxianlaiyuan.setOnClickListener(new MyClickListener(wenxiancode,wenxiantype));
						}
						tv_title.setOnClickListener(new MyClickListener(wenxiancode,wenxiantype));
						// For the last row in each group, child index 2 is removed from the inner
						// layout before it is added.
						if (j == size - 1) {
							mLayoutNeicengLiterature.removeViewAt(2);
						}
						mLayoutWaicengLiterature.addView(
								mLayoutNeicengLiterature, itemparams);

					}
					mLayout_addzhiwangjie.addView(mLayoutWaicengLiterature,
							params);
				}
				mLayoutRelateLiteLoading.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				break;
			case 1:
				mLayoutRelateLiteLoading.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				Toast.makeText(getApplicationContext(), "对不起，没有找到相关文献", 2000)
						.show();
				break;
			case 2:
				mLayoutRelateLiteLoading.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				Toast.makeText(ActAbstract.this, "对不起，没有找到相关文献", 2000)
						.show();
				break;
			default:
				break;
			}
		};
	};


	// Cancels this activity's pending HTTP requests and drops both response handlers, so callbacks
	// arriving later have no handler to deliver to this screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AsynchronousHttpClientUtil.cancelRequest(ActAbstract.this, true);
		responseGetRelateLiteratureHandler = null;
		responseLoadAbstractHandler = null;
	}

	// Stops both loading animations whenever the screen leaves the foreground.
	@Override
	protected void onPause() {
		super.onPause();
		// 界面暂停时停止加载动画
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
		if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
			loadMoreAnimation.stop();
		}
	}
	
	// Click handler for one related-literature item. The title opens another abstract page for the
	// item, and the source text opens its journal or newspaper catalog.
	public class MyClickListener implements OnClickListener{
		private String code;
		private String source;
		
		MyClickListener(String code,String source){
			this.code = code;
			this.source = source;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_neicengzhiwangjie_title:
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// The new page gets wenxiantype and fromwhere set to "wenxian", so it loads
				// through the normal network or cache path.
				bundle.putString("filename", code);
				bundle.putString("source",source);
				bundle.putString("wenxiantype", "wenxian");
				bundle.putString("fromwhere", "wenxian");
				intent.setClass(ActAbstract.this, ActAbstract.class);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.tv_neicengzhiwangjie_laiyuan:
				Intent intentcatalog = new Intent();
				Bundle bundlecatalog = new Bundle();
				// The catalog code is the first four characters of the item code: for example,
				// "ABCD2013050" gives "ABCD". The code must be at least four characters long, or
				// substring throws.
				String laiyuancode = code.substring(0, 4);
				if (source.equals("期刊")) {
					bundlecatalog.putString("code", laiyuancode);
					bundlecatalog.putString("databasesource", source);
					bundlecatalog.putString("from", "academic");
					bundlecatalog
							.putString("basetype", "academicPeriodical");
				} else if (source.equals("报纸")) {
					bundlecatalog.putString("code", laiyuancode);
					bundlecatalog.putString("databasesource", source);
					bundlecatalog.putString("from", "newspaper");
					bundlecatalog.putString("basetype", "newspaper");
				}
				bundlecatalog.putString("issubscribed", "no");
				bundlecatalog.putString("fromact", "actzhaiyao");
				intentcatalog.putExtras(bundlecatalog);
				intentcatalog.setClass(ActAbstract.this,
						C_Act_CataLog.class);
				startActivity(intentcatalog);
				break;
			default:
				break;
			}
		}
		
	}
}
