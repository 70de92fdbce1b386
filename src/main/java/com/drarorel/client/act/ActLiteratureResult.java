/*
 * Shows the results of a literature search, fetched page by page from a server and listed with a
 * "load more" footer. onCreate reads the keywords and condition from the intent extras and builds
 * the views. The first window focus sends the initial query. Choosing from the three popups
 * (condition, order, source) re-queries from page 1, and scrolling to the bottom while idle asks
 * for the next page. Each HTTP callback parses the JSON into a LiteratueInfo and posts a numbered
 * message to mHandler, which updates the list on the UI thread. Results, one inflated abstract
 * view per result and a loaded flag per result are kept in three static lists in Constant. They
 * are filled index by index together and cleared on create, back and destroy.
 */
package com.drarorel.client.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.adapter.GexinghuaShaixuanAdapter;
import com.drarorel.client.adapter.SearchLiteratureAdapter;
import com.drarorel.client.entity.LiteratueInfo;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.IsReadedUtil;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @ClassName: ActLiteratureResult
 * @Description: 文献搜索结果界面
 */
public class ActLiteratureResult extends ActBaseAct implements
		View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	private ImageView mImageViewBack;
	private LinearLayout mLayoutShaixuan, mLayoutPaixu, mLayoutLaiyuan,
			mLayoutFugai;
	private TextView mTextViewShaixuan, mTextViewPaixu, mtextvTextViewLaiyuan;
	private LinearLayout mLayoutNoData;//查询无数据
	private ListView mListView;
	GexinghuaShaixuanAdapter mAdapter;
	/**
	 * Which popup is open: 1 condition, 2 order, 3 source. onClick sets it before opening the
	 * popup, and itemlistener reads it to decide which label to update.
	 */
	private int type;
	private String[] shaixuans = { "主题", "全文", "篇名", "关键词", "作者", "摘要" };
	private String[] paixus = { "相关度", "被引频次", "发表时间" };
	/**
	 * Index i of laiyuans matches index i of laiyuandatabase. Index 0, "期刊", becomes "CJFDTOTAL",
	 * which is sent as the database parameter.
	 */
	private String[] laiyuans = { "期刊", "论文", "会议", "报纸" };
	private String[] laiyuandatabase = { "CJFDTOTAL", "CDMDTOTAL",
			"CPFDTOTAL", "CCNDTOTAL" };
	/**
	 * Last database code chosen from the source label. It stays unchanged if the label matches
	 * none of the four names.
	 */
	private String laiyuan;
	PopupWindow popup;
	/**
	 * Used only for first-page requests. It is reset to 1 on every filter change, while the
	 * load-more counter lives in Constant.
	 */
	int page = 1;
	/**
	 * Page count from the latest response. onScroll compares it with
	 * Constant.SEARCHLITERATURE_PAGE to decide when the footer goes.
	 */
	int totalpage;
	List<Object> literatureList;
	List<Object> newlist;
	private String keywords, condition;
	private LinearLayout mLayoutJiazai, mLayoutJiazaishibai;
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;
	// 下拉
	private LinearLayout list_foot;
	private ImageView loadingMoreData;
	private AnimationDrawable loadMoreAnimation;

	// 来源，排序，筛选的数据
	private List<String> listhshaixuan;
	private List<String> listhpaixu;
	private List<String> listhlaiyuan;
	SearchLiteratureAdapter mLiteratureAdapter;
	private LiteratueInfo info;
	HttpTools httpTools;

	/**
	 * Must run before any getDataFromNet call, because that method starts loadAnimation. onCreate
	 * runs it after setupViews, and the first request only happens on window focus.
	 */
	private void initAnim() {
		loadingData = findViewById(R.id.loadingData);
		loadingData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	/**
	 * Needs loadingMoreData already found in the footer view. setupViews assigns it just before
	 * calling this.
	 */
	private void initMoreAnim() {
		loadingMoreData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
	}

	// 更换条件发送请求
	AsyncHttpResponseHandler responseChangeHandler = new TextAsyncHttpResponseHandler() {

		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);
			JsonParseTools jsonTools = new JsonParseTools();
			// A null or empty body counts as no list and leads to message 2 with arg1 0, which
			// shows the failure layout.
			if (jsonStr != null && !"".equals(jsonStr)) {
				info = jsonTools.getLiteratureOfSearch(jsonStr);
				totalpage = info.getResulttotalpage();
				// The page count is also stored in a static field of Constant alongside the other
				// search parameters.
				Constant.SEARCHLITERATURE_TOTALPAGE = totalpage;
				literatureList = info.getResultlist();
			} else {
				literatureList = null;
			}
			if (literatureList != null) {
				// Message 4 rebuilds the list for a filter change. Unlike message 1, it leaves the
				// footer as it is.
				mHandler.obtainMessage(4).sendToTarget();
			} else {
				mHandler.obtainMessage(2).sendToTarget();
			}
		};

		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			mHandler.obtainMessage(2).sendToTarget();
		}
	};

	// 加载数据
	AsyncHttpResponseHandler responseLoadDataHandler = new TextAsyncHttpResponseHandler() {
		// Parses like the filter-change handler but posts message 1, the initial-load path that
		// may also add the footer.
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);
			JsonParseTools jsonTools = new JsonParseTools();
			if (jsonStr != null && !"".equals(jsonStr)) {
				info = jsonTools.getLiteratureOfSearch(jsonStr);
				totalpage = info.getResulttotalpage();
				Constant.SEARCHLITERATURE_TOTALPAGE = totalpage;
				literatureList = info.getResultlist();
			} else {
				literatureList = null;
			}
			if (literatureList != null) {
				mHandler.obtainMessage(1).sendToTarget();
			} else {
				mHandler.obtainMessage(2).sendToTarget();
			}

		};

		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			mHandler.obtainMessage(2).sendToTarget();
		}

	};

	// 加载更多
	AsyncHttpResponseHandler responseLoadmoreHandler = new TextAsyncHttpResponseHandler() {

		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);
			Log.i("info", "----文献加载更多 Json-----" + jsonStr);
			JsonParseTools jsonTools = new JsonParseTools();
			if (jsonStr != null && !"".equals(jsonStr)) {
				info = jsonTools.getLiteratureOfSearch(jsonStr);
				totalpage = info.getResulttotalpage();
				Constant.SEARCHLITERATURE_TOTALPAGE = totalpage;
				// Page results go into newlist rather than literatureList, so that message 3 can
				// append them to the data already shown.
				newlist = info.getResultlist();
				Log.i("info", "-----newlist  size------" + newlist.size());
			} else {
				newlist = null;
			}
			if (newlist != null) {
				mHandler.obtainMessage(3).sendToTarget();
			} else {
				// arg1 = 1 marks this as a load-more failure. Case 2 then rolls back the page
				// counter and hides the footer instead of showing the full-screen failure view.
				mHandler.obtainMessage(2, 1, 0).sendToTarget();
			}
		}

		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			mHandler.obtainMessage(2, 1, 0).sendToTarget();
		}
	};

	/**
	 * Created on the main thread with the no-argument constructor, so handleMessage runs on the UI
	 * thread. The network callbacks reach the views only through these messages.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 初始获取数据
				// On older platform versions a footer can only be added while no adapter is set,
				// hence setAdapter(null) first. The footer is added only if there is more than one
				// page and none is attached yet.
				if (totalpage > 1 && mListView.getFooterViewsCount() == 0) {
					mListView.setAdapter(null);
					mListView.addFooterView(list_foot);
				}
				if (literatureList.size() == 0) {
					mLayoutNoData.setVisibility(View.VISIBLE);
				}
				// The three shared lists are cleared and refilled together so that index i refers
				// to the same result in each. For example, 10 results give 10 data items, 10
				// inflated views and 10 flags of 0.
				Constant.dataFromLiterature.clear();
				Constant.cacheViewsLiteratures.clear();
				Constant.isloadsLiteratures.clear();

				if (literatureList != null && literatureList.size() != 0) {
					Constant.dataFromLiterature.addAll(literatureList);
					// 初始布局
					final int lengthLineData = Constant.dataFromLiterature
							.size();
					for (int i = 0; i < lengthLineData; i++) {
						View initview = LayoutInflater.from(
								ActLiteratureResult.this).inflate(
								R.layout.layout_abstract, null);
						Constant.cacheViewsLiteratures.add(initview);
						Constant.isloadsLiteratures.add(0);
					}
				}
				// A new adapter is built because the backing data was replaced as a whole.
				mLiteratureAdapter = new SearchLiteratureAdapter(
						ActLiteratureResult.this,
						Constant.dataFromLiterature, keywords);
				mListView.setAdapter(mLiteratureAdapter);
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaishibai.setVisibility(View.GONE);
				break;
			case 2:// 加载失败
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				// Example: a scroll raised the counter from 2 to 3 and the request failed.
				// Lowering it back to 2 means the next scroll to the bottom asks for page 3 again.
				if (msg.arg1 == 1) {
					Constant.SEARCHLITERATURE_PAGE--;
					isLoadingMore = false;
					loadMoreAnimation.stop();
					list_foot.setVisibility(View.GONE);
				} else {
					mLayoutJiazaishibai.setVisibility(View.VISIBLE);
				}
				break;
			case 3:// 上拉加载更多
					// 新加数据
				Constant.dataFromLiterature.addAll(newlist);
				Log.i("info",
						"----- 上拉后文献的总数-----"
								+ Constant.dataFromLiterature.size());
				final int sizenew = newlist.size();

				for (int i = 0; i < sizenew; i++) {
					View initview = LayoutInflater.from(
							ActLiteratureResult.this).inflate(
							R.layout.layout_abstract, null);
					Constant.cacheViewsLiteratures.add(initview);
					Constant.isloadsLiteratures.add(0);
				}
				// 更新列表
				mLiteratureAdapter.notifyDataSetChanged();
				list_foot.setVisibility(View.GONE);
				loadMoreAnimation.stop();
				isLoadingMore = false;
				break;
			case 4:// 更换筛选条件重新加载数据
				if (literatureList != null && literatureList.size() == 0) {
					mLayoutNoData.setVisibility(View.VISIBLE);
				}
				Constant.dataFromLiterature.clear();
				Constant.cacheViewsLiteratures.clear();
				Constant.isloadsLiteratures.clear();
				if (literatureList != null && literatureList.size() != 0) {
					Constant.dataFromLiterature.addAll(literatureList);
					// 重新初始布局
					final int newsizelength = Constant.dataFromLiterature
							.size();
					for (int i = 0; i < newsizelength; i++) {
						View initview = LayoutInflater.from(
								ActLiteratureResult.this).inflate(
								R.layout.layout_abstract, null);
						Constant.cacheViewsLiteratures.add(initview);
						Constant.isloadsLiteratures.add(0);
					}
				}
				mLiteratureAdapter = new SearchLiteratureAdapter(
						ActLiteratureResult.this,
						Constant.dataFromLiterature, keywords);
				mListView.setAdapter(mLiteratureAdapter);
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaishibai.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		};

	};

	/**
	 * Sends a GET with the five query parameters, page as a string. The reply goes to the given
	 * handler, whose message to mHandler stops the animation started here.
	 */
	private void getDataFromNet(String keyword, String condition, String order,
			String database, int page,
			AsyncHttpResponseHandler responseHandler) {
		loadAnimation.start();
		RequestParams paramsList = new RequestParams();
		paramsList.put("keyword", keyword);
		paramsList.put("condition", condition);
		paramsList.put("order", order);
		paramsList.put("database", database);
		paramsList.put("page", String.valueOf(page));
		AsynchronousHttpClientUtil
				.get(Constant.BASEURL_RESULTOFSEARCH, paramsList, responseHandler);
	}

	/**
	 * Relies on condition already being read from the extras, since it becomes the initial
	 * condition label. The three string lists copied here feed the popups.
	 */
	private void setupViews() {
		mLayoutJiazai = findViewById(R.id.layout_literatureresult_jiazaiyemian);
		mLayoutJiazaishibai = findViewById(R.id.layout_literatureresult_jiazaishibai);
		// 查询的没有数据
		mLayoutNoData = findViewById(R.id.layout_literatureresult_nodata);
		
		mListView = findViewById(R.id.list_literatureresult);
		// footView
		list_foot = (LinearLayout) LayoutInflater.from(ActLiteratureResult.this)
				.inflate(R.layout.list_footer, null);
		loadingMoreData = list_foot.findViewById(R.id.loadingMoreData);
		initMoreAnim();
		
		mLayoutShaixuan = findViewById(R.id.layout_press1);
		mLayoutPaixu = findViewById(R.id.layout_press2);
		mLayoutLaiyuan = findViewById(R.id.layout_press3);
		mImageViewBack = findViewById(R.id.iv_searchliteratureback);
		mImageViewBack.setOnClickListener(this);
		mLayoutFugai = findViewById(R.id.layout_literaturefugai);
		mTextViewShaixuan = findViewById(R.id.tv_literature_shaixuan);
		mTextViewShaixuan.setText(condition);
		mTextViewPaixu = findViewById(R.id.tv_literature_paixu);
		mtextvTextViewLaiyuan = findViewById(R.id.tv_literature_laiyuan);
		listhshaixuan = new ArrayList<String>();
		listhpaixu = new ArrayList<String>();
		listhlaiyuan = new ArrayList<String>();
		for (int i = 0; i < shaixuans.length; i++) {
			listhshaixuan.add(shaixuans[i]);
		}
		for (int i = 0; i < paixus.length; i++) {
			listhpaixu.add(paixus[i]);
		}
		for (int i = 0; i < laiyuans.length; i++) {
			listhlaiyuan.add(laiyuans[i]);
		}
		mLayoutLaiyuan.setOnClickListener(this);
		mLayoutPaixu.setOnClickListener(this);
		mLayoutShaixuan.setOnClickListener(this);
		mListView.setOnScrollListener(this);
		mListView.setOnItemClickListener(this);
		mLayoutJiazaishibai.setOnClickListener(this);
	}

	/**
	 * Builds a new popup and adapter on each open. mAdapter is replaced, so itemlistener reads the
	 * choice from the popup now shown. The popup is 200 pixels wide, and dismissing it hides the
	 * overlay that onClick made visible.
	 */
	private void initPopup(List<String> list, View press) {
		View view = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.layout_popupgexinghua, null);
		ListView listview = (ListView) view
				.findViewById(R.id.list_sousuotiaojianlist);
		mAdapter = new GexinghuaShaixuanAdapter(ActLiteratureResult.this, list);
		listview.setAdapter(mAdapter);
		popup = new PopupWindow(findViewById(R.id.layout_literaturegen), 200,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.shape_edit_bg));
		popup.setContentView(view);
		popup.setFocusable(true);
		popup.showAsDropDown(press);
		popup.setOutsideTouchable(true);
		popup.update();
		popup.setTouchable(true);
		listview.setOnItemClickListener(itemlistener);
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				mLayoutFugai.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Applies a popup choice and re-queries from page 1 through responseChangeHandler. Condition
	 * and order are read back from their labels, so a choice in one popup keeps the other two
	 * selections.
	 */
	AdapterView.OnItemClickListener itemlistener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			popup.dismiss();
			page = 1;
			mLayoutFugai.setVisibility(View.GONE);
			mLayoutNoData.setVisibility(View.GONE);
			String item_str = mAdapter.getItem(position).toString();
			if (type == 1) {
				mTextViewShaixuan.setText(item_str);
			} else if (type == 2) {
				mTextViewPaixu.setText(item_str);
			} else if (type == 3) {
				mtextvTextViewLaiyuan.setText(item_str);
			}
			
			// 查询数据
			mLayoutJiazai.setVisibility(View.VISIBLE);
			// 获取来源数据库
			if (mtextvTextViewLaiyuan.getText().toString().equals("期刊")) {
				laiyuan = laiyuandatabase[0];
			} else if (mtextvTextViewLaiyuan.getText().toString().equals("论文")) {
				laiyuan = laiyuandatabase[1];
			} else if (mtextvTextViewLaiyuan.getText().toString().equals("会议")) {
				laiyuan = laiyuandatabase[2];
			} else if (mtextvTextViewLaiyuan.getText().toString().equals("报纸")) {
				laiyuan = laiyuandatabase[3];
			}
			// When there is no connection, no request is sent and the retry view is shown instead.
			if (NetWorkAlive.haveInternet(ActLiteratureResult.this)) {
				mLayoutJiazai.setVisibility(View.VISIBLE);
				Constant.SEARCHLITERATURE_KEYWORDS = keywords;
				Constant.SEARCHLITERATURE_CONDITION = mTextViewShaixuan
						.getText().toString();
				Constant.SEARCHLITERATURE_ORDER = mTextViewPaixu.getText()
						.toString();
				Constant.SEARCHLITERATURE_DATABASE = laiyuan;
				// Resets the shared page counter to 1, so the next load-more asks for page 2 under
				// the new filters.
				Constant.SEARCHLITERATURE_PAGE = page;
				getDataFromNet(keywords, mTextViewShaixuan.getText().toString(),
						mTextViewPaixu.getText().toString(), laiyuan, page,
						responseChangeHandler);
			} else {
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaishibai.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Cleared at the end of the first focus callback, so the initial query is sent at most once.
	 */
	private boolean isFocusFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_literatureresult);
		// Empties the shared caches before this screen fills them, then adds the codes returned by
		// IsReadedUtil to Constant.cacheCodes.
		Constant.reInitCacheData();
		Constant.cacheViewsLiteratures.clear();
		Constant.isloadsLiteratures.clear();
		Constant.dataFromLiterature.clear();
		Log.i("info", "---OnCreate---");

		Constant.cacheCodes.addAll(new IsReadedUtil(this).getCodes());

		Bundle bundle = new Bundle();
		bundle = getIntent().getExtras();
		keywords = bundle.getString("keywords");
		condition = bundle.getString("condition");
		setupViews();
		initAnim();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && isFocusFirst) {
			if (NetWorkAlive.haveInternet(ActLiteratureResult.this)) {
				Constant.SEARCHLITERATURE_KEYWORDS = keywords;
				Constant.SEARCHLITERATURE_CONDITION = condition;
				Constant.SEARCHLITERATURE_ORDER = paixus[0];
				Constant.SEARCHLITERATURE_DATABASE = laiyuandatabase[0];
				Constant.SEARCHLITERATURE_PAGE = page;
				getDataFromNet(keywords, condition, paixus[0], laiyuandatabase[0],
						page, responseLoadDataHandler);
			} else {
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaishibai.setVisibility(View.VISIBLE);
			}
		}
		isFocusFirst = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Clears the shared caches before finishing, the same as the hardware back key in
		// onKeyDown.
		case R.id.iv_searchliteratureback:
			Constant.reInitCacheData();
			Constant.cacheViewsLiteratures.clear();
			Constant.isloadsLiteratures.clear();
			Constant.dataFromLiterature.clear();
			finish();
			break;
		case R.id.layout_press1:
			mLayoutFugai.setVisibility(View.VISIBLE);
			// type must be set before the popup opens, because the item listener branches on it.
			type = 1;
			initPopup(listhshaixuan, v);
			break;
		case R.id.layout_press2:
			mLayoutFugai.setVisibility(View.VISIBLE);
			type = 2;
			initPopup(listhpaixu, v);
			break;
		case R.id.layout_press3:
			mLayoutFugai.setVisibility(View.VISIBLE);
			type = 3;
			initPopup(listhlaiyuan, v);
			break;
		case R.id.layout_literatureresult_jiazaishibai:
			// Retries with the original condition, the first order and the first database, not the
			// current popup labels.
			mLayoutJiazai.setVisibility(View.VISIBLE);
			Constant.SEARCHLITERATURE_PAGE = page;
			getDataFromNet(keywords, condition, paixus[0],
					laiyuandatabase[0], page, responseLoadDataHandler);
			break;

		default:
			break;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Example: with 20 rows plus the footer, the last visible position reaches 20, which
		// equals getCount() of 20. Without a footer, for a single page, it stops at 19, so no
		// load-more starts. isLoadingMore blocks a second request while one is in flight.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == mLiteratureAdapter.getCount() && !isLoadingMore) {

			// The load-more page counter lives in Constant and is raised before the request is
			// sent and lowered again if the request fails. The field page is not used for this.
			Constant.SEARCHLITERATURE_PAGE++;
			isLoadingMore = true;
			list_foot.setVisibility(View.VISIBLE);
			loadMoreAnimation.start();

			// 获取来源数据库
			if (mtextvTextViewLaiyuan.getText().toString().equals("期刊")) {
				laiyuan = laiyuandatabase[0];
			} else if (mtextvTextViewLaiyuan.getText().toString().equals("论文")) {
				laiyuan = laiyuandatabase[1];
			} else if (mtextvTextViewLaiyuan.getText().toString().equals("会议")) {
				laiyuan = laiyuandatabase[2];
			} else if (mtextvTextViewLaiyuan.getText().toString().equals("报纸")) {
				laiyuan = laiyuandatabase[3];
			}

			Constant.SEARCHLITERATURE_KEYWORDS = keywords;
			Constant.SEARCHLITERATURE_CONDITION = mTextViewShaixuan.getText()
					.toString();
			Constant.SEARCHLITERATURE_ORDER = mTextViewPaixu.getText()
					.toString();
			Constant.SEARCHLITERATURE_DATABASE = laiyuan;

			getDataFromNet(keywords, mTextViewShaixuan.getText().toString(),
					mTextViewPaixu.getText().toString(), laiyuan,
					Constant.SEARCHLITERATURE_PAGE, responseLoadmoreHandler);

		}
	}

	private int visibleLastIndex = 0; // 最后的可视项索引
	private boolean isLoadingMore = false;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first visible 12 with 9 visible gives 20. The footer view counts as a position.
		this.visibleLastIndex = firstVisibleItem + visibleItemCount - 1;

		// Once the last page is loaded the footer is removed, so this stops matching and the
		// toast is not shown again on later scroll callbacks.
		if (mListView.getFooterViewsCount() > 0 && !isLoadingMore
				&& Constant.SEARCHLITERATURE_PAGE >= totalpage) {
			mListView.removeFooterView(list_foot);
			Toast.makeText(ActLiteratureResult.this, "数据全部加载完成，没有更多数据！",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			final int position, long id) {
		// A click on the footer has a position equal to the data size and is ignored here.
		if (position >= Constant.dataFromLiterature.size()) {
			return;
		}
		// when you click an item,from a new activity show more detail info
		final Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Passes the item's code, source and periodical and its position to the detail screen.
		// onActivityResult reads the position back.
		bundle.putString("filename",
				((LiteratureItemInfo) Constant.dataFromLiterature.get(position)).getCode());
		bundle.putString("source",
				((LiteratureItemInfo) Constant.dataFromLiterature.get(position)).getSource());
		bundle.putString("wenxiantype", "wenxiansearch");
		bundle.putString("biaoti",
				((LiteratureItemInfo) Constant.dataFromLiterature.get(position)).getPeriodical());
		bundle.putString("fromwhere", "wenxian");
		bundle.putInt("position", position);
		bundle.putString("forowhichview", "wenxiansousuo");
		intent.putExtras(bundle);
		intent.setClass(ActLiteratureResult.this,
				ActAbsstactFlipping.class);
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mLiteratureAdapter != null) {
			Collections.replaceAll(Constant.isloadsLiteratures, 1, 0);
			mLiteratureAdapter.notifyDataSetChanged();
			if (currentPosition <= 1) {
				mListView.setSelection(currentPosition);
			} else {
				mListView.setSelection(currentPosition - 1);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Constant.reInitCacheData();
		Constant.cacheViewsLiteratures.clear();
		Constant.isloadsLiteratures.clear();
		Constant.dataFromLiterature.clear();
		responseChangeHandler = null;
		responseLoadDataHandler = null;
		responseLoadmoreHandler = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of the back key, with no repeats, is handled. It clears the
		// caches, finishes and returns true so the default back handling does not also run.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getRepeatCount() == 0)) {
			Constant.reInitCacheData();
			Constant.cacheViewsLiteratures.clear();
			Constant.isloadsLiteratures.clear();
			Constant.dataFromLiterature.clear();
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	// 记录当前的位置
	private int currentPosition;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The detail screen returns the position with RESULT_CANCELED.
		// Without data, currentPosition keeps its last value.
		if (resultCode == Activity.RESULT_CANCELED && data != null) {
			currentPosition = data.getIntExtra("position", 0);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
		if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
			loadMoreAnimation.stop();
		}
	}

}
