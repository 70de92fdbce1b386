/*
 * Shows a bottom-anchored action sheet for one course, with top, un-top, unfollow and cancel
 * buttons. The constructor takes its settings from a CourseBoxBuilder, stretches the window to the
 * builder's screen width and then wires the buttons for the chosen show mode. Each click first
 * dismisses the sheet. Top and un-top then report the bean to the listener, and unfollow hands it
 * to DialogUtil.showBox. newBox is the entry point and returns a builder for the given context.
 */
package com.drarorel.client.widget.actionbox.course;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.CourseBean;
import com.drarorel.client.utils.dialog.DialogUtil;

public class CourseBox implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;

    private CourseBean mBean;
    private int mShowMode;
    private CourseBoxListener mListener;


    /**
     * The constructor is package-private, so only code in this package, such as the builder, can
     * create a box. The layout is inflated with a null parent, so its root layout params are not
     * applied and the width is set on the window instead.
     */
    CourseBox(CourseBoxBuilder builder, Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_course_rss_box, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;

        mBean = builder.getCourseBean();
        mShowMode = builder.getShowMode();
        mListener = builder.getRssBoxListener();

        Window window = mDialog.getWindow();
        // Dialog.getWindow can return null, and in that case positioning is skipped.
        if (null != window) {
            // Bottom-left gravity with x and y at 0 pins the sheet to the screen's bottom-left
            // corner, and setting width to the screen width makes it span the whole bottom edge.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = builder.getScreenWidth();
            window.setAttributes(lp);
        }

        HandleShowMode(view, mShowMode);

    }

    /**
     * Both modes bind all four buttons to this listener and differ only in which top buttons are
     * visible. 精简 hides both top and un-top, leaving only unfollow and cancel. A mode matching
     * neither case binds no listeners, so no button responds.
     */
    private void HandleShowMode(View view, int mode) {
        switch (mode) {

            case Course.Mode.精简:

                TextView topView = view.findViewById(R.id.rss_box_top);
                TextView unTopView = view.findViewById(R.id.rss_box_un_top);
                TextView cancelView = view.findViewById(R.id.rss_box_cancel);
                TextView deleteView = view.findViewById(R.id.rss_box_un_follow);

                topView.setOnClickListener(this);
                deleteView.setOnClickListener(this);
                cancelView.setOnClickListener(this);
                unTopView.setOnClickListener(this);

                topView.setVisibility(View.GONE);
                unTopView.setVisibility(View.GONE);

                break;

            case Course.Mode.标准:

                TextView sTopView = view.findViewById(R.id.rss_box_top);
                TextView sUnTopView = view.findViewById(R.id.rss_box_un_top);
                TextView sCancelView = view.findViewById(R.id.rss_box_cancel);
                TextView sDeleteView = view.findViewById(R.id.rss_box_un_follow);

                sTopView.setOnClickListener(this);
                sDeleteView.setOnClickListener(this);
                sCancelView.setOnClickListener(this);
                sUnTopView.setOnClickListener(this);

                // The check is a case-sensitive match on the literal "TRUE". If isTop is "TRUE",
                // top is hidden and un-top is shown. A value of "true", null or anything else
                // shows top and hides un-top.
                sTopView.setVisibility("TRUE".equals(mBean.getIsTop()) ? View.GONE : View.VISIBLE);
                sUnTopView.setVisibility("TRUE".equals(mBean.getIsTop()) ? View.VISIBLE : View.GONE);

                break;
        }
    }

    public static CourseBoxBuilder newBox(Context context) {
        return new CourseBoxBuilder(context);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch dismisses first, so the sheet is closed before the listener or DialogUtil
        // takes over; cancel does nothing else.
        switch (v.getId()) {

            case R.id.rss_box_top:
                dismiss();
                mListener.onTop(mBean);
                break;

            case R.id.rss_box_un_top:
                dismiss();
                mListener.onUnTop(mBean);
                break;

            case R.id.rss_box_un_follow:
                dismiss();
                // Unfollow bypasses mListener and passes the bean to DialogUtil.showBox with an
                // empty third argument.
                DialogUtil.showBox(mContext, mBean, "");
                break;

            case R.id.rss_box_cancel:
                dismiss();
                break;
        }
    }

}
