/*
 * Shows a confirmation dialog with a title, a notice and cancel and delete buttons. Either button
 * reports to an optional OnOperateListener and then closes the dialog. Title and notice are read
 * only when show() builds the views, so the setters must be called before show().
 */
package com.drarorel.client.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;

/**
 * 删除动画框
 */
public class DeleteDialog {


    private String mTitle;
    private String mNotice;
    /**
     * Filled in the constructor with the display height in pixels and later used as the window's
     * vertical offset.
     */
    private int mHight = 0;
    private OnOperateListener mListener;
    private Activity mActivity;

    public DeleteDialog(Activity activity) {
        this.mActivity = activity;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm); //获取窗体高度
        mHight = dm.heightPixels;
    }

    public void setNotice(String notice) {
        this.mNotice = notice;
    }

    public void setOnOperateListener(OnOperateListener listener) {
        this.mListener = listener;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Each call inflates a new view and creates a new Dialog, so calling it twice shows two
     * separate dialogs.
     */
    public void show() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_delete, null);
        TextView titleView = view.findViewById(R.id.dialog_delete_tv_title);
        TextView noticeView = view.findViewById(R.id.dialog_delete_tv_notice);
        TextView cancleView = view.findViewById(R.id.dialog_delete_tv_cancle);
        TextView deleteView = view.findViewById(R.id.dialog_delete_tv_delete);
        final Dialog deleteDialog = new Dialog(mActivity, R.style.transparentFrameWindowStyle);
        deleteDialog.setContentView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = deleteDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.anim_delete_dialog);
        WindowManager.LayoutParams paramslp = dialogWindow.getAttributes();
        paramslp.x = 0;
        // The vertical offset is the full display height, as measured when this object was
        // constructed.
        paramslp.y = mHight;
        paramslp.width = WindowManager.LayoutParams.MATCH_PARENT;
        paramslp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        deleteDialog.onWindowAttributesChanged(paramslp);
        deleteDialog.setCanceledOnTouchOutside(true);
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the button still closes the dialog.
                if (mListener != null) {
                    mListener.cancle();
                }
                deleteDialog.dismiss();
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The delete callback runs before dismiss, while the dialog is still showing.
                    mListener.delete();
                }
                deleteDialog.dismiss();
            }
        });
        titleView.setText(mTitle);
        noticeView.setText(mNotice);
        deleteDialog.show();
    }

    /**
     * Exactly one of these is called per button tap; dismissing by an outside touch calls neither.
     */
    public interface OnOperateListener {
        void delete();

        void cancle();
    }
}
