/*
 * Manages the writable SQLite file mcnki.db through one lazily built SQLiteOpenHelper and moves
 * its schema forward by numbered migration steps. Both creation and upgrade go through onUpgrade,
 * which walks every version after the stored one up to the target and passes each number to
 * applyMigration. Step 103 uses the context saved by getInstance; since getInstance is the only
 * way to reach the helper, that context is stored before any open runs migrations.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.database.dbse.CnkiDBHelper;

import y7.LegacyUpgradeHelper;

public class McnkiDbHelper extends SQLiteOpenHelper
{
    /**
     * Stores the application context on every call, then returns the single shared helper. The
     * holder builds that helper on first access with CnkiApplication's context, not with the
     * context passed here.
     */
    public static McnkiDbHelper getInstance(Context context)
    {
        appContext = context.getApplicationContext();
        return McnkiHolder.instance;
    }

    private McnkiDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
    {
        super(context, name, factory, version);
    }

    /**
     * Read only by migration step 103. It is static so the value outlives getInstance and is still
     * there at the later open that runs migrations.
     */
    private static Context appContext;

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // onUpgrade maps 0 to 99, so a new file runs every step from 100 to 108.
        onUpgrade(db, 0, 108);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Example: stored version 104 with target 108 runs steps 105 to 108. Step 105 has no case,
        // so only the table drop and the two column steps take effect. When oldVersion equals
        // newVersion the loop body never runs.
        int currentVersion = (0 == oldVersion) ? 99 : oldVersion;
        for (int i = currentVersion + 1; i <= newVersion; i++)
        {
            applyMigration(db, i);
        }
    }

    /**
     * Versions without a case, such as 101 and 105, fall through the switch and change nothing.
     * The ALTER and CREATE steps each run once on a database at the previous version, since
     * repeating them would fail on an existing column or table.
     */
    private void applyMigration(SQLiteDatabase db, int version)
    {
        switch (version)
        {
            case 100:
                createAccountTable(db);
                createSubscribeTable(db);
                createSearchTable(db);
                break;
            case 102:
                addSearchTableClassificationColumn(db);
                break;
            case 103:
                LegacyUpgradeHelper.upgrade(appContext);
                break;
            case 104:
                addSubscribeTypeColumn(db);
                break;
            case 106:
                dropAccountTable(db);
                break;
            case 107:
                addSubscribeContentColumns(db);
                break;
            case 108:
                // the file's one helper also holds the tables that the older CnkiDBHelper's stores query
                CnkiDBHelper.createMissingTables(db);
                break;
        }
    }

    private void createAccountTable(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE acountable(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "username TEXT, " + "password TEXT, " + "searchtime BIGINT" + "); ";
        db.execSQL(sql);
    }

    private void createSubscribeTable(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE subssearch(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "username TEXT, " + "keyword TEXT, " + "searchtime BIGINT" + "); ";
        db.execSQL(sql);
    }

    private void createSearchTable(SQLiteDatabase db)
    {
        String sql = "CREATE TABLE sechrecord(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "username TEXT, " + "keyword TEXT, " + "searchtime BIGINT" + "); ";
        db.execSQL(sql);
    }

    private void addSearchTableClassificationColumn(SQLiteDatabase db)
    {
        // Both new columns share one default literal, so rows saved before step 102 read the same
        // value back for name and code.
        String sql = "ALTER TABLE sechrecord ADD factrname TEXT DEFAULT '主题'";
        db.execSQL(sql);
        sql = "ALTER TABLE sechrecord ADD factrcode TEXT DEFAULT '主题'";
        db.execSQL(sql);
    }

    private void addSubscribeTypeColumn(SQLiteDatabase db)
    {
        String sql = "ALTER TABLE subssearch ADD COLUMN type TEXT DEFAULT 'subs'";
        db.execSQL(sql);
        // Sets type on every existing row explicitly, to the same value as the column default.
        sql = "UPDATE subssearch SET type = 'subs'";
        db.execSQL(sql);
    }

    private void dropAccountTable(SQLiteDatabase db)
    {
        // There is no IF EXISTS, so step 106 relies on the table from step 100 still being
        // present.
        db.execSQL("DROP TABLE acountable");
    }

    private void addSubscribeContentColumns(SQLiteDatabase db)
    {
        // Both columns are nullable and have no default, so rows written before step 107 hold NULL
        // in them.
        db.execSQL("ALTER TABLE subssearch ADD COLUMN subtype TEXT ;");
        db.execSQL("ALTER TABLE subssearch ADD COLUMN content TEXT ;");
    }

    /**
     * The holder is loaded only when getInstance first reads instance, and class initialization
     * builds the helper once even if several threads call getInstance together.
     */
    private abstract static class McnkiHolder
    {
        /**
         * Version 108 must match the target passed in onCreate and the highest case in
         * applyMigration.
         */
        static McnkiDbHelper instance = new McnkiDbHelper(CnkiApplication.getAppContext(), "mcnki.db", null, 108);
    }
}
