/*
 * Stores each user's folders in the Folder table and maps rows to and from FolderBean. Writes take
 * the owner from AccountPrefs.getLoginUserName, while reads take the username as an argument, so a
 * query sees only rows written under the login name it is given. Every method opens the database
 * from the shared DataDBHelper, runs one bound statement and closes the database. delete and
 * updateFolderName then send a folder-change broadcast through the stored application context.
 * insert and top set ModifyTime to the current time, and query sorts by FolderType and then
 * ModifyTime, both descending.
 */
package com.drarorel.client.database.table.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.DataDBHelper;
import com.drarorel.client.model.FolderBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 文件夹数据库操作
 */

public class FolderTable implements BaseColumns {

    /********************************************************************
     变量
     ********************************************************************/

    public final static String DB_TABLE_FOLDER = "Folder";            //数据库表名

    public final static String COLUMN_USERNAME = "UserName";             //用户名

    public final static String COLUMN_FOLDER_NAME = "FolderName";             //文件夹名字

    public final static String COLUMN_FILE_COUNT = "FileCount";             //文件数量

    public final static String COLUMN_MODIFY_TIME = "ModifyTime";             //文件夹修改时间

    public final static String COLUMN_FOLDER_TYPE = "FolderType";             //文件夹类型

    public final static String COLUMN_IS_EDIT = "IsEdit";                   //是否可编辑

    /**
     * SQLite's INTEGER affinity stores numeric text bound to FolderType as an integer, and the
     * queries' getString calls return it as text again.
     */
    public final static String CREATE_TABLE_PRESS_RSS = "CREATE TABLE " + DB_TABLE_FOLDER + "("
            + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + COLUMN_USERNAME + " TEXT, "
            + COLUMN_FOLDER_NAME + " TEXT, "
            + COLUMN_FOLDER_TYPE + " INTEGER, "
            + COLUMN_FILE_COUNT + " INTEGER, "
            + COLUMN_IS_EDIT + " TEXT, "
            + COLUMN_MODIFY_TIME + " BIGINT); ";

    private DataDBHelper mHelper;

    /**
     * This field is static so that delete and updateFolderName can broadcast with it; getInstance
     * replaces it with the application context on each call.
     */
    private static Context mContext;

    private static FolderTable mInstance;

    /********************************************************************
     方法
     ********************************************************************/

