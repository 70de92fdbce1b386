/*
 * Reads and writes a fixed set of JSON cache files kept in a subdirectory of the app's external
 * files directory. All access goes through the single io instance. The save methods store raw JSON
 * text. The load methods parse that text back into bean lists, most of them wrapped in container
 * beans, and hasAllFiles reports whether five of the six files exist. Every method builds its path
 * the same way, adding a "." before both the directory name and the file name, so each save method
 * writes exactly the file that its matching load method reads.
 */
package app.cache;

import android.content.Context;

import com.drarorel.client.bean.mah.MAH0300;
import com.drarorel.client.bean.mah.MAH0301;
import com.drarorel.client.bean.mah.MAH0400;
import com.drarorel.client.bean.mah.MAH0401;
import com.drarorel.client.bean.mah.MAH0500;
import com.drarorel.client.bean.mah.MAH0501;
import com.drarorel.client.bean.mah.MAH0600;
import com.drarorel.client.bean.mah.MAH0700;
import com.drarorel.client.bean.mah.MAH0701;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

public abstract class CacheFiles {
    /**
     * The directory name without its leading dot; each path builder adds "." in front, so the real
     * subdirectory is ".cache".
     */
    private final static String cacheDir = "cache";
    /**
     * File-name constants: each list loader reads a CL-prefixed name and each record loader a
     * CR-prefixed one, stored on disk with an extra leading dot, e.g. ".CL0ABH0300.json".
     */
    private final static String listFile0300 = "CL0ABH0300.json";
    private final static String recordFile0400 = "CR0ABH0400.json";
    private final static String recordFile0500 = "CR0ABH0500.json";
    private final static String listFile0500 = "CL0ABH0500.json";
    private final static String recordFile0600 = "CR0ABH0600.json";
    private final static String recordFile0700 = "CR0ABH0700.json";
    /**
     * The only instance, since the constructor is private; it holds no state, so every call
     * rebuilds its path from the constants.
     */
    public static final CacheFilesIo io = new CacheFilesIo();
    public final static class CacheFilesIo {

        /**
         * Builds the same path as the load and save methods, e.g. <external files
         * dir>/.cache/.CL0ABH0300.json, and only checks that the file exists, not that it holds
         * valid JSON; hasAllFiles is the only caller of this check and the four like it.
         */
        private boolean hasListFile0300(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.listFile0300);
            String cacheFile = new String(file);
            // getExternalFilesDir(".cache") returns the app-specific external directory of that
            // name and creates it if it is missing, so even an existence check can create the
            // directory.
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            return file_.exists();
        }

