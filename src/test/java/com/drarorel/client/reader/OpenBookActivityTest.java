package com.drarorel.client.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.account2.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An EPUB opened from another app reaches the reader screen, which opens on the engine's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OpenBookActivityTest {

    private standin.Service service;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        service = standin.Service.startForApp();
        start.Start.online(app);
    }

    @After
    public void stop() {
        service.stop();
    }

    @Test
    public void anEpubFromAnotherAppOpensTheReader() throws Exception {
        File book = new File(app.getExternalFilesDir(null), "river-notes.epub");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write("application/epub+zip".getBytes("UTF-8"));
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), "application/epub+zip");
        Robolectric.buildActivity(OpenBookActivity.class, view).setup();
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ReaderActivity.class.getName(), next.getComponent().getClassName());

        Activity reader = Robolectric.buildActivity(ReaderActivity.class, next).setup().get();
        assertFalse(reader.isFinishing());
        assertEquals("sans-serif", AppPrefs.getCustomReaderFont());
        assertEquals(book.getPath(), next.getData().getPath());
    }
}
