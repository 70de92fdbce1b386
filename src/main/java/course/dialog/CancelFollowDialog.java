/*
 * Runs a follow-cancel request for one course inside a dialog and shows how it went. Callers set
 * type, course and title through the chained setters before the view is created. onViewCreated
 * reads type, and type "1" posts the cancel request at once. The response callback goes to
 * showSuccess or showFailure. Each one updates the sync status, and success also updates local
 * storage. Then each one switches the ViewAnimator child and calls postDelayFade(800).
 */
package course.dialog;

import app.account2.AccountPrefs;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ResponseCallback;
import app.net2.HttpRequests;
import app.storage.CourseDao;
import common.SyncReceiver;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.CourseBean;
import com.lanvarix.cube.library.b_2;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class CancelFollowDialog extends b_2<CancelFollowDialog> {

    /**
     * Shown as the first message text; null or empty shows nothing.
     */
    private String title;
    /**
     * Picks the branch in onViewCreated, showSuccess and showFailure; only "1" has any effect in
     * the result handlers.
     */
    private String type;
    private ViewAnimator animator;
    private TextView messageView;
    /**
     * Must be non-null when type is "1", because its code is read for the request body and for
     * both outcomes.
     */
    private CourseBean course;

    public static CancelFollowDialog newInstance() {
        return new CancelFollowDialog();
    }

    public CancelFollowDialog setType(String type) {
        this.type = type;
        return this;
    }

    public CancelFollowDialog setCourse(CourseBean course) {
        this.course = course;
        return this;
    }

    public CancelFollowDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.corner_dialog_follow_cancel_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animator = findViewById(R.id.corner_dialog_follow_cancel);
        messageView = findViewById(R.id.corner_dialog_follow_cancel_text);
        messageView.setText(StringUtils.isEmpty(title) ? "" : title);
        // Switching on a null String throws NullPointerException, so setType must be called before
        // the dialog is shown; values other than "0" and "1" do nothing here.
        switch (type) {
            case "0":
                onShowFollow();
                break;
            case "1":
                cancelFollowRequest();
                break;
        }
    }

    private void onShowFollow() {
    }

    private void cancelFollowRequest() {
        // LinkedHashMap keeps insertion order, so the JSON body is written with code, openid and
        // type in that order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("code", course.getCode());
        params.put("openid", AccountPrefs.getOpenId());
        params.put("type", "subject");
        String body = JSON.toJSONString(params);
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.cancelFollowUrl(), body, new ResponseCallback() {
            @Override
            public void onFailure(Exception e) {
                showFailure(course);
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.log(response);
                try {
                    JSONObject jsonObject = JSON.parseObject(response);
                    // A missing errorcode gives null, which throws when unboxed to int; the catch
                    // below turns that into a failure.
                    int status = jsonObject.getInteger("errorcode");
                    // errorcode 1 is success; -401 logs the account out and then reports failure;
                    // any other value, for example 0, is a plain failure.
                    if (1 == status) {
                        showSuccess(course);
                    } else if (status == -401) {
                        AccountPrefs.logout();
                        showFailure(course);
                    } else {
                        showFailure(course);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure(course);
                }
            }
        });
    }

    private void onCancelFailed(CourseBean course, String type) {
    }

    private void onCancelSucceeded(CourseBean course, String type) {
    }

    private void showSuccess(CourseBean course) {
        switch (type) {
            case "1":
                // Success records status 0 for this course code and failure records 2 (below);
                // success also removes the course from CourseDao.
                SyncReceiver.setCourseStatus(0, course.getCode());
                CourseDao.getInstance().removeCourse(course.getCode());
                messageView.setText("取消关注成功");
                onCancelSucceeded(course, "1");
                break;
        }
        // Success shows animator child 1 and failure shows child 2; both paths then call
        // postDelayFade(800).
        ViewAnimatorUtils.showChild(animator, 1);
        postDelayFade(800);
    }

    private void showFailure(CourseBean course) {
        switch (type) {
            case "1":
                SyncReceiver.setCourseStatus(2, course.getCode());
                messageView.setText("取消关注失败");
                onCancelFailed(course, "1");
                break;
        }
        ViewAnimatorUtils.showChild(animator, 2);
        postDelayFade(800);
    }
}