        private boolean hasListFile0500(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.listFile0500);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            return file_.exists();
        }

        private boolean hasRecordFile0400(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0400);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            return file_.exists();
        }

        private boolean hasRecordFile0500(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0500);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            return file_.exists();
        }

        private boolean hasRecordFile0700(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0700);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            return file_.exists();
        }

        /**
         * Returns the bare constant "cache", without the "." that every path here adds, so it does
         * not name the on-disk directory by itself.
         */
        public String getCacheDir() {
            return CacheFiles.cacheDir;
        }

        /**
         * Like the other name getters here, returns the name without the leading "." used on disk.
         */
        public String getListFile0300() {
            return CacheFiles.listFile0300;
        }

        /**
         * Reads the whole file as UTF-8 and parses it as a JSON array of MAH0301. A missing file,
         * an I/O error or malformed JSON is caught and logged, and the list stays empty, so
         * callers get an MAH0300 instead of an exception.
         */
        public MAH0300 loadListFile0300(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.listFile0300);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            // Starts empty so that the empty-text path and every failure path return an empty
            // list.
            List<MAH0301> datas = new ArrayList<>();
            try {
                String text = org.apache.commons.io.FileUtils.readFileToString(file_, "UTF-8");
                // Zero-length text skips the parser, e.g. a file saved with "" loads as an empty
                // list.
                if (text != null && text.length() > 0) datas = com.alibaba.fastjson2.JSON.parseArray(text, MAH0301.class);
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            return new MAH0300(datas);
        }

        public String getListFile0500() {
            return CacheFiles.listFile0500;
        }

        /**
         * Same read, parse and wrap steps as loadListFile0300, giving an MAH0500 of MAH0501 items;
         * loadRecordFile0500 builds the same types from a different file.
         */
        public MAH0500 loadListFile0500(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.listFile0500);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            List<MAH0501> datas = new ArrayList<>();
            try {
                String text = org.apache.commons.io.FileUtils.readFileToString(file_, "UTF-8");
                if (text != null && text.length() > 0) datas = com.alibaba.fastjson2.JSON.parseArray(text, MAH0501.class);
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            return new MAH0500(datas);
        }

        public String getRecordFile0400() {
            return CacheFiles.recordFile0400;
        }

        /**
         * Same steps for the 0400 record file, wrapping MAH0401 items in an MAH0400.
         */
        public MAH0400 loadRecordFile0400(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0400);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            List<MAH0401> datas = new ArrayList<>();
            try {
                String text = org.apache.commons.io.FileUtils.readFileToString(file_, "UTF-8");
                if (text != null && text.length() > 0) datas = com.alibaba.fastjson2.JSON.parseArray(text, MAH0401.class);
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            return new MAH0400(datas);
        }

        public String getRecordFile0500() {
            return CacheFiles.recordFile0500;
        }

        /**
         * Same types as loadListFile0500, but read from the CR file, so the two results come from
         * separate saves.
         */
        public MAH0500 loadRecordFile0500(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0500);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            List<MAH0501> datas = new ArrayList<>();
            try {
                String text = org.apache.commons.io.FileUtils.readFileToString(file_, "UTF-8");
                if (text != null && text.length() > 0) datas = com.alibaba.fastjson2.JSON.parseArray(text, MAH0501.class);
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            return new MAH0500(datas);
        }

        public String getRecordFile0600() {
            return CacheFiles.recordFile0600;
        }

        /**
         * Unlike the other loaders, returns the parsed list itself with no wrapper; it is empty
         * when the file is missing, empty or unreadable.
         */
        public List<MAH0600> loadRecordFile0600(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0600);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            List<MAH0600> datas = new ArrayList<>();
            try {
                String text = org.apache.commons.io.FileUtils.readFileToString(file_, "UTF-8");
                if (text != null && text.length() > 0) datas = com.alibaba.fastjson2.JSON.parseArray(text, MAH0600.class);
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            return datas;
        }

        public String getRecordFile0700() {
            return CacheFiles.recordFile0700;
        }

        /**
         * Same steps for MAH0701 items; the wrapper is built with false as its first argument
         * whatever the file holds.
         */
        public MAH0700 loadRecordFile0700(Context context) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0700);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            List<MAH0701> datas = new ArrayList<>();
            try {
                String text = org.apache.commons.io.FileUtils.readFileToString(file_, "UTF-8");
                if (text != null && text.length() > 0) datas = com.alibaba.fastjson2.JSON.parseArray(text, MAH0701.class);
            } catch (Exception e) {
                Logger.log(e.toString());
            }
            return new MAH0700(false, datas);
        }

        /**
         * True only when all five files other than the 0600 record file exist; recordFile0600 is
         * never checked, so it can be absent even when this returns true. All five checks run
         * before the results are combined.
         */
        public boolean hasAllFiles(Context context) {
            boolean bool1 = hasListFile0300(context);
            boolean bool2 = hasRecordFile0400(context);
            boolean bool3 = hasRecordFile0500(context);
            boolean bool4 = hasListFile0500(context);
            boolean bool5 = hasRecordFile0700(context);
            return bool1 && bool2 && bool3 && bool4 && bool5;
        }

        /**
         * Overwrites the file with the given text as UTF-8; commons-io creates any missing parent
         * directories. The text is not validated, so malformed JSON is only noticed when the
         * matching loader fails to parse it and falls back to an empty list.
         */
        public void saveListFile0300(Context context, String text) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.listFile0300);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            // A write failure is printed to standard error, not passed to Logger, and the caller
            // gets no signal of it.
            try { org.apache.commons.io.FileUtils.writeStringToFile(file_, text, "UTF-8"); }catch (IOException e) { e.printStackTrace(); }
        }

        /**
         * Same as saveListFile0300 for the CL 0500 file, which loadListFile0500 reads back.
         */
        public void saveListFile0500(Context context, String text) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.listFile0500);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            try { org.apache.commons.io.FileUtils.writeStringToFile(file_, text, "UTF-8"); }catch (IOException e) { e.printStackTrace(); }
        }

        /**
         * Same write for the 0400 record file, which loadRecordFile0400 reads back.
         */
        public void saveRecordFile0400(Context context, String text) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0400);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            try { org.apache.commons.io.FileUtils.writeStringToFile(file_, text, "UTF-8"); }catch (IOException e) { e.printStackTrace(); }
        }

        /**
         * Same write for the CR 0500 file, which loadRecordFile0500 reads back.
         */
        public void saveRecordFile0500(Context context, String text) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0500);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            try { org.apache.commons.io.FileUtils.writeStringToFile(file_, text, "UTF-8"); }catch (IOException e) { e.printStackTrace(); }
        }

        /**
         * Same write for the 0600 file; hasAllFiles does not check this file.
         */
        public void saveRecordFile0600(Context context, String text) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0600);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            try { org.apache.commons.io.FileUtils.writeStringToFile(file_, text, "UTF-8"); }catch (IOException e) { e.printStackTrace(); }
        }

        /**
         * Same write for the 0700 file, which loadRecordFile0700 reads back.
         */
        public void saveRecordFile0700(Context context, String text) {
            StringBuilder dir = new StringBuilder(".");
            dir.append(CacheFiles.cacheDir);
            String cacheDir = new String(dir);
            StringBuilder file = new StringBuilder(".");
            file.append(CacheFiles.recordFile0700);
            String cacheFile = new String(file);
            File file_ = new File(context.getExternalFilesDir(cacheDir), cacheFile);
            try { org.apache.commons.io.FileUtils.writeStringToFile(file_, text, "UTF-8"); }catch (IOException e) { e.printStackTrace(); }
        }

        /**
         * Private, so io stays the only instance.
         */
        private CacheFilesIo() {
        }
    }
}
