/*
 * Static entry points, built on CAJManager, for making covers and opening files. makeCover and
 * makeIndexedCover write a png thumbnail into ThumbnailPaths.thumbnailDir only when it is missing
 * and the source file exists, and pick makeNormalCover or makeSecretCover by category and
 * extension. openByTypeCode and openByCategory turn a type code or a category into a
 * FileTypeResolver code and dispatch to openNormalFile or openSecretFile with a new
 * PasswordProvider. Otherwise they pass "文件无法打开" to a_2.e.
 */
package app.reader;

import android.app.Activity;

import com.lanvarix.reader.library.CAJManager;
import com.lanvarix.utils.library.a_2;

import java.io.File;

import app.icon.ThumbnailPaths;
import card.CardTypes;

public abstract class ReaderLauncher extends CAJManager {

    /**
     * Delegates with index 0, so categories that use indexed names get fileName_0.png.
     */
    public static void makeCover(Activity context, String filePath, String fileName, String fileType, String key) {
        // 默认索引为 0
        makeIndexedCover(context, filePath, fileName, fileType, key, 0);
    }

    // 查重报告、AIGC检测报告和文库的封面文件名带有索引
    public static void makeIndexedCover(Activity context, String filePath, String fileName, String fileType, String key, int index) {
        // Creates the thumbnail directory when it is absent, so the cover renderers have somewhere
        // to write.
        File dl = new File(ThumbnailPaths.thumbnailDir);
        if (!dl.exists()) {
            dl.mkdirs();
        }
        // With no explicit type, the category comes from the name via CardTypes.getCategoryName.
        // If that yields null, the guard below skips all work.
        if (fileType == null && fileName != null) {
            fileType = CardTypes.getCategoryName(fileName);
        }
        if (context != null && fileName != null && filePath != null && fileType != null) {
            // For these three categories the cover name carries the index. For example, fileName
            // "ab12" with index 2 checks for and writes ab12_2.png, so several covers can exist
            // for one name.
            if ("查重报告".equals(fileType) ||
                    "AIGC检测报告".equals(fileType) ||
                    "文库".equals(fileType)) {
                File cover = new File(ThumbnailPaths.thumbnailDir + fileName + "_" + index + ".png");
                // An existing cover stops the rendering, so this code never regenerates a cover;
                // delete the png to force a new one.
                if (!cover.exists()) {
                    File zip = new File(filePath);
                    if (zip.exists()) {
                        makeNormalCover(context, new PasswordProvider(), filePath, dl.getPath() + File.separator, fileName + "_" + index + ".png");
                    }
                }
            } else {
                File cover = new File(ThumbnailPaths.thumbnailDir + fileName + ".png");
                if (!cover.exists()) {
                    File zip = new File(filePath);
                    if (zip.exists()) {
                        // Among 图书, 期刊 and 文集, only paths ending in "epub" (case-insensitive) use
                        // makeNormalCover, and any other extension goes to makeSecretCover. Every
                        // other category uses makeNormalCover.
                        switch (fileType) {
                            case "图书":
                            case "期刊":
                            case "文集":
                                if (filePath.toLowerCase().endsWith("epub")) {
                                    makeNormalCover(context, new PasswordProvider(), filePath, dl.getPath() + File.separator, fileName + ".png");
                                } else {
                                    makeSecretCover(context, new PasswordProvider(), filePath, dl.getPath() + File.separator, fileName + ".png");
                                }
                                break;
                            default:
                                makeNormalCover(context, new PasswordProvider(), filePath, dl.getPath() + File.separator, fileName + ".png");
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolves the code with getFileTypeCode. Codes 200, 300 and 400 open via openSecretFile,
     * every other listed code via openNormalFile, and 999 or an unknown code shows the failure
     * message. A missing file with a non-null activity also shows it, a null activity does
     * nothing, and a null bookpath with an activity makes new File throw.
     */
    public static void openByTypeCode(Activity activity, int typeCode, String bookpath) {
        if (activity != null && new File(bookpath).exists()) {
            // Example: typeCode 102 with x.pdf resolves to 200 and opens with openSecretFile; with
            // x.epub it resolves to 201 and opens with openNormalFile.
            switch (FileTypeResolver.getFileTypeCode(typeCode, bookpath)) {
                case 101:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 100:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 102:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 103:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 104:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 200:
                    CAJManager.openSecretFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 201:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 300:
                    CAJManager.openSecretFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 301:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 400:
                    CAJManager.openSecretFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 401:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 700:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 800:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 900:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 1000:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 1001:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 999:
                default:
                    a_2.e(activity, "文件无法打开");
                    break;
            }
        } else if (activity != null) {
            a_2.e(activity, "文件无法打开");
        }
    }

    /**
     * Uses the same dispatch as openByTypeCode, keyed by category through getCategoryCode. The
     * null check on categoryName protects the string switch there. When the activity is set, a
     * null category or a missing file shows the failure message.
     */
    public static void openByCategory(Activity activity, String categoryName, String bookpath) {
        if (activity != null && categoryName != null && new File(bookpath).exists()) {
            // Example: "图书" with a pdf path gives 400 and opens via openSecretFile. "查重报告" with an
            // epub path falls through to 1001 and opens via openNormalFile.
            switch (FileTypeResolver.getCategoryCode(categoryName,bookpath)) {
                case 200:
                    CAJManager.openSecretFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 201:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 300:
                    CAJManager.openSecretFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 301:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 400:
                    CAJManager.openSecretFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 401:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 700:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 800:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 900:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 1000:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 1001:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 100:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 101:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 102:
                    CAJManager.openNormalFile(activity, new PasswordProvider(), bookpath);
                    break;
                case 999:
                default:
                    a_2.e(activity, "文件无法打开");
                    break;
            }
        } else if (activity != null) {
            a_2.e(activity, "文件无法打开");
        }
    }
}
