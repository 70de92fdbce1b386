/*
 * Copies download records and folders from AccountStore, DownloadHelper and FolderDao into
 * StoreDao a single time, guarded by the AppPrefs move-data flag. loadFolders stores the folder
 * list and fills a static ID-to-name map. importRecords then uses that map to attach a folder name
 * to each record whose FileSort matches a folder ID. For each stored account, rows from two
 * queries, one by user name and one by real name, are both inserted under the real name. Source
 * and category strings are turned into numeric codes on the way in.
 */
package app.compare;

import android.database.Cursor;
import android.util.ArrayMap;

import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.bean.STO.STO0100;
import com.drarorel.client.core.navigator.main.HomeActivity;
import com.drarorel.client.model.FolderBean;

import java.util.ArrayList;
import java.util.List;

import app.account2.AppPrefs;
import app.download2.DownloadHelper;
import app.storage.AccountStore;
import app.storage.FolderDao;
import app.storage.StoreDao;

public abstract class LocalRecordSync {
    /**
     * Folder ID to folder name, filled by loadFolders; while it is null or lacks a record's
     * FileSort, that record is inserted without a folder name.
     */
    private static ArrayMap folderNames;

    /**
     * "辞典" maps to 2 and any other category to 1; the hashCode call does not affect the result,
     * but a null category throws NullPointerException there.
     */
    private static int categoryCode(String category) {
        category.hashCode();
        if (!category.equals("辞典")) {
            return 1;
        }
        return 2;
    }

