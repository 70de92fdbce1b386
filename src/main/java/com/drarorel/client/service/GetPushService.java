/*
 * Fetches new push messages once per service creation and stores them in the local database.
 * onCreate loads the last saved SID from the "pushsidinfo" preferences, collects the codes of
 * stored items, and starts a thread that issues an asynchronous GET carrying the device id and
 * that SID. The reply is parsed into a PushInfo whose error code picks one of four handler
 * messages, and every branch of the handler calls stopSelf. On success the largest SID among the
 * received items is saved as the new SID, the items are inserted or updated, and
 * Constant.getPushDataFromService is set.
 */
package com.drarorel.client.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.PushInfo;
import com.drarorel.client.entity.PushItemInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.JsonParseTools;
import com.loopj.android.http.TextHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GetPushService extends Service {
	
	/**
	 * Handler message codes, sent from the response callbacks and handled in mHandler.
	 */
	protected static final int USER_ID_IS_EMPTY = 1;
	protected static final int FAILURE_TO_GET_PUSH_MSG = 2;
	protected static final int SUCCESS_TO_GET_PUSH_MSG = 0;
	protected static final int MEGCOUNT_TO_0 = 3;
	
	private SharedPreferences preferences;
	
	private int sid;
	
    private List<String> codeList;
	private List<Integer> sidList;
	private List<PushItemInfo> listFromDb;
	private List<PushItemInfo> pushItemInfos = new ArrayList<PushItemInfo>();
	
	private DbOpration db;
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		preferences = getSharedPreferences("pushsidinfo", Context.MODE_PRIVATE);
		// Defaults to 0 when no SID has been saved, so the first request sends id "0".
		sid = preferences.getInt("SID", 0);
		
        db = new DbOpration(this);
        // codeList starts with the codes of all stored items and gains the code of each newly
        // inserted item.
        listFromDb = db.findAllPushInfo("");
        codeList=new ArrayList<String>();
        if(listFromDb!=null&&listFromDb.size()>0){
            for(int i = 0; i<listFromDb.size(); i++){
                String code = listFromDb.get(i).getCode();
                codeList.add(code);
            }
        }
        // The thread only starts the asynchronous request; the reply comes back through the
        // TextHttpResponseHandler callbacks.
        Thread threadTask = new Thread(new GetPushTask());
        threadTask.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	private void getPushMessage() {
		RequestParams params = new RequestParams();
		// The device id from TelephonyManager is sent as the "sn" parameter alongside the SID.
		params.put("sn", getDeviceId_2());
		params.put("id", String.valueOf(sid));
		AsynchronousHttpClientUtil.get(Constant.GetPushMsg, params, new TextHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
				checkJsonStrOfPushMsg(response);
			}
			@Override
			public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable throwable) {
				mHandler.sendEmptyMessage(FAILURE_TO_GET_PUSH_MSG);
			}
			@Override
			public void onStart() {
				super.onStart();
			}
		});
	}
	private String getDeviceId_2(){
    	TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
    	return telephonyManager.getDeviceId(); 
    }
	
	private void checkJsonStrOfPushMsg(String response) {
		JsonParseTools jsonParseTools = new JsonParseTools();
		PushInfo pushInfo = jsonParseTools.parsePushInfo(response);
		// E0001 maps to USER_ID_IS_EMPTY and E0002 is the case that carries items; any other code,
		// or a reply that does not parse to a PushInfo, counts as a failure.
		if (pushInfo != null) {
			String errorcode = pushInfo.getErrorcode();
			if ("E0001".equals(errorcode)) {
				mHandler.sendEmptyMessage(USER_ID_IS_EMPTY);
			} else if ("E0002".equals(errorcode)) {
				// Replaces the field with the reply's items; getMaxSid and insertPushInfoToDB read
				// it later from the handler.
				pushItemInfos = pushInfo.getItemInfos();
				if (pushItemInfos != null && pushItemInfos.size() > 0) {
					mHandler.sendEmptyMessage(SUCCESS_TO_GET_PUSH_MSG);
				} else {
					// E0002 with no items still sets the data flag, but leaves the saved SID and
					// the database untouched.
					mHandler.sendEmptyMessage(MEGCOUNT_TO_0);
				}
			} else {
				mHandler.sendEmptyMessage(FAILURE_TO_GET_PUSH_MSG);
			}
		} else {
			mHandler.sendEmptyMessage(FAILURE_TO_GET_PUSH_MSG);
		}
	}
	
	private class GetPushTask implements Runnable {
		@Override
		public void run() {
			getPushMessage();
		}
	}
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case USER_ID_IS_EMPTY:
				stopSelf();
				break;
				
			case FAILURE_TO_GET_PUSH_MSG:
				stopSelf();
				break;
			case SUCCESS_TO_GET_PUSH_MSG:
				// Example: received sids 5, 12 and 9 give a new SID of 12, which is committed
				// before the items are written to the database.
				sid=getMaxSid();
				preferences.edit().putInt("SID", sid).commit();
				insertPushInfoToDB();
				Constant.getPushDataFromService = true;
				stopSelf();
				break;
			case MEGCOUNT_TO_0:
				Constant.getPushDataFromService = true;
				stopSelf();
				break;
			}
		}
	};
	
    /**
     * Sorts the sids ascending and takes the last one; for [5, 12, 9] the sorted list is [5, 9,
     * 12] and the result is 12, while an empty list returns 0.
     */
    private int getMaxSid() {
        sidList=new ArrayList<Integer>();
        for(int i = 0; i< pushItemInfos.size(); i++){
            int itemsid=pushItemInfos.get(i).getSid();
            sidList.add(itemsid);
        }
        int maxsid = 0;
        if(sidList.size()>0){
            Collections.sort(sidList);
            maxsid = sidList.get(sidList.size()-1);
        }
        return maxsid;
    }
	
	private void insertPushInfoToDB(){
		
		for(int i = 0;i<pushItemInfos.size();i++){
			PushItemInfo itemInfo = pushItemInfos.get(i);
			String code= itemInfo.getCode();
			
			// Existence is checked by the item's sid: a matching row in "msgpushcenter" is
			// updated, otherwise the item is inserted and its code is added to codeList.
			if(db.isExistPushByCode(pushItemInfos.get(i).getSid())){
				db.updatePushInfo("msgpushcenter", itemInfo);
			}else{
				db.insertPushMsg(itemInfo);
				codeList.add(code);
			}
		}
	}
}
