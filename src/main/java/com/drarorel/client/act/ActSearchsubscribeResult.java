/*
 * Shows search results for a keyword passed in the launching intent, in four sections: periodicals
 * fetched page by page from a remote search service, newspapers and phone papers read from the
 * local database and revealed five at a time, and one related-articles row built from the keyword.
 * onCreate reads the keyword and calls setupViews, which binds the views, prepares the spinner
 * animations and fills both local sections. The first window focus change starts the first network
 * request. The HTTP callbacks parse JSON into the shared field info and post codes 1–4 to
 * handlerQikanzazhi, which updates the periodical list and its footer; the same handler runs the
 * delayed local paging. The fields page, totalPage, indexBaozhi and indexShoujibao carry paging
 * state between these callbacks.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drarorel.client.R;
import com.drarorel.client.adapter.QikanZazhiAdapter;
import com.drarorel.client.adapter.ShoujibaoAdapter;
import com.drarorel.client.adapter.XiangguanwenzhangAdapter;
import com.drarorel.client.adapter.ZhongyaoBaozhiAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.LinearLayoutForListView;
import com.drarorel.client.entity.AcademicInfo;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.NewsPaperInfo;
import com.drarorel.client.entity.PhonePaperInfo;
import com.drarorel.client.entity.ResultSearch;
import com.drarorel.client.entity.XiangguanwenzhangInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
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

public class ActSearchsubscribeResult extends ActBaseAct implements View.OnClickListener{
	private LinearLayout mLayoutFooter,mLayoutFooterBaozhi,mLayoutFooterShoujibao,mLayoutBaozhi,mLayoutShoujibao,mLayoutQIkan;
	private LinearLayoutForListView mListViewQikanzazhi,mListViewBaozhi,mListViewWenzhang,mListViewShoujibao;
	private ImageView mImageViewBack,mImageViewOk,loadingData,loadingMoreQikanData,loadingMoreBaozhiData,loadingMoreShoujibaoData;
	private LinearLayout mLayoutNoNetWork,mLayoutJiazai;
	private Button btnLoadMore,btnLoadMoreBaozhi,btnLoadMoreShoujibao;
	private LinearLayout mBar,mBarBaozhi,mBarShoujibao;
	private LinearLayout layoutTitle;
	private XiangguanwenzhangAdapter wenzhangAdapter;
	private QikanZazhiAdapter qikanzazhiAdpter;
	private ZhongyaoBaozhiAdapter baozhiAdapter;
	private ShoujibaoAdapter shoujibaoAdapter;
	private List<ResultSearch> listQikanzazhi;
	private List<NewsPaperInfo> listBaozhi;
	private List<PhonePaperInfo> listShoujibao;//手机报
	/**
	 * Every newspaper and phone paper matched in the database; listBaozhi and listShoujibao are
	 * the growing visible prefixes handed to the adapters.
	 */
	List<NewsPaperInfo> AlllistBaozhi;
	List<PhonePaperInfo> AlllistShoujibao;//手机报
	private List<XiangguanwenzhangInfo> listWenzhang;
	private XiangguanwenzhangInfo wenzhangInfo;
	List<ResultSearch> newList;
	private LinearLayout layout_zongheliebiao;
	AcademicInfo info;
	List<LauncherInfo> launchlist;
	HttpTools httptool;
	Map<String, Object> paramsList;
	
	DbOpration database; 
	/**
	 * Replaced from info after every successful response, so it always reflects the latest page's
	 * report.
	 */
	int totalPage;//总页数
	/**
	 * Last periodical page requested, starting at 1; onClick increments it before a request and
	 * message 4 rolls it back.
	 */
	int page=1;
	int level = 0 ;
	/**
	 * After setupViews this equals the number of items already copied into the visible list, and
	 * each load-more click starts its next slice from it.
	 */
	private int indexBaozhi;
	private int indexShoujibao;	
	String keyword ="";
	/**
	 * Cleared after the first focus change of any kind, so only that first call can start the
	 * initial request.
	 */
	private boolean isfocusFirst =true;
	private AnimationDrawable loadAnimation,loadMoreQikanAnimation,loadMoreBaozhiAnimation,loadMoreShoujibaoAnimation;
	/**
	 * Sets the waiting drawable as the background and keeps its AnimationDrawable; the ImageView
	 * must already be found, so setupViews calls this right after findViewById.
	 */
	private void initAnim()
	{
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		 loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}
	private void initMoreQikanAnim()
	{
		loadingMoreQikanData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		 loadMoreQikanAnimation = (AnimationDrawable) loadingMoreQikanData.getBackground();
	}
	private void initMoreShoujibaoAnim()
	{
		loadingMoreShoujibaoData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreShoujibaoAnimation = (AnimationDrawable) loadingMoreShoujibaoData.getBackground();
	}
	private void initMoreBaozhiAnim()
	{
		loadingMoreBaozhiData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreBaozhiAnimation = (AnimationDrawable) loadingMoreBaozhiData.getBackground();
	}
	/**
	 * Message codes: 1 is the first page loaded, 2 is the first load failed or had no list, 3 is a
	 * further page loaded, 4 is a further page failed. Runs on the main thread, so the HTTP
	 * callbacks only post here and never touch views themselves.
	 */
	private Handler handlerQikanzazhi = new Handler()
	{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				totalPage  = info.getTotalPage();
				// The footer with the load-more button appears only when the server reports more
				// than one page, e.g. totalPage 3 shows it and totalPage 1 hides it.
				if(totalPage > 1)
				{
					mLayoutFooter.setVisibility(View.VISIBLE);
				}else {
					mLayoutFooter.setVisibility(View.GONE);
				}
				// An empty first page hides the whole periodical section instead of showing an
				// empty list.
				if(listQikanzazhi.size() == 0 )
				{
					loadMoreQikanAnimation.stop();
					mLayoutQIkan.setVisibility(View.GONE);
					
				}
				launchlist  = database.getLauncher();
				qikanzazhiAdpter = new QikanZazhiAdapter(ActSearchsubscribeResult.this, mListViewQikanzazhi, listQikanzazhi,launchlist);
				mListViewQikanzazhi.setQikanzazhiAdapter(qikanzazhiAdpter);					
				layout_zongheliebiao.setVisibility(View.VISIBLE);
				level =1;
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				break;
			case 2:
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutNoNetWork.setVisibility(View.VISIBLE);
				break;
			case 3:
				// Appends the new page and rebuilds the adapter over the full list rather than
				// updating the old adapter.
				listQikanzazhi.addAll(newList);
				launchlist = database.getLauncher();
				qikanzazhiAdpter = new QikanZazhiAdapter(ActSearchsubscribeResult.this, mListViewQikanzazhi, listQikanzazhi,launchlist);
				mListViewQikanzazhi.setQikanzazhiAdapter(qikanzazhiAdpter);
				btnLoadMore.setVisibility(View.VISIBLE);
				mBar.setVisibility(View.GONE);
				loadMoreQikanAnimation.stop();
				// With totalPage 3, the second click loads page 3, and 3 >= 3 hides the footer so
				// no page 4 is requested.
				if(page >= totalPage)
				{
					mLayoutFooter.setVisibility(View.GONE);
				}
				break;
			case 4:
				// Undoes the increment made in onClick, so the next click asks for the same page
				// again.
				page--;
				btnLoadMore.setVisibility(View.VISIBLE);
				mBar.setVisibility(View.GONE);
				loadMoreQikanAnimation.stop();
				break;
			default:
				break;
			}
		}
	};
	/**
	 * First-page callback: a parsed result with no list and an HTTP failure both lead to message
	 * 2, which shows the no-network layout.
	 */
	AsyncHttpResponseHandler responseLoadDataHandler  = new TextAsyncHttpResponseHandler()
	{
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);
			JsonParseTools jsontool  = new JsonParseTools();
			info = jsontool.getSearchResult(jsonStr);
			listQikanzazhi = info.getResultlist();
			if(listQikanzazhi != null)
				handlerQikanzazhi.obtainMessage(1).sendToTarget();
			else{
				handlerQikanzazhi.obtainMessage(2).sendToTarget();
			}
		}
		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			handlerQikanzazhi.obtainMessage(2).sendToTarget();
		}
	};
	/**
	 * Later-page callback: the page goes into newList for message 3 to append; a missing list or a
	 * failure posts 4.
	 */
	AsyncHttpResponseHandler responseLoadmoreHandler  = new TextAsyncHttpResponseHandler()
	{
		@Override
		public void onSuccess(String jsonStr) {
			super.onSuccess(jsonStr);
			JsonParseTools jsontool  = new JsonParseTools();
			info = jsontool.getSearchResult(jsonStr);
			newList = info.getResultlist();
			if(newList != null)
				handlerQikanzazhi.obtainMessage(3).sendToTarget();
			else{
				handlerQikanzazhi.obtainMessage(4).sendToTarget();
			}
		}
		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
			handlerQikanzazhi.obtainMessage(4).sendToTarget();
		}
	};
	/**
	 * The page parameter hides the field of the same name; the range and type values are fixed,
	 * and count asks for five records per page, matching the five-item steps of the local
	 * sections.
	 */
	private void getDataFromNet(String kw,int page,AsyncHttpResponseHandler responseHandler)
	{
		RequestParams paramsList = new RequestParams();
		paramsList.put("keyword", kw);
		paramsList.put("range", "杂志名称");
		paramsList.put("page",String.valueOf(page));
		paramsList.put("type", "Periodical");
		paramsList.put("count",String.valueOf(5));//每页返回记录条数
		AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH, paramsList, responseHandler);
	}
	// Doubles single quotes so the keyword stays inside the SQL string literal
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * Must run after database is created and keyword is set, since both local queries use them.
	 */
	private void setupViews()
	{
		mLayoutQIkan = this.findViewById(R.id.layout1_qikanzazhi);
		mLayoutBaozhi = this.findViewById(R.id.layout1_baozhi);
		mLayoutShoujibao = this.findViewById(R.id.layout1_shoujibao);
		loadingMoreQikanData = this.findViewById(R.id.qikanloadingMoreData);
		loadingMoreBaozhiData = this.findViewById(R.id.baozhiloadingMoreData);
		loadingMoreShoujibaoData = this.findViewById(R.id.huiyiloadingMoreData);
		initMoreQikanAnim();
		initMoreBaozhiAnim();
		initMoreShoujibaoAnim();
		mLayoutNoNetWork = this.findViewById(R.id.layout_sousuodingyueyuannonetwork);
		mLayoutJiazai = this.findViewById(R.id.layout_sousuodingyueyuanjiazaiyemian);
		loadingData = this.findViewById(R.id.loadingData);
		initAnim();
		mLayoutFooter= this.findViewById(R.id.layout_footerqikanzazhi);
		mLayoutFooterBaozhi = this.findViewById(R.id.layout_footerbaozhi);
		mLayoutFooterShoujibao= this.findViewById(R.id.layout_footershoujibao);
		btnLoadMore = findViewById(R.id.bt_loadqikanzazhi);
		btnLoadMoreBaozhi = findViewById(R.id.bt_loadbaozhi);
		btnLoadMoreShoujibao = findViewById(R.id.bt_loadshoujibao);
		mBar = this.findViewById(R.id.pgqikanzazhi);
		mBarBaozhi = this.findViewById(R.id.pgbaozhi);
		mBarShoujibao = this.findViewById(R.id.pgshoujibao);
		mListViewQikanzazhi = this.findViewById(R.id.list_qikanzazhi);
		mListViewBaozhi = this.findViewById(R.id.list_zhongyaobaozhi);
		mListViewWenzhang = this.findViewById(R.id.list_xiangguanwenzhang);
		mListViewShoujibao = this.findViewById(R.id.list_xuekeshoujibao);
		layoutTitle = this.findViewById(R.id.layout_allsearchtitle);
		mImageViewBack = this.findViewById(R.id.iv_allsearchback);
		mImageViewOk = this.findViewById(R.id.iv_allsearchwancheng);
		listWenzhang = new ArrayList<XiangguanwenzhangInfo>();
		wenzhangInfo = new XiangguanwenzhangInfo();
		layout_zongheliebiao = this.findViewById(R.id.layout_scrollview);
		
		mImageViewBack.setOnClickListener(this);
		mImageViewOk.setOnClickListener(this);
		btnLoadMore.setOnClickListener(this);
		btnLoadMoreBaozhi.setOnClickListener(this);
		btnLoadMoreShoujibao.setOnClickListener(this);
		mLayoutNoNetWork.setOnClickListener(this);
		database.OpenDataBase();
		// The LIKE pattern with % on both sides matches names that contain the keyword anywhere.
		AlllistBaozhi = database.findALLNewsPaper("where name like '%" + escapeSql(keyword) + "%'");
		database.CloseDataBase();
		// With 12 matches, the footer shows, indices 0–4 are copied, and the loop leaves
		// indexBaozhi at 5; with 3 matches, the footer is hidden and indexBaozhi ends at 3.
		if (AlllistBaozhi != null && AlllistBaozhi.size() > 0) {
			if(AlllistBaozhi.size() > 5)
			{
				mLayoutFooterBaozhi.setVisibility(View.VISIBLE);
			}else
			{
				mLayoutFooterBaozhi.setVisibility(View.GONE);
			}
			listBaozhi = new ArrayList<NewsPaperInfo>();
			if(AlllistBaozhi.size() > 5)
			{
				for(indexBaozhi = 0;indexBaozhi < 5; indexBaozhi++)
				{
					listBaozhi.add(AlllistBaozhi.get(indexBaozhi));
				}
			}else{
				for(indexBaozhi = 0;indexBaozhi < AlllistBaozhi.size(); indexBaozhi++)
				{
					listBaozhi.add(AlllistBaozhi.get(indexBaozhi));
				}
			}
			launchlist = database.getLauncher();
			baozhiAdapter = new ZhongyaoBaozhiAdapter(this, mListViewBaozhi, listBaozhi,launchlist);
			mListViewBaozhi.setBaozhiAdapter(baozhiAdapter);
		}else
		{
			mLayoutBaozhi.setVisibility(View.GONE);
		}
		
		database.OpenDataBase();
		// Phone papers are filtered by name and also limited to grade 2.
		AlllistShoujibao = database.findPhonePaper("where name like '%" + escapeSql(keyword) + "%' and grade =2");
		database.CloseDataBase();
		if (AlllistShoujibao != null && AlllistShoujibao.size() > 0) {
			if (AlllistShoujibao.size() > 5){
				mLayoutFooterShoujibao.setVisibility(View.VISIBLE);
			}else {
				mLayoutFooterShoujibao.setVisibility(View.GONE);
			}
			listShoujibao = new ArrayList<PhonePaperInfo>();
			if (AlllistShoujibao.size() > 5) {
				for (indexShoujibao = 0; indexShoujibao < 5; indexShoujibao++) {
					listShoujibao.add(AlllistShoujibao.get(indexShoujibao));
				}
			} else {
				for (indexShoujibao = 0; indexShoujibao < AlllistShoujibao
						.size(); indexShoujibao++) {
					listShoujibao.add(AlllistShoujibao.get(indexShoujibao));
				}
			}
			launchlist = database.getLauncher();
			shoujibaoAdapter = new ShoujibaoAdapter(this, mListViewShoujibao,listShoujibao,launchlist);
			mListViewShoujibao.setShoujibaoAdapter(shoujibaoAdapter);
		}else
		{
			mLayoutShoujibao.setVisibility(View.GONE);
		}
		
		if(listWenzhang.size() > 0)
		{
			listWenzhang.remove(wenzhangInfo);
		}
		// The related-articles section always holds exactly one entry, whose name is the keyword.
		wenzhangInfo.setName(keyword);
		listWenzhang.add(wenzhangInfo);
		wenzhangAdapter = new XiangguanwenzhangAdapter(this, mListViewWenzhang, listWenzhang,launchlist,keyword);
		mListViewWenzhang.setXiangguanwenzhangAdapter(wenzhangAdapter);
	}
	
	/**
	 * The spinner and the first periodical request start here, once the window has focus, not in
	 * onCreate. With no network, the loading layout is swapped for the no-network layout, which is
	 * clickable to retry.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if(hasFocus &&isfocusFirst)
		{
			if(NetWorkAlive.haveInternet(this))
			{
				loadAnimation.start();
				getDataFromNet(keyword, page, responseLoadDataHandler);
			}else
			{
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutNoNetWork.setVisibility(View.VISIBLE);
			}
		}
		isfocusFirst = false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_result_subscribe);
		database = new DbOpration(this);
		// The launching intent must carry extras containing "keyword"; the new Bundle is replaced
		// at once by getExtras.
		Bundle mBundle = new Bundle();
		mBundle  = getIntent().getExtras();
		keyword = mBundle.getString("keyword");
		setupViews();
	}
	
	/**
	 * Rebuilds all four section adapters with a freshly read launcher list each time the activity
	 * comes to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		launchlist = database.getLauncher();
		qikanzazhiAdpter = new QikanZazhiAdapter(this, mListViewQikanzazhi, listQikanzazhi,launchlist);
		mListViewQikanzazhi.setQikanzazhiAdapter(qikanzazhiAdpter);
	
		baozhiAdapter = new ZhongyaoBaozhiAdapter(this, mListViewBaozhi, listBaozhi,launchlist);
		mListViewBaozhi.setBaozhiAdapter(baozhiAdapter);
		
		shoujibaoAdapter = new ShoujibaoAdapter(this, mListViewShoujibao, listShoujibao, launchlist);
		mListViewShoujibao.setShoujibaoAdapter(shoujibaoAdapter);
		
		wenzhangAdapter = new XiangguanwenzhangAdapter(this, mListViewWenzhang, listWenzhang,launchlist,keyword);
		mListViewWenzhang.setXiangguanwenzhangAdapter(wenzhangAdapter);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_allsearchback:
			methodBack();
			break;
			
		case R.id.iv_allsearchwancheng:
			Intent intent = new Intent();
			intent.setClass(this, ActMain.class);
			startActivity(intent);
			finish();
			break;
			
		// Hides the button and shows the progress bar while the next page loads; message 3 or 4
		// restores them.
		case R.id.bt_loadqikanzazhi:
			btnLoadMore.setVisibility(View.GONE);
			mBar.setVisibility(View.VISIBLE);
			loadMoreQikanAnimation.start();
			page++;
			getDataFromNet(keyword, page, responseLoadmoreHandler);
			
			break;
			
		case R.id.bt_loadbaozhi:
			btnLoadMoreBaozhi.setVisibility(View.GONE);
			loadMoreBaozhiAnimation.start();
			mBarBaozhi.setVisibility(View.VISIBLE);
			//初始化加载中要显示的报纸的list
			handlerQikanzazhi.postDelayed(new Runnable() {
				@Override
				public void run() {
				    int i  =0;
					List<NewsPaperInfo> newList = new ArrayList<NewsPaperInfo>();
					if(indexBaozhi + 5 < AlllistBaozhi.size())
					{
						for(i = indexBaozhi; i < indexBaozhi +5; i++)
						{
							newList.add(AlllistBaozhi.get(i));
						}
						// Only the full-slice branch advances the index; the tail branch needs no
						// advance because it ends by hiding the footer.
						indexBaozhi = indexBaozhi + 5;
					}else
					{
						for(i = indexBaozhi; i <AlllistBaozhi.size(); i++)
						{
							newList.add(AlllistBaozhi.get(i));
						}
					}
					listBaozhi.addAll(newList);
					launchlist = database.getLauncher();
					baozhiAdapter = new ZhongyaoBaozhiAdapter(ActSearchsubscribeResult.this, mListViewBaozhi, listBaozhi, launchlist);
					mListViewBaozhi.setBaozhiAdapter(baozhiAdapter);
					btnLoadMoreBaozhi.setVisibility(View.VISIBLE);
					mBarBaozhi.setVisibility(View.GONE);
					loadMoreBaozhiAnimation.stop();
					// i is the index just past the last item copied, so reaching the size means
					// nothing is left to show. With exactly 10 items, the second slice ends at i =
					// 10 and hides the footer.
					if(i >= AlllistBaozhi.size())
					{
						mLayoutFooterBaozhi.setVisibility(View.GONE);
						loadMoreBaozhiAnimation.stop();
					}
				}
			}, 1000);
			break;
		case R.id.bt_loadshoujibao:
			loadMoreShoujibaoAnimation.start();
			btnLoadMoreShoujibao.setVisibility(View.GONE);
			mBarShoujibao.setVisibility(View.VISIBLE);
			// Same five-at-a-time scheme as the newspaper case, using indexShoujibao and
			// AlllistShoujibao.
			handlerQikanzazhi.postDelayed(new Runnable() {
				@Override
				public void run() {
					int i=0;
					List<PhonePaperInfo> newList = new ArrayList<PhonePaperInfo>();
					if(indexShoujibao + 5 < AlllistShoujibao.size())
					{
						for(i = indexShoujibao; i < indexShoujibao +5; i++)
						{
							newList.add(AlllistShoujibao.get(i));
						}
						indexShoujibao = indexShoujibao + 5;
					}else
					{
						for(i = indexShoujibao; i <AlllistShoujibao.size(); i++)
						{
							newList.add(AlllistShoujibao.get(i));
						}
					}
					listShoujibao.addAll(newList);
					launchlist = database.getLauncher();
					shoujibaoAdapter = new ShoujibaoAdapter(ActSearchsubscribeResult.this, mListViewShoujibao, listShoujibao, launchlist);
					mListViewShoujibao.setShoujibaoAdapter(shoujibaoAdapter);
					btnLoadMoreShoujibao.setVisibility(View.VISIBLE);
					mBarShoujibao.setVisibility(View.GONE);
					loadMoreShoujibaoAnimation.stop();
					if(i >= AlllistShoujibao.size())
					{
						mLayoutFooterShoujibao.setVisibility(View.GONE);
						loadMoreShoujibaoAnimation.stop();
					}
				
				}
			}, 1000);
			break;
		// Retry from the no-network screen: restarts the spinner, shows the loading layout and
		// requests the current page again through the first-page handler.
		case R.id.layout_sousuodingyueyuannonetwork:
			loadAnimation.start();
			mLayoutJiazai.setVisibility(View.VISIBLE);
			getDataFromNet(keyword, page, responseLoadDataHandler);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Both the back icon and the hardware back key start C_ActDataSources and finish this
	 * activity, instead of simply returning to the previous screen.
	 */
	private void methodBack() {
		Intent intent = new Intent();
		intent.setClass(this, C_ActDataSources.class);
		startActivity(intent);
		finish();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the down action of the back key is consumed; every other key goes to the default
		// handling.
		if( event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN)
		{
			methodBack();
			return true;
		}
		else{
			return super.onKeyDown(keyCode, event);
		}	
	}
	/**
	 * Stops whichever spinners are still running; each is checked for null and for running before
	 * it is stopped.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if(loadAnimation != null && loadAnimation.isRunning())
		{
			loadAnimation.stop();
		}
		if(loadMoreBaozhiAnimation != null && loadMoreBaozhiAnimation.isRunning())
		{
			loadMoreBaozhiAnimation.stop();
		}
		if(loadMoreQikanAnimation != null && loadMoreQikanAnimation.isRunning())
		{
			loadMoreQikanAnimation.stop();
		}
		if(loadMoreShoujibaoAnimation != null && loadMoreShoujibaoAnimation.isRunning())
		{
			loadMoreShoujibaoAnimation.stop();
		}
	}
	/**
	 * Asks AsynchronousHttpClientUtil to cancel the requests tied to this activity, then drops the
	 * response handler references.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AsynchronousHttpClientUtil.cancelRequest(this, true);
		responseLoadDataHandler = null;
		responseLoadmoreHandler = null;
	}
}
