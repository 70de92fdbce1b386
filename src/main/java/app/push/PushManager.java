/*
 * Sends a device's push token for a brand id to the server and keeps, per brand, a local record of
 * the last accepted token and the time it was saved. sendPushIfAllowed checks its inputs and asks
 * needsRefresh whether the record makes an upload unnecessary, then postPushMessage posts the
 * token. Only a response whose code is "success" leads to saveToken writing the record, so after a
 * failure the next call uploads again. updatePushStatus reads the same records to post the user's
 * receive choices once per registered brand, and syncMsgRemind uploads the per-category reminder
 * switches separately. The stored records, keyed by getBrandName, are the only state these methods
 * share.
 */
package app.push;

import app.util.ExtraParams;
import app.util.StringUtils;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.account2.GuidManager;
import app.account2.TokenStore;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.PUS.PUS0100;
import com.drarorel.client.bean.psh.PushBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;

import app.net.callback.ResponseCallback;

/**
 * 推送厂商 token Id
 * 小米 ：1
 * 华为 ：2
 * vivo ：4
 * oppo :5
 */
public abstract class PushManager {

    /**
     * Maps a brand id to the key its token record is stored under; any id other than 1, 2, 4 or 5
     * yields an empty name.
     */
    public static String getBrandName(int brandId) {
        switch (brandId) {

            case 1:
                return "XiaoMi";
            case 2:
                return "HuaWei";
            case 4:
                return "VIVO";
            case 5:
                return "OPPO";
            default:
                return "";
        }
    }

    /**
     * Called after the server accepts a token; storing it with the current time lets needsRefresh
     * skip re-sending the same token for the next 24 hours.
     */
    static void onPushSucceeded(int brandId, String token) {
        // 缓存到本地
        saveToken(brandId, token);
    }

    /**
     * Called when the server rejects the token, the response can't be read or the request fails;
     * it only logs and stores nothing, so the next sendPushIfAllowed call sends the token again.
     */
    static void onPushFailed(int brandId) {
        showSubmitFailed(brandId);
    }

    /**
     * Returns true when the brand has no stored record, when the stored token differs from this
     * one, or when at least 86400000 ms (24 hours) have passed since it was saved; for example,
     * the same token saved 10 hours ago is skipped, and one saved 25 hours ago is sent again.
     */
    private static boolean needsRefresh(String token, int brandId) {
        String localInfo = TokenStore.get(getBrandName(brandId));
        if (localInfo.isEmpty()) {
            return true;
        }
        PUS0100 pus0100 = JSON.parseObject(localInfo, PUS0100.class);
        // 校验本地时间 超过24小时上传
        if (token.equals(pus0100.getToken()) && System.currentTimeMillis() - pus0100.getTime() < 86400000L) {
            return false; // 无需重新上传
        }

        return true;
    }

    /**
     * Logs a failure line for the four known brand ids; any other id logs nothing.
     */
    private static void showSubmitFailed(int brandId) {
        switch (brandId) {

            case 1:
                Logger.debug("小米标识：提交失败");
                break;
            case 2:
                Logger.debug("华为标识：提交失败");
                break;
            case 4:
                Logger.debug("VIVO标识：提交失败");
                break;
            case 5:
                Logger.debug("OPPO标识：提交失败");
                break;
        }

    }

    /**
     * Serializes the token with the current time as the brand's record, replacing any earlier one,
     * then logs success for the known brand ids.
     */
    private static void saveToken(int brandId, String token) {
        //缓存
        PUS0100 pus0100 = new PUS0100(token, System.currentTimeMillis());
        TokenStore.put(getBrandName(brandId), JSON.toJSONString(pus0100));
        switch (brandId) {
            case 1:
                Logger.debug("小米标识：提交成功");
                break;
            case 2:
                Logger.debug("华为标识：提交成功");
                break;
            case 4:
                Logger.debug("VIVO标识：提交成功");
                break;
            case 5:
                Logger.debug("OPPO标识：提交成功");
                break;
        }
    }

