package com.drarorel.client.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarorel.client.R;
import com.drarorel.client.utils.ShakeListener;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

/** The shake screen: a shake asks for today's free count, then for free articles. */
@RunWith(RobolectricTestRunner.class)
public class ActShakeTest {

    @Test
    public void aShakeAfterAFailedRequestAsksAgain() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.shakebook), new MediaInfo());
            ActShake page = Robolectric.buildActivity(ActShake.class).setup().get();
            shake(page, 1);
            shake(page, 2);
            String count = "/usercenter/api/getcandownloadfilecounthandler.ashx";
            assertEquals(Arrays.asList(count, count), asked);
        } finally {
            server.stop(0);
            System.setProperty("api.host", host == null ? "" : host);
        }
    }

    /** Shakes once and waits for the failure toast of the request it makes. */
    private static void shake(ActShake page, int toasts) throws Exception {
        Field listener = ActShake.class.getDeclaredField("shakeListener");
        listener.setAccessible(true);
        Field onShake = ShakeListener.class.getDeclaredField("onShakeListener");
        onShake.setAccessible(true);
        ((ShakeListener.OnShakeListener) onShake.get(listener.get(page))).onShake();
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() < toasts; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
