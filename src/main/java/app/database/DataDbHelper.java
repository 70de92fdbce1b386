/*
 * Owns the app's writable data.db through one lazily built SQLiteOpenHelper and defines its schema
 * as a numbered chain of migration steps. A new file and an old file follow the same path:
 * onCreate hands off to onUpgrade, which walks each version after the stored one up to the target,
 * and applyMigration runs the DDL for each number. The tables hold per-user records such as
 * journals, courses, folders, drafts, accounts, caches, stored items, media progress, adverts and
 * incentive tasks. Later steps alter tables made by earlier ones, so the steps must run in
 * ascending order and each only once.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarorel.client.app.CnkiApplication;

public class DataDbHelper extends SQLiteOpenHelper
{
    /**
     * Returns the single helper held by DataHolder; that class is initialized on the first call,
     * so the application context must already be available at that point.
     */
    public static DataDbHelper getInstance()
    {
        return DataHolder.instance;
    }

    private DataDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // With a start of 0, which onUpgrade treats as 99, a new file runs steps 100 through 121
        // in order. This 121 must equal the version given in DataHolder and the highest case in
        // applyMigration, or new and upgraded installs would end with different schemas.
        onUpgrade(db, 0, 121);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Versions below 100 have no steps, so 0 is raised to 99 to begin at the first real step;
        // any other stored version starts one past itself, e.g. 110 to 121 runs 111 through 121.
        // SQLiteOpenHelper wraps this walk in one transaction and records the new version only on
        // success, so a step that throws rolls back the whole walk.
        int currentVersion = (0 == oldVersion) ? 99 : oldVersion;
        for (int i = currentVersion + 1; i <= newVersion; i++)
        {
            applyMigration(db, i);
        }
    }

    /**
     * Maps one version number to its schema change; a number with no case does nothing. CREATE
     * TABLE and ADD COLUMN are written without guards, so running a step on a file that already
     * has its table or column throws.
     */
    private void applyMigration(SQLiteDatabase db, int version)
    {
        switch (version)
        {
            case 100:
                createJournalTables(db);
                break;
            case 101:
                createScholarCustomTables(db);
                break;
            case 102:
                createMessageTable(db);
                break;
            case 103:
                // Alters the Journal table from step 100, which is one reason the steps cannot be
                // reordered.
                addJournalNetFirstColumn(db);
                break;
            case 104:
                createDraftsTable(db);
                break;
            case 105:
                createAccountTable(db);
                break;
            case 106:
                createRecentFieldTable(db);
                break;
            case 107:
                createCacheTable(db);
                break;
            case 108:
                createStoreTable(db);
                break;
            case 109:
                createMediaTable(db);
                break;
            case 110:
                addJournalCsciColumn(db);
                break;
            case 111:
                // Steps 111, 112 and 121 all alter the store table created in step 108.
                addStoreAuthorColumn(db);
                break;
            case 112:
                addStoreSubCategoryColumn(db);
                break;
            case 113:
                addAccountEncryptColumn(db);
                // Alters the Account table created in step 105.
                break;
            case 114:
                // Besides creating Article, this step adds Period and PubDate to the Course table
                // made in step 100.
                createArticleTable(db);
                break;
            case 115:
                addCourseGensIdColumn(db);
                break;
            case 116:
                addCourseVersionColumn(db);
                break;
            case 117:
                createAdvertTable(db);
                break;
            case 118:
                createAdvertClosedTable(db);
                break;
            case 119:
                createIncentiveTaskTable(db);
                break;
            case 120:
                // no schema change for this version
                break;
            case 121:
                addStoreCidColumn(db);
                break;
        }
    }

    private void createJournalTables(SQLiteDatabase db)
    {
        // Steps 103 and 110 later add NetFirst and CSSCI to this table, both with the text default
        // 'false'.
        String sql = "CREATE TABLE Journal(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "UserName TEXT, " + "Code TEXT, " + "Name TEXT, "
                + "Publisher TEXT, " + "Period TEXT, "
                + "Place TEXT, " + "Language TEXT, "
                + "Exclusive TEXT, " + "Priority TEXT, "
                + "Core TEXT, " + "Sci TEXT, "
                + "Ei TEXT, " + "Awards TEXT, "
                + "PublicationType TEXT, " + "LatestPeriod TEXT, " + "Grade TEXT, "
                + "IsNew TEXT, " + "IsTop TEXT, " + "UpdateTime BIGINT, " + "ModifyTime BIGINT" + "); ";
        db.execSQL(sql);
        sql = "CREATE TABLE Course(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "UserName TEXT, " + "Code TEXT, " + "Name TEXT, "
                + "Year TEXT, " + "Month TEXT, " + "Day TEXT, "
                + "Articles TEXT, " + "Ads TEXT, " + "IsNew TEXT, "
                + "IsTop TEXT, " + "ModifyTime BIGINT" + "); ";
        db.execSQL(sql);
        sql = "CREATE TABLE Folder(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "UserName TEXT, " + "FolderName TEXT, " + "FolderType INTEGER, "
                + "FileCount INTEGER, " + "IsEdit TEXT, "
                + "ModifyTime BIGINT" + "); ";
        db.execSQL(sql);
    }

    private void createScholarCustomTables(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE Scholar(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "UserName TEXT, " + "ScholarCode TEXT, " + "ScholarName TEXT, "
                + "OrgCode TEXT, " + "OrgName TEXT, " + "Title TEXT, "
                + "ResearchArea TEXT, " + "IsTop TEXT, " + "ModifyTime BIGINT" + "); ";
        db.execSQL(sql);
        // Keyed by the pair (UserName, MD5), so each user holds at most one row per MD5 value and
        // inserting a duplicate pair violates the key.
        sql = "CREATE TABLE Custom(UserName TEXT, " + "MD5 TEXT, " + "Title TEXT, "
                + "Category TEXT, " + "Content TEXT, " + "IsTop TEXT, " + "ModifyTime BIGINT, "
                + "PRIMARY KEY(UserName,MD5));";
        db.execSQL(sql);
    }

    private void createMessageTable(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE Message(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "UserName TEXT, " + "Type TEXT, " + "Content TEXT, "
                + "IsRead TEXT, " + "ModifyTime BIGINT" + "); ";
        db.execSQL(sql);
    }

    private void addJournalNetFirstColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE Journal ADD COLUMN NetFirst TEXT DEFAULT 'false';";
        db.execSQL(sql);
    }

    private void createDraftsTable(SQLiteDatabase db)
    {
        // UNIQUE(Stamp) applies across all users, not per UserName, so two drafts with the same
        // Stamp conflict even when they belong to different users.
        String sql = "CREATE TABLE Drafts(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "UserName TEXT, " + "Title TEXT, "
                + "Summary TEXT, " + "Sort INTEGER, " + "Stamp TEXT, "
                + "UpdateTime BIGINT, " + "Content BIGINT, "
                + "UNIQUE(Stamp)" + ")";
        db.execSQL(sql);
    }

    private void createAccountTable(SQLiteDatabase db)
    {
        // UNIQUE(RealName) allows one row per RealName; a second plain insert with the same value
        // fails.
        String sql = "CREATE TABLE Account(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "RealName TEXT, " + "UserName TEXT, " + "PassWord TEXT, "
                + "LoginMode TEXT, " + "ThirdOpenID TEXT, " + "ActionTime BIGINT, "
                + "UNIQUE(RealName)" + ")";
        db.execSQL(sql);
    }

    private void createRecentFieldTable(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE RecentField(userName TEXT, fieldCode TEXT, fieldName TEXT, insertTime BIGINT, PRIMARY KEY(userName,fieldCode));";
        db.execSQL(sql);
    }

    private void createCacheTable(SQLiteDatabase db)
    {
        // One row per (UserName, Access, Module, UDID); Code, Rank and the other columns are
        // payload, so two entries that differ only in Code collide.
        String sql = "CREATE TABLE Cache(UserName TEXT, Access INTEGER, Active INTEGER, Rank INTEGER, Module TEXT, UDID TEXT, "
                + "Code TEXT, ClsName TEXT, Name TEXT, Content TEXT, UpdateTime BIGINT, "
                + "PRIMARY KEY(UserName,Access,Module,UDID));";
        db.execSQL(sql);
    }

    private void createStoreTable(SQLiteDatabase db)
    {
        // Its key column is named id, not _id as in Journal, Course and the other autoincrement
        // tables; steps 111, 112 and 121 later add author, subCategory and cid.
        String sql = "CREATE TABLE store(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "username TEXT, " + "parent_code TEXT, " + "parent_name TEXT, "
                + "link BIGINT, " + "code TEXT, " + "name TEXT, "
                + "path TEXT, " + "format TEXT, " + "size TEXT, " + "media INTEGER, "
                + "source INTEGER, " + "nature INTEGER, "
                + "category INTEGER, "
                + "folder TEXT, "
                + "store_time BIGINT, " + "action_time BIGINT, "
                + "view_time BIGINT)";
        db.execSQL(sql);
    }

    private void createMediaTable(SQLiteDatabase db)
    {
        // Keyed by (username, parent_code, code), so each item under a parent has one progress row
        // per user.
        String sql = "CREATE TABLE media(" + "username TEXT, " + "parent_code TEXT, " + "parent_name TEXT, "
                + "code TEXT, " + "name TEXT, " + "category INTEGER, " + "progress INTEGER, " + "store_time BIGINT, "
                + "update_time BIGINT, " + "PRIMARY KEY(username,parent_code,code));";
        db.execSQL(sql);
    }

    private void addJournalCsciColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE Journal ADD COLUMN CSSCI TEXT DEFAULT 'false'";
        db.execSQL(sql);
    }

    private void addStoreAuthorColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE store ADD COLUMN author TEXT DEFAULT ''";
        db.execSQL(sql);
    }

    private void addStoreSubCategoryColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE store ADD COLUMN subCategory INTEGER DEFAULT 0";
        db.execSQL(sql);
    }

    private void addAccountEncryptColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE Account ADD COLUMN IsEncrypt INTEGER DEFAULT 0";
        db.execSQL(sql);
    }

    private void createArticleTable(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE Article(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "UserName TEXT, " + "ArticleID TEXT, " + "UpdateTime BIGINT" + "); ";
        db.execSQL(sql);

        sql = "ALTER TABLE Course ADD COLUMN Period TEXT ;";
        db.execSQL(sql);
        sql = "ALTER TABLE Course ADD COLUMN PubDate TEXT ;";
        db.execSQL(sql);
    }

    private void addCourseGensIdColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE Course ADD COLUMN GensId INTEGER DEFAULT 0 ;";
        db.execSQL(sql);
    }
    private void addCourseVersionColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE Course ADD COLUMN Version INTEGER DEFAULT 0 ;";
        db.execSQL(sql);
    }

    private void createAdvertTable(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE advert(code TEXT, "
                + "content TEXT, "
                + "extend TEXT, "
                + "store_time BIGINT, "
                + "PRIMARY KEY(code));";
        db.execSQL(sql);
    }

    private void createAdvertClosedTable(SQLiteDatabase db)
    {
        // Keyed by (username, advert_workerId), so each user records a given advert_workerId at
        // most once.
        String sql = "CREATE TABLE advert_closed(username TEXT, "
                + "advert_workerId BIGINT, "
                + "extend TEXT, "
                + "store_time BIGINT, "
                + "PRIMARY KEY(username,advert_workerId));";
        db.execSQL(sql);
    }

    private void createIncentiveTaskTable(SQLiteDatabase db)
    {
        // No key is declared, so repeated inserts of the same user and task_type are all kept as
        // separate rows.
        String sql = "CREATE TABLE incentive_task(username TEXT, "
                + "task_type BIGINT, "
                + "extend TEXT, "
                + "add_time BIGINT);";
        db.execSQL(sql);
    }

    private void addStoreCidColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE store ADD COLUMN cid TEXT DEFAULT ''";
        db.execSQL(sql);
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the helper, once on first use
     * from getInstance, with thread-safe class initialization. The 121 here is the target that
     * SQLiteOpenHelper compares with the version stored in the file.
     */
    private abstract static class DataHolder
    {
        static DataDbHelper instance = new DataDbHelper(CnkiApplication.getAppContext(), "data.db", null, 121);
    }
}
