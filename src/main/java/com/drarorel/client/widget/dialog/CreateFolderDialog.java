/*
 * Asks for a folder name in a dialog two thirds of the screen wide and hands it, wrapped in a new
 * FolderBean, to an OnCreateGroupListener. The title passed to show() decides the callback: the
 * exact text "重命名文件夹" calls rename(), and any other title calls create(). The OK button falls back
 * to a default name when the field is empty. The keyboard's done action instead sends nothing for
 * empty input.
 */
package com.drarorel.client.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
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
import com.drarorel.client.interfaces.OnCreateGroupListener;
import com.drarorel.client.model.FolderBean;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.KeyBoardUtils;

/**
 * 创建新组 名称获取Dialog
 */
public class CreateFolderDialog {

    private Activity mActivity;

    /**
     * These view fields are looked up again on every show() call, so they point at the most
     * recently shown dialog.
     */
    private TextView mTitleView;
    private EditText mEditText;
    private ImageView mCleanView;
    private TextView mCancleBtn;
    private TextView mOkBtn;
    private OnCreateGroupListener mListener;

    /**
     * Screen width in pixels, read once in the constructor; show() uses it to size the window.
     */
    private int mWidth;

    public CreateFolderDialog(Activity activity) {
        this.mActivity = activity;
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        mWidth = dm.widthPixels;
    }

    public void setOnCreateGroupListener(OnCreateGroupListener listener) {
        this.mListener = listener;
    }

    /**
     * defaultGroupName becomes the field's hint only. defautFolderName is what OK sends when the
     * field is empty. showTitle is shown as the title and also picks rename or create.
     */
    public void show(String defaultGroupName, String showTitle, String defautFolderName) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_create_group, null);
        final Dialog dialog = new Dialog(mActivity, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams paramslp = window.getAttributes();
        // For a 1080-pixel-wide screen this gives 1080 * 2 / 3 = 720 pixels; integer division
        // drops any remainder.
        paramslp.width = mWidth * 2 / 3;
        window.setAttributes(paramslp);
        dialog.setCanceledOnTouchOutside(true);
        mTitleView = view.findViewById(R.id.tv_create_folder_title);
        mTitleView.setText(showTitle);
        mEditText = view.findViewById(R.id.et_name_group_dialog_create_group);
        mCleanView = view.findViewById(R.id.iv_clean_edit_dialog_create_group);
        mEditText.setHint(defaultGroupName);
        mCancleBtn = view.findViewById(R.id.btn_cancle_dialog_create_group);
        mOkBtn = view.findViewById(R.id.btn_ok_dialog_create_group);
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hide(mActivity, mEditText);
                // Dismissing first does not lose the text, because the field is read from the view
                // object afterward.
                dialog.dismiss();
                String inputGroupName = mEditText.getText().toString();
                if (!XString.isEmpty(inputGroupName)) {
                    FolderBean folderBean = new FolderBean();
                    folderBean.setFolderName(inputGroupName);
                    if (mListener != null) {
                        // The title comparison is exact, so any other title text, including a
                        // slight variant, falls through to create().
                        if (showTitle.equals("重命名文件夹")) {
                            mListener.rename(folderBean);
                        } else {
                            mListener.create(folderBean);
                        }
                    }
                } else {
                    // With an empty field the default name from the caller is sent, so OK always
                    // reports a name to the listener.
                    FolderBean folderBean = new FolderBean();
                    folderBean.setFolderName(defautFolderName);
                    if (mListener != null) {
                        if (showTitle.equals("重命名文件夹")) {
                            mListener.rename(folderBean);
                        } else {
                            mListener.create(folderBean);
                        }
                    }
                }
            }
        });
        mCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.hide(mActivity, mEditText);
                dialog.dismiss();
            }
        });
        mCleanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_DONE is handled. It dismisses the dialog, and empty input then
                // sends no callback, unlike the OK button. It does not call KeyBoardUtils.hide.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        dialog.dismiss();
                        String inputGroupName = mEditText.getText().toString();
                        if (!XString.isEmpty(inputGroupName)) {
                            FolderBean folderBean = new FolderBean();
                            folderBean.setFolderName(inputGroupName);
                            if (mListener != null) {
                                if (showTitle.equals("重命名文件夹")) {
                                    mListener.rename(folderBean);
                                } else {
                                    mListener.create(folderBean);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the editor action unconsumed, so the platform's default
                // handling for it still runs.
                return false;
            }
        });
        dialog.show();
        // Requested after dialog.show() so the field is already on screen when the keyboard is
        // asked for it.
        KeyBoardUtils.show(mEditText);
    }

}
