/*
 * Static helpers that build and immediately show one of two binder dialogs. Each forces the dialog
 * to be non-cancelable and unaffected by outside touches, and passes the messenger, hint and
 * optional listener through the builder. The notice builder throws NullPointerException on a null
 * context, and a dialog is shown without further checks.
 */
package com.drarorel.client.module.pay.binder;

import android.content.Context;

import com.drarorel.client.module.pay.model.Messenger;

public class BinderBoxManager {

    public static void showNoticeBox(Context pContext, Messenger pMessenger, int pShowMode, String pHint) {
        // With no listener, pressing the bind button only dismisses the dialog.
        showNoticeBox(pContext, pMessenger, pShowMode, pHint, null);
    }

    /**
     * pShowMode should be Binder.Mode.提示 or Binder.Mode.绑定, and in those modes the messenger and
     * its NoticeBean must be non-null.
     */
    public static void showNoticeBox(Context pContext, Messenger pMessenger, int pShowMode, String pHint, BinderNotice pBinderNotice) {
        BinderNoticeBox box = BinderNoticeBox.newBox(pContext)
                .setHint(pHint)
                .setShowMode(pShowMode)
                .setMessenger(pMessenger)
                .setCancelable(false)
                .setBinderListener(pBinderNotice)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

    public static void showProcessBox(Context pContext, Messenger pMessenger, String pHint, BinderProcess pBinderProcess) {
        BinderProcessBox box = BinderProcessBox.newBox(pContext)
                .setHint(pHint)
                .setMessenger(pMessenger)
                .setCancelable(false)
                .setBinderListener(pBinderProcess)
                .setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

}
