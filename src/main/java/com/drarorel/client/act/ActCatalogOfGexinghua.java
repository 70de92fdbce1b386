/*
 * Shows one page at a time of literature search results for the keyword, condition and "biaoti"
 * title passed in the intent extras, with an offer to save the search as a launcher entry in the
 * local database. The first page is requested once the window first gains focus, and each later
 * page is requested when the list is scrolled to its end. The network callbacks parse the JSON and
 * post message 1 (first page), 2 (failure) or 3 (next page) to a Handler, which appends rows to
 * the shared static lists in Constant and refreshes the adapter. Those lists and the page counters
 * in Constant are cleared on create, back, home and destroy. Tapping a row opens a detail screen,
 * whose returned position is used in onResume to scroll back.
 */
package com.drarorel.client.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.adapter.CatalogOfGexinghuaAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.LiteratueInfo;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.IsReadedUtil;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

public class ActCatalogOfGexinghua extends ActBaseAct implements AbsListView.OnScrollListener,
		AdapterView.OnItemClickListener, View.OnClickListener {

	private ListView mListView;
	private ImageView mImageViewBack;// 返回
	private ImageView mImageViewHomeBack;// 返回首页
	private ImageView mImageViewAdd;// 添加到订阅源
	private TextView mTextViewTitle;// 标题
	private TextView mTextViewRiQi;// 日期
	/**
	 * Used only for the first request and its retry; later pages are counted in
	 * Constant.CATALOGGEXING_PAGE.
	 */
	private int page = 1;// 首次加载时的请求页码
	/**
	 * Set in onScroll to the position of the last visible row, footer included;
	 * onScrollStateChanged compares it with the adapter count to detect the end of the list.
	 */
	private int visibleLastIndex = 0;
	/**
	 * Taken from the first-page response; it decides whether the footer is added and when loading
	 * more stops.
	 */
	private int totalpage;// 总页码
	private List<Object> literatureList;// 从服务器端读取到的数据信息
	/**
	 * Filled by the load-more callback and read by message 3 in the Handler.
	 */
	List<Object> newlist;// 载入更多时的数据
	private CatalogOfGexinghuaAdapter catalogOfGexinghuaAdapter;// Catalog列表适配器对象
	private DbOpration database;

	private LinearLayout mLayoutJiazai;// 正在加载新闻
	private ImageView loadingData;
	// 加载失败页面
	private LinearLayout mLayoutJiazaiShibai;
	// 无数据提示
	private LinearLayout mLayoutNoData;
	
	private LinearLayout list_footer;// listview底部加载更多相关视图对象
	private ImageView loadingMoreData;// 正在加载更多
	private String keyword, condition,mulubiaoti;// 请求关键字

	private AnimationDrawable loadMoreAnimation,loadAnimation;// 加载更多动画
	/**
	 * Position returned by the detail screen; onResume scrolls to it.
	 */
	private int currentPosition;
	private int flag = 0;// 0:表示不是从通知栏启动的当前页,1:从通知栏弹出的当前页
	private boolean isShowingOnScreen;
	private int anchorPoint;// 当前点击item的位置
	private List<String> codeList;// 已添加订阅源的名称
	/**
	 * Set while a next-page request is in flight, so that idle scroll events and footer removal
	 * wait for it.
	 */
	private boolean isLoadingMore;// 是否正在载入更多

	/**
	 * Makes onWindowFocusChanged start the first request only once.
	 */
	private boolean isFocusFirst = true;
	private List<LauncherInfo> launcherList;
	
	private LiteratueInfo info;
	private JsonParseTools jsonTools;
	private String jsonStr;

	/**
	 * Built on the activity's thread, so the network callbacks hand results here and all view
	 * changes happen on that thread.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				// Also stored in Constant so that other screens using the same shared lists can
				// see the page count.
				Constant.CATALOGGEXING_TOTALPAGE = totalpage;
				// The footer is added only when more pages exist; onScroll removes it again once
				// the last page is in.
				if (totalpage > 1) {// 数据源不止一页，添加加载提示
					mListView.addFooterView(list_footer);
				}
				
				// An empty first page shows the no-data layout, but the adapter is still set so
				// the list is empty, not stale.
				if (literatureList.size() == 0) {
					mLayoutNoData.setVisibility(View.VISIBLE);
				}

				if (literatureList != null && literatureList.size() != 0) {
					/*********** 将获取到的总数据缓存下来 **************************************************************/
					Constant.dataFromLiterature.addAll(literatureList);
					/*
					 * 给缓存数据分配内存存放的地方(cacheViewsLiteratures和isloadsLiteratures)
					 */
					int datasize = literatureList.size();
					// One inflated abstract view and one 0 ("not loaded") flag are added per row,
					// so the three shared lists stay index-aligned with dataFromLiterature.
					for (int i = 0; i < datasize; i++) {
						View viewTemp = LayoutInflater.from(ActCatalogOfGexinghua.this).inflate(
								R.layout.layout_abstract, null);
						Constant.cacheViewsLiteratures.add(viewTemp);
						Constant.isloadsLiteratures.add(0);
					}
					/**********************************************************************************************/
				}
				
				// 设置标题
				mTextViewTitle.setText(mulubiaoti);
				// The adapter is backed by the shared list itself, so later pages only need addAll
				// plus notifyDataSetChanged.
				catalogOfGexinghuaAdapter = new CatalogOfGexinghuaAdapter(ActCatalogOfGexinghua.this,
						Constant.dataFromLiterature);
				mListView.setAdapter(catalogOfGexinghuaAdapter);

				// 隐藏正在加载新闻的页面
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);

				break;
			case 2:// 失败
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
				break;
			case 3:
				/************* 更新适配器实现载入更多 *******************/
				/************* 将获取到的总数据缓存下来 *******************/
				Constant.dataFromLiterature.addAll(newlist);
				/*
				 * 给缓存数据分配内存存放的地方(cacheViewsLiteratures和isloadsLiteratures)
				 */
				int newsize = newlist.size();
				// Keeps the same alignment for appended rows: for example 20 cached rows plus a
				// page of 10 gives 30 entries in each list.
				for (int i = 0; i < newsize; i++) {
					View viewTemp = LayoutInflater.from(ActCatalogOfGexinghua.this).inflate(
							R.layout.layout_abstract, null);
					Constant.cacheViewsLiteratures.add(viewTemp);
					Constant.isloadsLiteratures.add(0);
				}
				/**********************************************************/
				catalogOfGexinghuaAdapter.notifyDataSetChanged();
				// The footer is only hidden here; it stays attached until onScroll sees the last
				// page.
				list_footer.setVisibility(View.GONE);
				isLoadingMore = false;

				loadMoreAnimation.stop();

				break;
			}
		}
	};

	// 初始化动画资源
	private void initAnim(){
		// The waiting drawable is an AnimationDrawable, so it can be started and stopped around
		// requests.
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground(); 
	}
	
	// 初始化加载更多动画
	private void initMoreAnim() {
		// The footer gets its own copy of the waiting animation, independent of the full-screen
		// loading one.
		loadingMoreData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreAnimation = (AnimationDrawable) loadingMoreData
				.getBackground();
	}

	/**
	 * 从网络请求初始化数据
	 * 
	 * @param page
	 *            数据源请求页码
	 */
	private void getDataFromNet(int page,AsyncHttpResponseHandler responseHandler) {

		// Every page, first or later, goes to the same search URL with the same keyword and
		// condition; only "page" changes.
		RequestParams paramsList = new RequestParams();
		paramsList.put("keyword", keyword);// 关键字
		paramsList.put("condition", condition);// 条件
		paramsList.put("page", String.valueOf(page));// 请求页码
		AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH, paramsList,
				responseHandler);
	};

	// 初始化各控件
	private void setupViews() {
		list_footer = (LinearLayout) LayoutInflater.from(
				ActCatalogOfGexinghua.this).inflate(R.layout.list_footer, null);
		loadingMoreData = (ImageView) list_footer
				.findViewById(R.id.loadingMoreData);

		initMoreAnim(); // 初始化载入更多相关动画

		mImageViewAdd = findViewById(R.id.iv_catalog_add_gexinghua);
		mImageViewHomeBack = findViewById(R.id.iv_catalog_homeback_gexinghua);
		mImageViewBack = findViewById(R.id.iv_catalog_gexinghuaback);
		mTextViewTitle = findViewById(R.id.tv_catalog_title_gexinghua);
		mTextViewRiQi = findViewById(R.id.tv_c_cataloggexinghua_riqi);
		// Month is zero-based in Calendar, hence +1; no zero padding is added, so March 7 reads as
		// year-3-7.
		Calendar calendar = new GregorianCalendar();
		int insertyear = calendar.get(Calendar.YEAR);
		int insertmonth = calendar.get(Calendar.MONTH) + 1;
		int insertday = calendar.get(Calendar.DAY_OF_MONTH);
		String curdate = insertyear + "-" + insertmonth + "-" + insertday;
		mTextViewRiQi.setText(curdate);
		mLayoutJiazai = findViewById(R.id.layout_gexinghuamuluzaiyemian);
		loadingData = findViewById(R.id.loadingData);
		mLayoutJiazaiShibai = findViewById(R.id.layout_gexinghuamuluzaishibai);
		// 无数据提示
		mLayoutNoData = findViewById(R.id.layout_gexinghuamulunodata);
		mListView = findViewById(R.id.list_gexinghua_catalog);

		//是否显示添加
		launcherList = database.getLauncher();
		// Launcher entries are compared by name only, so any saved entry whose name equals this
		// title hides the add button.
		codeList = new ArrayList<String>();
		for (int i = 0; i < launcherList.size(); i++) {
			codeList.add(launcherList.get(i).getName());
		}

		if (codeList.contains(mulubiaoti)) {
			mImageViewAdd.setVisibility(View.GONE);
		} else {
			mImageViewAdd.setVisibility(View.VISIBLE);
		}

		// 注册监听器
		mListView.setOnScrollListener(this);
		mListView.setOnItemClickListener(this);
		mImageViewAdd.setOnClickListener(this);
		mImageViewHomeBack.setOnClickListener(this);
		mImageViewBack.setOnClickListener(this);
		mLayoutJiazaiShibai.setOnClickListener(this);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_catalog_gexinghua);
		
		/************* 首先重新初始化缓存数据  ***********************/
		Constant.reInitCacheData();
		Constant.cacheViewsLiteratures.clear();// 缓存View
		Constant.isloadsLiteratures.clear();// 是否已经被加载,0：没有加载,1:已经加载
		Constant.dataFromLiterature.clear();// 目录信息
		/*************************************************************/

		database = new DbOpration(this);
		// 已读记录缓存
		Constant.cacheCodes.addAll(new IsReadedUtil(this).getCodes());

		Bundle bundle = new Bundle();
		bundle = this.getIntent().getExtras();
		// flag defaults to its current value 0 when the extra is absent.
		flag = bundle.getInt("NOTIFICATION_FLAG", flag);
		isShowingOnScreen = bundle.getBoolean(
				"NOTIFICATION_ISSHOWING_ON_SCREEN", false);
		keyword = bundle.getString("keyword");
		condition = bundle.getString("condition");
		mulubiaoti=bundle.getString("biaoti");

		setupViews(); // 初始化各控件
		
		initAnim();// 初始化动画资源
	}

	/***
	 * 当Activity获得焦点时，会调用这个方法
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs only on the first focus change; isFocusFirst is cleared after the first call
		// whatever hasFocus was.
		if (hasFocus && isFocusFirst) {
			if (NetWorkAlive.haveInternet(ActCatalogOfGexinghua.this)) {
				// 将 keyword condition page 保存起来
				Constant.CATALOFGEXING_CONDITION = condition;
				Constant.CATALOGGEXING_KEYWORD = keyword;
				Constant.CATALOGGEXING_PAGE = page;

				loadAnimation.start();
				getDataFromNet(page,responseDataFromNetHandler); // 获取数据
			} else {
				// With no connection the failure layout is shown at once and no request is made.
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJiazaiShibai.setVisibility(View.VISIBLE);
			}
		}
		isFocusFirst = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Back button: clear the shared caches before closing so the next catalog screen starts
		// empty.
		case R.id.iv_catalog_gexinghuaback:
			/************* 首先重新初始化缓存数据  ***********************/
			Constant.reInitCacheData();
			Constant.cacheViewsLiteratures.clear();// 缓存View
			Constant.isloadsLiteratures.clear();// 是否已经被加载,0：没有加载,1:已经加载
			Constant.dataFromLiterature.clear();// 目录信息
			/*************************************************************/
			finish();
			break;
		case R.id.iv_catalog_homeback_gexinghua:
			// Home: opens the main screen, closes this one and clears the shared caches.
			Intent intent3 = new Intent();
			intent3.setClass(ActCatalogOfGexinghua.this, ActMain.class);
			startActivity(intent3);
			finish();
			/************* 首先重新初始化缓存数据  ***********************/
			Constant.reInitCacheData();
			Constant.cacheViewsLiteratures.clear();// 缓存View
			Constant.isloadsLiteratures.clear();// 是否已经被加载,0：没有加载,1:已经加载
			Constant.dataFromLiterature.clear();// 目录信息
			/*************************************************************/
			break;
		case R.id.iv_catalog_add_gexinghua:
			// Saves this search as a launcher entry with a fresh random code, the current title
			// and condition; the add button is then hidden.
			LauncherInfo launcherinfo = new LauncherInfo();
			UUID uuid = UUID.randomUUID();
			launcherinfo.setCode(uuid.toString());
			launcherinfo.setName(mulubiaoti);
			launcherinfo.setCondition(condition);
			launcherinfo.setUrl(Constant.WENZHANGURL);
			launcherinfo.setTablename("gexinghua");
			launcherinfo.setZhtablename("相关文章");
			database.insertLauncher(launcherinfo);
			Toast.makeText(ActCatalogOfGexinghua.this, "已成功添加订阅源", Toast.LENGTH_SHORT)
					.show();
			mImageViewAdd.setVisibility(View.GONE);
			break;
		case R.id.layout_gexinghuamuluzaishibai:
			// A non-null adapter means the first page loaded, so the failure came from load-more.
			// The failed request already decremented the page, so ++ asks for it again: page 3
			// fails → 2, retry → 3.
			if (catalogOfGexinghuaAdapter != null) {
				// 载入更多失败后重新请求同一页
				mLayoutJiazaiShibai.setVisibility(View.GONE);
				isLoadingMore = true;
				Constant.CATALOGGEXING_PAGE++;
				list_footer.setVisibility(View.VISIBLE);
				loadMoreAnimation.start();
				getDataFromNet(Constant.CATALOGGEXING_PAGE,responseLoadMoreHandler);
				break;
			}
			// Otherwise the first page never loaded, so that request is repeated with the
			// full-screen animation.
			loadAnimation.start();
			mLayoutJiazai.setVisibility(View.VISIBLE);
			getDataFromNet(page,responseDataFromNetHandler);
			
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A tap on the footer has a position equal to the row count and is ignored.
		if (position >= Constant.dataFromLiterature.size()) {
			return;
		}
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The detail screen gets the row's code, source and periodical plus its position, and
		// reports a position back through onActivityResult.
		bundle.putString("filename",
				((LiteratureItemInfo) Constant.dataFromLiterature.get(position)).getCode());
		bundle.putString("source",
				((LiteratureItemInfo) Constant.dataFromLiterature.get(position)).getSource());
		bundle.putString("wenxiantype", "wenxiansearchresult");
		bundle.putString("biaoti",
				((LiteratureItemInfo) Constant.dataFromLiterature.get(position)).getPeriodical());
		bundle.putString("fromwhere", "gexinghua");
		bundle.putInt("position", position);
		bundle.putString("forowhichview", "gexinghuacatalog");
		intent.putExtras(bundle);
		intent.setClass(ActCatalogOfGexinghua.this, ActAbsstactFlipping.class);
		anchorPoint = position;
		startActivityForResult(intent, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The detail screen's returned position is kept only for RESULT_CANCELED, and only when data
		// is present. onResume uses it to scroll back.
		if (resultCode == Activity.RESULT_CANCELED) {
			if (data != null)
				currentPosition = data.getIntExtra("position", 0);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Next page only when scrolling stops with the footer as last visible row, no request is
		// running and pages remain: 20 rows plus footer gives getCount() 21, and a last visible
		// position of 20 compares equal to it.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& visibleLastIndex == catalogOfGexinghuaAdapter.getCount()
				&& !isLoadingMore && Constant.CATALOGGEXING_PAGE < totalpage) {
			isLoadingMore = true;
			Constant.CATALOGGEXING_PAGE++;
			list_footer.setVisibility(View.VISIBLE);
			loadMoreAnimation.start();
			getDataFromNet(Constant.CATALOGGEXING_PAGE,responseLoadMoreHandler);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// For example firstVisibleItem 12 and 9 visible rows give 20.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
		// Once the last page has been loaded while the footer is still shown, the footer is
		// removed and the end-of-data toast is shown.
		if (!isLoadingMore && Constant.CATALOGGEXING_PAGE >= totalpage
				&& mListView.getFooterViewsCount() > 0) {
			mListView.removeFooterView(list_footer);
			Toast.makeText(ActCatalogOfGexinghua.this, "数据全部加载完成，没有更多数据！",
					Toast.LENGTH_LONG).show();
			return;
		}
	}

	// 按返回键时清空缓存数据
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {

			// When opened from a notification and not already on screen, back goes to the main
			// screen instead of the previous one.
			if ((flag != 0 && !isShowingOnScreen)) {
				Intent intent = new Intent(ActCatalogOfGexinghua.this,
						ActMain.class);
				startActivity(intent);
				this.finish();
				return true;
			} else {
				/************* 首先重新初始化缓存数据  ***********************/
				Constant.reInitCacheData();
				Constant.cacheViewsLiteratures.clear();// 缓存View
				Constant.isloadsLiteratures.clear();// 是否已经被加载,0：没有加载,1:已经加载
				Constant.dataFromLiterature.clear();// 目录信息
				/*************************************************************/
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 获取数据处理器
	 */
	AsyncHttpResponseHandler responseDataFromNetHandler=new TextAsyncHttpResponseHandler(){
		@Override
		public void onSuccess(String content) {
			super.onSuccess(content);
			jsonTools = new JsonParseTools();
			info = jsonTools.getLiteratureOfSearch(content);
			// Both values come from the same parse, and Handler message 1 reads them.
			totalpage = info.getResulttotalpage();
			literatureList = info.getResultlist();

			if (literatureList != null) {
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
	/**
	 * 载入更多时处理器
	 */
	AsyncHttpResponseHandler responseLoadMoreHandler=new TextAsyncHttpResponseHandler(){
		@Override
		public void onSuccess(String content) {
			super.onSuccess(content);
			jsonTools = new JsonParseTools();
			info = jsonTools.getLiteratureOfSearch(content);
			newlist = info.getResultlist();
			if (newlist != null) {
				mHandler.obtainMessage(3).sendToTarget();
			} else {
				// Cleared here so a later scroll or retry can start a new request.
				isLoadingMore = false;
				Constant.CATALOGGEXING_PAGE--;
				mHandler.obtainMessage(2).sendToTarget();
			}
		}
		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			isLoadingMore = false;
			Constant.CATALOGGEXING_PAGE--;
			mHandler.obtainMessage(2).sendToTarget();
		}
	};
	
	// 更新适配器
	@Override
	protected void onResume() {
		super.onResume();
		if (catalogOfGexinghuaAdapter != null) {
			// Resets every flag of 1 in Constant.isloads to 0 before refreshing the list.
			Collections.replaceAll(Constant.isloads, 1, 0);
			catalogOfGexinghuaAdapter.notifyDataSetChanged();
			// Scrolls back to the returned row, one row higher when it is past the second:
			// position 5 selects 4, while 0 or 1 are used as they are.
			if (currentPosition <= 1) {
				mListView.setSelection(currentPosition);
			} else {
				mListView.setSelection(currentPosition - 1);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Clears the shared caches and drops both response handlers when the activity is
		// destroyed.
		super.onDestroy();
		/************* 首先重新初始化缓存数据  ***********************/
		Constant.reInitCacheData();
		Constant.cacheViewsLiteratures.clear();// 缓存View
		Constant.isloadsLiteratures.clear();// 是否已经被加载,0：没有加载,1:已经加载
		Constant.dataFromLiterature.clear();// 目录信息
		/*************************************************************/
		//回收资源
		responseDataFromNetHandler=null;
		responseLoadMoreHandler=null;
	}
	
	// 停止动画
	@Override
	protected void onPause() {
		super.onPause();
		// Stops whichever loading animation is still running when the screen leaves the
		// foreground.
		if (loadAnimation!=null&&loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
		if (loadMoreAnimation!=null&&loadMoreAnimation.isRunning()) {
			loadMoreAnimation.stop();
		}
	}
	
}
