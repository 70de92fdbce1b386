package com.drarorel.client.module.download.providers.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.drarorel.client.module.down.engine.DownLoads;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.module.download.providers.downloads.ui.NewDownLoadManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.download3.Downloads;

/** The manifest's downloads provider keeps the rows that the download manager enqueues and reads. */
@RunWith(RobolectricTestRunner.class)
public class DownloadProviderTest {

    @Test
    public void anEnqueuedDownloadIsReadBackPausedAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        DownloadManager manager = new DownloadManager(resolver, context.getPackageName());
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1:8080/f.pdf"));
        request.setCode("CODE1");
        request.setTitle("A title");
        request.setUserName("user1");
        request.setDownloadStatus(192);
        request.addRequestHeader("Cookie", "a=b");
        long id = manager.enqueue(request);

        Cursor c = manager.query(new DownloadManager.Query().setFilterByUserName("user1").setFilterByCode("CODE1"));
        assertTrue(c.moveToFirst());
        assertEquals(id, c.getLong(c.getColumnIndexOrThrow("_id")));
        assertEquals("A title", c.getString(c.getColumnIndexOrThrow("title")));
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("status")));
        c.close();

        // the raw rows, as the download lists query them, under both authorities
        c = resolver.query(Downloads.ALL_DOWNLOADS_URI, null, "UserName=? AND (DownloadStatus=? OR DownloadStatus=?)",
                new String[]{"user1", "192", "193"}, null);
        assertEquals(1, c.getCount());
        c.close();
        c = resolver.query(Uri.withAppendedPath(DownLoads.ALL_DOWNLOADS_CONTENT_URI, String.valueOf(id)), null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();

        manager.markRowDeleted(id);
        c = manager.query(new DownloadManager.Query().setFilterByUserName("user1"));
        assertEquals(0, c.getCount());
        c.close();
        assertEquals(1, manager.remove(id));
    }

    /** A request without a status of its own (a new download) waits for the engine, its size unknown. */
    @Test
    public void aNewDownloadIsPendingWithItsSizeUnknown() {
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager manager = new DownloadManager(context.getContentResolver(), context.getPackageName());
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1:8080/f.caj"));
        request.setCode("CODE2");
        request.setUserName("user2");
        manager.enqueue(request);
        Cursor c = manager.query(new DownloadManager.Query().setFilterByUserName("user2"));
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(c.getColumnIndexOrThrow("status")));
        assertEquals(-1, c.getLong(c.getColumnIndexOrThrow("total_size")));
        c.close();
    }

    /** A filter of several statuses still leaves deleted rows out; ids with a code find their row, with its read progress. */
    @Test
    public void aStatusFilterLeavesDeletedRowsOutAndIdsWithACodeFindTheirRow() {
        Context context = RuntimeEnvironment.getApplication();
        DownloadManager manager = new DownloadManager(context.getContentResolver(), context.getPackageName());
        long[] ids = new long[2];
        for (int i = 0; i < 2; i++) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse("http://127.0.0.1:8080/f" + i + ".pdf"));
            request.setCode("CODE3" + i);
            request.setUserName("user3");
            request.setDownloadStatus(192 + i);
            ids[i] = manager.enqueue(request);
        }
        manager.markRowDeleted(ids[0]);
        Cursor c = manager.query(new DownloadManager.Query().setFilterByUserName("user3").setFilterByStatus(2 | 4));
        assertEquals(1, c.getCount());
        c.close();
        c = manager.query(new DownloadManager.Query().setFilterById(ids[1]).setFilterByCode("CODE31"));
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(c.getColumnIndexOrThrow("read_progress")));
        c.close();
    }

    @Test
    public void theDownloadManagerScreenStarts() {
        NewDownLoadManagerActivity activity = Robolectric.buildActivity(NewDownLoadManagerActivity.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
