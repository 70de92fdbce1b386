/*
 * Starts a local HTTP server on a free port, points the api.host system property at it, and checks
 * how LoginHelper.loginWithCnkiAccount turns each canned JSON answer into one of its four
 * callbacks. serve must run before login so the property already names the server when the request
 * goes out. stop shuts the server and puts the earlier property back. login stores the answer the
 * handler will send, the handler keeps the request body in sent, and login pumps the main looper
 * until a callback has written its summary string.
 */
package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.ACT.ACT0100;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in with a service account: the service's answer decides success, a code step or an error. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    private HttpServer server;
    /**
     * Body the handler returns for every request; login sets it before each call.
     */
    private String answer;
    /**
     * Raw body of the latest request, read on the server thread and parsed by the test afterwards.
     */
    private String sent;
    /**
     * Value api.host had before the test, null when unset, so stop can restore or clear it.
     */
    private String host;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress when
        // api.host is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The byte length is sent rather than the character count, because an answer may hold
            // multibyte UTF-8 text.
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
        // Clearing is needed here because System.setProperty rejects a null value.
        if (host == null) {
            System.clearProperty("api.host");
        } else {
            System.setProperty("api.host", host);
        }
    }

    private String login(String serverAnswer) throws Exception {
        answer = serverAnswer;
        // A one-element array lets the anonymous callback store a result that this method then
        // reads.
        String[] heard = {null};
        LoginHelper.loginWithCnkiAccount("reader", "secret1", new LoginHelper.LoginCallback<ACT0100>() {
            @Override
            public void onError(String msg) {
                heard[0] = "error " + msg;
            }

            @Override
            public void onCodeError(String mobile, double remainingTimes, int state) {
                heard[0] = "code " + mobile + " " + remainingTimes + " " + state;
            }

            @Override
            public void onOverseasConfirm(String account, String password, int times, String verifyKey, int code) {
                heard[0] = "overseas " + times + " " + verifyKey;
            }

            @Override
            public void onSuccess(ACT0100 user) {
                heard[0] = "ok " + user.getUserName() + " " + user.getOpenId();
            }
        });
        // Polls at most 200 times at 25 ms, about five seconds, so callbacks posted to the main
        // looper can run; returns null if none fired.
        for (int i = 0; i < 200 && heard[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard[0];
    }

    @Test
    public void theServicesAnswerDecidesTheSignIn() throws Exception {
        // Errorcode 1 with a non-empty openid is a success, and the user name reported is the
        // typed account, not the answer's username field "138".
        assertEquals("ok reader open-9", login("{\"errorcode\":1,\"uid\":\"U\",\"userid\":9,\"openid\":\"open-9\",\"username\":\"138\"}"));
        JSONObject request = JSON.parseObject(sent);
        assertEquals("1", request.getString("usertype"));
        // the account goes out only through the service key, never as typed
        assertFalse("reader".equals(request.getString("username")));
        assertFalse("secret1".equals(request.getString("password")));

        // Errorcode 1 with an empty openid is reported as an error.
        assertEquals("error 登录失败，请重试", login("{\"errorcode\":1,\"openid\":\"\"}"));
        // Codes 5553 and 5557 lead to the code step, with money passed as the remaining times and
        // 0.0 when money is absent.
        assertEquals("code reader 2.0 5553", login("{\"errorcode\":5553,\"money\":2}"));
        assertEquals("code reader 0.0 5557", login("{\"errorcode\":5557}"));
        // Code 6100 passes the overseas login times and confirm key on.
        assertEquals("overseas 3 K", login("{\"errorcode\":6100,\"OverSeaLoginTimes\":3,\"OverSeaConfirmKey\":\"K\"}"));
        assertEquals("error 密码错误", login("{\"errorcode\":0,\"errormessage\":\"密码错误\"}"));
        // An answer that is not JSON ends in the parse error message.
        assertEquals("error 数据解析异常", login("<html>"));
    }
}
