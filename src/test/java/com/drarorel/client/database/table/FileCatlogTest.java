/*
 * Creates a fresh CnkiDBHelper database named client-test.db at version 105 and looks up, in
 * sqlite_master, each table name declared by the shelf, catalog, literature and download stores.
 */
package com.drarorel.client.database.table;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drarorel.client.database.dbse.CnkiDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new client database holds the tables that the shelf, catalog and download stores use. */
@RunWith(RobolectricTestRunner.class)
public class FileCatlogTest {

    @Test
    public void aNewDatabaseHoldsTheStoresTables() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new CnkiDBHelper(context, "client-test.db", null, 105).getReadableDatabase();
        String[] tables = {BookStacks.DB_TABLE_BOOKSTACKS, FileCatlog.DB_TABLE_FILECATLOG,
                Literature.DB_TABLE_LITERATURE, SdDownLoad.DB_TABLE_SDDOWNLOAD};
        for (String table : tables) {
            // The name is bound as a parameter and rows are counted, so the result is 1 when the
            // table exists and 0 when it does not; the assertion message names the failing table.
            try (Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[] {table})) {
                cursor.moveToFirst();
                assertEquals(table, 1, cursor.getInt(0));
            }
        }
        // The database is closed after the loop; each cursor has already been closed by
        // try-with-resources.
        db.close();
    }
}
