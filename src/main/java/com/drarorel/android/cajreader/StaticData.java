/*
 * Holds app-wide values: pixel sizes read from dimension resources, the current document path, the
 * service endpoints and a path for a shared image. init must run before drawing or hit tests use
 * these sizes.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.content.Context;
import android.content.res.Resources;

import java.io.File;

public class StaticData {
    /**
     * The sizes stay 0 until init runs, so anchors and hit boxes built before then have zero size.
     */
    public static int resize_box_width = 0;
    public static int mTapBoxWidth;
    public static int text_select_anchor_width;
    public static int text_select_anchor_hittest_width = 0;
    public static int arrow_margin = 0;
    public static int page_num_window_width = 0;
    public static String documentPath;
    /**
     * Public and non-final, so ImageSearch and CloudOCR read whatever value is current.
     */
    public static String IMAGE_SEARCH = "http://image.example/cajpost.ashx?fileName=&Description=";
    public static String OCR_SEVER = "http://ocr.example/ocronline/gettext.ashx";
    public static String shareImagePath;

    public static void init(Context context, String currentDocumentPath) {
        documentPath = currentDocumentPath;

        Resources res = context.getResources();
        resize_box_width = res.getDimensionPixelSize(R.dimen.resize_box_width);
        text_select_anchor_width = res.getDimensionPixelSize(R.dimen.text_select_anchor_width);
        text_select_anchor_hittest_width = res.getDimensionPixelSize(R.dimen.text_select_anchor_hittest_width);
        arrow_margin = res.getDimensionPixelSize(R.dimen.arrow_margin);
        page_num_window_width = res.getDimensionPixelSize(R.dimen.page_num_window_width);
        mTapBoxWidth = res.getDimensionPixelSize(R.dimen.tap_box_width);

        // getDir creates the private tmp directory if needed; only the path is stored, and the
        // file is not created here.
        File sharepath = new File(context.getDir("tmp", Context.MODE_PRIVATE), "share.jpg");
        shareImagePath = sharepath.getAbsolutePath();
    }
}
