/*
 * Stand-in for the academic service that the app is a client of (it does not exist here). A small
 * HTTP server on the JDK's com.sun.net.httpserver, on a port of 127.0.0.1, that answers the paths
 * the app calls (the route table in Routes) from the made-up records in stubs/service/data. It is
 * compiled for the tests and the start only, never into the app.
 *
 *   java -cp target/test-classes:FASTJSON2_JAR standin.Service 8080   runs it alone on a port
 *   Service.startForApp()                                            starts it on a free port and
 *                                                                    points api.host at it
 */
package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class Service {

    public static final String HOST_PROPERTY = "api.host";

    private final HttpServer server;
    private final Routes routes;
    private final String previousHost;

    private Service(int port, String previousHost) throws IOException {
        this.routes = new Routes(new Data(Data.folder()));
        this.previousHost = previousHost;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts the stand-in on the given port (0: a free one). */
    public static Service start(int port) throws IOException {
        return new Service(port, null);
    }

    /** Starts the stand-in on a free port and points the app's host setting at it until {@link #stop}. */
    public static Service startForApp() throws IOException {
        Service service = new Service(0, System.getProperty(HOST_PROPERTY));
        System.setProperty(HOST_PROPERTY, service.address());
        return service;
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The records and what the run has kept, for a test's own calls. */
    public Data data() {
        return routes.data;
    }

    public void stop() {
        server.stop(0);
        if (address().equals(System.getProperty(HOST_PROPERTY))) {
            if (previousHost == null) {
                System.clearProperty(HOST_PROPERTY);
            } else {
                System.setProperty(HOST_PROPERTY, previousHost);
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            Answer answer = routes.answer(request);
            if (answer == null) {
                System.out.println("stand-in: no answer for " + request.method + " " + request.path);
                answer = Answer.status(404, "no answer");
            }
            byte[] body = answer.bytes(address());
            exchange.getResponseHeaders().set("Content-Type", answer.type);
            exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            System.out.println("stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " failed: " + e);
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** What a route answers: JSON (a map or list), plain text, or bytes, with a status. */
    public static final class Answer {
        final int status;
        final String type;
        final Object body;

        private Answer(int status, String type, Object body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Answer json(Object body) {
            return new Answer(200, "application/json; charset=utf-8", body);
        }

        public static Answer text(String text) {
            return new Answer(200, "text/plain; charset=utf-8", text);
        }

        public static Answer bytes(String type, byte[] bytes) {
            return new Answer(200, type, bytes);
        }

        public static Answer status(int status, String text) {
            return new Answer(status, "text/plain; charset=utf-8", text);
        }

        /**
         * The body; "{host}" in a record's text becomes the stand-in's own address (images, files),
         * "{hostname}" its host and port (the site's host settings, to which the app adds the scheme).
         */
        byte[] bytes(String host) {
            if (body instanceof byte[]) {
                return (byte[]) body;
            }
            String text = body instanceof String ? (String) body
                    : JSON.toJSONString(body, JSONWriter.Feature.WriteMapNullValue);
            return text.replace("{host}", host).replace("{hostname}", host.substring(host.indexOf("://") + 3))
                    .getBytes(StandardCharsets.UTF_8);
        }
    }

    public static void main(String[] args) throws IOException {
        Service service = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in: " + service.address() + " (data: " + Data.folder() + ")");
    }

    static byte[] readAll(java.io.InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
