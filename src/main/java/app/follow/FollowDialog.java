/*
 * Runs a single follow or unfollow request for the dialog's PressBean as soon as its view is
 * created, then switches the ViewAnimator to a success or failure child and schedules a fade.
 * onViewCreated finds the views and calls loadStatus, which picks requestFollow or requestUnfollow
 * from followType. Their network callbacks send each response to showToggleSuccess,
 * showToggleFailure or updateAndDismiss. followType is read at every one of these steps, so
 * setFollowType must be called before the view is created.
 */
package app.follow;

import app.account2.AccountPrefs;
import app.net.callback.ResponseCallback;
import incentive.IncentiveTasks;
import common.SyncReceiver;
import common.ResourceTypeNames;
import log.Logger;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.storage.JournalDao;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import pay.notice.NoticeDialogLauncher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.pay.model.Messenger;
import com.drarorel.client.core.pay.model.NoticeBean;
import com.drarorel.client.model.PressBean;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

/**
 * Progress dialog that sends one follow or unfollow request for the PressBean in getData(), then
 * shows the outcome. followType "0" follows and "1" unfollows. SyncReceiver journal status is set to 1
 * while a request runs, 2 after a follow succeeds and 0 after an unfollow succeeds.
 */
public class FollowDialog extends DataDialog<FollowDialog, PressBean> {

    /**
     * Child 1 is shown on success and child 2 on failure; the child visible before that comes from
     * the layout.
     */
    private ViewAnimator viewAnimator;

    /**
     * Shows getMessage() while the request runs, then is overwritten with the outcome text.
     */
    private TextView statusView;

    // "0" = follow, "1" = unfollow
    private String followType;

    /**
     * Rolls the journal status back to its value before the request: a failed follow returns to 0
     * and a failed unfollow returns to 2. A followType other than "0" or "1" skips the status and
     * text, but still shows child 2 and fades.
     */
    private void showToggleFailure(PressBean resource) {
        switch (followType) {
            case "0":
                SyncReceiver.setJournalStatus(0, resource.getCode());
                statusView.setText("关注失败");
                onFollowFailed(resource, "0");
                break;
            case "1":
                SyncReceiver.setJournalStatus(2, resource.getCode());
                statusView.setText("取消关注失败");
                onFollowFailed(resource, "1");
                break;
        }
        ViewAnimatorUtils.showChild(viewAnimator, 2);
        postDelayFade(800);
    }

    /**
     * Commits the new state locally: a follow stores the journal through JournalDao and sets
     * status 2, and an unfollow deletes it and sets status 0.
     */
    private void showToggleSuccess(PressBean resource) {
        switch (followType) {
            case "0":
                SyncReceiver.setJournalStatus(2, resource.getCode());
                // For a follow, resource is the first row returned by the server, not getData(),
                // so the saved journal carries the server's fields.
                JournalDao.getInstance().saveJournal(resource);
                statusView.setText("关注成功");
                onFollowSucceeded(resource, "0");
                // Posted to the view's queue so the reward attempt runs after this callback
                // returns and the success text is already set.
                statusView.post(this::showRatingDialog);
                break;
            case "1":
                SyncReceiver.setJournalStatus(0, resource.getCode());
                JournalDao.getInstance().deleteJournal(resource);
                statusView.setText("取消关注成功");
                onFollowSucceeded(resource, "1");
                break;
        }
        ViewAnimatorUtils.showChild(viewAnimator, 1);
        postDelayFade(800);

    }

