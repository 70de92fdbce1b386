/*
 * Shows article abstracts one per page in a ViewPager whose page views and item lists live in
 * static lists on Constant: the catalog lists when fromwhichview is "mulu", the literature lists
 * otherwise. Each selected page gets its abstract from JSON cached in the local database or over
 * HTTP, and mHandler then fills that page's views and sets its load flag, which TouchListener
 * needs before it lets the user swipe. Reaching the last loaded item requests the next result
 * page, and the response handlers inflate the same number of blank pages. Page buttons share,
 * collect, open reading or source catalogs, expand related literature, and run a download flow
 * that checks rights, offers payment or recharge, and streams a PDF to external storage on a
 * worker thread.
 */
package com.drarorel.client.act;

import android.app.Notification;
import android.app.PendingIntent;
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
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.agricultural.adapter.AgriCatalogViewPagerAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.AbstractInfo;
import com.drarorel.client.entity.CataLogInfo;
import com.drarorel.client.entity.CollectionInfo;
import com.drarorel.client.entity.DownLoadPDFInfo;
import com.drarorel.client.entity.FileInfo;
import com.drarorel.client.entity.IsReadEdInfo;
import com.drarorel.client.entity.LiteratueInfo;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.entity.PaymentInfo;
import com.drarorel.client.entity.PhonePaperXiangqing;
import com.drarorel.client.entity.WenzhangInfo;
import com.drarorel.client.entity.XuekeZhuantiInfo;
import com.drarorel.client.entity.ZhiwangJieInfo;
import com.drarorel.client.entity.ZhiwangJieInfoItem;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.Helper;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类是对 ActAbstract的升级 摘要页面翻页需求
 * 
 */
public class ActAbsstactFlipping extends ActBaseAct implements View.OnClickListener {

	private LinearLayout mLayoutAddTempView;

	private PopupWindow popLoadingProgressDialog;

	private PhonePaperXiangqing paperinfo;// 手机报实体

	private String filesize;

	/**
	 * Static, so every instance shares it; downLoadDialogHandler puts it back to 0 when a download
	 * finishes.
	 */
	public static int progress = 0;

	private TextView tv_notice;

	private ProgressBar down_dlpb;

	private Button btn_down_in_bg;

	private LinearLayout ll_btn_group;

	private LayoutInflater mLayoutInflater;

	private TextView mTextViewtitle, mTextViewAuthor, mTextViewFileSize,
			mTextViewActicon, mTextViewData;// 文章信息

	private WebView mTextViewAbstract;// 摘要内容

	private ImageView btncollection, btnyuedu;
	private ImageView mImageViewHOme, mImageViewShare, mImageViewBack,
			mImageViewFloder;// 下方导航
	private static String SQL = "select * from collection";

	/**
	 * Codes of collected articles, filled from the collection table in onCreate and kept in step
	 * with it by the collect button, so the collect icon can be chosen without a database query.
	 */
	private List<String> codeList;
	private CollectionInfo collectionInfo;
	private List<CollectionInfo> collectList;
	private ViewPager mViewPager;
	private AgriCatalogViewPagerAdapter mPagerAdapter;
	private AbstractInfo info;
	private String abstracts;// 摘要
	private String title;// 标题
	private String author;// 作者

	private String leibie;// 文章类别
	private String fulltext;// 全文
	private String year;// 年
	private String period;// 期
	private String publishdata;// 出版日期
	private String zhubanfang;// 主办方
	private int offset = 0;
	private String downloadcount, refcount;

	private String sourcedatabase;

	/**
	 * Passed to the reading and login screens with the abstract; 1 by default and set to 3 once a
	 * "shoujibao" item has been shown.
	 */
	private int abstype = 1;

	/**
	 * This instance serves collections, cached abstract JSON and subject lookups; db below is a
	 * second instance, created in initData, that lists and records downloaded PDFs, including from
	 * the download threads.
	 */
	private DbOpration database;

	private DbOpration db;

	private LinearLayout mLayoutLaiyuan;// 目录跳转层

	private PopupWindow popPaymentDialog;// 支付对话框

	private LinearLayout mLayoutXiazai;// PDF下载

	private LinearLayout mLayoutAbs;// 摘要布局

	private LinearLayout parent;

	private SharedPreferences preferences;// 偏好设置

	/**
	 * Error code of the rights reply shown in the payment dialog; the pay button reads it later to
	 * choose between paying (E0007) and recharging (E0008).
	 */
	private String errorCode;

	private CollectionInfo fromCollection;// 收藏夹点击跳入

	private String fromwhere;

	String collectcode;

	String collectsource;

	private String type;

	/**
	 * Code of the article on the current page; onPageSelected replaces it from the item list on
	 * every page change, and loading, collecting and related literature requests all send it.
	 */
	private String wenxiancode;// 当前文献号
	private String fromdatabase;
	private String biaoti;// 期刊文章值
	private String wenxiansearchType;
	private LinearLayout mLayoutJiazai, mLayoutJiazaiShibai;
	private TextView mTextViewBiaoti;
	/**
	 * Index of the current page and the key into the cached view lists, the load flag lists and
	 * cacheInfo; it starts from the "position" extra.
	 */
	private int currIndex;
	private int bmpW;
	private int loadingHeight;
	/**
	 * Code sent by the latest getAbstract call; the abstract response handler reads it to know
	 * which code the returned JSON belongs to.
	 */
	private String isReadedCode = null;
	/**
	 * Turns false after the first successful display, so the guide popup check runs at most once
	 * per activity.
	 */
	private boolean isswitch = true;
	/**
	 * Abstract of each page keyed by page index, written when a page finishes loading and read by
	 * onClick so that the buttons act on the article being viewed, not the last one loaded.
	 */
	private Map<Integer, AbstractInfo> cacheInfo = new HashMap<Integer, AbstractInfo>();
	private Notification notification;
	private RemoteViews contentView;
	private PendingIntent contentIntent1;
	/**
	 * 专题名称
	 */
	private String zhuantiname;

	private String subjectcode;
	/**
	 * Set in onResume from the FontStyle preference and written into the body style by loadData,
	 * together with fontSize; both are 0 until onResume first runs.
	 */
	private int lineHeight;
	private int fontSize;

	private String phoneabs;
	private String phonetitle;
	/**
	 * Chooses which static lists back the pager: "mulu" uses the catalog lists and any other value
	 * the literature lists; paging in onPageSelected also checks for "wenxiansousuo" and
	 * "gexinghuacatalog".
	 */
	private String fromwhichview; // mulu，wenxiansousuo，gexinghuacatalog

	private LinearLayout mLayoutTitle;
	private ImageView iv_splite;

	private ScrollView mScrollViewAbs;// 摘要滚动

	private LinearLayout mLayoutTemp;

	private LinearLayout mLayoutZhiwangjieBg;

	private LinearLayout mLayoutRelateLiterature;
	private LinearLayout mLayoutNeicengLiterature;
	private LinearLayout mLayoutWaicengLiterature;

	private LinearLayout mLayout_addzhiwangjie;

	private LinearLayout mLayoutRelateLiteLoading;

	private ImageView loadingMoreData;// 展开的相关文献loading

	private AnimationDrawable loadMoreAnimation;

	private ImageView loadingData;// 摘要加载loading

	private AnimationDrawable loadAnimation;
	private List<ZhiwangJieInfo> zhiwangjieinfos;

	/**
	 * Set to 1 by mHandlerZhiwangJie after a successful load and reset to 0 by onPageSelected when
	 * it moves to a page that still needs loading.
	 */
	private int flag_zhiwangjie_load_success = 0;// 加载知网节标志位 0 没有加载
													// 1 加载成功

	private boolean isFirstShow;

	private boolean isFocusFirst = true;

	private String journalcode;

	/**
	 * Points loadAnimation at the frame animation set as background of whatever view loadingData
	 * refers to now; it must be called again whenever loadingData is re-bound, or start and stop
	 * act on another page's spinner.
	 */
	private void initAnim() {
		loadingData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();

	}

	/**
	 * Same as initAnim but for loadingMoreData, the spinner shown while related literature loads
	 * on the current page.
	 */
	private void initMoreAnim() {
		loadingMoreData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
	}

