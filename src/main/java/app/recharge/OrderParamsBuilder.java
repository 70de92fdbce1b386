/*
 * Turns an OrderParams2 into the ordered map that is posted as a recharge order, and adds an
 * encrypted signature entry. Keys are inserted in a fixed order, so the JSON written from the map
 * follows it. Null field values are still put into the map.
 */
package app.recharge;

import app.account2.AccountPrefs;
import app.util.DateUtils2;

import crypto.RsaCipher;

import java.util.LinkedHashMap;

public abstract class OrderParamsBuilder {

    /**
     * Returns a raw-typed map, so String and int values go in side by side without casts.
     */
    public static LinkedHashMap buildOrderParams(OrderParams2 params) {
        LinkedHashMap orderParams = new LinkedHashMap<>();
        orderParams.put("UserName", params.getUserName());
        orderParams.put("RechargeFlag", params.getRechargeFlag());
        orderParams.put("RechargeType", params.getRechargeType());
        orderParams.put("AppTag", params.getAppTag());
        orderParams.put("Uid", params.getUid());
        orderParams.put("Amount", params.getAmount());
        orderParams.put("ActuFee", params.getActuFee());
        orderParams.put("MobilePhoneNumber", params.getPhone());
        orderParams.put("RechargeCardNumber", params.getRechargeCardNumber());
        orderParams.put("RechargeCardPassword", params.getRechargeCardPassword());
        orderParams.put("DiscountType", params.getDiscountType());
        orderParams.put("DiscountCouponID", params.getDiscountCouponId());
        orderParams.put("DiscountCode", params.getDiscountCode());
        // The signature text is the login uid, three colons, then the current local time to the
        // second. For example, uid 42 gives "42:::" followed by the formatted time. It is
        // encrypted with RsaCipher before being stored.
        String signInfo = AccountPrefs.getLoginUid() + ":::" + DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        orderParams.put("SignatureInfo", RsaCipher.encrypt(signInfo));
        return orderParams;
    }
}
