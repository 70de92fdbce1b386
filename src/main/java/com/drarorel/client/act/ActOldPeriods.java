/*
 * Shows the back issues of one newspaper or periodical as a paged list, six entries per page.
 * onCreate and onNewIntent read the item and its source type from the intent extras.
 * threadLoadData then fetches page 1 and, for periodicals, threadLoadyears fetches the available
 * years. The HTTP callbacks post numbered messages to mHandler and handlerYears, which update the
 * views and set the date dialog's static bounds. Scrolling onto the footer requests and appends
 * the next page, the date button reloads from page 1 for a chosen year or month, and tapping an
 * entry opens C_Act_CataLog; page, totalpage, year, month and oldLists are shared by all these
 * paths.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.client.R;
import com.drarorel.client.adapter.OldPeriodAdapter;
import com.drarorel.client.defineview.wheelview.DatePickWheelDialog;
import com.drarorel.client.entity.AllBaseInfo;
import com.drarorel.client.entity.OldInfo;
import com.drarorel.client.entity.OldPeriodInfo;
import com.drarorel.client.entity.OldYearsPeriods;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.HttpTools;
import com.drarorel.client.utils.ImageLoaderTools;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.LineNumUtil;
import com.drarorel.client.utils.LogUtil;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * @category 往期列表界面
 * <p>
 * 界面效果： 标题中年月按钮弹出年月选择对话框
 * <p>
 * 分页加载数据，每页6条数据
 * <p>
 * 底部有加载条提示
 */
