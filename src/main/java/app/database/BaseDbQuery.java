/*
 * Reads lookup rows from the read-only SQLite file base.db in the app's database directory and
 * copies them into bean objects. Every public method runs the same sequence: it opens the shared
 * static handle if that handle is null or closed, runs one query, and copies columns into beans.
 * It then closes the cursor and then the handle. Because each successful call closes the handle
 * before returning, the next call reopens the file. If opening throws, the method returns an empty
 * string, an empty list or a blank bean instead of propagating. Two tables are read: dic_sort for
 * sort groups and cjfd_cls for subject codes and their parents.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.DSF.DSF0002;
import com.drarorel.client.bean.DSF.DSF0003;
import com.drarorel.client.bean.DSF.DSF0004;
import com.drarorel.client.bean.DSF.DSF0005;
import com.drarorel.client.bean.RSR.RSR0300;
import com.drarorel.client.model.SubjectBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.compare.SubjectCatalogLoader;

/**
 * Has only static members; the abstract modifier stops direct instantiation.
 */
public abstract class BaseDbQuery
{
    /**
     * One handle shared by every method. It is opened lazily with OPEN_READONLY and closed at the
     * end of each successful call, so it stays open only for the length of one query.
     */
    private static SQLiteDatabase database;

    /**
     * Returns the md5 column of the first row of table md5. It returns an empty string when the
     * file can't be opened or the table has no rows.
     */
    public static String getMd5()
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                // Without a create flag, OPEN_READONLY makes the call throw if base.db is absent
                // rather than creating the file, and the catch turns that into the empty result.
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return "";
            }
        }

        String sql = "select md5 from md5";
        String md5 = "";
        Cursor cursor = database.rawQuery(sql, null);
        // moveToFirst returns false on an empty result, which leaves md5 as the empty string; any
        // rows after the first are ignored.
        if (cursor.moveToFirst())
        {
            md5 = cursor.getString(cursor.getColumnIndex("md5"));
        }
        cursor.close();
        if (null != database)
        {
            // Closing here means the field is closed but still non-null afterwards, which is why
            // the open check at the top tests isOpen as well as null.
            database.close();
        }
        return md5;
    }

    /**
     * Builds one DSF0003 per dic_sort row whose Sort is 'T', in Position order. getTopSortDsf5
     * runs the identical query and differs only in the bean class it fills.
     */
    public static List getTopSortDsf3()
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new ArrayList();
            }
        }

        List list = new ArrayList();
        // With order by Position, the list order follows that column; rows with equal Position
        // come back in whatever order SQLite yields them.
        String sql = "select * from dic_sort where Sort = 'T' order by Position";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext())
        {
            DSF0003 dsf = new DSF0003();
            dsf.setCode(cursor.getString(cursor.getColumnIndex("Code")));
            dsf.setName(cursor.getString(cursor.getColumnIndex("Name")));
            String jsonStr = cursor.getString(cursor.getColumnIndex("SubCodes"));
            // SubCodes holds JSON array text, which fastjson2 parses into a List of String; for
            // example the text ["A","B"] becomes a two-element list.
            dsf.setValue(com.alibaba.fastjson2.JSON.parseArray(jsonStr, String.class));
            list.add(dsf);
        }
        cursor.close();
        if (null != database)
        {
            database.close();
        }
        return list;
    }

    /**
     * Same steps as getTopSortDsf3, but for rows whose Sort is 'C', filling DSF0002.
     * getClassSortDsf4 repeats this query into DSF0004.
     */
    public static List getClassSortDsf2()
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new ArrayList();
            }
        }

        List list = new ArrayList();
        String sql = "select * from dic_sort where Sort = 'C' order by Position";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext())
        {
            DSF0002 dsf = new DSF0002();
            dsf.setCode(cursor.getString(cursor.getColumnIndex("Code")));
            dsf.setName(cursor.getString(cursor.getColumnIndex("Name")));
            String jsonStr = cursor.getString(cursor.getColumnIndex("SubCodes"));
            dsf.setValue(com.alibaba.fastjson2.JSON.parseArray(jsonStr, String.class));
            list.add(dsf);
        }
        cursor.close();
        if (null != database)
        {
            database.close();
        }
        return list;
    }

    /**
     * Same query and mapping as getTopSortDsf3, but it produces DSF0005 beans.
     */
    public static List getTopSortDsf5()
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new ArrayList();
            }
        }

        List list = new ArrayList();
        String sql = "select * from dic_sort where Sort = 'T' order by Position";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext())
        {
            DSF0005 dsf = new DSF0005();
            dsf.setCode(cursor.getString(cursor.getColumnIndex("Code")));
            dsf.setName(cursor.getString(cursor.getColumnIndex("Name")));
            String jsonStr = cursor.getString(cursor.getColumnIndex("SubCodes"));
            dsf.setValue(com.alibaba.fastjson2.JSON.parseArray(jsonStr, String.class));
            list.add(dsf);
        }
        cursor.close();
        if (null != database)
        {
            database.close();
        }
        return list;
    }

    /**
     * Same query and mapping as getClassSortDsf2, but it produces DSF0004 beans.
     */
    public static List getClassSortDsf4()
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new ArrayList();
            }
        }

        List list = new ArrayList();
        String sql = "select * from dic_sort where Sort = 'C' order by Position";
        Cursor cursor = database.rawQuery(sql, null);
        while (cursor.moveToNext())
        {
            DSF0004 dsf = new DSF0004();
            dsf.setCode(cursor.getString(cursor.getColumnIndex("Code")));
            dsf.setName(cursor.getString(cursor.getColumnIndex("Name")));
            String jsonStr = cursor.getString(cursor.getColumnIndex("SubCodes"));
            dsf.setValue(com.alibaba.fastjson2.JSON.parseArray(jsonStr, String.class));
            list.add(dsf);
        }
        cursor.close();
        if (null != database)
        {
            database.close();
        }
        return list;
    }

    /**
     * Finds grade-2 rows of cjfd_cls whose name contains keyword anywhere and returns them as
     * RSR0300 beans. Codes listed in SubjectCatalogLoader.DEFAULT_SUBJECT_CODES are skipped.
     */
    public static ArrayList searchClassifications(String keyword)
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new ArrayList();
            }
        }

        ArrayList list = new ArrayList();
        String sql = "select * from cjfd_cls where grade = 2 and name like ?";
        // The keyword is bound as a parameter and wrapped in % on both sides, so 'bio' matches
        // 'microbiology'. A % or _ inside keyword still acts as a LIKE wildcard, and a null
        // keyword becomes the text "%null%".
        Cursor cursor = database.rawQuery(sql, new String[]{"%" + keyword + "%"});
        while (cursor.moveToNext())
        {
            String subjectCode = cursor.getString(cursor.getColumnIndex("code"));
            // Default subjects are dropped here in Java rather than in the SQL, so the returned
            // list can be shorter than the number of rows matched.
            if (SubjectCatalogLoader.DEFAULT_SUBJECT_CODES.contains(subjectCode))
            {
                continue;
            }
            RSR0300 bean = new RSR0300();
            bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
            bean.setName(cursor.getString(cursor.getColumnIndex("name")));
            bean.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
            bean.setParent(cursor.getString(cursor.getColumnIndex("parent")));
            bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            list.add(bean);
        }
        cursor.close();
        if (null != database)
        {
            database.close();
        }
        return list;
    }

    /**
     * Looks up one cjfd_cls row by exact code at any grade. When no row matches, or the file can't
     * be opened, the caller gets a SubjectBean with no fields set rather than null, so absence
     * must be detected by testing a field.
     */
    public static SubjectBean getSubjectByCode(String code)
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new SubjectBean();
            }
        }

        String sql = "select * from cjfd_cls where code = ?";
        // String.valueOf turns a null code into the text "null". The query then runs and finds no
        // matching row instead of rejecting a null bind argument.
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(code)});
        SubjectBean bean = new SubjectBean();
        // If several rows share the code, only the first one fills the bean.
        if (null != cursor && cursor.moveToFirst())
        {
            bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
            bean.setName(cursor.getString(cursor.getColumnIndex("name")));
            bean.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
            bean.setParent(cursor.getString(cursor.getColumnIndex("parent")));
            bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
        }
        if (null != cursor)
        {
            cursor.close();
        }
        if (null != database)
        {
            database.close();
        }
        return bean;
    }

    /**
     * Lists every grade-2 cjfd_cls row whose parent equals the given code, as SubjectBeans. The
     * file is opened through the passed context rather than CnkiApplication's. Default subjects
     * are kept here, whereas getVisibleChildSubjects removes them.
     */
    public static ArrayList getChildSubjects(Context context, String parent)
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new ArrayList();
            }
        }

        ArrayList list = new ArrayList();
        String sql = "select * from cjfd_cls where grade = 2 and parent = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(parent)});
        while (cursor.moveToNext())
        {
            SubjectBean bean = new SubjectBean();
            bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
            bean.setName(cursor.getString(cursor.getColumnIndex("name")));
            bean.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
            bean.setParent(cursor.getString(cursor.getColumnIndex("parent")));
            bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            list.add(bean);
        }
        cursor.close();
        if (null != database)
        {
            database.close();
        }
        return list;
    }

    /**
     * Same query as getChildSubjects, but it skips codes in DEFAULT_SUBJECT_CODES, the same filter
     * searchClassifications applies.
     */
    public static ArrayList getVisibleChildSubjects(Context context, String parent)
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return new ArrayList();
            }
        }

        ArrayList list = new ArrayList();
        String sql = "select * from cjfd_cls where grade = 2 and parent = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(parent)});
        while (cursor.moveToNext())
        {
            String subjectCode = cursor.getString(cursor.getColumnIndex("code"));
            if (SubjectCatalogLoader.DEFAULT_SUBJECT_CODES.contains(subjectCode))
            {
                continue;
            }
            SubjectBean bean = new SubjectBean();
            bean.setCode(cursor.getString(cursor.getColumnIndex("code")));
            bean.setName(cursor.getString(cursor.getColumnIndex("name")));
            bean.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
            bean.setParent(cursor.getString(cursor.getColumnIndex("parent")));
            bean.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            list.add(bean);
        }
        cursor.close();
        if (null != database)
        {
            database.close();
        }
        return list;
    }

    /**
     * Returns only the name column for an exact code. It returns an empty string when the code is
     * unknown or the file can't be opened, and null if the stored name is NULL.
     */
    public static String getSubjectName(String subjectCode)
    {
        if (database == null || !database.isOpen())
        {
            try
            {
                String dbName = "base.db";
                Context context = CnkiApplication.getAppContext();
                File dbFile = context.getDatabasePath(dbName);
                database = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            }
            catch (Exception e)
            {
                return "";
            }
        }

        String name = "";
        String sql = "select name from cjfd_cls where code = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(subjectCode)});
        if (null != cursor && cursor.moveToFirst())
        {
            name = cursor.getString(cursor.getColumnIndex("name"));
        }
        if (null != cursor)
        {
            cursor.close();
        }
        if (null != database)
        {
            database.close();
        }
        return name;
    }
}
