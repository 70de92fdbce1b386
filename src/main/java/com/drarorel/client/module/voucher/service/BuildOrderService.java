/*
 * Creates a recharge order on the server and reports the result to an IBuildOrder listener.
 * buildOrderNo stores the parameters in mParams and posts a form built from them and the logged-in
 * account. The reply arrives later in a callback that reads mParams again, so the params stored by
 * the latest call are the ones used. The reply's ErrorCode decides whether the listener gets an
 * OrderInfo with the transaction code or a failure message.
 */
package com.drarorel.client.module.voucher.service;

import com.drarorel.client.module.voucher.constant.WebService;
import com.drarorel.client.module.voucher.interfaces.IBuildOrder;
import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Description:生成充值订单
 */
public class BuildOrderService {
    /**
     * Set by buildOrderNo and read both when building the form and when the reply is parsed.
     */
    private OrderParams mParams;
    private IBuildOrder mIBuildOrder;

    public BuildOrderService(IBuildOrder iBuildOrder) {
        this.mIBuildOrder = iBuildOrder;
    }

    public void buildOrderNo(OrderParams params) {
        this.mParams = params;
        requestOrderNo();
    }

    private void requestOrderNo() {
        String url = WebService.packBuildOrderNo();
        CnkiRestClient.post(url, buildParams(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("sam onFailure: " + responseString);
                mIBuildOrder.buildOrderNoFailure(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("sam onSuccess:  " + responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    String errorCode = jsonObject.getString("ErrorCode");
                    String errorMsg = jsonObject.getString("ErrorMessage");
                    // E0051 means a new order was made. The prepay fields are read only for 微信,
                    // and other platforms get empty strings. A missing key makes getString throw,
                    // which lands in the catch below.
                    if ("E0051".equals(errorCode)) {
                        //微信支付时另取预支付参数
                        OrderInfo orderInfo = new OrderInfo();
                        orderInfo.TransactionCode = jsonObject.getString("TransactionCode");
                        orderInfo.Prepayid = mParams.rechargeType == PayPlatform.微信 ? jsonObject.getString("Prepayid") : "";
                        orderInfo.Noncestr = mParams.rechargeType == PayPlatform.微信 ? jsonObject.getString("Noncestr") : "";
                        orderInfo.Timestamp = mParams.rechargeType == PayPlatform.微信 ? jsonObject.getString("Timestamp") : "";
                        orderInfo.Sign = mParams.rechargeType == PayPlatform.微信 ? jsonObject.getString("Sign") : "";
                        mIBuildOrder.buildOrderNoSuccess(orderInfo, mParams);
                    } else if ("E0056".equals(errorCode)) {
                        //已充值,返回订单号
                        OrderInfo orderInfo = new OrderInfo();
                        // E0056 is also reported as success, with only TransactionCode set, so the
                        // listener can go on with the existing order.
                        orderInfo.TransactionCode = jsonObject.getString("TransactionCode");
                        mIBuildOrder.buildOrderNoSuccess(orderInfo, mParams);
                    } else if ("E0066".equals(errorCode)) {
                        // E0066 and every other code end the same way, passing the server's
                        // ErrorMessage to the listener.
                        mIBuildOrder.buildOrderNoFailure(errorMsg);
                    } else {
                        mIBuildOrder.buildOrderNoFailure(errorMsg);
                    }
                } catch (Exception ex) {
                    // Bad JSON, a missing ErrorCode or ErrorMessage, or a missing field above all
                    // reach here, and the listener gets a null message, so it must allow null.
                    ex.printStackTrace();
                    mIBuildOrder.buildOrderNoFailure(null);
                }
            }
        });
    }

    private RequestParams buildParams() {
        RequestParams params = new RequestParams();
        params.put("OpenId", AccountPrefs.getOpenId());
        params.put("UserName", AccountPrefs.getLoginUserName());
        // Sends the enum's ordinal, so the declaration order of PayPlatform is the wire value: 知网卡
        // is 6 and 微信 is 11. rechargeType must be non-null, or ordinal() throws before the request
        // is sent.
        params.put("RechargeType", mParams.rechargeType.ordinal());
        params.put("AppTag", "client");
        // Only the cases that put something add fields. The others send just the four common ones,
        // with no Amount.
        switch (mParams.rechargeType) {
            case 余额即时支付:
                break;
            case 知网卡:
                params.put("RechargeCardNumber", mParams.cardNumber);
                params.put("RechargeCardPassword", mParams.cardPassword);
                // A 知网卡 order sends Amount 0 whatever mParams.amount holds.
                params.put("Amount", "0");
                break;
            case 手机充值卡:
                params.put("Amount", mParams.amount);
                params.put("RechargeCardNumber", mParams.cardNumber);
                params.put("RechargeCardPassword", mParams.cardPassword);
                break;
            case 联通短信:
                break;
            case 移动短信:
                params.put("Amount", mParams.amount);
                params.put("MobilePhoneNumber", mParams.phone);
                break;
            case 电信短信:
                params.put("Amount", mParams.amount);
                params.put("MobilePhoneNumber", mParams.phone);
                break;
            case 支付宝快捷支付:
                params.put("Amount", mParams.amount);
                break;
            case 支付宝WAP:
                break;
            case 支付宝即时支付:
                break;
            case 银联:
                break;
            case 银联即时支付:
                break;
            case 微信:
                params.put("Amount", mParams.amount);
                break;
        }
        return params;
    }

    /**
     * Keep this order unchanged, because buildParams sends each constant's position as
     * RechargeType.
     */
    public enum PayPlatform {
        支付宝快捷支付, 支付宝WAP, 移动短信, 联通短信, 电信短信, 手机充值卡, 知网卡, 银联, 支付宝即时支付, 银联即时支付, 余额即时支付, 微信
    }
}
