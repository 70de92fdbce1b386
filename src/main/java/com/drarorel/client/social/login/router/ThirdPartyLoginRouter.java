/*
 * Routes a sign-in request by its type code to the QQ, Weibo or WeChat login call. It does nothing
 * for a null activity or an unknown code.
 */
package com.drarorel.client.social.login.router;

import android.app.Activity;

import com.drarorel.client.module.thirdlogin.engine.ThirdLoginEngine;
import com.drarorel.client.wxapi.WeChatUtil;

/**
 * Starts a sign-in through another service from the account screens: QQ and Weibo through
 * ThirdLoginEngine, WeChat through WeChatUtil.
 */
public class ThirdPartyLoginRouter {
    public static final int QQ = 1;
    public static final int WECHAT = 2;
    public static final int WEIBO = 3;
    /**
     * SINA is an alias of WEIBO with the same value, 3, so login(activity, SINA) also goes to
     * ThirdLoginEngine.sinaLogin.
     */
    public static final int SINA = WEIBO;

    public static void login(Activity activity, int type) {
        if (activity == null) {
            return;
        }
        switch (type) {
            case QQ:
                ThirdLoginEngine.qqLogin(activity);
                break;
            case WEIBO:
                ThirdLoginEngine.sinaLogin(activity);
                break;
            case WECHAT:
                WeChatUtil.login(activity);
                break;
            default:
                break;
        }
    }
}
