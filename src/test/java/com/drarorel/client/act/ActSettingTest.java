package com.drarorel.client.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import app.update.DownloadDirUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's update download. */
@RunWith(RobolectricTestRunner.class)
public class ActSettingTest {

    private static Intent download(int status) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, 3);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("apk".getBytes());
            }
        });
        server.start();
        try {
            ActSetting page = Robolectric.buildActivity(ActSetting.class).create().get();
            Field sources = ActSetting.class.getDeclaredField("sources");
            sources.setAccessible(true);
            sources.set(page, "http://127.0.0.1:" + server.getAddress().getPort() + "/cnkiapp.aspx?v=2.0");
            // the provider keeps the folders of the first test that used it; each test has its own
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            page.Beginning();
            Intent install = null;
            for (int i = 0; i < 200 && install == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(page).getNextStartedActivity();
            }
            return install;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theUpdateIsKeptInTheAppsOwnFolderAndOpenedThroughItsProvider() throws Exception {
        Intent install = download(200);
        assertTrue(new File(DownloadDirUtils.getDownloadDir(org.robolectric.RuntimeEnvironment.getApplication()),
                "CNKIClient_Version2.0.apk").exists());
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void anErrorPageIsNotOfferedForInstall() throws Exception {
        assertNull(download(404));
    }
}
