/*
 * Holds the intent extra keys and APK file names that UpdateChecker passes to DownloadService,
 * plus the pad client download address.
 */
package com.drarorel.client.module.update;

public class UpdateConstants {
    public static final String APK_FILE_NAME = "ApkName";
    public static final String APK_DOWNLOAD_URL = "Sources";
    public static final String APK_NAME_TABLET = "CnkiTablet.apk";
    public static final String APK_NAME_MOBILE = "CnkiMobile.apk";
    protected static final String PAD_DLOAD_SERVER_URL = "http://downloads.example/express/download.aspx?p=pad";
}
