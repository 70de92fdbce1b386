package app.book.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.binding.MonitorPanelBinding29;
import app.binding.MonitorListBinding;
import app.binding.MonitorSwitcherBinding3;
import app.ui.book.BookDetailFragment;
import app.ui.dict.DictionaryEntryListFragment;
import com.drarorel.client.bean.DCE.DCE0001;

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

/** A book's catalog: an answer that reports no success ends the loading with the error view. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest {

    private HttpServer server;
    private String host;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"success\":false,\"rows\":[]}".getBytes(StandardCharsets.UTF_8);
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

    @Test
    public void anAnswerWithoutSuccessShowsTheErrorView() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CatalogFragment fragment = CatalogFragment.newInstance("B1", "Plain Book", "3");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MonitorPanelBinding29 binding = DataBindingUtil.getBinding(fragment.getView());
        for (int i = 0; i < 120 && binding.stateSwitcher.getDisplayedChild() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the error view, not the loading view", 2, binding.stateSwitcher.getDisplayedChild());
    }

    @Test
    public void entriesWithoutSuccessShowTheErrorView() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookDetailFragment fragment = BookDetailFragment.newInstance("B1", "Plain Book");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MonitorSwitcherBinding3 binding = DataBindingUtil.getBinding(fragment.getView());
        for (int i = 0; i < 120 && binding.switcher.getDisplayedChild() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the error view, not the loading view", 2, binding.switcher.getDisplayedChild());
    }

    @Test
    public void aCatalogLevelsEntriesWithoutSuccessShowTheErrorView() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DictionaryEntryListFragment fragment = DictionaryEntryListFragment.newInstance(new DCE0001("B1", "Plain Book"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MonitorListBinding binding = DataBindingUtil.getBinding(fragment.getView());
        for (int i = 0; i < 120 && binding.animator.getDisplayedChild() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the error view, not the loading view", 2, binding.animator.getDisplayedChild());
    }
}
