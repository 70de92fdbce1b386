/*
 * Toggles the subscription of one literature item from a button. The item's current status decides
 * whether an add request or a delete request is sent, each posted as an "issue" JSON list built
 * from that single item. Before posting, the code is put in the static LiteraSubCodes set, which
 * marks the request as in flight, and every callback removes it again. On success,
 * Constant.LiteraSubCodes and the local Literature table are updated, and each state change is
 * followed by a change broadcast.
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
import com.drarorel.client.variable.enums.LiteraSubStatus;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashSet;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class OnLiteraSubscribeBtnClickListener implements View.OnClickListener 
{
	private Context                    mContext;
	private LiteratureBean             mBean;
	private ArrayList<LiteratureBean>  mSubBeans;
	
	/**
	 * Public and static, so one set of pending codes is shared by every instance of this listener
	 * and by OnLiteraDetailAddClickListener.
	 */
	public static HashSet<String>      LiteraSubCodes = new HashSet<String>();
	
	public OnLiteraSubscribeBtnClickListener(Context context,LiteratureBean bean) 
	{
		mSubBeans = new ArrayList<LiteratureBean>();
		mSubBeans.add(bean);
		mBean = bean;
		mContext = context;
	}

	@Override
	public void onClick(View v) 
	{
		if (XNet.isNetAvailable(mContext))
			if (AccountUtil.isUserLogin(mContext))
			{
		        // The payload is built before the status check, so the same JSON serves both the
		        // add request and the delete request.
		        String issue = JSON.toJSONString(XConverter.toLiteraIssueBeans(mSubBeans));
		        
	            // Only the not-subscribed and subscribed statuses start a request. Any other
	            // status falls through and does nothing.
	            switch (LiteraSubStatus.getStatus(mBean.getCode()))  
	            {
				    case 未订阅:
				    	AddSub(issue);
					    break;
				    case 已订阅:
					    DelSub(issue);
					    break;
				    default :
				    	break;
	            }
			}
		    else
			    ActivityLauncher.startLoginActivity(mContext);
		else 
			XToast.showToast(mContext, "网络连接错误");
	}

	private void DelSub(String issue) 
	{
		// The code is marked pending even though it is being removed, so listeners see a request
		// in flight. onDelSubSuccess and onDelSubFailure both clear the mark.
		LiteraSubCodes.add(mBean.getCode());
		notifyDataSetChanged();
		
		RequestParams DelParams = new RequestParams("issue", issue);
		CnkiRestClient.post(ApiUrls.packCourseDelUrl(mContext), DelParams, new JsonHttpResponseHandler(){
			
			@Override  
	        public void onSuccess(int statusCode, Header[] headers, JSONObject response)
	        {  
	        	try 
	        	{
			       String ErrorCode = response.getString("errorCode");
			       
			       // Handles the response the same way as the add path: the timestamp is saved to
			       // the "device" preferences and the success handler runs only when errorCode
			       // passes the "E0001" check. A missing key throws JSONException and ends in
			       // onDelSubFailure.
			       if ("E0001".endsWith(ErrorCode))
			       {
			       	   String Timestamp = response.getString("timestamp");
			       	   SPUtil.putString(mContext, "device", "rsstimestamp", Timestamp);
			       	   onDelSubSuccess();
			       } 
			       else 
			       	   onDelSubFailure();
				} 
	        	catch (JSONException e) 
				{
					e.printStackTrace(); 
					onDelSubFailure();	
				}
	        }  
			
			@Override  
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) 
			{  
				onDelSubFailure();  
			}  

			@Override  
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
			{  
				onDelSubFailure();  
			}	
		});
	}

	private void AddSub(String issue) 
	{
		LiteraSubCodes.add(mBean.getCode());
		notifyDataSetChanged();
		
		RequestParams AddParams = new RequestParams("issue", issue);
		CnkiRestClient.post(ApiUrls.packCourseAddUrl(mContext), AddParams, new JsonHttpResponseHandler(){
			
			@Override  
	        public void onSuccess(int statusCode, Header[] headers, JSONObject response)
	        {  
	        	try 
	        	{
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
	
	protected void onAddSubSuccess() 
	{
		LiteraSubCodes.remove(mSubBeans.get(0).getCode());
		Constant.LiteraSubCodes.add(mSubBeans.get(0).getCode());
		// Inserts a new bean holding the current user name plus the item's code and name, rather
		// than storing mBean directly.
		LiteratureBean bean = new LiteratureBean(AccountUtil.getUserName(mContext), mSubBeans.get(0).getCode(), mSubBeans.get(0).getName());
		Literature.getInstance(mContext).insertLiterature(bean);
		notifyDataSetChanged();
	}
	
	protected void onAddSubFailure() 
	{
		LiteraSubCodes.remove(mBean.getCode());
		notifyDataSetChanged();
	}
	
	protected void onDelSubSuccess() 
	{
		LiteraSubCodes.remove(mSubBeans.get(0).getCode());
		Constant.LiteraSubCodes.remove(mSubBeans.get(0).getCode());
		// deleteLiterature takes a list, so the rebuilt bean is wrapped in a one-element list.
		ArrayList<LiteratureBean> beans = new ArrayList<LiteratureBean>();
		LiteratureBean bean = new LiteratureBean(AccountUtil.getUserName(mContext), mSubBeans.get(0).getCode(), mSubBeans.get(0).getName());
		beans.add(bean);
		Literature.getInstance(mContext).deleteLiterature(beans);
		notifyDataSetChanged();
	}

	/**
	 * Clears only the pending mark. Constant.LiteraSubCodes and the table still hold the
	 * subscription.
	 */
	protected void onDelSubFailure() 
	{
		LiteraSubCodes.remove(mSubBeans.get(0).getCode());
		notifyDataSetChanged();
	}
	
	private void notifyDataSetChanged() 
	{
		BroadcastSender.sendLiteraChangeAction(mContext);
	}
}
