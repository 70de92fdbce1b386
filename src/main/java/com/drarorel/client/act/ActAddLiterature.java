/*
 * Lets the user manage saved subject topics. On the first window-focus gain, a worker thread reads
 * the saved codes, the saved items and the grade-1 groups from the local database, then sends
 * message 1 to mHandler. The handler builds a header row for each saved item and installs a
 * MyExpandListAdapter that shares the header, the item list and the headview map. Tapping a saved
 * row deletes it locally, removes its view, posts an action "d" record to the server, reloads the
 * groups and replaces the adapter. Back, OK and the hardware back key all go through methodBack.
 */
package com.drarorel.client.act;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.adapter.MyExpandListAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.AddLiteratureItemInfo;
import com.drarorel.client.entity.XuekeZhuantiChildInfo;
import com.drarorel.client.entity.XuekeZhuantiInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActAddLiterature extends ActBaseAct {

	/**
	 * Evaluates to "where grade = 1"; it is passed to findAllXuekeZonghe to select the top-level
	 * groups.
	 */
	private final static String SQL_WHERE_FIRST = "where grade = " + 1;
	private final static String SQL_WHERE_SECOND = "where parent = ";

	/**
	 * Codes of the saved items from getAllMyLiteratureCode. They are passed to every group query
	 * and read again after each deletion.
	 */
	ArrayList<String> saveCodes;
	private DbOpration database;
	private FrameLayout layoutJiazai;
	private ImageView loadingData;
	private AnimationDrawable loadAnimation;
	private ExpandableListView mListView;
	private ImageView mImageViewVack;
	private ImageView mImageViewOk;
	List<XuekeZhuantiInfo> group;
	List<XuekeZhuantiChildInfo> additems;
	MyExpandListAdapter mAdapter;
	LinearLayout view;
	LinearLayout viewMyLiterature;
	LinearLayout viewMyLiteratureItem;

	/**
	 * Maps an item code to its header row view, so a click can remove exactly that row. The same
	 * map is handed to the adapter.
	 */
	private HashMap<String, View> headview = new HashMap<String, View>();

	/**
	 * Cleared after the first focus change whether or not focus was gained, so loading starts only
	 * if that first change gains focus.
	 */
	private boolean isFocuesFirst = true;

	private void initAnim() {
		loadingData
				.setBackgroundResource(R.drawable.market_progressbar_activity_waiting);
		loadAnimation = (AnimationDrawable) loadingData.getBackground();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_zidingyixueke);
		database = new DbOpration(this);
		setupViews();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && isFocuesFirst) {
			// The database reads run off the main thread. The message is sent only after initData
			// returns, so the handler sees saveCodes, additems and group already filled.
			new Thread() {
				@Override
				public void run() {
					loadAnimation.start();
					initData();
					mHandler.obtainMessage(1).sendToTarget();
				}
			}.start();
		}
		isFocuesFirst = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean functionReturn;
		// Handles only the first ACTION_DOWN of the back key (repeat count zero) and consumes it.
		// Other keys go to the default handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			methodBack();
			functionReturn = true;
		} else {
			functionReturn = super.onKeyDown(keyCode, event);
		}
		return functionReturn;
	}

	private void setupViews() {
		layoutJiazai = findViewById(R.id.layout_addliteraturejiazaiyemian);
		loadingData = findViewById(R.id.loadingData);
		initAnim();
		mListView = findViewById(R.id.list_expand);
		mImageViewVack = findViewById(R.id.iv_addliteratureback);
		mImageViewOk = findViewById(R.id.iv_addliteraturewancheng);
		mImageViewOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				methodBack();
			}
		});
		mImageViewVack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				methodBack();
			}
		});

		// 当ExpandListView展开了一个group,其他的group都被合起来
		mListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapses every group except the one just expanded, so at most one group stays
				// open. group is filled before any adapter is set, so it is loaded by the time a
				// group can expand.
				for (int i = 0; i < group.size(); i++) {
					if (groupPosition != i) {
						mListView.collapseGroup(i);
					}
				}
			}
		});
	}

	private void initData() {
		// The codes are read first because both the item query and the group query take them. Only
		// the group query is wrapped in OpenDataBase and CloseDataBase.
		saveCodes = database.getAllMyLiteratureCode();
		additems = database.getAllMyLiterature(saveCodes);

		database.OpenDataBase();
		group = database.findAllXuekeZonghe(SQL_WHERE_FIRST, saveCodes);
		database.CloseDataBase();
	}

	private void methodBack() {
		SharedPreferences sp = this.getSharedPreferences("loadfromADD",
				MODE_PRIVATE);
		// commit writes the "fromadd" marker synchronously, so it is stored before the tab switch
		// and finish.
		sp.edit().putString("loadinfo", "fromadd").commit();
		// Switches the shared tab host held in Constant to tab index 1.
		Constant.mTabHost.setCurrentTab(1);
		finish();
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Message 1 comes from the loading thread. It builds the header and adapter here
				// on the main thread.
				LayoutInflater inflater = LayoutInflater
						.from(ActAddLiterature.this);
				view = (LinearLayout) inflater.inflate(
						R.layout.layout_myliterature, null);
				for (int i = 0; i < additems.size(); i++) {
					// Returns the same container inside view on every pass; each item row is added
					// to it.
					viewMyLiterature = (LinearLayout) view
							.findViewById(R.id.layout_positon_newview);
					viewMyLiteratureItem = (LinearLayout) inflater.inflate(
							R.layout.layout_myliteratureitem, null);
					TextView tvMyLiteraturename = (TextView) viewMyLiteratureItem
							.findViewById(R.id.tv_add_myliteraturename);
					tvMyLiteraturename.setText(additems.get(i).getName());
					// Final copies so the click listener can capture this item and its code.
					final XuekeZhuantiChildInfo childinfo = additems.get(i);
					final String code = childinfo.getCode();
					viewMyLiteratureItem.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Deletes the row whose code matches this item from the addliterature
							// table, then removes its header view using the code captured above.
							database.deleteMyLiterature("delete from addliterature where code = '"+childinfo.getCode()+"'");
							viewMyLiterature.removeView(headview.get(code));
							headview.remove(code);
							// Receives the codes read before this deletion; saveCodes is refreshed
							// from the database a few steps later.
							database.deleteMyLiteratureCode(saveCodes);
							AddLiteratureItemInfo iteminfo = new AddLiteratureItemInfo();
							iteminfo.setCode(childinfo.getCode());
							iteminfo.setName(childinfo.getName());
							iteminfo.setDatabase(childinfo.getTablename());
							// Action "d" marks the record sent to the server as a removal.
							iteminfo.setAction("d");
							sendAddLiterToService(iteminfo);
							saveCodes = database.getAllMyLiteratureCode();
							database.OpenDataBase();
							group = database.findAllXuekeZonghe(
									SQL_WHERE_FIRST, saveCodes);
							database.CloseDataBase();
							// A new adapter is built from the reloaded groups and the same header
							// view, item list and map, then replaces the previous one.
							mAdapter = new MyExpandListAdapter(
									ActAddLiterature.this, group, view,
									additems, headview, viewMyLiterature);
							mListView.setAdapter(mAdapter);
						}
					});
					headview.put(code, viewMyLiteratureItem);
					viewMyLiterature.addView(viewMyLiteratureItem);
				}
				// The header needs AbsListView layout params. The third argument is the view type.
				view.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT,
						AbsListView.LayoutParams.WRAP_CONTENT, 1));
				// The header is added before setAdapter, which is the order ListView has
				// historically required.
				mListView.addHeaderView(view);
				mAdapter = new MyExpandListAdapter(ActAddLiterature.this,
						group, view, additems, headview, viewMyLiterature);
				mListView.setAdapter(mAdapter);
				// Once the list is in place, the loading overlay is hidden and its animation
				// stopped.
				layoutJiazai.setVisibility(View.GONE);
				loadAnimation.stop();
				break;
			}
		}
	};
	
	/**
	 * Serialises the item with JsonParseTools and posts it as the "subjectlist" parameter to
	 * Constant.URL_PostAddLiterature; responseHandler receives the reply. On a JSONException the
	 * stack trace is printed and json stays null when it is put into the parameters.
	 */
	private void sendAddLiterToService(AddLiteratureItemInfo literatureInfo) {
		JsonParseTools parseTools = new JsonParseTools(ActAddLiterature.this);
		String json = null;
		try {
			json = parseTools.addLiterInfoParseToString(literatureInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams params = new RequestParams();
		params.put("subjectlist", json);

		AsynchronousHttpClientUtil.post(Constant.URL_PostAddLiterature, params,
				responseHandler);
	}

	AsyncHttpResponseHandler responseHandler = new TextAsyncHttpResponseHandler() {
		@Override
		public void onFailure(Throwable error, String content) {
			super.onFailure(error, content);
		}

		@Override
		public void onSuccess(String content) {
			super.onSuccess(content);
			try {
				// Parses the reply as a JSON object. getString throws if "ErrorCode" or
				// "ErrorMessage" is missing, and that exception is caught and printed.
				JSONObject object = new JSONObject(content);
				object.getString("ErrorCode");
				object.getString("ErrorMessage");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the loading animation if it is still running when the screen is left.
		if (loadAnimation != null && loadAnimation.isRunning()) {
			loadAnimation.stop();
		}
	}

}
