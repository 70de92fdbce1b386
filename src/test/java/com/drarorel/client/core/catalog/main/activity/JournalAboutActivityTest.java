package com.drarorel.client.core.catalog.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.binding.ContentBinding2;

import com.drarorel.client.bean.JCU.JCU0100;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The journal's about page shows the details the service gives. */
@RunWith(RobolectricTestRunner.class)
public class JournalAboutActivityTest {

    @Test
    public void aSourceListWithAPercentSignShowsTheDetails() throws Exception {
        // a journal listed in a database that takes the top 5% of journals
        byte[] body = "{\"errorcode\":1,\"rows\":{\"name\":\"Lake Review\",\"qkslly\":\"Top 5% of journals;\"}}"
                .getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            JCU0100 journal = new JCU0100();
            journal.setCode("LAKE");
            journal.setName("Lake Review");
            journal.setYear("2024");
            journal.setMonth("05");
            JournalAboutActivity about = Robolectric.buildActivity(JournalAboutActivity.class,
                    new Intent().putExtra("JCU0100", journal)).setup().get();
            Field field = JournalAboutActivity.class.getDeclaredField("binding");
            field.setAccessible(true);
            ContentBinding2 binding = (ContentBinding2) field.get(about);
            for (int i = 0; i < 120 && binding.switcher.getDisplayedChild() == 0; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, binding.switcher.getDisplayedChild());
            assertEquals("· Top 5% of journals;", binding.headerBinding.sourceText.getText().toString());
        } finally {
            server.stop(0);
            if (host == null) {
                System.clearProperty("api.host");
            } else {
                System.setProperty("api.host", host);
            }
        }
    }
}
