package app.recharge2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;

import com.drarorel.client.core.voucher.main.activity.WxPayVoucherActivity;
import com.sun.net.httpserver.HttpServer;

import contract.PaymentCallback;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * After paying, the recharge asks the service whether the money arrived; only E0056 counts as paid.
 * The amount typed for a recharge keeps two decimals.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentStatusCheckerTest {

    private HttpServer server;
    private String answer;
    private String query;
    private String host;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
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

    private String check(String serverAnswer) throws Exception {
        answer = serverAnswer;
        String[] heard = {null};
        new PaymentStatusChecker(new PaymentCallback() {
            @Override
            public void onPaymentConfirmed(String id, String payType) {
                heard[0] = "paid " + id + " " + payType;
            }

            @Override
            public void onPaymentUnconfirmed(String id, String payType) {
                heard[0] = "unpaid " + id;
            }

            @Override
            public void onCheckFailed(String message) {
                heard[0] = "failed " + message;
            }
        }).check("O-1", "alipay");
        for (int i = 0; i < 200 && heard[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard[0];
    }

    @Test
    public void theServiceDecidesWhetherTheOrderIsPaid() throws Exception {
        assertEquals("paid O-1 alipay", check("{\"ErrorCode\":\"E0056\",\"ErrorMessage\":\"成功\"}"));
        assertEquals("id=O-1&payType=alipay", query);
        assertEquals("unpaid O-1", check("{\"ErrorCode\":\"E0057\",\"ErrorMessage\":\"未支付\"}"));
        assertEquals("failed 订单不存在", check("{\"ErrorCode\":\"E0059\",\"ErrorMessage\":\"订单不存在\"}"));
        assertEquals("failed 其他", check("{\"ErrorCode\":\"X\",\"ErrorMessage\":\"其他\"}"));
        assertEquals("failed null", check("not json"));
    }

    @Test
    public void typedAmountStartingWithPointKeepsTwoDecimals() {
        answer = "{}";
        WxPayVoucherActivity screen = Robolectric.buildActivity(WxPayVoucherActivity.class).setup().get();
        Editable typed = new SpannableStringBuilder(".123");
        screen.beforeTextChanged("", 0, 0, 4);
        screen.afterTextChanged(typed);
        assertEquals("0.12", typed.toString());
    }
}
