/*
 * Reads category rows from the media_sort table of a database file opened read-only and turns each
 * row into an instance of a caller-supplied bean class. Both public queries build a parameterised
 * SELECT and hand it to one shared helper, which opens the file, copies the ParentCode, Name,
 * Code, Position, Grade and Common columns onto setters, and closes cursor and database before
 * returning. Errors are printed instead of thrown, so callers get a partial or empty list rather
 * than an exception.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import app.util.DbUtils;

import com.drarorel.client.app.CnkiApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class MediaSortDao implements BaseColumns {
    /**
     * 按 Grade 和 Common 查询刊物分类
     * @param grade 对应的Grade级别
     * @param common 对应的Common公共码
     * @return ArrayList<BaseColumns>
     */
    public static ArrayList listByGradeAndCommon(Class cls,int grade, int common) {
        // cls must be a subclass of com.drarorel.client.bean.fcm.BaseColumns with a public no-argument
        // constructor. If it is not, every row fails inside the loop and the list comes back
        // empty.
        String sql = "SELECT * FROM media_sort WHERE Grade=? AND Common=?";
        // Both ints are bound as strings, so grade 2 and common 1 become the arguments {"2", "1"}.
        return querySorts(cls,sql,new String[]{String.valueOf(grade), String.valueOf(common)});
    }

    private static ArrayList querySorts(Class cls, String sql, String[] args) {
        ArrayList<com.drarorel.client.bean.fcm.BaseColumns> items = new ArrayList<>();
        try {
            // The file is opened on every call and closed in the finally below, so nothing stays
            // open between queries.
            File path = CnkiApplication.getAppContext().getDatabasePath("base.db");
            SQLiteDatabase db = SQLiteDatabase.openDatabase(path.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            try {
            if (db != null && db.isOpen()) {
                Cursor c = db.rawQuery(sql, args);
                try {
                // Column indexes are resolved once before the loop rather than for every row.
                int index_parent_code = c.getColumnIndex("ParentCode");
                int index_name = c.getColumnIndex("Name");
                int index_code = c.getColumnIndex("Code");
                int index_position = c.getColumnIndex("Position");
                int index_grand = c.getColumnIndex("Grade");
                int index_common = c.getColumnIndex("Common");
                while (c.moveToNext()) {
                    try {
                        // Each row gets a fresh instance; an exception here or in any setter drops
                        // only that row, and the loop goes on to the next one.
                        com.drarorel.client.bean.fcm.BaseColumns column = (com.drarorel.client.bean.fcm.BaseColumns) cls.newInstance();
                        column.setCode(c.getString(index_code));
                        column.setName(c.getString(index_name));
                        column.setParentCode(c.getString(index_parent_code));
                        column.setPosition(c.getInt(index_position));
                        column.setGrade(c.getInt(index_grand));
                        column.setCommon(c.getInt(index_common));
                        items.add(column);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                } finally {
                DbUtils.close(c);
                }
            }
            } finally {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * 获取指定级别Grade的刊物Sort
     * @param grade 对应的Grade级别
     * @return List<BaseColumns>
     */
    public static List listByGradeAndParent(Class cls,int grade, String parent_code) {
        String sql = "SELECT * FROM media_sort WHERE Grade=? and ParentCode=?";
        // A null parent_code makes the query fail inside querySorts, where it is caught, so the
        // caller gets an empty list.
        return querySorts(cls,sql,new String[]{String.valueOf(grade), parent_code});
    }
}
