package com.drarorel.client.core.ugc.view;

import app.publish.BindPhoneDialog;

/**
 * Passed to BindPhoneDialog by checkUserVerify. The verify flag is not set here.
 */
public final class VerifyCallback implements BindPhoneDialog.OnPhoneBoundListener {
    @Override
    public void onBound(String phone) {
        // 绑定结果不作处理
    }

    VerifyCallback() {
    }
}
