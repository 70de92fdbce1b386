/*
 * Toggles whether a scholar is followed when its view is tapped, using the scholar status that
 * SyncReceiver keeps under the scholar code as shared state. A click with status 0 posts a follow
 * request, status 2 posts a cancel request, and status 1 is ignored; each request first sets
 * status 1, and its callback settles it to 2 or 0. A confirmed follow inserts the scholar into
 * ScholarDao and a confirmed cancel deletes it by code. Any error or a -401 response puts back the
 * prior status, and -401 also logs the account out.
 */
package app.collect;

import app.util.NetworkUtils;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.model.ScholarBean;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import common.SyncReceiver;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.ScholarDao;
import app.net.callback.ResponseCallback;
import log.Logger;

public class ScholarCollectClickListener implements View.OnClickListener {

    private Context context;
    private ScholarBean scholarBean;

    public ScholarCollectClickListener(Context context, ScholarBean scholarBean) {
        this.scholarBean = scholarBean;
        this.context = context;
    }

    /**
     * A success code alone confirms the follow: the local ScholarBean is stored as is, and no rows
     * are read from the response.
     */
    private void requestCollect() {
        SyncReceiver.setScholarStatus(1, scholarBean.getScholarCode());

        Map<String, String> json = new LinkedHashMap<>();
        json.put("code", scholarBean.getScholarCode());
        json.put("openid", AccountPrefs.getOpenId());

        String businessJson = com.alibaba.fastjson2.JSON.toJSONString(json);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followAuthorUrl(),businessJson, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String s) {
                try {
                    Logger.debug(s);
                    JSONObject result = com.alibaba.fastjson2.JSON.parseObject(s);
                    // getInteger returns null when the key is absent, and unboxing that null
                    // throws, so the catch reverts the status to 0.
                    int errCode = result.getInteger("errorcode");
                    if (1 == errCode) {
                        saveCollectedScholar();
                    } else if (errCode == -401) {
                        restoreUncollectedState();
                        // The status is reverted first, then the session is cleared.
                        AccountPrefs.logout();
                    } else {
                        restoreUncollectedState();
                    }
                } catch (Exception e) {
                    restoreUncollectedState();
                }
            }

            @Override
            public void onFailure(Exception e) {
                restoreUncollectedState();
            }
        });
    }

    private void restoreUncollectedState() {
        SyncReceiver.setScholarStatus(0, scholarBean.getScholarCode());
    }

    private void saveCollectedScholar() {
        // Status 2 is written before the insert; if the insert throws, the caller's catch resets
        // it to 0.
        SyncReceiver.setScholarStatus(2, scholarBean.getScholarCode());
        ScholarDao.getInstance().insertScholar(scholarBean);
    }

    /**
     * Any failure of the cancel puts the status back to 2, since the scholar was followed before
     * the tap.
     */
    private void requestCancelCollect() {
        SyncReceiver.setScholarStatus(1, scholarBean.getScholarCode());

        Map<String, String> json = new LinkedHashMap<>();
        json.put("code", scholarBean.getScholarCode());
        json.put("openid", AccountPrefs.getOpenId());
        // The cancel endpoint is shared, so the fixed type tells it which kind of follow to
        // remove, while following uses an author-specific URL.
        json.put("type", "author");

        String businessJson = com.alibaba.fastjson2.JSON.toJSONString(json);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cancelFollowUrl(),businessJson,new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String s) {
                Logger.debug("返回删除结果：" + s);

                try {
                    JSONObject result = com.alibaba.fastjson2.JSON.parseObject(s);
                    int errCode = result.getInteger("errorcode");

                    if (1 == errCode) {
                        removeCollectedScholar();
                    } else if (errCode == -401) {
                        restoreCollectedState();
                        AccountPrefs.logout();
                    } else {
                        restoreCollectedState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    restoreCollectedState();
                }
            }

            @Override
            public void onFailure(Exception e) {
                restoreCollectedState();
            }
        });
    }

    private void removeCollectedScholar() {
        SyncReceiver.setScholarStatus(0, scholarBean.getScholarCode());
        // Deletion is keyed by scholar code alone.
        ScholarDao.getInstance().deleteScholar(scholarBean.getScholarCode());
    }

    private void restoreCollectedState() {
        SyncReceiver.setScholarStatus(2, scholarBean.getScholarCode());
    }

    @Override
    public void onClick(View v) {
        // No network shows a toast, not logged in opens the login screen, and only then is the
        // shared status read.
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (AccountPrefs.isLoggedIn()) {
                // 0: not collected, 1: request pending, 2: collected
                int status = SyncReceiver.getScholarStatus(scholarBean.getScholarCode());
                // Status 1 and any value outside 0 to 2 fall through doing nothing, so a tap
                // during a pending request sends nothing.
                switch (status) {
                    case 0:
                        requestCollect();
                        break;
                    case 1:
                        break;
                    case 2:
                        requestCancelCollect();
                        break;
                }
            } else ActivityNavigator.startLogin(context);
        } else com.lanvarix.utils.library.ToastUtils.show(context, "网络连接错误");

    }

}
