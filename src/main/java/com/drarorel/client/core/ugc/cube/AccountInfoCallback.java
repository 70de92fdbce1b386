/*
 * Handles the reply to the user-details request issued by UgcCreationCube. It turns the body's
 * code, accountId, status and isVerify fields into the cube's mode, the cached UGC flags in
 * AccountPrefs, and the children its switchers show. A failed request and a non-200 body code both
 * end on child 2 of the main switcher.
 */
package com.drarorel.client.core.ugc.cube;

import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import app.account2.AccountPrefs;
import app.net.callback.ActivityAwareCallback;
import app.util.ViewAnimatorUtils;

import okhttp3.Headers;

import log.Logger;

public final class AccountInfoCallback
        extends ActivityAwareCallback {
    final UgcCreationCube cube;

    AccountInfoCallback(View attacher, UgcCreationCube cube) {
        super(attacher);
        this.cube = cube;
    }

    @Override
    public void onError(Exception e) {
        Logger.log(String.valueOf(e));
        ViewAnimatorUtils.showChild(UgcCreationCube.getSwitcher(cube), 2);
    }

    @Override
    public void parseResponse(int code, Headers headers, String text) {
        Logger.log("查询用户详情返回数据:" + text);
        JSONObject object = JSON.parseObject(text);
        // Success is decided by the body's own code field; the HTTP code parameter is not
        // consulted here.
        int state = object.getIntValue("code");
        if (state == 200) {
            UgcCreationCube.setAccountId(cube, object.getJSONObject("data").getIntValue("accountId"));
            int status = object.getJSONObject("data").getIntValue("status");
            AccountPrefs.setVerify(object.getJSONObject("data").getIntValue("isVerify") == 1);
            // An accountId of 0, which is also what getIntValue gives for a missing key, leads to
            // mode 0. Example: accountId 57 with status 0 gives mode 2, status-switcher child 1
            // and a visible top holder. Any status other than 0 or 1 leaves mode unchanged and
            // only moves the main switcher.
            if (UgcCreationCube.getAccountId(cube) != null && (UgcCreationCube.getAccountId(cube) != 0)) {
                if ((UgcCreationCube.getAccountId(cube) != 0) && status == 1) {
                    // Caching the id and the activated flag lets the cube's next checkLoginState
                    // take its local branch and skip this request.
                    AccountPrefs.setUgcAccountId(String.valueOf(UgcCreationCube.getAccountId(cube)));
                    AccountPrefs.setActivatedUgc(true);
                    UgcCreationCube.setMode(cube, 1);
                    UgcCreationCube.getTopHolder(cube).setVisibility(View.GONE);
                } else if ((UgcCreationCube.getAccountId(cube) != 0) && status == 0) {
                    UgcCreationCube.setMode(cube, 2);
                    ViewAnimatorUtils.showChild(UgcCreationCube.getStatusSwitcher(cube), 1);
                    UgcCreationCube.getTopHolder(cube).setVisibility(View.VISIBLE);
                }
            } else {
                UgcCreationCube.setMode(cube, 0);
                ViewAnimatorUtils.showChild(UgcCreationCube.getStatusSwitcher(cube), 0);
                UgcCreationCube.getTopHolder(cube).setVisibility(View.VISIBLE);
            }
            ViewAnimatorUtils.showChild(UgcCreationCube.getSwitcher(cube), 1);
        } else {
            ViewAnimatorUtils.showChild(UgcCreationCube.getSwitcher(cube), 2);
        }
    }
}
