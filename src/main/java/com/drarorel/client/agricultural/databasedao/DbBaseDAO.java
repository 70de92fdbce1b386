/*
 * An abstract base for table access objects: each instance creates its own CreateDBHelper, and
 * subclasses set the table name and key column in their constructors. Delete and IsExists are
 * shared and build their SQL from those two fields, while subclasses supply Add, GetEntity,
 * GetEntityList and Update.
 */
package com.drarorel.client.agricultural.databasedao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.agricultural.interfaces.IDataBaseDao;
import com.drarorel.client.database.CreateDBHelper;

import java.util.List;

public  abstract class DbBaseDAO<T> implements IDataBaseDao<T>
{
    /**
     * Subclass methods open a database from this helper and close it within the same call.
     */
    protected CreateDBHelper helper;

    protected String DB_TABLENAME = "";

    protected String PRIMARY_KEY = "";

    /**
     * Subclasses must call this before assigning DB_TABLENAME and PRIMARY_KEY.
     */
    protected DbBaseDAO(Context context)
    {
        this.helper = new CreateDBHelper(context);
    }

    /**
     * Errors are swallowed, so a failed delete is invisible to the caller; a null where removes
     * every row.
     */
    @Override
    public void Delete(String where, String[] args)
    {
        SQLiteDatabase db = null;
        try
        {
            db = this.helper.getWritableDatabase();
            db.delete(DB_TABLENAME, where, args);
            if (db != null)
                db.close();
        }
        catch (Exception ex)
        {
        }
        finally
        {
            if (db != null)
                db.close();
        }
    }

    /**
     * Runs "select * from <table> where <key>=?" with oid.toString() bound to the placeholder; a
     * null oid throws inside the try and the method returns false.
     */
    @Override
    public boolean IsExists(Object oid)
    {
        boolean bResult = false;
        if (DB_TABLENAME == "" || PRIMARY_KEY == "")
            return false;
        SQLiteDatabase db = null;
        try
        {
            db = this.helper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from " + DB_TABLENAME
                    + " where " + PRIMARY_KEY + "=?", new String[]
                    { oid.toString() });
            // moveToFirst is true only when the query returned at least one row.
            bResult = cursor.moveToFirst();
            cursor.close();
        }
        catch (Exception ex)
        {
        }
        finally
        {
            if (db != null)
                db.close();
        }
        return bResult;
    }

    @Override
    public abstract void Add(T point);

    @Override
    public abstract T GetEntity(String where);

    @Override
    public abstract List<T> GetEntityList(String where, String[] args);

    @Override
    public abstract void Update(T point, String where, String[] args);
}
