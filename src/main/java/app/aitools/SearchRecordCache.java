/*
 * Keeps one cached JSON list of HMI0101 records per key on the app's external storage. Every path
 * is built the same way: a hidden directory named by a dot plus the Md5Utils.md5Bit16 digest of
 * the key, holding the hidden file .CA0SEA0200.json. saveRecord writes that file and
 * loadRecordResult reads it back. hasRecord checks whether the file exists for the name returned
 * by AccountPrefs.getLoginRealName.
 */
package app.aitools;

import android.content.Context;

import app.account2.AccountPrefs;
import log.Logger;
import app.util.Md5Utils;

import com.drarorel.client.bean.HMI.HMI0100;
import com.drarorel.client.bean.home.HMI0101;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class SearchRecordCache extends RouteHandler {

    /**
     * Files whose presence counts as a cached record; hasRecord passes these to checkFilesExist.
     */
    private static final String[] FILE_TYPES = new String[]{"CA0SEA0200.json"};

    public static HMI0100 loadRecordResult(Context context, String dirName) {
        // Must match the directory saveRecord derives from the same key, or the file is not found.
        String name = new String(new StringBuilder(".").append(Md5Utils.md5Bit16(dirName)));
        String fileName = new String(new StringBuilder(".").append("CA0SEA0200.json"));
        File file = new File(context.getExternalFilesDir(name), fileName);
        List items = new ArrayList();
        // A missing file, empty content or bad JSON leaves items empty (failures are logged), so
        // callers get an empty list rather than an exception.
        try {
            String data = org.apache.commons.io.FileUtils.readFileToString(file, "UTF-8");
            if (data != null && data.length() > 0) {
                items = com.alibaba.fastjson2.JSON.parseArray(data, HMI0101.class);
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        // The first constructor argument is always false here.
        return new HMI0100(false, items);
    }

    public static boolean hasRecord(Context context) {
        return checkFilesExist(context, FILE_TYPES);
    }

    public static boolean checkFilesExist(Context context, String[] fileNames) {
        // One-element array, so the lambda below can write the result back.
        boolean[] hasMatch = new boolean[]{false};
        String dirName = AccountPrefs.getLoginRealName();
        // any stops at the first existing file. With no scheduler the chain runs on the calling
        // thread, so hasMatch is set before the return below. An empty array yields false.
        io.reactivex.Observable.fromArray(fileNames).any((name) -> {
            return fileExists(dirName, context, name);
        }).subscribe((combinedExists) -> {
            setResult(hasMatch, combinedExists);
        });
        return hasMatch[0];
    }

    private static boolean fileExists(String dirName, Context context, String fileName) {
        String name = new String(new StringBuilder(".").append(Md5Utils.md5Bit16(dirName)));
        String file = new String(new StringBuilder(".").append(fileName));
        File targetFile = new File(context.getExternalFilesDir(name), file);
        return targetFile.exists();
    }

    private static void setResult(boolean[] target, Boolean value) {
        target[0] = value;
    }

    public static void saveRecord(Context context, String path, String content) {
        String name = new String(new StringBuilder(".").append(Md5Utils.md5Bit16(path)));
        String file = new String(new StringBuilder(".").append("CA0SEA0200.json"));
        File target = new File(context.getExternalFilesDir(name), file);
        // Overwrites any earlier record. An IOException is only printed, so saveRecord returns
        // normally either way.
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(target, content, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
