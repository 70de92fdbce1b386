/*
 * Asks the server for the status of one order number and reports it to an IVerifyOrder listener.
 * verifyOrderNo stores the number in mOrderNo and builds the GET URL from it, and the async reply
 * reads it again when calling back. E0056 leads to orderFinish and E0057 to orderPaying. Every
 * other code, a failed request or an unparsable reply goes to orderVerifyError.
 */
package com.drarorel.client.module.voucher.service;

import com.drarorel.client.module.voucher.constant.WebService;
import com.drarorel.client.module.voucher.interfaces.IVerifyOrder;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class VerifyOrderService {
    private String mOrderNo;
    private IVerifyOrder mIVewifyOrder;
    public VerifyOrderService(IVerifyOrder iVerifyOrder) {
        this.mIVewifyOrder = iVerifyOrder;
    }

    public void verifyOrderNo(String mOrderNo) {
        this.mOrderNo = mOrderNo;
        checkoutOrderNo();
    }

    private void checkoutOrderNo() {
        String url = WebService.packCheckOrderStatus(mOrderNo);
        // No query parameters are sent: the order number travels only in the URL from
        // packCheckOrderStatus.
        CnkiRestClient.get(url, null, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("sam check OrderNo onFailure" + responseString);
                mIVewifyOrder.orderVerifyError(responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("sam check OrderNo onSuccess : " + responseString);
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    String errorCode = jsonObject.getString("ErrorCode");
                    String errorMsg = jsonObject.getString("ErrorMessage");
                    // The listener gets the order number for finish and paying, but the server's
                    // message for all other codes.
                    if ("E0056".equals(errorCode)) {
                        //充值成功
                        mIVewifyOrder.orderFinish(mOrderNo);
                    } else if ("E0057".equals(errorCode)) {
                        //充值还在进行中
                        mIVewifyOrder.orderPaying(mOrderNo);
                    } else if ("E0058".equals(errorCode)) {
                        mIVewifyOrder.orderVerifyError(errorMsg);
                    } else if ("E0059".equals(errorCode)) {
                        mIVewifyOrder.orderVerifyError(errorMsg);
                    } else {
                        mIVewifyOrder.orderVerifyError(errorMsg);
                    }
                } catch (Exception ex) {
                    // Also reached when ErrorCode or ErrorMessage is missing, and the listener
                    // then gets a null message.
                    ex.printStackTrace();
                    mIVewifyOrder.orderVerifyError(null);
                }
            }
        });
    }
}
