/*
 * Shows a progress dialog built from a TaskBuilder and imports a list of files on a background
 * thread. showAndStart shows the dialog and starts the work. Each file gets an import record and a
 * cover. The code then broadcasts that file records changed, dismisses the dialog and sends an
 * empty message to the builder's handler, if one was given.
 */
package app.reader;

import com.drarorel.client.R;
import app.util.Md5Utils;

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

import java.io.File;
import java.util.ArrayList;

import app.account2.KeyProvider;
import app.broadcast.AppBroadcasts;
import app.download2.DownloadHelper;

public class ProgressDialogTask {

    private Dialog dialog;
    private final Handler handler;
    private Activity activity;
    private String title;
    private ArrayList files;
    private final TextView messageView;

    /**
     * Takes the cancel flags, title, file list, handler and width from the builder; nothing is
     * shown until showAndStart.
     */
    public ProgressDialogTask(TaskBuilder builder, Activity activity) {
        //创建自定义布局
        View view = LayoutInflater.from(activity).inflate(R.layout.reader_progress_dialog_layout, null);
        //创建自定义主题的Dialog
        dialog = new Dialog(activity, R.style.PopupProgress);
        //将自定义布局设置给Dialog
        dialog.setContentView(view);
        //设置Dialog是否可取消
        dialog.setCancelable(builder.isCancelable());
        //设置触摸模态框外部是否关闭dialog
        dialog.setCanceledOnTouchOutside(builder.isCancelOnTouchOutside());
        this.activity = activity;
        this.title = builder.getTitle();
        this.files = builder.getFiles();
        this.handler = builder.getHandler();
        //初始化自定义资源
        messageView = view.findViewById(R.id.progress_dialog_message);
        messageView.setText(title);
        //设置弹窗位置
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y set to zero places the dialog flush in that corner, at
        // the builder's width.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.x = 0;
        p.y = 0;
        p.width = builder.getWidth();
        dialogWindow.setAttributes(p);
    }

    private void startWork(final ArrayList files) {
        new Thread(() -> {
            processFiles(files);
        }).start();
    }

    private void processFiles(final ArrayList files) {
        // Gives the new worker thread a Looper, which the quitSafely and loop calls at the end
        // need.
        Looper.prepare();
        for (int i = 0; i < files.size(); i++) {
            // Each entry is cast to File, so the list must hold only File objects.
            String filePath = ((File) files.get(i)).getAbsolutePath();
            // Takes the text between the last slash and the last dot, so "/books/My Novel.epub"
            // yields "My Novel".
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf(".")).trim();
            DownloadHelper.importFileRecord(fileName, (File) files.get(i));
            // The cover key is md5Bit16 of the base name, so files with the same base name get the
            // same key.
            ReaderLauncher.makeCover(activity, ((File) files.get(i)).getPath(), Md5Utils.md5Bit16(fileName), null, KeyProvider.getKey());
        }
        // Sent once, after every file in the list is processed.
        AppBroadcasts.notifyFileRecordChanged();
        dismissDialog();
        // Runs the messages already queued on this Looper, then returns because it is quit.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

    public static TaskBuilder builder(Activity activity) {
        return new TaskBuilder(activity);
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // The done message is sent only when a dialog exists.
            sendDoneMessage();
        }
    }

    public void sendDoneMessage() {
        if (handler != null) {
            // The message carries no what code or arguments; it only signals completion.
            handler.obtainMessage().sendToTarget();
        }
    }

    public void showAndStart() {
        if (dialog != null) {
            dialog.show();
            startWork(files);
        }
    }
}
