/*
 * Collects BGAAlertAction entries and, on show, builds a vertical white LinearLayout from them,
 * then wraps that layout in a new Dialog. The layout holds the optional title and message texts,
 * then one item view per action. Non-cancel actions keep the order in which they were added, while
 * cancel actions are held back and appended after them. Each item view is given this controller,
 * and dismiss closes whichever dialog the latest show created. addAction and setCancelable take
 * effect only on the next show.
 */
package com.drarorel.android.component.alertcontroller;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of actions shown as a sheet at the bottom of the screen (ActionSheet) or as a centred
 * alert (Alert). A title or message of 0 is left out. Cancel actions come last, after a separator.
 */
public class BGAAlertController {

    public enum AlertControllerStyle {
        ActionSheet, Alert
    }

    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#007AFF");
    private static final int DESTRUCTIVE_TEXT_COLOR = Color.parseColor("#FF3B30");
    private static final int LINE_COLOR = Color.parseColor("#DDDDDD");

    private final Context mContext;
    private final int mTitle;
    private final int mMessage;
    private final AlertControllerStyle mStyle;
    private final List<BGAAlertAction> mActions = new ArrayList<>();
    /**
     * Covers both the Back key and touches outside the dialog, and defaults to true.
     */
    private boolean mCancelable = true;
    private Dialog mDialog;

    public BGAAlertController(Context context, int title, int message, AlertControllerStyle style) {
        mContext = context;
        mTitle = title;
        mMessage = message;
        mStyle = style;
    }

    public void addAction(BGAAlertAction action) {
        mActions.add(action);
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void show() {
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        addText(content, mTitle, true);
        addText(content, mMessage, false);
        List<BGAAlertAction> cancels = new ArrayList<>();
        for (BGAAlertAction action : mActions) {
            if (action.getStyle() == BGAAlertAction.AlertActionStyle.Cancel) {
                cancels.add(action);
                continue;
            }
            // A separator goes before an action only when something is already above it. With
            // title and message both 0, the first action has no line on top; with a title, it gets
            // one.
            if (content.getChildCount() > 0) {
                content.addView(new BGAActionLineView(mContext, LINE_COLOR));
            }
            content.addView(new BGAActionItemView(mContext, action, this, DEFAULT_TEXT_COLOR, DESTRUCTIVE_TEXT_COLOR));
        }
        // Every cancel action gets a line above it, even as the first child, which happens when
        // all actions are Cancel and there is no title or message.
        for (BGAAlertAction action : cancels) {
            content.addView(new BGAActionLineView(mContext, LINE_COLOR));
            content.addView(new BGAActionItemView(mContext, action, this, DEFAULT_TEXT_COLOR, DESTRUCTIVE_TEXT_COLOR));
        }
        // A new Dialog is built on every call and replaces the stored one.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The transparent window background leaves the white content layout as all that shows.
            // ActionSheet pins the window to the bottom at full width; Alert keeps the dialog
            // window's default placement.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mStyle == AlertControllerStyle.ActionSheet) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void addText(LinearLayout parent, int text, boolean bold) {
        // A resource id of 0 means no text, so no view is added and the separator check in show
        // sees no child from it.
        if (text == 0) {
            return;
        }
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.getPaint().setFakeBoldText(bold);
        int padding = mContext.getResources().getDimensionPixelOffset(com.drarorel.client.R.dimen.ac_gap);
        view.setPadding(padding, padding, padding, padding);
        parent.addView(view);
    }
}