    /**
     * "本地" maps to 2, "网络" to 1 and anything else to 0; a null source throws at hashCode, as in
     * categoryCode.
     */
    private static int sourceCode(String source) {
        source.hashCode();
        if (!source.equals("本地")) {
            if (!source.equals("网络")) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * loadFolders must run first because importRecords reads folderNames; once importRecords
     * finishes it sets the move-data flag, so later calls return at once.
     */
    public static void syncIfNeeded() {
        if (!AppPrefs.isMoveData()) {
            loadFolders();
            importRecords();
        }
    }

    private static void importRecords() {
        // With no accounts nothing is imported, but the flag below is still set, so the sync is
        // not retried.
        ArrayList accounts = AccountStore.getInstance().getAccounts();
        if (accounts.size() > 0) {
            // 以 realName + code 去重，避免同一记录重复导入
            List seen = new ArrayList();
            for (int i = 0;i < accounts.size(); i++) {
                ACT0100 account = (ACT0100) accounts.get(i);
                // First pass: rows found by the account's user name, stored under its real name.
                Cursor cursor = DownloadHelper.queryModifiedSince(account.getUserName());
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String realName = account.getRealName();
                        String code = cursor.getString(cursor.getColumnIndexOrThrow("Code"));
                        // For example, realName "R" with code "C1" gives key "RC1"; a later row
                        // with that key, from either pass or from another account with the same
                        // real name, is skipped.
                        if (seen.contains(realName + code)) {
                            continue;
                        }
                        // Columns are looked up by name with getColumnIndexOrThrow, so a cursor
                        // missing any of them throws IllegalArgumentException and aborts the
                        // import before the flag is set.
                        long rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        String parentCode = cursor.getString(cursor.getColumnIndexOrThrow("ParentCode"));
                        String parentName = cursor.getString(cursor.getColumnIndexOrThrow("ParentName"));
                        String title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
                        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"));
                        String fileFormat = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"));
                        long totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"));
                        int media = cursor.getInt(cursor.getColumnIndexOrThrow("Media"));
                        String source = cursor.getString(cursor.getColumnIndexOrThrow("Source"));
                        String category = cursor.getString(cursor.getColumnIndexOrThrow("Category"));
                        int fileSort = cursor.getInt(cursor.getColumnIndexOrThrow("FileSort"));
                        long lastReadTime = cursor.getLong(cursor.getColumnIndexOrThrow("last_read_time"));
                        // A record whose FileSort is a loaded folder ID gets that folder's name;
                        // with no folders or no match, the shorter STO0100 constructor without a
                        // folder name is used.
                        if (folderNames != null && folderNames.size() > 0 && folderNames.containsKey(fileSort)) {
                            String folderName = (String) folderNames.get(fileSort);
                            StoreDao.insertWithFolder(new STO0100(
                                    parentCode,
                                    parentName,
                                    rowId,
                                    code,
                                    title,
                                    filePath,
                                    fileFormat,
                                    totalSize,
                                    media,
                                    sourceCode(source),
                                    categoryCode(category),
                                    HomeActivity.getTypeCode(category),
                                    folderName,
                                    lastReadTime
                            ), realName);
                            seen.add(realName + code);
                        } else {
                            StoreDao.insertWithFolder(new STO0100(
                                    parentCode,
                                    parentName,
                                    rowId,
                                    code,
                                    title,
                                    filePath,
                                    fileFormat,
                                    totalSize,
                                    media,
                                    sourceCode(source),
                                    categoryCode(category),
                                    HomeActivity.getTypeCode(category),
                                    lastReadTime
                            ), realName);
                            seen.add(realName + code);
                        }
                    }
                }
                cursor.close();
                // Second pass: rows found by the real name itself; rows already imported in the
                // first pass under the same real name and code are skipped.
                Cursor queryModified = DownloadHelper.queryModifiedSince(account.getRealName());
                // The finally closes this cursor even when a column lookup or an insert throws.
                try {
                if (queryModified.getCount() > 0) {
                    while (queryModified.moveToNext()) {
                        String realName = account.getRealName();
                        String code = queryModified.getString(queryModified.getColumnIndexOrThrow("Code"));
                        if (seen.contains(realName + code)) {
                            continue;
                        }
                        long rowId = queryModified.getLong(queryModified.getColumnIndexOrThrow("_id"));
                        String parentCode = queryModified.getString(queryModified.getColumnIndexOrThrow("ParentCode"));
                        String parentName = queryModified.getString(queryModified.getColumnIndexOrThrow("ParentName"));
                        String title = queryModified.getString(queryModified.getColumnIndexOrThrow("Title"));
                        String filePath = queryModified.getString(queryModified.getColumnIndexOrThrow("FilePath"));
                        String fileFormat = queryModified.getString(queryModified.getColumnIndexOrThrow("FileFormat"));
                        long totalSize = queryModified.getLong(queryModified.getColumnIndexOrThrow("total_size"));
                        int media = queryModified.getInt(queryModified.getColumnIndexOrThrow("Media"));
                        String source = queryModified.getString(queryModified.getColumnIndexOrThrow("Source"));
                        String category = queryModified.getString(queryModified.getColumnIndexOrThrow("Category"));
                        int fileSort = queryModified.getInt(queryModified.getColumnIndexOrThrow("FileSort"));
                        long lastReadTime = queryModified.getLong(queryModified.getColumnIndexOrThrow("last_read_time"));
                        if (folderNames != null && folderNames.size() > 0 && folderNames.containsKey(fileSort)) {
                            String folderName = (String) folderNames.get(fileSort);
                            StoreDao.insertWithFolder(new STO0100(
                                    parentCode,
                                    parentName,
                                    rowId,
                                    code,
                                    title,
                                    filePath,
                                    fileFormat,
                                    totalSize,
                                    media,
                                    sourceCode(source),
                                    categoryCode(category),
                                    HomeActivity.getTypeCode(category),
                                    folderName,
                                    lastReadTime
                            ), realName);
                            seen.add(realName + code);
                        } else {
                            StoreDao.insertWithFolder(new STO0100(
                                    parentCode,
                                    parentName,
                                    rowId,
                                    code,
                                    title,
                                    filePath,
                                    fileFormat,
                                    totalSize,
                                    media,
                                    sourceCode(source),
                                    categoryCode(category),
                                    HomeActivity.getTypeCode(category),
                                    lastReadTime
                            ), realName);
                            seen.add(realName + code);
                        }
                    }
                }
                } finally {
                    queryModified.close();
                }
            }
            // The list is local to this call, so nothing carries over to a later sync.
            seen.clear();
        }
        // Set after all accounts, whether or not any rows were found; an exception earlier leaves
        // it unset, so the next syncIfNeeded runs the whole import again.
        AppPrefs.setMoveData(true);
    }

    /**
     * A null or empty folder list writes nothing and leaves folderNames as it was, null on first
     * use; otherwise the folders are stored first and the map is rebuilt from scratch.
     */
    private static void loadFolders() {
        ArrayList folders = FolderDao.getInstance().getFolders();
        if (folders != null && folders.size() > 0) {
            StoreDao.insertFolders(folders);
            folderNames = new ArrayMap();
            for (FolderBean folderBean : (ArrayList<FolderBean>) folders) {
                folderNames.put(folderBean.getID(), folderBean.getFolderName());
            }
        }
    }
}
