/*
 * Shows the table of contents of one journal, magazine, newspaper or related-article issue, with a
 * cover page in front for journals and magazines. initData reads the intent extras and resets the
 * shared caches, setupViews builds the pages, and then a base-info request runs. Its reply goes
 * through mHandlerFengmian, which chooses year, month and period and requests the first catalog
 * page; that reply goes through mHandler, which fills the cover and the list. Scrolling to the
 * footer requests further pages through loadingMoreHandler. The article list, the cached abstract
 * views and their load flags are static fields of Constant, kept index-aligned and read by the
 * abstract screen started on item click.
 */
package com.drarorel.client.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.CatalogAdapter;
import com.drarorel.client.agricultural.adapter.AgriCatalogViewPagerAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.DashedLineView;
import com.drarorel.client.defineview.DashedLineViewHengxiang;
import com.drarorel.client.entity.AllBaseInfo;
import com.drarorel.client.entity.CataLogInfo;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.WenzhangInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.ImageLoaderTools;
import com.drarorel.client.utils.IsReadedUtil;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.LineNumUtil;
import com.drarorel.client.utils.LogUtil;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 覆盖学术期刊，大众杂志等目录检索结果页
 */
public class C_Act_CataLog extends ActBaseAct implements View.OnClickListener,
		AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
	
	/**
	 * First catalog page requested; it is copied into Constant.CATALOG_PAGE, and from then on that
	 * shared counter, not this field, drives paging.
	 */
	private int page = 1;
	/**
	 * Number of articles asked for per catalog request.
	 */
	private int pagesize = 10;
	/**
	 * Page count reported by the first catalog reply; it decides whether the footer is added and
	 * when it is removed.
	 */
	private int totalpage;
	private DbOpration database;
	private ImageView iv_splite_line;
	private FrameLayout mLayoutJiaZai;
	private ImageLoaderTools imageLoaderTools;
	private List<LauncherInfo> launcherList;
	/**
	 * Codes of the entries already in the local subscription table, used only to decide whether
	 * the add button shows.
	 */
	private List<String> codeList;
	private AnimationDrawable loadAnimation;
	private AnimationDrawable loadMoreAnimation;
	private ImageView loadingData;
	private ImageView loadingMoreData;
	/**
	 * Read from the "isShowing" extra, default true; when false, back and the back icon open
	 * ActMain before finishing.
	 */
	private boolean isShowingOnScreen;
	/**
	 * year, month and period start as extras and are overwritten once base info arrives, before
	 * the catalog request uses them.
	 */
	private String code, fromwhere, fromact, baseinfotype, issubscribled, year, month, period;
	/**
	 * databasesourceCode is derived from the Chinese source label in initData and sent as the
	 * "database" request parameter.
	 */
	private String databasesource, databasesourceCode;
	private List<Object> wenzhangList;
	private List<Object> newWenzhangList;
	private Map<String, Object> paramsList;
	private Map<String, Object> paramsBaseList;
	private ImageView mImageViewBack;
	private ImageView mImageViewHomeBack;
	private TextView mTextViewTitle;
	private ListView mListViewMuLu;
	private ImageView mImageViewAdd;
	private ImageView mImageViewShare;
	private ImageView mImageViewWangqi;
	private TextView mTextViewKongbai;
	private TextView mTextViewZhongjiantitle;
	private TextView mTextViewPeriod;
	private TextView mTextViewPonsors;
	private TextView mteTextViewPeriodName;
	private TextView mTextViewCBD;
	private TextView mTextViewRiqi;
	private ImageView mImageViewSeKuai;
	private ImageView mimaImageViewFengmian;
	private DashedLineView verLine;
	private DashedLineViewHengxiang horLine;
	private LinearLayout mLayoutNoData;
	private LayoutInflater inflater;
	private LinearLayout list_footer;
	/**
	 * Index of the last visible list row, updated in onScroll and compared with the adapter count
	 * to detect the footer.
	 */
	private int visibleLastIndex = 0;
	private AllBaseInfo baseInfo;
	private CataLogInfo catalogInfo;
	/**
	 * True when an older issue was chosen through the year and period extras rather than the
	 * latest issue.
	 */
	private boolean iswangqi = false;
	private CatalogAdapter catalogAdapter;
	private LinearLayout mLayoutTitle;
	private LinearLayout mLayoutBiaotiKuang;
	private LinearLayout mLayoutFengMian;
	private LinearLayout mLayoutList;
	private LinearLayout mLayoutJiaZaiShibai;
	private LinearLayout mLayoutFengmiandianji;
	private ViewPager mViewPager;
	private AgriCatalogViewPagerAdapter catalogViewPagerAdapter;
	private SharedPreferences isloadedPic;
	private Button mButtonWangqi;
	private int offset = 0;
	/**
	 * Index of the last selected ViewPager page, updated on every page change.
	 */
	private int currIndex = 0;
	/**
	 * Article position handed back by the abstract screen, used in onResume to restore the list
	 * position.
	 */
	private int currentPosition;
	private List<View> views;
	private HttpTools httpTools;
	private String jsonStr;
	private JsonParseTools jsonTools;
	private Bitmap bitmap;
	/**
	 * From the "loadPic" preference, default true; when false getPic is skipped and the cover
	 * keeps its layout image.
	 */
	private boolean isload;
	private int bmpW;
	private int flag = 0;
	private boolean isFocusFirst = true;//判断窗口是否加载焦点，以便在播放动画时能够确保此时当前窗口获取焦点
	

	/**
	 * The loading animation is started here instead of in onCreate so that the window already has
	 * focus when it runs.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {//获得焦点后播放动画
			if (isFocusFirst) {	
				loadAnimation.start();
			}
		}
		// Cleared on the first call whatever hasFocus is, so later focus changes never restart the
		// animation.
		isFocusFirst = false;
	}

	/**
	 * Needs database, code and fromwhere, so initData must run first; it builds the title bar, the
	 * state layouts, the cover and list pages, and wires the listeners.
	 */
	private void setupViews() {
		inflater = LayoutInflater.from(this);
		// The footer is inflated detached and only attached to the list when the catalog has more
		// than one page.
		list_footer = (LinearLayout) inflater.inflate(R.layout.list_footer,
				null);
		loadingMoreData = (ImageView) list_footer
				.findViewById(R.id.loadingMoreData);
		initMoreAnim();

		mLayoutBiaotiKuang = (LinearLayout) this
				.findViewById(R.id.c_model_1_layouttitle);
		mLayoutTitle = (LinearLayout) mLayoutBiaotiKuang
				.findViewById(R.id.layout_catelogtitle);
		iv_splite_line = (ImageView) mLayoutBiaotiKuang
				.findViewById(R.id.iv_splite_line);
		mTextViewKongbai = (TextView) mLayoutBiaotiKuang
				.findViewById(R.id.tv_kongbai);
		mImageViewBack = (ImageView) mLayoutBiaotiKuang
				.findViewById(R.id.iv_catelogback);
		mImageViewHomeBack = (ImageView) mLayoutBiaotiKuang
				.findViewById(R.id.iv_catelogbackhome);
		mImageViewWangqi = (ImageView) mLayoutBiaotiKuang
				.findViewById(R.id.iv_catelogpast);
		mImageViewAdd = (ImageView) mLayoutBiaotiKuang
				.findViewById(R.id.iv_catelogadd);
		mImageViewShare = (ImageView) mLayoutBiaotiKuang
				.findViewById(R.id.iv_catelogshare);
		mLayoutJiaZai = (FrameLayout) this
				.findViewById(R.id.c_layout_mulujiazaiyemian);
		// The loading overlay shows from the start; the handlers hide it on success, failure or no
		// data.
		mLayoutJiaZai.setVisibility(View.VISIBLE);
		mLayoutJiaZaiShibai = (LinearLayout) this
				.findViewById(R.id.c_layout_mulujiazaishibai);
		mLayoutNoData = (LinearLayout) this
				.findViewById(R.id.c_layout_mulujiazainodata);
		// The failure layout is clickable so a tap retries the whole load from base info.
		mLayoutJiaZaiShibai.setOnClickListener(this);

		// Cover and list pages are inflated without a parent because the ViewPager adapter places
		// them.
		mLayoutFengMian = (LinearLayout) inflater.inflate(
				R.layout.c_layout_fengmian, null);
		mTextViewZhongjiantitle = (TextView) mLayoutFengMian
				.findViewById(R.id.tv_catelogzhongjiantitle);
		mTextViewPeriod = (TextView) mLayoutFengMian
				.findViewById(R.id.tv_catelogdate);
		mTextViewPonsors = (TextView) mLayoutFengMian
				.findViewById(R.id.tv_catelogzhubanfang);
		mteTextViewPeriodName = (TextView) mLayoutFengMian
				.findViewById(R.id.tv_catelogzhouqi);
		mTextViewCBD = (TextView) mLayoutFengMian
				.findViewById(R.id.tv_catelogchubandi);
		mimaImageViewFengmian = (ImageView) mLayoutFengMian
				.findViewById(R.id.fengmianimg);
		mLayoutFengmiandianji = (LinearLayout) mLayoutFengMian
				.findViewById(R.id.layout_fengmiandianjiquyu);
		verLine = (DashedLineView) mLayoutFengMian
				.findViewById(R.id.line_shuxiang);
		horLine = (DashedLineViewHengxiang) mLayoutFengMian
				.findViewById(R.id.line_hengxiang);
		mImageViewSeKuai = (ImageView) mLayoutFengMian
				.findViewById(R.id.iv_fengmiansekuai);

		mLayoutList = (LinearLayout) inflater.inflate(
				R.layout.c_layout_cataloglist, null);
		mTextViewRiqi = (TextView) mLayoutList
				.findViewById(R.id.tv_c_catalogriqi);
		mListViewMuLu = (ListView) mLayoutList
				.findViewById(R.id.list_mulu);
		mTextViewTitle = (TextView) mLayoutList
				.findViewById(R.id.tv_title_catelog);

		// The subscription codes are collected so the add button can be hidden when this code is
		// already stored.
		this.launcherList = database.getLauncher();
		this.codeList = new ArrayList<String>();
		for (int i = 0; i < this.launcherList.size(); i++) {
			this.codeList.add(this.launcherList.get(i)
					.getCode());
		}
		//状态初始化时，若当前订阅列表有此期刊则隐藏订阅按钮
		if(this.codeList.contains(code)){
			LogUtil.show(LineNumUtil.getLineInfo(new Throwable()
			.getStackTrace()[0])+"zhixingle");
			mImageViewAdd.setVisibility(View.GONE);
		}else{
			mImageViewAdd.setVisibility(View.VISIBLE);
		}
		
		if (fromwhere.equals("academic")) {//学术期刊标题色块
			// Constant.LINE_TYPE is set only for academic and magazine; other sources leave
			// whatever value it had.
			Constant.LINE_TYPE = 1;
			mImageViewSeKuai.setBackgroundResource(R.color.qikan_sekuai);
			mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
			iv_splite_line
					.setBackgroundResource(R.drawable.bg_qikan_title_line);
		} else if (fromwhere.equals("magazine")) {//大众杂志标题色块
			Constant.LINE_TYPE = 2;
			mImageViewSeKuai.setBackgroundResource(R.color.zazhi_sekuai);
			mLayoutTitle.setBackgroundResource(R.drawable.bg_maga_title);
			iv_splite_line
					.setBackgroundResource(R.drawable.bg_maga_title_line);
		} else if (fromwhere.equals("newspaper")) {//重要报纸标题色块
			mLayoutTitle
					.setBackgroundResource(R.drawable.bg_newspaper_title);
			iv_splite_line
					.setBackgroundResource(R.drawable.bg_newspaper_title_line);
		}else if(fromwhere.equals("wenxian")){//相关文章标题色块
			mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
			iv_splite_line
			.setBackgroundResource(R.drawable.bg_qikan_title_line);
		}
		mViewPager = this.findViewById(R.id.pager_catalog);
		this.views = new ArrayList<View>();
		
		// Journals and magazines get the cover at index 0 and the list at index 1; other sources
		// get only the list at index 0.
		if (fromwhere.equals("academic") || fromwhere.equals("magazine")) {
			views.add(mLayoutFengMian);
			views.add(mLayoutList);
		} else {
			views.add(mLayoutList);
		}

		catalogViewPagerAdapter = new AgriCatalogViewPagerAdapter(views);
		mViewPager.setAdapter(catalogViewPagerAdapter);
		mViewPager.setCurrentItem(0);
		mViewPager.setOnPageChangeListener(new PageChangeListeren());

		mImageViewHomeBack.setOnClickListener(this);
		mImageViewAdd.setOnClickListener(this);
		mImageViewShare.setOnClickListener(this);
		mImageViewWangqi.setOnClickListener(this);
		mImageViewBack.setOnClickListener(this);
		mListViewMuLu.setOnScrollListener(this);
		mListViewMuLu.setOnItemClickListener(this);
		// Tapping the cover image moves the pager to the list page.
		mimaImageViewFengmian.setOnClickListener(this);
	}

	/**
	 * Must run before anything starts or stops loadAnimation; initData calls it before the field
	 * is used.
	 */
	private void initAnim() {
		this.loadingData = this.findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		this.loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}
	
	/**
	 * Same spinner drawable as the main loader, shown in the footer while a further page loads.
	 */
	private void initMoreAnim() {
		loadingMoreData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		this.loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
	}
	
	/**
	 * Resets shared caches, sets up helpers and reads the extras that describe which issue to
	 * show.
	 */
	private void initData(Intent intent) {
		// The shared caches are emptied so that articles, views and flags from an earlier catalog
		// do not mix with this one.
		Constant.reInitCacheData();
		Constant.LOADPICTYPE = 2;
		Constant.cacheViews.clear();
		Constant.isloads.clear();
		IsReadedUtil readedUtil = new IsReadedUtil(C_Act_CataLog.this);
		// Codes from IsReadedUtil are added to the shared cacheCodes list.
		Constant.cacheCodes.addAll(readedUtil.getCodes());
		initAnim();
		isloadedPic = getSharedPreferences("loadPic", Context.MODE_PRIVATE);
		isload = isloadedPic.getBoolean("isload", true);
		imageLoaderTools = new ImageLoaderTools(this);
		database = new DbOpration(this);

		Bundle bundle = new Bundle();
		// The new Bundle is replaced at once by the intent's extras.
		bundle = intent.getExtras();
		this.isShowingOnScreen = bundle.getBoolean("isShowing", true);
		this.code = bundle.getString("code");
		Constant.CATALOG_CODE = code;
		this.baseinfotype = bundle.getString("basetype");
		this.databasesource = bundle.getString("databasesource");
		// Example: "学术期刊" contains "期刊" and maps to CJFD, "博士" or "硕士" map to CDMD; an unmatched
		// label leaves the previous code, null on the first run.
		if(databasesource.contains("期刊")){
			databasesourceCode = "CJFD";
		}else if(databasesource.equals("博士")||databasesource.equals("硕士")){
			databasesourceCode = "CDMD";
		}else if(databasesource.equals("会议")){
			databasesourceCode = "CPFD";
		}else if(databasesource.equals("报纸")){
			databasesourceCode = "CCND";
		}
		Constant.CATALOG_DATABASE = databasesourceCode;
		
		this.fromwhere = bundle.getString("from");
		this.fromact = bundle.getString("fromact");
		// An empty bundle gives false and nulls here; a missing key with a non-empty bundle also
		// yields false or null.
		this.iswangqi = bundle.isEmpty() ? false : bundle.getBoolean("iswangqi");
		this.issubscribled = bundle.getString("issubscribed");
		this.year = bundle.isEmpty() ? null : bundle.getString("year");
		this.month = bundle.isEmpty() ? null : bundle.getString("month");
		this.period = bundle.isEmpty() ? null : bundle.getString("period");

	}

	/**
	 * Requests the base info for this code and type; the reply is handled by responseHandler.
	 */
	private void getBaseInfoFromNet() {
		RequestParams params = new RequestParams();

		params.put("code", this.code);
		params.put("type", this.baseinfotype);
		AsynchronousHttpClientUtil.get(Constant.BASEURL_BASEINFO, params,
				responseHandler);

	}

	// 网络获取目录
	private void getCataLogFromNet(int page, String year, String period,AsyncHttpResponseHandler responsehandler) {
		// Serves both the first page and later pages, told apart by the handler passed in; month
		// always comes from the field while year and period are arguments.
		RequestParams paramsList = new RequestParams();
		
		paramsList.put("code", this.code);
		paramsList.put("year", year);
		paramsList.put("month", this.month);
		paramsList.put("period", period);
		paramsList.put("page", String.valueOf(page));
		paramsList.put("pagesize", String.valueOf(pagesize));
		paramsList.put("database", this.databasesourceCode);
		AsynchronousHttpClientUtil.get(Constant.BASEURL_CATELOG, paramsList,
				responsehandler);
	}

	/**
	 * Builds the cover URL as base + code + "/" + code + year + period + ".jpg"; code "ABCD", year
	 * "2013", period "05" give ".../ABCD/ABCD201305.jpg".
	 */
	private void getPic() {
		ConnectivityManager mConnectivity = (ConnectivityManager) this.getApplicationContext()
				.getSystemService(
				Context.CONNECTIVITY_SERVICE);
		mConnectivity.getActiveNetworkInfo();
		// 判断3G网络
		// 无移动网络的设备上 getNetworkInfo 返回 null
		NetworkInfo mobiNetInfo = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A device without a mobile network gets null here and counts as not on mobile data.
		boolean threeG = mobiNetInfo != null && mobiNetInfo.isConnectedOrConnecting();
		String picpath = null;
		// Older issues use the chosen year and period, latest issues the latest year and period
		// from base info.
		if (this.iswangqi) {
			if (threeG) {
				picpath = Constant.URL_LAODOLDPERIODPIC
						+ this.baseInfo.getCode() + "/"
						+ this.baseInfo.getCode() + this.year + this.period
						+ ".jpg";
			} else {
				picpath = Constant.URL_LAODPIC + this.baseInfo.getCode() + "/"
						+ this.baseInfo.getCode() + this.year + this.period
						+ ".jpg";
			}

		} else {
			// With no base info the path stays null.
			if (this.baseInfo != null) {
				if (threeG) {
					picpath = Constant.URL_LAODOLDPERIODPIC
							+ this.baseInfo.getCode() + "/"
							+ this.baseInfo.getCode()
							+ this.baseInfo.getLastestyear()
							+ this.baseInfo.getLastestperiod() + ".jpg";
				} else {
					picpath = Constant.URL_LAODPIC + this.baseInfo.getCode()
							+ "/" + this.baseInfo.getCode()
							+ this.baseInfo.getLastestyear()
							+ this.baseInfo.getLastestperiod() + ".jpg";
				}

			}

		}

		// The view's tag records the path just requested.
		mimaImageViewFengmian.setTag(picpath);
		LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+picpath);
		// The returned bitmap is shown at once, or the default cover when it is null; the callback
		// sets the view again with the bitmap it receives, or the default when that is null.
		bitmap = imageLoaderTools.imageLoad(picpath,
				new ImageLoaderTools.Callback() {

					@Override
					public void imageloaded(String picPath, Bitmap bitmap) {
						if (bitmap == null) {
							mimaImageViewFengmian
									.setImageResource(R.drawable.fengmianmoren);//设置默认封面
						} else {
							mimaImageViewFengmian.setImageBitmap(bitmap);
						}
					}
				});
		
		if (bitmap == null) {
			mimaImageViewFengmian.setImageResource(R.drawable.fengmianmoren);
		} else {
			mimaImageViewFengmian.setImageBitmap(bitmap);
		}

	}

	/**
	 * Parses base info; for an older issue the latest year and period are replaced by the chosen
	 * ones, so later code that reads them shows the chosen issue.
	 */
	AsyncHttpResponseHandler responseHandler = new TextAsyncHttpResponseHandler() {
		public void onSuccess(String jsonstr) {
			super.onSuccess(jsonstr);
			jsonTools = new JsonParseTools();
			baseInfo = jsonTools.getBaseInfo(jsonstr);
			if (C_Act_CataLog.this.iswangqi && baseInfo != null) {
				baseInfo.setLastestyear(year);
				baseInfo.setLastestperiod(period);
			}

			if (baseInfo != null) {
				// Message 1 continues to the catalog request, message 2 shows the failure layout.
				mHandlerFengmian.obtainMessage(1).sendToTarget();
			} else {
				mHandlerFengmian.obtainMessage(2).sendToTarget();
			}
		}
	};

	/**
	 * A no-argument Handler created as a field during activity construction on the main thread, so
	 * its messages run on that thread where views may be touched.
	 */
	private Handler mHandlerFengmian = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// A parsed reply that carries the "not found" error text shows the no-data layout and
			// makes no catalog request.
			case 1:
				
				//数据加载完毕后，判断数据的有无，有数据直接加载数据，没有则加载无数据页面
				if (C_Act_CataLog.this.baseInfo.getErrormsg().equals("所要请求的信息不存在")) {
				
					C_Act_CataLog.this.loadAnimation.stop();
					C_Act_CataLog.this.mLayoutJiaZai
							.setVisibility(View.GONE);
					C_Act_CataLog.this.mLayoutJiaZaiShibai
							.setVisibility(View.GONE);
					C_Act_CataLog.this.mLayoutNoData
							.setVisibility(View.VISIBLE);

				} else {
						// Picks year, month and period for the catalog request from the extras for
						// older issues and from base info for the latest one.
						if (iswangqi) {
							if (C_Act_CataLog.this.fromwhere
									.equals("newspaper")) {

								mTextViewRiqi.setText(getIntent().getStringExtra("period"));
								// Newspaper periods are dates split on '-', so "2013-05-20" gives
								// year "2013", month "05" and period "20". The value needs at
								// least three parts. The date is read from the intent, because a
								// retry comes here again after period was cut to the day.
								String[] perStrs = getIntent().getStringExtra("period").split("-");
								year = perStrs[0];
								month = perStrs[1];
								period = perStrs[2];
							} else {
								// For non-newspaper older issues year and period stay as read from
								// the extras.
								mTextViewRiqi.setText(year + "年" + period//过刊加载期别信息
										+ "期");
							}
						} else {
							if (C_Act_CataLog.this.fromwhere
									.equals("newspaper")) {

								// Latest newspaper: the latest period is a dash-separated date,
								// split the same way as the older-issue case into year, month and
								// day.
								mTextViewRiqi.setText(baseInfo.getLastestyear());
								String[] perStrs = baseInfo.getLastestperiod().split("-");
								year = perStrs[0];
								month = perStrs[1];
								period = perStrs[2];
							} else {
								// Journals and magazines take year and period from base info;
								// month keeps its extra value.
								year = baseInfo.getLastestyear();
								period = baseInfo.getLastestperiod();
								mTextViewRiqi.setText(baseInfo.getLastestyear()//其他文献显示出版日期
										+ "年" + baseInfo.getLastestperiod() + "期");
							}
						}
					
					// Request state is copied into shared statics; CATALOG_PAGE becomes the
					// counter that onScrollStateChanged increments for later pages.
					Constant.CATALOG_YEAR = year;
					Constant.CATALOG_MONTH = month;
					Constant.CATALOG_PERIOD = period;
					Constant.CATALOG_PAGE = page;
					Constant.CATALOG_PAGESIZE = pagesize;
					
					getCataLogFromNet(page, year, period, responseCatalogHandler);//加载目录数据
				}

				break;
			// Base info could not be parsed: the loader stops and the retry layout shows.
			case 2:
				C_Act_CataLog.this.loadAnimation.stop();
				C_Act_CataLog.this.mLayoutJiaZai.setVisibility(View.GONE);
				C_Act_CataLog.this.mLayoutJiaZaiShibai
						.setVisibility(View.VISIBLE);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Posts the parsed catalog to mHandler as message 1, or message 2 when parsing failed.
	 */
	AsyncHttpResponseHandler responseCatalogHandler = new TextAsyncHttpResponseHandler() {
		public void onSuccess(String result) {
			super.onSuccess(result);

			jsonTools = new JsonParseTools();
			CataLogInfo info = jsonTools.getCatalog(result);
			
			Message msg = new Message();
			if (info != null) {
				msg.obj = info;
				msg.what = 1;
			} else {
				msg.what = 2;
			}
			mHandler.sendMessage(msg);
		}
	};

	/**
	 * Message 1 fills the cover and the first page, 2 shows the failure layout, 3 appends a
	 * further page.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {

			case 1:
				// Only journals and magazines have a cover page, so only they get the cover fields
				// and image.
				if (C_Act_CataLog.this.fromwhere.equals("academic")
						|| C_Act_CataLog.this.fromwhere.equals("magazine")) {

					if (C_Act_CataLog.this.iswangqi) {
						if (C_Act_CataLog.this.isload) {
							getPic();
						}
						// The older-issue branch reads year and period from the fields, which
						// responseHandler also wrote into base info, so both branches show the
						// same issue text.
						mTextViewPeriod.setText(C_Act_CataLog.this.year + "年"
								+ C_Act_CataLog.this.period + "期");
						mTextViewPonsors.setText("主办:  "
								+ baseInfo.getSponsors());
						mteTextViewPeriodName.setText("周期:  "
								+ baseInfo.getPeriodname());
						mTextViewCBD.setText("出版地:  "
								+ baseInfo.getCbd());
						mTextViewZhongjiantitle.setText(baseInfo.getName());
					} else {
						if (C_Act_CataLog.this.isload) {
							getPic();
						}
						mTextViewPeriod.setText(baseInfo.getLastestyear()
								+ "年" + baseInfo.getLastestperiod() + "期");
						mTextViewPonsors.setText("主办:  "
								+ baseInfo.getSponsors());
						mteTextViewPeriodName.setText("周期:  "
								+ baseInfo.getPeriodname());
						mTextViewCBD.setText("出版地:  "
								+ baseInfo.getCbd());
						mTextViewZhongjiantitle.setText(baseInfo.getName());
					}
				} 
					// The list page title is set for every source.
					mTextViewTitle.setText(baseInfo.getName());
					catalogInfo = (CataLogInfo) msg.obj;
					wenzhangList = catalogInfo.getWenzhanglist();
					
					// Adds the page to the shared list, then one fresh abstract view and one 0
					// flag per entry of the whole list; because initData emptied it, 10 articles
					// give 10 views and 10 flags.
					if(wenzhangList != null && wenzhangList.size() != 0){
						Constant.dataFromCataLog.addAll(wenzhangList);
						int datasize = Constant.dataFromCataLog.size();
						for (int i = 0; i < datasize; i++) {
							View initview = LayoutInflater.from(C_Act_CataLog.this).inflate(R.layout.layout_abstract, null);
							Constant.cacheViews.add(initview);
							Constant.isloads.add(0);
						}
					}
					
					// An empty list shows the no-data layout; a null list shows neither the rows
					// nor that layout.
					if(wenzhangList != null && wenzhangList.size() == 0){
						mLayoutNoData.setVisibility(View.VISIBLE);
					}
					
					totalpage = catalogInfo.getTotalpage();
					Constant.CATALOG_TOTALPAGE = totalpage;
					// The footer is added before setAdapter below, which older platform versions
					// require for footers.
					if(totalpage > 1){
						mListViewMuLu.addFooterView(list_footer);
					}

					// The adapter is backed by the shared list, so appended pages show after
					// notifyDataSetChanged without a new adapter.
					catalogAdapter = new CatalogAdapter(C_Act_CataLog.this,
							Constant.dataFromCataLog);
				mListViewMuLu.setAdapter(catalogAdapter);
				loadAnimation.stop();
				mLayoutJiaZai.setVisibility(View.GONE);
				mLayoutJiaZaiShibai.setVisibility(View.GONE);
				break;
				
			// Also reached when a further page comes back empty or unparsed, which shows the
			// failure layout over the list.
			case 2:
				loadAnimation.stop();
				mLayoutJiaZai.setVisibility(View.GONE);
				mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
				break;
			// Appends the new page and adds views and flags only for the new entries, so 10
			// existing plus 10 new gives 20 in each of the three lists.
			case 3:
				Constant.dataFromCataLog.addAll(newWenzhangList);
				int newsize = newWenzhangList.size();
				for (int i = 0; i < newsize; i++) {
					View initview = LayoutInflater.from(C_Act_CataLog.this).inflate(R.layout.layout_abstract, null);
					Constant.cacheViews.add(initview);
					Constant.isloads.add(0);
				}
				catalogAdapter.notifyDataSetChanged();
				// The footer is hidden but stays attached; it is removed only when the last page
				// is reached.
				list_footer.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				break;
			default:
				break;
			}
		}

	};

	// 加载更多数据
	AsyncHttpResponseHandler loadingMoreHandler = new TextAsyncHttpResponseHandler() {
		// Keeps the new page in newWenzhangList for mHandler case 3 to read; a null or empty page
		// becomes message 2.
		public void onSuccess(String result) {
			super.onSuccess(result);
			jsonTools = new JsonParseTools();
			CataLogInfo info = jsonTools.getCatalog(result);//解析json
			newWenzhangList = info != null ? info.getWenzhanglist() : null;
			Message msg = new Message();
			//加载更多数据后，数据填充前判断数据合法性
			if(newWenzhangList != null && newWenzhangList.size()>0){
				msg.what = 3;
			}else{
				msg.what = 2;
			}
			mHandler.sendMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_layout_catalog);
		// Constant.PicName is cleared before the new catalog loads.
		Constant.PicName = null;
		// initData before setupViews, because setupViews uses the database, code and source set
		// there.
		initData(this.getIntent());
		this.setupViews();
		// Without a network the request is skipped and the retry layout shows at once.
		if (NetWorkAlive.haveInternet(this)) {
			getBaseInfoFromNet();
		} else {
			loadAnimation.stop();
			mLayoutJiaZai.setVisibility(View.GONE);
			mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Runs when a new intent reaches the existing instance; it rebuilds the state and pages and
	 * loads the new issue.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent must be stored, because the newspaper branch of mHandlerFengmian reads
		// its period through getIntent().
		this.setIntent(intent);
		Constant.LOADPICTYPE = 2;
		IsReadedUtil readedUtil = new IsReadedUtil(C_Act_CataLog.this);
		Constant.cacheCodes.addAll(readedUtil.getCodes());
		isloadedPic = getSharedPreferences("loadPic", Context.MODE_PRIVATE);
		isload = isloadedPic.getBoolean("isload", true);
		imageLoaderTools = new ImageLoaderTools(this);
		database = new DbOpration(this);
		
		initData(intent);
		this.setupViews();
		if (NetWorkAlive.haveInternet(this)) {
			getBaseInfoFromNet();
		} else {
			mLayoutJiaZai.setVisibility(View.GONE);
			mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * catalogAdapter is null until the first page arrives, so this only acts when coming back to a
	 * filled list, such as after the abstract screen.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (catalogAdapter != null) {
			// On the last page the footer is removed and the end-of-data toast shown.
			if (Constant.CATALOG_PAGE == totalpage) {
				mListViewMuLu.removeFooterView(list_footer);
				Toast.makeText(this, "数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
			}
			// 返回列表时重置摘要视图的加载状态
			Collections.replaceAll(Constant.isloads, 1, 0);
			catalogAdapter.notifyDataSetChanged();
			// Positions 0 and 1 are used as is, larger ones are moved back a row, so 5 selects row
			// 4.
			if (currentPosition <= 1) {
				mListViewMuLu.setSelection(currentPosition);
			} else {
				mListViewMuLu.setSelection(currentPosition - 1);
			}
		}
	}

	/**
	 * On each page change builds a horizontal translation from the previous tab position to the
	 * selected one, then records the new index.
	 */
	public class PageChangeListeren implements ViewPager.OnPageChangeListener {

		// 页卡1 -> 页卡2 偏移量
		int one = offset * 2 + bmpW;
		/**
		 * With offset 10 and bmpW 100, one is 120 and two is 240.
		 */
		int two = one * 2;// 页卡1 -> 页卡3 偏移量

		@Override
		public void onPageScrollStateChanged(int state) {

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// animation stays null when the previous and selected index are the same.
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
			default:
				break;

			}
			// Recorded whatever the position, so the next change starts from here.
			currIndex = position;
		}

	}

	// 处理目录列表点击事件
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The footer row has a position equal to the article count, so with 10 articles a tap on
		// position 10 is ignored.
		if (position >= Constant.dataFromCataLog.size()) {
			return;
		}
		// The shared start time is taken just before the abstract screen is opened.
		Constant.startmill = System.currentTimeMillis();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();

		// Items are cast to WenzhangInfo; position lets the abstract screen open at this article
		// and is handed back through onActivityResult.
		bundle.putString("filename", ((WenzhangInfo)Constant.dataFromCataLog.get(position)).getFilename());
		bundle.putString("source", ((WenzhangInfo)Constant.dataFromCataLog.get(position)).getDatabasesource());
		bundle.putString("wenxiantype", "wenxian");
		bundle.putString("fromwhere", this.fromwhere);
		bundle.putString("forowhichview", "mulu");
		bundle.putString("biaoti", baseInfo.getName());
		bundle.putInt("position", position);
		intent.setClass(C_Act_CataLog.this, ActAbsstactFlipping.class);
		intent.putExtras(bundle);
		// Request code 0; the returned position is read in onActivityResult and applied in
		// onResume.
		startActivityForResult(intent, 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_CANCELED is also the code the abstract screen yields when it finishes
		// without setting a result. The position is taken only when an Intent actually comes back.
		if(resultCode == Activity.RESULT_CANCELED && data != null){
			currentPosition =  data.getIntExtra("position", 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Retry restarts the spinner and the whole chain from base info.
		case R.id.c_layout_mulujiazaishibai:
			loadAnimation.start();
			mLayoutJiaZai.setVisibility(View.VISIBLE);
			getBaseInfoFromNet();
			break;
		// Index 1 is the list page, which exists only when a cover page is present.
		case R.id.fengmianimg:
			mViewPager.setCurrentItem(1, true);
			break;

		case R.id.iv_catelogback:
			// Same rule as the back key in onKeyDown.
			if (!this.isShowingOnScreen) {
				Intent intentMain = new Intent(this, ActMain.class);
				this.startActivity(intentMain);
				this.finish();
			} else {
				this.finish();
			}
			break;
		case R.id.iv_catelogbackhome:
			Intent intent = new Intent();
			intent.setClass(this, ActMain.class);
			startActivity(intent);
			this.finish();
			break;
		// The share text comes from getWapShareAddress and is null for sources other than
		// newspaper, academic and magazine.
		case R.id.iv_catelogshare:
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, "分享");
			share.putExtra(Intent.EXTRA_TEXT, getWapShareAddress());
			startActivity(Intent.createChooser(share, "请选择分享方式"));
			break;
		// Passes the base info to the past-issues screen and closes this one; "fromwhere" is set
		// only for the three listed sources.
		case R.id.iv_catelogpast:
			Intent intentPast = new Intent();
			Bundle bundlePast = new Bundle();
			bundlePast.putSerializable("baseinfo", this.baseInfo);
			if (this.fromwhere.equals("academic")) {
				bundlePast.putString("fromwhere", this.fromwhere);
			} else if (this.fromwhere.equals("magazine")) {
				bundlePast.putString("fromwhere", this.fromwhere);
			} else if (this.fromwhere.equals("newspaper")) {
				bundlePast.putString("fromwhere", this.fromwhere);
			}
			bundlePast.putString("fromact", this.fromact);
			bundlePast.putString("databasesource", this.databasesource);
			intentPast.putExtras(bundlePast);
			intentPast.setClass(C_Act_CataLog.this,
					ActOldPeriods.class);
			startActivity(intentPast);
			finish();
			break;
		// Hides the button, then stores a subscription with the code and name from base info and a
		// category table chosen by source.
		case R.id.iv_catelogadd:
			mImageViewAdd.setVisibility(View.GONE);
			LauncherInfo launcherinfo = new LauncherInfo();
			launcherinfo.setCode(this.baseInfo.getCode());
			launcherinfo.setName(this.baseInfo.getName());
			
			if (this.fromwhere.equals("academic")) {//插入订阅数据时的所属类别
				launcherinfo.setTablename("cjfd_cls");
				launcherinfo.setZhtablename("学术期刊");
			} else if (this.fromwhere.equals("magazine")) {
				launcherinfo.setTablename("magazine");
				launcherinfo.setZhtablename("大众杂志");
			} else if (this.fromwhere.equals("newspaper")) {
				launcherinfo.setTablename("newspaper");
				launcherinfo.setZhtablename("重要报纸");
			}else if(this.fromwhere.equals("wenxian")){
				launcherinfo.setTablename("gexinghua");
				launcherinfo.setZhtablename("相关文章");
			}

			// No check against existing codes happens here; the button is hidden up front when
			// setupViews finds the code already stored.
			database.insertLauncher(launcherinfo);
			Toast.makeText(C_Act_CataLog.this, "已成功添加订阅", Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
	}

	/**
	 * Logs a statistics event and builds share text from the name and a page link: newspapers use
	 * the code, journals and magazines code, latest year and period, such as
	 * "qikan-ABCD-2013-05.html".
	 */
	private String getWapShareAddress() {
		String path = null;
		if ("newspaper".equalsIgnoreCase(fromwhere)) {
			StatService.onEvent(C_Act_CataLog.this, "分享某报纸", "share_newspaper");
			path = "【" + baseInfo.getName() + "】" + "- 手机书苑  "
					+ "http://wap.portal.example/" + "baozhi-" + code + ".html。 "
					+ "用客户端阅读全文 " + "http://wap.portal.example/app.aspx";

		} else if ("academic".equalsIgnoreCase(fromwhere)
				|| "magazine".equalsIgnoreCase(fromwhere)) {
			StatService.onEvent(C_Act_CataLog.this, "分享某学术期刊或杂志", "share_aca_maga");
			path = "【" + baseInfo.getName() + "】" + "- 手机书苑  "
					+ "http://wap.portal.example/" + "qikan-" + code + "-"
					+ baseInfo.getLastestyear() + "-"
					+ baseInfo.getLastestperiod() + ".html。" + " 用客户端阅读全文 " + "http://wap.portal.example/app.aspx";
		}
		// Stays null for any other source.
		return path;
	}

	/**
	 * Fires when scrolling stops with the footer in view; 10 articles with rows 3 to 10 visible
	 * give 3 + 8 - 1 = 10, equal to the adapter count of 10, so page 2 is requested.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == catalogAdapter.getCount()) {//数据滑动到底部时更新数据
			// The counter is raised before the request so it asks for the next page; with 3 pages,
			// requesting page 3 removes the footer at once.
			Constant.CATALOG_PAGE++;
			list_footer.setVisibility(View.VISIBLE);
			loadMoreAnimation.start();
			getCataLogFromNet(Constant.CATALOG_PAGE, year, period, loadingMoreHandler);//获取更多数据
			if(Constant.CATALOG_PAGE == totalpage){
				mListViewMuLu.removeFooterView(list_footer);
				Toast.makeText(this, "数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Index of the last visible row, counting the footer when it is in view.
		this.visibleLastIndex = firstVisibleItem + visibleItemCount - 1;

	}

	// 监听返回键，未在前台显示时跳转到主页面
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of back is handled and consumed; repeats and other keys go to
		// the superclass.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getRepeatCount() == 0)) {

			if (!this.isShowingOnScreen) {
				Intent intent = new Intent(this, ActMain.class);
				this.startActivity(intent);
				this.finish();
			} else {
				this.finish();
			}
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Stops both animations, empties the shared caches for the next catalog, drops the
		// activity's references to two of the response handlers, stops the image loader and
		// recycles the cover bitmap.
		super.onDestroy();
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();

		}
		if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
			loadMoreAnimation.stop();

		}
		Constant.reInitCacheData();
		responseCatalogHandler = null;
		responseHandler = null;
		imageLoaderTools.quit();// 手动调用退出线程方法
		// Only the bitmap returned by the last getPic call is recycled.
		distoryBitmap(this.bitmap);
	}

	@Override
	protected void onPause() {
		// Both animations are stopped while the screen is not in front.
		super.onPause();
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();

		}
		if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
			loadMoreAnimation.stop();

		}
	}

	/**
	 * Skips null and already-recycled bitmaps, so calling it more than once does no harm.
	 */
	private void distoryBitmap(Bitmap bmp) {
		if (bmp != null && !bmp.isRecycled()) {
			bmp.recycle();
		}
	}

}
