/*
 * Caches a user's purchased items (thname and title) in a SQLite table through the shared
 * CnkiDBHelper, behind a lazily created singleton. insertPurchases replaces a user's whole stored
 * set in one transaction, and queryPurchases reads it back with no ordering.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.bean.PurchasedBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;

import java.util.ArrayList;

public class Purchaseds {

	public static final String DB_TABLE_PURCHASEDS = "purchaseds";
	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_THNAME = "thname";
	public static final String COLUMN_TITLE = "title";


	public static final String CREATE_TABLE_PURCHASEDS ="CREATE TABLE " + DB_TABLE_PURCHASEDS + "("
			+ BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_USERNAME + " TEXT, "
			+ COLUMN_THNAME + " TEXT, "
			+ COLUMN_TITLE + " TEXT); ";

	private static Purchaseds instance = null;
	private CnkiDBHelper dbHelper;

	public static Purchaseds getInstance(Context context) {
		if (instance == null) {
			instance = new Purchaseds(context);
		}

		return instance;
	}

	private Purchaseds(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * The username of the first bean decides which rows are cleared. Beans for other users are
	 * inserted, but their old rows stay. Example: three stored rows for u plus a two-bean list for
	 * u leaves exactly two rows. A null or empty list, or a null first element, writes nothing.
	 * Because the delete and inserts share one transaction, readers never see the user's set half
	 * replaced.
	 */
	public void insertPurchases(ArrayList<PurchasedBean> beans){
		SQLiteDatabase db=dbHelper.getWritableDatabase();


	    String DSQL="DELETE FROM "+ DB_TABLE_PURCHASEDS +" WHERE "+ COLUMN_USERNAME +"=?";
	    String ISQL="INSERT INTO "+ DB_TABLE_PURCHASEDS +" ("+ COLUMN_USERNAME +","+ COLUMN_THNAME +","+ COLUMN_TITLE +") VALUES (?,?,?)";
	    if(db.isOpen()&&(beans!=null&&!beans.isEmpty()&&beans.get(0)!=null))
	    {
	        db.beginTransaction();
	        db.execSQL(DSQL,new Object[]{beans.get(0).getUsername()});//每次都先删
			for(int i=0;i<beans.size();i++)
	        {
				PurchasedBean bean=beans.get(i);
				String username=bean.getUsername();
				String thname=bean.getThname();
				String title=bean.getTitle();
	            db.execSQL(ISQL,new Object[]{username,thname,title});

	        }
	        db.setTransactionSuccessful();
	        db.endTransaction();
	    }
	    db.close();
	}


	/**
	 * An unopened database yields an empty list. With no ORDER BY, row order is not fixed by SQL.
	 */
	public ArrayList<PurchasedBean> queryPurchases(String userName){
		SQLiteDatabase db=dbHelper.getReadableDatabase();
		ArrayList<PurchasedBean> beans=new ArrayList<PurchasedBean>();
	    String SSQL="SELECT * FROM "+ DB_TABLE_PURCHASEDS +" WHERE "+ COLUMN_USERNAME +"=?";
	    if(db.isOpen())
	    {
	        Cursor cursor=db.rawQuery(SSQL,new String[]{userName});
	        while(cursor.moveToNext())
	        {
				PurchasedBean bean=new PurchasedBean();
				bean.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
				bean.setThname(cursor.getString(cursor.getColumnIndex(COLUMN_THNAME)));
				bean.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
				beans.add(bean);
	        }
	        cursor.close();
	        db.close();
	    }
		return beans;
	}
}
