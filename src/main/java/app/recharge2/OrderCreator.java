/*
 * Builds a recharge order request from an OrderParams, posts it as JSON to the recharge commit
 * endpoint, and turns the reply into an OrderInfo or an error message for the OrderCallback.
 * submit stores the params, and createOrder then serializes the map from buildParams. That map
 * holds the user, recharge flag and type, an AppTag chosen by source, oversea mode or account
 * type, and an RSA-encrypted signature, followed by payment or discount fields chosen by the flag.
 * The reply's errorcode decides the outcome: E0051 and E0056 produce an OrderInfo, any other code
 * forwards the server's errormessage, and a reply that fails to parse reports a fixed failure
 * text.
 */
package app.recharge2;

import constants.AppConstants;
import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.DateUtils2;
import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;
import crypto.RsaCipher;
import java.util.LinkedHashMap;
import app.net.callback.ResponseCallback;
import okhttp3.Headers;
import org.json.JSONObject;
import contract.OrderCallback;
import log.Logger;

public class OrderCreator {
    /**
     * Set by submit and read by buildParams and createOrder; it must be non-null before
     * createOrder runs.
     */
    private OrderParams params;
    /**
     * Receives either onOrderCreated or onOrderFailed from inside the HTTP callback.
     */
    private final OrderCallback view;

    public OrderCreator(OrderCallback view) {
        this.view = view;
    }

    private LinkedHashMap buildParams() {
        // A LinkedHashMap keeps insertion order, so the JSON fields are serialized in the order
        // they are put here.
        LinkedHashMap map = new LinkedHashMap();
        map.put("UserName", AccountPrefs.getLoginUserName());
        map.put("RechargeFlag", String.valueOf(this.params.getRechargeFlag()));
        map.put("RechargeType", String.valueOf(this.params.getRechargeType().getValue()));
        // AppTag precedence: a fromSource of 1 beats oversea mode, which beats account type 3; any
        // other case takes the default tag.
        if (params != null && params.getFromSource() == 1) {
            map.put("AppTag", AppConstants.APP_TAG_FROM_SOURCE);
        } else if (AppPrefs.isShowOverseaMode()) {
            map.put("AppTag", AppConstants.APP_TAG_OVERSEA);
        } else if (AccountPrefs.getLoginAccountType() == 3) {
            map.put("AppTag", AppConstants.APP_TAG_ACCOUNT_TYPE_3);
        } else {
            map.put("AppTag", AppConstants.APP_TAG_DEFAULT);
        }
        map.put("Uid", AccountPrefs.getLoginUid());
        String uid = AccountPrefs.getLoginUid();
        String date = DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // The signature is the uid joined by ":::" to the current local time formatted yyyy-MM-dd
        // HH:mm:ss, encrypted with RsaCipher, so its plain text changes from one second to the
        // next.
        map.put("SignatureInfo", RsaCipher.encrypt(uid + ":::" + date));
        int rechargeFlag = this.params.getRechargeFlag();
        // Flag 0 adds payment fields, flag 1 adds discount fields, and any other flag sends only
        // the common fields above.
        if (rechargeFlag != 0) {
            if (rechargeFlag == 1) {
                addDiscountFields(map);
            }
        } else addPaymentFields(map);
        return map;
    }

    private void addDiscountFields(LinkedHashMap map) {
        // Only 微信 and 支付宝快捷支付 get discount fields; every other recharge type adds nothing.
        switch (this.params.getRechargeType()) {
            case 微信:
            case 支付宝快捷支付: {
                map.put("Amount", this.params.getAmount());
                map.put("ActuFee", this.params.getActuFee());
                map.put("DiscountType", this.params.getDiscountType());
                map.put("DiscountCouponID", this.params.getDiscountCouponID());
                break;
            }
            default:
        }
    }

    private void addPaymentFields(LinkedHashMap map) {
        switch (this.params.getRechargeType()) {
            // A 知网卡 order sends the card number and password with a fixed Amount of "0", unlike
            // the other types, which send the amount from the params.
            case 知网卡: {
                map.put("RechargeCardNumber", this.params.getCardNumber());
                map.put("RechargeCardPassword", this.params.getCardPassword());
                map.put("Amount", "0");
                break;
            }
            case 微信:
            case 支付宝快捷支付:
            case PayPal: {
                map.put("Amount", this.params.getAmount());
                break;
            }
            default:
        }
    }

    private void createOrder() {
        final OrderParams params = this.params;
        HttpRequests.postJsonWithPayload(ApiUrls.rechargeCommitUrl(), com.alibaba.fastjson2.JSON.toJSONString(buildParams()), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                Logger.log("kit onFailure: " + exception.toString());
                view.onOrderFailed("订单创建失败");
            }

            @Override
            public void onSuccess(int n2, Headers headers, String string) {
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    // getString throws when a key is missing, and that lands in the catch below,
                    // which reports the generic failure text.
                    String string2 = jSONObject.getString("errorcode");
                    String string3 = jSONObject.getString("errormessage");
                    if ("E0051".equals((Object)string2)) {
                        OrderInfo orderInfo = new OrderInfo();
                        orderInfo.AlipayString = jSONObject.getString("alipaystring");
                        orderInfo.TransactionCode = jSONObject.getString("transactioncode");
                        // optString returns an empty string when paypalUrl is absent, so replies
                        // without it still parse.
                        orderInfo.paypalUrl = jSONObject.optString("paypalUrl");
                        // The WeChat fields are only present for WeChat payments
                        orderInfo.Prepayid = params.getRechargeType() == RechargeType.微信 ? jSONObject.getString("prepayid") : "";
                        orderInfo.Noncestr = params.getRechargeType() == RechargeType.微信 ? jSONObject.getString("noncestr") : "";
                        orderInfo.Timestamp = params.getRechargeType() == RechargeType.微信 ? jSONObject.getString("timestamp") : "";
                        orderInfo.Sign = params.getRechargeType() == RechargeType.微信 ? jSONObject.getString("sign") : "";
                        // The amount key is optional; when it is absent, the OrderInfo field keeps
                        // its default.
                        if (jSONObject.has("amount")) {
                            orderInfo.amount = jSONObject.getString("amount");
                        }
                        // Price is taken from the request's ActuFee, not from the reply.
                        orderInfo.Price = params.getActuFee();
                        view.onOrderCreated(orderInfo, params);
                    } else if ("E0056".equals((Object)string2)) {
                        // An E0056 reply is read only for the transaction code and an optional
                        // amount; none of the payment strings are read.
                        OrderInfo orderInfo = new OrderInfo();
                        orderInfo.TransactionCode = jSONObject.getString("transactioncode");
                        orderInfo.Price = params.getActuFee();
                        if (jSONObject.has("amount")) {
                            orderInfo.amount = jSONObject.getString("amount");
                        }
                        view.onOrderCreated( orderInfo, params);
                    } else if ("E0066".equals((Object)string2)) {
                        view.onOrderFailed(string3);
                    } else {
                        view.onOrderFailed(string3);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    view.onOrderFailed("订单创建失败");
                }
            }
        });
    }

    /**
     * Each request's callbacks keep the params it was built from, so a later submit does not
     * change the params that an earlier pending request sees.
     */
    public void submit(OrderParams orderParams) {
        this.params = orderParams;
        this.createOrder();
    }
}
