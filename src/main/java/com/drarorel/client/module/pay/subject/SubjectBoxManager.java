/*
 * Static entry points that build, configure and immediately show the pay boxes, so callers pass a
 * context, messenger and hint instead of driving each builder themselves. Every overload calls
 * create() and then show() on the built box.
 */
package com.drarorel.client.module.pay.subject;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;

public class SubjectBoxManager {

    /**
     * Shows the process box with the hint; it takes no show mode and cannot be closed by the back
     * key or an outside touch.
     */
    public static void showBox(Context context, Messenger bean, String hint) {
        SubjectProcessBox box = SubjectProcessBox.newBox(context)
                .setHint(hint)
                .setMessenger(bean)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

    public static void showBox(Context context, int showMode, Messenger bean, String hint) {
        SubjectNoticeBox box = SubjectNoticeBox.newBox(context)
                .setHint(hint)
                .setMessenger(bean)
                .setShowMode(showMode)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

    /**
     * Same as the four-argument notice overload, but lets the caller decide whether the back key
     * or an outside touch closes the box.
     */
    public static void showBox(Context context, int showMode, Messenger bean, String hint, boolean cancelable, boolean canceledOnTouchOutside) {
        SubjectNoticeBox box = SubjectNoticeBox.newBox(context)
                .setHint(hint)
                .setMessenger(bean)
                .setShowMode(showMode)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .create();
        box.show();
    }

    /**
     * Shows the download-or-read box, which wires its buttons only for show mode 提示.
     */
    public static void showMoreBox(Context context, int showMode, Messenger bean, String hint) {
        SubjectMoreBox box = SubjectMoreBox.newBox(context)
                .setHint(hint)
                .setMessenger(bean)
                .setShowMode(showMode)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

}
