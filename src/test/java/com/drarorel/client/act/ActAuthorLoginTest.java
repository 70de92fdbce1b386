package com.drarorel.client.act;

import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.drarorel.client.utils.Constant;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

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
}
