package com.drarorel.client.core.bookstore.subs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.activity.ActivityNavigator;
import app.binding.SwipeMonitorBinding2;
import app.ugc.DiscoverTest;

import com.drarorel.client.core.bookstore.main.BookstoreOrderDetailsActivity;
import com.drarorel.client.core.bookstore.main.MyOrderActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order list asks the mall for the tab's orders: rows show and a row opens its order's details, its details show that order, an error shows the error page, none the recommendations. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderStateListFragmentTest {

    private HttpServer server;
    private volatile String orders;
    private volatile String asked;
    private String host;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            byte[] body = (path.contains("order/list") ? orders : "{\"code\":500}").getBytes(StandardCharsets.UTF_8);
            if (path.contains("order/list")) {
                asked = path;
            }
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

    private MyOrderActivity screen;
    private SwipeMonitorBinding2 list;

    /** Opens the order list on the status's tab and returns the page its list shows once the answer came. */
    private int shownPage(int status, String answer) throws Exception {
        orders = answer;
        asked = null;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.startMyOrder(from, status);
        screen = Robolectric.buildActivity(MyOrderActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderStateListFragment && f.isResumed()) {
                list = DataBindingUtil.getBinding(f.getView());
            }
        }
        for (int i = 0; i < 200; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            if (asked != null && list.stateAnimator.getDisplayedChild() != 0) {
                break;
            }
        }
        assertTrue(asked, asked.contains("orderStatus=" + status));
        return list.stateAnimator.getDisplayedChild();
    }

    @Test
    public void theOrdersOfTheTabAreListed() throws Exception {
        assertEquals(1, shownPage(1, "{\"code\":200,\"data\":{\"total\":1,\"data\":[{\"orderDetailList\":[{}]}]}}"));
    }

    @Test
    public void anUnpaidOrdersRowOpensItsDetails() throws Exception {
        assertEquals(1, shownPage(1, "{\"code\":200,\"data\":{\"total\":2,\"data\":["
                + "{\"orderSn\":\"SN-64-10\",\"orderStatus\":1,\"orderDetailList\":[{\"bookId\":\"65\",\"title\":\"Other Book\"}]},"
                + "{\"orderSn\":\"SN-64-1\",\"orderStatus\":1,\"totalPrice\":12.5,\"orderDetailList\":[{\"bookId\":\"64\",\"title\":\"Order Book\",\"price\":12.5,\"quantity\":1}]}]}}"));
        list.monitorView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.monitorView.layout(0, 0, 720, 1280);
        list.monitorView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookstoreOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN-64-1", next.getStringExtra("ORDER_ID"));
        // the details ask for the order by its number and show that order (not the one whose number holds it)
        Activity details = Robolectric.buildActivity(BookstoreOrderDetailsActivity.class, next).setup().get();
        assertTrue(DiscoverTest.waitFor(details, "Order Book"));
        String shown = DiscoverTest.texts(details.getWindow().getDecorView());
        assertTrue(asked, asked.contains("searchKeyword=SN-64-1"));
        assertTrue(shown, shown.contains("待付款|订单编号：SN-64-1|") && shown.contains("订单金额：¥12.50") && !shown.contains("Other Book"));
    }

    @Test
    public void aFailedAnswerShowsTheErrorPage() throws Exception {
        assertEquals(2, shownPage(2, "{\"code\":500}"));
    }

    @Test
    public void noOrdersShowTheRecommendations() throws Exception {
        assertEquals(3, shownPage(0, "{\"code\":200,\"data\":{\"total\":0,\"data\":[]}}"));
    }
}
