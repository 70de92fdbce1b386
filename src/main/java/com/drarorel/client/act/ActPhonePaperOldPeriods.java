/*
 * Shows a phone paper's past issues for one month. It reads the paper from the launching intent,
 * requests that month's history from the server and lists the returned items. onCreate and
 * onNewIntent build a date range from the first day of the month to an end day and call
 * threadLoadData. Its callback parses the response and posts a message, so handleMessage swaps the
 * loading, failure and empty overlays and binds the adapter. Picking a year and month in the wheel
 * dialog repeats the request for that month and refreshes the same list. Tapping an item opens its
 * catalog page and closes this one.
 */
package com.drarorel.client.act;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.adapter.PhonePaperOldPeriodAdapter;
import com.drarorel.client.defineview.wheelview.DatePickWheelDialog;
import com.drarorel.client.entity.PhonePaperItemInfo;
import com.drarorel.client.entity.PhonePaperOldInfo;
import com.drarorel.client.entity.PhonePaperXiangqing;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机报往期刊物列表
 */

public class ActPhonePaperOldPeriods extends ActBaseAct implements View.OnClickListener, AdapterView.OnItemClickListener{
	private ImageView mImageViewBack;
	/**
	 * Loading, no-data and load-failed overlays, whose visibility is switched around each request.
	 */
	private FrameLayout mLayoutJiazai,mLayoutNodata,mLayoutJaizaiShibai;
	private ImageView loadingData;//加载动画前景图
	private AnimationDrawable loadAnimation;
	private ListView mListViewOldLists;
	private LinearLayout mLayoutshoujibaooldperioddate;
	private TextView mTextViewTitle,
					 mTextViewRiqi;
	/**
	 * Paper code taken from paperinfo and sent with every history request.
	 */
	private String code;
	/**
	 * End and start of the range loaded by onCreate or onNewIntent, in the form year-month-day
	 * without zero padding; the retry tap reuses them.
	 */
	private String date;
	private String startdate;
	private JsonParseTools parseTools;
	private PhonePaperOldInfo oldInfo;
	/**
	 * Items currently listed; onItemClick indexes into it by row position, so it must match what
	 * the adapter shows.
	 */
	private List<PhonePaperItemInfo> oldLists;
	private PhonePaperOldPeriodAdapter paperOldPeriodAdapter;
	private PhonePaperXiangqing paperinfo;
	private DatePickWheelDialog datePickWheelDialog;
	/**
	 * Static, so shared by every instance; setupViews appends to both lists each time it runs.
	 */
	private static List<Integer> years = new ArrayList<Integer>();
	private static List<String>  magazineNum = new ArrayList<String>();
	/**
	 * Created with the looper of the thread that builds the activity, so handleMessage runs there.
	 * A "what" of 1 means oldInfo holds a parsed result; 2 means parsing returned null.
	 */
	private Handler mHandler = new Handler(){
		
		@Override
		public void handleMessage(Message msg){
			switch (msg.what) {
			case 1:
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutJaizaiShibai.setVisibility(View.GONE);
				oldLists = oldInfo.getItemList();
				// A non-null empty list shows the no-data overlay but still binds an adapter.
				if(oldLists!=null && oldLists.size()==0){
					mLayoutNodata.setVisibility(View.VISIBLE);
				}
				paperOldPeriodAdapter = new PhonePaperOldPeriodAdapter(ActPhonePaperOldPeriods.this, 
																	   mListViewOldLists, 
																	   oldLists);
				mListViewOldLists.setAdapter(paperOldPeriodAdapter);
				mTextViewTitle.setText(oldInfo.getName());
				// The label comes from paperinfo, so it shows the month of the paper that opened
				// this page.
				mTextViewRiqi.setText(paperinfo.getYear()+"年"+paperinfo.getMonth()+"月");
				break;
				
			case 2://解析失败，显示无数据
				loadAnimation.stop();
				mLayoutJiazai.setVisibility(View.GONE);
				mLayoutNodata.setVisibility(View.VISIBLE);
				break;
			}
		}
	};
	
