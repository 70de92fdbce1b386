/*
 * Starts a paid download from a button. A click checks the login and whether the item is already
 * in the user's download list. Whole-journal items then go through a server check of the user's
 * rights (chekUser); all other items go straight to getOrder. getOrder turns the item name into an
 * order of a chosen type, runs a CHECK pay action through the recharge service and, based on the
 * returned code, shows a download, purchase, recharge or error box. All steps share the static
 * ActionBox.mActionBox: each step dismisses the box stored there and stores its replacement, so
 * only one box is on screen at a time.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.drarorel.client.bean.ActionBoxBean;
import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.database.tools.DownAgency;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.log.DebugLog;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.system.XSystem;
import app.net.api.ApiUrls;
import com.drarorel.client.variable.enums.FileType;
import com.drarorel.client.widget.actionbox.ActionBox;
import com.drarorel.cnkipayservice.AccountEntity;
import com.drarorel.cnkipayservice.CnkiOrderType;
import com.drarorel.cnkipayservice.CnkiPayAction;
import com.drarorel.cnkipayservice.CnkiRechargeMethod;
import com.drarorel.cnkipayservice.CnkiTradeService;
import com.drarorel.cnkipayservice.ErrorMessageEntity;
import com.drarorel.cnkipayservice.IRechargeService;
import com.drarorel.cnkipayservice.OrderDetail;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class OnDownLoadButtonClickListener implements View.OnClickListener
{		
	private Context         mContext;
	/**
	 * Created once per listener from CnkiTradeService; getOrder uses it both to build the order
	 * and to run the pay action.
	 */
	private IRechargeService mService;
	

	private CnkiOrderType    mOrderType;
	/**
	 * Identifier of the item: it decides the file type in onClick and the order type in getOrder,
	 * and it is the key checked against the user's download list.
	 */
	private String           mThname;
	private String           mTitle;
	
	/**
	 * Takes an untyped bean. For a SubscribeBean the name is code, year and period joined with no
	 * separator, so code ABCD, year 2015 and period 01 give ABCD201501, while the title adds 年 and
	 * 期 for display. Any bean type other than these two leaves mTitle and mThname null.
	 */
	public OnDownLoadButtonClickListener(Context dContext, Object bean) 
	{
		mContext = dContext;	
        mService = CnkiTradeService.CreateService(dContext);
		
		if (bean instanceof SubscribeBean)
		{
			mTitle = ((SubscribeBean) bean).getTitle() + " " + ((SubscribeBean) bean).getYear() + "年" + ((SubscribeBean) bean).getPeriod() + "期";
			mThname = ((SubscribeBean) bean).getCode() + ((SubscribeBean) bean).getYear() + ((SubscribeBean) bean).getPeriod();
		}
		else if (bean instanceof HowNetBean)
		{
			mTitle = ((HowNetBean) bean).getTitle();
			mThname = ((HowNetBean) bean).getFileName();
		}
	}
	
	/**
	 * A user who is not logged in only gets the login screen. An item already recorded for this
	 * user in the download list only shows a toast, so no second order is made.
	 */
	@Override
	public void onClick(View v) 
	{
		if (AccountUtil.isUserLogin(mContext))
		{
			if (!DownAgency.getInstance(mContext).isAddDownLoadList(AccountUtil.getUserName(mContext), mThname))
			{
				// Only items that RegularUtil classes as 整刊 go through the user-rights check
				// first.
				if (RegularUtil.getType(mThname) == FileType.整刊)
					chekUser();
				else
					getOrder();
			}
			else
				Toast.makeText(mContext, "您已下载此文献", Toast.LENGTH_SHORT).show();
		}
		else 
			ActivityLauncher.startLoginActivity(mContext);
	}
	
	/**
	 * Shows a loading box that cannot be cancelled, then queries the user-type endpoint. ErrorCode
	 * E0001 closes the box and continues into getOrder; any other code shows the server's
	 * ErrorMessage in an error box. A body missing either key is reported as Z0004, and both
	 * failure callbacks report Z0003.
	 */
	public void chekUser()
	{
		ActionBox.mActionBox = new ActionBox(mContext).builder().setLoadBar("正在校验用户权限...").setCanceledOnTouchOutside(false).setCancelable(false).show();
		CnkiRestClient.get(ApiUrls.packUserTypeUrl(mContext), null, mContext, new JsonHttpResponseHandler()
		{
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
			{
				try 
				{
					DebugLog.d("devuser", response.toString());
                
                    String ErrorCode = response.getString("ErrorCode");
                    String ErrorMesg = response.getString("ErrorMessage");
                    
                    if ("E0001".equals(ErrorCode))
                    {
                    	ActionBox.mActionBox.dismiss();
                    	getOrder();
                    }
                    else 
                    {    
                    	// Every error text built in this file is passed to ErrorMessageEntity
                    	// Base64-encoded with NO_WRAP. getBytes uses the platform default charset,
                    	// which is UTF-8 on Android.
                    	String ErrorMessage = Base64.encodeToString(ErrorMesg.getBytes(), Base64.NO_WRAP);
                    	ErrorMessageEntity emsg  = new ErrorMessageEntity("Z0000", ErrorMessage);
                    	
                    	ActionBox.mActionBox.dismiss();
		    			ActionBox.mActionBox = new ActionBox(mContext).builder().setErrores(new ActionBoxBean("错误提示", emsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
                    }    			
				} 
				catch (JSONException e) 
				{
					e.printStackTrace();
					
					String ErrorMessage = Base64.encodeToString("数据解析异常".getBytes(), Base64.NO_WRAP);
					ErrorMessageEntity emsg  = new ErrorMessageEntity("Z0004", ErrorMessage);
					
					ActionBox.mActionBox.dismiss();
	    			ActionBox.mActionBox = new ActionBox(mContext).builder().setErrores(new ActionBoxBean("错误提示", emsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
				}
			}
			
			@Override  
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse)  
			{  
				super.onFailure(statusCode, headers, throwable, errorResponse);  

				String ErrorMessage = Base64.encodeToString("用户校验失败".getBytes(), Base64.NO_WRAP);
				ErrorMessageEntity emsg  = new ErrorMessageEntity("Z0003", ErrorMessage);
				
				ActionBox.mActionBox.dismiss();
    			ActionBox.mActionBox = new ActionBox(mContext).builder().setErrores(new ActionBoxBean("错误提示", emsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
			}  

			// This overload runs when the failure body is not JSON; it reports the same Z0003 as
			// the JSON overload.
			@Override  
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
			{  
				String ErrorMessage = Base64.encodeToString("用户校验失败".getBytes(), Base64.NO_WRAP);
				ErrorMessageEntity emsg  = new ErrorMessageEntity("Z0003", ErrorMessage);
				
				ActionBox.mActionBox.dismiss();
    			ActionBox.mActionBox = new ActionBox(mContext).builder().setErrores(new ActionBoxBean("错误提示", emsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
			}
		});
	}
	
	/**
	 * Needs mThname to be set. Builds an order paid from the balance, pairs it with the stored
	 * login uid, name and password, and sends a CHECK action along with the device id. The result
	 * arrives as an ErrorMessageEntity in msg.obj, and the handler picks the next box from its
	 * code.
	 */
	public void getOrder()
	{
		ActionBox.mActionBox = new ActionBox(mContext).builder().setLoadBar("正在获取订单信息...").setCanceledOnTouchOutside(false).setCancelable(false).show();
        
		// This default is always overwritten by the anchored checks below. ABCD gives 整刊, ABCD2015
		// gives 按年, ABCD201501 gives 按期, ABCD201501001 gives 单篇, and any other shape also ends as
		// 单篇.
		mOrderType = CnkiOrderType.整刊;
	
		// The shape of the file name decides the order type
		if (mThname.matches("^[a-zA-Z]{4}$"))
			mOrderType = CnkiOrderType.整刊;
		else if (mThname.matches("^[a-zA-Z]{4}[0-9]{4}$"))
			mOrderType = CnkiOrderType.按年;
		else if (mThname.matches("^[a-zA-Z]{4}[0-9]{4}[a-zA-Z0-9]{2}$"))
			mOrderType = CnkiOrderType.按期;
		else if (mThname.matches("^[a-zA-Z]{4}[0-9]{4}[a-zA-Z0-9]{2}[a-zA-Z0-9]{3}$"))
			mOrderType = CnkiOrderType.单篇;
		else
			mOrderType = CnkiOrderType.单篇;
		
		// Final so that the handler below can capture them and hand the same order and account to
		// the next box.
		final OrderDetail   mOrder = mService.CreateOrderItem(mOrderType, mThname, CnkiRechargeMethod.余额即时支付);
		final AccountEntity mAccount = new AccountEntity(AccountUtil.getLoginUID(mContext), AccountUtil.getUserName(mContext), AccountUtil.getPassWord(mContext));
		
		// new Handler() binds to the Looper of the thread that calls getOrder, so handleMessage
		// runs on that thread.
		mService.CnkiPayProduct(mAccount, mOrder, XSystem.getDeviceId(mContext), CnkiPayAction.CHECK, new Handler()
		{	
			@Override
			public void handleMessage(Message msg) 
			{
				ErrorMessageEntity mEmsg = (ErrorMessageEntity) msg.obj;
				DebugLog.e("devuser", mEmsg.toString());
				
				String ErrorCode = mEmsg.getErrorCode();
				
				// The loading box is closed before branching, and every branch below stores its
				// own box.
				ActionBox.mActionBox.dismiss();
				
		        // E0001 and E0507 open the download box. E0007 and E0035 open the purchase box
		        // titled 文件购买. E0008 opens the recharge box. E0508 opens a content box titled
		        // 文件下载. Any other code shows the error box, which still receives the order and
		        // account.
		        if ("E0001".equals(ErrorCode)) 
		        {	
	        		ActionBox.mActionBox = new ActionBox(mContext).builder().setDowLoad(new ActionBoxBean("文件下载", mThname, mTitle, mOrder, mAccount, mEmsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
				} 
		        else if ("E0007".equals(ErrorCode))
		        {
		        	ActionBox.mActionBox = new ActionBox(mContext).builder().setContent(new ActionBoxBean("文件购买", mThname, mTitle, mOrder, mAccount, mEmsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
		        }
		        else if ("E0008".equals(ErrorCode))
		        {
		        	ActionBox.mActionBox = new ActionBox(mContext).builder().setReChage(new ActionBoxBean("文件下载", mThname, mTitle, mOrder, mAccount, mEmsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
		        }
		        else if ("E0035".equals(ErrorCode))
		        {
		        	ActionBox.mActionBox = new ActionBox(mContext).builder().setContent(new ActionBoxBean("文件购买", mThname, mTitle, mOrder, mAccount, mEmsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
		        }
		        else if ("E0507".equals(ErrorCode))
		        {
		        	ActionBox.mActionBox = new ActionBox(mContext).builder().setDowLoad(new ActionBoxBean("文件下载", mThname, mTitle, mOrder, mAccount, mEmsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
		        }
		        else if ("E0508".equals(ErrorCode))
		        {
		        	ActionBox.mActionBox = new ActionBox(mContext).builder().setContent(new ActionBoxBean("文件下载", mThname, mTitle, mOrder, mAccount, mEmsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
		        }
		        else	
		        {
	        		ActionBox.mActionBox = new ActionBox(mContext).builder().setErrores(new ActionBoxBean("错误提示", mThname, mTitle, mOrder, mAccount, mEmsg)).setCanceledOnTouchOutside(false).setCancelable(false).show();
		        }
			}	
		});	
	}
}
