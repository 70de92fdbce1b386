package app.wechat;

import app.wxpay.WxPayParams;

import com.drarorel.client.variable.Constant;

/**
 * Builds the request that WxPayManager sends from the server's signed fields and the app's WeChat ids.
 */
public final class WechatPayFactory {

    public static final WechatPayFactory INSTANCE = new WechatPayFactory();

    /** The fixed package value WeChat expects for app payments. */
    private static final String PACKAGE_VALUE = "Sign=WXPay";

    private WechatPayFactory() {
    }

    public final WxPayParams create(WechatPayParams params) {
        return new WxPayParams(Constant.APP_ID, Constant.MCH_ID, params.getPrepayId(), PACKAGE_VALUE,
                params.getNonceStr(), params.getTimeStamp(), params.getSign(), params.getPreEntrustwebId());
    }
}
