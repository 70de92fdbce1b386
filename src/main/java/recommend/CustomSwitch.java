/*
 * Keeps one boolean user setting, stored per user id in AppPrefs, in step with the server.
 * syncFromServer pulls the server value, then writes and broadcasts it only when it differs from
 * the stored one. setCustomSwitch pushes a new value and reports success through SwitchCallback,
 * and isCustomSwitchOn reads the stored value. Both server calls are skipped when no user is
 * logged in.
 */
package recommend;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.broadcast.AppBroadcasts;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;

public abstract class CustomSwitch {

    public interface SwitchCallback {

        void onSwitchUpdated();

    }

    public static void syncFromServer() {
        if (AccountPrefs.isLoggedIn()) {
            HttpRequests.putWithUid("V8", ApiUrls.switchShowUrl(AccountPrefs.getUserId()), new ResponseCallback() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String response) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        // getBoolean returns a Boolean, so a missing success field throws on
                        // unboxing. The catch swallows it, leaving the stored flag unchanged.
                        if (jsonObject.getBoolean("success") && jsonObject2 != null) {
                            // operation holds a JSON string, not an object, so it is parsed a
                            // second time. getBooleanValue yields false when the CustomSwitch key
                            // is missing.
                            JSONObject jsonObject3 = JSON.parseObject(jsonObject2.getString("operation"));
                            boolean isFlag = jsonObject3.getBooleanValue("CustomSwitch");
                            if (AppPrefs.isFlagForId(AccountPrefs.getUserId()) != isFlag) {
                                AppPrefs.setFlagForId(AccountPrefs.getUserId(), isFlag);
                                AppBroadcasts.notifyCustomSwitchChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public static boolean isCustomSwitchOn() {
        // Logged-out users fall back to a separate app-wide state from AppPrefs instead of the
        // per-user flag.
        return AccountPrefs.isLoggedIn() ? AppPrefs.isFlagForId(AccountPrefs.getUserId()) : AppPrefs.isXRecommendState();
    }

    public static void setCustomSwitch(boolean isFlag, SwitchCallback listener) {
        if (AccountPrefs.isLoggedIn()) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("userid", AccountPrefs.getUserId());
            params.put("username", AccountPrefs.getLoginRealName());
            JSONObject object = new JSONObject();
            object.put("CustomSwitch", isFlag);
            // The nested object is serialized to a string first, matching how syncFromServer
            // parses it back; for example, operation becomes "{\"CustomSwitch\":true}". No local
            // preference is written here, and the callback fires only when the response's success
            // is true.
            params.put("operation", object.toJSONString());
            String body = JSON.toJSONString(params);
            HttpRequests.postJsonWithPayload(ApiUrls.switchSaveUrl(), body, new ResponseCallback() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String response) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(response);
                        boolean isUpdate = jsonObject.getBoolean("success");
                        if (isUpdate) {
                            if (null != listener) listener.onSwitchUpdated();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
