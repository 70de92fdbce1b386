/*
 * Shows a dialog that asks for a new group name and reports the result to an OnCreateGroupListener
 * as a BookStackBean marked as a group. The constructor caches the screen width once. Each show
 * call inflates a fresh layout and Dialog, rebinds the view fields, and wires the OK, cancel,
 * clear and keyboard-done handlers. The handlers read mListener when they fire and skip reporting
 * while it is null, so the listener can be set any time before the user acts. The default name
 * passed to show is only a hint, and it becomes the name when OK is pressed with empty input.
 */
package com.drarorel.client.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.interfaces.OnCreateGroupListener;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;

/**
 *  创建分组对话框
 */
public class CreateGroupDialog {

    private Activity mActivity;

    private int mWidth;

    private EditText mEditText;

    private ImageView mCleanView;

    private TextView mCancleBtn;

    private TextView mOkBtn;

    private OnCreateGroupListener mListener;

    /**
     * The width is read once here, so show sizes the dialog from the width at construction time,
     * not at display time.
     */
    public CreateGroupDialog(Activity activity) {
        mActivity = activity;
        mWidth = activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setOnCreateGroupListener(OnCreateGroupListener listener) {
        mListener = listener;
    }

    public void show(String defaultGroupName) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_create_group, null);
        final Dialog dialog = new Dialog(mActivity, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives
        // 1080*2/3 = 720 pixels of dialog width.
        params.width = mWidth*2/3;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);

        // The handlers read these fields when they fire, not when they are created, so they see
        // the views bound by the latest show call.
        mEditText = view.findViewById(R.id.et_name_group_dialog_create_group);
        mCleanView = view.findViewById(R.id.iv_clean_edit_dialog_create_group);
        // The default name goes in as a hint, not as text, so the box starts empty and the OK
        // handler can fall back to it.
        mEditText.setHint(defaultGroupName);
        mCancleBtn = view.findViewById(R.id.btn_cancle_dialog_create_group);
        mOkBtn = view.findViewById(R.id.btn_ok_dialog_create_group);

        // 确定
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                XSystem.hideKeyBoard(mActivity, mEditText);
                dialog.dismiss();

                // The name is read after dismiss; dismissing the dialog does not clear the
                // EditText, so the typed text is still there.
                String groupName = mEditText.getText().toString();
                if (!XString.isEmpty(groupName)) {
                    BookStackBean group = new BookStackBean();
                    group.setIsGroup(true);
                    group.setName(groupName);

                    if (mListener != null) {
                        mListener.create(group);
                    }
                } else {
                    // 分组名字不能为空, 此处用默认
                    String groupName1 = mEditText.getHint().toString();
                    // With nothing typed, the hint text becomes the name, so OK on an empty box
                    // still creates a group named after defaultGroupName.
                    BookStackBean group = new BookStackBean();
                    group.setIsGroup(true);
                    group.setName(groupName1);

                    if (mListener != null) {
                        mListener.create(group);
                    }
                }
            }
        });

        // 取消
        mCancleBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                XSystem.hideKeyBoard(mActivity, mEditText);
                dialog.dismiss();
                if (mListener != null) {
                    mListener.cancle();
                }
            }
        });

        //清理输入的图标，对应为删除所有字符功能
        mCleanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text brings the hint back, and the OK button would then use the
                // hint as the name.
                mEditText.setText("");
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE: // 表示软键盘右下角图标显示✔
                        // The done action does not hide the keyboard itself. Unlike OK, an empty
                        // name here reports cancle instead of using the hint.
                        dialog.dismiss();
                        String groupName = mEditText.getText().toString();
                        if (!XString.isEmpty(groupName)) {
                            BookStackBean group = new BookStackBean();
                            group.setIsGroup(true);
                            group.setName(groupName);

                            if (mListener != null) {
                                mListener.create(group);
                            }
                        } else {
                            // 分组名字不能为空

                            if (mListener != null) {
                                mListener.cancle();
                            }
                        }
                        break;
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });

        dialog.show();
        // The keyboard is requested after show, so the edit view is already in a visible window.
        XSystem.showKeyBoard(mEditText);
    }
}