    /**
     * Sets the journal status to in progress (1) before sending, and it stays there until a
     * success or failure handler replaces it.
     */
    private void requestFollow() {
        SyncReceiver.setJournalStatus(1, ((PressBean) getData()).getCode());
        String publicationType = ((PressBean) getData()).getPublicationType();

        // LinkedHashMap keeps the JSON keys in insertion order: code, then openid.
        AbstractMap<String, Object> params = new LinkedHashMap<>();
        params.put("code", ((PressBean) getData()).getCode());
        params.put("openid", AccountPrefs.getOpenId());
        String jsonParams = JSON.toJSONString(params);

        // The follow endpoint is chosen by publication type, while unfollow posts to one fixed URL
        // and sends the type in the body instead.
        HttpRequests.postJsonWithPayloadAndUid("V5", ApiUrls.followListUrl(publicationType), jsonParams, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                // A transport failure with no response takes the same failure path as a rejected
                // request.
                showToggleFailure((PressBean) getData());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.debug(response);
                try {
                    JSONObject responseObj = JSON.parseObject(response);

                    // If errorcode is absent, getInteger returns null and unboxing it throws,
                    // which the catch below turns into a failure.
                    int errorCode = responseObj.getInteger("errorcode");
                    String errorMessage = responseObj.getString("errormessage");

                    switch (errorCode) {
                        // errorcode 1 counts as success only when rows holds at least one journal;
                        // an empty or missing array is treated as a failure.
                        case 1:

                            JSONArray journalArray = responseObj.getJSONArray("rows");

                            if (journalArray != null && journalArray.size() > 0) {
                                PressBean resource = JSON.parseObject(journalArray.getJSONObject(0).toString(), PressBean.class);
                                showToggleSuccess(resource);
                            } else {
                                showToggleFailure((PressBean) getData());
                            }
                            break;
                        // Clears the stored account before reporting the failure.
                        case -401:
                            AccountPrefs.logout();
                            showToggleFailure((PressBean) getData());
                            break;
                        // Rolls back the status and closes this dialog without the fade, then
                        // shows the server's errormessage in a notice dialog whose code is "400".
                        case 400:
                            updateAndDismiss((PressBean) getData());

                            Messenger messenger = new Messenger();
                            messenger.setNoticeBean(new NoticeBean(String.valueOf(errorCode), errorMessage));
                            NoticeDialogLauncher.show8(messenger, getFragmentManager(), "错误提示");
                            break;
                        default:
                            showToggleFailure((PressBean) getData());
                            break;
                    }
                } catch (Exception e) {
                    // A parse error, or any exception thrown by the handlers above, ends in the
                    // failure UI.
                    e.printStackTrace();
                    showToggleFailure((PressBean) getData());
                }
            }
        });
    }

    /**
     * Sends nothing when the data or followType is null, or when followType is neither "0" nor
     * "1"; the dialog then keeps showing its initial message.
     */
    private void loadStatus(PressBean resource) {
        if (resource != null && followType != null) {
            switch (followType) {
                case "0":
                    requestFollow();
                    break;
                case "1":
                    requestUnfollow();
                    break;
            }
        }
    }

    /**
     * Follows the same protocol as requestFollow, except the body also carries the publication
     * type converted by ResourceTypeNames. Success uses getData() because no rows are read from
     * the reply.
     */
    private void requestUnfollow() {
        SyncReceiver.setJournalStatus(1, ((PressBean) getData()).getCode());
        String cancelFollowUrl = ApiUrls.cancelFollowUrl();

        AbstractMap<String, Object> params = new LinkedHashMap<>();
        params.put("code", ((PressBean) getData()).getCode());
        params.put("openid", AccountPrefs.getOpenId());
        params.put("type", ResourceTypeNames.typeToName(((PressBean) getData()).getPublicationType()));
        String jsonParams = JSON.toJSONString(params);


        HttpRequests.postJsonWithPayloadAndUid("V5", cancelFollowUrl, jsonParams, new ResponseCallback<String>() {

            @Override
            public void onFailure(Exception e) {
                showToggleFailure((PressBean) getData());
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                Logger.debug(response);
                try {
                    JSONObject responseObj = JSON.parseObject(response);

                    int errorCode = responseObj.getInteger("errorcode");
                    String errorMessage = responseObj.getString("errormessage");

                    switch (errorCode) {
                        case 1:
                            // Only errorcode is checked on success; the rest of the body is
                            // ignored.
                            showToggleSuccess((PressBean) getData());
                            break;
                        case -401:
                            AccountPrefs.logout();
                            showToggleFailure((PressBean) getData());
                            break;
                        case 400:
                            updateAndDismiss((PressBean) getData());

                            Messenger messenger = new Messenger();
                            messenger.setNoticeBean(new NoticeBean(String.valueOf(errorCode), errorMessage));
                            NoticeDialogLauncher.show8(messenger, getFragmentManager(), "错误提示");
                            break;
                        default:
                            showToggleFailure((PressBean) getData());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToggleFailure((PressBean) getData());
                }
            }
        });
    }

    private void onFollowSucceeded(PressBean resource, String followType) {
    }

    private void onFollowFailed(PressBean resource, String followType) {

    }

    /**
     * Skipped when the activity is already destroyed, because this posted call can run after the
     * host has gone.
     */
    private void showRatingDialog() {
        if (!requireActivity().isDestroyed()) {
            IncentiveTasks.rewarder.tryGrantReward(requireActivity(), 3);
        }
    }

    /**
     * Handles errorcode 400 with the same rollback as showToggleFailure, but dismisses at once
     * instead of showing the failure child and fading.
     */
    private void updateAndDismiss(PressBean resource) {
        switch (followType) {
            case "0":
                SyncReceiver.setJournalStatus(0, resource.getCode());
                onFollowFailed(resource, "0");
                break;
            case "1":
                SyncReceiver.setJournalStatus(2, resource.getCode());
                onFollowFailed(resource, "1");
                break;
        }
        dismiss();
    }

    /**
     * Returns this so the call can be chained after newInstance(); it must run before
     * onViewCreated, which starts the request.
     */
    public FollowDialog setFollowType(String followType) {
        this.followType = followType;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_follow_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewAnimator = view.findViewById(R.id.dialog_follow_viewAnimator);
        statusView = view.findViewById(R.id.dialog_follow_status);

        // Falls back to empty text when no message was supplied.
        statusView.setText(StringUtils.isEmpty(getMessage()) ? "" : getMessage());
        loadStatus((PressBean) getData());
    }

    public static FollowDialog newInstance() {
        return new FollowDialog();
    }
}