	/**
	 * 通过HTTP请求摘要
	 * 
	 * @param code
	 */
	private void getAbstract(String code, String fromdatabase) {
		// Sends the article code as fn and the database code as database; the reply reaches
		// responseGetAbstractsHandler, which depends on isReadedCode, set just below, to key the
		// JSON it stores.
		RequestParams paramsList = new RequestParams();
		paramsList.put("fn", code);
		paramsList.put("database", fromdatabase);
		isReadedCode = code;
		AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADABSTRACT,
				paramsList, responseGetAbstractsHandler);
	}

	/**
	 * Builds a grey HTML suffix from the count strings mHandler copied from the abstract: both
	 * zero gives an empty string, only downloads gives the download form, only citations the
	 * citation form, and both give citations then downloads. For downloadcount "5" and refcount
	 * "0" the result is the font tag around "（下载：5）". Both strings must parse as integers, since
	 * Integer.valueOf throws on anything else.
	 */
	protected String getDownLoadCountAndRefCount() {

		return Integer.valueOf(downloadcount).intValue() == 0
				&& Integer.valueOf(refcount).intValue() == 0 ? ""
				: Integer.valueOf(downloadcount).intValue() != 0
						&& Integer.valueOf(refcount).intValue() == 0 ? "<font size='2' color='#969696'>（下载："
								+ downloadcount + "）</font>"
								: Integer.valueOf(downloadcount).intValue() == 0
										&& Integer.valueOf(refcount)
												.intValue() != 0 ? "<font size='2' color='#969696'>（被引："
										+ refcount + "）</font>"
										: Integer.valueOf(downloadcount)
												.intValue() != 0
												&& Integer.valueOf(refcount)
														.intValue() != 0 ? "<font size='2' color='#969696'>（被引："
												+ refcount
												+ " 下载："
												+ downloadcount
												+ "）</font>"
												: "";

	}

	/**
	 * 获取摘要
	 * 
	 * @class ActAbsstactFlipping
	 * @param code
	 * @return AbstractInfo
	 */
	private AbstractInfo getAbstracts(String code) {
		// Reads back the JSON that the abstract response handler stored for this code in
		// wenzhangreadinfo and parses it again; it also writes the shared abstractInfo field that
		// mHandler reads when it gets message 1.
		JsonParseTools jsonTools = new JsonParseTools();
		IsReadEdInfo readinfo = database
				.findJsonByCode("select * from wenzhangreadinfo where code ='"
						+ code + "'");

		String jsonStr = readinfo.getJsonStr();
		abstractInfo = jsonTools.getAbstract(jsonStr);
		return abstractInfo;
	}

	/**
	 * 定义一个线程来执行获取摘要函数
	 * 
	 * @class ActAbsstactFlipping
	 * @param code
	 *            void
	 */
	private void ThreadLoadAbstract(final String code) {
		// Runs the database read off the UI thread and reports through mHandler: message 1 when an
		// abstract was parsed, message 2 when the result was null or any exception was thrown, so
		// the page shows its failure layout instead of spinning.
		new Thread() {
			public void run() {
				try {
					abstractInfo = getAbstracts(code);
					if (abstractInfo != null) {
						mHandler.obtainMessage(1).sendToTarget();
					} else {
						mHandler.obtainMessage(2).sendToTarget();
					}
				} catch (Exception e) {
					mHandler.obtainMessage(2).sendToTarget();
				}
			};
		}.start();
	}

	/**
	 * 通过Get方法请求文本内容
	 * 
	 * @class ActAbsstactFlipping
	 */
	private void getDataFromNet_SearchLiterature(String keyword,
			String condition, String order, String database, int page) {
		// Requests one page of keyword search results; responseSearchLiteratueHandler parses the
		// reply into literatureList and mHandlerSearchLiteratue appends it to
		// Constant.dataFromLiterature.
		RequestParams paramsList = new RequestParams();
		paramsList.put("keyword", keyword);
		paramsList.put("condition", condition);
		paramsList.put("order", order);
		paramsList.put("database", database);
		paramsList.put("page", String.valueOf(page));

		AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH,
				paramsList, responseSearchLiteratueHandler);

	}

	/**
	 * 通过Get方法请求目录
	 * 
	 * @class ActAbsstactFlipping
	 */
	private void getDataFromNet_catalog_gexinghua(int page) {
		// Uses the same search endpoint with keyword and condition fixed in Constant; replies go
		// to responseCatalogGexinghuaHandler.
		RequestParams paramsList = new RequestParams();
		paramsList.put("keyword", Constant.CATALOGGEXING_KEYWORD);
		paramsList.put("condition", Constant.CATALOFGEXING_CONDITION);
		paramsList.put("page", String.valueOf(page));

		AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH,
				paramsList, responseCatalogGexinghuaHandler);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Reads the intent extras, builds the collected code list, binds the spinner of the
		// starting page, attaches the pager and then loads the first abstract if no page change
		// will do it.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_abstract_flipping);
		long start = System.currentTimeMillis();
		mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// The extras must be present: each value is read without a null check, and fromwhichview,
		// type, fromwhere and fromdatabase are later compared with equals.
		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		wenxiancode = bundle.getString("filename");
		type = bundle.getString("wenxiantype");
		fromdatabase = bundle.getString("source");
		fromwhere = bundle.getString("fromwhere");
		biaoti = bundle.getString("biaoti");
		paperinfo = (PhonePaperXiangqing) bundle.getSerializable("paperinfo");
		phoneabs = bundle.getString("phoneabstracts");
		phonetitle = bundle.getString("phonetitle");
		currIndex = bundle.getInt("position");
		fromwhichview = bundle.getString("forowhichview");
		database = new DbOpration(this);

		codeList = new ArrayList<String>();
		collectList = database.getCollections();
		for (int j = 0; j < collectList.size(); j++) {
			String code = collectList.get(j).getCode();
			codeList.add(code);
		}

		/**
		 * 加载动画
		 */
		View view = null;
		// The page view at currIndex must already exist in the chosen cache list; only its loading
		// spinner is taken here, and setupViews hands the whole list to the adapter.
		if (fromwhichview.equals("mulu")) {
			view = Constant.cacheViews.get(currIndex);
		} else {
			view = Constant.cacheViewsLiteratures.get(currIndex);
		}

		loadingData = view.findViewById(R.id.loadingData);
		// initAnim and this binding come before setupViews because, for a non-zero start index,
		// setCurrentItem there selects a new page and onPageSelected may begin a load that starts
		// loadAnimation.
		initAnim();
		setupViews();
		initData();
		// isFirstShow is read once here; mHandler writes false to the same key on its first
		// display, so the guide popup appears only the first time an abstract is ever shown.
		SharedPreferences showinfo = getSharedPreferences("popshowinfo",
				Context.MODE_PRIVATE);
		preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
		isFirstShow = showinfo.getBoolean("isfirst", true);

		// For index 0, setCurrentItem does not change the page, so no page-selected callback fires
		// and the first load must start here; for any other index onPageSelected starts it.
		if (currIndex == 0) {
			differentWayLoadData();
		}

	}

	/**
	 * 初始化下载数据
	 */
	private void initData() {
		// Rebuilds Constant.codes from every stored PDF record, so the download button can tell
		// from memory whether an article is already saved; the download threads add to the same
		// list on completion.
		db = new DbOpration(this);
		List<DownLoadPDFInfo> pdfInfos = db.findAllFdf("");
		Constant.codes = new ArrayList<String>();
		if (pdfInfos != null && pdfInfos.size() > 0) {
			for (int i = 0; i < pdfInfos.size(); i++) {
				Constant.codes.add(pdfInfos.get(i).getCode());
			}
		}

	}

	private void setupViews() {
		// The adapter is given the static view list itself, so the paging handlers that append
		// views to that list and call notifyDataSetChanged make new pages reachable.
		mLayoutAddTempView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.layout_temp_view, null);
		mViewPager = findViewById(R.id.abstract_vp);
		parent = findViewById(R.id.layout_abstractparent);

		if (fromwhichview.equals("mulu")) {
			mPagerAdapter = new AgriCatalogViewPagerAdapter(Constant.cacheViews);
		} else {
			mPagerAdapter = new AgriCatalogViewPagerAdapter(
					Constant.cacheViewsLiteratures);
		}

		mViewPager.setAdapter(mPagerAdapter);

		// The listeners are set before setCurrentItem so that a jump to a non-zero start index
		// reaches ViewpagerListener and loads that page.
		mViewPager.setOnTouchListener(new TouchListener());
		mViewPager.setOnPageChangeListener(new ViewpagerListener());
		mViewPager.setCurrentItem(currIndex);

	}

	/**
	 * Binds the shared view fields to one page view, styles its buttons and title by fromwhere,
	 * and routes their clicks to onClick; mHandler and onPageSelected repeat the same binding
	 * inline for the page they act on.
	 */
	private void initUI(View initview) {
		mLayoutLaiyuan = (LinearLayout) initview
				.findViewById(R.id.layout_laiyuan);
		mLayoutXiazai = initview.findViewById(R.id.layout_xiazai);
		mTextViewBiaoti = (TextView) initview
				.findViewById(R.id.tv_title_abstract);
		mLayoutJiazai = (LinearLayout) initview
				.findViewById(R.id.layout_zhaiyaojiazaiyemian);
		mLayoutJiazaiShibai = (LinearLayout) initview
				.findViewById(R.id.layout_zhaiyaojiazaishibai);
		mTextViewtitle = initview.findViewById(R.id.tv_wenzhangtitle);
		mTextViewAuthor = (TextView) initview
				.findViewById(R.id.tv_wenzhangauthor);
		mTextViewActicon = findViewById(R.id.tv_acticon);
		mTextViewFileSize = initview.findViewById(R.id.tv_filesize);
		mTextViewAbstract = (WebView) initview
				.findViewById(R.id.tv_wenzhangabstract);
		mTextViewAbstract.getSettings().setDefaultTextEncodingName("utf-8");
		mTextViewAbstract.getSettings().setSupportZoom(true);
		mTextViewAbstract.getSettings().setJavaScriptEnabled(true);
		mTextViewAbstract.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 出现滚动条
		mTextViewData = initview.findViewById(R.id.tv_chubanriqi);
		btncollection = initview.findViewById(R.id.btn_collection);
		btnyuedu = initview.findViewById(R.id.btn_yuedu);

		mImageViewBack = initview.findViewById(R.id.iv_abstractback);
		mImageViewShare = (ImageView) initview
				.findViewById(R.id.iv_abstractshare);
		mImageViewHOme = (ImageView) initview
				.findViewById(R.id.iv_abstractbackhome);

		// Five fromwhere values have their own button style; any other value gets the wenxian
		// style in the last branch.
		if (fromwhere.equals("academic")) {
			mImageViewBack.setBackgroundResource(R.drawable.qikan_btn_bg);
			mImageViewShare.setBackgroundResource(R.drawable.qikan_btn_bg);
			mImageViewHOme.setBackgroundResource(R.drawable.qikan_btn_bg);

			btncollection.setBackgroundResource(R.drawable.qikan_btn_bg);
			btnyuedu.setBackgroundResource(R.drawable.qikan_btn_bg);
			mTextViewBiaoti.setBackgroundResource(R.color.qikan_btn_unpress);
		} else if (fromwhere.equals("magazine")) {
			mImageViewBack.setBackgroundResource(R.drawable.dazhongzazhi_btn_bg);
			mImageViewShare
					.setBackgroundResource(R.drawable.dazhongzazhi_btn_bg);
			mImageViewHOme.setBackgroundResource(R.drawable.dazhongzazhi_btn_bg);

			btncollection.setBackgroundResource(R.drawable.dazhongzazhi_btn_bg);
			btnyuedu.setBackgroundResource(R.drawable.dazhongzazhi_btn_bg);
			mTextViewBiaoti
					.setBackgroundResource(R.color.dazhong_btn_unpress);

		} else if (fromwhere.equals("newspaper")) {
			mImageViewBack.setBackgroundResource(R.drawable.newspaper_btn_bg);
			mImageViewShare.setBackgroundResource(R.drawable.newspaper_btn_bg);
			mImageViewHOme.setBackgroundResource(R.drawable.newspaper_btn_bg);

			btncollection.setBackgroundResource(R.drawable.newspaper_btn_bg);
			btnyuedu.setBackgroundResource(R.drawable.newspaper_btn_bg);
			mTextViewBiaoti
					.setBackgroundResource(R.color.newspaper_btn_unpress);

		} else if (fromwhere.equals("phonepaper")) {
			mImageViewBack.setBackgroundResource(R.drawable.phonepaper_btn_bg);
			mImageViewShare.setBackgroundResource(R.drawable.phonepaper_btn_bg);
			mImageViewHOme.setBackgroundResource(R.drawable.phonepaper_btn_bg);

			btncollection.setBackgroundResource(R.drawable.phonepaper_btn_bg);
			btnyuedu.setBackgroundResource(R.drawable.phonepaper_btn_bg);
			mTextViewBiaoti
					.setBackgroundResource(R.color.phonepaper_btn_unpress);
		} else if (fromwhere.equals("gexinghua")) {
			mImageViewBack.setBackgroundResource(R.drawable.gexinghua_btn_bg);
			mImageViewShare.setBackgroundResource(R.drawable.gexinghua_btn_bg);
			mImageViewHOme.setBackgroundResource(R.drawable.gexinghua_btn_bg);

			btncollection.setBackgroundResource(R.drawable.gexinghua_btn_bg);
			btnyuedu.setBackgroundResource(R.drawable.gexinghua_btn_bg);
			mTextViewBiaoti
					.setBackgroundResource(R.color.gexinghua_btn_unpress);

		} else {
			// 文献
			mImageViewBack.setBackgroundResource(R.drawable.wenxian_btn_bg);
			mImageViewShare.setBackgroundResource(R.drawable.wenxian_btn_bg);
			mImageViewHOme.setBackgroundResource(R.drawable.wenxian_btn_bg);

			btncollection.setBackgroundResource(R.drawable.wenxian_btn_bg);
			btnyuedu.setBackgroundResource(R.drawable.wenxian_btn_bg);
			mTextViewBiaoti
					.setBackgroundResource(R.drawable.shape_title_bg);
		}

		btncollection.setOnClickListener(this);
		mImageViewBack.setOnClickListener(this);
		mImageViewShare.setOnClickListener(this);
		mLayoutJiazaiShibai.setOnClickListener(this);
		mLayoutLaiyuan.setOnClickListener(this);
		mImageViewHOme.setOnClickListener(this);
		btnyuedu.setOnClickListener(this);
		mLayoutXiazai.setOnClickListener(this);

	}

	/**
	 * Chooses how the current page gets its abstract from type. The three wenxian types read the
	 * local cache when wenxiancode is in Constant.cacheCodes, otherwise request it over the
	 * network, or show the failure layout when offline. "shoujibao" shows data passed in the
	 * intent without any request, and any other type does nothing.
	 */
	private void differentWayLoadData() {

		// 类型是文献
		if (type.equals("wenxian")) {

			if (Constant.cacheCodes != null && Constant.cacheCodes.size() != 0
					&& Constant.cacheCodes.contains(wenxiancode)) {
				/**
				 * 如果收集的cache里面存在此code,去数据库读
				 */
				methodPanduanNoNet();
			} else {
				/**
				 * 否则，再去判断有网无网
				 */
				if (NetWorkAlive.haveInternet(ActAbsstactFlipping.this)) {
					// Posted instead of started directly so the frame animation starts on a later
					// pass of the UI loop, once the spinner view is attached.
					loadingData.post(new Runnable() {

						@Override
						public void run() {
							loadAnimation.start();
						}
					});

					methodPanduan();
				} else {
					// Offline with no cached copy: the loading layout is replaced by the failure
					// layout, whose click retries through methodPanduan.
					loadAnimation.stop();
					mLayoutJiazai.setVisibility(View.GONE);
					mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				}
			}
		} else if (type.equals("wenxiansearch")) {

			if (Constant.cacheCodes != null && Constant.cacheCodes.size() != 0
					&& Constant.cacheCodes.contains(wenxiancode)) {
				methodPanduanNoNet();
			} else {
				if (NetWorkAlive.haveInternet(ActAbsstactFlipping.this)) {
					loadingData.post(new Runnable() {

						@Override
						public void run() {
							loadAnimation.start();
						}
					});

					methodPanduan();
				} else {
					loadAnimation.stop();
					mLayoutJiazai.setVisibility(View.GONE);
					mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				}
			}
		} else if (type.equals("wenxiansearchresult")) {
			if (Constant.cacheCodes != null && Constant.cacheCodes.size() != 0
					&& Constant.cacheCodes.contains(wenxiancode)) {
				methodPanduanNoNet();
			} else {
				if (NetWorkAlive.haveInternet(ActAbsstactFlipping.this)) {
					// Search results carry their own source, so fromdatabase is replaced with the
					// source of the item at currIndex before methodPanduan picks the database
					// code.
					fromdatabase = ((LiteratureItemInfo) Constant.dataFromLiterature
							.get(currIndex)).getSource();
					loadingData.post(new Runnable() {

						@Override
						public void run() {
							loadAnimation.start();
						}
					});

					methodPanduan();
				} else {
					loadAnimation.stop();
					mLayoutJiazai.setVisibility(View.GONE);
					mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				}
			}
		} else if (type.equals("shoujibao")) {
			// Phone paper items are shown from the intent: the title and text come from the
			// phonetitle and phoneabstracts extras, and the date line joins the paper name with
			// its year, month and day.
			abstype = 3;
			/**
			 * 手机报：不请求网络，直接展示传入的内容
			 */
			loadAnimation.stop();
			mLayoutJiazai.setVisibility(View.GONE);
			String laiyuan = paperinfo.getName();
			String phonepaperdate = paperinfo.getYear() + "年"
					+ paperinfo.getMonth() + "月" + paperinfo.getDay() + "日";

			mTextViewtitle.setText(Helper.BanjiaoToQuanjiao(phonetitle));
			mTextViewtitle.setTextSize(20);
			mTextViewAuthor.setText(Helper.BanjiaoToQuanjiao(author));
			mTextViewAuthor.setTextSize(15);
			mTextViewFileSize.setText(Helper.BanjiaoToQuanjiao(filesize));
			// The collect icon starts as it is in the layout and switches to the collected image
			// only if this code is already collected.
			if (codeList.contains(wenxiancode)) {
				btncollection.setImageResource(R.drawable.shoucanghou);
			}
			loadData(phoneabs);
			mTextViewData.setText(laiyuan + "     " + phonepaperdate);

		}

	}

	/**
	 * Maps the source name to the database code sent with the request: "期刊" gives CJFD, "博士" or
	 * "硕士" CDMD, and the other listed names their own codes; an unlisted name sends an empty code.
	 */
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

	}

	/**
	 * Each branch makes the same call, so the cached read depends only on wenxiancode and not on
	 * fromdatabase.
	 */
	private void methodPanduanNoNet() {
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

	}

	/**
	 * 正则匹配换行
	 * 
	 * @param text
	 */
	private void loadData(String text) {
		// Turns plain text into an HTML page for the abstract WebView. Four spaces are put in
		// front, then runs of line breaks become <br/>, each group of four spaces and each run of
		// tabs becomes eight &nbsp;. So "a\r\nb" ends as eight &nbsp; followed by "a<br/>b", the
		// prepended spaces giving the first line its indent.
		String[] regularExpression = { "[\r\n]+", " {4}", "[\t]+" };
		String[] replacement = { "<br/>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" };
		String s = "    " + text;
		for (int regexIndex = 0; regexIndex < regularExpression.length; regexIndex++) {
			// 用pattern对象进行正则描述
			Pattern pattern = Pattern.compile(regularExpression[regexIndex],
					Pattern.DOTALL);
			Matcher matcher = pattern.matcher(s);
			s = matcher.replaceAll(replacement[regexIndex]);
		}

		StringBuilder sb = new StringBuilder();
		// Letter spacing, line height and font size go into the body style, the last two in points
		// from the fields set in onResume.
		sb.append("<html><head>"
				+ "<meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" /><title></title></head><body style=\"Letter-spacing:1px;Line-height:"
				+ lineHeight
				+ "pt;font-size:"
				+ fontSize
				+ "pt;word-wrap:break-word;word-break:break-all;\">");
		sb.append(s);
		sb.append("</body></html>");
		// The WebView is looked up again on the page at currIndex, so the text lands on the page
		// being shown whichever view mTextViewAbstract was bound to before.
		View view = null;
		if (fromwhichview.equals("mulu")) {
			view = Constant.cacheViews.get(currIndex);
		} else {
			view = Constant.cacheViewsLiteratures.get(currIndex);
		}
		mTextViewAbstract = view.findViewById(R.id.tv_wenzhangabstract);
		mTextViewAbstract.setFocusable(false);
		// The empty base URL and the explicit utf-8 encoding make the WebView decode the page as
		// UTF-8, matching its meta tag.
		mTextViewAbstract.loadDataWithBaseURL("", sb.toString(), "text/html",
				"utf-8", "");

	}

	/**
	 * 分页请求目录
	 */
	private void getCataLogFromNet(int page, String year, String period) {
		// Requests one page of the current catalog, with code, month, page size and database taken
		// from Constant; replies go to responseCataLogFromNetHandler.
		RequestParams paramsList = new RequestParams();
		paramsList.put("code", Constant.CATALOG_CODE);
		paramsList.put("year", year);
		paramsList.put("month", Constant.CATALOG_MONTH);
		paramsList.put("period", period);
		paramsList.put("page", String.valueOf(page));
		paramsList.put("pagesize", String.valueOf(Constant.CATALOG_PAGESIZE));
		paramsList.put("database", Constant.CATALOG_DATABASE);

		AsynchronousHttpClientUtil.get(Constant.BASEURL_CATELOG, paramsList,
				responseCataLogFromNetHandler);
	}

	/**
	 * 摘要Handler
	 */
	AsyncHttpResponseHandler responseGetAbstractsHandler = new TextAsyncHttpResponseHandler() {

		// Stores a non-empty body and then parses it; the UI work is left to mHandler.
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);

			JsonParseTools jsonTools = new JsonParseTools();
			IsReadEdInfo readinfo = new IsReadEdInfo();

			// A non-empty body is stored once per code: the code joins Constant.cacheCodes and the
			// JSON goes into the database, so a later visit to this article takes the
			// methodPanduanNoNet path instead of the network.
			if (jsonStr != null && !"".equals(jsonStr)) {
				readinfo.setCode(isReadedCode);
				readinfo.setJsonStr(jsonStr);
				if (!Constant.cacheCodes.contains(isReadedCode)) {
					Constant.cacheCodes.add(readinfo.getCode());
					database.insertWenZhangRead(readinfo);
				}

			}

			// Parsing runs even for an empty body; a null result sends message 2 and the page
			// shows its failure layout.
			abstractInfo = jsonTools.getAbstract(jsonStr);
			if (abstractInfo != null) {
				mHandler.obtainMessage(1).sendToTarget();
			} else {
				mHandler.obtainMessage(2).sendToTarget();
			}
		}

	};
	/**
	 * 文本内容搜索Handler
	 */
	AsyncHttpResponseHandler responseSearchLiteratueHandler = new TextAsyncHttpResponseHandler() {

		// Keeps the parsed result list in literatureList, which mHandlerSearchLiteratue reads on
		// the UI thread to grow the pager.
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);

			JsonParseTools jsonTools = new JsonParseTools();
			if (jsonStr != null && !"".equals(jsonStr)) {
				LiteratueInfo info = jsonTools
						.getLiteratureOfSearch(jsonStr);
				literatureList = info.getResultlist();
			}
			if (literatureList != null) {
				mHandlerSearchLiteratue.obtainMessage(1).sendToTarget();
			} else {
				mHandlerSearchLiteratue.obtainMessage(2).sendToTarget();
			}
		}

	};
	List<Object> literatureList;// 通过关键字搜索
	private AbstractInfo abstractInfo;// 摘要

	/**
	 * Runs on the UI thread for both network and cached loads. Message 1 fills the page at
	 * currIndex from abstractInfo; message 2 stops the spinner and shows the failure layout, which
	 * can be tapped to retry.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:

				// Stored before the fields are copied so that onClick can later find this abstract
				// by its page index.
				cacheInfo.put(currIndex, abstractInfo);

				title = abstractInfo.getTitle();
				author = abstractInfo.getAuthor();
				filesize = abstractInfo.getFilesize();
				downloadcount = abstractInfo.getDownloadcount();
				refcount = abstractInfo.getRefcount();
				abstracts = abstractInfo.getAbstracts();

				// An empty abstract is replaced by a fixed notice so the page is not left blank.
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
				// Only the first subject code is used to look up the subject name: "A01;B02" gives
				// "A01", a single code is used as it is, and an empty subject gives null.
				if (leibie.contains(";")) {
					String[] subjectcodes = leibie.split(";");
					subjectcode = subjectcodes[0];
				} else if (leibie.length() > 0) {
					subjectcode = leibie;
				} else {
					subjectcode = null;
				}
				fulltext = abstractInfo.getFulltext();
				sourcedatabase = abstractInfo.getSourcedatabase();

				// The database is opened and closed around this one subject lookup; the name found
				// goes into zhuantiname.
				database.OpenDataBase();
				List<XuekeZhuantiInfo> xuekeinfo = database
						.findAllXueke("where code='" + subjectcode + "'");
				if (xuekeinfo != null) {
					zhuantiname = xuekeinfo.get(0).getName();

				}

				database.CloseDataBase();

				// All view fields are re-bound to this page's view because each page is its own
				// inflated layout and the fields may still point at the page that was bound
				// before.
				View view = null;
				if (fromwhichview.equals("mulu")) {
					view = Constant.cacheViews.get(currIndex);
				} else {
					view = Constant.cacheViewsLiteratures.get(currIndex);
				}
				mLayoutTemp = (LinearLayout) view
						.findViewById(R.id.layout_temp_view);//临时转圈
				
				mLayoutAbs = view.findViewById(R.id.layout_abs);// 摘要界面
				mScrollViewAbs = view.findViewById(R.id.abs_scroll);

				mImageViewFloder = (ImageView) view
						.findViewById(R.id.iv_waichengzhiwangjie_shouqi);
				mLayoutRelateLiterature = (LinearLayout) view
						.findViewById(R.id.layout_zhiwangjie);
				
				mLayoutZhiwangjieBg = (LinearLayout) view
						.findViewById(R.id.layout_zhiwangjie_bg);
				mLayout_addzhiwangjie = (LinearLayout) view
						.findViewById(R.id.layout_addzhiwangjie);
				mLayoutRelateLiteLoading = (LinearLayout) view
						.findViewById(R.id.zhiwangjie_jiazai);
				loadingMoreData = (ImageView) view
						.findViewById(R.id.loadingMoreData);
				
				
				mLayoutTitle = (LinearLayout) view
						.findViewById(R.id.layout_abs_title);
				iv_splite = (ImageView) view
						.findViewById(R.id.iv_abs__splite_line);
				
				initMoreAnim();
				
				mLayoutLaiyuan = (LinearLayout) view
						.findViewById(R.id.layout_laiyuan);
				mLayoutXiazai = (LinearLayout) view
						.findViewById(R.id.layout_xiazai);// PDF下载
				mTextViewBiaoti = (TextView) view
						.findViewById(R.id.tv_title_abstract);
				mLayoutJiazai = (LinearLayout) view
						.findViewById(R.id.layout_zhaiyaojiazaiyemian);
				mLayoutJiazaiShibai = (LinearLayout) view
						.findViewById(R.id.layout_zhaiyaojiazaishibai);
				mTextViewtitle = (TextView) view
						.findViewById(R.id.tv_wenzhangtitle);
				mTextViewAuthor = (TextView) view
						.findViewById(R.id.tv_wenzhangauthor);
				mTextViewFileSize = (TextView) view
						.findViewById(R.id.tv_filesize);
				mTextViewActicon = view.findViewById(R.id.tv_acticon);
				mTextViewAbstract = (WebView) view
						.findViewById(R.id.tv_wenzhangabstract);
				mTextViewAbstract.getSettings().setDefaultTextEncodingName(
						"utf-8");
				mTextViewAbstract.getSettings().setSupportZoom(true);
				mTextViewAbstract.getSettings().setJavaScriptEnabled(true);
				mTextViewAbstract
						.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 出现滚动条
				mTextViewData = view.findViewById(R.id.tv_chubanriqi);
				btncollection = (ImageView) view
						.findViewById(R.id.btn_collection);
				btnyuedu = view.findViewById(R.id.btn_yuedu);
				mImageViewBack = (ImageView) view
						.findViewById(R.id.iv_abstractback);
				mImageViewShare = (ImageView) view
						.findViewById(R.id.iv_abstractshare);
				mImageViewHOme = (ImageView) view
						.findViewById(R.id.iv_abstractbackhome);

				// The title bar and its divider line are styled by fromwhere; unlisted values
				// reuse the academic style.
				if (fromwhere.equals("academic")) {
					mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
					iv_splite.setBackgroundResource(R.drawable.bg_qikan_title_line);
				} else if (fromwhere.equals("magazine")) {
					mLayoutTitle.setBackgroundResource(R.drawable.bg_maga_title);
					iv_splite.setBackgroundResource(R.drawable.bg_maga_title_line);
				} else if (fromwhere.equals("newspaper")) {
					mLayoutTitle
							.setBackgroundResource(R.drawable.bg_newspaper_title);
					iv_splite
							.setBackgroundResource(R.drawable.bg_newspaper_title_line);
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

				// Listeners are attached to the newly bound views, including the related
				// literature area, so clicks on this page reach onClick.
				btncollection.setOnClickListener(ActAbsstactFlipping.this);
				mLayoutRelateLiterature.setOnClickListener(ActAbsstactFlipping.this);//展开知网节
				
				mImageViewBack.setOnClickListener(ActAbsstactFlipping.this);
				mImageViewShare.setOnClickListener(ActAbsstactFlipping.this);
				mLayoutJiazaiShibai.setOnClickListener(ActAbsstactFlipping.this);
				mLayoutLaiyuan.setOnClickListener(ActAbsstactFlipping.this);
				mImageViewHOme.setOnClickListener(ActAbsstactFlipping.this);
				btnyuedu.setOnClickListener(ActAbsstactFlipping.this);
				mLayoutXiazai.setOnClickListener(ActAbsstactFlipping.this);

				mTextViewtitle.setText(Helper.BanjiaoToQuanjiao(title));
				mTextViewtitle.setTextSize(20);
				mTextViewAuthor.setText(Helper.BanjiaoToQuanjiao(author));
				mTextViewAuthor.setTextSize(15);
				mTextViewFileSize.setText("下载全文 ("
						+ Helper.BanjiaoToQuanjiao(filesize) + ")");
				// 文献类型标识
				if (sourcedatabase.contains("期刊")) {
					mTextViewActicon.setText("J");
				} else if ("报纸".equals(sourcedatabase)) {
					mTextViewActicon.setText("N");
				} else if (sourcedatabase.contains("会议")) {
					mTextViewActicon.setText("C");
				} else if ("硕士".equals(sourcedatabase) || "博士".equals(sourcedatabase)) {
					mTextViewActicon.setText("D");
				}

				// Only index 0 sets the collect icon here; for other pages onPageSelected has
				// already set it.
				if (currIndex == 0) {
					if (codeList.contains(wenxiancode)) {
						btncollection.setImageResource(R.drawable.shoucanghou);
					} else {
						btncollection.setImageResource(R.drawable.shoucangqian);
					}
				}
				if (author.length() > 40) {// 作者字段最多保留40个字符
					author = author.substring(0, 40);
				} else {
					author = author;
				}
				// Newspapers show their full text and other sources the abstract followed by
				// "..."; both end with the count suffix from getDownLoadCountAndRefCount.
				if (sourcedatabase.equals("报纸")) {
					fulltext = fulltext + "  " + getDownLoadCountAndRefCount();
					loadData(fulltext);// 使用fulltext
				} else {
					abstracts = abstracts + "..." + getDownLoadCountAndRefCount();
					loadData(abstracts);
				}

				// The source line shows the organizer name with the publish date for newspapers,
				// with year and period for journals that have a period, and with only the year for
				// theses, conferences, papers and an empty source; other sources keep the earlier
				// text.
				if (sourcedatabase.equals("报纸")) {
					mTextViewData.setText(zhubanfang + "     "
							+ abstractInfo.getPublishdata());
				} else if (sourcedatabase.contains("期刊")
						&& !abstractInfo.getPeriod().equals("")) { // 期刊

					mTextViewData.setText(zhubanfang + "     "
							+ abstractInfo.getYear() + "年"
							+ abstractInfo.getPeriod() + "期");
				} else if (sourcedatabase.equals("") // 其他
						|| sourcedatabase.contains("论文")
						|| sourcedatabase.contains("会议")
						|| sourcedatabase.equals("博士")
						|| sourcedatabase.equals("硕士")) {
					mTextViewData.setText(zhubanfang + "     "
							+ abstractInfo.getYear() + "年");

				}

				// The source row opens a catalog only for journals and newspapers, and its colour
				// tells the user whether it can be tapped.
				if (sourcedatabase.contains("期刊")
						|| sourcedatabase.equals("报纸")) {
					mLayoutLaiyuan.setClickable(true);
					mTextViewData.setTextColor(getResources().getColor(
							R.color.laiyuancolor));
				} else {
					mLayoutLaiyuan.setClickable(false);
					mTextViewData.setTextColor(getResources().getColor(
							R.color.black));
				}

				// Setting the flag to 1 unlocks swiping in TouchListener and keeps onPageSelected
				// from loading this catalog page again.
				if (fromwhichview.equals("mulu")) {
					Constant.isloads.set(currIndex, 1);
				} else {
					Constant.isloadsLiteratures.set(currIndex, 1);
				}

				mScrollViewAbs.setVisibility(View.VISIBLE);
				loadAnimation.stop();
				mLayoutJiazaiShibai.setVisibility(View.GONE);
				mLayoutJiazai.setVisibility(View.GONE);
				
				// The preference is written false on the first display of the activity, and the
				// guide appears only if onCreate found it still true.
				if (isswitch == true) {
					SharedPreferences popshowinfo = getSharedPreferences(
							"popshowinfo", Context.MODE_PRIVATE);
					popshowinfo.edit().putBoolean("isfirst", false).commit();

					if (isFirstShow) {
						initPoP();
					}

					isswitch = false;
				}
				
				
				break;
			case 2:
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				break;
			}
		}

	};

	/**
	 * 分页请求目录Handler
	 */
	AsyncHttpResponseHandler responseCataLogFromNetHandler = new TextAsyncHttpResponseHandler() {

		// Parses one catalog page and hands it to mHandlerCatalog; a null result becomes message
		// 2, which shows the end-of-list notice.
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);

			JsonParseTools jsonTools = new JsonParseTools();
			CataLogInfo info = jsonTools.getCatalog(jsonStr);
			Message msg = new Message();
			try {
				msg.obj = info;
				if (msg.obj != null) {
					msg.what = 1;
					mHandlerCatalog.sendMessage(msg);
				} else {
					msg.what = 2;
					mHandlerCatalog.sendMessage(msg);
				}

			} catch (Exception e) {
				e.printStackTrace();
				msg.what = 2;
				mHandler.sendMessage(msg);
			}
		}

	};
	/**
	 * Appends the new catalog items, then inflates one blank abstract page with load flag 0 for
	 * each index after currIndex up to the new size, keeping the view list and the flag list as
	 * long as the item list. With currIndex 19 and the list growing from 20 to 40 items, pages 20
	 * to 39 are added. This relies on currIndex being the last page, which onPageSelected ensures
	 * before it requests more.
	 */
	private Handler mHandlerCatalog = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				CataLogInfo catainfo = (CataLogInfo) msg.obj;
				List<Object> WenzhangList = catainfo.getWenzhanglist();
				if (WenzhangList != null && WenzhangList.size() != 0) {
					Constant.dataFromCataLog.addAll(WenzhangList);
					/**
					 * 往cacheviews集合里面补齐与目录数据同样数量的view
					 */
					int size = Constant.dataFromCataLog.size();
					for (int i = currIndex + 1; i < size; i++) {
						View initview = LayoutInflater.from(
								ActAbsstactFlipping.this).inflate(
								R.layout.layout_abstract, null);
						Constant.cacheViews.add(initview);
						Constant.isloads.add(0);
					}
					// Tells the pager its list has grown so it can page into the new views.
					mPagerAdapter.notifyDataSetChanged();
				}
				break;
			case 2:
				Toast.makeText(ActAbsstactFlipping.this, "已经到最后一屏", Toast.LENGTH_SHORT).show();
				break;
			}
		}

	};

	/**
	 * 文本内容搜索Handler
	 */
	private Handler mHandlerSearchLiteratue = new Handler() {
		// Pads Constant.dataFromLiterature and the literature view and flag lists the same way
		// mHandlerCatalog pads the catalog lists; an empty or missing result adds nothing.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (literatureList != null && literatureList.size() != 0) {
					Constant.dataFromLiterature.addAll(literatureList);
					int size = Constant.dataFromLiterature.size();
					for (int i = currIndex + 1; i < size; i++) {
						View initview = LayoutInflater.from(
								ActAbsstactFlipping.this).inflate(
								R.layout.layout_abstract, null);
						Constant.cacheViewsLiteratures.add(initview);
						Constant.isloadsLiteratures.add(0);
					}
					mPagerAdapter.notifyDataSetChanged();
				}

				break;
			case 2:
				Toast.makeText(ActAbsstactFlipping.this, "已经到最后一屏", Toast.LENGTH_SHORT).show();
				break;
			}
		}

	};
	/**
	 * 个性化目录文本内容搜索Handler
	 */
	AsyncHttpResponseHandler responseCatalogGexinghuaHandler = new TextAsyncHttpResponseHandler() {

		// Keeps the parsed result list in literatureList, which mHandlerCatalogGexinghua reads on
		// the UI thread.
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);

			JsonParseTools jsonTools = new JsonParseTools();
			LiteratueInfo info = jsonTools
					.getLiteratureOfSearch(jsonStr);
			info.getResulttotalpage();
			literatureList = info.getResultlist();
			if (literatureList != null) {
				mHandlerCatalogGexinghua.obtainMessage(1).sendToTarget();
			} else {
				mHandlerCatalogGexinghua.obtainMessage(2).sendToTarget();
			}
		}

	};
	/**
	 * 个性化目录搜索Handler
	 */
	private Handler mHandlerCatalogGexinghua = new Handler() {
		// Pads the literature lists exactly as mHandlerSearchLiteratue does, since personalized
		// catalog results share Constant.dataFromLiterature.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				if (literatureList != null && literatureList.size() != 0) {
					Constant.dataFromLiterature.addAll(literatureList);
					int size = Constant.dataFromLiterature.size();
					for (int i = currIndex + 1; i < size; i++) {
						View initview = LayoutInflater.from(
								ActAbsstactFlipping.this).inflate(
								R.layout.layout_abstract, null);
						Constant.cacheViewsLiteratures.add(initview);
						Constant.isloadsLiteratures.add(0);
					}
					mPagerAdapter.notifyDataSetChanged();
				}

				break;
			case 2:
				Toast.makeText(ActAbsstactFlipping.this, "已经到最后一屏", Toast.LENGTH_SHORT).show();
				break;
			}
		}

	};

	@Override
	public void onClick(View v) {
		// Every click acts on the page at currIndex: info is that page's cached abstract and stays
		// null until the page has loaded.
		View currview;
		if (fromwhichview.equals("mulu")) {
			currview = Constant.cacheViews.get(currIndex);
		} else {
			currview = Constant.cacheViewsLiteratures.get(currIndex);
		}
		info = cacheInfo.get(currIndex);
		switch (v.getId()) {
		case R.id.iv_abstractshare:

			// StatService records a named event for the share before the chooser opens.
			StatService.onEvent(ActAbsstactFlipping.this, "分享某篇文章",
					"share_wenzhang");
			Intent intent1 = new Intent(Intent.ACTION_SEND);
			intent1.setType("text/plain");
			intent1.putExtra(Intent.EXTRA_SUBJECT, "分享");
			String flag = "";
			// flag picks the path prefix of the shared link by the same source rules as the type
			// letter; an unmatched source leaves it empty. The text holds the article title and
			// its file name.
			if (sourcedatabase.contains("期刊")) {
				flag = "qikan";
			} else if ("报纸".equals(sourcedatabase)) {
				flag = "baozhi";
			} else if (sourcedatabase.contains("会议")) {
				flag = "huiyi";
			} else if ("硕士".equals(sourcedatabase) || "博士".equals(sourcedatabase)) {
				flag = "lunwen";
			}
			intent1.putExtra(Intent.EXTRA_TEXT, "【" + info.getTitle()
					+ "】— 手机知网  http://wap.drarorel.net/" + flag + "-"
					+ info.getFilename() + ".html。用客户端阅读全文 http://wap.drarorel.net/cnkiapp.aspx");
			startActivity(Intent.createChooser(intent1, "请选择分享方式"));
			break;

		case R.id.btn_collection:
			StatService.onEvent(ActAbsstactFlipping.this, "收藏文章",
					"collection");
			// Collecting is a toggle keyed on codeList: a collected code is removed from the list
			// and icon only when the database delete succeeds; otherwise the abstract's fields are
			// copied into a new CollectionInfo and inserted.
			if (codeList.contains(wenxiancode)) {// 取消收藏

				boolean isDelete = database.DeleteCollectByCode(wenxiancode);
				if (isDelete) {
					codeList.remove(wenxiancode);
					btncollection.setImageResource(R.drawable.shoucangqian);
					Toast.makeText(ActAbsstactFlipping.this, "收藏已取消", 4000).show();

				}
			} else {
				codeList.add(info.getFilename());
				collectionInfo = new CollectionInfo();
				collectionInfo.setCode(info.getFilename());
				collectionInfo.setTitle(info.getTitle());
				collectionInfo.setFilesize(info.getFilesize());
				collectionInfo.setJournalname(info.getJournalname());
				collectionInfo.setAuthor(info.getAuthor());
				collectionInfo.setAbstracts(info.getAbstracts());
				collectionInfo.setFulltext(info.getFulltext());
				collectionInfo.setYear(info.getYear());
				collectionInfo.setPeriod(info.getPeriod());
				collectionInfo.setPublishdata(info.getPublishdata());
				collectionInfo.setSourcedatabase(info.getSourcedatabase());// 来源数据库

				// The subject name saved with the collection is looked up by the abstract's
				// journal code, and left unset when the lookup returns null.
				database.OpenDataBase();
				List<XuekeZhuantiInfo> xuekeinfo = database
						.findAllXueke("where code='" + info.getJournalcode()
								+ "'");
				database.CloseDataBase();
				if (xuekeinfo != null) {
					String zhuanti = xuekeinfo.get(0).getName();

					collectionInfo.setSubject(zhuanti);

				}

				collectionInfo.setJournalcode(info.getJournalcode());
				
				database.insertMyCollection(collectionInfo);// 插入一条数据
				// 如果皇冠显示，表明已经收藏
				Toast.makeText(ActAbsstactFlipping.this, "收藏已成功", Toast.LENGTH_SHORT).show();
				btncollection.setImageResource(R.drawable.shoucanghou);

			}
			break;

		case R.id.btn_yuedu:

			// Reading needs a stored login and an active network; without them the same extras go
			// to ActLogin with Order set to "back".
			if (checkLoginStatus()) {
				StatService.onEvent(ActAbsstactFlipping.this, "跳转到WAP页阅读",
						"wap");
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("info", info);
				bundle.putInt("abstype", abstype);
				bundle.putString("collectcode", collectcode);
				bundle.putString("collectsource", collectsource);
				bundle.putString("fromwhere", fromwhere);
				intent.putExtras(bundle);
				intent.setClass(ActAbsstactFlipping.this, ActWAP.class);
				startActivity(intent);

			} else {
				Intent intent = new Intent(getApplicationContext(),
						ActLogin.class);
				intent.putExtra("info", info);
				intent.putExtra("abstype", abstype);
				intent.putExtra("fromwhere", fromwhere);
				intent.putExtra("collectcode", collectcode);
				intent.putExtra("collectsource", collectsource);
				intent.putExtra("Order", "back");
				startActivity(intent);
			}
			break;
		// The cancel button of the payment popup only closes it.
		case R.id.btn_cancle:
			popPaymentDialog.dismiss();
			break;

		// Tapping the failure layout shows the spinner again and retries the load over the
		// network.
		case R.id.layout_zhaiyaojiazaishibai:

			loadAnimation.start();
			mLayoutJiazai.setVisibility(View.VISIBLE);
			methodPanduan();
			break;
		case R.id.iv_abstractback:

			// Returns the current position with RESULT_CANCELED so the screen that opened this one
			// can learn which item was viewed last.
			Intent posintent = new Intent();
			posintent.putExtra("position", currIndex);
			setResult(RESULT_CANCELED, posintent);
			finish();
			mViewPager.removeAllViews();
			
			break;
		case R.id.iv_abstractbackhome:
			Log.i("info", "=====返回首页，启动ActMain====");
			// After starting ActMain, the shared caches, catalog views and load flags are cleared
			// so this list's pages are not reused later.
			Intent intent3 = new Intent();
			intent3.setClass(ActAbsstactFlipping.this, ActMain.class);
			startActivity(intent3);
			Constant.reInitCacheData();
			Constant.cacheViews.clear();
			Constant.isloads.clear();
			finish();
			break;
		case R.id.layout_laiyuan:
			/**
			 * 跳转到来源目录
			 */

			StatService.onEvent(ActAbsstactFlipping.this, "点击摘要页的来源",
					"laiyuan");

			// Coming from a magazine, academic or newspaper catalog, finishing returns to that
			// catalog; otherwise a catalog screen opens for the journal code of the collected item
			// or of the current abstract, with journal or newspaper settings by source.
			if (fromwhere.equals("magazine") || fromwhere.equals("academic")
					|| fromwhere.equals("newspaper")) {
				finish();
			} else if (fromwhere.equals("shoucangjia")) {

				Intent intent4 = new Intent();
				Bundle bundle4 = new Bundle();
				String jcode = fromCollection.getJournalcode();
				if (collectsource.equals("期刊")) {
					bundle4.putString("code", jcode);
					bundle4.putString("databasesource", collectsource);
					bundle4.putString("from", "academic");
					bundle4.putString("basetype", "academicPeriodical");
				} else if (collectsource.equals("报纸")) {
					bundle4.putString("code", jcode);
					bundle4.putString("databasesource", collectsource);
					bundle4.putString("from", "newspaper");
					bundle4.putString("basetype", "newspaper");
				}
				bundle4.putString("issubscribed", "no");
				// 此标志是表明从摘要进入
				bundle4.putString("fromact", "actzhaiyao");
				intent4.putExtras(bundle4);
				intent4.setClass(ActAbsstactFlipping.this, C_Act_CataLog.class);
				startActivity(intent4);

			} else {
				Intent intent4 = new Intent();
				Bundle bundle4 = new Bundle();

				if (info.getSourcedatabase().equals("期刊")) {

					bundle4.putString("code", info.getJournalcode());
					bundle4.putString("databasesource", info.getSourcedatabase());
					bundle4.putString("from", "academic");
					bundle4.putString("basetype", "academicPeriodical");

				} else if (info.getSourcedatabase().equals("报纸")) {

					bundle4.putString("code", info.getJournalcode());
					bundle4.putString("databasesource", info.getSourcedatabase());
					bundle4.putString("from", "newspaper");
					bundle4.putString("basetype", "newspaper");
				}
				bundle4.putString("issubscribed", "no");
				bundle4.putString("fromact", "actzhaiyao");
				intent4.putExtras(bundle4);
				intent4.setClass(ActAbsstactFlipping.this, C_Act_CataLog.class);
				startActivity(intent4);
			}
			break;
		case R.id.layout_xiazai:
			/**
			 * 下载全文-------------PDF档
			 */

			if (checkLoginStatus()) {
				// An already downloaded code only shows a notice; otherwise the row stays
				// unclickable until checkResponse has handled the rights reply, so repeated taps
				// do not send repeated requests.
				if (Constant.codes.contains(info.getFilename())) {
					Toast.makeText(ActAbsstactFlipping.this, "此文档已下载，请在下载列表中查看", Toast.LENGTH_LONG)
							.show();
				} else {
					mLayoutXiazai.setClickable(false);
					postDownLoadAction(info);
				}

			} else {
				Intent intent = new Intent(getApplicationContext(),
						ActLogin.class);
				intent.putExtra("info", info);
				intent.putExtra("abstype", abstype);
				intent.putExtra("fromwhere", fromwhere);
				intent.putExtra("collectcode", collectcode);
				intent.putExtra("collectsource", collectsource);
				intent.putExtra("Order", "back");
				startActivity(intent);
			}
			break;
		
		case R.id.layout_zhiwangjie://展开知网节
			
			// Hides the expand area, shows the spinner and requests related literature, which
			// mHandlerZhiwangJie then adds to this page.
			mLayoutZhiwangjieBg.setVisibility(View.GONE);
			mLayoutRelateLiteLoading.setVisibility(View.VISIBLE);
			loadMoreAnimation.start();
			getDataOfRelateLiterature();
			
			break;

		case R.id.btn_pay:

			popPaymentDialog.dismiss();
			// errorCode was saved by showPaymentDialog: E0007 pays and downloads, E0008 opens the
			// recharge screen.
			if ("E0007".equals(errorCode)) {
				doPayment(info);
			} else if ("E0008".equals(errorCode)) {
				doRecharge();
			}
			break;

		// The background button and the close button of the progress popup only close it; the
		// download thread keeps running.
		case R.id.btn_down_in_bg:
			popLoadingProgressDialog.dismiss();
			break;

		case R.id.btn_cdown:
			popLoadingProgressDialog.dismiss();
			break;

		// The read button opens the download list screen and closes the progress popup.
		case R.id.btn_read:

			Intent intentRead = new Intent(getApplicationContext(),
					ActDownLoadPDF.class);
			startActivity(intentRead);
			popLoadingProgressDialog.dismiss();
			break;
		}
	}

	private void doRecharge() {
		// Opens ActRecharge with the address built by getRechargeURL for the logged-in user.
		Intent intentRecharge = new Intent(this, ActRecharge.class);
		intentRecharge.putExtra("RechargeURL", getRechargeURL());
		startActivity(intentRecharge);
	}

	/**
	 * Puts the LoginUID preference into the uid query parameter of the recharge address.
	 */
	private String getRechargeURL() {
		return "http://wap.drarorel.net/mclient.aspx?uid="
				+ preferences.getString("LoginUID", null)
				+ "&turl=recharge/chongzhi/cz_index.aspx";
	}

	/**
	 * 支付操作
	 * 
	 * @param info
	 */
	private void doPayment(final AbstractInfo info) {
		// Asks the pay endpoint to charge for this file for the logged-in user; the reply goes to
		// checkPayment.
		RequestParams params = new RequestParams();
		params.put("fn", info.getFilename()); // key
		params.put("uid", preferences.getString("LoginUID", null));
		params.put("action", "pay");

		AsynchronousHttpClientUtil.get(Constant.ArticlePayHandlerURL, params,
				new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) { // 处理返回的报体
						super.onSuccess(response);
						checkPayment(response, info);
					}

					@Override
					public void onFailure(Throwable throwable, String content) {
						super.onFailure(throwable, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

				});
	}

	/**
	 * Parses the pay reply; its success branch starts the download exactly as checkResponse does,
	 * and the other branch shows the server's ErrorMessage. A reply that is not valid JSON is only
	 * logged.
	 */
	protected void checkPayment(String response, final AbstractInfo info) {
		try {
			JSONObject object = new JSONObject(response);
			final String errorCode = object.getString("ErrorCode");
			if ("E0001".endsWith(errorCode)) { // 支付成功
				/**
				 * 下载
				 */
				// 下载地址（传入sid），pdf文件名（传入返回的ActicleName），pdf的保存地址（savePath）
				// savePath（存放的物理地址），通过Environment.getExternalStorageDirectory()获得
				final FileInfo fileInfo = new FileInfo(
						object.getString("Articlename"), baleUrl(info),
						getTargetDir() + object.getString("Articlename")
								+ ".pdf", info.getFilename());

				// itemView is a download row kept in Constant.views, which the progress handler
				// updates alongside the popup.
				final View itemView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.item_downloading, null);
				Constant.views.add(itemView);
				final View view = showLoadingProgressDialog(info,
						object.getString("Articlename"));

				/**
				 * 下载进度Handler
				 */
				final Handler handler = new Handler() {
					private TextView tv_title;
					private ProgressBar down_dlpb;
					private TextView tv_notice;

					private TextView item_downloading_name;
					private ProgressBar item_progressbar;
					private TextView item_download_progress;

					// Receives percent values from the download thread on the UI thread and
					// mirrors them in the popup and the download row: values below 100 look the
					// views up again and show the percent, and 100 or more writes the finished
					// text and a full bar.
					public void handleMessage(android.os.Message msg) {
						switch (msg.what) {
						case 0:
							if ((Integer) msg.obj < 100) {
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

								tv_title.setText(fileInfo.getFileName());
								tv_notice.setText("已下载 " + (Integer) msg.obj
										+ "%");
								down_dlpb.setProgress((Integer) msg.obj);

								item_downloading_name.setText(fileInfo
										.getFileName());
								item_download_progress.setText("已下载 "
										+ (Integer) msg.obj + "%");
								item_progressbar.setProgress((Integer) msg.obj);
							} else {
								tv_notice.setText("下载成功");
								down_dlpb.setProgress(100);

								item_download_progress.setText("下载成功");
								item_progressbar.setProgress(100);
							}

							break;
						default:
							break;
						}
					}
				};
				/**
				 * 开启线程下载，生成文件
				 */
				new Thread() {
					@Override
					public void run() {
						// Creates the target file, streams the PDF into it in 1024-byte chunks and
						// posts progress after each chunk; any IOException is only printed.
						String targetDir = getTargetDir();
						File targetFile = new File(targetDir,
								fileInfo.getFileName() + ".pdf");

						try {
							// A file name that resolves outside the target directory, such as one
							// containing "../", is rejected by throwing into the IOException
							// handler below.
							if (!isInsideDir(targetDir, targetFile)) {
								throw new IOException("Invalid file name: "
										+ fileInfo.getFileName());
							}
							// The directory and an empty file are created first so
							// FileOutputStream can open the file.
							if (!targetFile.exists()) {
								targetFile.getParentFile().mkdirs();
								targetFile.createNewFile();
							}
							HttpGet get = new HttpGet(fileInfo.getDownLoadUrl());
							HttpClient defaultHttpClient = new DefaultHttpClient();
							HttpEntity entity = defaultHttpClient
									.execute(get)
									.getEntity();
							// Total size in bytes as reported by the response; progress is 100
							// times the bytes read over this, so 1024 of 4096 bytes gives 25.
							float length = entity.getContentLength();// 文件总大小
							InputStream is = entity.getContent();
							FileOutputStream os = new FileOutputStream(
									targetFile);
							byte[] buffer = new byte[1024];
							int ch = 0;
							float count = 0;
							while ((ch = is.read(buffer)) != -1) {
								os.write(buffer, 0, ch);
								count += ch;
								int progress = (int) (100 * count / length);
								handler.obtainMessage(0, progress)
										.sendToTarget();

								// Completion is detected when the byte count equals the reported
								// length; only then is the popup switched to its finished buttons
								// and the PDF recorded in the database and in Constant.codes.
								if (count == length) { // 表示下载完全
									downLoadDialogHandler.obtainMessage(0)
											.sendToTarget();
									os.flush();
									/**
									 * 把信息封装到DownLoadPDFInfo 把信息添加到数据库
									 */
									DownLoadPDFInfo downLoadPDFInfo = new DownLoadPDFInfo();
									downLoadPDFInfo.setName(fileInfo
											.getFileName());// 名称
									downLoadPDFInfo
											.setCode(fileInfo.getFileCode());
									downLoadPDFInfo.setSavepath(fileInfo
											.getSavePath());
									downLoadPDFInfo.setIsHshPdf(1);
									db.insertDownloadPdf(downLoadPDFInfo);

									// 同时更新已下载列表
									Constant.codes.add(downLoadPDFInfo
											.getCode());

								}
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}.start();
			} else {
				// 支付失败，给出失败提示。
				Toast.makeText(getApplicationContext(),
						object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows a full-screen focusable popup over the page parent and keeps its notice, bar and
	 * button group in fields so downLoadDialogHandler can switch it to the finished state; the
	 * returned view is read by the progress handler.
	 */
	private View showLoadingProgressDialog(final AbstractInfo info,
			String articlename) {
		StatService.onEvent(ActAbsstactFlipping.this, "下载PDF", "download_pdf");

		final View contentView = mLayoutInflater.inflate(
				R.layout.layout_downloading_progress_dialog, null);

		TextView tv_title = contentView.findViewById(R.id.tv_title);
		tv_title.setText(articlename);

		tv_notice = contentView.findViewById(R.id.tv_notice);

		down_dlpb = contentView.findViewById(R.id.down_dlpb);

		btn_down_in_bg = contentView.findViewById(R.id.btn_down_in_bg);
		btn_down_in_bg.setOnClickListener(this);

		ll_btn_group = (LinearLayout) contentView
				.findViewById(R.id.ll_btn_group);

		Button btn_read = contentView.findViewById(R.id.btn_read);
		btn_read.setOnClickListener(this);

		Button btn_cdown = contentView.findViewById(R.id.btn_cdown);
		btn_cdown.setOnClickListener(this);

		popLoadingProgressDialog = new PopupWindow(contentView,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// A background drawable is set so the focusable popup can be dismissed by the back key and
		// outside touches.
		popLoadingProgressDialog.setBackgroundDrawable(new BitmapDrawable());
		popLoadingProgressDialog.setFocusable(true);

		popLoadingProgressDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);

		return contentView;

	}

	/**
	 * Returns the external storage path plus Constant.targdir with a trailing slash when storage
	 * is mounted, and null otherwise.
	 */
	private String getTargetDir() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return Environment.getExternalStorageDirectory().toString() + "/"
					+ Constant.targdir + "/";
		} else {
			return null;
		}
	}

	/**
	 * Compares canonical paths, which resolve "." and ".." and symbolic links, and adds a trailing
	 * separator to the base so a sibling such as "/sdcard/pdfs2" does not match "/sdcard/pdfs". A
	 * null dir is treated as the empty path, which canonicalizes to the process working directory.
	 */
	private static boolean isInsideDir(String dir, File file) throws IOException {
		String base = new File(dir == null ? "" : dir).getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}

	/**
	 * Switches the progress popup to its finished state: resets the static progress, hides the bar
	 * and the background button, and shows the button group with read and close.
	 */
	private Handler downLoadDialogHandler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 0:
				ActAbsstactFlipping.progress = 0;
				tv_notice.setText("下载完成");
				down_dlpb.setVisibility(View.GONE);

				btn_down_in_bg.setVisibility(View.GONE);
				ll_btn_group.setVisibility(View.VISIBLE);

			default:
				break;
			}
		}

	};

	/**
	 * Download address with the file name as sid, the LoginUID preference as uid and pdf as t.
	 */
	private String baleUrl(AbstractInfo info) {

		String downUrl = Constant.DownLoadFileHandlerURL + "?sid="
				+ info.getFilename() + "&uid="
				+ preferences.getString("LoginUID", null) + "&t=pdf";

		return downUrl;
	}

	/**
	 * 请求下载权限
	 * 
	 * @param info
	 */
	private void postDownLoadAction(final AbstractInfo info) {
		// Asks the same endpoint as doPayment, with action "right", whether the user may download
		// this file; checkResponse acts on the reply.
		RequestParams params = new RequestParams();
		params.put("fn", info.getFilename()); // key
		params.put("uid", preferences.getString("LoginUID", null));
		params.put("action", "right"); // 表示下载方式

		AsynchronousHttpClientUtil.get(Constant.ArticlePayHandlerURL, params,
				new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) { // 处理返回的报体
						super.onSuccess(response);
						checkResponse(response);
					}

					@Override
					public void onFailure(Throwable throwable, String content) {
						super.onFailure(throwable, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

				});

	}

	/**
	 * E0001 starts the download; E0007 and E0008 show the payment dialog with the parsed price
	 * details; any other code shows ErrorMessage, or a fixed thesis notice when the type letter is
	 * D.
	 */
	protected void checkResponse(String response) {
		try {
			JSONObject object = new JSONObject(response);
			String errorCode = object.getString("ErrorCode");

			if ("E0001".equals(errorCode)) { // 成功
				/**
				 * 下载
				 */
				try {
					// 下载地址（传入sid），pdf文件名（传入返回的ActicleName），pdf的保存地址（savePath）
					// savePath（存放的物理地址），通过Environment.getExternalStorageDirectory()获得
					final FileInfo fileInfo = new FileInfo(
							object.getString("Articlename"), baleUrl(info),
							getTargetDir() + object.getString("Articlename")
									+ ".pdf", info.getFilename());

					final View itemView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
							.inflate(R.layout.item_downloading, null);
					Constant.views.add(itemView);
					final View view = showLoadingProgressDialog(info,
							object.getString("Articlename"));

					/**
					 * 下载进度Handler
					 */
					final Handler handler = new Handler() {
						private TextView tv_title;
						private ProgressBar down_dlpb;
						private TextView tv_notice;

						private TextView item_downloading_name;
						private ProgressBar item_progressbar;
						private TextView item_download_progress;

						// Mirrors the download percent in the popup and the download row in the
						// same way as the handler in checkPayment.
						public void handleMessage(android.os.Message msg) {
							switch (msg.what) {
							case 0:
								if ((Integer) msg.obj < 100) {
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

									tv_title.setText(fileInfo.getFileName());
									tv_notice.setText("已下载 "
											+ (Integer) msg.obj + "%");
									down_dlpb.setProgress((Integer) msg.obj);

									item_downloading_name.setText(fileInfo
											.getFileName());
									item_download_progress.setText("已下载 "
											+ (Integer) msg.obj + "%");
									item_progressbar
											.setProgress((Integer) msg.obj);
								} else {
									tv_notice.setText("下载成功");
									down_dlpb.setProgress(100);

									item_download_progress.setText("下载成功");
									item_progressbar.setProgress(100);
								}

								break;
							default:
								break;
							}
						}
					};
					/**
					 * 开启线程下载，生成文件
					 */
					new Thread() {
						// Same download steps as the thread in checkPayment: check the path,
						// create the file, stream it in 1024-byte chunks, and record the PDF once
						// the byte count reaches the reported length.
						@Override
						public void run() {
							String targetDir = getTargetDir();
							File targetFile = new File(targetDir,
									fileInfo.getFileName() + ".pdf");

							try {
								if (!isInsideDir(targetDir, targetFile)) {
									throw new IOException("Invalid file name: "
											+ fileInfo.getFileName());
								}
								if (!targetFile.exists()) {
									targetFile.getParentFile().mkdirs();
									targetFile.createNewFile();
								}
								HttpGet get = new HttpGet(
										fileInfo.getDownLoadUrl());
								HttpClient defaultHttpClient = new DefaultHttpClient();
								HttpEntity entity = defaultHttpClient.execute(
										get).getEntity();
								float length = entity.getContentLength();// 文件总大小
								InputStream is = entity.getContent();
								FileOutputStream os = new FileOutputStream(
										targetFile);
								byte[] buffer = new byte[1024];
								int ch = 0;
								float count = 0;
								while ((ch = is.read(buffer)) != -1) {
									os.write(buffer, 0, ch);
									count += ch;
									int progress = (int) (100 * count / length);
									handler.obtainMessage(0, progress)
											.sendToTarget();

									if (count == length) { // 表示下载完全
										downLoadDialogHandler.obtainMessage(0)
												.sendToTarget();
										os.flush();

										DownLoadPDFInfo downLoadPDFInfo = new DownLoadPDFInfo();
										downLoadPDFInfo
												.setName(fileInfo.getFileName());// 名称
										downLoadPDFInfo.setCode(fileInfo
												.getFileCode());
										downLoadPDFInfo.setSavepath(fileInfo
												.getSavePath());
										downLoadPDFInfo.setIsHshPdf(1);
										db.insertDownloadPdf(downLoadPDFInfo);

										// 同时更新已下载列表
										Constant.codes.add(downLoadPDFInfo
												.getCode());

									}
								}
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}.start();

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("E0007".equals(errorCode)) { // 支付
				// Both payment codes share this path; showPaymentDialog tells them apart by the
				// error code set here.
				PaymentInfo paymentInfo = paserPaymentInfo(object);
				paymentInfo.setErrorCode(errorCode);
				showPaymentDialog(paymentInfo);
			} else if ("E0008".equals(errorCode)) { // 支付
				PaymentInfo paymentInfo = paserPaymentInfo(object);
				paymentInfo.setErrorCode(errorCode);
				showPaymentDialog(paymentInfo);
			} else {

				if ("D".equals(mTextViewActicon.getText().toString())) {
					Toast.makeText(getApplicationContext(), "博硕士论文暂不提供下载",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getApplicationContext(),
							object.getString("ErrorMessage"), Toast.LENGTH_SHORT).show();
				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Runs after every parsed or unparsable reply so the download row can be tapped again.
		mLayoutXiazai.setClickable(true);
	}

	/**
	 * All values are read before any is set, so one missing key throws before the setters run and
	 * a PaymentInfo with no fields filled is returned; the caller still sets the error code.
	 */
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

	/**
	 * Saves the error code for the pay button and fills a full-screen popup with price, page count
	 * and balance. E0007 hides the insufficient-balance row and labels the button for pay and
	 * download; E0008 shows the row and labels it for recharge.
	 */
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
		tv_payinfo.setText(Html.fromHtml("应付金额：<font color = #dd0000>"
				+ paymentInfo.getTotalPrice() + "</font>元"));

		TextView tv_actinfo = (TextView) contentView
				.findViewById(R.id.tv_actinfo);
		tv_actinfo.setText("（文章" + paymentInfo.getPageCount() + "页，"
				+ paymentInfo.getPagePrice() + "元/页" + "）");

		TextView tv_accountinfo = (TextView) contentView
				.findViewById(R.id.tv_accountinfo);
		tv_accountinfo.setText("账户余额：" + paymentInfo.getBalance() + "元，" + "券"
				+ paymentInfo.getTicket() + "元");

		popPaymentDialog = new PopupWindow(contentView,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		popPaymentDialog.setBackgroundDrawable(new BitmapDrawable());
		popPaymentDialog.setFocusable(true);

		popPaymentDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);

	}

	/**
	 * 首次进入时显示的指导界面
	 */
	public void initPoP() {

		// Shows the guide as a full-screen popup; the touch interceptor dismisses it on any touch
		// and returns false, so that touch is still handled normally.
		View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.pop, null);

		final PopupWindow pop = new PopupWindow(contentView,
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);

		pop.showAtLocation(parent, Gravity.CENTER, 0, 0);

		pop.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				pop.dismiss();
				return false;
			}
		});

	}

	/**
	 * Viewpager实现的监听器
	 */
	private class ViewpagerListener implements ViewPager.OnPageChangeListener {
		/**
		 * one and two are computed once, when setupViews builds this listener, from offset and
		 * bmpW.
		 */
		int one = offset * 2 + bmpW;
		int two = one * 2;

		@Override
		public void onPageScrollStateChanged(int position) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {

		}

		/**
		 * Runs on every page change: sets currIndex and wenxiancode from the item list, requests
		 * the next result page at the last item, loads the page if needed, then re-binds the
		 * shared view fields and listeners to the new page's view.
		 */
		@Override
		public void onPageSelected(int position) {

			Animation animation = null;
			switch (position) {
			case 0:
				if (currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
				}

				break;
			case 1:
				if (currIndex == 0) {
					animation = new TranslateAnimation(offset, one, 0, 0);
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
				}
				break;
			case 2:
				if (currIndex == 0) {
					animation = new TranslateAnimation(offset, two, 0, 0);
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(one, two, 0, 0);
				}
				break;
			}
			// Everything below uses the new index, so it is set before the item lookup.
			currIndex = position;
			/**
			 * 根据下标得到当前文献号
			 */
			if (fromwhichview.equals("mulu")) {
				WenzhangInfo wenzhangxinfo = (WenzhangInfo) Constant.dataFromCataLog
						.get(currIndex);
				wenxiancode = wenzhangxinfo.getFilename();
				// Only the last loaded item triggers paging; the page counter is incremented
				// before the request, so at page 1 of 3 the request asks for page 2. At the final
				// page a notice is shown instead.
				if (currIndex == Constant.dataFromCataLog.size() - 1) {
					/**
					 * 自动加载下一页目录
					 */
					if (Constant.CATALOG_PAGE < Constant.CATALOG_TOTALPAGE) {// 总页数大于请求页数
						getCataLogFromNet(++Constant.CATALOG_PAGE,
								Constant.CATALOG_YEAR, Constant.CATALOG_PERIOD);
					} else {
						Toast.makeText(ActAbsstactFlipping.this, "已经到最后一屏", Toast.LENGTH_SHORT)
								.show();
					}
				}
			} else if (fromwhichview.equals("wenxiansousuo")) {
				LiteratureItemInfo wenzhangxinfo = (LiteratureItemInfo)  Constant.dataFromLiterature
						.get(currIndex);
				
				wenxiancode = wenzhangxinfo.getCode();
				Log.i("info", "----currIndex-----" +currIndex);
				Log.i("info", "----Constant.dataFromLiterature-----" +Constant.dataFromLiterature.size());
				
				// Same rule as the catalog branch, using the search page counters and the stored
				// search keyword, condition, order and database.
				if (currIndex == Constant.dataFromLiterature.size() - 1) {
					/**
					 * 自动加载下一页目录
					 */
					Log.i("info", "----Constant.SEARCHLITERATURE_PAGE-----" +Constant.SEARCHLITERATURE_PAGE);
					Log.i("info", "----Constant.SEARCHLITERATURE_TOTALPAGE-----" +Constant.SEARCHLITERATURE_TOTALPAGE);
					Log.i("info", "----Constant.SEARCHLITERATURE_Views-----" +Constant.cacheViewsLiteratures.size());
					if (Constant.SEARCHLITERATURE_PAGE < Constant.SEARCHLITERATURE_TOTALPAGE) {// 总页数大于请求页数
						getDataFromNet_SearchLiterature(
								Constant.SEARCHLITERATURE_KEYWORDS,
								Constant.SEARCHLITERATURE_CONDITION,
								Constant.SEARCHLITERATURE_ORDER,
								Constant.SEARCHLITERATURE_DATABASE,
								++Constant.SEARCHLITERATURE_PAGE);
					} else {
						Toast.makeText(ActAbsstactFlipping.this, "已经到最后一屏", Toast.LENGTH_SHORT)
								.show();
					}
				}

			} else if (fromwhichview.equals("gexinghuacatalog")) {
				// 个性化目录的摘要
				LiteratureItemInfo wenzhangxinfo = (LiteratureItemInfo) Constant.dataFromLiterature
						.get(currIndex);
				wenxiancode = wenzhangxinfo.getCode();
				// Same rule again with the personalized catalog page counters.
				if (currIndex == Constant.dataFromLiterature.size() - 1) {
					/**
					 * 自动加载下一页目录
					 */
					if (Constant.CATALOGGEXING_PAGE < Constant.CATALOGGEXING_TOTALPAGE) {// 总页数大于请求页数
						getDataFromNet_catalog_gexinghua(++Constant.CATALOGGEXING_PAGE);
					} else {
						Toast.makeText(ActAbsstactFlipping.this, "已经到最后一屏", Toast.LENGTH_SHORT)
								.show();
					}
				}
			}

			// Catalog pages load only while their flag is 0, so a loaded page keeps its content on
			// revisit; literature pages call differentWayLoadData on every visit, and a cached
			// code makes that a local read.
			if (fromwhichview.equals("mulu")) {
				if (Constant.isloads.get(currIndex) == 0) {
					differentWayLoadData();
					flag_zhiwangjie_load_success = 0;
				}
			} else {
				differentWayLoadData();
				if (Constant.isloadsLiteratures.get(currIndex) == 0) {
					flag_zhiwangjie_load_success = 0;
				}
			}

			// 把子View的内容赋值到当前View
			View currview;
			if (fromwhichview.equals("mulu")) {
				currview = Constant.cacheViews.get(currIndex);
			} else {
				currview = Constant.cacheViewsLiteratures.get(currIndex);
			}

			// The shared fields are re-bound to the new page's views so later clicks, results and
			// animations go to this page.
			mTextViewtitle = currview.findViewById(R.id.tv_wenzhangtitle);
			mTextViewAuthor = (TextView) currview
					.findViewById(R.id.tv_wenzhangauthor);
			mTextViewData = currview.findViewById(R.id.tv_chubanriqi);
			mTextViewFileSize = currview.findViewById(R.id.tv_filesize);
			mTextViewActicon = currview.findViewById(R.id.tv_acticon);
			mLayoutJiazai = (LinearLayout) currview
					.findViewById(R.id.layout_zhaiyaojiazaiyemian);
			mLayoutJiazaiShibai = (LinearLayout) currview
					.findViewById(R.id.layout_zhaiyaojiazaishibai);
			mLayoutLaiyuan = (LinearLayout) currview
					.findViewById(R.id.layout_laiyuan);
			mImageViewBack = (ImageView) currview
					.findViewById(R.id.iv_abstractback);
			mImageViewShare = (ImageView) currview
					.findViewById(R.id.iv_abstractshare);
			mImageViewHOme = (ImageView) currview
					.findViewById(R.id.iv_abstractbackhome);
			btnyuedu = currview.findViewById(R.id.btn_yuedu);
			mLayoutXiazai = (LinearLayout) currview
					.findViewById(R.id.layout_xiazai);
			btncollection = (ImageView) currview
					.findViewById(R.id.btn_collection);//收藏按钮
			mLayoutRelateLiterature = (LinearLayout) currview
					.findViewById(R.id.layout_zhiwangjie);
			
			mLayout_addzhiwangjie = (LinearLayout) currview
					.findViewById(R.id.layout_addzhiwangjie);
			mLayoutRelateLiteLoading = (LinearLayout) currview
					.findViewById(R.id.zhiwangjie_jiazai);
			loadingMoreData = (ImageView) currview
					.findViewById(R.id.loadingMoreData);
			// initMoreAnim runs after loadingMoreData is re-bound so loadMoreAnimation belongs to
			// this page.
			initMoreAnim();
			
			mImageViewFloder = (ImageView) currview
					.findViewById(R.id.iv_waichengzhiwangjie_shouqi);
			
			mScrollViewAbs = currview.findViewById(R.id.abs_scroll);
			mLayoutAbs = currview.findViewById(R.id.layout_abs);
			mLayoutTemp = currview.findViewById(R.id.layout_temp_view);//临时放动画
			loadingData = currview.findViewById(R.id.loadingData);//loading视图需要启动帧动画
			// initAnim runs after loadingData is re-bound so loadAnimation belongs to this page.
			initAnim();
			
			// 刷新当前页的收藏状态
			if (codeList.contains(wenxiancode)) {
				btncollection.setImageResource(R.drawable.shoucanghou);
			} else {
				btncollection.setImageResource(R.drawable.shoucangqian);
			}
			// 设置监听器
			btncollection.setOnClickListener(ActAbsstactFlipping.this);
			mImageViewBack.setOnClickListener(ActAbsstactFlipping.this);
			mImageViewShare.setOnClickListener(ActAbsstactFlipping.this);
			mLayoutJiazaiShibai.setOnClickListener(ActAbsstactFlipping.this);
			mLayoutLaiyuan.setOnClickListener(ActAbsstactFlipping.this);
			mImageViewHOme.setOnClickListener(ActAbsstactFlipping.this);
			btnyuedu.setOnClickListener(ActAbsstactFlipping.this);
			mLayoutXiazai.setOnClickListener(ActAbsstactFlipping.this);
			
			//相关知网节
			mLayoutRelateLiterature.setOnClickListener(ActAbsstactFlipping.this);
			
		}

	}

	/**
	 * 当前页未加载完成时禁止翻页
	 */
	private class TouchListener implements View.OnTouchListener {

		/**
		 * Returning true consumes the touch, so the pager cannot be swiped while the current
		 * page's load flag is 0; mHandler sets it to 1 once content is shown, and a failed load
		 * keeps it at 0 until a retry succeeds.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (fromwhichview.equals("mulu")) {
				if (Constant.isloads.get(currIndex) == 0) {
					return true;
				}
			} else {
				if (Constant.isloadsLiteratures.get(currIndex) == 0) {
					return true;
				}
			}
			return false;
		}

	}

	/**
	 * 相关知网节中的摘要链接
	 */
	public class MyClickListener implements View.OnClickListener {
		private String code;
		private String source;

		/**
		 * Holds the code and source type of one related item: its title opens the abstract in
		 * ActAbstract as a plain wenxian entry, and its source line opens the catalog.
		 */
		MyClickListener(String code, String source) {
			this.code = code;
			this.source = source;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_neicengzhiwangjie_title:
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("filename", code);
				bundle.putString("source", source);
				bundle.putString("wenxiantype", "wenxian");
				bundle.putString("fromwhere", "wenxian");
				intent.setClass(ActAbsstactFlipping.this, ActAbstract.class);
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.tv_neicengzhiwangjie_laiyuan:
				Intent intentcatalog = new Intent();
				Bundle bundlecatalog = new Bundle();
				// The first four characters of the item code serve as the catalog code, so the
				// code must have at least four characters.
				String laiyuancode = code.substring(0, 4);
				if (source.equals("期刊")) {
					bundlecatalog.putString("code", laiyuancode);
					bundlecatalog.putString("databasesource", source);
					bundlecatalog.putString("from", "academic");
					bundlecatalog.putString("basetype", "academicPeriodical");
				} else if (source.equals("报纸")) {
					bundlecatalog.putString("code", laiyuancode);
					bundlecatalog.putString("databasesource", source);
					bundlecatalog.putString("from", "newspaper");
					bundlecatalog.putString("basetype", "newspaper");
				}
				bundlecatalog.putString("issubscribed", "no");
				// 此标志是表明从摘要进入
				bundlecatalog.putString("fromact", "actzhaiyao");
				intentcatalog.putExtras(bundlecatalog);
				intentcatalog.setClass(ActAbsstactFlipping.this, C_Act_CataLog.class);
				startActivity(intentcatalog);
				break;
			}
		}

	}

	/**
	 * 请求知网节相关文献数据
	 */
	private void getDataOfRelateLiterature() {
		// Sends the current page's code; the reply reaches responseGetRelateLiteratureHandler.
		RequestParams paramsBaseList = new RequestParams();
		
		paramsBaseList.put("fn", wenxiancode);
		
		AsynchronousHttpClientUtil.get(Constant.GetZhiWangJie, paramsBaseList,
				responseGetRelateLiteratureHandler);

	}

	/**
	 * 来源名称转换为数据库代码
	 */
	private String getSourceDataBase(String sourcedata) {
		// Maps source names to lower-case database codes: null gives an empty string, while an
		// unlisted non-null name gives null.
		String sourcedb = null;
		if (sourcedata != null) {
			if ("期刊".equals(sourcedata)) {
				sourcedb = "cjfd";
			} else if ("博士".equals(sourcedata) || "硕士".equals(sourcedata)) {
				sourcedb = "cdmd";
			} else if ("会议".equals(sourcedata)) {
				sourcedb = "cpfd";
			} else if ("报纸".equals(sourcedata)) {
				sourcedb = "ccnd";
			}
		} else {
			sourcedb = "";
		}
		return sourcedb;
	}

	/**
	 * 知网节Handler
	 */
	AsyncHttpResponseHandler responseGetRelateLiteratureHandler = new TextAsyncHttpResponseHandler() {
		
		// Extracts and parses the JSON, then reports to mHandlerZhiwangJie by result size.
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);

			JsonParseTools jsonTools = new JsonParseTools();
			String json;
			// Keeps the text from the first "{" to the last "}", dropping anything wrapped around
			// the JSON, so "cb({...})" becomes "{...}"; the body must contain both braces or
			// substring throws.
			if (jsonStr != null) {
				json = jsonStr.substring(jsonStr.indexOf("{"),
						jsonStr.lastIndexOf("}") + 1);
				zhiwangjieinfos = jsonTools.parseCnkiJie(json);
			} else {
				zhiwangjieinfos = null;
			}

			// Message 0 means groups were found, 1 an empty list and 2 no result; a network
			// failure also sends 2.
			if (zhiwangjieinfos != null && zhiwangjieinfos.size() > 0) {
				mHandlerZhiwangJie.obtainMessage(0).sendToTarget();
			} else if (zhiwangjieinfos != null
					&& zhiwangjieinfos.size() == 0) {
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
	
	/**
	 * Adds one outer block per group to the current page's container, each holding at most five
	 * items, so a group of 8 shows its first 5. Empty and failed results both hide the spinner and
	 * show the same not-found notice.
	 */
	private Handler mHandlerZhiwangJie = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				//加载知网节成功
				flag_zhiwangjie_load_success = 1;
				
				for (int i = 0; i < zhiwangjieinfos.size(); i++) {
					
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT,
								LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
					
					
					mLayoutWaicengLiterature = (LinearLayout) LayoutInflater
							.from(getApplicationContext()).inflate(
									R.layout.layout_waiceng_zhiwangjie, null);
					TextView tv_waiceng_title = (TextView) mLayoutWaicengLiterature
							.findViewById(R.id.tv_waihcengzhiawngjie_title);
					ImageView iv_waiceng_bg = (ImageView) mLayoutWaicengLiterature
							.findViewById(R.id.iv_waiceng_title_bg);
					tv_waiceng_title.setText(zhiwangjieinfos.get(i)
							.getName());
					if(fromwhere.equals("academic")){
						iv_waiceng_bg.setBackgroundResource(R.drawable.qikan_btn_bg);
					}else if(fromwhere.equals("magazine")){
						iv_waiceng_bg.setBackgroundResource(R.drawable.dazhongzazhi_btn_bg);
					}else if(fromwhere.equals("newspaper")){
						iv_waiceng_bg.setBackgroundResource(R.drawable.newspaper_btn_bg);
					}else if(fromwhere.equals("phonepaper")){
						iv_waiceng_bg.setBackgroundResource(R.drawable.phonepaper_btn_bg);
					}else if(fromwhere.equals("gexinghua")){
						iv_waiceng_bg.setBackgroundResource(R.drawable.gexinghua_btn_bg);
					}else{
						iv_waiceng_bg.setBackgroundResource(R.drawable.wenxian_btn_bg);
						
					}
					
					LinearLayout layout = (LinearLayout) mLayoutWaicengLiterature
							.findViewById(R.id.layout_waicengzhiwangjie_clickarea);
					List<ZhiwangJieInfoItem> iteminfos = zhiwangjieinfos.get(i).getInfoItems();

					int size = 0;
					
					if(iteminfos.size() > 5){
						size = 5;
					}else{
						size = iteminfos.size();
					}
					
					for (int j = 0; j <size; j++) {
						LinearLayout.LayoutParams itemparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.FILL_PARENT,
								LinearLayout.LayoutParams.FILL_PARENT, 1.0f);
						mLayoutNeicengLiterature = (LinearLayout) LayoutInflater
									.from(getApplicationContext()).inflate(
											R.layout.layout_neiceng_zhiwangjie, null);
						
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
						String laiyuan = wenxianlaiyuan + "  " + period;
						
						tv_wenxianlaiyuan.setText(laiyuan);
						// Only journal and newspaper items get a clickable, coloured source line.
						if (wenxiantype.equals("期刊")||wenxiantype.equals("报纸")) {
							tv_wenxianlaiyuan.setClickable(true);
							tv_wenxianlaiyuan.setTextColor(getResources().getColor(
									R.color.laiyuancolor));
							tv_wenxianlaiyuan.setOnClickListener(new MyClickListener(
									wenxiancode, wenxiantype));
						} else {
							tv_wenxianlaiyuan.setClickable(false);
							tv_wenxianlaiyuan.setTextColor(getResources().getColor(
									R.color.black));
						}
						tv_title.setOnClickListener(new MyClickListener(
								wenxiancode, wenxiantype));
						// The last item of each group has the child at index 2 of its inflated
						// layout removed.
						if(j == size - 1){
							mLayoutNeicengLiterature.removeViewAt(2);
						}
						mLayoutWaicengLiterature.addView(mLayoutNeicengLiterature, itemparams);
					
					}
					mLayout_addzhiwangjie.addView(mLayoutWaicengLiterature, params);

				}
				mLayoutRelateLiteLoading.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				break;
			case 1:
				mLayoutRelateLiteLoading.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				
				Toast.makeText(getApplicationContext(), "对不起，没有找到相关文献",
						2000).show();

				break;
			case 2:
				mLayoutRelateLiteLoading.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				
				Toast.makeText(getApplicationContext(), "对不起，没有找到相关文献",
						2000).show();
				break;
			}
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back is handled on its first down event only, returning the current position like the
		// back button; repeats and other keys get the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				Intent posintent = new Intent();
				posintent.putExtra("position", currIndex);
				setResult(RESULT_CANCELED, posintent);
				mViewPager.removeAllViews();
				finish();
				result = true;
			} else {
				result = super.onKeyDown(keyCode, event);
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onResume() {
		// Sizes for the three font styles in points: small 18 and 12, middle 20 and 13, big 22 and
		// 14; an unknown style keeps the earlier values. They apply to pages rendered after this
		// runs.
		String fontStyle = preferences.getString("FontStyle", "middle");

		// 正则之前，设置字体大小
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

		super.onResume();
	}

	private boolean checkLoginStatus() {
		// Login needs both the stored UID and user name and an active network.
		String UId = preferences.getString("LoginUID", null);
		String UserName = preferences.getString("LoginUserName", null);
		return UId != null && UserName != null && checkNet();
	}

	/**
	 * 检测网络是否联通，包括WAP和NET
	 * 
	 * @return
	 */
	private boolean checkNet() {
		// Connected when an active network exists and reports itself available.
		ConnectivityManager cmanager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo info = cmanager.getActiveNetworkInfo();// 获取网络状态信息

		return info != null && info.isAvailable();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels pending requests started with this context, then clears the response handler
		// fields.
		AsynchronousHttpClientUtil.cancelRequest(this, true);
		responseCataLogFromNetHandler = null;
		responseCatalogGexinghuaHandler = null;
		responseGetAbstractsHandler = null;
		responseGetRelateLiteratureHandler = null;
		responseSearchLiteratueHandler = null;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops whichever spinners are still running while the activity is not in front.
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
		if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
			loadMoreAnimation.stop();
		}
	}
}
