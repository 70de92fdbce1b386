/*
 * Stand-in for the QQ sign-in SDK (com.tencent.connect), which the registry does not serve.
 * Plain stand-in: the app id and the session (token, open id) of a Tencent instance.
 */
package com.tencent.connect.auth;

public class QQToken {

    private final String appId;
    private String accessToken;
    private String expiresIn;
    private String openId;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
