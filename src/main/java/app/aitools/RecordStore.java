/*
 * Keeps a per-user list of HRD0100 records as a JSON file in app-specific external storage.
 * saveRecords writes the given JSON text as is, loadRecords reads it back and parses it into
 * HRD0100 objects, and hasRecords only checks that the file exists. All three derive the same path
 * from the current login name at call time, so a different logged-in user reads and writes a
 * different file. Any change to the path must be made in all three places.
 */
package app.aitools;

import android.content.Context;

import app.account2.AccountPrefs;
import log.Logger;
import app.util.Md5Utils;

import com.drarorel.client.bean.HRD.HRD0100;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecordStore {

    public static final Companion Companion = new Companion(null);
    private static final String FILE_NAME = "HRD0100S.json";

    public static final class Companion {

        private Companion() {
        }

        // The file lives in a hidden directory named after the hashed login name.
        private final boolean hasSavedFile(Context context) {
            String name = new String(new StringBuilder(".").append(Md5Utils.md5Bit16(AccountPrefs.getLoginRealName())));
            String fileName = new String(new StringBuilder(".").append(RecordStore.getFileName()));
            return new File(context.getExternalFilesDir(name), fileName).exists();
        }

        public final List loadRecords(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String name = new String(new StringBuilder(".").append(Md5Utils.md5Bit16(AccountPrefs.getLoginRealName())));
            String fileName = new String(new StringBuilder(".").append(RecordStore.getFileName()));
            File file = new File(context.getExternalFilesDir(name), fileName);
            // Starts empty so that a missing file, an empty file or a parse failure all yield an
            // empty list rather than an exception.
            List items = new ArrayList();
            try {
                String data = org.apache.commons.io.FileUtils.readFileToString(file, "UTF-8");
                // An empty file leaves the list empty instead of handing blank text to the parser.
                if (data != null && data.length() > 0) {
                    items = com.alibaba.fastjson2.JSON.parseArray(data, HRD0100.class);
                }
                return items;
            } catch (Exception e) {
                Logger.error(e.toString());
                return items;
            }
        }

        public final boolean hasRecords(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return hasSavedFile(context);
        }

        public final void saveRecords(Context context, String jsonData) {
            Intrinsics.checkNotNullParameter(context, "context");
            String name = new String(new StringBuilder(".").append(Md5Utils.md5Bit16(AccountPrefs.getLoginRealName())));
            String fileName = new String(new StringBuilder(".").append(RecordStore.getFileName()));
            File file = new File(context.getExternalFilesDir(name), fileName);
            try {
                // Overwrites the whole file. The text is not checked to be a JSON array, so
                // loadRecords later falls back to an empty list if it cannot be parsed.
                org.apache.commons.io.FileUtils.writeStringToFile(file, jsonData, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public static final String getFileName() {
        return FILE_NAME;
    }

}
