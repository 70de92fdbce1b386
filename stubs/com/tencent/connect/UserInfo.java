/*
 * Stand-in for the QQ sign-in SDK (com.tencent.connect), which the registry does not serve.
 * Plain stand-in: no server is asked for the user's profile; the listener gets an error.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ sign-in is not available"));
    }
}
