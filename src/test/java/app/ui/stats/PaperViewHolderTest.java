package app.ui.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.tabs.ArticleAdapter;
import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.rpi.RPI0100;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A journal paper of a report, opened and then collected from its row, is collected as a journal paper. */
@RunWith(RobolectricTestRunner.class)
public class PaperViewHolderTest {

    private HttpServer server;
    private String body;
    private String host;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("shell/command")) {
                body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            byte[] answer = "{\"content\":{\"errorCode\":\"1\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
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
    public void aJournalPaperOpenedThenCollectedKeepsTheJournalType() throws Exception {
        AccountPrefs.setLoginUserName("reader");
        AccountPrefs.setOpenId("open-1");
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RPI0100 paper = new RPI0100();
        paper.setFileName("QSKX202301001");
        paper.setTitle("石墨烯薄膜的导热性能测量");
        paper.setPublishDate("2023-01-15");
        paper.setDbType("期刊");
        List<RPI0100> papers = new ArrayList<>();
        papers.add(paper);
        ArticleAdapter adapter = new ArticleAdapter();
        adapter.setEnabled(true);
        adapter.setQuery("WWTJ");
        adapter.setFragmentManager(page.getSupportFragmentManager());
        adapter.setData(papers);
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        page.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        row.findViewById(R.id.variator).performClick();
        for (int i = 0; i < 200 && body == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(9, JSON.parseObject(body).getJSONObject("Parameter").getJSONArray("CollectionList").getJSONObject(0).getIntValue("subType"));
    }
}
