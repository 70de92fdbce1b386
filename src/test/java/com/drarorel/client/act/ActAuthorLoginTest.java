package com.drarorel.client.act;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.drarorel.client.R;

import com.drarorel.client.utils.Constant;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old third-party login's end: the account of the uid that the callback gives. */
@RunWith(RobolectricTestRunner.class)
public class ActAuthorLoginTest {

    @Test
    public void aLoginTheServiceRefusesKeepsNoUid() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"ErrorCode\":\"E0002\"}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = Constant.GetUserAccountURL;
        Constant.GetUserAccountURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/GetUserAccountHandler.ashx";
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActAuthorLogin.class)
                    .putExtra("OAuthorLoginURL", "about:blank");
            ActAuthorLogin page = Robolectric.buildActivity(ActAuthorLogin.class, intent).create().get();
            page.doLocalLoginAction("42");
            assertNull(page.getSharedPreferences("config", Context.MODE_PRIVATE).getString("LoginUID", null));
        } finally {
            server.stop(0);
            Constant.GetUserAccountURL = url;
        }
    }

    @Test
    public void theCallbackPageLeavesTheAccountQueryOffTheMainThread() throws Exception {
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            answered.set(true);
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        String url = Constant.GetUserAccountURL;
        Constant.GetUserAccountURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/GetUserAccountHandler.ashx";
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActAuthorLogin.class)
                    .putExtra("OAuthorLoginURL", "about:blank");
            ActAuthorLogin page = Robolectric.buildActivity(ActAuthorLogin.class, intent).create().get();
            WebView web = page.findViewById(R.id.webview);
            shadowOf(web).getWebViewClient().onPageStarted(web, "http://wap.portal.example/wapthirdlogincall.aspx?uid=42", null);
            assertTrue(asked.await(5, TimeUnit.SECONDS));
            assertFalse(answered.get());
        } finally {
            release.countDown();
            server.stop(1);
            Constant.GetUserAccountURL = url;
        }
    }
}
