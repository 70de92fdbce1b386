/*
 * Keeps the logged-in user's push messages in the Message table of the app's data database and
 * answers list, unread-count, mark-read and clear requests. One shared instance holds the database
 * helper; each method opens a database from it and closes it again before returning. syncMessages
 * reconciles the stored rows with a freshly received list inside a single transaction, matching
 * rows by their Content text. The mark and clear methods send a change broadcast after writing.
 * Apart from marking by id, every read and write is filtered on the current account name, and
 * without one, reads return empty results and writes change nothing.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.database.DataDbHelper;
import log.Logger;
import app.push.MsgBean;
import app.util.DbUtils;
import app.util.StringUtils;

import com.drarorel.client.bean.MSG.MSG0200;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDao implements BaseColumns {
    private DataDbHelper dbHelper;
    private static MessageDao instance;

    private MessageDao() {
        dbHelper = DataDbHelper.getInstance();
    }

    /**
     * Created on the first call and reused by every later one.
     */
    public static MessageDao getInstance() {
        if (instance == null)
            instance = new MessageDao();
        return instance;
    }

    public void stub(String msgId, String msgType) {

    }

    public ArrayList listMessages() {
        ArrayList<MSG0200> list = new ArrayList<>();
        String username = AccountPrefs.getLoginRealName();
        if (StringUtils.isEmpty(username))
            return list;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (db.isOpen()) {
            String order = "ORDER BY ModifyTime DESC";
            Cursor c = db.rawQuery("SELECT * FROM Message WHERE UserName=? " + order, new String[]{username});
            while (c.moveToNext()) {
                // Rows whose Content lacks the fixed prefix are left out of the list, though
                // countUnread still counts them when they are unread.
                if (!c.getString(c.getColumnIndex("Content")).startsWith("cnki")) continue;
                MSG0200 msg = new MSG0200();
                msg.setId(c.getString(c.getColumnIndex("_id")));
                msg.setType(c.getString(c.getColumnIndex("Type")));
                msg.setContent(c.getString(c.getColumnIndex("Content")));
                msg.setIsRead(c.getString(c.getColumnIndex("IsRead")));
                msg.setModifyTime(c.getLong(c.getColumnIndex("ModifyTime")));
                list.add(msg);
            }
            c.close();
            db.close();
        }
        return list;
    }

    public int countUnread() {
        String username = AccountPrefs.getLoginRealName();
        if (TextUtils.isEmpty(username)) return 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (db.isOpen()) {
            // IsRead is stored as the text 'TRUE' or 'FALSE', and only rows holding exactly
            // 'FALSE' are counted.
            Cursor cursor = db.rawQuery("SELECT COUNT(_id) FROM Message WHERE UserName=? AND IsRead='FALSE'", new String[]{username});
            if (cursor.moveToNext()) {
                int count = Math.max(cursor.getInt(0), 0);
                cursor.close();
                db.close();
                return count;
            }
            cursor.close();
            db.close();
        }
        return 0;
    }

    /**
     * Makes the user's stored messages match the given list. Stored rows whose Content is also in
     * the list keep their read flag and only take the new ModifyTime. Stored rows missing from the
     * list are deleted, and list entries not yet stored are inserted as unread. For example,
     * stored {A, B} and incoming {B, C} deletes A, updates B's time if it differs, and inserts C.
     * A null or empty list therefore deletes all of the user's messages.
     */
    public synchronized void syncMessages(List messages) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = null;
        MsgBean msg;
        MsgBean stored;
        HashMap<String, MsgBean> storedMap = new HashMap<>();
        HashMap<String, MsgBean> newMap = new HashMap<>();
        String user = AccountPrefs.getLoginRealName();
        try {
            // Setting db to null here makes the finally skip endTransaction, which must not run
            // because no transaction has been begun yet.
            if (!db.isOpen() || TextUtils.isEmpty(user)) {
                DbUtils.close(db);
                db = null;
                return;
            }
            db.beginTransaction();
            // Each incoming bean is marked unread in place; keying by Content means a later entry
            // with the same Content replaces an earlier one.
            for (int i = 0; i < (messages == null ? 0 : messages.size()); i++) {
                msg = (MsgBean) messages.get(i);
                msg.setIsRead("FALSE");
                newMap.put(msg.getContent(), msg);
            }

            c = db.rawQuery("SELECT * FROM Message WHERE UserName=? ORDER BY ModifyTime DESC", new String[]{user});
            while (c.moveToNext()) {
                stored = new MsgBean();
                stored.setType(c.getString(c.getColumnIndex("Type")));
                stored.setContent(c.getString(c.getColumnIndex("Content")));
                stored.setIsRead(c.getString(c.getColumnIndex("IsRead")));
                stored.setModifyTime(c.getLong(c.getColumnIndex("ModifyTime")));
                // Stored rows that share a Content collapse to one map entry, keeping the last one
                // read.
                storedMap.put(stored.getContent(), stored);
            }

            // contents present both locally and in the new list
            ArrayList keys = new ArrayList();
            for (Map.Entry<String, MsgBean> i : storedMap.entrySet()) {
                if (newMap.containsKey(i.getKey())) {
                    keys.add(i.getKey());
                }
            }
            Logger.log(keys.toString());
            for (int i = 0; i < keys.size(); i++) {
                String key = (String) keys.get(i);
                if (newMap.get(key).getModifyTime() != storedMap.get(key).getModifyTime()) {
                    // Only the time is rewritten, so a message the user has already read stays
                    // read.
                    db.execSQL("UPDATE Message SET ModifyTime=? WHERE UserName =? AND Content=?",
                            new Object[]{newMap.get(key).getModifyTime(), user, key});
                }
            }
            for (Map.Entry<String, MsgBean> entry : storedMap.entrySet()) {
                if (!keys.contains(entry.getKey())) {
                    // The delete matches on Content, so every stored row of this user with that
                    // text is removed together.
                    db.execSQL("DELETE FROM Message WHERE UserName=? and Content=?", new String[]{user, entry.getValue().getContent()});
                }
            }

            for (Map.Entry<String, MsgBean> temp : newMap.entrySet()) {
                if (!keys.contains(temp.getKey())) {
                    msg = temp.getValue();
                    db.execSQL("INSERT INTO Message(UserName,Type,Content,IsRead,ModifyTime) VALUES (?,?,?,?,?)",
                            new Object[]{user, msg.getType(), msg.getContent(), "FALSE", msg.getModifyTime()});
                }
            }
            // Without this call, endTransaction in the finally rolls back every update, delete and
            // insert above, which is what happens when an exception is caught.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.endTransaction();
            }
            DbUtils.close(c);
            DbUtils.close(db);
        }
    }

    public void markReadById(String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // An empty id skips the update, but the database is still closed and the broadcast
            // still sent.
            if (!StringUtils.isEmpty(id))
                db.execSQL("UPDATE Message SET IsRead='TRUE' WHERE _id=?", new String[]{id});
        }
        db.close();
        AppBroadcasts.notifyMessageChanged();
    }

    public void markAllRead() {
        String username = AccountPrefs.getLoginRealName();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Marks every message of the user read, including those listMessages hides by prefix.
            if (!StringUtils.isEmpty(username))
                db.execSQL("UPDATE Message SET IsRead='TRUE' WHERE UserName=?", new String[]{username});
        }
        db.close();
        AppBroadcasts.notifyMessageChanged();
    }

    /**
     * Deletes every stored message of the logged-in user; without one nothing is deleted. The
     * change broadcast is sent either way.
     */
    public void clear() {
        String username = AccountPrefs.getLoginRealName();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            if (!StringUtils.isEmpty(username))
                db.execSQL("DELETE FROM Message WHERE UserName=?", new String[]{username});
        }
        db.close();
        AppBroadcasts.notifyMessageChanged();
    }
}
