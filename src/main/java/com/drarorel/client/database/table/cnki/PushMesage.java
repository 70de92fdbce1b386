/*
 * Stores subscription push messages per user in a table of the shared CnkiDBHelper database, with
 * read state kept as the text 'true' or 'false'. getInstance sets the singleton and the
 * application context. The insert and delete methods use that context to broadcast a
 * message-change action after each write. queryPushMessage lists a user's messages newest first
 * without type "i", queryMsgCount counts unread ones and updateMsgReadStatus marks them all read.
 * Deletes match a message by user, type, code, year, period, day and modify time, so a bean to
 * delete must carry the modify time read back from the table.
 */
package com.drarorel.client.database.table.cnki;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.drarorel.client.database.dbse.CnkiDBHelper;
import com.drarorel.client.model.MessageBean;
import com.drarorel.client.utils.broadcast.BroadCastSender;

import java.util.ArrayList;

/**
 * 订阅消息推送
 */
public class PushMesage implements BaseColumns {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static PushMesage instance = null;
    /**
     * Set on every getInstance call; because an instance can only come from getInstance, this is
     * always set before any broadcast uses it.
     */
    private static Context mContext;
    private CnkiDBHelper dbHelper;
    // 列名
    public static final String COLUMN_USERNAME = "username";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_CODE = "code";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_YEAR = "year";
    public static final String COLUMN_PERIOD = "period";
    public static final String COLUMN_DAY = "day";
    public static final String COLUMN_COVER_URL = "coverurl";
    /**
     * Both flags are stored as TEXT; the read-state SQL compares against the literal strings
     * 'true' and 'false'.
     */
    public static final String COLUMN_IS_NEW = "isnew";
    public static final String COLUMN_IS_READ = "isread";
    /**
     * Set to the insert time in milliseconds; it orders the list and is part of the delete key.
     */
    public static final String COLUMN_MODIFY_TIME = "modifytime";
    /**
     * This column is not in CREATE_TABLE_PUSHMESAGE; it exists only after ALTER_TABLE_PUSHMESAGE
     * has run. queryPushMessage and insertSubscribe both use it by name.
     */
    public static final String COLUMN_ARTICLE_TITLE = "articletitle";
    // 库
    public static final String DB_TABLE_PUSHMESAGE = "pushmesage";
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
    /**
     * Adds the article-title column to a table built from CREATE_TABLE_PUSHMESAGE; SQLite rejects
     * a second run with a duplicate-column error.
     */
    public static final String ALTER_TABLE_PUSHMESAGE = "ALTER TABLE " + DB_TABLE_PUSHMESAGE + ""
            + " ADD COLUMN " + COLUMN_ARTICLE_TITLE + " TEXT ";

    private PushMesage(Context context) {
        dbHelper = CnkiDBHelper.getInstance(context);
    }

    /**
     * 单一实例
     *
     * @param context Context
     * @return PushMesage 单一实例
     */
    public static PushMesage getInstance(Context context) {
        mContext = context.getApplicationContext();
        if (instance == null)
            instance = new PushMesage(mContext);
        return instance;
    }

    /**
     * 将用户的全部消息标记为已读
     *
     * @param userName 用户名
     */
    public void updateMsgReadStatus(String userName) {
        if (userName != null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Marks every row of the user read, including type "i" rows that queryPushMessage
            // leaves out.
            String usql = "UPDATE " + DB_TABLE_PUSHMESAGE + " SET " + COLUMN_IS_READ + "='true' WHERE " + COLUMN_USERNAME + "=?";
            if (db.isOpen())
                db.execSQL(usql, new String[]{userName});
            // A null user name skips the whole method, so nothing is opened or closed.
            db.close();
        }
    }

