/*
 * Stand-in for the QQ sign-in SDK (com.tencent.tauth), which the registry does not serve.
 * Plain stand-in: an error handed to IUiListener.onError.
 */
package com.tencent.tauth;

public class UiError {

    public final int errorCode;
    public final String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "UiError{" + errorCode + ", " + errorMessage + "}";
    }
}
