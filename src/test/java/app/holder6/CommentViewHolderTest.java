package app.holder6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.adapter6.BaseSelectAdapter;
import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0100;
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
import org.robolectric.shadows.ShadowDialog;

/** The content's author picks 置顶 on a comment that is not on top: the comment is put on top. */
@RunWith(RobolectricTestRunner.class)
public class CommentViewHolderTest {

    private HttpServer server;
    private String path;
    private String host;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().contains("/comment/")) {
                path = exchange.getRequestURI().getPath();
            }
            byte[] body = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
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
    public void pinningACommentSendsTheTopRequest() throws Exception {
        AccountPrefs.setLoginUserName("reader");
        AccountPrefs.setOpenId("open-1");
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CMI0100 comment = new CMI0100();
        comment.setId("7");
        comment.setCreatedAt("2024-05-01 10:00:00");
        List<CMI0100> comments = new ArrayList<>();
        comments.add(comment);
        BaseSelectAdapter adapter = new BaseSelectAdapter();
        adapter.setData(comments);
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        page.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.paper_comment_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.operation_list);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        for (int i = 0; i < 200 && path == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("/api/comment/top", path);
    }
}
