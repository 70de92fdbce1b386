/*
 * Shows a full-width loading dialog pinned to the bottom-left of the screen. The constructor
 * records the screen width, builder inflates the layout and creates the Dialog, and the chained
 * setters then adjust it before show. Call builder before setLoadBar, setCancelable or
 * setCanceledOnTouchOutside, because those use the views and the dialog it creates. show and
 * dismiss do nothing until builder has run.
 */
package com.drarorel.client.widget.actionbox;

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

/**
 * Loading 弹出框
 */
public class HaderBox {
    public static HaderBox mHaderBox;
    private Context mContext;
    private Dialog mAcDialog;//dialog
    private View mLodbar; //进度条
    private View mWatmsg; //提示信息
    private int mScreenWidth;

    public HaderBox(Context context) {
        mContext = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics(); // 创建了一张白纸
        wm.getDefaultDisplay().getMetrics(outMetrics);// 给白纸设置宽高
        // Width in pixels of the default display, used later as the layout's minimum width.
        mScreenWidth = outMetrics.widthPixels; // 设置全屏宽度
    }

    private void setDialog(View view) {
        mAcDialog = new Dialog(mContext, R.style.ActionBoxStyle);
        mAcDialog.setContentView(view);
        Window dialogWindow = mAcDialog.getWindow();
        // This gravity, with zero x and y offsets, places the window flush against the bottom-left
        // corner.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Each call inflates a fresh layout and replaces mAcDialog, so a later dismiss reaches only
     * the newest dialog.
     */
    public HaderBox builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_handler_box, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(mScreenWidth);
        mLodbar = view.findViewById(R.id.dialog_handler_box_ll_lodbar);
        mWatmsg = view.findViewById(R.id.dialog_handler_box_tv_watmsg);
        // Both parts start hidden; only setLoadBar makes them visible.
        mLodbar.setVisibility(View.GONE);
        mWatmsg.setVisibility(View.GONE);
        setDialog(view);
        return this;
    }

    /**
     * 设置加载条/提示信息
     *
     * @param waitmessage
     * @return
     */
    public HaderBox setLoadBar(String waitmessage) {
        mLodbar.setVisibility(View.VISIBLE);
        mWatmsg.setVisibility(View.VISIBLE);
        // The views become visible even when waitmessage is null; in that case the text is left
        // unchanged.
        setTextToView(mWatmsg, waitmessage);
        return this;
    }

    private void setTextToView(View view, String msg) {
        if (view == null || msg == null) return;
        // The message view must be a TextView in the layout, or this cast fails.
        TextView tv = (TextView) view;
        tv.setText(msg);
    }

    /**
     * 是否可以按“返回键”关闭对话框
     *
     * @param cancel
     */
    public HaderBox setCancelable(boolean cancel) {
        mAcDialog.setCancelable(cancel);
        return this;
    }

    /**
     * 是否可以点击对话框外的区域关闭对话框
     *
     * @param cancel
     */
    public HaderBox setCanceledOnTouchOutside(boolean cancel) {
        mAcDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public HaderBox show() {
        if (mAcDialog != null) mAcDialog.show();
        return this;
    }


    public void dismiss() {
        if (mAcDialog != null) mAcDialog.dismiss();
    }
}
