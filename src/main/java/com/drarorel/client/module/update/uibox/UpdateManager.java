/*
 * Builds and immediately shows an update box that neither the back key nor an outside touch can
 * cancel, so the user has to press one of its two buttons.
 */
package com.drarorel.client.module.update.uibox;

import android.content.Context;

public class UpdateManager {

    public static void showBox(Context context, String tip, String url, UpdateBoxListener listener) {
        UpdateBox box = UpdateBox.newBox(context)
                .setUpDateBoxListener(listener)
                .setUpdateTip(tip).setUpdateUrl(url)
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .create();
        box.show();
    }

}
