/*
 * Stand-in for the Weibo sign-in SDK (com.sina.weibo.sdk), which the registry does not serve.
 * Plain stand-in: the app key, redirect URL and scope of a sign-in.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {

    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }

    public String getAppKey() {
        return appKey;
    }
}
