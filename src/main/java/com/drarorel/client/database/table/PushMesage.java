/*
 * Stores push messages per user in a SQLite table through the shared CnkiDBHelper, behind a lazily
 * created singleton. Read state is kept as text: queryMsgCount counts rows whose isread is the
 * string 'false', and updateMsgReadStatus sets every row of a user to 'true'. Inserts and deletes
 * send BroadcastSender.sendMesageChangeAction with the context from the latest getInstance call.
 * Deletes match on several fields, including the stored modifytime, so callers must pass beans
 * read back through queryPushMesage.
 */
package com.drarorel.client.database.table;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.model.MessageBean;
import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.utils.broadcast.BroadcastSender;

import java.util.ArrayList;

public class PushMesage implements BaseColumns {

	public static final String DB_TABLE_PUSHMESAGE = "pushmesage";
	public static final String COLUMN_USERNAME = "username";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_CODE = "code";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_YEAR = "year";
	public static final String COLUMN_PERIOD = "period";
	public static final String COLUMN_DAY = "day";
	public static final String COLUMN_COVER_URL = "coverurl";
	public static final String COLUMN_IS_NEW = "isnew";
	public static final String COLUMN_IS_READ = "isread";
	public static final String COLUMN_MODIFY_TIME = "modifytime";

	/**
	 * Every column except modifytime is TEXT, including the isnew and isread flags, which are
	 * compared as strings elsewhere.
	 */
	public static final String CREATE_TABLE_PUSHMESAGE = "CREATE TABLE " + DB_TABLE_PUSHMESAGE + "("
			+ _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
			+ COLUMN_USERNAME + " TEXT, "
			+ COLUMN_TYPE + " TEXT, "
			+ COLUMN_CODE + " TEXT, "
			+ COLUMN_TITLE + " TEXT, "
			+ COLUMN_YEAR + " TEXT, "
			+ COLUMN_PERIOD + " TEXT, "
			+ COLUMN_DAY + " TEXT, "
			+ COLUMN_COVER_URL + " TEXT, "
			+ COLUMN_IS_NEW + " TEXT, "
			+ COLUMN_IS_READ + " TEXT, "
			+ COLUMN_MODIFY_TIME + " BIGINT); ";

	private static PushMesage instance = null;
	private static Context mContext;

	private CnkiDBHelper dbHelper;

	/**
	 * The first call builds the instance, and every call replaces mContext, which the broadcasts
	 * then use.
	 */
	public static PushMesage getInstance(Context context) {
		mContext = context;
		if (instance == null) {
			instance = new PushMesage(context);
		}

		return instance;
	}

	private PushMesage(Context context) {
		dbHelper = CnkiDBHelper.getInstance(context);
	}

	/**
	 * It marks every message of the user as read in one statement; a null username does nothing,
	 * and unlike the insert and delete methods, no broadcast is sent.
	 */
	public void updateMsgReadStatus(String username){
		if(username!=null){
			SQLiteDatabase db=dbHelper.getWritableDatabase();
			String USQL="UPDATE "+ DB_TABLE_PUSHMESAGE +" SET "+ COLUMN_IS_READ +"='true' WHERE "+ COLUMN_USERNAME +"=?";
			if(db.isOpen()){
				db.execSQL(USQL,new String[]{username});
			}
			db.close();
		}
		
	}

	/**
	 * COUNT yields exactly one row, so the count is returned directly. Rows whose isread is null
	 * or any text other than 'false' are not counted, and a null username or unopened database
	 * gives 0.
	 */
	public int queryMsgCount(String username){
		if(username!=null){
			SQLiteDatabase db=dbHelper.getReadableDatabase();
			String SSQL="SELECT COUNT("+ _ID +") FROM "+ DB_TABLE_PUSHMESAGE +" WHERE "+ COLUMN_USERNAME +"=? AND "+ COLUMN_IS_READ +"='false'";
			if(db.isOpen()){
				Cursor result=db.rawQuery(SSQL,new String[]{username});
				if(result.moveToNext()){
					int count = result.getInt(0);
					result.close();
					db.close();
					return count > 0 ? count : 0;
				}
				result.close();
				db.close();
			}
		}

		return 0;
	}

	/**
	 * It returns the newest modifytime first; a null username gives an empty list.
	 */
	public ArrayList<MessageBean> queryPushMesage(String username)
	{
		ArrayList<MessageBean> mMessage=new ArrayList<MessageBean>();
		if(username!=null)
		{
			SQLiteDatabase db=dbHelper.getReadableDatabase();
			String SSQL="SELECT * FROM "+ DB_TABLE_PUSHMESAGE +" WHERE "+ COLUMN_USERNAME +"=? ORDER BY "+ COLUMN_MODIFY_TIME +" DESC";
			if(db.isOpen())
			{
				Cursor cursor=db.rawQuery(SSQL,new String[]{username});
				while(cursor.moveToNext())
				{
					MessageBean message=new MessageBean();
					message.setUsername(cursor.getString(cursor.getColumnIndex(COLUMN_USERNAME)));
					message.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
					message.setCode(cursor.getString(cursor.getColumnIndex(COLUMN_CODE)));
					message.setTitle(cursor.getString(cursor.getColumnIndex(COLUMN_TITLE)));
					message.setYear(cursor.getString(cursor.getColumnIndex(COLUMN_YEAR)));
					message.setPeriod(cursor.getString(cursor.getColumnIndex(COLUMN_PERIOD)));
					message.setDay(cursor.getString(cursor.getColumnIndex(COLUMN_DAY)));
					message.setCoverurl(cursor.getString(cursor.getColumnIndex(COLUMN_COVER_URL)));
					message.setIsnew(cursor.getString(cursor.getColumnIndex(COLUMN_IS_NEW)));
					message.setIsread(cursor.getString(cursor.getColumnIndex(COLUMN_IS_READ)));
					// The stored timestamp is read back so that deleteSubscribe can match it
					// exactly.
					message.setModifytime(cursor.getLong(cursor.getColumnIndex(COLUMN_MODIFY_TIME)));
					mMessage.add(message);
				}
				cursor.close();
				db.close();
			}
		}
		return mMessage;
	}

