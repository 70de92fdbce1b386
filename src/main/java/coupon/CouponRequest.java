/*
 * Builds the request body that asks for a user's coupons, filtered by status and expiry flags, and
 * returns it as a JSON string.
 */
package coupon;

import com.alibaba.fastjson2.JSONObject;

public abstract class CouponRequest {

    /**
     * Nests the three parameters as an object under ParameterStr. For example, ("u1", 1, 0) gives
     * {"ActionName":"UserCoupons","ParameterStr":{"userName":"u1","status":1,"expired":0}}.
     */
    public static String buildJson(String userName, int status, int expired) {
        JSONObject request = new JSONObject();
        JSONObject inner = new JSONObject();
        inner.put("userName", userName);
        inner.put("status", status);
        inner.put("expired", expired);
        request.put("ActionName", "UserCoupons");
        request.put("ParameterStr", inner);
        return request.toJSONString();
    }

}
