/*
 * Builds a non-cancelable dialog pinned to the bottom-left and stretched to the full screen width,
 * with an optional message. Calls must run in order: the constructor only reads the screen size,
 * build inflates the layout and creates the dialog, then setMessage and show. Before build,
 * setMessage and show do nothing, since the text view and dialog are still null.
 */
package com.drarorel.client.widget.actionbox;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.utils.string.XString;

public class SwitchLoginBox {
    public static SwitchLoginBox mBox = null;

    private Context mContext;
    private TextView mMsgText;
    private Dialog mDialog;
    private int mScreenWidth;
    private int mScreenHeight;

    public SwitchLoginBox(Context context) {
        mContext = context;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The display size is read once here; setDialog later sets the view to the pixel width.
        windowManager.getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public SwitchLoginBox build() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_switch_login, null);
        mMsgText = view.findViewById(R.id.tv_message_dialog);
        setDialog(view);
        return this;
    }

    public SwitchLoginBox setMessage(String meg) {
        // A message that XString.isEmpty reports as empty leaves the layout's own text in place.
        if (mMsgText != null && !XString.isEmpty(meg)) {
            mMsgText.setText(meg);
        }
        return this;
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

    private void setDialog(View view) {
        mDialog = new Dialog(mContext, R.style.SwitchLoginStyle);
        // Anchors the window to the bottom-left corner rather than the default centre.
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.LEFT);
        mDialog.setContentView(view);
        // The view was inflated with no parent, so its layout params are only set once
        // setContentView attaches it; this read must come after that call.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Overwrites the width with the full screen width in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen.
        params.width = mScreenWidth;
        view.setLayoutParams(params);
        mDialog.setCancelable(false);
    }
}
