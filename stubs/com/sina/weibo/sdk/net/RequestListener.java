/*
 * Stand-in for the Weibo sign-in SDK (com.sina.weibo.sdk), which the registry does not serve.
 * Plain stand-in: the answer to a Weibo API request.
 */
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(WeiboException e);
}
