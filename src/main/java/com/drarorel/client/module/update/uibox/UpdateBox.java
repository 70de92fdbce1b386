/*
 * Shows an update prompt as a centred dialog whose options, tip text, target URL and listener all
 * come from an UpdateBoxBuilder obtained through newBox. The constructor reads every setting once,
 * so changes to the builder afterwards do not reach an existing box. Callers then call show, and
 * either button dismisses the dialog before notifying the listener.
 */
package com.drarorel.client.module.update.uibox;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;

public class UpdateBox implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;

    private String mUpdateTip;
    private String mUpdateUrl;

    private UpdateBoxListener mListener;

    /**
     * The layout is inflated without a parent, and the builder's cancel flags decide whether the
     * back key or a touch outside closes the dialog.
     */
    public UpdateBox(UpdateBoxBuilder builder, Context context) {

        View layout = LayoutInflater.from(context).inflate(R.layout.layout_update, null);
        mDialog = new Dialog(context, R.style.GuideBoxStyle);
        mDialog.setContentView(layout);

        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;

        mUpdateTip = builder.getUpdateTip();
        mUpdateUrl = builder.getUpdateUrl();
        mListener = builder.getUpDateBoxListener();

        TextView tipsView = layout.findViewById(R.id.update_text);
        TextView undoView = layout.findViewById(R.id.update_undo);
        TextView execView = layout.findViewById(R.id.update_exec);

        // A null tip hides the text view and feeds an empty string to Html.fromHtml, so the markup
        // parser never receives null.
        tipsView.setVisibility(null == mUpdateTip ? View.GONE : View.VISIBLE);
        tipsView.setText(Html.fromHtml(null == mUpdateTip ? "" : mUpdateTip));

        undoView.setOnClickListener(this);
        execView.setOnClickListener(this);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;

        // Width is in pixels, so a 1080-pixel-wide screen gives a 980-pixel dialog, leaving 50
        // pixels on each side once centred.
        params.width = builder.getScreenWidth() - 100;

        window.setAttributes(params);
    }

    public static UpdateBoxBuilder newBox(Context context) {
        return new UpdateBoxBuilder(context);
    }

    public void show() {
        if (null != mDialog) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog is already closed when the listener reacts, for
        // example by opening a download or another screen.
        switch (v.getId()) {
            case R.id.update_undo:
                dismiss();
                mListener.onUndoUpdate();
                break;
            case R.id.update_exec:
                dismiss();
                mListener.onExecUpdate();
                break;
        }
    }

}
