/*
 * Starts a local HTTP server on a free port, points the api.host system property at it, and taps
 * the download-state view of a single purchased-paper row. The server appends each request's path
 * and body to a shared buffer and answers 404. The test runs the main looper until something
 * arrives. It then checks that the request went to the pay commit path, carried the paper's file
 * name as its code, and held exactly one "check" key.
 */
package com.drarorel.client.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.drarorel.client.R;
import com.drarorel.client.model.PurchaseLiteraBean;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A purchased paper not yet downloaded: its tap reaches the order step, which posts the paper's check order. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseLiteatureAdapteTest {

    @Test
    public void tappingAPaperPostsItsCheckOrder() throws Exception {
        StringBuilder sent = new StringBuilder();
        // Port 0 lets the system choose a free port, which is read back through getAddress when
        // building the host URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's own thread, so both the appends here and the reads
            // in the test lock the same builder.
            synchronized (sent) {
                sent.append(exchange.getRequestURI().getPath()).append(' ')
                        .append(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
            // Length -1 sends the 404 with no body; only the request matters to the test.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        String host = System.getProperty("api.host");
        // The property is changed before the adapter is built, so the request made on tap goes to
        // the local server.
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            PurchaseLiteraBean paper = new PurchaseLiteraBean();
            paper.setFileName("ART0001");
            paper.setTitle("A paper");
            ArrayList<PurchaseLiteraBean> papers = new ArrayList<>();
            papers.add(paper);
            PurchaseLiteatureAdapte adapter = new PurchaseLiteatureAdapte(activity);
            adapter.setData(papers);
            View row = adapter.getView(0, null, new FrameLayout(activity));
            row.findViewById(R.id.item_purchase_list_va_downstate).performClick();
            // Polls up to 50 rounds, each running queued main-looper tasks and then sleeping 40 ms
            // of real time, and stops as soon as the buffer is non-empty.
            for (int i = 0; i < 50 && sent.length() == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(40);
            }
            synchronized (sent) {
                assertTrue(sent.toString(), sent.toString().startsWith("/resource/api/pay/commit "));
                assertTrue(sent.toString(), sent.toString().contains("\"code\":\"ART0001\""));
                // split with limit -1 keeps trailing empty pieces, so pieces minus one is the
                // number of quoted "check" keys; one key gives two pieces and a count of 1.
                assertEquals(1, sent.toString().split("\"check\"", -1).length - 1);
            }
        } finally {
            server.stop(0);
            System.setProperty("api.host", host);
        }
    }
}
