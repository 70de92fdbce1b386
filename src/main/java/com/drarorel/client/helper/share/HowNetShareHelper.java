package com.drarorel.client.helper.share;

import android.content.Context;

import com.drarorel.client.utils.share.ShareUtils;

/**
 * Shares a node's document: its page on the mobile site is named by the share name that
 * FileNameFormatter gives (tag-fileName).
 */
public class HowNetShareHelper {

    private static final String PAGE_BASE = "http://wap.drarorel.net/";

    public static void share(Context context, String title, String content, String shareName) {
        ShareUtils.shareArticle(context, title, content, PAGE_BASE + shareName + ".html");
    }
}
