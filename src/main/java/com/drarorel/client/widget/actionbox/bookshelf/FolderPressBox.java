/*
 * Shows a bottom sheet dialog of folder actions (pin to top, rename, delete folder, delete folder
 * with its files, cancel), configured from a FolderPressBoxBuilder. The builder supplies cancel
 * behaviour, the click listener, the screen width and whether the delete-with-files row is
 * offered. Each action row dismisses the dialog first and then forwards to the matching listener
 * method; cancel only dismisses.
 */
package com.drarorel.client.widget.actionbox.bookshelf;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;

public class FolderPressBox implements View.OnClickListener {

    private Dialog mDialog;
    private Context mContext;
    private FolderPressBoxListener mListener;
    private boolean mIsShowDeleteAllView;

    public FolderPressBox(FolderPressBoxBuilder builder, Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_folder_press_box, null);

        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;
        mListener = builder.getClickListener();
        mIsShowDeleteAllView = builder.getIsShowDeleteAllView();

        TextView topView = view.findViewById(R.id.folder_top);
        TextView renameView = view.findViewById(R.id.folder_rename);
        TextView deleteView = view.findViewById(R.id.delete_folder);
        TextView deleteAllView = view.findViewById(R.id.delete_folder_and_file);
        TextView cancelView = view.findViewById(R.id.folder_cancel);
        View dividerView = view.findViewById(R.id.delete_folder_and_file_line);

        topView.setOnClickListener(this);
        renameView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        deleteAllView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // This only turns the row and its divider on; when the flag is false they keep whatever
        // visibility the layout gives them.
        if (mIsShowDeleteAllView) {
            deleteAllView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }

        // Bottom-left gravity with x and y at 0 pins the sheet to the bottom edge, and the width
        // from the builder makes it span the screen.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = builder.getScreenWidth();
        window.setAttributes(lp);
    }

    /**
     * Entry point for callers: configure the returned builder, which then produces the box.
     */
    public static FolderPressBoxBuilder newBox(Context context) {
        return new FolderPressBoxBuilder(context);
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

    /**
     * The four action rows call mListener, so the builder must supply one whenever those rows can
     * be tapped; cancel and any other id only dismiss or do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.folder_top:
                dismiss();
                mListener.onTopClick();
                break;
            case R.id.folder_rename:
                dismiss();
                mListener.onRenameClick();
                break;
            case R.id.delete_folder:
                dismiss();
                mListener.onDeleFolderClick();
                break;
            case R.id.delete_folder_and_file:
                dismiss();
                mListener.onDeleFolderAndFileClick();
                break;
            case R.id.folder_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
