package app.holder6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.browse.UcmSelectionAdapter;
import com.drarorel.client.R;
import com.drarorel.client.bean.UCM.UCM0100;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A work withdrawn in the works list leaves the list, even when its row was scrolled away before the service answered. */
@RunWith(RobolectricTestRunner.class)
public class WorkItemHolderTest {

    @Test
    public void theWithdrawnWorkIsRemovedAfterItsRowWasRecycled() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try { answer.await(); } catch (InterruptedException e) { return; }
            byte[] body = "{\"code\":200}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("api.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            activity.setTheme(R.style.AppTheme);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            activity.setContentView(list, new ViewGroup.LayoutParams(480, 600));
            List<UCM0100> works = new ArrayList<>();
            for (int i = 1; i <= 30; i++) {
                UCM0100 work = new UCM0100();
                work.setId(String.valueOf(i));
                work.setType(1);
                work.setStatus(2);
                works.add(work);
            }
            UcmSelectionAdapter adapter = new UcmSelectionAdapter();
            adapter.setFragmentManager(activity.getSupportFragmentManager());
            adapter.setData(works);
            list.setAdapter(adapter);
            shadowOf(Looper.getMainLooper()).idle();
            UCM0100 first = works.get(0);
            WorkItemHolder holder = (WorkItemHolder) list.findViewHolderForAdapterPosition(0);
            ReflectionHelpers.callInstanceMethod(holder, "withdraw",
                    ReflectionHelpers.ClassParameter.from(UcmSelectionAdapter.class, adapter),
                    ReflectionHelpers.ClassParameter.from(UCM0100.class, first));

            list.scrollToPosition(29);
            shadowOf(Looper.getMainLooper()).idle();
            answer.countDown();
            for (int i = 0; i < 40 && works.size() == 30; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(29, works.size());
            assertFalse(works.contains(first));
        } finally {
            answer.countDown();
            server.stop(0);
            System.clearProperty("api.host");
        }
    }
}
