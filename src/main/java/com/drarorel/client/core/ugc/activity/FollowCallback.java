/*
 * Handles the reply to an unfollow request for one account shown by ArticleDetailActivity. Code
 * 200 sets the account to 未关注. A non-200 code shows the server message and a transport failure
 * shows a fixed toast, and both restore 已关注. Every outcome ends by redrawing the follow view
 * through updateFollowState.
 */
package com.drarorel.client.core.ugc.activity;

import app.net.callback.ResponseCallback;

import app.copy.ToastUtils;
import app.holder6.FollowStatusViewHolder;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ada.ADA0102;

import okhttp3.Headers;

public final class FollowCallback extends ResponseCallback {
    /**
     * The account object the activity passed in, so its follow state changes in place.
     */
    final ADA0102 account;
    final ArticleDetailActivity activity;

    FollowCallback(ADA0102 account, ArticleDetailActivity activity) {
        this.account = account;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception error) {
        account.setFollow(FollowStatusViewHolder.FollowState.已关注.ordinal());
        ArticleDetailActivity.updateFollowState(activity, account);
        ToastUtils.showShort(activity, "取消关注失败");
    }

    @Override
    public void onSuccess(int statusCode, Headers headers, Object body) {
        // Generic entry point. The body is cast to String, so it must arrive as text.
        onSuccess(statusCode, headers, (String) body);
    }

    public void onSuccess(int statusCode, Headers headers, String body) {
        Logger.debug(body);
        JSONObject jsonObject = JSON.parseObject(body);
        int code = jsonObject.getIntValue("code");
        String msg = jsonObject.getString("msg");
        if (code == 200) {
            account.setFollow(FollowStatusViewHolder.FollowState.未关注.ordinal());
        } else {
            account.setFollow(FollowStatusViewHolder.FollowState.已关注.ordinal());
            ToastUtils.showShort(activity, msg);
        }

        ArticleDetailActivity.updateFollowState(activity, account);
    }

}
