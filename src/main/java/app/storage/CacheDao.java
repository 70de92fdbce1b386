/*
 * Stores and reads cached module content in the Cache table through the shared database helper.
 * Rows come in two kinds: per-user rows (Access 1, tagged with the logged-in name) and shared rows
 * (Access 0, stored with an empty UserName). save writes both kinds, and findUserCache returns the
 * current user's row. findDefaultCache, listCache and the two count methods query by Module, UDID,
 * Access and a given user name. Every method opens the database, runs one statement and closes it
 * before returning, so calls do not depend on each other's order.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import app.account2.AccountPrefs;
import app.database.DataDbHelper;

import com.drarorel.client.bean.CDB.CDB0000;

import java.util.ArrayList;

public class CacheDao implements BaseColumns {
	/**
	 * Single instance, created on the first getInstance call and reused afterwards.
	 */
	private static CacheDao instance;
    private DataDbHelper dbHelper;

	private CacheDao() {
        dbHelper = DataDbHelper.getInstance();
	}
	
	public static CacheDao getInstance() {
		if (instance == null)
			instance = new CacheDao();
		return instance;
	}

    /**
     * Counts rows matching module, access level and exact user name, and returns 0 when the
     * database is not open or nothing matches. Shared rows are saved with an empty UserName, so
     * counting them needs UserName "": countCache("m", 0, "") finds a shared row saved for "m",
     * while passing the logged-in name finds none.
     */
    public int countCache(String Module, int Access,String UserName) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "SELECT COUNT(Module) count FROM Cache"
                +" WHERE Module=? AND UserName=? AND Access="+Access;
        if (db.isOpen()) {
            // Access is appended as a number while the strings are bound; String.valueOf turns a
            // null Module or UserName into the text "null", which then matches only rows holding
            // that literal text.
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(Module), String.valueOf(UserName)});
            if (c.moveToFirst())
                count=c.getInt(c.getColumnIndex("count"));
            c.close();
            db.close();
        }
        return count;
    }

    /**
     * Same as countCache, but narrows the count to a single UDID within the module.
     */
    public int countCacheByUdid(String Module,String UDID, int Access,String UserName) {
        int count = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "SELECT COUNT(Module) count FROM Cache"
                +" WHERE Module=? AND UDID=? AND UserName=? AND Access="+Access;
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(Module), String.valueOf(UDID), String.valueOf(UserName)});
            if (c.moveToFirst())
                count=c.getInt(c.getColumnIndex("count"));
            c.close();
            db.close();
        }
        return count;
    }

    /**
     * Writes one row from the bean. INSERT OR REPLACE replaces an existing row only when the Cache
     * table's unique or primary-key constraints conflict with the new values; otherwise another
     * row is added.
     */
    public void save(CDB0000 module) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if(db.isOpen()) {
            int Rank = module.getRank(),
                    Access = module.getAccess(),
                    Active = module.getActive();
            // Any Access other than 1 stores an empty UserName, so such rows are shared by all
            // users and countCache must be given "" to see them.
            String UserName = "";
            if (Access==1){//当前用户缓存
                UserName = AccountPrefs.getLoginRealName();
            }
            String Module = module.getModule(),
                    UDID = module.getUDID(),
                    Code = module.getCode(),
                    Name = module.getName(),
                    ClsName = module.getClsName(),
                    Content = module.getContent();
            long UpdateTime = module.getUpdateTime();
            String sql = "INSERT OR REPLACE INTO Cache"
                    +"(UserName,Access,Active,Rank,Module,UDID,Code,ClsName,Name,Content,UpdateTime) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            db.execSQL(sql,new Object[]{UserName,Access,Active,Rank,Module,UDID,Code,ClsName,Name,Content,UpdateTime});
		}
		// close runs even when isOpen was false.
		db.close();
	}

    /**
     * Looks up the logged-in user's own entry (Access 1) for one module and UDID, or null when
     * there is none. Only Module, UDID, Access, Content and UpdateTime are copied; Rank, Code,
     * ClsName and Name are not set.
     */
    public CDB0000 findUserCache(String Module,String UDID) {
        CDB0000 mDb = null;
        // The user name is read at call time, so after the login changes, the same arguments
        // return the new user's entry.
        String UserName = AccountPrefs.getLoginRealName();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM Cache WHERE UserName=? AND Module=? AND UDID=? AND Access=1";
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(UserName), String.valueOf(Module), String.valueOf(UDID)});
            if (c.moveToFirst()) {
                mDb = new CDB0000();
                mDb.setModule(c.getString(c.getColumnIndex("Module")));
                mDb.setUDID(c.getString(c.getColumnIndex("UDID")));
                mDb.setAccess(c.getInt(c.getColumnIndex("Access")));
                mDb.setContent(c.getString(c.getColumnIndex("Content")));
                mDb.setUpdateTime(c.getLong(c.getColumnIndex("UpdateTime")));
            }
            c.close();
            db.close();
        }
        return mDb;
    }

    /**
     * Returns the shared (Access 0) entry with the lowest Rank for the module and UDID, ignoring
     * UserName, or null if there is none. For example, with rows of Rank 2 and Rank 0 the Rank 0
     * row is returned. Unlike findUserCache, it fills Rank, Code, ClsName and Name too.
     */
    public CDB0000 findDefaultCache(String Module,String UDID) {
        CDB0000 mDb = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM Cache"
                +" WHERE Module=? AND UDID=? AND Access=0 ORDER BY Rank ASC";
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(Module), String.valueOf(UDID)});
            if (c.moveToFirst()) {
                mDb = new CDB0000();
                mDb.setAccess(c.getInt(c.getColumnIndex("Access")));
                mDb.setRank(c.getInt(c.getColumnIndex("Rank")));
                mDb.setModule(c.getString(c.getColumnIndex("Module")));
                mDb.setUDID(c.getString(c.getColumnIndex("UDID")));
                mDb.setCode(c.getString(c.getColumnIndex("Code")));
                mDb.setClsName(c.getString(c.getColumnIndex("ClsName")));
                mDb.setName(c.getString(c.getColumnIndex("Name")));
                mDb.setContent(c.getString(c.getColumnIndex("Content")));
                mDb.setUpdateTime(c.getLong(c.getColumnIndex("UpdateTime")));
            }
            c.close();
            db.close();
        }
        return mDb;
    }

    /**
     * Returns every shared entry of the module in ascending Rank as a raw list of CDB0000 beans.
     * The list is empty, not null, when nothing matches or the database is not open.
     */
    public ArrayList listCache(String Module) {
        ArrayList array = new ArrayList();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM Cache"
                +" WHERE Module=? AND Access=0 ORDER BY Rank ASC";
        if (db.isOpen()) {
            Cursor c = db.rawQuery(sql, new String[]{String.valueOf(Module)});
            while (c.moveToNext()) {
                CDB0000 mDb = new CDB0000();
                mDb.setAccess(c.getInt(c.getColumnIndex("Access")));
                mDb.setRank(c.getInt(c.getColumnIndex("Rank")));
                mDb.setModule(c.getString(c.getColumnIndex("Module")));
                mDb.setUDID(c.getString(c.getColumnIndex("UDID")));
                mDb.setCode(c.getString(c.getColumnIndex("Code")));
                mDb.setClsName(c.getString(c.getColumnIndex("ClsName")));
                mDb.setName(c.getString(c.getColumnIndex("Name")));
                mDb.setContent(c.getString(c.getColumnIndex("Content")));
                mDb.setUpdateTime(c.getLong(c.getColumnIndex("UpdateTime")));
                array.add(mDb);
            }
            c.close();
            db.close();
        }
        return array;
    }
}
