/*
 * Holds a non-cancelable dialog showing the third-party login layout; show and dismiss do nothing
 * until build has created it.
 */
package com.drarorel.client.widget.actionbox;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drarorel.client.R;

/**
 * 第三方登录弹出框
 */
public class ThirdLoginBox {
    public static ThirdLoginBox mBox = null;
    private Context mContext;
    private Dialog mDialog;

    public ThirdLoginBox(Context context) {
        mContext = context;
    }


    /**
     * Each call inflates a fresh view and replaces the held dialog, so show and dismiss then act
     * only on the newest one.
     */
    public ThirdLoginBox build() {
        setDialog(LayoutInflater.from(mContext).inflate(R.layout.dialog_thirdlogin,null));
        return this;
    }

    public void show() {
        if (mDialog != null) mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    private void setDialog(View view) {
        mDialog = new Dialog(mContext, R.style.LoadingBoxStyle);
        mDialog.setContentView(view);
        // The back key cannot close it, so the dialog goes away only when dismiss is called.
        mDialog.setCancelable(false);
    }
}
