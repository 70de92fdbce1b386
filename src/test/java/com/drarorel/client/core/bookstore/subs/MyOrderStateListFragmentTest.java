package com.drarorel.client.core.bookstore.subs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.activity.ActivityNavigator;
import app.binding.SwipeMonitorBinding2;
import app.search.ScreenRun;
import app.ugc.DiscoverTest;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.bookstore.main.MyOrderActivity;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Service;

/** The order list asks the mall for the tab's orders: rows show, an unpaid order's row sends a picked image as its transfer receipt (the order then waits under 待处理), an error shows the error page, none the recommendations. */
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
    public void anUnpaidOrdersRowSendsTheTransferReceiptOfAPickedImage() throws Exception {
        Service standin = Service.startForApp();
        try {
            standin.data().store("orders").add(new JSONObject(Map.of("orderSn", "SO-69-1", "orderStatus", 1, "payState", 0,
                    "orderDetailList", List.of(Map.of("title", "River Stones")))));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseActivity.IMAGES);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityNavigator.startMyOrder(from, 1);
            screen = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            assertTrue(DiscoverTest.waitFor(screen, "订单编号：SO-69-1"));
            View row = ScreenRun.find(screen.getWindow().getDecorView(), "订单编号：SO-69-1");
            while (!row.isClickable()) {
                row = (View) row.getParent();
            }
            row.performClick();
            ScreenRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
            File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(screen).receiveResult(ImagePickerIntents.buildPickIntent(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            for (int i = 0; i < 100 && !"-1".equals(String.valueOf(standin.data().store("orders").get(0).get("orderStatus"))); i++) {
                DiscoverTest.idle(50);
            }
            DiscoverTest.idle(500);
            assertEquals("提交成功", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
            assertEquals(0, standin.data().store("orders").get(0).get("payState"));
            ActivityNavigator.startMyOrder(from, -1);
            Activity pending = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            assertTrue(DiscoverTest.waitFor(pending, "订单编号：SO-69-1"));
            DiscoverTest.idle(1000); // the other tabs' recommendations land here, not in the next test
        } finally {
            standin.stop();
        }
    }

    @Test
    public void aSearchAsksForTheOrdersOfTheShownTab() throws Exception {
        String answer = "{\"code\":200,\"data\":{\"total\":1,\"data\":[{\"orderDetailList\":[{}]}]}}";
        assertEquals(1, shownPage(1, answer));
        asked = null;
        ((TextView) screen.findViewById(R.id.order_search_input)).setText("River");
        screen.findViewById(R.id.first_image).performClick();
        for (int i = 0; i < 200 && asked == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(asked, asked.contains("orderStatus=1") && asked.contains("searchKeyword=River"));
        DiscoverTest.idle(500);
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
