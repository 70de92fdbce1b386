/*
 * Starts a WeChat auth login through a single shared IWXAPI, created and registered the first time
 * it is needed.
 */
package com.drarorel.client.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatUtil {
	private static IWXAPI sWXApi;

	public static void register(Context context) {
		sWXApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
		sWXApi.registerApp("YOUR_WECHAT_APP_ID");
	}

	public static void login(Context context) {
		// login can be called without an earlier register call.
		if (sWXApi == null) register(context);
		if (sWXApi.isWXAppInstalled()) {
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "carjob_wx_login";
			sWXApi.sendReq(req);
		} else
			Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show();
	}
	
}
