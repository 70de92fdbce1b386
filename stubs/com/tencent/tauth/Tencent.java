/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth, com.tencent.connect), which the registry does
 * not serve. Plain stand-in: there is no QQ app to sign in with, so SSO is never supported and no
 * request reaches a server.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** No QQ app is there to sign in through. */
    public boolean isSupportSSOLogin(Activity activity) {
        return false;
    }

    public boolean isSessionValid() {
        return token.getAccessToken() != null && token.getOpenId() != null;
    }

    /** Nothing to sign in with: the listener is told that the sign-in was cancelled. */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
        return 0;
    }

    public void logout(Context context) {
        token.setAccessToken(null, null);
        token.setOpenId(null);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    /** No sign-in activity is ever started, so no result is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