    /**
     * Posts the reminder switches as a JSON array; the response is only logged and a failure is
     * ignored, so nothing is retried.
     */
    private static void uploadPushBeans(List<PushBean> list) {
        String pushBeans = JSON.toJSONString(list);
        // The list is serialized, parsed back into an array and serialized again for both the log
        // line and the payload, so both carry the same text.
        Logger.debug("示例号消息提醒请求参数：" + JSONArray.parseArray(pushBeans).toJSONString());
        HttpRequests.postJsonWithPayload(ApiUrls.systemMessageSettingUrl(), JSONArray.parseArray(pushBeans).toJSONString(), new ResponseCallback() {
            public void onSuccess(int statusCode, Headers headers, String newRsp) {
                Logger.debug("示例号消息提醒 onSuccess: " + newRsp);
            }

            // The callback's generic success receives the body as an Object and casts it to String
            // for the overload above, which logs it.
            @Override
            public void onSuccess(int statusCode, Headers headers, Object o) {
                onSuccess(statusCode, headers, (String) o);
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Posts one token with five receive flags, where 0 means receive and 1 means don't receive;
     * the response is only logged and a failure is dropped.
     */
    private static void postPushStatus(String token, int pushStatus, int subjectStatus, int activityStatus, int magastatus, int cxstatus) {

        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("pushstatus", pushStatus);//0:接收消息 1:不接收消息
        map.put("magastatus", magastatus);//0:接收消息 1:不接收消息
        map.put("subjectstatus", subjectStatus);//0:接收消息 1:不接收消息
        map.put("activitystatus", activityStatus);//0:接收消息 1:不接收消息
        map.put("cxstatus", cxstatus);//0:接收消息 1:不接收消息
        String data = JSON.toJSONString(map);
        HttpRequests.postJsonWithPayload(ApiUrls.userMessageTokenUrl(), data, new ResponseCallback() {
            public void onSuccess(int statusCode, Headers headers, String rsp) {
                Logger.debug(" onSuccess: " + rsp);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, Object rsp) {
                onSuccess(statusCode, headers, (String) rsp);

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Builds the five reminder entries in a fixed order with category ids 1, 2, 3, 4 and 7, each
     * sent as 1 when its local switch is on and 0 when it is off.
     */
    private static List<PushBean> buildPushBeans() {
        List<PushBean> list = new ArrayList<>();
        PushBean pushBean = new PushBean(1, AppPrefs.isAccountConcern() ? 1 : 0);
        PushBean pushBean1 = new PushBean(2, AppPrefs.isAccountPraise() ? 1 : 0);
        PushBean pushBean2 = new PushBean(3, AppPrefs.isAccountCollect() ? 1 : 0);
        PushBean pushBean3 = new PushBean(4, AppPrefs.isAccountComment() ? 1 : 0);
        PushBean down = new PushBean(7, AppPrefs.isAccountPublish() ? 1 : 0);
        list.add(pushBean);
        list.add(pushBean1);
        list.add(pushBean2);
        list.add(pushBean3);
        list.add(down);
        return list;
    }

    /**
     * 设置消息提醒
     */
    public static void syncMsgRemind() {
        // Uses no token or stored record, so it sends even when no brand has registered.
        List<PushBean> beans = buildPushBeans();
        uploadPushBeans(beans);

    }

    /**
     * 按本地开关同步各厂商推送的接收状态
     */
    public static void syncPushSettings() {
        // The general push flag is always sent as 0, meaning receive.
        int pushStatus = 0;
        // These flags invert the preferences: an enabled preference is sent as 0 (receive) and a
        // disabled one as 1, the reverse of the 1-means-on scheme in buildPushBeans.
        int subjectStatus = AppPrefs.isAcceptGensMsg() ? 0 : 1;
        int activityStatus = AppPrefs.isAcceptSalesMsg() ? 0 : 1;
        int magastatus = AppPrefs.isJouRecState() ? 0 : 1;
        int cxstatus = AppPrefs.isPushCheckMsg() ? 0 : 1;
        updatePushStatus(pushStatus, subjectStatus, activityStatus, magastatus, cxstatus);

    }

    /**
     * Sends the same five flags once for each brand that has a stored record, using the token from
     * that record; brands without a record are skipped, and with no records nothing is sent.
     */
    public static void updatePushStatus(int pushStatus, int subjectStatus, int activityStatus, int magastatus, int cxstatus) {

        // One try covers all four brands, so an exception on one, for example while parsing its
        // record, also skips every brand after it in the order 1, 2, 4, 5.
        try {
            String localInfoXiaomi = TokenStore.get(PushManager.getBrandName(1));
            if (localInfoXiaomi.length() > 0) {
                PUS0100 pus0100_xioami = JSON.parseObject(localInfoXiaomi, PUS0100.class);
                postPushStatus(pus0100_xioami.getToken(), pushStatus, subjectStatus, activityStatus, magastatus, cxstatus);
                Logger.debug("设置小米推送消息是否接收：pushStatus:" + pushStatus + " subjectStatus: " + subjectStatus + " activityStatus: " + activityStatus + " magastatus：" + magastatus + " cxstatus：" + cxstatus);

            }
            //华为
            String localInfoHW = TokenStore.get(PushManager.getBrandName(2));
            if (localInfoHW.length() > 0) {
                PUS0100 pus0100_HW = JSON.parseObject(localInfoHW, PUS0100.class);
                postPushStatus(pus0100_HW.getToken(), pushStatus, subjectStatus, activityStatus, magastatus, cxstatus);
                Logger.debug("设置华为推送消息是否接收：pushStatus:" + pushStatus + " subjectStatus: " + subjectStatus + " activityStatus: " + activityStatus + " magastatus：" + magastatus + " cxstatus：" + cxstatus);
            }
            String localInfoVivo = TokenStore.get(PushManager.getBrandName(4));
            if (localInfoVivo.length() > 0) {
                PUS0100 pus0100_VIVO = JSON.parseObject(localInfoVivo, PUS0100.class);
                postPushStatus(pus0100_VIVO.getToken(), pushStatus, subjectStatus, activityStatus, magastatus, cxstatus);
                Logger.debug("设置Vivo推送消息是否接收：pushStatus:" + pushStatus + " subjectStatus: " + subjectStatus + " activityStatus: " + activityStatus + " magastatus：" + magastatus + " cxstatus：" + cxstatus);
            }
            String localInfoOppo = TokenStore.get(PushManager.getBrandName(5));
            if (localInfoOppo.length() > 0) {
                PUS0100 pus0100_OPPO = JSON.parseObject(localInfoOppo, PUS0100.class);
                postPushStatus(pus0100_OPPO.getToken(), pushStatus, subjectStatus, activityStatus, magastatus, cxstatus);
                Logger.debug("设置Oppo推送消息是否接收：pushStatus:" + pushStatus + " subjectStatus: " + subjectStatus + " activityStatus: " + activityStatus + " magastatus：" + magastatus + " cxstatus：" + cxstatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 消息推送秘钥提交
     *
     * @param deviceTokens 推送标识
     * @param type         1:小米 2:华为 4:Vivo  5:Oppo
     */
    public static void sendPushIfAllowed(String deviceTokens, int type) {

        // Continues only with a non-empty token, a type from 1 to 5 and oversea mode off; any
        // other input returns without a request.
        if (!StringUtils.isEmpty(deviceTokens) && type > 0 && type <= 5 && (!AppPrefs.isShowOverseaMode())) {
            // 是否需要刷新
            if (!needsRefresh(deviceTokens, type)) {
                return;
            }
            // Reached when no record exists, the token changed or the saved record is at least 24
            // hours old.
            postPushMessage(deviceTokens, type);
        }
    }

    private static void postPushMessage(String deviceTokens, int type) {

        // Repeats the token and type checks of sendPushIfAllowed before building the request body.
        if (!StringUtils.isEmpty(deviceTokens) && type > 0 && type <= 5) {
            JSONObject contentObject = new JSONObject();
            contentObject.put("UserName", AccountPrefs.getLoginUserName());
            contentObject.put("Uuid", GuidManager.getOrCreateGuid());
            contentObject.put("DeviceTokens", deviceTokens);
            contentObject.put("Type", type);
            // SysType is always sent as 1.
            contentObject.put("SysType", 1);
            contentObject.put("Extra", ExtraParams.build());
            String data = JSON.toJSONString(contentObject);
            Logger.debug("消息推送提交参数：" + data);
            HttpRequests.postJsonWithPayload(ApiUrls.pushTokenUrl(), data, new ResponseCallback() {
                public void onSuccess(int statusCode, Headers headers, String rsp) {
                    Logger.debug(rsp);
                    try {
                        // Only a code field equal to "success" counts as accepted; any other code,
                        // or a body that fails to parse, goes to onPushFailed.
                        JSONObject jsonObject = JSON.parseObject(rsp);
                        String code = jsonObject.getString("code");
                        if ("success".equals(code)) {
                            // The token is saved only here, so the 24-hour skip in needsRefresh
                            // starts from the server's acceptance, not from the request.
                            onPushSucceeded(type, deviceTokens);
                        } else {
                            onPushFailed(type);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onPushFailed(type);
                    }
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, Object rsp) {
                    onSuccess(statusCode, headers, (String) rsp);

                }

                @Override
                public void onFailure(Exception e) {
                    // A failed request is handled like a rejected token: it is logged and nothing
                    // is stored.
                    onPushFailed(type);
                }
            });
        }

    }
}
