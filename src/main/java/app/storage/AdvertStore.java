/*
 * Caches advert content by code in the advert table. saveAdvert writes an entry, and
 * getAdvertContent reads back the newest entry for a code.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DataDbHelper;

public class AdvertStore {

    private static AdvertStore instance;

    public static AdvertStore getInstance() {
        return instance == null ? new AdvertStore() : instance;
    }

    public void saveAdvert(String code, String content) {
        Object[] args = new Object[]{
                code,    // code
                content,    // content
                "",         // extend
                System.currentTimeMillis() // store_time
        };
        SQLiteDatabase database = DataDbHelper.getInstance().getWritableDatabase();
        if (database.isOpen()) {
            // A row that conflicts with a unique constraint of advert is replaced, which refreshes
            // content and store_time.
            String sql = "INSERT OR REPLACE INTO advert(code,content,extend,store_time) VALUES (?,?,?,?)";
            database.execSQL(sql, args);
        }
        database.close();
    }

    public String getAdvertContent(String code) {
        // Stays empty when no row exists for the code or the database is not open.
        String content = "";
        SQLiteDatabase database = DataDbHelper.getInstance().getReadableDatabase();
        if (database.isOpen()) {
            String sql = "SELECT * FROM advert WHERE code=? ORDER BY store_time DESC";
            Cursor cursor = database.rawQuery(sql, new String[]{code});
            if (cursor.moveToFirst()) {
                // Reads only the first row, which the DESC order makes the latest one stored. A
                // missing content column throws.
                content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
            }
            cursor.close();
            database.close();
        }
        return content;
    }

}
