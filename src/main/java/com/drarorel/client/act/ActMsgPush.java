/*
 * Shows push messages kept in a local database, optionally refreshing them from a server first,
 * and lets the user open, mark read, multi-select and delete them. Loading starts on the first
 * window focus gain: with network and Constant.getPushDataFromService set, the list comes straight
 * from the database; with network and the flag clear, an HTTP GET sends the device id and the last
 * saved sid, and the parsed reply becomes a message for mHandler, which stores new items, rebuilds
 * the list and saves the largest sid; without network the database is shown directly. listFromDb
 * is the shared state: the adapter shows it, and the isCheck flag on each item drives edit mode,
 * select-all and deletion.
 */
package com.drarorel.client.act;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.PushAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.PushInfo;
import com.drarorel.client.entity.PushItemInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.NetWorkAlive;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActMsgPush extends ActBaseAct implements OnClickListener,OnItemClickListener,OnItemLongClickListener {
	/**
	 * Values for Message.what handled by mHandler; checkJsonStrOfPushMsg sends the first three
	 * from the HTTP callbacks, and initGetData sends NO_PUSH_MESSAGE when the database is empty.
	 */
	protected static final int USER_ID_IS_EMPTY = 1;
	protected static final int SUCCESS_TO_GET_PUSH_MSG = 0;
	protected static final int FAILURE_TO_GET_PUSH_MSG = 2;
	protected static final int NO_PUSH_MESSAGE = 3;
	private SharedPreferences preferences;
	/**
	 * Largest item sid from the last successful fetch, persisted under "SID" in the "pushsidinfo"
	 * preferences and sent as the "id" request parameter; 0 before anything is stored.
	 */
	private int sid;
	/**
	 * From the "isShowing" intent extra, default true; when false, leaving this screen starts
	 * ActMain instead of only finishing.
	 */
	private boolean isShowing;
	private LinearLayout mLinearLayoutBlank;
	private ImageView mImageViewBack;
	private ListView mListView;
	private LinearLayout mLayoutJiazai;
	private LinearLayout mLayoutjiazaiShibai;
	/**
	 * List positions from clicks index into this list, so it must be the same list last given to
	 * mPushAdapter; each reload replaces it with a fresh database query.
	 */
	private List<PushItemInfo> listFromDb = new ArrayList<PushItemInfo>();//数据库的推送信息
	/**
	 * Set only when the server reply carries a non-empty item list, which is the only case that
	 * leads to getMaxSid and insertPushInfoToDB reading it.
	 */
	private List<PushItemInfo> pushItemInfos;//服务器返回的推送信息
	private PushAdapter mPushAdapter;
	private DbOpration db;
	private List<String>codeList;
	private int checkedSize;
	
	private ImageView iv_push_splite;
	private ImageView iv_push_deleted;
	private CheckBox check_push_allchecked;
	private ImageView iv_push_editok;
	/**
	 * Cleared after the first focus change of either kind, so data loads on focus at most once,
	 * and only if that first change is a gain.
	 */
	private boolean isFocusFirst = true;
	/**
	 * True from a long-press until unEditState; while set, item clicks toggle selection instead of
	 * opening, and the back key leaves edit mode instead of finishing.
	 */
	private boolean isEditState = false;
	private TextView tv_title_name;
	//动画
	private AnimationDrawable loadAnimation;
	private ImageView loadingData;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_push);
		init();
	}

	/**
	 * Loading is started here rather than in onCreate, so it runs once the window has first gained
	 * focus.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && isFocusFirst) {
			initGetData();
		}
		isFocusFirst = false;
	}

	// 获取数据
	private void initGetData() {
		if (NetWorkAlive.haveInternet(ActMsgPush.this)) {
			loadAnimation.start();
			if (Constant.getPushDataFromService) {
				mLayoutJiazai.setVisibility(View.GONE);
				mLinearLayoutBlank.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
				listFromDb = db.findAllPushInfo("");
				if (listFromDb != null && listFromDb.size() > 0) {
					for (int i = 0; i < listFromDb.size(); i++) {}
					mPushAdapter = new PushAdapter(getApplicationContext(), listFromDb);
					mListView.setAdapter(mPushAdapter);
					// Returning here skips the empty-list message; with no stored rows,
					// NO_PUSH_MESSAGE only reveals the blank layout.
					return;
				}
				mHandler.obtainMessage(NO_PUSH_MESSAGE).sendToTarget();
			} else {
				getPushMessage();
			}
		} else {
			// Offline, nothing is fetched, so the loading animation is stopped and its layout
			// hidden before the database is read.
			loadAnimation.stop();
			mLayoutJiazai.setVisibility(View.GONE);
			listFromDb = db.findAllPushInfo("");
			if (listFromDb != null && listFromDb.size() > 0) {
				for (int i = 0; i < listFromDb.size(); i++) {}
				mPushAdapter = new PushAdapter(getApplicationContext(), listFromDb);
				mListView.setAdapter(mPushAdapter);
				return;
			}
			mHandler.obtainMessage(NO_PUSH_MESSAGE).sendToTarget();
		}
	}
	
	/**
	 * All three steps must finish before the first focus gain, because initGetData uses the views,
	 * db and loadAnimation they set up.
	 */
	private void init(){
		initView();
		initData();
		initAnim();
	}
	
	private void initView(){
		tv_title_name = findViewById(R.id.tv_title_name);
		tv_title_name.setText(ActMsgPush.this.getResources().getString(R.string.push_title_name));
		
		mLinearLayoutBlank = findViewById(R.id.ll_blank);

		mLayoutJiazai = findViewById(R.id.layout_push_jiazai);
		mLayoutjiazaiShibai = findViewById(R.id.layout_push_jiazaishibai);

		mImageViewBack = findViewById(R.id.iv_returnback);
		
		mImageViewBack.setOnClickListener(this);

		mListView = findViewById(R.id.list_push);
		
		mListView.setOnItemClickListener(this);
		mListView.setOnItemLongClickListener(this);
		
		mLayoutjiazaiShibai.setOnClickListener(this);
		iv_push_splite = findViewById(R.id.iv_push_splite);
		iv_push_deleted = findViewById(R.id.iv_push_deleted);
		iv_push_editok = findViewById(R.id.iv_push_editok);
		
		iv_push_deleted.setOnClickListener(this);
		iv_push_editok.setOnClickListener(this);
		
		check_push_allchecked = findViewById(R.id.check_push_allchecked);
		// The listener also fires when code calls setChecked and the state changes, so unEditState
		// and onItemClick drive it too.
		check_push_allchecked.setOnCheckedChangeListener(new AllCheckedChagedListener());
	}
	
	private void initData(){
		isShowing = getIntent().getBooleanExtra("isShowing", true);
		db = new DbOpration(ActMsgPush.this);
		codeList = new ArrayList<String>();
		preferences = getSharedPreferences("pushsidinfo", Context.MODE_PRIVATE);
		// Defaults to 0 when no fetch has yet succeeded.
		sid = preferences.getInt("SID", 0);
	}
	
	private void initAnim(){
		loadingData = findViewById(R.id.loadingData);
		loadingData.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		// The cast holds only while the background resource inflates to an AnimationDrawable; any
		// other drawable would throw ClassCastException here.
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}
	/**
	 * Swaps the title bar for the edit controls and resets the checkbox to its select-all label;
	 * callers set isEditState and the adapter visibility themselves.
	 */
	private void editState(){
		iv_push_deleted.setVisibility(View.VISIBLE);
		check_push_allchecked.setVisibility(View.VISIBLE);
		iv_push_editok.setVisibility(View.VISIBLE);
		tv_title_name.setVisibility(View.INVISIBLE);
		mImageViewBack.setVisibility(View.GONE);
		iv_push_splite.setVisibility(View.VISIBLE);
		
		check_push_allchecked.setText("全选");
	}
	
	/**
	 * Needs mPushAdapter to exist, which holds after a long-press or delete because the list was
	 * shown from an adapter.
	 */
	private void unEditState(){
		// If the box was checked, unchecking it runs AllCheckedChagedListener, which clears every
		// flag and redraws before the loop below clears them again.
		check_push_allchecked.setChecked(false);
		iv_push_deleted.setVisibility(View.GONE);
		check_push_allchecked.setVisibility(View.GONE);
		iv_push_editok.setVisibility(View.GONE);
		tv_title_name.setVisibility(View.VISIBLE);
		mImageViewBack.setVisibility(View.VISIBLE);
		iv_push_splite.setVisibility(View.GONE);
		isEditState = false;
		
		
		mPushAdapter.visibility = View.GONE;
		mPushAdapter.notifyDataSetChanged();
		if (listFromDb != null && listFromDb.size() > 0) {
			for (int i = 0; i < listFromDb.size(); i++) {
				listFromDb.get(i).isCheck = false;
			}
		}
	}
	
	/**
	 * Sends the device id as "sn" and the last saved sid as "id"; both outcomes are turned into
	 * mHandler messages so the list is updated in handleMessage.
	 */
	private void getPushMessage() {
		RequestParams params = new RequestParams();
		params.put("sn", getDeviceId_2());
		params.put("id", String.valueOf(sid));
		
		AsynchronousHttpClientUtil.get(Constant.GetPushMsg, params, new TextAsyncHttpResponseHandler(){

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				//数据
				checkJsonStrOfPushMsg(content);
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				mHandler.sendEmptyMessage(FAILURE_TO_GET_PUSH_MSG);
			}
			
		});
	}
	
	/**
	 * Returns the telephony device id, used as the "sn" request parameter.
	 */
	private String getDeviceId_2(){
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telephonyManager.getDeviceId();
		return deviceId;
	}

	/**
	 * A null parse result maps to FAILURE_TO_GET_PUSH_MSG, and an "E0002" reply with no items is
	 * routed to USER_ID_IS_EMPTY, whose handling matches the failure case: show stored rows or the
	 * blank layout.
	 */
	private void checkJsonStrOfPushMsg(String body) {
		JsonParseTools jsonParseTools = new JsonParseTools();
		PushInfo pushInfo = jsonParseTools.parsePushInfo(body);
		if (pushInfo!=null) {
			String errorcode = pushInfo.getErrorcode();
			// "E0001" and "E0002" are handled explicitly. Any other error code falls back to the
			// locally stored messages.
			if ("E0001".equals(errorcode)) {
				mHandler.sendEmptyMessage(USER_ID_IS_EMPTY);
			} else if ("E0002".equals(errorcode)) {
				pushItemInfos = pushInfo.getItemInfos();
				if (pushItemInfos!=null&&pushItemInfos.size()>0) {
					mHandler.sendEmptyMessage(SUCCESS_TO_GET_PUSH_MSG);	
				}else {
					mHandler.sendEmptyMessage(USER_ID_IS_EMPTY);
				}
			} else {
				mHandler.sendEmptyMessage(FAILURE_TO_GET_PUSH_MSG);
			}
		}else {
			mHandler.sendEmptyMessage(FAILURE_TO_GET_PUSH_MSG);
		}
	}

	
	
	/**
	 * Created with the activity, so it runs on the main thread and its cases may touch views even
	 * when the message comes from an HTTP callback.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// Same handling as FAILURE_TO_GET_PUSH_MSG: show whatever the database holds, or the
			// blank layout if it is empty.
			case USER_ID_IS_EMPTY:
				listFromDb = db.findAllPushInfo("");
				if (listFromDb!= null&&listFromDb.size()>0) {
					mPushAdapter = new PushAdapter(getApplicationContext(), listFromDb);
					mListView.setAdapter(mPushAdapter);
					
					mLayoutJiazai.setVisibility(View.GONE);
					mLinearLayoutBlank.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
				} else {
					mLinearLayoutBlank.setVisibility(View.VISIBLE);
					mLayoutJiazai.setVisibility(View.GONE);
				}
				break;
			case SUCCESS_TO_GET_PUSH_MSG:
				// Items are written before the query so new rows appear in the rebuilt list; the
				// saved sid comes from the server items, not the database, and is committed
				// synchronously.
				insertPushInfoToDB();
				listFromDb = db.findAllPushInfo("");
				mPushAdapter = new PushAdapter(getApplicationContext(),listFromDb);
				mListView.setAdapter(mPushAdapter);
				sid = getMaxSid();
				preferences.edit().putInt("SID", sid).commit();
				
				mLayoutJiazai.setVisibility(View.GONE);
				mLinearLayoutBlank.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
				break;
			case FAILURE_TO_GET_PUSH_MSG:
				// db数据库获取消息
				listFromDb = db.findAllPushInfo("");
				if (listFromDb!= null&&listFromDb.size()>0) {
					mPushAdapter = new PushAdapter(getApplicationContext(), listFromDb);
					mListView.setAdapter(mPushAdapter);
					
					mLayoutJiazai.setVisibility(View.GONE);
					mLinearLayoutBlank.setVisibility(View.GONE);
					mListView.setVisibility(View.VISIBLE);
				} else {
					mLinearLayoutBlank.setVisibility(View.VISIBLE);
					mLayoutJiazai.setVisibility(View.GONE);
				}
				break;
			case NO_PUSH_MESSAGE:
				// Only reveals the blank layout; visibility of the list and loading layout is left
				// as initGetData set it.
				mLinearLayoutBlank.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	};
	
	private List<Integer> sidList;
	/**
	 * Copies every server sid, sorts ascending and returns the last: sids 5, 9, 7 sort to 5, 7, 9
	 * and give 9. Needs a non-empty pushItemInfos, which SUCCESS_TO_GET_PUSH_MSG guarantees.
	 */
	private int getMaxSid() {
		sidList = new ArrayList<Integer>();
		for (int i = 0; i < pushItemInfos.size(); i++) {
			int itemsid = pushItemInfos.get(i).getSid();
			sidList.add(itemsid);
		}
		Collections.sort(sidList);
		return sidList.get(sidList.size()-1);
	}

	/**
	 * Checks existence by the item's sid; a stored item is updated in place, otherwise it is
	 * inserted and its code is added to codeList.
	 */
	private void insertPushInfoToDB() {
		for (int i = 0; i < pushItemInfos.size(); i++) {
			PushItemInfo itemInfo = pushItemInfos.get(i);
			String  code = itemInfo.getCode();
			if (db.isExistPushByCode(pushItemInfos.get(i).getSid())) {
				db.updatePushInfo("msgpushcenter", itemInfo);
				continue;
			}
			else {
				db.insertPushMsg(itemInfo);
				codeList.add(code);
			}
		}
	}
	
	
	
	
	// item跳入相应的界面
	private void toDiffAct(PushItemInfo pushItemInfo){
		String msgtype = pushItemInfo.getMsgtype();
		String code = pushItemInfo.getCode();
		String date = pushItemInfo.getDate();
		Intent intent = null;
		
		final String fromact = "actpush";
		if ("P".equalsIgnoreCase(msgtype)) {
			intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			
			bundle.putString("databasesource", "期刊");
			bundle.putString("from", "academic");
			
			bundle.putString("issubscribed", "no");
			bundle.putString("basetype", "academicPeriodical");
			
			bundle.putString("fromact", fromact);
			
			// 期次
			if (date != null) {
				// The part before the first "-" becomes "year" and the part after it becomes
				// "period"; without a "-" the period is empty.
				String[] dates = date.split("-");
				// A date of "a-b-c" gives year "a" and period "b"; anything after the second "-"
				// is dropped.
				String year = dates[0];
				String period = dates.length > 1 ? dates[1] : "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			}else {
				String year = "";
				String period = "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			}
			
			bundle.putBoolean("iswangqi", true);
			
			bundle.putString("from", "academic");
			
			intent.putExtras(bundle);
			intent.setClass(ActMsgPush.this, C_Act_CataLog.class);
		}else if ("M".equalsIgnoreCase(msgtype)) {
			intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			
			bundle.putString("databasesource", "期刊");
			bundle.putString("from", "magazine");
			
			bundle.putString("issubscribed", "no");
			bundle.putString("basetype", "mall");
			bundle.putString("fromact", fromact);
			// 期次
			if (date != null) {
				// Same year and period split as the "P" branch.
				String[] dates = date.split("-");
				String year = dates[0];
				String period = dates.length > 1 ? dates[1] : "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			}else {
				String year = "";
				String period = "";
				bundle.putString("period", period);
				bundle.putString("year", year);
			}
			bundle.putBoolean("iswangqi", true);
			bundle.putString("from", "magazine");
			
			intent.putExtras(bundle);
			intent.setClass(ActMsgPush.this, C_Act_CataLog.class);
		}else if("I".equalsIgnoreCase(msgtype)){
            intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			bundle.putString("fromwhere", "liebiao");
			
			bundle.putString("fromact", fromact);
			
			intent.putExtras(bundle);
			intent.setClass(ActMsgPush.this, ActPhonePaperCateLog.class);
        }else if ("N".equalsIgnoreCase(msgtype)) {
			intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			
			bundle.putString("databasesource", "报纸");
			bundle.putString("from", "newspaper");
			
			bundle.putString("issubscribed", "no");
			bundle.putString("basetype", "newspaper");
			bundle.putString("from", "newspaper");
			
			bundle.putBoolean("iswangqi", true);
			bundle.putString("fromact", fromact);
			
			// 期次
			if (date != null) {
				// Newspapers pass the whole date string as the period and set no year.
				bundle.putString("period", date);
			}else {
				bundle.putString("period", "");
			}
			
			intent.putExtras(bundle);
			intent.setClass(ActMsgPush.this, C_Act_CataLog.class);
			// Only this branch starts its screen with FLAG_ACTIVITY_NEW_TASK.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		} else if ("W".equalsIgnoreCase(msgtype)) {//跳转首页
			intent= new Intent(this,ActMain.class);
			Bundle bundle = new Bundle();
			bundle.putString("category", msgtype);
			intent.putExtras(bundle);
		} else if("S".equalsIgnoreCase(msgtype)){
			// Records an analytics event before opening the article screen, which receives the
			// whole item as an extra.
			StatService.onEvent(ActMsgPush.this, "进入编辑推送文章页", "into_edit_article");
			intent = new Intent(ActMsgPush.this, ActPushArticleContent.class);
			intent.putExtra("pushItemInfo", pushItemInfo);
		}
		// 未知类型不跳转
		if (intent != null) {
			startActivity(intent);
		}
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		isEditState = true;
		PushItemInfo info = listFromDb.get(position);
		info.isCheck = true;
		
		editState();
		
		mPushAdapter.visibility = View.VISIBLE;
		mPushAdapter.notifyDataSetChanged();
		return true;
	}
	
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (isEditState) {
			Log.i("info", "---------点击Item，处于编辑状态------------");
			PushItemInfo pushItemInfo = listFromDb.get(position);
			pushItemInfo.isCheck = !pushItemInfo.isCheck;
			
			PushAdapter.ViewholderPush viewHolder = (PushAdapter.ViewholderPush) view.getTag();
			ImageView iv = viewHolder.iv;
			if (pushItemInfo.isCheck) {
				iv.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
			}else {
				iv.setBackgroundResource(R.drawable.login_checkbox_btn);
			}
			
			mPushAdapter.notifyDataSetChanged();
			
			// The select-all box is synced only at the extremes: with 3 items, none selected
			// unchecks it and all 3 selected checks it; 1 or 2 leave it as it was.
			if (getCheckedSize() == 0) {//全没被选中
				check_push_allchecked.setText("全选");
				check_push_allchecked.setChecked(false);
			}
			if (getCheckedSize() == listFromDb.size()) {//全被选中
				check_push_allchecked.setText("反选");
				check_push_allchecked.setChecked(true);
			}
		}else {
			PushItemInfo pushItemInfo = listFromDb.get(position);
			
			pushItemInfo.setIsread(1);
			db.updatePushInfoIsReaded("msgpushcenter", pushItemInfo);
			
			toDiffAct(pushItemInfo);
		}
	}
	

	
	/**
	 * Counts items whose isCheck is set, looping over listFromDb on each call.
	 */
	private int getCheckedSize(){
		int checkedSize = 0;
		for (int i = 0; i < listFromDb.size(); i++) {
			PushItemInfo info = listFromDb.get(i);
			if (info.isCheck) {
				checkedSize++;
			}
		}
		return checkedSize;
	}
	
	/**
	 * The dialog title shows how many items are selected; only the OK button removes anything.
	 */
	private void showDeleteDialog() {
		final AlertDialog myDialog = new AlertDialog.Builder(ActMsgPush.this)
				.create();
		myDialog.show();
		Window myWindow = myDialog.getWindow();
		myWindow.setContentView(R.layout.dialog_deleteconfirm);
		
		TextView layout_dialog_title = myWindow.findViewById(R.id.layout_dialog_title);
		layout_dialog_title.setText("您将删除"+getCheckedSize()+"项");

		Button mbButtonOK = myWindow.findViewById(R.id.btn_del_ok);
		mbButtonOK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Walks backwards so removing an item does not shift rows not yet visited: for a,
				// b, c with a and b checked, index 2 keeps c, then 1 removes b and 0 removes a.
				for (int i = listFromDb.size()-1; i >= 0; i--) {
					PushItemInfo pushItemInfo = listFromDb.get(i);
					if (pushItemInfo.isCheck) {
						listFromDb.remove(pushItemInfo);
						db.DeletePushInfoByCode(pushItemInfo.getCode());
						Log.i("info", "---删除---");
					}
				}
				myDialog.cancel();//对话框隐藏
				// Leaving edit mode here clears the select-all box and any remaining flags before
				// the list is checked for emptiness.
				unEditState();
				
				// 列表为空时显示空布局
				if (listFromDb.size()==0) {
					mLinearLayoutBlank.setVisibility(View.VISIBLE);
					
				} else {
					mPushAdapter.notifyDataSetChanged();
				}
				
				
			}
		});

		Button mbButtonCancel = myWindow.findViewById(R.id.btn_del_cancel);
		mbButtonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				myDialog.cancel();
			}
		});
		
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_returnback: //返回
			if (isShowing) {
				finish();
			}else {
				Intent intent = new Intent(ActMsgPush.this, ActMain.class);
				startActivity(intent);
				finish();
			}
			break;
		case R.id.iv_push_editok://退出编辑
			unEditState();
			break;
		case R.id.iv_push_deleted://删除按钮
			showDeleteDialog();
			break;
		case R.id.layout_push_jiazaishibai://失败后再加载
			initGetData();
			break;
		
		default:
			break;
		}
		
	}
	
	/**
	 * Sets or clears every item's flag and switches the label between select-all and invert; with
	 * an empty list only the redraw happens.
	 */
	class AllCheckedChagedListener implements OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {//选中
				if (listFromDb!=null&&listFromDb.size()>0) {
					for (int i = 0; i < listFromDb.size(); i++) {
						listFromDb.get(i).isCheck = true;
					}
					check_push_allchecked.setText("反选");
				}
				
			}else {//未选中
				if (listFromDb!=null&&listFromDb.size()>0) {
					for (int i = 0; i < listFromDb.size(); i++) {
						listFromDb.get(i).isCheck = false;
					}
					check_push_allchecked.setText("全选");
				}
			}
			mPushAdapter.notifyDataSetChanged();
		}

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (loadAnimation!=null) {
			if (loadAnimation.isRunning()) {
				loadAnimation.stop();
			}
		}
		
	}
	
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    	AsynchronousHttpClientUtil.cancelRequest(this, true);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0)) {
			if (isShowing) {
				if (isEditState) {
					unEditState();
				} else {
					finish();
				}
			} else {
				Intent intent = new Intent(ActMsgPush.this, ActMain.class);
				startActivity(intent);
				finish();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		if (mPushAdapter!=null) {
			mPushAdapter.notifyDataSetChanged();	
		}
		
	}
}
