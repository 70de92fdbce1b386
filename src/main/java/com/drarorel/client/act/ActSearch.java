/*
 * Shows a search screen whose mode comes from the "searchtype" intent extra and runs one of five
 * searches. Academic and magazine titles are fetched page by page from a web service, while
 * newspapers, phone papers and publishing units are matched in the local database. The HTTP
 * callbacks only store parsed lists in fields and post a message code to one of two Handlers (1
 * first page, 3 next page, 2 failure), which then update the list and loading overlays. Scrolling
 * onto the footer row requests the next page, using the page and totalPage fields shared with the
 * first request. In publisher mode a tapped unit loads its periodicals as a second level, which
 * the level field lets the back key undo.
 */
package com.drarorel.client.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.LastLevelOfAcademicListAdapter;
import com.drarorel.client.adapter.NewPaperiListAdapter;
import com.drarorel.client.adapter.PhonePaperiListAdapter;
import com.drarorel.client.adapter.PublishUnitAdapter;
import com.drarorel.client.adapter.ResultSearchAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.AcademicInfo;
import com.drarorel.client.entity.LastLevelOfAcademic;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.NewsPaperInfo;
import com.drarorel.client.entity.PhonePaperInfo;
import com.drarorel.client.entity.PublishUnitsInfo;
import com.drarorel.client.entity.ResultSearch;
import com.drarorel.client.entity.XuekeZhuantiInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.AutoTestSearchTools;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click, scroll and item-click listener, so onClick and onItemClick
 * dispatch on view ids.
 */
