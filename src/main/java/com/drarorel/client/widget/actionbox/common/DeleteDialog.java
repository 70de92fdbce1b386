/*
 * Shows a confirmation dialog at the bottom of the screen for deleting something. The constructor,
 * build and show are private, so showDialog is the only way in: it reads the screen width, stores
 * the action, builds the dialog and shows it. Cancel just closes the dialog, and delete runs the
 * action and then closes it.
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

import com.drarorel.client.R;

public class DeleteDialog {

    private Dialog mDialog;
    private int mScreenWidth;
    private Context mContext;
    private DelAction mAction;

    public static void showDialog(Context context, DelAction action) {
        new DeleteDialog(context).setAction(action).build().show();
    }

    /**
     * The screen width is measured once, here, and later used as the dialog window's width.
     */
    private DeleteDialog(Context context) {
        this.mContext = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
    }

    public interface DelAction {
        void delete();
    }

    private DeleteDialog build() {
        createDialog();
        return this;
    }

    public DeleteDialog setAction(DelAction action) {
        this.mAction = action;
        return this;
    }

    private void createDialog() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_org_delete, null);

        mDialog = new Dialog(mContext, R.style.SwitchLoginStyle);
        mDialog.setContentView(view);
        // The dialog cannot be cancelled, so the back key does not close it. Only the two buttons
        // do.
        mDialog.setCancelable(false);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;//设置位置
        lp.width = mScreenWidth;
        window.setAttributes(lp);

        view.findViewById(R.id.dialog_org_delete_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_org_delete_del).setOnClickListener(v -> delete());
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

    /**
     * A null action is skipped, but the dialog still closes. The action runs before the dismiss.
     */
    private void delete() {
        if (mAction != null) {
            mAction.delete();
        }
        dismiss();
    }

}
