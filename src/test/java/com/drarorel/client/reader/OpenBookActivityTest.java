package com.drarorel.client.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.account2.AppPrefs;

import com.drarorel.client.R;
import com.drarorel.client.core.check.main.InputCheckInfoActivity;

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

/** An EPUB opened from another app reaches the reader screen, which opens on the engine's stand-in; a PDF reaches the choice of what to do with it. */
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

    @Test
    public void anEpubWhoseNameHasNoExtensionOpensTheReader() throws Exception {
        File book = new File(app.getExternalFilesDir(null), "river-notes");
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
        assertEquals(book.getPath(), next.getData().getPath());
    }

    @Test
    public void aPdfFromAnotherAppOffersItsCheck() throws Exception {
        File paper = new File(app.getExternalFilesDir(null), "river-notes.pdf");
        try (FileOutputStream out = new FileOutputStream(paper)) {
            out.write("%PDF-1.4".getBytes("UTF-8"));
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(paper), "application/pdf");
        Robolectric.buildActivity(OpenBookActivity.class, view).setup();
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(SelectOpenActionActivity.class.getName(), next.getComponent().getClassName());

        Activity select = Robolectric.buildActivity(SelectOpenActionActivity.class, next).setup().get();
        TextView check = select.findViewById(R.id.base_info_repeat);
        assertEquals("查重检测", check.getText().toString());
        assertTrue(select.findViewById(R.id.base_info_group).isShown());
        check.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InputCheckInfoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("TYPE", -1));
        assertEquals(paper.getAbsolutePath(), started.getStringExtra("FILE_PATH"));
    }
}
