/*
 * Shows a full-width loading dialog at the bottom-left of the screen while a background thread
 * handles each given file. For each file it stores the file, builds its thumbnail, then refreshes
 * reader tasks once and closes the dialog. Every setting comes from LoadingBoxBuilder. If the
 * builder was given a Handler, it receives one empty message when the work ends. Calling show() is
 * what starts the work, so the file list must be set before then.
 */
package com.drarorel.client.subs.reader;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.store.FileStore;
import com.drarorel.client.module.task.ReaderTasks;
import com.lanvarix.utils.library.l;

import java.io.File;
import java.util.ArrayList;

public class LoadingBox {

    private Dialog mDialog;
    private Activity mContext;
    private String mHint;
    /**
     * Read once from the builder, so a later setFiles on the builder does not change which list
     * this box works on.
     */
    private ArrayList<File> mFiles;
    private final TextView mHintView;
    private final Handler mHandler;

    public LoadingBox(LoadingBoxBuilder builder, Activity context) {
        View coverView = LayoutInflater.from(context).inflate(R.layout.box_loading, null);
        mDialog = new Dialog(context, R.style.ActionBoxStyle);
        mDialog.setContentView(coverView);

        mDialog.setCancelable(builder.getCancelable());
        mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        mContext = context;

        mHint = builder.getHint();
        mFiles = builder.getFiles();

        mHandler = builder.getHandler();

        mHintView = (TextView) coverView.findViewById(R.id.box_loading_hint);
        mHintView.setText(mHint);

        Window window = mDialog.getWindow();
        // Gravity plus x = y = 0 pins the dialog to the bottom-left corner, and the builder's
        // measured screen width makes it span the display.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();

        params.x = 0;
        params.y = 0;
        params.width = builder.getScreenWidth();
        window.setAttributes(params);
    }

    private void Process(final ArrayList<File> files) {
        new Thread(() -> {
            // Gives this worker thread its own message queue. loop() runs after dismiss, so the
            // thread keeps serving that queue after the files are done.
            Looper.prepare();

            for (int i = 0; i < files.size(); i++) {
                String path = files.get(i).getAbsolutePath();
                // file name without directory and extension
                String name = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")).trim();

                FileStore.saveFile(name, files.get(i));
                CAJManager.createFileThumbnail(mContext, l.a(name), files.get(i).getPath());
            }

            // Runs once, only after every file has been saved and thumbnailed.
            ReaderTasks.refresh();

            dismiss();

            Looper.loop();
        }).start();
    }

    public static LoadingBoxBuilder newBox(Activity activity) {
        return new LoadingBoxBuilder(activity);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            // The handler is told of completion only after the dialog has been asked to close.
            finish();
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // Work starts only once the dialog is shown, and each show call starts a new thread
            // over the same list.
            Process(mFiles);
        }
    }

    public void finish() {
        if (mHandler != null) {
            mHandler.obtainMessage().sendToTarget();
        }
    }

}
