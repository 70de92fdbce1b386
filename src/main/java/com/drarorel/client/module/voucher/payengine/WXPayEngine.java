package com.drarorel.client.module.voucher.payengine;

import android.content.Context;

import com.drarorel.client.variable.Constant;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a server-built WeChat order to the WeChat app. The answer comes back through
 * wxapi.WXPayEntryActivity.
 */
public class WXPayEngine {

    private static IWXAPI sWXApi;

    /**
     * Registers this app with WeChat; call before isSupportPay and pay.
     */
    public static void initWX(Context context) {
        sWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constant.APP_ID);
        sWXApi.registerApp(Constant.APP_ID);
    }

    /**
     * True when WeChat is installed and new enough to pay.
     */
    public static boolean isSupportPay() {
        return sWXApi != null && sWXApi.isWXAppInstalled()
                && sWXApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
    }

    public static void pay(String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = Constant.APP_ID;
        req.partnerId = Constant.MCH_ID;
        req.prepayId = prepayId;
        // The fixed package value WeChat expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        sWXApi.sendReq(req);
    }
}