	/**
	 * 加载手机报往期数据
	 * @param date
	 * @param startdate
	 */
	private void threadLoadData(String date,String startdate){
		// Asks for the history between startdate and date. The parsed result goes into oldInfo and
		// is applied by mHandler, not in this callback.
		RequestParams params = new RequestParams();
		params.put("code", code);
		params.put("devicesn", "110");
		params.put("date", date);
		params.put("startdate", startdate);
		AsynchronousHttpClientUtil.get(Constant.BASEURL_PHONEPAPERHISTORY, params, 
				new TextAsyncHttpResponseHandler(){

					@Override
					public void onStart() {
						super.onStart();
					}
					
					@Override
					public void onSuccess(String response) {
						oldInfo  = parseTools.getPhonePaperOldInfos(response);
						if(oldInfo!=null){
							mHandler.obtainMessage(1).sendToTarget();
						}
						else{
							mHandler.obtainMessage(2).sendToTarget();
						}
	
					}
					
					@Override
					public void onFailure(Throwable error, String content) {
						// A network failure shows the load-failed overlay, and tapping it retries
						// with the same date range.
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
	}
	
	/**
	 * 初始化控件
	 */
	private void setupViews(){
		// Sets the dialog's static year and issue bounds before the date cell can build it. The
		// loop adds the years 2006 up to but not including END_YEAR.
		DatePickWheelDialog.START_YEAR = 2006;
		DatePickWheelDialog.END_YEAR = 2013;
		DatePickWheelDialog.START_MAGNUM = "1";
		DatePickWheelDialog.END_MAGNUM = "12";
		for(int i = DatePickWheelDialog.START_YEAR;i<DatePickWheelDialog.END_YEAR;i++){
			years.add(i);
		}
		for(int i=1;i<=12;i++){
			magazineNum.add(i+"");
		}
		
		mTextViewTitle = findViewById(R.id.tv_title_shoujibaooldperiod);
		mTextViewRiqi = findViewById(R.id.iv_shoujibaooldperioddate);
		mLayoutshoujibaooldperioddate = findViewById(R.id.ll_shoujibaooldperioddate);
		mLayoutJaizaiShibai = findViewById(R.id.layout_shoujibaowangqijiazaishibai);
		mLayoutNodata = findViewById(R.id.layout_shoujibaowangqinodata);
		mLayoutJiazai = findViewById(R.id.layout_shoujibaooldperiodjiazaiyemian);
		mLayoutJiazai.setVisibility(View.VISIBLE);
		mImageViewBack  = findViewById(R.id.iv_shoujibaooldperiodback);
		mListViewOldLists = findViewById(R.id.list_shoujibaooldperiods);
		mLayoutshoujibaooldperioddate.setBackgroundResource(R.drawable.selector_oldperiods_phonepaper_time_bg);
		mLayoutshoujibaooldperioddate.setOnClickListener(this);
		mListViewOldLists.setOnItemClickListener(this);
		mLayoutJaizaiShibai.setOnClickListener(this);
		mImageViewBack.setOnClickListener(this);
	}
	
	/**
	 * Requires an intent extra "paperinfo" holding a PhonePaperXiangqing with numeric year and
	 * month strings; otherwise getExtras, the cast or parseInt throws.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_shoujibaooldperiods);
		Bundle bundle = new Bundle();
		paperinfo = (PhonePaperXiangqing)getIntent().getExtras().getSerializable("paperinfo");
		code = paperinfo.getCode();
		String year = paperinfo.getYear();
		String month = paperinfo.getMonth();
		String day = paperinfo.getDay();
		// Example: year "2012" and month "2" give date "2012-2-29" and startdate "2012-2-1".
		date = year+"-"+month+"-"+Calculate_Day.calculate(Integer.parseInt(year), 
														  Integer.parseInt(month));
		startdate = year+"-"+month+"-"+1;
		// initAnim must run before setupViews and the network check, because both paths use
		// loadAnimation. initData must run before threadLoadData, because its callback uses
		// parseTools.
		loadingData = this.findViewById(R.id.loadingData);
		initAnim();
		setupViews();
		initData();
		if(NetWorkAlive.haveInternet(this)){
			threadLoadData(date, startdate);
		}else{
			loadAnimation.stop();
			mLayoutJiazai.setVisibility(View.GONE);
			mLayoutJaizaiShibai.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 初始化数据
	 */
	private void initData() {
		parseTools = new JsonParseTools();
	}

	/**
	 * 初始化动画
	 */
	private void initAnim() {
		// 加载动画
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
		// Started from a posted runnable so it runs once the view is attached to the window; an
		// AnimationDrawable started directly in onCreate may not animate.
		loadingData.post(new Runnable() {
			public void run() {
				loadAnimation.start();
			}
		});
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = new Bundle();
		paperinfo = (PhonePaperXiangqing)intent.getExtras().getSerializable("paperinfo");
		code = paperinfo.getCode();
		String year = paperinfo.getYear();
		String month = paperinfo.getMonth();
		String day = paperinfo.getDay();
		// Here the range ends on the paper's own day instead of the month's last day, e.g.
		// 2012-2-15 rather than 2012-2-29.
		date = year+"-"+month+"-"+day;
		startdate = year+"-"+month+"-"+1;
		// Relies on loadAnimation and parseTools created in onCreate, since initAnim and initData
		// are not called again here.
		setupViews();
		if(NetWorkAlive.haveInternet(this)){
			threadLoadData(date, startdate);
		}else{
			loadAnimation.stop();
			mLayoutJiazai.setVisibility(View.GONE);
			mLayoutJaizaiShibai.setVisibility(View.VISIBLE);
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_shoujibaooldperiodback:
			finish();
			break;
			
		case R.id.ll_shoujibaooldperioddate:
			Constant.RIQI_XIANSHI = 2;
			datePickWheelDialog = new DatePickWheelDialog.Builder(this).setPositiveButton("确定", 
					               new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										mLayoutJiazai.setVisibility(View.VISIBLE);
										loadAnimation.start();
										mLayoutNodata.setVisibility(View.GONE);
										mLayoutJaizaiShibai.setVisibility(View.GONE);
										// The picked year and month are read from static fields of
										// the dialog at the moment the user confirms.
										final int getyear = DatePickWheelDialog.getYear;
										final String month = DatePickWheelDialog.getMagazineNum;
										// These locals shadow the date and startdate fields, so a
										// later retry tap still reloads the month from the intent.
										// Example: 2012 and "2" give 2012-2-1 to 2012-2-29.
										String startdate = getyear+"-"+month+"-"+1;
										String date = getyear+"-"+month+"-"
												+Calculate_Day.calculate(
															getyear,
															Integer.parseInt(month));
										RequestParams params = new RequestParams();
										params.put("code", code);
										params.put("devicesn", "000");
										params.put("date", date);
										params.put("startdate", startdate);
										AsynchronousHttpClientUtil.get(Constant.BASEURL_PHONEPAPERHISTORY, 
											params, new TextAsyncHttpResponseHandler(){
												@Override
												public void onStart() {
													super.onStart();
												}
								
												@Override
												public void onSuccess(String response) {
													Log.i("info", "-----res----"+response);
													PhonePaperOldInfo info = parseTools.getPhonePaperOldInfos(response);
													// A null parse result is handled the same way as an
													// empty list.
													oldLists = info != null ? info.getItemList() : null;
													if(oldLists!=null && oldLists.size()>0){
														mTextViewRiqi.setText(getyear+"年"+month+"月");
														// flush refreshes the adapter that handler case 1
														// created; if no initial load was parsed, the
														// adapter is created here.
														if(paperOldPeriodAdapter == null){
															paperOldPeriodAdapter = new PhonePaperOldPeriodAdapter(ActPhonePaperOldPeriods.this, 
																	   mListViewOldLists, 
																	   oldLists);
															mListViewOldLists.setAdapter(paperOldPeriodAdapter);
														}else{
															paperOldPeriodAdapter.flush(oldLists);
														}
														loadAnimation.stop();
														mLayoutJiazai.setVisibility(View.GONE);
														mLayoutNodata.setVisibility(View.GONE);
													}else{
														mTextViewRiqi.setText(getyear+"年"+month+"月");
														loadAnimation.stop();
														mLayoutJiazai.setVisibility(View.GONE);
														mLayoutNodata.setVisibility(View.VISIBLE);
													}
												}
						
												@Override
												public void onFailure(Throwable error, String content) {
													Log.i("info", "----e---"+error);
													// Unlike the initial load, a failure here shows the
													// no-data overlay rather than the retry overlay.
													mTextViewRiqi.setText(getyear+"年"+month+"月");
													loadAnimation.stop();
													mLayoutJiazai.setVisibility(View.GONE);
													mLayoutNodata.setVisibility(View.VISIBLE);
													super.onFailure(error, content);
												}
												
												@Override
												public void onFinish() {
													super.onFinish();
												}
										});
										// Dismissed right after the request is sent; the callback
										// updates the list later.
										datePickWheelDialog.dismiss();
									}
								})
								.setTitle("请选择手机报发布时间")
								.setNegativeButton("取消", null)
								.create();
			datePickWheelDialog.show();
			break;
			
		case R.id.layout_shoujibaowangqijiazaishibai:
			// Retry shows the loading overlay again and reloads the range held in the fields.
			mLayoutJiazai.setVisibility(View.VISIBLE);
			loadAnimation.start();
			threadLoadData(date, startdate);
			break;
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// oldLists was last set by handler case 1 or by a non-empty date-picker load, so position
		// matches the adapter's rows.
		PhonePaperItemInfo iteminfo = oldLists.get(position);
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("fromwhere", "wangqi");
		bundle.putSerializable("paperinfo", iteminfo);
		intent.putExtras(bundle);
		intent.setClass(ActPhonePaperOldPeriods.this, ActPhonePaperCateLog.class);
		startActivity(intent);
		// Finishes so this list does not stay on the back stack beneath the catalog page.
		finish();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes every back-key event so super never handles it. Only the first down event
		// finishes the page; repeats are ignored.
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)){
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	static class Calculate_Day{
		public static boolean judge(int year){
			// Gregorian leap rule: 2000 and 2012 give true, 1900 and 2013 give false.
			if((year%400==0) || (year%4==0 && year%100!=0)){
				return true;
			}else{
				return false;
			}
		}
		
		public static int calculate(int year,int month){
			// Examples: (2012, 2) gives 29, (2013, 2) gives 28, (2013, 4) gives 30. Any other
			// month, including values outside 1 to 12, gives 31.
			int day = 31;
			boolean yearleap = judge(year);
			if(yearleap && month==2){
				day = 29;
			}else if(!yearleap && month==2){
				day = 28;
			}else if(month==4 || month==6 || month==9 || month==11){
				day = 30;
			}else{
				day = 31;
			}
			return day;
		}
	}
}
