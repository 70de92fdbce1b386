/*
 * Sends a third-party login profile to the server and turns the JSON reply into one of three
 * callback outcomes. login serializes the whole ThirdLoginBean with fastjson into one "AuthInfo"
 * form field and posts it asynchronously. The handler reads "errorcode": -1 calls unBindCnki, 1
 * calls loginSuccess with the reply's uid, openid and username, and any other code calls
 * loginFailure. A missing field, a parse error or an HTTP failure also ends in loginFailure, and
 * callbacks arrive after login has already returned.
 */
package com.drarorel.client.module.thirdlogin;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ThirdLoginService {

    public static void login(final ThirdLoginBean bean, final IThirdLoginCallBack callback) {
        RequestParams params = new RequestParams();
        // Every field set on the bean before the call is sent, because the bean is serialized
        // whole into this one parameter.
        params.put("AuthInfo", JSON.toJSONString(bean));
        String url = WebService.getThirdLoginUrl();
        CnkiRestClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    Logger.e("kai onSuccess： " + response);
                    // getInt throws if "errorcode" is absent or not numeric, and the catch below
                    // then reports loginFailure, so the caller still gets an answer.
                    int errorCode = response.getInt("errorcode");
                    if (-1 == errorCode) {
                        // For -1 the original bean is handed back, so the caller can start the
                        // account-linking screens with the same third-party profile.
                        callback.unBindCnki(bean);
                    } else if (1 == errorCode) {
                        String uid = response.getString("uid");
                        String openId = response.getString("openid");
                        String userName = response.getString("username");
                        callback.loginSuccess(uid, openId, userName);
                    } else {
                        callback.loginFailure(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.loginFailure(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // The handler calls one of the two onFailure overloads, depending on whether the
                // error body parsed as JSON; both are overridden so that either one reaches
                // loginFailure.
                super.onFailure(statusCode, headers, responseString, throwable);
                callback.loginFailure(bean);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                callback.loginFailure(bean);
            }
        });
    }

    /**
     * unBindCnki and loginFailure get back the same bean that was passed to login, while
     * loginSuccess gets the uid, openid and username fields of the reply.
     */
    public interface IThirdLoginCallBack {
        void unBindCnki(ThirdLoginBean bean);

        void loginSuccess(String cnkiUID, String openID, String userName);

        void loginFailure(ThirdLoginBean bean);
    }

}
