/*
 * Extracts an EPUB's cover image to a given folder and returns its path, or null when any step
 * fails. The work runs in order: clear a temp folder under the app cache, unzip
 * META-INF/container.xml there, read the OPF path from it, and check that path stays inside the
 * temp folder. It then unzips the OPF, asks XmlHelper for the cover href, resolves it against the
 * OPF's folder and unzips the image to coverDir + coverName. The temp folder is deleted before and
 * after every attempt, including early returns and exceptions.
 */
package com.lanvarix.reader.library.cover;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EpubCover {

    private static final String META_INF_CONTAINER = "META-INF/container.xml";

    public static String getCover(Context cxt, String filePath, String coverDir, String coverName) {
        String coverPath = null;
        if (null == cxt) return coverPath;

        String tempDir = cxt.getCacheDir().getAbsolutePath() + "/temp/";

        if (TextUtils.isEmpty(filePath)) return coverPath;
        // Lowercasing makes the check ignore case, so ".EPUB" passes too.
        String suffix = FileHelper.getFileExtension(filePath).toLowerCase();
        if (!"epub".equals(suffix)) return coverPath;

        // Leftovers from an earlier run are removed so a stale container.xml or OPF can't be read
        // in place of this book's files.
        if (FileHelper.isDir(tempDir)) FileHelper.deleteDir(tempDir);
        try {
            boolean containerBool = ZipHelper.zipFile(filePath, META_INF_CONTAINER, tempDir, META_INF_CONTAINER);
            if (containerBool) {
                // META-INF/container.xml 提取
                String containerXml = tempDir + META_INF_CONTAINER;
                String opfPath = XmlHelper.parse(containerXml, "rootfiles", "rootfile", "full-path");
                // A null opfPath makes the File constructor throw a NullPointerException, which
                // the catch turns into a null result. A path like "../x.opf" fails here, so
                // nothing is written outside the temp folder.
                if (!isInsideDir(tempDir, opfPath)) return coverPath;
                boolean opfBool = ZipHelper.zipFile(filePath, opfPath, tempDir, opfPath);
                if (opfBool) {
                    // OPF 文件提取
                    String opfXml = tempDir + opfPath;
                    String coverXml = XmlHelper.cover(opfXml, "manifest", "item", "id");
                    if (!TextUtils.isEmpty(coverXml)) {
                        String coverPathInEpub;
                        if (!TextUtils.isEmpty(opfPath) && opfPath.contains("/")) {
                            // The cover href is resolved against the OPF's folder:
                            // "OEBPS/content.opf" with "img/c.jpg" gives "OEBPS/img/c.jpg".
                            coverPathInEpub = resolveInEpub(opfPath.substring(0, opfPath.lastIndexOf('/') + 1), coverXml);
                        } else {
                            // With the OPF at the archive root, the href is used as given, without
                            // "." or ".." handling.
                            coverPathInEpub = coverXml;
                        }
                        // 封面图片提取
                        boolean coverBool = ZipHelper.zipFile(filePath, coverPathInEpub, coverDir, coverName);
                        // coverDir is concatenated directly, so it must end with a separator.
                        String coverImage = coverDir + coverName;
                        if (coverBool) coverPath = coverImage;
                    }
                }
            }
        } catch (Exception e) {
            coverPath = null;
        } finally {
            if (FileHelper.isDir(tempDir)) FileHelper.deleteDir(tempDir);
        }
        return coverPath;
    }

    /**
     * Joins href to baseDir inside the archive, dropping "." and applying ".." segments.
     */
    private static String resolveInEpub(String baseDir, String href) {
        List<String> parts = new ArrayList<>();
        for (String seg : (baseDir + href).split("/")) {
            if (seg.isEmpty() || ".".equals(seg)) continue;
            if ("..".equals(seg)) {
                // A ".." with nothing left to drop is ignored: "OEBPS/" + "../../img/./c.jpg"
                // keeps only "img" and "c.jpg", giving "img/c.jpg".
                if (!parts.isEmpty()) parts.remove(parts.size() - 1);
            } else {
                parts.add(seg);
            }
        }
        return TextUtils.join("/", parts);
    }

    private static boolean isInsideDir(String baseDir, String name) throws IOException {
        // Appending the separator stops a sibling such as ".../temp2" from matching a base of
        // ".../temp".
        String base = new File(baseDir).getCanonicalPath() + File.separator;
        return new File(baseDir, name).getCanonicalPath().startsWith(base);
    }

}
