/*
 * Shows a full-width confirmation dialog with a title, notice text, and cancel and delete buttons,
 * animated with its own window style and offset vertically by the screen height. Callers set the
 * title, notice and OnOperateListener before calling show, which reads them while building the
 * views. Values set after show do not reach the dialog already displayed. Each button reports to
 * the listener, if one is set, and then dismisses.
 */
package com.drarorel.client.widget;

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
 *  书架删除对话框
 */
public class DeleteDialog {

    private Activity mActivity;

    private int mHight = 0;

    private OnOperateListener mListener;

    private String mTitle;

    private String mNotice;

    public DeleteDialog(Activity activity) {
        mActivity = activity;
        DisplayMetrics metrices = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrices);
        // The height comes once from the default display and is used later as the window's y
        // offset.
        mHight = metrices.heightPixels;
    }

    public void setNotice(String notice) {
        mNotice = notice;
    }

    public void setOnOperateListener(OnOperateListener listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void show() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_delete, null);
        TextView titleView = view.findViewById(R.id.dialog_delete_tv_title);
        TextView noticeView = view.findViewById(R.id.dialog_delete_tv_notice);
        TextView cancleView = view.findViewById(R.id.dialog_delete_tv_cancle);
        TextView deleteView = view.findViewById(R.id.dialog_delete_tv_delete);

        final Dialog deleteDialog = new Dialog(mActivity, R.style.transparentFrameWindowStyle);
        // Match-parent content params let the inflated layout fill the dialog window instead of
        // wrapping its own size.
        deleteDialog.setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = deleteDialog.getWindow();//得到对话框
        window.setWindowAnimations(R.style.anim_delete_dialog); //设置窗口弹出动画

        // wl is the window's own attribute object and is edited in place: its width matches the
        // screen and its height wraps the content.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;//这两句设置了对话框的位置.0为中间
        wl.y = mHight;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //设置显示位置
        deleteDialog.onWindowAttributesChanged(wl);
        //设置点击外围解散
        deleteDialog.setCanceledOnTouchOutside(true);
        cancleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing. With no listener set, the button only closes the dialog.
                if(mListener!=null) {
                    mListener.cancle();
                }
                deleteDialog.dismiss();

            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramView) {
                if(mListener!=null) {
                    mListener.delete();
                }
                deleteDialog.dismiss();
            }
        });
        // Title and notice are applied at show time, from whatever the setters last stored.
        titleView.setText(mTitle);
        noticeView.setText(mNotice);

        deleteDialog.show();
    }

    public interface OnOperateListener {
        void delete();
        void cancle();
    }
}