public class ActOldPeriods extends ActBaseAct implements View.OnClickListener,
		AdapterView.OnItemClickListener,AbsListView.OnScrollListener{
	private TextView mTextViewTitle;// 标题
	private TextView mTextViewRiqi;// 年月日期
	private LinearLayout mLayoutoldperioddate;// 标题中年月日期
	private ListView mListViewOldLists;// 往期列表
	private ImageView mImageViewBack;// 返回按钮
	private OldInfo oldinfo;//自定义对象封装了解析的所有往期数据
	private JsonParseTools parseTools;// json 解析工具
	private ImageLoaderTools loaderTools;
	/**
	 * Page count reported by the last first-page response; the footer is only added when it is
	 * above 1, and the scroll handler stops requesting once page passes it.
	 */
	private int totalpage;
	private List<OldPeriodInfo> oldLists;//往期列表数据
	private OldPeriodAdapter oldPeriodAdapter;//往期适配器
	private LinearLayout mLayouttitle;
	private RelativeLayout mLayoutTitle;
	private FrameLayout mLayoutJiazai;//页面加载提示
	private LinearLayout mLayoutJaizaiShibai;//页面加载失败点击重新加载
	private AnimationDrawable loadAnimation;
	private DatePickWheelDialog datePickWheelDialog;
	private ImageView iv_splite;//分割线
	/**底部加载更多和加载条*/
	private LinearLayout list_footer ;
	private ImageView loadingMoreData;
	private AnimationDrawable loadMoreAnimation;
	private ImageView loadingData;
	/**最后一个可见条目的位置*/
	private int visibleLastIndex = 0;
	/**
	 * Page most recently requested. It is raised before a next-page request and lowered again if
	 * that request fails; new intents and date choices set it back to 1.
	 */
	private int page=1;
	/**
	 * Sent as the pagesize parameter with every list request.
	 */
	private int pagesize=6;
	private  boolean isFirstFocus = true;
	/**传来的参数自定义对象，里面有code*/
	private AllBaseInfo baseinfo;
	/**
	 * code identifies the newspaper or periodical in every request. databasesource is compared
	 * with 报纸 using equals and with 期刊 using contains, and that choice picks the catalog type, the
	 * date format in the header and the extras passed on item click.
	 */
	private String code,databasesource;
	/**
	 * Year queried, taken from the latest year in baseinfo and later replaced by the date dialog's
	 * choice.
	 */
	private int year;
	/**底部加载更多解析的list数据*/
	List<OldPeriodInfo> newlist;
	/**
	 * Month queried for newspapers, the text after the dash; onCreate never assigns it for
	 * periodicals, so it is still null when their first request is built.
	 */
	private String month;
	private String fromwhere;
	private String period;
	/**跳转到界面的来源，返回按钮返回到来源界面*/
	private String fromact;
	private Map<String, Object> paramsList;
	private HttpTools httpTools;
	String jsonStr;
	/**
	 * Sent as the catelog parameter: periodical or newspaper, chosen from databasesource.
	 */
	private String catalogType;
	/**
	 * Years with their latest period as parsed by getOldInfos; handlerYears reads its first and
	 * last elements.
	 */
	private List<OldYearsPeriods> yearsLists;
	/**
	 * Receives list results: 1 means the first page arrived with at least one entry, 2 means a
	 * request failed or came back empty, 3 means a further page was parsed into newlist and is
	 * ready to append.
	 */
	private Handler mHandler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Message 1 is only sent when the parsed list is non-empty, so get(0) below always
				// finds an element.
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJaizaiShibai.setVisibility(View.GONE);
				// oldLists is replaced by the new first page, dropping entries from any earlier
				// query.
				oldLists = oldinfo.getOdllist();
				mTextViewTitle.setText(oldLists.get(0).getName());
				if(databasesource.equals("报纸")){
					// Newspapers show the year and month that were queried, while periodicals show
					// the year of the first returned entry.
					mTextViewRiqi.setText(year+"年"+month+"月");
				}else if(databasesource.contains("期刊")){
					mTextViewRiqi.setText(oldLists.get(0).getYear()+"年");
				}
				totalpage = oldinfo.getTotalpage();//页数
				if(totalpage>1){
					// The footer is added before setAdapter, since older platform versions reject
					// addFooterView once an adapter is set.
					mListViewOldLists.addFooterView(list_footer);// 设置列表底部视图
					loadMoreAnimation.start();
				}
				oldPeriodAdapter = new OldPeriodAdapter(ActOldPeriods.this, mListViewOldLists,
						oldLists, loaderTools,databasesource);
				mListViewOldLists.setAdapter(oldPeriodAdapter);
				if(databasesource.equals("报纸")){
					// For newspapers the dialog bounds are fixed here rather than fetched: years
					// 1980 to 2013 and months 1 to 12. These dialog fields are static, and so are
					// years and magazineNum, so every instance shares them.
					DatePickWheelDialog.START_YEAR = 1980;
					DatePickWheelDialog.END_YEAR = 2013;
					DatePickWheelDialog.START_MAGNUM = "1";
					DatePickWheelDialog.END_MAGNUM = "12";
					// The loop stops before END_YEAR, so it adds 1980 through 2012, 33 values;
					// each message 1 for a newspaper appends them again to the same static lists.
					for(int i= DatePickWheelDialog.START_YEAR;i<DatePickWheelDialog.END_YEAR;i++){
						years.add(i);
					}
					for(int i=1;i<=12;i++){
						magazineNum.add(i+"");
					}
					LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.START_YEAR+">>>");
					LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.END_YEAR+">>>");
					LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.START_MAGNUM+">>>");
					LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.END_MAGNUM+">>>");
					LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+oldLists.size());
				}
				
				break;
             case 2:
			// The header shows the queried date even on failure; for periodicals this uses the
			// year field, not a server value.
			if(databasesource.equals("报纸")){
				mTextViewRiqi.setText(year+"年"+month+"月");
			}else if(databasesource.contains("期刊")){
				mTextViewRiqi.setText(year+"年");
			}
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJaizaiShibai.setVisibility(View.VISIBLE);
			break;
             case 3:
				// Appending keeps earlier pages on screen instead of replacing them.
				oldLists.addAll(newlist);//加到原始数据后面
				oldPeriodAdapter.notifyDataSetChanged();
				// 加载条结束，去掉加载条
				loadMoreAnimation.stop();
				// The footer is hidden rather than removed, so the next idle scroll can show it
				// again for another page.
				list_footer.setVisibility(View.GONE);
			    break;
			default:
				break;
			}
		};
	};
	/**
	 * Static lists of years and of periods or months; handlerYears and the newspaper branch of
	 * mHandler add to them.
	 */
	private static List<Integer> years = new ArrayList<Integer>();
	private static List<String> magazineNum = new ArrayList<String>();
	/**
	 * Receives the result of threadLoadyears. Only message 1 is handled; message 2, sent on
	 * failure or an empty list, reaches default and leaves the dialog bounds as they were.
	 */
	private Handler handlerYears=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// The last element gives the start and the first gives the end, so the list is
				// taken to run newest first: for years 2013, 2012, 2011 the dialog range becomes
				// 2011 to 2013.
				DatePickWheelDialog.START_YEAR = yearsLists.get(yearsLists.size()-1).getYear();
				DatePickWheelDialog.END_YEAR = yearsLists.get(0).getYear();
				DatePickWheelDialog.START_MAGNUM = yearsLists.get(yearsLists.size()-1).getPeriod();
				DatePickWheelDialog.END_MAGNUM = yearsLists.get(0).getPeriod();
				LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.START_YEAR);
				LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.END_YEAR);
				LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.START_MAGNUM);
				LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+DatePickWheelDialog.END_MAGNUM);
				LogUtil.show(LineNumUtil.getLineInfo(new Throwable().getStackTrace()[0])+yearsLists.size());
				// Each entry adds its year and its period at the same index, so years and
				// magazineNum stay paired.
				for(int i=0;i<yearsLists.size();i++){
					int year = yearsLists.get(i).getYear();
					years.add(year);
					String period = yearsLists.get(i).getPeriod();
					magazineNum.add(period);
				}
				break;

			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_oldperiods);
		Constant.PicName = "old";
		loaderTools = new ImageLoaderTools(this);
		Bundle bundle = new Bundle();
		bundle = this.getIntent().getExtras();
		// The extras must carry baseinfo, databasesource, fromwhere and fromact; later calls
		// dereference each of them, so a missing one throws NullPointerException.
		baseinfo = (AllBaseInfo) bundle.getSerializable("baseinfo");//得到code
		code = baseinfo.getCode();
		Log.i("info", "--code---" + code);
		databasesource = bundle.getString("databasesource");
		// Periodicals keep the latest year as a plain number; newspapers store year and month
		// joined by a dash, so 2012-05 gives year 2012 and month 05.
		if(databasesource.contains("期刊")){
			year = Integer.parseInt(baseinfo.getLastestyear());
			period=baseinfo.getLastestperiod();
			catalogType = "periodical";
		}else if(databasesource.equals("报纸")){
			String []str = baseinfo.getLastestyear().split("-");			
			year = Integer.parseInt(str[0]);
			month = str[1];
			catalogType = "newspaper";
		}
		
		fromact = bundle.getString("fromact");//从哪里跳转过来的，点击返回时候上一页
		// fromwhere has to be read before setupViews, which picks the header style from it.
		fromwhere = bundle.getString("fromwhere");
		// loadingData is looked up first because initLoadAnim binds the page loading animation to
		// its background.
		loadingData = findViewById(R.id.loadingData);//加载条
		initLoadAnim();//加载条动画
		setupViews();
		// Runs after setupViews, which inflates the footer that holds loadingMoreData.
		initLoadMoreAnim();//尾部加载条动画
		// parseTools is created before any request is sent, since the response callbacks parse
		// with it.
		initData();
		if (NetWorkAlive.haveInternet(this)) {
			
			// Only periodicals fetch the list of years; newspapers get fixed dialog bounds in
			// mHandler.
			if(databasesource.contains("期刊")){
				threadLoadData(page,year,month);//加载往期数据
				threadLoadyears();
			}else{
				threadLoadData(page,year,month);
			}
			
		} else {
			// Without a network no request is sent and the failure layout is shown; onClick treats
			// a tap on it as a reload.
			loadAnimation.stop();
			mLayoutJiazai.setVisibility(View.GONE);
			mLayoutJaizaiShibai.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * <p>
	 * 初始化view
	 */
	private void setupViews() {
		mLayoutTitle = findViewById(R.id.layout_catelogtitle);//头部
		iv_splite = findViewById(R.id.iv_splite_line);
		// The footer is inflated without a parent and only attached to the list when a result has
		// more than one page.
		list_footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.list_footer, null);		
		loadingMoreData = list_footer.findViewById(R.id.loadingMoreData);
		
		mLayoutJiazai = findViewById(R.id.layout_oldperiodjiazaiyemian);
		mLayoutJiazai.setVisibility(View.VISIBLE);
		mLayoutJaizaiShibai = findViewById(R.id.layout_wangqijiazaishibai);
		mListViewOldLists = findViewById(R.id.list_oldperiods);
		mLayoutoldperioddate = findViewById(R.id.ll_oldperioddate);
		mTextViewRiqi = findViewById(R.id.iv_oldperioddate);
		mTextViewTitle = findViewById(R.id.tv_title_oldperiod);
		mImageViewBack = findViewById(R.id.iv_oldperiodback);
		mLayouttitle = findViewById(R.id.layout_old1);
		// Header background, divider and date button style follow fromwhere; any other value keeps
		// the layout's defaults.
		if(fromwhere.equals("academic")){
			mLayoutTitle.setBackgroundResource(R.drawable.bg_qikan_title);
			iv_splite.setBackgroundResource(R.drawable.bg_qikan_title_line);
			mLayoutoldperioddate.setBackgroundResource(R.drawable.selector_oldperiods_academic_time_bg);
		}else if(fromwhere.equals("magazine")){
			mLayoutTitle.setBackgroundResource(R.drawable.bg_maga_title);
			iv_splite.setBackgroundResource(R.drawable.bg_maga_title_line);
			mLayoutoldperioddate.setBackgroundResource(R.drawable.selector_oldperiods_magazine_time_bg);
		}else if(fromwhere.equals("newspaper")){
			mLayoutTitle.setBackgroundResource(R.drawable.bg_newspaper_title);
			iv_splite.setBackgroundResource(R.drawable.bg_newspaper_title_line);
			mLayoutoldperioddate.setBackgroundResource(R.drawable.selector_oldperiods_newspaper_time_bg);
		}
		mLayoutoldperioddate.setOnClickListener(this);
		mListViewOldLists.setOnItemClickListener(this);
		mListViewOldLists.setOnScrollListener(this);
		mImageViewBack.setOnClickListener(this);
	}
	/**
	 * @param pageNum 页数
	 * @param year 年份
	 * @param month 月份
	 */
	private void threadLoadData(final int pageNum ,final int year,final String month) {
		// Requests one page of back issues. A non-empty parsed list posts message 1; an empty or
		// unparsable response and any failure post message 2, and mHandler does the view updates.
		RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("year", String.valueOf(year));
		params.put("month", month);
		params.put("page", String.valueOf(pageNum));
		params.put("pagesize", String.valueOf(pagesize));
		params.put("catelog", catalogType);
		AsynchronousHttpClientUtil.get(Constant.URL_LAODOLDPERIOD, params,
				new TextAsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();						
					}
					@Override
					public void onSuccess(String response) {
						oldinfo = parseTools.getOldPeriod(response);					
						if (oldinfo != null && oldinfo.getOdllist().size()>0) {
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
					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}
	/**
	 * <p>
	 * 线程加载年份数据
	 */
	private void threadLoadyears() {
		// Asks for the years and periods available for code; only the code is sent.
		RequestParams params = new RequestParams();
		params.put("code", code);

		AsynchronousHttpClientUtil.get(Constant.URL_LAODOLDPERIODYEARSANDPERIODS, params,
				new TextAsyncHttpResponseHandler() {				
					@Override
					public void onStart() {
						super.onStart();
					}
					@Override
					public void onSuccess(String response) {
						yearsLists = parseTools.getOldInfos(response);//以集合形式返回
						if (yearsLists != null && yearsLists.size()>0) {
							handlerYears.obtainMessage(1).sendToTarget();
						} else {
							handlerYears.obtainMessage(2).sendToTarget();
						}
					}					
					@Override
					public void onFailure(Throwable error, String content) {
						super.onFailure(error, content);
						handlerYears.obtainMessage(2).sendToTarget();
					}					
					@Override
					public void onFinish() {
						super.onFinish();
					}
				});
	}
	private void initData(){
		parseTools = new JsonParseTools();	
	}
	/**
	 * 加载页面动画
	 */
	private void initLoadAnim() {
		// The loading animation is the image's background drawable, so it must be set as
		// background before the cast below.
		loadingData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
		// Starting is posted to the view's queue so it runs once the view is attached; an
		// AnimationDrawable started directly in onCreate may not play.
		loadingData.post(new Runnable() {

			@Override
			public void run() {
				loadAnimation.start();

			}
		});
	}

	/**
	 * <p>
	 * 加载更多以及动画
	 */
	private void initLoadMoreAnim() {
		// Binds to the footer's image; after onNewIntent inflates a new footer this has to run
		// again.
		loadingMoreData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadMoreAnimation = (AnimationDrawable) loadingMoreData.getBackground();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		// Reuses the running activity for a new item: it repeats the extras parsing of onCreate,
		// then resets paging and views before loading.
		super.onNewIntent(intent);
		Constant.PicName = "old";
		loaderTools = new ImageLoaderTools(this);
		Bundle bundle = new Bundle();
		bundle = intent.getExtras();
		baseinfo = (AllBaseInfo) bundle.getSerializable("baseinfo");//得到code
		code = baseinfo.getCode();		
		databasesource = bundle.getString("databasesource");
		if(databasesource.contains("期刊")){
			year = Integer.parseInt(baseinfo.getLastestyear());
			period=baseinfo.getLastestperiod();
			catalogType = "periodical";
		}else if(databasesource.equals("报纸")){
			String []str = baseinfo.getLastestyear().split("-");			
			year = Integer.parseInt(str[0]);
			month = str[1];
			catalogType = "newspaper";
		}
		fromact = bundle.getString("fromact");//从哪里跳转过来的，点击返回时候上一页
		fromwhere = bundle.getString("fromwhere");
		// 默认加载第一页数据
		page = 1;
		// The old footer is stopped and removed before setupViews inflates a replacement, because
		// afterwards list_footer no longer refers to the attached view.
		loadMoreAnimation.stop();
		mListViewOldLists.removeFooterView(list_footer);
		// setupViews finds the views again, registers the listeners and makes the loading layout
		// visible for the new request.
		setupViews();
		initLoadMoreAnim();
		if (NetWorkAlive.haveInternet(this)) {
			if(databasesource.contains("期刊")){
				threadLoadData(page,year,month);//加载往期数据
				threadLoadyears();
			}else{
				threadLoadData(page,year,month);
			}
		} else {
			loadAnimation.stop();
			mLayoutJiazai.setVisibility(View.GONE);
			mLayoutJaizaiShibai.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_oldperiodback:
			// Back goes to the screen named by fromact and finishes this one; an unknown value
			// only finishes.
			if(fromact.equals("magazine")){
				Intent intent = new Intent();			
				intent.setClass(this, ActDaZhongMagaList.class);
				startActivity(intent);
				finish();
			}else if(fromact.equals("academic")){
				Intent intent = new Intent();			
				intent.setClass(this, ActAcademic.class);
				startActivity(intent);
				finish();
			}else if(fromact.equals("newspaper")){
				Intent intent = new Intent();			
				intent.setClass(this, ActNewsPaperList.class);
				startActivity(intent);
				finish();
			}else if(fromact.equals("shouye")){
				Intent intent = new Intent();			
				intent.setClass(this, ActMain.class);
				startActivity(intent);
				finish();
			}else if(fromact.equals("actpush")){
				Intent intent = new Intent();			
				intent.setClass(this, ActMsgPush.class);
				startActivity(intent);
				finish();
			}else{
				finish();
			}
			break;
		case R.id.ll_oldperioddate:
			String title="";
			// Constant.RIQI_XIANSHI tells the dialog which wheels to show: 2 for year and month, 1
			// for year only.
			if(databasesource.equals("报纸")){
				title = "请选择报纸出版日期";				
				Constant.RIQI_XIANSHI = 2;//日期中只显示年月
			}else{
				title = "请选择期刊出版年份";	
				Constant.RIQI_XIANSHI = 1;//日期中只显示年份
			}
			
			// The footer is removed once a new date is confirmed. It is added back only if the new
			// result has more than one page, so it is never attached twice.
			datePickWheelDialog = new DatePickWheelDialog.Builder(this)
					.setPositiveButton("确定", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							loadMoreAnimation.stop();//在已加载的情况下在选择日期
							mListViewOldLists.removeFooterView(list_footer);
							mLayoutJiazai.setVisibility(View.VISIBLE);
							loadAnimation.start();
							// The dialog leaves the chosen values in its static fields getYear and
							// getMagazineNum, read here once the user confirms.
							int getyear = DatePickWheelDialog.getYear;
							String getmonth = DatePickWheelDialog.getMagazineNum;
							year = getyear;
							month = getmonth;		
							// A new date starts paging again from the first page.
							page = 1;
							
							RequestParams params = new RequestParams();
							params.put("code", code);
							params.put("year", String.valueOf(year));
							params.put("month", month);
							params.put("page", String.valueOf(page));
							params.put("pagesize", String.valueOf(pagesize));
							params.put("catelog", catalogType);
							// Uses the same parameters as threadLoadData but updates the views
							// directly in the callback instead of posting to mHandler.
							AsynchronousHttpClientUtil.get(Constant.URL_LAODOLDPERIOD, params,
									new TextAsyncHttpResponseHandler() {
										@Override
										public void onStart() {
											super.onStart();						
										}
										@Override
										public void onSuccess(String response) {
											oldinfo = parseTools.getOldPeriod(response);
											if (oldinfo != null) {
												oldLists = oldinfo.getOdllist();
											}
											if (oldinfo != null && oldLists.size()>0) {
												if(databasesource.equals("报纸")){
													// For newspapers the month shown comes from the
													// first entry's period: 2012-05 gives 05, and a
													// period without a dash is used whole.
													String strs = oldLists.get(0).getPeriod();
													if(strs.contains("-")){
														String str[] = strs.split("-");
														month = str[1];
													}else{
														month = strs;
													}
													String year = oldLists.get(0).getYear();
													mTextViewRiqi.setText(year+"年"+month+"月");
												}else if(databasesource.contains("期刊")){
																											
													mTextViewRiqi.setText(oldLists.get(0).getYear()+"年");
												}
												totalpage = oldinfo.getTotalpage();//页数
												if(totalpage>1){
													mListViewOldLists.addFooterView(list_footer);// 设置列表底部视图
													loadMoreAnimation.start();
												}
												oldPeriodAdapter = new OldPeriodAdapter(ActOldPeriods.this, mListViewOldLists,
														oldLists, loaderTools,databasesource);
												mListViewOldLists.setAdapter(oldPeriodAdapter);
												loadAnimation.stop();
												mLayoutJiazai.setVisibility(View.GONE);
												mLayoutJaizaiShibai.setVisibility(View.GONE);
											} else {
												loadAnimation.stop();
												mLayoutJiazai.setVisibility(View.GONE);
												mLayoutJaizaiShibai.setVisibility(View.VISIBLE);
											}
										}				
										@Override
										public void onFailure(Throwable error, String content) {
											loadAnimation.stop();
											mLayoutJiazai.setVisibility(View.GONE);
											mLayoutJaizaiShibai.setVisibility(View.VISIBLE);
											super.onFailure(error, content);
										}					
										@Override
										public void onFinish() {
											super.onFinish();
										}
									});
							
							// The dialog closes right after the request is queued; the loading
							// layout stays until the response arrives.
							datePickWheelDialog.dismiss();
						}
					})
					.setTitle(title)
					.setNegativeButton("取消", null).create();
			datePickWheelDialog.show();
			break;
		case R.id.layout_wangqijiazaishibai://点击重新加载
			// Retries with the current page, year and month, which may be the dialog's last
			// choice.
			mLayoutJiazai.setVisibility(View.VISIBLE);
			loadAnimation.start();
			if(databasesource.contains("期刊")){
				threadLoadData(page,year,month);//加载往期数据
				threadLoadyears();
			}else{
				threadLoadData(page,year,month);
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions at or past the data size belong to the footer, so taps there are ignored.
		if (position >= oldLists.size()) {
			return;
		}
		String code = oldLists.get(position).getCode();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("issubscribed", "no");
		bundle.putString("code", code);
		// Periodicals pass the tapped entry's year and period; newspapers pass only its period.
		// Any other source type sends just code and issubscribed.
		if(databasesource.contains("期刊")){
			String databasesource_xueke = "期刊";
			bundle.putString("databasesource", databasesource_xueke);
			bundle.putString("from", fromwhere);//判断从academic magazine newspaper 过来
			bundle.putString("fromact", fromact);//返回到来源act
			bundle.putString("period", oldLists.get(position).getPeriod());
			bundle.putString("year", oldLists.get(position).getYear());
			bundle.putBoolean("iswangqi", true);
			bundle.putString("basetype", "academicPeriodical");//baseinfo传过去的时候状态
		}else if(databasesource.equals("报纸")){
			String databasesource_xueke_baozhi = "报纸";
			bundle.putString("databasesource", databasesource_xueke_baozhi);
			bundle.putString("from", fromwhere);
			bundle.putString("fromact", fromact);//返回到来源act
			bundle.putBoolean("iswangqi", true);
			bundle.putString("period", oldLists.get(position).getPeriod());
			bundle.putString("basetype", "newspaper");//baseinfo传过去的时候状态
		}
		intent.putExtras(bundle);	
		intent.setClass(this, C_Act_CataLog.class);
		startActivity(intent);
		finish();
	}

	/**
	 * The footer sits right after the adapter's items, at position getCount(). With 6 entries it
	 * is position 6, so if rows 2 to 6 are visible, visibleLastIndex is 6 and the next page is
	 * requested once scrolling stops.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 滑动停止时加载下一页
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& visibleLastIndex == oldPeriodAdapter.getCount()) {
					
					// Example: with totalpage 3 and pages 1 to 3 loaded, the next trigger makes
					// page 4, which is past totalpage, so the footer is removed and a toast says
					// everything is loaded.
					page++;				
					// Checked before a request goes out. Once the footer is removed,
					// visibleLastIndex can no longer reach getCount(), so no further pages are
					// requested.
					if (page > totalpage) {
						loadMoreAnimation.stop();// 停止加載動畫
						mListViewOldLists.removeFooterView(list_footer);// 去掉listview的底部條
						Toast.makeText(this, "数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
						return;
					}
					// The footer is shown again because the previous append hid it.
					list_footer.setVisibility(View.VISIBLE);
					// 開始加載條動畫
					loadMoreAnimation.start();
					RequestParams params = new RequestParams();
					params.put("code", code);
					params.put("year", String.valueOf(year));
					params.put("month", month);
					params.put("page", String.valueOf(page));
					params.put("pagesize", String.valueOf(pagesize));
					params.put("catelog", catalogType);
					AsynchronousHttpClientUtil.get(Constant.URL_LAODOLDPERIOD, params,
							new TextAsyncHttpResponseHandler() {
								@Override
								public void onStart() {
									super.onStart();						
								}
								@Override
								public void onSuccess(String response) {
									oldinfo = parseTools.getOldPeriod(response);
									// A response that parses to no list posts message 2, which
									// switches to the failure layout; page is not stepped back on
									// this path.
									newlist = oldinfo != null ? oldinfo.getOdllist() : null;
									if (newlist != null ) {
										mHandler.obtainMessage(3).sendToTarget();
									} else {
										mHandler.obtainMessage(2).sendToTarget();
									}
								}				
								@Override
								public void onFailure(Throwable error, String content) {
									super.onFailure(error, content);
									// Stepping page back makes the next idle scroll ask for the
									// same page again.
									page--;
									loadMoreAnimation.stop();
									list_footer.setVisibility(View.GONE);
									Toast.makeText(ActOldPeriods.this, "加载失败", Toast.LENGTH_SHORT).show();
								}					
								@Override
								public void onFinish() {
									super.onFinish();
								}
							});
				}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Position of the last visible row, counting the footer; onScrollStateChanged compares it
		// with the adapter count.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// quit is called on the image loader that onCreate or onNewIntent set up most recently.
		loaderTools.quit();
	}
}
