/*
 * Fetches the site configuration JSON, keeps the raw body through ConfigUtil, and copies selected
 * fields into AppPrefs. These are two host overrides from a host map, share texts, VIP promotion
 * texts, AI error messages, and several top-level flags and strings. Completion is reported
 * through the optional SiteConfigCallback. It gets onSuccess after every field has been written,
 * and onFailure on a network error or on any exception while reading the response.
 */
package app.compare;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.account2.AppPrefs;
import config.ConfigUtil;

import app.net.callback.ResponseCallback;

import okhttp3.Headers;

public abstract class SiteConfigLoader {

    public interface SiteConfigCallback {
        void onFailure();

        void onSuccess();
    }

    public static void loadSiteConfig(final SiteConfigCallback callback) {
        HttpRequests.getWithUid(ApiUrls.etcUrl(), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String body) {
                try {
                    JSONObject root = JSON.parseObject(body);
                    // Once parsing succeeds, the raw body is handed to ConfigUtil before any field
                    // is read, so it is kept even if a later step throws and onFailure is
                    // reported.
                    ConfigUtil.saveConfig(body);
                    JSONArray hostMap = root.getJSONArray("hostmap");
                    JSONObject share = root.getJSONObject("share");
                    JSONObject aiMsg = root.getJSONObject("ai_msg");
                    JSONObject vipPromo = root.getJSONObject("v81procon");
                    // Each hostmap entry is a {name, host} object. Only refbookimg and zwwh are
                    // used and other names are ignored; a later entry with the same name
                    // overwrites an earlier one. A null entry throws and ends in onFailure, with
                    // the earlier settings already applied.
                    if (hostMap != null && hostMap.size() > 0) {
                        for (int index = 0; index < hostMap.size(); index++) {
                            JSONObject hostEntry = hostMap.getJSONObject(index);
                            String name = hostEntry.getString("name");
                            String host = hostEntry.getString("host");
                            if ("refbookimg".equals(name)) {
                                AppPrefs.setRefBookImg(host);
                            } else if ("zwwh".equals(name)) {
                                AppPrefs.setMicroCoverUrl(host);
                            }
                        }
                    }
                    // The share, v81procon and ai_msg blocks are optional: when one is absent, its
                    // stored values are not touched. A missing field inside a present block is
                    // passed on as null.
                    if (share != null) {
                        String shareTitle = share.getString("title");
                        String shareDesc = share.getString("des");
                        AppPrefs.setShareActivityTitle(shareTitle);
                        AppPrefs.setShareActivityContent(shareDesc);
                    }
                    if (vipPromo != null) {
                        String vipSub = vipPromo.getString("sub");
                        String vipDesc = vipPromo.getString("des");
                        String vipTitle = vipPromo.getString("title");
                        AppPrefs.setOpenVipTags(vipSub);
                        AppPrefs.setOpenVipDesc(vipDesc);
                        AppPrefs.setOpenVipTitle(vipTitle);
                    }
                    if (aiMsg != null) {
                        String msg401 = aiMsg.getString("401");
                        String msg500 = aiMsg.getString("500");
                        String msg501 = aiMsg.getString("501");
                        String msg502 = aiMsg.getString("502");
                        String msg503 = aiMsg.getString("503");
                        String msg504 = aiMsg.getString("504");
                        String msg505 = aiMsg.getString("505");
                        AppPrefs.setAiPlusMsg401Content(msg401);
                        AppPrefs.setAiPlusMsg500Content(msg500);
                        AppPrefs.setAiPlusMsg501Content(msg501);
                        AppPrefs.setAiPlusMsg502Content(msg502);
                        AppPrefs.setAiPlusMsg503Content(msg503);
                        AppPrefs.setAiPlusMsg504Content(msg504);
                        AppPrefs.setAiPlusMsg505Content(msg505);
                    }
                    // These top-level values are written whenever this point is reached. A missing
                    // boolean key becomes false and a missing string key becomes null.
                    AppPrefs.setShowOrgBind(root.getBooleanValue("orgbind"));
                    AppPrefs.setNoGensCodes(root.getString("noInfosubject"));
                    AppPrefs.setSalesActivityLink(root.getString("proadlink"));
                    AppPrefs.setVipPaySuccessStyle(root.getString("paysuccess"));
                    AppPrefs.setAdvertIsShowFront(root.getBooleanValue("slideshow"));
                    AppPrefs.setShowVipDeviceManager(root.getBooleanValue("devicemanage"));
                    AppPrefs.setAiPlusAgreementContent(root.getString("ai_tips"));
                    SiteConfigCallback siteConfigCallback = callback;
                    // The callback may be null. Because onSuccess is called inside the try, an
                    // exception thrown from it is caught below, and onFailure is then called as
                    // well.
                    if (siteConfigCallback != null) {
                        siteConfigCallback.onSuccess();
                    }
                } catch (Exception e) {
                    SiteConfigCallback siteConfigCallback = callback;
                    if (siteConfigCallback != null) {
                        siteConfigCallback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                SiteConfigCallback siteConfigCallback = callback;
                if (siteConfigCallback != null) {
                    siteConfigCallback.onFailure();
                }
            }
        });
    }
}
