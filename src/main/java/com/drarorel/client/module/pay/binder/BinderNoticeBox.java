/*
 * Shows a bottom-anchored dialog with a notice's code and message, taken from the builder's
 * Messenger, in one of two modes. The Binder.Mode.提示 mode offers one confirm action, and the
 * Binder.Mode.绑定 mode offers cancel and execute-bind actions. The constructor inflates the layout,
 * applies the builder's options, fills the chosen mode's views and sizes the window; show and
 * dismiss then drive that single dialog. The inner click handlers share the dialog and the
 * BinderNotice listener: confirming closes the box, and executing a bind closes it and then
 * reports the messenger.
 */
package com.drarorel.client.module.pay.binder;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.module.pay.model.Messenger;
import com.drarorel.client.subs.pay.model.NoticeBean;
import com.drarorel.client.utils.activity.ActivityLauncher;

class BinderNoticeBox {

    private LinearLayout mNoticeHolder;
    private LinearLayout mBinderHolder;
    private ViewAnimator mActionSwitcher;

    private TextView mNoticeHintView;

    private Context mContext;
    private Messenger mMessenger;
    private Dialog mDialog;
    private final BinderNotice mListener;

    BinderNoticeBox(BinderNoticeBoxBuilder pBuilder, Context pContext) {

        // With a null parent the layout's root params are not applied, so the window attributes
        // set below decide the width.
        View view = LayoutInflater.from(pContext).inflate(R.layout.binder_notice_box, null);

        mDialog = new Dialog(pContext, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        // Both cancel flags come straight from the builder, so the caller decides whether back
        // presses or outside touches close the box.
        mDialog.setCancelable(pBuilder.getCancelable());
        mDialog.setCanceledOnTouchOutside(pBuilder.getCanceledOnTouchOutside());

        mNoticeHintView = view.findViewById(R.id.binder_notice_box_hint);
        mNoticeHolder = view.findViewById(R.id.binder_notice_box_notice_holder);
        mBinderHolder = view.findViewById(R.id.binder_notice_box_binder_holder);
        mActionSwitcher = view.findViewById(R.id.binder_notice_box_action_switcher);

        // These fields must be set before HandleShowMode, because it reads mMessenger's notice
        // bean and the click handlers use mContext and mListener.
        mContext = pContext;
        mMessenger = pBuilder.getMessenger();
        mListener = pBuilder.getBinderListener();

        HandleShowMode(pBuilder, view);

        // getWindow can return null, and then gravity and width are left at the dialog style's
        // defaults.
        Window window = mDialog.getWindow();
        if (window != null) {
            // Bottom-left gravity with zero offsets and the builder's screen width makes the box
            // span the bottom edge; the height is not changed.
            window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = pBuilder.getScreenWidth();
            window.setAttributes(lp);
        }

    }

    private void HandleShowMode(BinderNoticeBoxBuilder pBuilder, View view) {
        // A mode matching neither case sets no text, listeners, displayed child or holder
        // visibility, so the layout shows as inflated.
        int showMode = pBuilder.getShowMode();
        switch (showMode) {
            case Binder.Mode.提示:
                mActionSwitcher.setDisplayedChild(0);
                NoticeBean mNoticeBean = mMessenger.getNoticeBean();
                TextView mNoticeView = view.findViewById(R.id.binder_notice_box_notice);
                TextView mConfirmView = view.findViewById(R.id.binder_notice_box_confirm);
                // The notice is shown as code, spaced colon, message; code "E0010" with message
                // "x" gives "E0010 : x".
                mNoticeView.setText(mNoticeBean.getCode() + " : " + mNoticeBean.getMessage());
                mConfirmView.setOnClickListener(new NoticeListener(mMessenger));
                mNoticeHintView.setText(pBuilder.getHint());
                mNoticeHolder.setVisibility(View.VISIBLE);
                mBinderHolder.setVisibility(View.GONE);
                break;
            case Binder.Mode.绑定:
                mActionSwitcher.setDisplayedChild(1);
                NoticeBean mNoticeBind = mMessenger.getNoticeBean();
                TextView mBinderView = view.findViewById(R.id.binder_notice_box_binder);
                TextView mUndoBindView = view.findViewById(R.id.binder_notice_box_undo_bind);
                TextView mExecBindView = view.findViewById(R.id.binder_notice_box_exec_bind);
                mBinderView.setText(mNoticeBind.getCode() + " : " + mNoticeBind.getMessage());
                // One handler serves both buttons and tells them apart by view id.
                BinderListener mBinderListener = new BinderListener(mMessenger);
                mUndoBindView.setOnClickListener(mBinderListener);
                mExecBindView.setOnClickListener(mBinderListener);
                mNoticeHintView.setText(pBuilder.getHint());
                mBinderHolder.setVisibility(View.VISIBLE);
                mNoticeHolder.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Entry point for callers, who configure the returned builder rather than calling the
     * package-private constructor.
     */
    public static BinderNoticeBoxBuilder newBox(Context context) {
        return new BinderNoticeBoxBuilder(context);
    }

    public void show() {
        // Guards both show and dismiss, which the click handlers also call.
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private class BinderListener implements View.OnClickListener {

        private Messenger mMessenger;

        BinderListener(Messenger pMessenger) {
            mMessenger = pMessenger;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.binder_notice_box_undo_bind:
                    dismiss();
                    break;
                case R.id.binder_notice_box_exec_bind:
                    // The dialog is dismissed before onBinder runs, so the listener acts after the
                    // box has closed; a null listener just closes it.
                    dismiss();
                    if (mListener != null) {
                        mListener.onBinder(mMessenger);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    private class NoticeListener implements View.OnClickListener {

        private Messenger mMessenger;

        NoticeListener(Messenger pMessenger) {
            mMessenger = pMessenger;
        }

        @Override
        public void onClick(View v) {
            // The bean is read again at click time, so the code used is whatever the messenger
            // holds then.
            NoticeBean bean = mMessenger.getNoticeBean();
            switch (bean.getCode()) {
                // Only this code does more than close the box: it dismisses the dialog and then
                // starts the login activity with the dialog's context.
                case "E0010":
                    dismiss();
                    ActivityLauncher.startLoginActivity(mContext);
                    break;
                default:
                    dismiss();
                    break;
            }
        }

    }

}