public class ActSearch extends ActBaseAct implements View.OnClickListener,
		OnScrollListener, AdapterView.OnItemClickListener {
	private LinearLayout layouttitle;
	private TextView mTextViewTitle;
	private ImageView mImageViewSplite;
	private ImageView mImageViewBack;
	private ImageView mImageViewOK;
	private LinearLayout layoutSearch;
	private AutoCompleteTextView mCompleteTextView;
	private Button mButtonSearch;
	private ListView mListView;
	private ListView mListViewDanweiSearch;
	private FrameLayout mLayoutJiazai;
	private InputMethodManager imm;
	/**
	 * loadingData holds the full-screen loading animation and loadingMoreData the spinner inside
	 * the footer row; initAnim turns both backgrounds into the two AnimationDrawables below.
	 */
	private ImageView loadingData, loadingMoreData;
	private LinearLayout loading;
	private AnimationDrawable loadAnimation, loadMoreAnimation;
	/**
	 * list_footer is inflated once and added to mListView only when a first page holds at least 10
	 * rows; its presence is what lets onScrollStateChanged detect the bottom.
	 */
	private LinearLayout list_footer, mLayoutNodata;
	private LinearLayout mLayoutJiaZaiShibai;
	/**
	 * Holds one of five mode strings read in onCreate; almost every handler branches on it.
	 */
	private String searchtype;
	/**
	 * resultList holds the rows shown for academic and magazine searches, and newList holds only
	 * the latest extra page until mHandler case 3 appends it.
	 */
	private List<ResultSearch> resultList;
	private List<ResultSearch> newList;
	/**
	 * Same pairing for publisher mode: the unit's periodicals shown so far, and the latest extra
	 * page waiting to be appended.
	 */
	private List<LastLevelOfAcademic> publishOfacademicList;
	private List<LastLevelOfAcademic> newacademiclist;

	private ResultSearchAdapter msearchadpter;
	private LastLevelOfAcademicListAdapter mLastLevelOfAcademicListAdapter;
	private PublishUnitAdapter mPublishUnitAdapter;
	private HttpTools httptool;
	private JsonParseTools jsontool;
	/**
	 * totalPage is overwritten by every successful response; page starts at 1, is reset to 1 on
	 * each new search and each unit tap, and is raised before each next-page request.
	 */
	private int totalPage;
	private int page = 1;
	/**
	 * Values used: 0 before any search, 1 after a search or result tap, 2 after a unit tap; only
	 * methodBack in publisher mode reads it.
	 */
	private int level = 0; // 用于记录点击返回时返回的位置
	private AcademicInfo info;
	private String jsonStr;
	/**
	 * In publisher mode this holds the tapped unit's name, sent as the "code" parameter for the
	 * first page and for later pages.
	 */
	private String code;
	private Map<String, Object> paramsList;
	private List<LauncherInfo> launcherList;
	private DbOpration database;
	private String radomCode = "";
	private AutoTestSearchTools searchtools;
	private List<String> autotextList;
	private ArrayAdapter<String> mAdapter;
	private List<XuekeZhuantiInfo> academictishiList;
	private List<PublishUnitsInfo> localDanweiList;
	private List<PublishUnitsInfo> publishList;
	/**
	 * Only rangs[0] is sent, as the "range" request parameter.
	 */
	private String rangs[] = { "杂志名称", "出版单位" };
	private List<NewsPaperInfo> newspaperList;
	private NewPaperiListAdapter newspaperAdapter;
	private List<PhonePaperInfo> phonepaperList;
	private PhonePaperiListAdapter phonepaperadapter;
	/**
	 * Written by onScroll and read by onScrollStateChanged to decide whether the footer row is in
	 * view.
	 */
	private int visibleLastIndex = 0;

	/**
	 * Created with no looper argument, so it is bound to the thread that builds the activity and
	 * runs handleMessage there, whatever thread posted the message.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 1:

				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);

				// Ten or more rows is taken as a sign that more pages may exist, so the footer is
				// attached; with fewer, e.g. 7 rows, the last visible index tops out at 6 and
				// never equals the count of 7, so paging never starts.
				if (resultList.size() >= 10) {
					mListView.addFooterView(list_footer);
					loadMoreAnimation.start();
				}
				if (resultList.size() == 0) {
					mLayoutNodata.setVisibility(View.VISIBLE);
				}

				// launcherList is reread from the database on every first page and handed to the
				// new adapter.
				launcherList = database.getLauncher();
				// A new adapter replaces any earlier one, so a fresh search shows the new
				// resultList rather than appending to the old one.
				msearchadpter = new ResultSearchAdapter(ActSearch.this,
						mListView, resultList, launcherList, searchtype);
				mListView.setAdapter(msearchadpter);

				break;
			case 3:
				// newList is appended in place to the same list the adapter holds, so
				// notifyDataSetChanged is enough; the footer is hidden rather than removed, and
				// onScrollStateChanged shows it again on the next bottom hit.
				resultList.addAll(newList);
				msearchadpter.notifyDataSetChanged();
				loadMoreAnimation.stop();
				list_footer.setVisibility(View.GONE);
				break;
			case 2:
				// Code 2 covers both an HTTP failure and a null parsed list, for first and later
				// pages alike.
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Mirrors mHandler for a tapped unit's periodicals, working on publishOfacademicList and its
	 * adapter with the same message codes.
	 */
	private Handler handlerAcademicOfPublish = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				// Removing the footer first keeps it from being added twice when the user goes
				// back and taps another unit; removeFooterView on a view that is not a footer
				// simply returns false.
				mListView.removeFooterView(list_footer);
				if (publishOfacademicList.size() >= 10) {
					mListView.addFooterView(list_footer);
					loadMoreAnimation.start();
				}
				if (publishOfacademicList.size() == 0) {
					mLayoutNodata.setVisibility(View.VISIBLE);
				}

				launcherList = database.getLauncher();
				mLastLevelOfAcademicListAdapter = new LastLevelOfAcademicListAdapter(
						ActSearch.this, mListView, publishOfacademicList,
						launcherList);

				mListView.setAdapter(mLastLevelOfAcademicListAdapter);
				break;
			case 3:
				publishOfacademicList.addAll(newacademiclist);
				mLastLevelOfAcademicListAdapter.notifyDataSetChanged();
				loadMoreAnimation.stop();
				list_footer.setVisibility(View.GONE);
				break;
			case 2:
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
				break;

			}
		}

	};

	/**
	 * 通过线程返回请求到的学术期刊的详细信息。
	 */
	private void ThreadLoadData() {
		// Builds the same query that onScrollStateChanged uses for later pages: the typed keyword,
		// rangs[0], the current page and type "Periodical"; both academic and magazine modes call
		// this.
		RequestParams params = new RequestParams();
		params.put("keyword", mCompleteTextView.getText().toString());
		params.put("range", rangs[0]);
		params.put("page", String.valueOf(page));
		params.put("type", "Periodical");
		// The request is asynchronous, so the method returns at once and results arrive in the
		// callbacks below.
		AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH, params,
				new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						// totalPage and resultList are written before the message is posted, so
						// the handler sees them when it runs.
						info = jsontool.getSearchResult(response);
						totalPage = info.getTotalPage();
						resultList = info.getResultlist();
						// A null list counts as failure, while an empty list goes to code 1, which
						// shows the no-data layout.
						if (resultList != null) {
							mHandler.obtainMessage(1).sendToTarget();
						} else {
							mHandler.obtainMessage(2).sendToTarget();
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						mHandler.obtainMessage(2).sendToTarget();
						super.onFailure(error, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

				});
	}

	/**
	 * 通过线程返回当某一个主办单位被点击时的学术期刊详细信息。
	 */
	private void ThreadLoadAcademicOfPublish() {
		RequestParams params = new RequestParams();
		// code is the unit name set in onItemClick; "PublishUnit" is sent as the type for this
		// endpoint.
		params.put("code", code);
		params.put("page", String.valueOf(page));
		params.put("type", "PublishUnit");
		AsynchronousHttpClientUtil.get(Constant.BASEURL_LOADLASTACADEMICDATA,
				params, new TextAsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onSuccess(String response) {
						// Logs the raw response and the parsed object under the tag "info".
						Log.i("info", "-------response-----" + response);
						info = jsontool.getLastLevelOfAcademic(response);
						Log.i("info", "-------info-----" + info);
						totalPage = info.getTotalPage();

						publishOfacademicList = info.getLastlevellist();
						// Same rule as the keyword search: null means failure, an empty list means
						// no data.
						if (publishOfacademicList != null) {
							handlerAcademicOfPublish.obtainMessage(1)
									.sendToTarget();
						} else {
							handlerAcademicOfPublish.obtainMessage(2)
									.sendToTarget();
						}
					}

					@Override
					public void onFailure(Throwable error, String content) {
						handlerAcademicOfPublish.obtainMessage(2)
								.sendToTarget();
						super.onFailure(error, content);
					}

					@Override
					public void onFinish() {
						super.onFinish();
					}

				});
	}

	/**
	 * 绑定控件
	 */
	private void setupViews() {
		// onCreate calls this before initAnim, which needs loadingData and loadingMoreData looked
		// up here.
		mLayoutJiazai = findViewById(R.id.layout_searchjiazaiyemian);
		mLayoutJiaZaiShibai = findViewById(R.id.layout_searchjiazaishibai);
		mLayoutNodata = findViewById(R.id.layout_searchnodata);
		layouttitle = findViewById(R.id.layout_searchtitle);
		mImageViewSplite = findViewById(R.id.search_split);
		mTextViewTitle = findViewById(R.id.tv_title_search);
		mImageViewBack = findViewById(R.id.iv_searchback);
		mImageViewOK = findViewById(R.id.iv__searchdingyuewancheng);
		layoutSearch = findViewById(R.id.layout_single_search);
		mCompleteTextView = (AutoCompleteTextView) layoutSearch
				.findViewById(R.id.autotext_search);
		mButtonSearch = layoutSearch.findViewById(R.id.btn_search);
		// The footer is inflated with no parent, so it stays detached until a handler adds it with
		// addFooterView; loadingMoreData and loading live inside it.
		list_footer = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.list_footer, null);
		loadingMoreData = (ImageView) list_footer
				.findViewById(R.id.loadingMoreData);
		loading = list_footer.findViewById(R.id.loading);
		// focusListener shows or hides the soft keyboard, and watcherListener fills the dropdown
		// suggestions in publisher mode.
		mCompleteTextView.setOnFocusChangeListener(focusListener);
		mCompleteTextView.addTextChangedListener(watcherListener);
		mButtonSearch.setOnClickListener(this);
		mImageViewBack.setOnClickListener(this);
		mImageViewOK.setOnClickListener(this);
		mListView = findViewById(R.id.list_result_search);
		mListViewDanweiSearch = findViewById(R.id.list_result_danwei_search);
		// Only mListView gets the scroll listener, so paging is driven from that list alone, not
		// from the unit list.
		mListView.setOnScrollListener(this);
		mListView.setOnItemClickListener(this);
		mListViewDanweiSearch.setOnItemClickListener(this);
		loadingData = findViewById(R.id.loadingData);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_search);
		// imm is used only by focusListener.
		imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		setupViews();
		initData();
		initAnim();
		// The database helper is opened and closed around each query in onClick and
		// watcherListener rather than kept open.
		database = new DbOpration(ActSearch.this);

		Bundle b = new Bundle();
		// The launching intent must carry a "searchtype" extra; its value picks the hint and title
		// drawables here and the search path in onClick, and an unknown value matches no branch
		// and keeps the layout defaults.
		searchtype = getIntent().getExtras().getString("searchtype");

		if (searchtype.equals("search_academic")) {
			mCompleteTextView.setHint("请输入期刊名");
			layouttitle.setBackgroundResource(R.drawable.bg_qikan_title);
			mImageViewSplite
					.setBackgroundResource(R.drawable.bg_qikan_title_line);
		} else if (searchtype.equals("search_publish")) {
			mCompleteTextView.setHint("请输入主办单位名");
			layouttitle.setBackgroundResource(R.drawable.bg_qikan_title);
			mImageViewSplite
					.setBackgroundResource(R.drawable.bg_qikan_title_line);
		} else if (searchtype.equals("search_magazine")) {
			mCompleteTextView.setHint("请输入杂志名");
			layouttitle.setBackgroundResource(R.drawable.bg_maga_title);
			mImageViewSplite
					.setBackgroundResource(R.drawable.bg_maga_title_line);
		} else if (searchtype.equals("search_newspaper")) {
			mCompleteTextView.setHint("请输入报纸名");
			layouttitle.setBackgroundResource(R.drawable.bg_newspaper_title);
			mImageViewSplite
					.setBackgroundResource(R.drawable.bg_newspaper_title_line);
		} else if (searchtype.equals("search_phonepaper")) {
			mCompleteTextView.setHint("请输入手机报名");
			layouttitle.setBackgroundResource(R.drawable.bg_phonepaper_title);
			mImageViewSplite
					.setBackgroundResource(R.drawable.bg_phonepaper_title_line);
		}

	}

	private void initData() {
		jsontool = new JsonParseTools();
	}

	private void initAnim() {
		loadingData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		// The cast holds only if the drawable resource is an animation list; the start and stop
		// calls elsewhere rely on it.
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
		loadingMoreData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_searchback:
			methodBack();
			break;
		// The done button opens ActMain and finishes this activity.
		case R.id.iv__searchdingyuewancheng:
			Intent intent = new Intent();
			intent.setClass(this, ActMain.class);
			startActivity(intent);
			this.finish();
			break;
		case R.id.btn_search:
			// Empty text only shows a toast; any text hides the search bar and starts the mode's
			// search.
			if (mCompleteTextView.getText().length() > 0) {
				// Making layoutSearch focusable and giving it focus pulls focus off the text
				// field, which makes focusListener hide the keyboard before the bar is hidden.
				layoutSearch.setFocusable(true);
				layoutSearch.setFocusableInTouchMode(true);
				layoutSearch.requestFocus();
				layoutSearch.setVisibility(View.GONE);
				// level 1 and page 1 mark a fresh first-level search, so the first
				// scroll-triggered request asks for page 2.
				level = 1;
				layouttitle.setVisibility(View.VISIBLE);
				page = 1;

				if (searchtype.equals("search_academic")) {

					// Without a connection only the failure layout appears and no request is sent,
					// though the statistics event is still recorded.
					if (NetWorkAlive.haveInternet(ActSearch.this)) {
						mLayoutJiazai.setVisibility(View.VISIBLE);
						loadAnimation.start();
						mListView.setVisibility(View.VISIBLE);
						ThreadLoadData();
					} else {
						mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
					}
					StatService.onEvent(ActSearch.this, "搜索学术期刊",
							"search_academic");
					mTextViewTitle.setText("学术期刊");
				} else if (searchtype.equals("search_publish")) {
					mTextViewTitle.setText("主办单位");
					mImageViewOK.setVisibility(View.GONE);

					// 在本地数据库搜索主办单位
					database.OpenDataBase();
					// The typed text goes into a LIKE clause with each single quote doubled so it
					// stays inside the SQL string literal, e.g. a'b becomes '%a''b%'; "grade =2"
					// limits matches to rows of that grade.
					publishList = database.findAllPublish("where name like '%"
							+ mCompleteTextView.getText().toString().replace("'", "''")
							+ "%' and grade =2");
					database.CloseDataBase();
					// A null result shows the no-data layout; the unit list and its adapter are
					// set up either way.
					if (publishList == null) {
						mLayoutNodata.setVisibility(View.VISIBLE);
					}
					mListView.setVisibility(View.GONE);
					mListViewDanweiSearch.setVisibility(View.VISIBLE);
					mPublishUnitAdapter = new PublishUnitAdapter(ActSearch.this, mListViewDanweiSearch, publishList);
					mListViewDanweiSearch.setAdapter(mPublishUnitAdapter);

				} else if (searchtype.equals("search_magazine")) {
					if (NetWorkAlive.haveInternet(ActSearch.this)) {
						mLayoutJiazai.setVisibility(View.VISIBLE);
						loadAnimation.start();
						mListView.setVisibility(View.VISIBLE);
						ThreadLoadData();
					} else {
						mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
					}
					// 搜索大众杂志
					StatService.onEvent(ActSearch.this, "搜索大众杂志",
							"search_maga");
					mTextViewTitle.setText("大众杂志");

				} else if (searchtype.equals("search_newspaper")) {
					StatService.onEvent(ActSearch.this, "搜索报纸",
							"search_newspaper");
					// 搜索报纸
					mListView.setVisibility(View.VISIBLE);
					mTextViewTitle.setText("重要报纸");
					// Newspapers are matched synchronously in the local database with no paging; a
					// null result shows the no-data layout instead of setting an adapter.
					database.OpenDataBase();
					newspaperList = database
							.findALLNewsPaper("where name like '%"
									+ mCompleteTextView.getText().toString().replace("'", "''")
									+ "%'");
					database.CloseDataBase();
					if (newspaperList != null) {
						newspaperAdapter = new NewPaperiListAdapter(
								ActSearch.this, mListView, newspaperList,
								launcherList);
						mListView.setAdapter(newspaperAdapter);
					} else {
						mLayoutNodata.setVisibility(View.VISIBLE);
					}
				} else if (searchtype.equals("search_phonepaper")) {
					// 搜索学科手机报
					StatService.onEvent(ActSearch.this, "搜索学科手机报",
							"search_maga");

					mListView.setVisibility(View.VISIBLE);
					mTextViewTitle.setText("学科手机报");
					// Same local lookup for phone papers, also limited to grade 2 rows.
					database.OpenDataBase();
					phonepaperList = database
							.findPhonePaper("where name like '%"
									+ mCompleteTextView.getText().toString().replace("'", "''")
									+ "%' and grade =2");
					database.CloseDataBase();
					if (phonepaperList != null) {
						phonepaperadapter = new PhonePaperiListAdapter(
								ActSearch.this, mListView, phonepaperList,
								launcherList);
						mListView.setAdapter(phonepaperadapter);
					} else {
						mLayoutNodata.setVisibility(View.VISIBLE);
					}
				}
			} else {
				Toast.makeText(ActSearch.this, "请输入搜索关键字", Toast.LENGTH_SHORT)
						.show();
			}

			break;
		default:
			break;
		}
	}
	// ----------------------ListView滚动事件，要加载更多-------------------//

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 当不滚动且滚动到底部时
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& msearchadpter != null
				&& visibleLastIndex == msearchadpter.getCount()) {
			// Reaching here means the list is idle with the footer row as the last visible item;
			// page is raised before the check, so with totalPage 3 and page 3 the next hit makes
			// page 4, sends nothing, and removes the footer with the end toast below.
			page++;
			list_footer.setVisibility(View.VISIBLE);// 显示底部正在加载内容
			loadMoreAnimation.start();
			// 通过接口请求更多数据
			if (page <= totalPage) {
			// Same parameters as ThreadLoadData apart from the raised page; the reply goes to
			// mHandler as code 3, which appends instead of replacing.
			RequestParams params = new RequestParams();
			params.put("keyword", mCompleteTextView.getText().toString());
			params.put("range", rangs[0]);
			params.put("page", String.valueOf(page));
			params.put("type", "Periodical");
			AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH,
					params, new TextAsyncHttpResponseHandler() {

						@Override
						public void onStart() {
							super.onStart();
						}

						@Override
						public void onSuccess(String response) {
							info = jsontool.getSearchResult(response);
							// Each page response rewrites totalPage, so the stopping point follows
							// the latest value the server sends.
							totalPage = info.getTotalPage();
							newList = info.getResultlist();
							if (newList != null) {
								mHandler.obtainMessage(3).sendToTarget();
							} else {
								mHandler.obtainMessage(2).sendToTarget();
							}
						}

						@Override
						public void onFailure(Throwable error, String content) {
							mHandler.obtainMessage(2).sendToTarget();
							super.onFailure(error, content);
						}

						@Override
						public void onFinish() {
							super.onFinish();
						}

					});
			}
			if (page > totalPage) {
				loadMoreAnimation.stop();
				mListView.removeFooterView(list_footer);// 移除底部正在加载
				Toast.makeText(ActSearch.this, "数据全部加载完成，没有更多数据！",
						Toast.LENGTH_LONG).show();
			}
		} else if (scrollState == OnScrollListener.SCROLL_STATE_IDLE
				&& mLastLevelOfAcademicListAdapter != null
				&& visibleLastIndex == mLastLevelOfAcademicListAdapter.getCount()) {
			// This branch runs only while msearchadpter is null, which holds in publisher mode
			// because only ThreadLoadData leads to it being built. It sends the request without a
			// page check and removes the footer once page reaches totalPage; with totalPage 2, the
			// first bottom hit makes page 2, fetches it and removes the footer in the same pass.
			page++;
			list_footer.setVisibility(View.VISIBLE);// 显示底部正在加载内容
			loadMoreAnimation.start();
			// 通过接口请求更多数据
			RequestParams params = new RequestParams();
			params.put("code", code);
			params.put("page", String.valueOf(page));
			params.put("type", "PublishUnit");
			AsynchronousHttpClientUtil.get(
					Constant.BASEURL_LOADLASTACADEMICDATA, params,
					new TextAsyncHttpResponseHandler() {

						@Override
						public void onStart() {
							super.onStart();
						}

						@Override
						public void onSuccess(String response) {
							info = jsontool
									.getLastLevelOfAcademic(response);
							totalPage = info.getTotalPage();

							newacademiclist = info.getLastlevellist();
							if (newacademiclist != null) {
								handlerAcademicOfPublish.obtainMessage(3)
										.sendToTarget();
							} else {
								handlerAcademicOfPublish.obtainMessage(2)
										.sendToTarget();
							}
						}

						@Override
						public void onFailure(Throwable error, String content) {
							handlerAcademicOfPublish.obtainMessage(2)
									.sendToTarget();
							super.onFailure(error, content);
						}

						@Override
						public void onFinish() {
							super.onFinish();
						}

					});

			if (page >= totalPage) {
				loadMoreAnimation.stop();
				mListView.removeFooterView(list_footer);// 移除底部正在加载
				Toast.makeText(ActSearch.this, "数据全部加载完成，没有更多数据！",
						Toast.LENGTH_LONG).show();
			}
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 计算最后可见条目的索引
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Both lists share this listener, so it dispatches on the parent's id.
		switch (parent.getId()) {
		case R.id.list_result_search:
			// The footer sits at the position just past the last row, so skipping it avoids
			// reading one index beyond the end of the list.
			if (view == list_footer) {
				break;
			}
			level = 1; // 第一级别的监听
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// Each mode reads code from the list behind the current adapter and passes it with
			// source and origin extras to C_Act_CataLog; phone papers go to ActPhonePaperCateLog
			// with only the code and "fromwhere".
			if (searchtype.equals("search_academic")) { // 点击学术期刊
				String code = resultList.get(position).getCode();
				String databasesource = "期刊";
				bundle.putString("code", code);
				bundle.putString("databasesource", databasesource);
				bundle.putString("from", "academic");
				bundle.putString("fromact", "search");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "academicPeriodical");
				intent.putExtras(bundle);
				intent.setClass(this, C_Act_CataLog.class);
				startActivity(intent);
			} else if (searchtype.equals("search_publish")) {
				// In publisher mode mListView shows the unit's periodicals, so the position
				// indexes publishOfacademicList.
				String code = publishOfacademicList.get(position).getCode();
				String databasesource = "期刊";
				bundle.putString("code", code);
				bundle.putString("databasesource", databasesource);
				bundle.putString("from", "academic");
				bundle.putString("fromact", "search");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "academicPeriodical");
				intent.putExtras(bundle);
				intent.setClass(this, C_Act_CataLog.class);
				startActivity(intent);
			} else if (searchtype.equals("search_magazine")) {
				String code = resultList.get(position).getCode();
				String databasesource = "期刊";
				bundle.putString("code", code);
				bundle.putString("databasesource", databasesource);
				bundle.putString("from", "magazine");
				bundle.putString("fromact", "search");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "mall");
				intent.putExtras(bundle);
				intent.setClass(this, C_Act_CataLog.class);
				startActivity(intent);
			} else if (searchtype.equals("search_newspaper")) {
				String code = newspaperList.get(position).getCode();
				String databasesource = "报纸";
				bundle.putString("code", code);
				bundle.putString("databasesource", databasesource);
				bundle.putString("from", "newspaper");
				bundle.putString("issubscribed", "no"); // 表示未订阅
				bundle.putString("fromact", "search");
				bundle.putString("basetype", "newspaper");
				intent.putExtras(bundle);
				intent.setClass(this, C_Act_CataLog.class);
				startActivity(intent);
			} else if (searchtype.equals("search_phonepaper")) {
				String code = phonepaperList.get(position).getCode();

				bundle.putString("code", code);
				bundle.putString("fromwhere", "liebiao");
				intent.putExtras(bundle);
				intent.setClass(this, ActPhonePaperCateLog.class);
				startActivity(intent);
			}
			break;
		case R.id.list_result_danwei_search:
			// A unit tap moves to level 2, resets page to 1 and fetches that unit's periodicals
			// for handlerAcademicOfPublish to show in mListView; without a connection level stays
			// as it was and only the failure layout shows.
			if (NetWorkAlive.haveInternet(ActSearch.this)) {
				mLayoutJiazai.setVisibility(View.VISIBLE);
				loadAnimation.start();
				level = 2; // 第二级别的监听
				page = 1;

				// The unit's name, not a code field, is what gets sent as the "code" parameter.
				code = publishList.get(position).getName();
				ThreadLoadAcademicOfPublish();
				mTextViewTitle.setText("相关学术期刊");
				mImageViewOK.setVisibility(View.VISIBLE);
				mListViewDanweiSearch.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);

			} else {
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiaZaiShibai.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of the back key is taken, so holding the key does not repeat
		// methodBack; every other key goes to the superclass.
		boolean handled = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			methodBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	/**
	 * 系统返回的监听
	 */
	private void methodBack() {
		// Overlays left by a load, a failure or an empty result are cleared first so they do not
		// stay over the view being returned to.
		if (mLayoutJiaZaiShibai.getVisibility() == View.VISIBLE) {
			mLayoutJiaZaiShibai.setVisibility(View.GONE);
		}
		if (mLayoutJiazai.getVisibility() == View.VISIBLE) {
			loadAnimation.stop();
			mLayoutJiazai.setVisibility(View.GONE);
		}
		if (mLayoutNodata.getVisibility() == View.VISIBLE) {
			mLayoutNodata.setVisibility(View.GONE);
		}

		// Every mode except publisher leaves at once by starting its list activity and finishing
		// this one.
		if (searchtype.equals("search_academic")) {
			layouttitle.setVisibility(View.GONE);
			Intent intent = new Intent();
			intent.setClass(this, ActAcademic.class);
			startActivity(intent);
			this.finish();
		} else if (searchtype.equals("search_magazine")) {
			layouttitle.setVisibility(View.GONE);
			Intent intent = new Intent();
			intent.setClass(this, ActDaZhongMagaList.class);
			startActivity(intent);
			this.finish();

		} else if (searchtype.equals("search_newspaper")) {
			layouttitle.setVisibility(View.GONE);
			Intent intent = new Intent();
			intent.setClass(this, ActNewsPaperList.class);
			startActivity(intent);
			this.finish();

		} else if (searchtype.equals("search_phonepaper")) {
			layouttitle.setVisibility(View.GONE);
			Intent intent = new Intent();
			intent.setClass(this, ActPhonePaper.class);
			startActivity(intent);
			this.finish();

		} else if (searchtype.equals("search_publish")) {
			// Publisher mode steps back one level at a time: level 2 shows the publisher list
			// again, and level 1, or level 0 before any search, returns to ActAcademic.
			if (level == 2) {
				level = 1;
				mListView.setVisibility(View.GONE);
				mImageViewOK.setVisibility(View.GONE);
				mTextViewTitle.setText("相关主办单位");
				mListViewDanweiSearch.setVisibility(View.VISIBLE);
			} else {
				layouttitle.setVisibility(View.GONE);
				Intent intent = new Intent();
				intent.setClass(this, ActAcademic.class);
				startActivity(intent);
				this.finish();
			}
		}
	}

	/**
	 * EditText焦点改变时的监听
	 */
	private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Reads the text field's own focus instead of the hasFocus argument; both describe the
			// same view, since the listener is set only on mCompleteTextView.
			if (mCompleteTextView.hasFocus()) {
				imm.showSoftInput(v, 0);
			} else {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}

	};

	/**
	 * Edittext输入内容所改变的监听
	 */
	private TextWatcher watcherListener = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Suggestions run only for non-empty text in publisher mode; each change reads up to 8
			// publishunits rows (LIMIT 0,8 means offset 0, count 8) and installs a new dropdown
			// adapter of their names, while a null result keeps the previous adapter.
			if (s.length() > 0) {
				if (searchtype.equals("search_publish")) {
					database.OpenDataBase();
					// Single quotes are doubled as in onClick so typed text stays inside the LIKE
					// literal.
					String sql = "select * from publishunits where name like '%"
							+ s.toString().replace("'", "''") + "%' limit 0,8";
					localDanweiList = database.findAllSecondPublish(sql);
					database.CloseDataBase();

					List<String> names = new ArrayList<String>();
					if (localDanweiList != null) {
						for (int i = 0; i < localDanweiList.size(); i++) {
							names.add(localDanweiList.get(i).getName());
						}
						ArrayAdapter<String> adapter = new ArrayAdapter<String>(
								ActSearch.this,
								android.R.layout.simple_dropdown_item_1line,
								names);
						mCompleteTextView.setAdapter(adapter);
					} else {
						return;
					}
				}

			}

		}
	};

	@Override
	protected void onResume() {
		// Nothing beyond the superclass runs on resume; results and level survive as they are.
		super.onResume();
	}

}
