/*
 * Builds an HTTP Range header value requesting bytes from zero up to the bean's file size.
 */
package com.drarorel.client.module.pay.utils;

import com.drarorel.client.module.pay.model.DownLoadBean;

public class DownLoadUtils {

    public static String getRange(DownLoadBean downLoadBean) {
        return "bytes=0-" + downLoadBean.getFileSize();
    }

}
