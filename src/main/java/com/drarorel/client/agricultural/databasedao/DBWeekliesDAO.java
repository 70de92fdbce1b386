/*
 * Keeps weekly records, each a code and a name, in the database reached through the helper that
 * DbBaseDAO creates. Insertion first asks the base IsExists about the code and skips any code
 * already stored. Updates and reads take SQL filter text from the caller: reads build a select
 * from it and fill only the code of each entity. Each call obtains a fresh database handle and
 * closes it in a finally block.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.entity.WeekliesBaseInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class DBWeekliesDAO extends DbBaseDAO<WeekliesBaseInfoEntity>
{

    /**
     * The table and key fields are assigned after super, and the inherited Delete and IsExists
     * build their SQL from them.
     */
    public DBWeekliesDAO(Context context)
    {
        super(context);
        this.DB_TABLENAME = "";
        this.PRIMARY_KEY = "";
    }

    @Override
    public void Add(WeekliesBaseInfoEntity point)
    {
        // Adding a code that already exists does nothing and reports nothing.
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
                // Only these two columns are persisted.
                values.put("code", point.getCode());
                values.put("name", point.getName());

                db.insert(DB_TABLENAME, null, values);
            }
            catch (Exception ex)
            {
            }
            finally
            {
                // Errors in the try are dropped without logging; this block still ends any open
                // transaction before closing the handle.
                if (db != null)
                {
                    if (db.inTransaction())
                        db.endTransaction();
                    db.close();
                }
            }
        }
    }

    /**
     * The where clause uses ? placeholders filled from args, as in "code=?" with {"42"}; a null
     * where updates all rows.
     */
    @Override
    public void Update(WeekliesBaseInfoEntity point, String where, String[] args)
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
            // A failed update is rethrown unchecked, while a failed insert in Add is silent.
            throw new RuntimeException(ex);
        }
        finally
        {
            if (db != null)
                db.close();
        }
    }

    /**
     * The where text must start with its own keyword such as "where", because it is joined to
     * "select * from <table> " with no bound arguments.
     */
    @Override
    public WeekliesBaseInfoEntity GetEntity(String where)
    {
        SQLiteDatabase db = null;
        WeekliesBaseInfoEntity entity = null;
        Cursor cursor = null;
        try
        {
            db = this.helper.getReadableDatabase();
            cursor = db
                    .rawQuery("select * from " + DB_TABLENAME + " " + where,
                            null);
            entity = new WeekliesBaseInfoEntity();
            // When the query returns no row, the entity built above is returned with no fields
            // set.
            if (cursor.moveToFirst())
            {
                entity = new WeekliesBaseInfoEntity();
                entity.setCode(cursor.getString(cursor
                        .getColumnIndex("code")));

            }
        }
        catch (Exception ex)
        {
            // Any error yields null, so callers must handle both null and an empty entity.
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
    public List<WeekliesBaseInfoEntity> GetEntityList(String where, String[] args)
    {
        // These calls sit outside the try, so a failure while opening the database or running the
        // query propagates to the caller.
        SQLiteDatabase db = this.helper.getReadableDatabase();
        List<WeekliesBaseInfoEntity> entitys = null;
        Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME + " " + where, args);
        try
        {
            if (cursor != null && cursor.getCount() > 0)
            {
                entitys = new ArrayList<WeekliesBaseInfoEntity>();
                // Each row becomes one entity holding only its code column.
                while (cursor.moveToNext())
                {
                    WeekliesBaseInfoEntity entity = new WeekliesBaseInfoEntity();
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
        // The result is null when no row matches, not an empty list.
        return entitys;
    }
}
