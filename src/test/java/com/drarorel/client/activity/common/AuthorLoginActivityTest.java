package com.drarorel.client.activity.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.drarorel.client.utils.account.AccountUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The third-party login's end: the account of the uid that the callback gives. */
@RunWith(RobolectricTestRunner.class)
public class AuthorLoginActivityTest {

    @Test
    public void aLoginTheServiceRefusesKeepsNoUid() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"ErrorCode\":\"E0002\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorLoginActivity.class)
                    .putExtra("OAuthorLoginURL", "about:blank");
            AuthorLoginActivity page = Robolectric.buildActivity(AuthorLoginActivity.class, intent).create().get();
            page.doLocalLoginAction("42");
            for (int i = 0; i < 80; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("", AccountUtil.getLoginUID(page));
        } finally {
            server.stop(0);
            System.setProperty("api.host", host);
        }
    }
}
