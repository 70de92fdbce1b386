/*
 * Follows a list of scholars in one request, sent as soon as the dialog's view is created, and
 * reports the result in the same view. The scholar codes are joined into one comma-separated value
 * and posted with the account's openid. The response's errorcode then picks showSuccess or
 * showFailure. Both outcomes write a status for every code to SyncReceiver, set the result text,
 * switch the ViewAnimator child and call postDelayFade. Only success also stores the scholars
 * through ScholarDao. setScholars must be called before the view is created, because the request
 * is built from that list.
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

import java.util.ArrayList;
import java.util.HashSet;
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

public class BatchFollowDialog extends b_2<BatchFollowDialog> {

    private ArrayList<ScholarBean> scholars;

    private String message;
    private TextView messageView;
    private ViewAnimator flipper;

    public static BatchFollowDialog newInstance() {
        return new BatchFollowDialog();
    }

    private void requestBatchFollow() {
        String codes = joinCodes();
        // A LinkedHashMap keeps insertion order, so the JSON payload lists code before openid.
        Map<String, String> inputs = new LinkedHashMap<>();
        {
            inputs.put("code", codes);
            inputs.put("openid", AccountPrefs.getOpenId());
        }
        String payload = JSON.toJSONString(inputs);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followAuthorUrl(), payload, new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception exception) {
                BatchFollowDialog.this.showFailure();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                try {
                    Logger.debug(response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A missing errorcode yields a null Integer, which throws when unboxed to int.
                    // Like unparsable JSON, it then lands in the catch and counts as a failure.
                    // Only 1 means success, and -401 also logs the account out.
                    int error = jsonObject.getInteger("errorcode");
                    if (1 == error) {
                        BatchFollowDialog.this.showSuccess();
                    } else if (error == -401) {
                        BatchFollowDialog.this.showFailure();
                        AccountPrefs.logout();
                    } else {
                        BatchFollowDialog.this.showFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BatchFollowDialog.this.showFailure();
                }
            }
        });
    }

    /**
     * Puts a comma before every entry except the first. For example, codes A1 and B2 give "A1,B2",
     * and an empty list gives an empty string.
     */
    private String joinCodes() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < scholars.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            ScholarBean bean = scholars.get(i);
            builder.append(bean.getScholarCode());
        }
        return builder.toString();
    }

    /**
     * Collects the codes into a set, so a code that appears more than once in the list is passed
     * to SyncReceiver only once.
     */
    private HashSet collectCodes() {
        HashSet hs = new HashSet<>();
        for (ScholarBean bean : scholars) {
            hs.add(bean.getScholarCode());
        }
        return hs;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_synchro;
    }

    public BatchFollowDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BatchFollowDialog setScholars(ArrayList scholars) {
        this.scholars = scholars;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flipper = findViewById(R.id.view_flipper);
        messageView = findViewById(R.id.message);
        // A null or empty message leaves the text blank until showSuccess or showFailure replaces
        // it.
        messageView.setText(StringUtils.isEmpty(message) ? "" : message);
        requestBatchFollow();
    }

    private void showFailure() {
        // Every code is set to 0 on failure and to 2 on success below. These are the same values
        // FollowDialog sets after a failed follow and after a successful one.
        SyncReceiver.setScholarStatuses(0, collectCodes());
        messageView.setText("关注失败");
        ViewAnimatorUtils.showChild(flipper, 2);
        postDelayFade(800);
    }

    private void showSuccess() {
        SyncReceiver.setScholarStatuses(2, collectCodes());
        ScholarDao.getInstance().insertScholars(scholars);
        messageView.setText("关注成功");
        ViewAnimatorUtils.showChild(flipper, 1);
        postDelayFade(800);
    }

}
