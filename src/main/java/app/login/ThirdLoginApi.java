/*
 * Posts a third-party login bean as JSON to the LoginWithUnionId address and turns the reply's
 * errorcode into a call on a ThirdLoginCallback. The bean is handed back on the paths that don't
 * log in. Network failures, unreadable replies and unknown codes all end in loginFailure(bean).
 */
package app.login;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.model.ThirdLoginBean;

import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import okhttp3.Headers;

/**
 * Logs in with an account of another platform (qq, sina, weixin): the bean goes to the service,
 * whose answer says whether the account is bound to one of ours (errorcode 1), not bound yet (-1),
 * or held back by the account rules (5550-5559).
 */
public final class ThirdLoginApi {

    private ThirdLoginApi() {
    }

    public static void loginWithThirdAccount(final ThirdLoginBean bean, final ThirdLoginCallback callback) {
        HttpRequests.postJsonWithPayload(ApiUrls.LoginWithUnionId, JSON.toJSONString(bean), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    JSONObject object = JSON.parseObject(body);
                    // fastjson2's getIntValue reads a missing errorcode as 0, so such a reply
                    // falls through to the final loginFailure(bean).
                    int code = object.getIntValue("errorcode");
                    String username = object.getString("username");
                    if (code == 1) {
                        callback.loginSuccess(object.getString("uid"), object.getString("openid"),
                                object.getIntValue("userid"), username);
                    } else if (code == -1) {
                        callback.unBindCnki(bean);
                    } else if (code >= 5550 && code <= 5559) {
                        // Any code from 5550 to 5559 carries the reply's username and money, with
                        // a missing money read as 0. For example, 5553 gives
                        // loginFailure(username, money, 5553).
                        callback.loginFailure(username, object.getDoubleValue("money"), code);
                    } else {
                        callback.loginFailure(bean);
                    }
                } catch (Exception e) {
                    // A body that doesn't parse, or parses to null, fails inside the try and lands
                    // here. So does an exception thrown by a callback called in the try.
                    callback.loginFailure(bean);
                }
            }

            @Override
            public void onFailure(Exception e) {
                callback.loginFailure(bean);
            }
        });
    }

    public interface ThirdLoginCallback {
        void loginSuccess(String uid, String openId, int userId, String username);

        void unBindCnki(ThirdLoginBean bean);

        void loginFailure(ThirdLoginBean bean);

        void loginFailure(String username, double money, int code);
    }
}
