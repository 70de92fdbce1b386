/*
 * Builds the folder list for every stored account by reading the Folder table through the shared
 * DataDbHelper. getFolders runs two queries per account, one by the account's user name and one by
 * its real name. It labels every resulting FolderBean with the real name and drops any real-name
 * and folder-name pair it has already seen, using keys from folderKey. The lazily created single
 * instance holds only the helper, and each call gets its own database handle and closes it at the
 * end.
 */
package app.storage;

import app.database.DataDbHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.model.FolderBean;

import java.util.ArrayList;

public class FolderDao implements BaseColumns {

    private static FolderDao instance;

    private DataDbHelper dbHelper;

    private FolderDao() {
        dbHelper = DataDbHelper.getInstance();
    }

    public static FolderDao getInstance() {
        if (instance == null) {
            instance = new FolderDao();
        }
        return instance;
    }

    /**
     * Prefixing the length keeps the split between the two names unambiguous. A null name gives -1
     * and the text "null", so a null name with folder "x" keys as "-1:nullx", while a real name
     * "null" keys as "4:nullx".
     */
    private static String folderKey(String userName, String folderName) {
        int length = userName == null ? -1 : userName.length();
        return length + ":" + userName + folderName;
    }

    /**
     * Returns an empty list without querying when there are no accounts or the readable handle is
     * not open. Otherwise results follow AccountStore order: for each account, the user-name rows
     * come first, then the new real-name rows, each query sorted by FolderType and then
     * ModifyTime, both descending.
     */
    public ArrayList getFolders() {
        ArrayList folderList = new ArrayList();
        ArrayList accounts = AccountStore.getInstance().getAccounts();
        if (accounts.size() > 0) {
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            if (db.isOpen()) {
                // Holds folderKey strings for the whole call rather than per account, so two
                // accounts with the same real name share one entry for each folder name.
                ArrayList userNames = new ArrayList();
                for (int i = 0; i < accounts.size(); i++) {
                    ACT0100 account = (ACT0100) accounts.get(i);
                    Cursor cursor = db.rawQuery(
                            "SELECT * FROM Folder WHERE UserName=? ORDER BY FolderType DESC, ModifyTime DESC",
                            new String[] {
                                account.getUserName()
                            });
                    while (cursor.moveToNext()) {
                        String userName = account.getRealName();
                        String folderName = cursor.getString(cursor
                                .getColumnIndex("FolderName"));
                        // The key is the real name's length, the real name and the folder name, so
                        // a folder found under both names is listed once, from the first query.
                        // The length prefix keeps "An" + "na" and "Ann" + "a" apart.
                        String queryText = folderKey(userName, folderName);
                        // This check also skips a later row with the same folder name within this
                        // query, keeping the one that sorts first.
                        if (!userNames.contains(queryText)) {
                            FolderBean folder = new FolderBean();
                            folder.setUserName(userName);
                            folder.setFolderName(folderName);
                            folder.setID(cursor.getInt(cursor
                                    .getColumnIndex("_id")));
                            folder.setFolderType(cursor.getString(cursor
                                    .getColumnIndex("FolderType")));
                            folder.setFileCount(cursor.getInt(cursor
                                    .getColumnIndex("FileCount")));
                            folder.setIsEdit(cursor.getString(cursor
                                    .getColumnIndex("IsEdit")));
                            // ModifyTime is read as text and parsed, so a null or non-numeric
                            // value throws NumberFormatException out of getFolders.
                            folder.setModifyTime(Long.parseLong(cursor
                                    .getString(cursor.getColumnIndex("ModifyTime"))));
                            folderList.add(folder);
                            userNames.add(queryText);
                        }
                    }
                    cursor.close();
                    // This second pass queries by real name. When the real name equals the user
                    // name it returns the same rows, whose keys are all present already, so
                    // nothing is added.
                    cursor = db.rawQuery(
                            "SELECT * FROM Folder WHERE UserName=? ORDER BY FolderType DESC, ModifyTime DESC",
                            new String[] {
                                account.getRealName()
                            });
                    while (cursor.moveToNext()) {
                        String userName = account.getRealName();
                        String folderName = cursor.getString(cursor
                                .getColumnIndex("FolderName"));
                        String queryText = folderKey(userName, folderName);
                        if (userNames.contains(queryText)) {
                            continue;
                        }
                        FolderBean folder = new FolderBean();
                        folder.setUserName(account.getRealName());
                        folder.setFolderName(folderName);
                        folder.setID(cursor.getInt(cursor
                                .getColumnIndex("_id")));
                        folder.setFolderType(cursor.getString(cursor
                                .getColumnIndex("FolderType")));
                        folder.setFileCount(cursor.getInt(cursor
                                .getColumnIndex("FileCount")));
                        folder.setIsEdit(cursor.getString(cursor
                                .getColumnIndex("IsEdit")));
                        folder.setModifyTime(Long.parseLong(cursor
                                .getString(cursor.getColumnIndex("ModifyTime"))));
                        folderList.add(folder);
                        userNames.add(queryText);
                    }
                    cursor.close();
                }
                db.close();
                userNames.clear();
            }
        }
        return folderList;
    }
}
