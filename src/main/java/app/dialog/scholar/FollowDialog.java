/*
 * Follows or unfollows one scholar, depending on the action string. onViewCreated sends an
 * unfollow request for "1" and a follow request for "0"; any other value sends nothing. Before
 * sending, the scholar's status in SyncReceiver is set to 1. The response's errorcode then routes
 * to showSuccess or showFailure, which set the final status, update ScholarDao on success, change
 * the message text, switch the ViewAnimator child and call postDelayFade. The setters return this
 * for chaining, and action and scholar must be set before the view is created. An optional
 * FollowCallback is notified when a request succeeds.
 */
package app.dialog.scholar;

import common.SyncReceiver;

import app.util.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.ScholarBean;
import com.lanvarix.cube.library.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.ScholarDao;
import app.util.ViewAnimatorUtils;
import log.Logger;
import app.net.callback.ResponseCallback;

public class FollowDialog extends b_2<FollowDialog> {

    /**
     * "0" selects follow and "1" selects unfollow. showFailure and showSuccess switch on the same
     * value to pick the status and the text.
     */
    private String action;
    private String message;
    private TextView messageView;
    private ViewAnimator flipper;

    private ScholarBean scholar;
    private FollowCallback callback;

    public static FollowDialog newInstance() {
        return new FollowDialog();
    }

    private void requestFollow() {
        // Status 1 is set for the scholar before the request is sent. The handlers below replace
        // it with 0 or 2 once a response or error arrives.
        SyncReceiver.setScholarStatus(1, scholar.getScholarCode());
        Map<String, String> inputs = new LinkedHashMap<>();
        { // inputs
            inputs.put("code", scholar.getScholarCode());
            inputs.put("openid", AccountPrefs.getOpenId());
        }
        String payload = JSON.toJSONString(inputs);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followAuthorUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                FollowDialog.this.showFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A missing errorcode yields a null Integer, which throws when unboxed. It
                    // then ends up in the catch as a failure, the same as unparsable JSON.
                    int error = jsonObject.getInteger("errorcode");
                    if (1 == error) {
                        FollowDialog.this.showSuccess();
                    } else if (error == -401) {
                        FollowDialog.this.showFailure();
                        AccountPrefs.logout();
                    } else {
                        FollowDialog.this.showFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FollowDialog.this.showFailure();
                }
            }
        });
    }

    private void requestUnfollow() {
        SyncReceiver.setScholarStatus(1, scholar.getScholarCode());
        Map<String, String> inputs = new LinkedHashMap<>();
        {
            inputs.put("code", scholar.getScholarCode());
            inputs.put("openid", AccountPrefs.getOpenId());
            // Unlike the follow payload, this one adds a type field set to author and is posted to
            // the cancel-follow URL.
            inputs.put("type", "author");
        }
        String payload = JSON.toJSONString(inputs);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cancelFollowUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                FollowDialog.this.showFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    int error = jsonObject.getInteger("errorcode");
                    if (1 == error) {
                        FollowDialog.this.showSuccess();
                    } else if (error == -401) {
                        FollowDialog.this.showFailure();
                        AccountPrefs.logout();
                    } else {
                        FollowDialog.this.showFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FollowDialog.this.showFailure();
                }
            }
        });
    }

    private void showFailure() {
        // On failure the status goes back to its value before the request. A failed unfollow sets
        // 2 and a failed follow sets 0, which are the values a successful follow and a successful
        // unfollow set.
        switch (action) {
            case "1":
                SyncReceiver.setScholarStatus(2, scholar.getScholarCode());
                messageView.setText("取消关注失败");
                break;
            case "0":
                SyncReceiver.setScholarStatus(0, scholar.getScholarCode());
                messageView.setText("关注失败");
                break;
        }
        ViewAnimatorUtils.showChild(flipper, 2);
        postDelayFade(800);
    }

    private void showSuccess() {
        switch (action) {
            case "1":
                // A successful unfollow sets status 0 and deletes the scholar from ScholarDao by
                // code. A successful follow sets 2 and inserts the whole bean.
                SyncReceiver.setScholarStatus(0, scholar.getScholarCode());
                ScholarDao.getInstance().deleteScholar(scholar.getScholarCode());
                ViewAnimatorUtils.showChild(flipper, 1);
                messageView.setText("取消关注成功");
                break;
            case "0":
                SyncReceiver.setScholarStatus(2, scholar.getScholarCode());
                ScholarDao.getInstance().insertScholar(scholar);
                messageView.setText("关注成功");
                postDelayFade(1000);
                break;
        }
        ViewAnimatorUtils.showChild(flipper, 1);
        postDelayFade(800);
        // The callback runs only on success, and it stays null when setCallback was never called.
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_synchro;
    }

    public FollowDialog setAction(String action) {
        this.action = action;
        return this;
    }

    public FollowDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public FollowDialog setCallback(FollowCallback callback) {
        this.callback = callback;
        return this;
    }

    public FollowDialog setScholar(ScholarBean scholar) {
        this.scholar = scholar;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flipper = findViewById(R.id.view_flipper);
        messageView = findViewById(R.id.message);
        messageView.setText(StringUtils.isEmpty(message) ? "" : message);
        switch (action) {
            case "1":
                requestUnfollow();
                break;
            case "0":
                requestFollow();
                break;
        }
    }

    public interface FollowCallback {
        void onComplete();
    }

}
