/*
 * Stores and reads province records made of a code and a name, through the database helper
 * inherited from DbBaseDAO. Add asks the base IsExists whether the code is already stored before
 * inserting. Update writes both columns to the rows picked by the caller's filter. GetEntity and
 * GetEntityList append the caller's SQL text to a select and map only the code column back into
 * entities. Every method opens its own database handle and closes it before returning, so no
 * connection is held between calls.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.drarorel.client.agricultural.entity.ProvincesBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份期刊
 *
 */
public class DBProvincesDAO extends DbBaseDAO<ProvincesBaseInfoEntity>
{

    /**
     * The base constructor builds the helper first; the table and key fields set afterwards are
     * the ones the base Delete and IsExists put into their SQL.
     */
    public DBProvincesDAO(Context context)
    {
        super(context);
        this.DB_TABLENAME = "";
        this.PRIMARY_KEY = "";
    }

    @Override
    public void Add(ProvincesBaseInfoEntity point)
    {
        // A code that IsExists reports as already stored is skipped without any signal, so adding
        // the same code twice leaves one row.
        if (!this.IsExists(point.getCode()))
        {
            SQLiteDatabase db = null;
            try
            {
                db = this.helper.getWritableDatabase();
                db.beginTransaction();
                db.setTransactionSuccessful();
                // 新增数据
                ContentValues values = new ContentValues();
                // Only the code and name columns are written; no other field of the entity is
                // stored.
                values.put("code", point.getCode());
                values.put("name", point.getName());

                db.insert(DB_TABLENAME, null, values);
            }
            catch (Exception ex)
            {
                // The error is logged and not rethrown, so the caller cannot tell that the insert
                // did not happen.
                Log.e("DBProvincesDAO", "Add failed", ex);
            }
            finally
            {
                if (db != null)
                {
                    // The transaction is open only if both getWritableDatabase and
                    // beginTransaction succeeded, so it must be ended before the handle is closed.
                    if (db.inTransaction())
                        db.endTransaction();
                    db.close();
                }
            }
        }
    }

    /**
     * The filter and its arguments go straight to SQLiteDatabase.update, so a null filter updates
     * every row of the table.
     */
    @Override
    public void Update(ProvincesBaseInfoEntity point, String where, String[] args)
    {
        SQLiteDatabase db = null;
        try
        {
            db = this.helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("code", point.getCode());
            values.put("name", point.getName());
            db.update(DB_TABLENAME, values, where, args);
        }
        catch (Exception ex)
        {
            // Unlike Add, a failure here reaches the caller, wrapped as an unchecked exception.
            throw new RuntimeException(ex);
        }
        finally
        {
            if (db != null)
                db.close();
        }
    }

    /**
     * The where text is appended raw after the table name with no bound arguments, so it must
     * carry its own keyword: "where code='11'" runs "select * from <table> where code='11'".
     */
    @Override
    public ProvincesBaseInfoEntity GetEntity(String where)
    {
        SQLiteDatabase db = null;
        ProvincesBaseInfoEntity entity = null;
        Cursor cursor = null;
        try
        {
            db = this.helper.getReadableDatabase();
            cursor = db
                    .rawQuery("select * from " + DB_TABLENAME + " " + where,
                            null);
            entity = new ProvincesBaseInfoEntity();
            // Only the first matching row is read; when nothing matches, the caller gets an entity
            // with no fields set.
            if (cursor.moveToFirst())
            {
                entity = new ProvincesBaseInfoEntity();
                entity.setCode(cursor.getString(cursor
                        .getColumnIndex("code")));

            }
        }
        catch (Exception ex)
        {
            // Null marks a failed query, which differs from the empty entity returned when no row
            // matches.
            entity = null;
        }
        finally
        {
            if (cursor != null)
                cursor.close();
            if (db != null)
                db.close();
        }
        return entity;
    }

    @Override
    public List<ProvincesBaseInfoEntity> GetEntityList(String where, String[] args)
    {
        // The handle and cursor are opened outside the try, so an error in the query itself
        // reaches the caller instead of being caught below.
        SQLiteDatabase db = this.helper.getReadableDatabase();
        List<ProvincesBaseInfoEntity> entitys = null;
        Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " " + where, args);
        try
        {
            if (cursor != null && cursor.getCount() > 0)
            {
                entitys = new ArrayList<ProvincesBaseInfoEntity>();
                // The cursor starts before the first row, so moveToNext visits each row exactly
                // once.
                while (cursor.moveToNext())
                {
                    ProvincesBaseInfoEntity entity = new ProvincesBaseInfoEntity();
                    entity.setCode(cursor.getString(cursor.getColumnIndex("code")));
                    entitys.add(entity);
                }
            }
        }
        catch (Exception ex)
        {
        }
        finally
        {
            cursor.close();
            db.close();
        }
        // The result is null rather than an empty list when no row matches; an error while mapping
        // returns only the rows read before it.
        return entitys;
    }
}
