/*
 * Keeps one shared loading dialog in the static field mBox. showDialog and showBDialog dismiss any
 * dialog that is currently showing and replace it with a new one carrying the given message, and
 * dismissDialog closes it and clears the field. Each instance is made by the private constructor,
 * setMessage and, for the bottom variant, setBottom, then build, which creates the Dialog from
 * those settings. There are two variants: a plain loading layout, or a full-width layout anchored
 * to the bottom of the screen. A null context makes both show methods do nothing.
 */
package com.drarorel.client.widget.actionbox.common;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;

public class LoadingDialog {

    private Dialog mDialog;
    private TextView mMsgText;
    private String mMessage;
    private Context mContext;
    private int mScreenWidth;

    /**
     * Holds the single live instance; each show call overwrites it.
     */
    private static LoadingDialog mBox = null;

    public static void showDialog(Context context, String msg) {
        if (context != null) {
            // Only a dialog that is currently showing is dismissed; a previous instance that is
            // not showing is simply dropped.
            if (mBox != null && mBox.isShowing()) {
                mBox.dismiss();
            }
            mBox = new LoadingDialog(context).setMessage(msg).build();
            mBox.show();
        }
    }

    public static void showBDialog(Context context, String msg) {
        if (context != null) {
            if (mBox != null && mBox.isShowing()) {
                mBox.dismiss();
            }
            mBox = new LoadingDialog(context).setMessage(msg).setBottom(true).build();
            mBox.show();
        }
    }

    public static void dismissDialog() {
        if (mBox != null) {
            mBox.dismiss();
            mBox = null;
        }
    }

    /**
     * The screen width is read once here from the default display and is used only by the bottom
     * variant to size its window.
     */
    private LoadingDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
    }

    private LoadingDialog build() {
        createDialog();
        return this;
    }

    /**
     * Read only in createDialog, so it must be set before build; changing it afterwards does not
     * alter an existing dialog.
     */
    private boolean isBottom = false;

    private void createDialog() {

        if (isBottom) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_switch_login, null);

            mMsgText = view.findViewById(R.id.tv_message_dialog);
            mMsgText.setText(mMessage);

            mDialog = new Dialog(mContext, R.style.SwitchLoginStyle);
            mDialog.setContentView(view);
            // Not cancelable, so the back key does not close it; only dismissDialog does.
            mDialog.setCancelable(false);

            Window window = mDialog.getWindow();
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;//设置位置
            // The full screen width, together with the zero offsets and bottom-left gravity, makes
            // the bar run edge to edge along the bottom.
            lp.width = mScreenWidth;
            window.setAttributes(lp);

        } else {

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);

            mMsgText = view.findViewById(R.id.tv_msg);
            mMsgText.setText(mMessage);

            mDialog = new Dialog(mContext, R.style.SLoadingBoxStyle);
            mDialog.setContentView(view);
            // The plain variant is also not cancelable, so it stays up until dismissDialog is
            // called.
            mDialog.setCancelable(false);

        }
    }

    private LoadingDialog setMessage(String msg) {
        this.mMessage = msg;
        return this;
    }

    public LoadingDialog setBottom(boolean bottom) {
        isBottom = bottom;
        return this;
    }

    private boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
