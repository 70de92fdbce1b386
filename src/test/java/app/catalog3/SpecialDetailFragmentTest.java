package app.catalog3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.binding.ListFragmentBinding;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A special's page lists its sections and their articles. */
@RunWith(RobolectricTestRunner.class)
public class SpecialDetailFragmentTest {

    @Test
    public void aSpecialWhoseArticleHasNoDownloadFlagListsIt() throws Exception {
        // one section with one article, given without its EPUB download flag
        byte[] body = ("{\"rows\":{\"Summary\":\"Lakes of the north\",\"SectionList\":[{\"Id\":\"1\",\"Title\":\"Lakes\"}],"
                + "\"ArticleList\":[{\"SectionId\":\"1\",\"Title\":\"On lakes\",\"Filename\":\"LAKE202401\"}]}}")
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
            SpecialDetailFragment special = SpecialDetailFragment.newInstance("S1");
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, special).commitNow();
            Field field = SpecialDetailFragment.class.getDeclaredField("binding");
            field.setAccessible(true);
            ListFragmentBinding binding = (ListFragmentBinding) field.get(special);
            for (int i = 0; i < 120 && binding.stateSwitcher.getDisplayedChild() == 0; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, binding.stateSwitcher.getDisplayedChild());
            // the header, the section and its article
            assertEquals(3, binding.itemList.getAdapter().getCount());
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
