/*
 * Runs the SechRecord singleton against SQLite: it clears one user's history and inserts searches
 * for two users. It then checks that a repeated keyword is kept once, the newest-first order, the
 * row limit, the deletion of one search and the clearing. The user "li" stays apart, showing that
 * deleting and clearing for "zhang" leave other users' rows in place.
 */
package com.drarorel.client.database.table.cnki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.drarorel.client.model.SechRecrdBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The search history kept in SQLite: one row per search, newest first, per user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SechRecordTest {

    /**
     * Every record gets the same factor name and code, so searches differ only by user and
     * keyword.
     */
    private static SechRecrdBean search(String user, String keyword) {
        SechRecrdBean bean = new SechRecrdBean();
        bean.setUsername(user);
        bean.setKeyword(keyword);
        bean.setFactrname("主题");
        bean.setFactrcode("SU");
        return bean;
    }

    @Test
    public void searchesAreSavedOnceAndReadBackNewestFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SechRecord store = SechRecord.getInstance(context);
        // Clearing first keeps the counts below independent of rows left in the same database by
        // an earlier run.
        store.clearSechRecrd("zhang");
        store.insertSechRecrd(search("zhang", "教育"));
        // The sleeps keep the inserts apart in time, which the newest-first order checked below
        // relies on.
        Thread.sleep(5);
        store.insertSechRecrd(search("zhang", "心理"));
        Thread.sleep(5);
        store.insertSechRecrd(search("zhang", "教育"));
        store.insertSechRecrd(search("li", "经济"));

        // Three inserts for "zhang" with 教育 repeated read back as two rows, and the re-inserted 教育
        // comes first.
        ArrayList<SechRecrdBean> records = store.querySechRecrd("zhang", 10);
        assertEquals(2, records.size());
        assertEquals("教育", records.get(0).getKeyword());
        assertEquals("心理", records.get(1).getKeyword());
        assertEquals("SU", records.get(0).getFactrcode());
        // The second argument caps the rows returned: with a limit of 1, only the newest search
        // comes back.
        assertEquals(1, store.querySechRecrd("zhang", 1).size());

        store.deleteSubSearch(search("zhang", "心理"));
        assertEquals(1, store.querySechRecrd("zhang", 10).size());
        store.clearSechRecrd("zhang");
        assertTrue(store.querySechRecrd("zhang", 10).isEmpty());
        assertEquals(1, store.querySechRecrd("li", 10).size());
    }
}
