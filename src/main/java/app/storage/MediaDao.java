/*
 * Saves and looks up publication records in the media table for the logged-in user through the
 * shared database helper. save writes one record with the current time as both its stored and
 * updated time. The two finders fetch a record for the same user by parent code, or by parent code
 * and code together. Each call opens, uses and closes the database on its own.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import app.account2.AccountPrefs;
import app.database.DataDbHelper;

import com.drarorel.client.bean.MED.MED0100;

public abstract class MediaDao implements BaseColumns{
    /**
     * 保存一部刊物
     * @param item 指定 刊物
     */
    public static void save(MED0100 item) {
        String username = AccountPrefs.getLoginRealName(),
                parent_code = item.getParentCode(),
                parent_name = item.getParentName(),
                code = item.getCode(),
                name = item.getName();
        int category = item.getCategory();
        int progress = item.getProgress();
        // Both times come from the clock on every save, so replacing a row also resets store_time
        // instead of keeping the first one.
        long store_time = System.currentTimeMillis(),
                update_time = System.currentTimeMillis();
        // The value order must match the column list in the INSERT below.
        Object[] args = new Object[]{
                username,parent_code,code,category,parent_name,name,progress,store_time,update_time
        };
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if(db.isOpen()) {
            // Replaces an existing row only when the media table's unique or primary-key
            // constraints conflict; without such a conflict every save adds a row.
            String sql = "INSERT OR REPLACE INTO media"
                    + "(username,parent_code,code,category,parent_name,name,progress,store_time,update_time) VALUES (?,?,?,?,?,?,?,?,?)";
            db.execSQL(sql,args);
        }
        db.close();
    }

    /**
     * 查询刊物
     * @param parent_code 刊物 parent_code
     * @return MED0100
     */
    public static MED0100 findByParentCode(String parent_code) {
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        MED0100 doc = null;
        if(db.isOpen()) {
            String username = AccountPrefs.getLoginRealName();
            String sql = "SELECT * FROM media" +
                    " WHERE username=? AND parent_code=? ORDER BY update_time DESC";
            Cursor c = db.rawQuery(sql,new String[]{username,parent_code});
            if(c.moveToFirst()) {
                doc = new MED0100();
                // getColumnIndexOrThrow makes a missing column fail with IllegalArgumentException
                // instead of returning -1.
                doc.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                doc.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                doc.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                doc.setName(c.getString(c.getColumnIndexOrThrow("name")));
                doc.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                doc.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
            }
            c.close();
            db.close();
        }
        return doc;
    }
    /**
     * Exact match on user, parent code and code. It returns the first row if several match, or
     * null when none do or the database is not open. Store and update times are not copied into
     * the result.
     */
    public static MED0100 findByCodes(String parentCode,String code) {
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        MED0100 doc = null;
        if(db.isOpen()) {
            String username = AccountPrefs.getLoginRealName();
            String sql = "SELECT * FROM media WHERE username=? AND parent_code=? AND code=?";
            Cursor c = db.rawQuery(sql,new String[]{username,parentCode,code});
            if(c.moveToFirst()) {
                doc = new MED0100();
                doc.setParentCode(c.getString(c.getColumnIndexOrThrow("parent_code")));
                doc.setParentName(c.getString(c.getColumnIndexOrThrow("parent_name")));
                doc.setCode(c.getString(c.getColumnIndexOrThrow("code")));
                doc.setName(c.getString(c.getColumnIndexOrThrow("name")));
                doc.setCategory(c.getInt(c.getColumnIndexOrThrow("category")));
                doc.setProgress(c.getInt(c.getColumnIndexOrThrow("progress")));
            }
            c.close();
            db.close();
        }
        return doc;
    }
}
