/*
 * Stand-in for the Weibo sign-in SDK (com.sina.weibo.sdk), which the registry does not serve.
 * Plain stand-in: the error of a sign-in or request.
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
