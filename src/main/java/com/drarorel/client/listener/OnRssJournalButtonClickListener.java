/*
 * Toggles a journal's subscription when its button is clicked, but only if the device is online
 * and the user is logged in. onClick reads the journal's status from RssManager and starts an add
 * or a remove request. Each request first marks the status as in progress. Its response handler
 * then settles the status to subscribed or not subscribed, and a success also updates
 * RSSJournalTable. mBean's code keys every status update.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.drarorel.client.database.table.data.RSSJournalTable;
import com.drarorel.client.model.PressBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import app.account2.AccountPrefs;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.variable.enums.RssManager;
import com.drarorel.client.variable.enums.RssTag;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ToastUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnRssJournalButtonClickListener implements View.OnClickListener {

    private Context mContext;

    /**
     * The journal acted on. After a successful add it is replaced by the bean parsed from the
     * server reply, so later clicks and the stored row use that version.
     */
    private PressBean mBean;

    public OnRssJournalButtonClickListener(Context context, PressBean bean) {
        super();
        mBean = bean;
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        if (NetWorkUtils.isConnected(mContext)) {
            // Status 1 has no case in the switch, so a click while a request is pending does
            // nothing.
            if (AccountPrefs.isLoggedIn()) {
                // 0: not subscribed, 1: request in progress, 2: subscribed
                switch (RssManager.getJournalRssStatus(mBean.getCode())) {
                    case 0:
                        AddJournal();
                        break;
                    case 2:
                        DelJournal();
                        break;
                }
            } else {
                ActivityLauncher.startLoginActivity(mContext);
            }
        } else {
            ToastUtils.normal(mContext, "网络连接错误");
        }
    }

    private void AddJournal() {
        StatService.onEvent(mContext, "期刊加入订阅", "期刊加入订阅");
        // Marks the code as in progress before posting, so repeated clicks fall through the switch
        // until a callback sets 0 or 2.
        RssManager.setJournalRssStatus(1, mBean.getCode());

        String PublicationType = mBean.getPublicationType();
        RequestParams params = new RequestParams();
        params.put("code", mBean.getCode());
        params.put("openid", AccountPrefs.getOpenId());
        // The follow URL is chosen by publication type. Removal uses a single URL and sends the
        // type as a parameter instead.
        CnkiRestClient.post(WebService.getJournalFollowUrl(PublicationType), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e(response.toString());
                try {
                    int ErrorCode = response.getInt("errorcode");
                    // Only errorcode 1 counts as success. Any other code, an empty rows array, or
                    // a missing field (getJSONArray throws JSONException) rolls the status back to
                    // 0.
                    if (1 == ErrorCode) {
                        JSONArray rows = response.getJSONArray("rows");
                        if (rows != null && rows.length() > 0) {
                            String firstRow = rows.getJSONObject(0).toString();
                            // mBean is replaced before onAddSubSuccess, so the row inserted is the
                            // server's record rather than the clicked one.
                            mBean = JSON.parseObject(firstRow, PressBean.class);
                            onAddSubSuccess();
                        } else onAddSubFailure();
                    } else onAddSubFailure();
                } catch (JSONException e) {
                    onAddSubFailure();
                }
            }

            // Both onFailure overloads are overridden because the library calls one or the other
            // depending on whether the error body parsed as JSON. Either way the status returns to
            // 0.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onAddSubFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                onAddSubFailure();
            }
        });
    }

    private void DelJournal() {
        StatService.onEvent(mContext, "期刊移出订阅", "期刊移出订阅");
        // Uses the same in-progress marker as an add, blocking further clicks until the reply.
        RssManager.setJournalRssStatus(1, mBean.getCode());
        RequestParams params = new RequestParams();
        params.put("code", mBean.getCode());
        params.put("openid", AccountPrefs.getOpenId());
        params.put("type", RssTag.getType(mBean.getPublicationType()));
        CnkiRestClient.post(WebService.getUnFollowUrl(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Logger.e("返回删除结果：" + response.toString());
                try {
                    int ErrorCode = response.getInt("errorcode");
                    // Only errorcode 1 counts as removed. Anything else, including a JSON error,
                    // restores status 2, the state it had before the click.
                    if (1 == ErrorCode) onDelSubSuccess();
                    else onDelSubFailure();
                } catch (JSONException e) {
                    e.printStackTrace();
                    onDelSubFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                onDelSubFailure();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                onDelSubFailure();
            }
        });
    }

    /**
     * Settles the status to subscribed and stores the journal locally. These hooks are protected,
     * so subclasses can extend them.
     */
    protected void onAddSubSuccess() {
        RssManager.setJournalRssStatus(2, mBean.getCode());
        RSSJournalTable.getInstance(mContext).insert(mBean);
    }

    /**
     * Restores not subscribed, the state before the add was attempted.
     */
    protected void onAddSubFailure() {
        RssManager.setJournalRssStatus(0, mBean.getCode());
    }

    /**
     * Clears the status and removes the journal's local row.
     */
    protected void onDelSubSuccess() {
        RssManager.setJournalRssStatus(0, mBean.getCode());
        RSSJournalTable.getInstance(mContext).delete(mBean);
    }

    /**
     * Restores subscribed, because the removal did not succeed.
     */
    protected void onDelSubFailure() {
        RssManager.setJournalRssStatus(2, mBean.getCode());
    }
}
