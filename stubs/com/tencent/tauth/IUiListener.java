/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth), which the registry does not serve.
 * Plain stand-in: the answer to a sign-in or user-info request.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
