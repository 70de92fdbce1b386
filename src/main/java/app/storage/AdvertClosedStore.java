/*
 * Records the IDs of adverts the user closed in the advert_closed table and reads them back,
 * newest first.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DataDbHelper;

import java.util.ArrayList;

public class AdvertClosedStore {

    private static AdvertClosedStore instance;

    public static AdvertClosedStore getInstance() {
        // Returns a new object whenever instance is null. The class keeps no fields of its own, so
        // every object works on the same table.
        return instance == null ? new AdvertClosedStore() : instance;
    }

    public void saveClosedAdvert(long advertId) {
        // username is stored as empty, which matches the empty username that getClosedAdvertIds
        // queries for.
        Object[] args = new Object[]{
                "", // username
                advertId, // advert_workerId
                "", // extend
                System.currentTimeMillis() // store_time
        };
        SQLiteDatabase database = DataDbHelper.getInstance().getWritableDatabase();
        if (database.isOpen()) {
            String sql = "INSERT OR REPLACE INTO advert_closed(username,advert_workerId,extend,store_time) VALUES (?,?,?,?)";
            database.execSQL(sql, args);
        }
        database.close();
    }

    public ArrayList getClosedAdvertIds() {
        ArrayList closedAdvertWorkerIds = new ArrayList();
        SQLiteDatabase database = DataDbHelper.getInstance().getReadableDatabase();
        if (database.isOpen()) {
            String sql = "SELECT * FROM advert_closed WHERE username=? ORDER BY store_time DESC";
            Cursor cursor = database.rawQuery(sql, new String[]{""});
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndex("advert_workerId");
                // A missing column is skipped instead of throwing. Each ID is added as a Long.
                if (columnIndex >= 0) {
                    closedAdvertWorkerIds.add(cursor.getLong(columnIndex));
                }
            }
            cursor.close();
            database.close();
        }
        return closedAdvertWorkerIds;
    }

}