    public static FolderTable getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (mInstance == null) {
            mInstance = new FolderTable(mContext);
        }
        return mInstance;
    }

    private FolderTable(Context context) {
        mHelper = DataDBHelper.getInstance(context);
    }

    //插入folder数据
    public void insert(FolderBean bean) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String SQL = "INSERT INTO " + DB_TABLE_FOLDER + "("
                + COLUMN_USERNAME
                + "," + COLUMN_FOLDER_NAME
                + "," + COLUMN_FOLDER_TYPE
                + "," + COLUMN_FILE_COUNT
                + "," + COLUMN_IS_EDIT
                + "," + COLUMN_MODIFY_TIME + ") VALUES (?,?,?,?,?,?)";

        if (database.isOpen()) {

            // The owner comes from the current login, not from the bean; a null name, type or edit
            // flag becomes an empty string.
            String UserName = AccountPrefs.getLoginUserName();
            String FolderName;
            if (bean.getFolderName() == null) {
                FolderName = "";
            } else {
                FolderName = bean.getFolderName();
            }
            String FolderType;
            if (bean.getFolderType() == null) {
                FolderType = "";
            } else {
                FolderType = bean.getFolderType();
            }
            int FileCount = bean.getFileCount();
            String isEdit;
            if (bean.getIsEdit() == null) {
                isEdit = "";
            } else {
                isEdit = bean.getIsEdit();
            }
            // The insert time becomes the ModifyTime sort key, so a new folder appears before
            // older folders of the same FolderType in query.
            long ModifyTime = System.currentTimeMillis();

            Object[] bindArgs = {UserName, FolderName, FolderType, FileCount, isEdit, ModifyTime};
            database.execSQL(SQL, bindArgs);
        }
        database.close();
    }

    //删除folder数据
    public void delete(FolderBean bean) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        // Matches both the login user and _ID, so an id that belongs to another user's row deletes
        // nothing.
        String SQL = "DELETE FROM " + DB_TABLE_FOLDER + " WHERE "
                + COLUMN_USERNAME + "=?" + " and " + _ID + "=?";

        if (database.isOpen()) {
            String UserName = AccountPrefs.getLoginUserName();
            int ID = bean.getID();
            Object[] bindArgs = {UserName, ID};
            database.execSQL(SQL, bindArgs);
        }
        database.close();
        // The broadcast is sent after the database is closed, even when isOpen was false and no
        // DELETE ran.
        BroadCastSender.sendFolderChangeAction(mContext);
    }

    //更新folder数据
    public void update(FolderBean bean) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        // Changes only the name and the file count; ModifyTime is left as it was, so the folder
        // keeps its place in query's order.
        String SQL = "UPDATE " + DB_TABLE_FOLDER
                + " SET " + COLUMN_FOLDER_NAME + "=?"
                + "," + COLUMN_FILE_COUNT + "=?"
                + " WHERE " + COLUMN_USERNAME + " =?" + " AND " + _ID + "=?";

        if (database.isOpen()) {
            String FolderName = bean.getFolderName();
            int FileCount = bean.getFileCount();
            String UserName = AccountPrefs.getLoginUserName();
            int ID = bean.getID();
            Object[] bindArgs = {FolderName, FileCount, UserName, ID};
            database.execSQL(SQL, bindArgs);
        }
        database.close();
    }

    //更新folder名称
    public void updateFolderName(FolderBean bean) {
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String SQL = "UPDATE " + DB_TABLE_FOLDER
                + " SET " + COLUMN_FOLDER_NAME + "=?"
                + " WHERE " + COLUMN_USERNAME + " =?" + " AND " + _ID + "=?";

        if (database.isOpen()) {
            String FolderName = bean.getFolderName();
            String UserName = AccountPrefs.getLoginUserName();
            int ID = bean.getID();
            Object[] bindArgs = {FolderName, UserName, ID};
            database.execSQL(SQL, bindArgs);
        }
        database.close();
        BroadCastSender.sendFolderChangeAction(mContext);
    }

    //查询folder数据
    public ArrayList<FolderBean> query(String username) {

        // An empty list, never null, is returned when the username is empty or the database is not
        // open.
        ArrayList<FolderBean> beans = new ArrayList<FolderBean>();//返回的数据结果

        // 1 id 2 文件名称 3 文件夹类型 4 文件数目 5 isEdit
        if (XString.isEmpty(username)) {
            return beans;
        }

        SQLiteDatabase database = mHelper.getReadableDatabase();
        // Example: two folders of type 1 changed at times 100 and 200, plus one folder of type 0,
        // come back in this order: the folder at 200, the folder at 100, then the type-0 folder.
        String SQL = "SELECT * FROM " + DB_TABLE_FOLDER + " WHERE " + COLUMN_USERNAME + "=? ORDER BY "
                + COLUMN_FOLDER_TYPE + " DESC, "
                + COLUMN_MODIFY_TIME + " DESC";

        if (database.isOpen()) {
            Cursor cursor = database.rawQuery(SQL, new String[]{username});
            while (cursor.moveToNext()) {
                FolderBean bean = new FolderBean();
                bean.setID(cursor.getInt(cursor.getColumnIndex(_ID)));
                bean.setFolderName(cursor.getString(cursor.getColumnIndex(COLUMN_FOLDER_NAME)));
                bean.setFolderType(cursor.getString(cursor.getColumnIndex(COLUMN_FOLDER_TYPE)));
                bean.setFileCount(cursor.getInt(cursor.getColumnIndex(COLUMN_FILE_COUNT)));
                bean.setIsEdit(cursor.getString(cursor.getColumnIndex(COLUMN_IS_EDIT)));
                beans.add(bean);
            }
            cursor.close();
            database.close();
        }
        return beans;
    }

    //根据文件夹名字查询folder数据
    public FolderBean queryFolderByName(String username, String folderName) {

        // A new bean is returned even when nothing matches, so callers get default fields rather
        // than null. When several rows share the name, each pass of the loop overwrites the bean,
        // so the last row read wins.
        FolderBean bean = new FolderBean();//返回的数据结果

        if (!XString.isEmpty(username)) {
            SQLiteDatabase database = mHelper.getReadableDatabase();
            String SQL = "SELECT * FROM "
                    + DB_TABLE_FOLDER + " WHERE "
                    + COLUMN_USERNAME + "=? AND "
                    + COLUMN_FOLDER_NAME + "=?";

            if (database.isOpen()) {
                Cursor cursor = database.rawQuery(SQL, new String[]{username, folderName});
                while (cursor.moveToNext()) {
                    bean.setID(cursor.getInt(cursor.getColumnIndex(_ID)));
                    bean.setFolderName(cursor.getString(cursor.getColumnIndex(COLUMN_FOLDER_NAME)));
                    bean.setFolderType(cursor.getString(cursor.getColumnIndex(COLUMN_FOLDER_TYPE)));
                    bean.setFileCount(cursor.getInt(cursor.getColumnIndex(COLUMN_FILE_COUNT)));
                    bean.setIsEdit(cursor.getString(cursor.getColumnIndex(COLUMN_IS_EDIT)));
                }
                cursor.close();
                database.close();
            }
        }
        // Logs the result at error level on every call, whether or not a row was found.
        Logger.e(bean.toString());
        return bean;
    }

    //根据文件夹id查询folder数据
    public FolderBean queryFolderById(String username, int id) {

        FolderBean bean = new FolderBean();//返回的数据结果

        if (!XString.isEmpty(username)) {
            SQLiteDatabase database = mHelper.getReadableDatabase();
            String SQL = "SELECT * FROM "
                    + DB_TABLE_FOLDER + " WHERE "
                    + COLUMN_USERNAME + "=? AND "
                    + _ID + "=?";

            if (database.isOpen()) {
                // The int id is passed as its decimal string because rawQuery takes only String
                // arguments.
                Cursor cursor = database.rawQuery(SQL, new String[]{username, id + ""});
                while (cursor.moveToNext()) {
                    bean.setID(cursor.getInt(cursor.getColumnIndex(_ID)));
                    bean.setFolderName(cursor.getString(cursor.getColumnIndex(COLUMN_FOLDER_NAME)));
                    bean.setFolderType(cursor.getString(cursor.getColumnIndex(COLUMN_FOLDER_TYPE)));
                    bean.setFileCount(cursor.getInt(cursor.getColumnIndex(COLUMN_FILE_COUNT)));
                    bean.setIsEdit(cursor.getString(cursor.getColumnIndex(COLUMN_IS_EDIT)));
                }
                cursor.close();
                database.close();
            }
        }
        Logger.e(bean.toString());
        return bean;
    }

    //更新folder数据，置顶
    public void top(FolderBean bean) {
        // Moves a folder to the front of its FolderType group by setting ModifyTime, query's
        // second sort key, to now; the name and the count stay unchanged.
        SQLiteDatabase database = mHelper.getWritableDatabase();
        String SQL = "UPDATE " + DB_TABLE_FOLDER
                + " SET " + COLUMN_MODIFY_TIME + "=? "
                + " WHERE " + COLUMN_USERNAME + " =?" + " AND " + _ID + "=?";

        if (database.isOpen()) {
            long ModifyTime = System.currentTimeMillis();
            String UserName = AccountPrefs.getLoginUserName();
            int ID = bean.getID();
            Object[] bindArgs = {ModifyTime, UserName, ID};
            database.execSQL(SQL, bindArgs);
        }
        database.close();
    }
}
