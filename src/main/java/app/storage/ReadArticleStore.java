/*
 * Remembers which articles the logged-in user has opened, keyed by the login real name from
 * AccountPrefs. saveArticle writes an Article row stamped with the current time. getReadArticleIds
 * returns the current user's codes as a set, which ArticleAdapter uses to dim titles.
 */
package app.storage;

import app.util.StringUtils;
import app.account2.AccountPrefs;
import app.database.DataDbHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.HashSet;
import java.util.Set;

public class ReadArticleStore implements BaseColumns {

    private static ReadArticleStore instance;

    private final DataDbHelper dbHelper;

    private ReadArticleStore() {
        this.dbHelper = DataDbHelper.getInstance();
    }

    public static ReadArticleStore getInstance() {
        if (instance == null) {
            instance = new ReadArticleStore();
        }
        return instance;
    }

    /**
     * Saving the same article again replaces the row on a unique conflict, which refreshes
     * UpdateTime.
     */
    public void saveArticle(String code) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            Object[] args = new Object[]{
                    AccountPrefs.getLoginRealName(),
                    code,
                    System.currentTimeMillis()
            };
            String sql = "INSERT OR REPLACE INTO Article(UserName,ArticleID,UpdateTime) VALUES (?,?,?)";
            database.execSQL(sql, args);
        }
        database.close();
    }

    public Set getReadArticleIds() {
        Set articleIds = new HashSet();
        String realName = AccountPrefs.getLoginRealName();
        // Without a login name the database is not opened and an empty set is returned.
        if (!StringUtils.isEmpty(realName)) {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            if (database.isOpen()) {
                String sql = "SELECT * FROM Article WHERE UserName=?";
                Cursor cursor = database.rawQuery(sql, new String[]{realName});
                while (cursor.moveToNext()) {
                    // Duplicate codes collapse into one entry in the HashSet.
                    articleIds.add(cursor.getString(cursor.getColumnIndex("ArticleID")));
                }
                cursor.close();
                database.close();
            }
        }
        return articleIds;
    }

}
