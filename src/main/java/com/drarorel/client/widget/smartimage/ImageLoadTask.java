/*
 * Runs a SmartImage's getBitmap and posts the bitmap as a message with what 0 to an
 * ImageResultHandler, whose handleMessage passes it to onImageLoaded on that handler's thread. A
 * handler must be set before run, and cancel stops delivery of a result not yet sent.
 */
package com.drarorel.client.widget.smartimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

public class ImageLoadTask implements Runnable {

    private SmartImage task;

    private Context context;

    public ImageLoadTask(Context context, SmartImage task) {
        this.task = task;
        this.context = context;
    }

    /**
     * Checked only in sendResult, so cancelling does not interrupt a getBitmap call in progress.
     */
    private boolean cancelled = false;

    public void cancel() {
        cancelled = true;
    }

    private ImageResultHandler handler;

    @SuppressWarnings("WeakerAccess")
	public void sendResult(Bitmap bitmap) {
        if (handler != null && !cancelled)
            handler.sendMessage(handler.obtainMessage(0, bitmap));
    }

    public void setHandler(ImageResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (task != null) {
            sendResult(task.getBitmap(context));
            // Dropping the context after one load means a second run passes null to getBitmap.
            context = null;
        }
    }

    /**
     * 图片加载完成回调处理器
     */
    public static abstract class ImageResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj holds the bitmap placed there by sendResult.
            onImageLoaded((Bitmap) msg.obj);
        }

        public abstract void onImageLoaded(Bitmap bitmap);
    }

    /**
     * 图片加载完成回调
     */
    public static abstract class ImageLoadCallback {
        /**
         * By default the bitmap is ignored and only onFinished is called.
         */
        public void onBitmapLoaded(Bitmap bitmap) {
            onFinished();
        }

        public abstract void onFinished();
    }
}
