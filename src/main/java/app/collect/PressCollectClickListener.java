/*
 * Lets the user collect a press item, or remove it from the collection, with one click. The item's
 * state is kept in SyncReceiver under its code: 0, 1 or 2. onClick reads that state and sends
 * either a collect or a cancel request. Each request sets the state to 1 first, then posts JSON
 * holding the code and openid. The reply either commits the change, updating the state and the
 * local JournalDao copy, or puts the previous state back. An errorcode of -401 also logs the
 * account out.
 */
package app.collect;

import app.util.NetworkUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.model.PressBean;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import common.ResourceTypeNames;
import common.SyncReceiver;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.JournalDao;
import incentive.IncentiveTasks;
import app.net.callback.ResponseCallback;
import log.Logger;

/**
 * A new listener is bound to one item. Its pressBean field can be replaced after a successful
 * collect.
 */
public class PressCollectClickListener implements View.OnClickListener {

    private Context context;
    private PressBean pressBean;

    public PressCollectClickListener(Context context, PressBean pressBean) {
        this.pressBean = pressBean;
        this.context = context;
    }

    /**
     * Collect path. It moves the state 0 → 1 → 2 on success, or back to 0 on any failure, empty
     * result or exception.
     */
    private void requestCollect() {
        // Setting the state to 1 before the request makes onClick ignore further clicks on this
        // item until a reply arrives.
        SyncReceiver.setJournalStatus(1, pressBean.getCode());

        String type = pressBean.getPublicationType();

        Map<String, String> json = new LinkedHashMap<>();
        json.put("code", pressBean.getCode());
        json.put("openid", AccountPrefs.getOpenId());

        String businessJson = com.alibaba.fastjson2.JSON.toJSONString(json);

        // The publication type selects the endpoint URL here. The cancel request sends the type in
        // its body instead.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followListUrl(type),businessJson,  new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String s) {
                try {
                    Logger.debug(s);
                    JSONObject result = com.alibaba.fastjson2.JSON.parseObject(s);
                    // If errorcode is missing, getInteger returns null and unboxing throws. The
                    // catch below then restores state 0.
                    int errCode = result.getInteger("errorcode");
                    if (1 == errCode) {//成功
                        JSONArray jsonArray = result.getJSONArray("rows");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            String str = jsonArray.getJSONObject(0).toString();
                            // pressBean is replaced with the server's first row.
                            // saveCollectedPress, and any later state updates, then use that row's
                            // code.
                            pressBean = com.alibaba.fastjson2.JSON.parseObject(str, PressBean.class);
                            saveCollectedPress();
                        } else {
                            restoreUncollectedState();
                        }
                    } else if (errCode == -401) {
                        restoreUncollectedState();
                        AccountPrefs.logout();
                    } else {
                        restoreUncollectedState();
                    }
                } catch (Exception e) {
                    // A parse failure, or an exception thrown while saving, is handled like a
                    // server rejection.
                    restoreUncollectedState();
                }
            }

            @Override
            public void onFailure(Exception e) {
                restoreUncollectedState();
            }
        });
    }

    private void saveCollectedPress() {
        // State 2 is set before the journal is stored locally.
        SyncReceiver.setJournalStatus(2, pressBean.getCode());
        JournalDao.getInstance().saveJournal(pressBean);
        // The reward task is attempted only with a FragmentActivity context. Other contexts skip it.
        if (context != null && context instanceof androidx.fragment.app.FragmentActivity)
            IncentiveTasks.rewarder.tryGrantReward((androidx.fragment.app.FragmentActivity) context, 3);
    }

    private void restoreUncollectedState() {
        SyncReceiver.setJournalStatus(0, pressBean.getCode());
    }

    /**
     * Cancel path, the mirror of requestCollect. It moves the state 2 → 1 → 0 on success, or back
     * to 2 on failure.
     */
    private void requestCancelCollect() {
        SyncReceiver.setJournalStatus(1, pressBean.getCode());

        Map<String, String> json = new LinkedHashMap<>();
        json.put("code", pressBean.getCode());
        json.put("openid", AccountPrefs.getOpenId());
        // ResourceTypeNames converts the publication type to the name the cancel endpoint expects.
        json.put("type", ResourceTypeNames.typeToName(pressBean.getPublicationType()));

        String businessJson = com.alibaba.fastjson2.JSON.toJSONString(json);

        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cancelFollowUrl(),businessJson, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int i, Headers headers, String s) {
                Logger.debug("返回删除结果：" + s);
                try {
                    JSONObject result = com.alibaba.fastjson2.JSON.parseObject(s);
                    int errCode = result.getInteger("errorcode");
                    if (1 == errCode) {
                        // Only errorcode 1 deletes the local record. For example, -401 restores
                        // state 2 and logs out, and any other code just restores state 2.
                        removeCollectedPress();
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

    private void removeCollectedPress() {
        SyncReceiver.setJournalStatus(0, pressBean.getCode());
        JournalDao.getInstance().deleteJournal(pressBean);
    }

    private void restoreCollectedState() {
        SyncReceiver.setJournalStatus(2, pressBean.getCode());
    }

    @Override
    public void onClick(View v) {
        // Without a network connection a toast is shown and the state is left unchanged.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // A user who is not logged in is sent to the login screen and no request is made.
            if (AccountPrefs.isLoggedIn()) {
                // 0: not collected, 1: request pending, 2: collected
                int status = SyncReceiver.getJournalStatus(pressBean.getCode());
                // State 1 means a request is still in flight, so the click does nothing. Any value
                // other than 0, 1 or 2 is ignored as well.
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
