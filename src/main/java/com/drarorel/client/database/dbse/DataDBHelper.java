/*
 * Defines the version-100 schema of data.db, with the Journal, Course and Folder tables. onCreate
 * applies it through the same numbered-step loop as the mcnki.db helper. getInstance keeps one
 * helper per process, while the database getters return connections from DataDbHelper instead of
 * opening the file themselves.
 */
package com.drarorel.client.database.dbse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.database.DataDbHelper;

public class DataDBHelper extends SQLiteOpenHelper {
    private static DataDBHelper instance;
    private static Context mContext;

    public static DataDBHelper getInstance(Context context) {
        // Overwritten on each call; only the first call's context is passed to the constructor.
        mContext = context;
        if (instance == null)
            instance = new DataDBHelper(context, DB_NAME, null, DB_VERSION);
        return instance;
    }

    private DataDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private static final String DB_NAME = "data.db";
    /**
     * Only step 100 exists, so this is both the first and the latest version.
     */
    private static final int DB_VERSION = 100;

    /**
     * data.db has one helper: this helper's stores open the file through the newer DataDbHelper,
     * whose steps create the same Journal, Course and Folder tables, so the file keeps one version.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        // Takes no context, so the context held by this helper plays no part in choosing the file
        // that is opened.
        return DataDbHelper.getInstance().getWritableDatabase();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        return DataDbHelper.getInstance().getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        onUpgrade(db, 0, DB_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 0 maps to 99 so that a fresh file runs step 100; any old version of 100 or more
        // runs nothing.
        int start = oldVersion == 0 ? 99 : oldVersion;
        for (int i = start + 1; i <= newVersion; i++)
            upgradeTo(db, i);
    }

    /**
     * 升级到指定数据库版本
     *
     * @param db
     * @param version
     */
    private void upgradeTo(SQLiteDatabase db, int version) {
        // Versions without a case fall through the switch and change nothing.
        switch (version) {
            case 100:
                UTO100(db);
                break;
        }
    }

    /**
     * 创建数据库表
     *
     * @param db
     */
    private void UTO100(SQLiteDatabase db) {
        // 核心收录期刊表
        db.execSQL("CREATE TABLE Journal(" + "_id INTEGER PRIMARY KEY AUTOINCREMENT," + "UserName TEXT, "
                + "Code TEXT, Name TEXT, Publisher TEXT, "
                + "Period TEXT, Place TEXT, Language TEXT, "
                + "Exclusive TEXT, Priority TEXT, Core TEXT, "
                + "Sci TEXT, Ei TEXT, Awards TEXT, "
                + "PublicationType TEXT, " + "LatestPeriod TEXT,"
                + " Grade TEXT, IsNew TEXT, "
                + "IsTop TEXT, UpdateTime BIGINT, "
                + "ModifyTime BIGINT); ");
        // 精品课程表
        db.execSQL("CREATE TABLE Course("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "UserName TEXT, Code TEXT, "
                + "Name TEXT, Year TEXT, Month TEXT, "
                + "Day TEXT, Articles TEXT, Ads TEXT, "
                + "IsNew TEXT, IsTop TEXT, ModifyTime BIGINT); ");
        // 文件夹表
        db.execSQL("CREATE TABLE Folder("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT," + "UserName TEXT, FolderName TEXT, FolderType INTEGER, "
                + "FileCount INTEGER, IsEdit TEXT, ModifyTime BIGINT); ");
    }

}
