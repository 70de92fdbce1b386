/*
 * Maps a document category and file extension to the integer open mode that CAJManager.openFile
 * switches on.
 */
package com.drarorel.client.subs.reader;

import java.io.File;

public class CAJUtils {

    /**
     * The hundreds digit groups the category (1 for 文献 up to 4 for 图书) and the last digit the
     * format; 999 marks anything unrecognised.
     */
    public static final int 文献_PDF = 100;
    public static final int 文献_CAJ = 101;
    public static final int 文献_EPB = 102;
    public static final int 期刊_PDF = 200;
    public static final int 期刊_EPB = 201;
    public static final int 文集_PDF = 300;
    public static final int 文集_EPB = 301;
    public static final int 图书_PDF = 400;
    public static final int 图书_EPB = 401;
    public static final int 未知_EXT = 999;

    /**
     * 获取文件扩展名
     *
     * @param path
     * @return
     */
    private static String getExt(String path) {
        try {
            File file = new File(path);
            String fileName = file.getName();
            // Upper-cases the text after the last dot of the file name: "a.Pdf" gives "PDF", while
            // "README" has no dot and returns the whole name upper-cased. Any exception yields an
            // empty string.
            return fileName.substring(fileName.lastIndexOf(".") + 1).toUpperCase();
        } catch (Exception ignored) {
        }
        return "";
    }

    public static int getOpenMode(String type, String path) {
        // type must be non-null because switching on a null String throws; openFile checks this
        // before calling.
        switch (type) {
            case "文献":
                switch (getExt(path)) {
                    case "PDF":
                        return 文献_PDF;
                    case "CAJ":
                        return 文献_CAJ;
                    case "EPUB":
                        return 文献_EPB;
                }
            case "期刊":
                switch (getExt(path)) {
                    case "PDF":
                        return 期刊_PDF;
                    case "EPUB":
                        return 期刊_EPB;
                }
            case "文集":
                switch (getExt(path)) {
                    case "PDF":
                        return 文集_PDF;
                    case "EPUB":
                        return 文集_EPB;
                }
            case "图书":
                switch (getExt(path)) {
                    case "PDF":
                        return 图书_PDF;
                    case "EPUB":
                        return 图书_EPB;
                }
        }
        return 未知_EXT;
    }

}
