package com.drarorel.client.core.ugc.view;

import app.publish.BindPhoneDialog;

/**
 * Handed to BindPhoneDialog; a successful binding triggers nothing further here.
 * Passed to BindPhoneDialog by checkUserVerify. The verify flag is not set here.
 */
public final class VerifyCallback implements BindPhoneDialog.OnPhoneBoundListener {
    VerifyCallback() {
    }

    @Override
    public void onBound(String phone) {
        // 绑定结果不作处理
    }
}
