/*
 * Subscribes one literature item from its detail view once network and login checks pass. The
 * item's code goes into the shared OnLiteraSubscribeBtnClickListener.LiteraSubCodes pending set, a
 * change is broadcast, and the item is posted as an "issue" JSON list to the add endpoint. The
 * HTTP callback then either confirms the subscription or removes the pending mark, and broadcasts
 * again in both cases.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.database.table.Literature;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.converter.XConverter;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.net.XNet;
import com.drarorel.client.utils.sputil.SPUtil;
import com.drarorel.client.utils.toast.XToast;
import com.drarorel.client.variable.Constant;
import app.net.api.ApiUrls;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class OnLiteraDetailAddClickListener implements View.OnClickListener 
{
	private Context                    mContext;
	private LiteratureBean             mBean;
	/**
	 * Holds only mBean, as a one-element list, because XConverter.toLiteraIssueBeans takes a list.
	 */
	private ArrayList<LiteratureBean>  mSubBeans;
	
	public OnLiteraDetailAddClickListener(Context context, LiteratureBean bean) 
	{
		mSubBeans = new ArrayList<LiteratureBean>();
		mSubBeans.add(bean);
		
		mContext = context;
		mBean = bean;
	}
	
	@Override
	public void onClick(View v) 
	{
		// With no network a toast is shown, and without a login the login screen opens, so neither
		// case sets a pending mark or sends a request.
		if (XNet.isNetAvailable(mContext))
			if (AccountUtil.isUserLogin(mContext))
			    AddSubs();
		    else
			    ActivityLauncher.startLoginActivity(mContext);
		else 
			XToast.showToast(mContext, "网络连接错误");
	}
	
	private void AddSubs()
	{
		// The code is marked pending and broadcast before the request goes out, so listeners can
		// show the item as in progress. Every callback path below removes the mark again.
		OnLiteraSubscribeBtnClickListener.LiteraSubCodes.add(mBean.getCode());
		notifyDataSetChanged();

		String issue = JSON.toJSONString(XConverter.toLiteraIssueBeans(mSubBeans));
		
		RequestParams AddParams = new RequestParams("issue", issue);
		CnkiRestClient.post(ApiUrls.packCourseAddUrl(mContext), AddParams, new JsonHttpResponseHandler(){
			
			@Override  
	        public void onSuccess(int statusCode, Header[] headers, JSONObject response)
	        {  
	        	try 
	        	{
			       // A missing errorCode or timestamp key throws JSONException, which is handled
			       // the same way as a failed request.
			       String ErrorCode = response.getString("errorCode");
			       
			       if ("E0001".endsWith(ErrorCode))
			       {
			       	   String Timestamp = response.getString("timestamp");
			       	   SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp);
			       	   onAddSubSuccess();
			       } 
			       else
			       	   onAddSubFailure();
				} 
	        	catch (JSONException e) 
				{
					e.printStackTrace(); 
					onAddSubFailure();
				}
	        }  
			
			@Override  
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) 
			{  
				onAddSubFailure();  
			}  

			@Override  
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
			{  
				onAddSubFailure();  
			}	
		});
	}
	
	/**
	 * Undoes the pending mark set in AddSubs and broadcasts the change so listeners drop the
	 * in-progress state.
	 */
	protected void onAddSubFailure() 
	{
		OnLiteraSubscribeBtnClickListener.LiteraSubCodes.remove(mBean.getCode());
		notifyDataSetChanged();
	}
	
	protected void onAddSubSuccess() 
	{
		OnLiteraSubscribeBtnClickListener.LiteraSubCodes.remove(mBean.getCode());
		// The code moves from the pending set to Constant.LiteraSubCodes, and mBean itself is
		// stored, not a rebuilt bean.
		Constant.LiteraSubCodes.add(mBean.getCode());
		Literature.getInstance(mContext).insertLiterature(mBean);
		notifyDataSetChanged();
	}
	
	private void notifyDataSetChanged() 
	{
		BroadcastSender.sendLiteraChangeAction(mContext);
	}
}
