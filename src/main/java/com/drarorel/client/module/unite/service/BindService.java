/*
 * Sends three asynchronous POST requests: one binds the account held in an InstBean to the
 * signed-in user's openid, one unbinds it, and one fetches the current binding. Each static method
 * builds form parameters and posts through CnkiRestClient. It then parses the JSON reply with
 * fastjson and reports the outcome to an optional callback; a null callback is simply skipped.
 * Bind and unbind share one endpoint and differ only by bindType and by whether a password is
 * sent. No state is kept between calls, and the openid is read from AccountPrefs on every request.
 */
package com.drarorel.client.module.unite.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.module.unite.bean.InstBean;
import com.drarorel.client.module.unite.interfaces.BindAction;
import com.drarorel.client.module.unite.interfaces.CheckAction;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.orhanobut.logger.Logger;

import cz.msebera.android.httpclient.Header;

public class BindService {

    /**
     * Returns at once and delivers the result later through bindAction; instBean must be non-null
     * because its user and password are read before the request is built.
     */
    public static void bind(final InstBean instBean, final BindAction bindAction) {
        RequestParams params = new RequestParams();
        params.put("PlateForm", 0);
        params.put("openid", AccountPrefs.getOpenId());
        params.put("parentName", instBean.getInstUser());
        params.put("password", instBean.getPassword());
        // bindType 1 selects binding; unbind posts to the same URL with 2.
        params.put("bindType", 1);
        params.put("isAllowRoam", false);

        CnkiRestClient.post(WebService.getBindUserUrl(), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("dev -> " + responseString);
                // Every transport failure, not only a timeout, is reported with this one fixed
                // message; responseString may be null here.
                if (bindAction != null) bindAction.bindFailure("网络超时");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("dev -> " + responseString);
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // getBooleanValue yields false when Success is absent, so such a reply is
                    // treated as a failure and Message may then be null.
                    boolean Success = jsonObject.getBooleanValue("Success");
                    String Message = jsonObject.getString("Message");
                    if (Success) {
                        // On success the server's Message becomes the name and is written into the
                        // caller's own bean, which is then passed back, so the caller's object is
                        // changed.
                        instBean.setInstName(Message);
                        if (bindAction != null) bindAction.bindSuccess(instBean);
                    } else {
                        if (bindAction != null) bindAction.bindFailure(Message);
                    }
                } catch (Exception exception) {
                    // Reached both for unparsable text and for a null parse result, whose field
                    // lookups throw.
                    if (bindAction != null) bindAction.bindFailure("Json 解析异常");
                }
            }
        });
    }

    /**
     * Unlike bind, no password is sent; only the account name and openid identify the binding to
     * remove.
     */
    public static void unbind(final InstBean instBean, final BindAction bindAction) {
        RequestParams params = new RequestParams();
        params.put("PlateForm", 0);
        params.put("parentName", instBean.getInstUser());
        params.put("openid", AccountPrefs.getOpenId());
        params.put("bindType", 2);
        params.put("isAllowRoam", false);
        CnkiRestClient.post(WebService.getBindUserUrl(), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("dev -> " + responseString);
                if (bindAction != null) bindAction.unBindFailure("解绑失败,请重新尝试");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("dev -> " + responseString);
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    boolean Success = jsonObject.getBooleanValue("Success");
                    String Message = jsonObject.getString("Message");
                    if (Success) {
                        // The bean is handed back unchanged.
                        if (bindAction != null) bindAction.unBindSuccess(instBean);
                    } else {
                        if (bindAction != null) bindAction.unBindFailure(Message);
                    }
                } catch (Exception exception) {
                    if (bindAction != null) bindAction.unBindFailure("Json 解析异常");
                }
            }
        });
    }

    public static void loadInst(final CheckAction checkAction) {
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        // checkStart fires synchronously before the request is sent, and every completion path
        // below ends with checkEnd, so a caller can show and hide progress around this call.
        if (checkAction != null) checkAction.checkStart();
        CnkiRestClient.post(WebService.getBindOrgUrl(), params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e("dev -> " + responseString);
                if (checkAction != null) {
                    checkAction.checkFailure("获取绑定信息失败，请稍后重试。");
                    checkAction.checkEnd();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Logger.e("dev -> " + responseString);
                try {
                    JSONObject jsonObject = JSON.parseObject(responseString);
                    // getIntValue gives 0 when errorcode is missing, so such a reply takes the
                    // empty-binding branch rather than the failure branch.
                    int errorCode = jsonObject.getIntValue("errorcode");
                    String errorMsg = jsonObject.getString("errormessage");
                    InstBean bindBean = new InstBean();
                    // Code 1 means rows holds the bound account's fields; if rows is missing,
                    // getJSONObject returns null, the next lookup throws, and the catch reports a
                    // parse failure.
                    if (errorCode == 1) {
                        JSONObject object = jsonObject.getJSONObject("rows");
                        bindBean.setInstName(object.getString("UnitName"));
                        bindBean.setInstUser(object.getString("UnitAccount"));
                        bindBean.setIsNormal(object.getString("ISNormal"));
                        if (checkAction != null) {
                            checkAction.checkSuccess(bindBean);
                            checkAction.checkEnd();
                        }
                    } else if (errorCode == 0) {
                        // 返回空的机构信息
                        if (checkAction != null) {
                            // The bean was never filled, so the caller receives a success with all
                            // fields unset.
                            checkAction.checkSuccess(bindBean);
                            checkAction.checkEnd();
                        }
                    } else {
                        // Any other code, such as 2 or -1, passes the server's errormessage
                        // through as the failure text.
                        if (checkAction != null) {
                            checkAction.checkFailure(errorMsg);
                            checkAction.checkEnd();
                        }
                    }
                } catch (Exception exception) {
                    if (checkAction != null) {
                        checkAction.checkFailure("Json 解析异常");
                        checkAction.checkEnd();
                    }
                }
            }
        });
    }
}
