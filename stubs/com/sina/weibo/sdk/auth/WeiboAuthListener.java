/*
 * Stand-in for the Weibo sign-in SDK (com.sina.weibo.sdk), which the registry does not serve.
 * Plain stand-in: the answer to SsoHandler.authorize.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onCancel();

    void onWeiboException(WeiboException e);
}
