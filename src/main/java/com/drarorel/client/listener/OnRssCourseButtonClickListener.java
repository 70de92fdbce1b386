/*
 * Toggles a logged-in user's subscription to one subject on click, keeping a per-code status in
 * RssManager and a local RSSCourseTable row in step with the server. Subscribing takes two chained
 * POSTs: AddCourse fetches a course snapshot from the sync URL, and only if that parses does
 * SubmitAddCourseRequest call the follow URL. Unsubscribing takes one POST to the unfollow URL.
 * Each attempt first sets the status to 1, and the success, failure and JSON-error callbacks move
 * it to 0 or 2. The local table changes only after the server answers errorcode 1.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.drarorel.client.database.table.data.RSSCourseTable;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.model.SubjectBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnRssCourseButtonClickListener implements View.OnClickListener {

    /**
     * Used for analytics events, the login screen, the toast and the local table.
     */
    private Context mContext;

    /**
     * Only its code is read; it keys the status, the request parameters and the table delete.
     */
    private SubjectBean mBean;

    public OnRssCourseButtonClickListener(Context context, SubjectBean bean) {
        mContext = context;
        mBean = bean;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked before login, so a user who is offline gets only a toast, even
        // when logged out.
        if (NetWorkUtils.isConnected(mContext)) {
            if (AccountPrefs.isLoggedIn()) {
                // 0: not subscribed, 1: request in progress, 2: subscribed
                switch (RssManager.getCourseRssStatus(mBean.getCode())) {
                    // No case handles status 1, so taps while a request is still running are
                    // dropped rather than sending a second request.
                    case 0:
                        AddCourse();
                        break;
                    case 2:
                        DelCourse();
                        break;
                }
            } else {
                ActivityLauncher.startLoginActivity(mContext);
            }
        } else {
            ToastUtils.notice(mContext, "网络连接错误");
        }
    }

    /**
     * First step of subscribing: fetches the course snapshot that is stored locally once the
     * follow call succeeds.
     */
    private void AddCourse() {
        StatService.onEvent(mContext, "学科加入订阅", "学科加入订阅");
        // Set before posting so that onClick's switch blocks re-entry until a callback resets the
        // status.
        RssManager.setCourseStatus(1, mBean.getCode());
        RequestParams params = new RequestParams();
        params.put("code", mBean.getCode());
        params.put("devicesn", mBean.getCode());
        CnkiRestClient.post(WebService.getSyncCourseUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    // If the error key is absent, getString throws into the catch and the status
                    // resets to 0; an empty error string means the sync worked.
                    String Error = response.getString("error");
                    if (XString.isEmpty(Error)) {
                        JSONArray results = response.getJSONArray("results");
                        // Only the first result is used. An empty array counts as failure, and a
                        // missing one throws into the catch.
                        if (results != null && results.length() > 0) {
                            JSONObject object = results.getJSONObject(0);
                            String Code = object.getString("code");


                            String Name = object.getString("name");
                            String Year = object.getString("year");
                            String Month = object.getString("month");
                            String Day = object.getString("day");
                            // The ads and articles arrays are kept in the bean as raw JSON text,
                            // not parsed.
                            String Ads = object.getJSONArray("ads").toString();
                            String Articles = object.getJSONArray("articles").toString();
                            CourseBean bean = new CourseBean();
                            bean.setCode(Code);
                            bean.setName(Name);
                            bean.setYear(Year);
                            bean.setMonth(Month);
                            bean.setDay(Day);
                            bean.setAds(Ads);
                            bean.setArticles(Articles);
                            // The status stays 1 here; the follow request decides whether it
                            // becomes 2 or 0.
                            SubmitAddCourseRequest(bean);
                        } else onAddSubFailure();
                    } else onAddSubFailure();
                } catch (JSONException e) {
                    e.printStackTrace();
                    onAddSubFailure();
                }
            }

            // Both failure overloads, for a JSON body or a plain-text body, log what arrived (or a
            // fixed message if it is null) and reset the status to 0.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "学科订阅失败" : errorResponse.toString());
                onAddSubFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "学科订阅失败" : responseString);
                onAddSubFailure();
            }
        });
    }

    /**
     * Second step: registers the follow for the user's openid and the subject code, then on
     * success stores the bean built in AddCourse.
     */
    private void SubmitAddCourseRequest(final CourseBean bean) {
        RequestParams params = new RequestParams();
        params.put("openid", AccountPrefs.getOpenId());
        params.put("code", mBean.getCode());
        CnkiRestClient.post(WebService.getCourseFollowUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    int ErrorCode = response.getInt("errorcode");
                    // Any errorcode other than 1, for example 0, is treated as a refusal and
                    // resets the status to 0.
                    if (1 == ErrorCode) onAddSubSuccess(bean);
                    else onAddSubFailure();
                } catch (JSONException e) {
                    e.printStackTrace();
                    onAddSubFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "学科订阅失败" : errorResponse.toString());
                onAddSubFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "学科订阅失败" : responseString);
                onAddSubFailure();
            }
        });
    }

    /**
     * Unsubscribes by marking the code in progress, then posting the code, the openid and type
     * "subject" to the shared unfollow URL.
     */
    private void DelCourse() {
        StatService.onEvent(mContext, "学科移出订阅", "学科移出订阅");
        RssManager.setCourseStatus(1, mBean.getCode());
        RequestParams params = new RequestParams();
        params.put("code", mBean.getCode());
        params.put("openid", AccountPrefs.getOpenId());
        params.put("type", "subject");
        CnkiRestClient.post(WebService.getUnFollowUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e("返回删除结果：" + response.toString());

                try {
                    int ErrorCode = response.getInt("errorcode");
                    // On errorcode 1 the status drops to 0 and the local row is removed; otherwise
                    // it goes back to 2 because the subscription still stands.
                    if (1 == ErrorCode) onDelSubSuccess();
                    else onDelSubFailure();
                } catch (JSONException e) {
                    e.printStackTrace();
                    onDelSubFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                Logger.e(errorResponse == null ? "学科删除失败" : errorResponse.toString());
                onDelSubFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(responseString == null ? "学科删除失败" : responseString);
                onDelSubFailure();
            }
        });
    }

    /**
     * Status 0 lets the next click start a fresh subscribe attempt.
     */
    private void onAddSubFailure() {
        RssManager.setCourseStatus(0, mBean.getCode());
    }

    /**
     * The row inserted is the server snapshot from the sync call, not the clicked SubjectBean.
     */
    private void onAddSubSuccess(CourseBean bean) {
        RssManager.setCourseStatus(2, mBean.getCode());
        RSSCourseTable.getInstance(mContext).insert(bean);
    }

    private void onDelSubSuccess() {
        RssManager.setCourseStatus(0, mBean.getCode());
        // The row is deleted by code, the same key the status uses.
        RSSCourseTable.getInstance(mContext).delete(mBean.getCode());
    }

    private void onDelSubFailure() {
        // The status goes back to 2 because a failed unsubscribe leaves the user still subscribed.
        RssManager.setCourseStatus(2, mBean.getCode());
    }
}
