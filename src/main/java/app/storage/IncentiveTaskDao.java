/*
 * Keeps a per-user log of task events in the incentive_task table, taking the user from the
 * current login at each call. addTask appends one row with its type and the current time.
 * listTasks reads back the latest ten of a type for that user, and clearTasks deletes all of that
 * user's rows.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.account2.AccountPrefs;
import app.database.DataDbHelper;

import com.drarorel.client.bean.ict.ICT0001;

import java.util.ArrayList;

public class IncentiveTaskDao {
    private static IncentiveTaskDao instance;
    public static IncentiveTaskDao getInstance() {
        if (instance == null)
            instance = new IncentiveTaskDao();
        return instance;
    }

    /**
     * Skips the delete entirely when no one is logged in, instead of running it with an empty
     * username.
     */
    public void clearTasks() {
        if(TextUtils.isEmpty(AccountPrefs.getLoginRealName())) return;
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if(db.isOpen()) {
            db.execSQL("DELETE FROM incentive_task WHERE username=?",
                    new Object[]{AccountPrefs.getLoginRealName()});
            db.close();
        }
    }

    /**
     * A plain INSERT, so each call adds a new row, and extend is always stored empty. Unlike
     * clearTasks, there is no login check here.
     */
    public void addTask(int taskType) {
        Object[] args = new Object[] {
                AccountPrefs.getLoginRealName(),
                taskType,
                "",
                System.currentTimeMillis()
        };
        SQLiteDatabase db = DataDbHelper.getInstance().getWritableDatabase();
        if(db.isOpen()) {
            db.execSQL("INSERT INTO incentive_task(username,task_type,extend,add_time) VALUES (?,?,?,?)", args);
        }
        db.close();
    }

    public ArrayList listTasks(int taskType) {
        ArrayList items = new ArrayList();
        SQLiteDatabase db = DataDbHelper.getInstance().getReadableDatabase();
        if(db.isOpen()) {
            // Newest first and capped at 10: with 12 rows of one type, the two oldest are left
            // out.
            String sql = "SELECT * FROM incentive_task WHERE username=? AND task_type=? ORDER BY add_time DESC LIMIT 10";
            Cursor c = db.rawQuery(sql, new String[]{AccountPrefs.getLoginRealName(),String.valueOf(taskType)});
            while(c.moveToNext()) {
                int index_add_time = c.getColumnIndex("add_time");
                int index_task_type = c.getColumnIndex("task_type");
                int index_username = c.getColumnIndex("username");
                ICT0001 item = new ICT0001();
                // Only type, time and username are copied into the bean; extend is not read.
                item.setTaskType(c.getInt(index_task_type));
                item.setAddTime(c.getLong(index_add_time));
                item.setUsername(c.getString(index_username));
                items.add(item);
            }
            c.close();
            db.close();
        }
        return items;
    }
}
