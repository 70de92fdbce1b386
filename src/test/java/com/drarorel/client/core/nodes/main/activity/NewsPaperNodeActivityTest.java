package com.drarorel.client.core.nodes.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorel.client.bean.NDI.NDI0100;

import app.activity.ActivityNavigator;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Service;

/** A newspaper article's page shows its title, newspaper and day, authors and key words from the service. */
@RunWith(RobolectricTestRunner.class)
public class NewsPaperNodeActivityTest {

    private static Service service;

    @BeforeClass
    public static void startService() throws Exception {
        service = Service.startForApp();
        System.setProperty("start.api.host", service.address());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
        System.clearProperty("start.api.host");
    }

    @Test
    public void anArticleShowsItsDetail() throws Exception {
        start.Start.online(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startNewNode(from, new NDI0100("QSRB20240520001", "城郊湿地迎来春季候鸟", "CCND"));
        Activity node = Robolectric.buildActivity(NewsPaperNodeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> shown = texts(node.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("城郊湿地迎来春季候鸟"));
        assertTrue(shown.contains("《青山日报》2024年05月20日"));
        assertTrue(shown.contains("林晓"));
    }

    @Test
    public void aYearbookEntryListsTheEntriesOfItsVolume() throws Exception {
        // the entry and its volume's entries; every other request finds nothing
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String json = path.endsWith("/api/article/get")
                    ? "{\"errorcode\":1,\"rows\":{\"Code\":\"ANN01\",\"FileName\":\"ANN01\",\"Title\":\"湿地年鉴\"}}"
                    : path.endsWith("/api/cyfd/level/items") ? "{\"rows\":[{\"ItemTitle\":\"候鸟保护条目\",\"FileName\":\"ANN02\"}]}" : "{}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityNavigator.startAnnNode(from, new NDI0100("ANN01", "湿地年鉴", "CYFD"));
            Activity node = Robolectric.buildActivity(AnnNodeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            List<String> shown = texts(node.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("候鸟保护条目"));
        } finally {
            server.stop(0);
            if (host == null) System.clearProperty("api.host"); else System.setProperty("api.host", host);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
