/*
 * Serves both checks from one local HTTP server. Requests whose path ends in card/check/right
 * always get a code 403 answer, and every other request gets orderAnswer. score sets that answer,
 * calls AiHelper.AnswerRenderer.requestAipData for an article with doc id D-1, and waits on the
 * main looper for the three values the listener reports. api.host points at the server during a
 * test and is restored in stop.
 */
package app.prompt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.drarorel.client.bean.aip.AIP0800;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The AI article screen's score: requestAipData asks the AI rights check and the article's order
 * check, and reports both answers once they are in.
 */
@RunWith(RobolectricTestRunner.class)
public class AiScoreRequestTest {

    private HttpServer server;
    private String host;
    /**
     * Answer for the order check; score changes it before each request.
     */
    private String orderAnswer;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Matching on the end of the path keeps the rights check at 403 in every case.
            String answer = path.endsWith("card/check/right") ? "{\"code\":\"403\"}" : orderAnswer;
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

    private String score(String answer) throws Exception {
        orderAnswer = answer;
        AIP0800 article = new AIP0800();
        article.setDocId("D-1");
        String[] heard = {null};
        AiHelper.AnswerRenderer.requestAipData(article,
                (queryType, questionType, price) -> heard[0] = queryType + " " + questionType + " " + price);
        for (int i = 0; i < 200 && heard[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return heard[0];
    }

    @Test
    public void bothChecksAnswerTheScore() throws Exception {
        // With rights refused, ErrorCode 103 with price 2.5 gives questionType 2 and that price.
        assertEquals("0 2 2.5", score("{\"ErrorCode\":103,\"Price\":2.5}"));
        // An unreadable order answer gives questionType 1 and price 0.0.
        assertEquals("0 1 0.0", score("not json"));
    }
}