	/**
	 * The bean's own modifytime is ignored and replaced with the current time. A bean kept by the
	 * caller therefore cannot delete this row until it is re-read. The message counts as unread
	 * only if the bean's isread is the string 'false'.
	 */
	public void insertSubscribe(MessageBean bean)
	{
		SQLiteDatabase db=dbHelper.getWritableDatabase();
	    String ISQL="INSERT INTO "
	    			+ DB_TABLE_PUSHMESAGE 
	    			+ " (" + COLUMN_USERNAME + "," 
	    			+ COLUMN_TYPE + "," 
	    			+ COLUMN_CODE + "," 
	    			+ COLUMN_TITLE + "," 
					+ COLUMN_YEAR + "," 
					+ COLUMN_PERIOD + "," 
					+ COLUMN_DAY + "," 
	    			+ COLUMN_COVER_URL + "," 
					+ COLUMN_IS_NEW + "," 
	    			+ COLUMN_IS_READ + "," 
	    			+ COLUMN_MODIFY_TIME + ")"
	    			+ " VALUES (?,?,?,?,?,?,?,?,?,?,?)";
	    if(db.isOpen())
	    {
			String username=bean.getUsername();
			String type=bean.getType();
			String code=bean.getCode();
			String title=bean.getTitle();
			String year=bean.getYear();
			String period=bean.getPeriod();
			String day=bean.getDay();
			String coverurl=bean.getCoverurl();
			String isnew=bean.getIsnew();
			String isread=bean.getIsread();
			long modifytime=System.currentTimeMillis();
	        db.execSQL(ISQL,new Object[]{username,type,code,title,year,period,day,coverurl,isnew,isread,modifytime});
	    }
	    db.close();

		BroadcastSender.sendMesageChangeAction(mContext);
	}
	
	/**
	 * A row is removed when username, type, code, year, period, day and modifytime all match;
	 * title, coverurl and the flags are not compared. Under SQL equality, a null in any matched
	 * field deletes nothing. The broadcast is sent even when no row matched.
	 */
	public void deleteSubscribe(MessageBean bean) {
		SQLiteDatabase db=dbHelper.getWritableDatabase();
		String DSQL = "DELETE FROM " 
						+ DB_TABLE_PUSHMESAGE 
						+ " WHERE " + COLUMN_USERNAME + "=? AND "  
						+ COLUMN_TYPE + "=? AND "  
						+ COLUMN_CODE + "=? AND " 
						+ COLUMN_YEAR + "=? AND "
						+ COLUMN_PERIOD + "=? AND "
						+ COLUMN_DAY + "=? AND "
						+ COLUMN_MODIFY_TIME + "=?";

		if (db.isOpen()) {
			String username = bean.getUsername();
			String type = bean.getType();
			String code = bean.getCode();
			String year = bean.getYear();
			String period = bean.getPeriod();
			String day = bean.getDay();
			long modifytime = bean.getModifytime();
			db.execSQL(DSQL, new Object[] { username,type,code,year,period,day,modifytime });
		}

		db.close();

		BroadcastSender.sendMesageChangeAction(mContext);
	}
	
	/**
	 * Same matching as the single-bean version, but all deletes run in one transaction and only
	 * one broadcast is sent, even for an empty list.
	 */
	public void deleteSubscribe(ArrayList<MessageBean> bean) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String DSQL = "DELETE FROM " 
						+ DB_TABLE_PUSHMESAGE 
						+ " WHERE " + COLUMN_USERNAME + "=? AND "  
						+ COLUMN_TYPE + "=? AND "  
						+ COLUMN_CODE + "=? AND " 
						+ COLUMN_YEAR + "=? AND "
						+ COLUMN_PERIOD + "=? AND "
						+ COLUMN_DAY + "=? AND "
						+ COLUMN_MODIFY_TIME + "=?";

		if (db.isOpen()) {
			db.beginTransaction();

			for (int i = 0; i < bean.size(); i++) {
				String username = bean.get(i).getUsername();
				String type = bean.get(i).getType();
				String code = bean.get(i).getCode();
				String year = bean.get(i).getYear();
				String period = bean.get(i).getPeriod();
				String day = bean.get(i).getDay();
				long modifytime = bean.get(i).getModifytime();
				db.execSQL(DSQL, new Object[] { username,type,code,year,period,day,modifytime });
			}

			db.setTransactionSuccessful();
			db.endTransaction();
		}

		db.close();

		BroadcastSender.sendMesageChangeAction(mContext);
	}
}
