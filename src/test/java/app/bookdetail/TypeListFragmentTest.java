package app.bookdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.binding.FrameItemBinding;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A ranking list of books: its view, made again after the pages were loaded, starts again at the first page. */
@RunWith(RobolectricTestRunner.class)
public class TypeListFragmentTest {

    private HttpServer server;
    private String host;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // the first page holds two books, any later one none
            String rows = form.contains("page=1&") || form.endsWith("page=1")
                    ? "[{\"sku\":\"S1\",\"title\":\"River Stones\"},{\"sku\":\"S2\",\"title\":\"Garden Numbers\"}]" : "[]";
            byte[] body = ("{\"rows\":" + rows + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        if (host == null) {
            System.clearProperty("api.host");
        } else {
            System.setProperty("api.host", host);
        }
    }

    private static int shownChild(TypeListFragment fragment) throws Exception {
        FrameItemBinding binding = DataBindingUtil.getBinding(fragment.getView());
        for (int i = 0; i < 120 && binding.flipper.getDisplayedChild() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return binding.flipper.getDisplayedChild();
    }

    @Test
    public void aViewMadeAgainShowsTheFirstPageAgain() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TypeListFragment fragment = TypeListFragment.newInstance("HSJX");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(1, shownChild(fragment));
        // as a pager does with a page it keeps: the view goes and comes back, the fragment stays
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals("the books, not the empty view", 1, shownChild(fragment));
        FrameItemBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertTrue(binding.secondaryText.getText().toString(), binding.secondaryText.getText().toString().contains("2"));
    }

    @Test
    public void aFullPageLetsTheNextPageLoad() throws Exception {
        // the first page is full (30 books), the second holds one more
        server.createContext("/api/recommended/book", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < (form.contains("page=1&") ? 30 : 1); i++) {
                rows.append(i == 0 ? "" : ",").append("{\"sku\":\"S").append(i).append("\",\"title\":\"Book ").append(i).append("\"}");
            }
            byte[] body = ("{\"rows\":[" + rows + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TypeListFragment fragment = TypeListFragment.newInstance("HSJX");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(1, shownChild(fragment));
        FrameItemBinding binding = DataBindingUtil.getBinding(fragment.getView());
        binding.monitorView.scrollBy(0, 100000);
        for (int i = 0; i < 120 && binding.monitorView.getCompatAdapter().getDataCount() < 31; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(31, binding.monitorView.getCompatAdapter().getDataCount());
    }
}