    /**
     * 未读订阅个数
     *
     * @param userName 用户名
     * @return 数量
     */
    public int queryMsgCount(String userName) {
        if (userName != null) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String ssql = "SELECT COUNT(" + _ID + ") FROM " + DB_TABLE_PUSHMESAGE
                    + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_IS_READ + "='false'";
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery(ssql, new String[]{userName});
                // A COUNT query returns one row; the final return 0 covers a null name or a
                // database that is not open.
                if (cursor.moveToNext()) {
                    int count_x = cursor.getInt(0);
                    cursor.close();
                    db.close();
                    if (count_x > 0) {
                        return count_x;
                    }
                    return 0;
                }
                cursor.close();
                db.close();
            }
        }
        return 0;
    }

    /**
     * 查询订阅消息
     *
     * @param userName 用户名
     * @return message
     */
    public ArrayList<MessageBean> queryPushMessage(String userName) {
        ArrayList<MessageBean> mMessage = new ArrayList<MessageBean>();
        if (userName != null) {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String ssql = "SELECT * FROM " + DB_TABLE_PUSHMESAGE
                    + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_TYPE
                    + " !=? ORDER BY " + COLUMN_MODIFY_TIME + " DESC";
            if (db.isOpen()) {
                Cursor cursor = db.rawQuery(ssql, new String[]{userName, "i"});
                while (cursor.moveToNext()) {
                    MessageBean message = new MessageBean();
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
                    // The raw millisecond value is kept in the bean because deleteSubscribe needs
                    // it to match the row exactly.
                    message.setModifytime(cursor.getLong(cursor.getColumnIndex(COLUMN_MODIFY_TIME)));
                    message.setArticletitle(cursor.getString(cursor.getColumnIndex(COLUMN_ARTICLE_TITLE)));
                    mMessage.add(message);
                }
                cursor.close();
                db.close();
            }
        }
        return mMessage;
    }

    /**
     * 增加订阅
     *
     * @param messageBean MessageBean
     */
    public void insertSubscribe(MessageBean messageBean) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String isql = "INSERT INTO " + DB_TABLE_PUSHMESAGE
                + " (" + COLUMN_USERNAME + "," + COLUMN_TYPE + ","
                + COLUMN_CODE + "," + COLUMN_TITLE + "," + COLUMN_YEAR + ","
                + COLUMN_PERIOD + "," + COLUMN_DAY + "," + COLUMN_COVER_URL + ","
                + COLUMN_IS_NEW + "," + COLUMN_IS_READ + "," + COLUMN_MODIFY_TIME + ","
                + COLUMN_ARTICLE_TITLE + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        if (db.isOpen()) {
            String username = messageBean.getUsername();
            String type = messageBean.getType();
            String code = messageBean.getCode();
            String title = messageBean.getTitle();
            String year = messageBean.getYear();
            String period = messageBean.getPeriod();
            String day = messageBean.getDay();
            String coverurl = messageBean.getCoverurl();
            String isnew = messageBean.getIsnew();
            String isread = messageBean.getIsread();
            // The bean's own modify time is ignored and replaced by now, so deleting this message
            // needs the bean as read back by queryPushMessage, not the bean that was inserted.
            long modifytime = System.currentTimeMillis();
            String articletitle = messageBean.getArticletitle();
            Object[] bindArgs =
                    {username, type, code, title, year, period, day, coverurl, isnew, isread, modifytime, articletitle};
            db.execSQL(isql, bindArgs);
        }
        db.close();
        // Broadcast even if the database was not open and nothing was written.
        BroadCastSender.sendMessageChangeAction(mContext);
    }

    /**
     * 删除订阅
     *
     * @param messageBean MessageBean
     */
    public void deleteSubscribe(MessageBean messageBean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String dsql = "DELETE FROM " + DB_TABLE_PUSHMESAGE
                + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_TYPE + "=? AND " + COLUMN_CODE + "=? AND "
                + COLUMN_YEAR + "=? AND " + COLUMN_PERIOD + "=? AND " + COLUMN_DAY + "=? AND " + COLUMN_MODIFY_TIME + "=?";
        if (db.isOpen()) {
            String username = messageBean.getUsername();
            String type = messageBean.getType();
            String code = messageBean.getCode();
            String year = messageBean.getYear();
            String period = messageBean.getPeriod();
            String day = messageBean.getDay();
            long modifytime = messageBean.getModifytime();
            Object[] bindArgs = {username, type, code, year, period, day, modifytime};
            db.execSQL(dsql, bindArgs);
        }
        db.close();
        BroadCastSender.sendMessageChangeAction(mContext);
    }

    /**
     * 删除订阅
     *
     * @param mMessages ArrayList<MessageBean>
     */
    public void deleteSubscribe(ArrayList<MessageBean> mMessages) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String dsql = "DELETE FROM " + DB_TABLE_PUSHMESAGE
                + " WHERE " + COLUMN_USERNAME + "=? AND " + COLUMN_TYPE + "=? AND " + COLUMN_CODE + "=? AND "
                + COLUMN_YEAR + "=? AND " + COLUMN_PERIOD + "=? AND " + COLUMN_DAY + "=? AND " + COLUMN_MODIFY_TIME + "=?";
        if (db.isOpen()) {
            // All deletes are committed together, and one broadcast follows the whole batch. An
            // empty list commits nothing and still broadcasts once.
            db.beginTransaction();// 设置批处理开始
            for (int i = 0; i < mMessages.size(); i++) {
                String username = mMessages.get(i).getUsername();
                String type = mMessages.get(i).getType();
                String code = mMessages.get(i).getCode();
                String year = mMessages.get(i).getYear();
                String period = mMessages.get(i).getPeriod();
                String day = mMessages.get(i).getDay();
                long modifytime = mMessages.get(i).getModifytime();
                Object[] bindArgs = {username, type, code, year, period, day, modifytime};
                db.execSQL(dsql, bindArgs);
            }
            db.setTransactionSuccessful();// 设置成功标志
            db.endTransaction();// 事务标志结束
        }
        db.close();
        BroadCastSender.sendMessageChangeAction(mContext);
    }
}
