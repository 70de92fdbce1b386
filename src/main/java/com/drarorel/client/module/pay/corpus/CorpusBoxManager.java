/*
 * Builds and shows a box in one call: one overload sets up a LoadingBox with a corpus bean, the
 * other a NoticeBox with a messenger and a show mode.
 */
package com.drarorel.client.module.pay.corpus;

import android.content.Context;

import com.drarorel.client.module.pay.model.CorpusWrapBean;
import com.drarorel.client.module.pay.model.Messenger;

public class CorpusBoxManager {

    /**
     * 文集下载的提示框显示
     */
    public static void showBox(Context context, CorpusWrapBean corpusWrapBean, String hint) {
        // Both cancel flags are set to false, and the box is not kept, so each call builds a new
        // one.
        LoadingBox corpusBox = LoadingBox.newBox(context).setHint(hint).setCorpus(corpusWrapBean).setCancelable(false).setCanceledOnTouchOutside(false).create();
        corpusBox.show();
    }

    /**
     * Uses the same pattern as above; showMode goes through as a plain int without being checked.
     */
    public static void showBox(Context context, int showMode, Messenger messenger, String hint) {
        NoticeBox noticeBox = NoticeBox.newBox(context).setHint(hint).setMessenger(messenger).setShowMode(showMode).setCancelable(false).setCanceledOnTouchOutside(false).create();
        noticeBox.show();
    }
}
