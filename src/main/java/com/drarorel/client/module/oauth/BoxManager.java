/*
 * Shows a NoticeBox built with cancelable and outside-touch cancel both false, and does nothing
 * when the context is null.
 */
package com.drarorel.client.module.oauth;

import android.content.Context;

public class BoxManager {

    public static void showBox(Context pContext) {
        if (pContext != null) {
            NoticeBox box = NoticeBox.newBox(pContext)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .create();
            box.show();
        }
    }

}
