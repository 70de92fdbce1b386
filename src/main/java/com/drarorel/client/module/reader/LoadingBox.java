/*
 * Shows a bottom-anchored, screen-wide loading dialog with a hint, configured by
 * LoadingBoxBuilder. Calling show starts a worker thread that imports each file through DownLoader
 * and builds its thumbnail through CAJManager. When the loop ends, the worker calls dismiss, which
 * closes the dialog and posts an empty message to the builder's handler to report completion.
 */
package com.drarorel.client.module.reader;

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
import com.drarorel.client.module.down.DownLoader;
import com.lanvarix.utils.library.EncryptUtils;

import java.io.File;
import java.util.ArrayList;

public class LoadingBox {

    private final TextView mHintView;
    private Activity mContext;
    private String mHint;
    private ArrayList<File> mFiles;
    private Dialog mDialog;
    /**
     * Comes from the builder and may be null, in which case completion is not reported.
     */
    private final Handler mHandler;

    public LoadingBox(LoadingBoxBuilder builder, Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.box_loading, null);
        this.mDialog = new Dialog(context, R.style.ActionBoxStyle);
        this.mDialog.setContentView(view);
        this.mDialog.setCancelable(builder.getCancelable());
        this.mDialog.setCanceledOnTouchOutside(builder.getCanceledOnTouchOutside());

        this.mContext = context;
        this.mHint = builder.getHint();
        this.mFiles = builder.getFiles();
        this.mHandler = builder.getHandler();

        this.mHintView = view.findViewById(R.id.box_loading_hint);
        this.mHintView.setText(mHint);

        Window window = this.mDialog.getWindow();
        // Gravity with zero x and y offsets pins the dialog to the bottom-left corner, and the
        // builder's screen width makes it span the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = builder.getScreenWidth();
        window.setAttributes(lp);
    }

    public static LoadingBoxBuilder newBox(Activity context) {
        return new LoadingBoxBuilder(context);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // Processing starts only when the dialog is shown, so building a box does no work.
            process(mFiles);
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            // A manual dismiss also reports completion through finish.
            finish();
        }
    }

    public void finish() {
        if (mHandler != null) {
            // The message carries no data, so the receiver learns only that work ended.
            mHandler.obtainMessage().sendToTarget();
        }
    }

    private void process(final ArrayList<File> files) {
        new Thread(() -> {
            // Prepared before any CAJManager call so that handlers it creates on this thread have
            // a looper.
            Looper.prepare();
            for (int i = 0; i < files.size(); i++) {
                String resPath = files.get(i).getAbsolutePath();

                //导入文件
                int nameStart = resPath.lastIndexOf("/") + 1;
                int dotIndex = resPath.lastIndexOf(".");
                // For "/books/My Book.caj" this gives "My Book"; for "/a.v2/readme" the last dot
                // lies before the name, so "readme" is kept whole.
                String trueName = resPath.substring(nameStart, dotIndex >= nameStart ? dotIndex : resPath.length()).trim();
                DownLoader.importFile(mContext, trueName, files.get(i));

                //创建封面
                CAJManager.createFileThumbnail(mContext, EncryptUtils.E16(trueName), files.get(i).getPath());
            }
            // Runs on the worker thread once every file is handled.
            dismiss();
            // The loop is not quit: CAJManager binds its handlers to the looper of the thread that
            // first uses it, which can be this one.
            Looper.loop();
        }).start();
    }

}
