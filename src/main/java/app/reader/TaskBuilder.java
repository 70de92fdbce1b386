/*
 * Collects the settings for a ProgressDialogTask through chained setters, then hands itself to the
 * task constructor, which reads them back through the getters.
 */
package app.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;

public class TaskBuilder {

    private String title;
    private ArrayList files;
    private Handler handler;
    private Activity context;
    private int width;
    /**
     * Both cancel flags default to true; CoverTaskStarter turns them off.
     */
    private boolean cancelable = true;
    private boolean cancelOnTouchOutside = true;

    /**
     * Package-private and reached through ProgressDialogTask.builder. It rejects a null activity
     * up front and records the current display width in pixels, which later becomes the dialog
     * width.
     */
    TaskBuilder(Activity context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        // 获取屏幕参数
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
    }

    /**
     * Title, files and handler stay null unless set. Files must be set before showAndStart,
     * because the worker iterates the list; a null handler only skips the done message.
     */
    public ProgressDialogTask build() {
        return new ProgressDialogTask(this, context);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    public ArrayList getFiles() {
        return files;
    }

    public Handler getHandler() {
        return handler;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public TaskBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TaskBuilder setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }

    public TaskBuilder setFiles(ArrayList files) {
        this.files = files;
        return this;
    }

    public TaskBuilder setHandler(Handler handler) {
        this.handler = handler;
        return this;
    }

    public TaskBuilder setTitle(String title) {
        this.title = title;
        return this;
    }
}
