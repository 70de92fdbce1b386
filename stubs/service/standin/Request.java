/*
 * Stand-in for the academic service: one request as the routes read it. A field is looked up by
 * name, without regard to case, in the query, then a form or multipart body (a file part gives its
 * file name), then a JSON body (a dotted name such as "Condition.KeyWords" walks into it).
 */
package standin;

import com.alibaba.fastjson2.JSON;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Request {

    public final String method;
    public final String path;
    public final String body;
    /** The part of the path that a route ending in "*" leaves over. */
    public String rest = "";
    /** The address that the request came from (the phone's, as the service sees it). */
    public String from = "";
    private final Map<String, String> fields = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Object json;

    Request(HttpExchange exchange) throws IOException {
        this(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(), exchange.getRequestURI().getRawQuery(),
                new String(Service.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        from = exchange.getRemoteAddress().getAddress().getHostAddress();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            parseParts(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    /** The fields of a multipart body: a text part's value, a file part's file name. */
    private void parseParts(String boundary) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")
                    .matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find()) {
                String value = name.group(3) != null ? name.group(3) : part.substring(end + 4).replaceAll("\r\n$", "");
                fields.putIfAbsent(name.group(1), value);
            }
        }
    }

    public Request(String method, String path, String query, String body) {
        this.method = method.toUpperCase();
        this.path = URLDecoder.decode(path, StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        this.body = body == null ? "" : body;
        parseForm(query);
        Object parsed = null;
        String trimmed = this.body.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                parsed = JSON.parse(trimmed);
            } catch (RuntimeException e) {
                parsed = null;
            }
        } else if (trimmed.contains("=") && !trimmed.startsWith("--")) {
            parseForm(trimmed);
        }
        json = parsed;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.putIfAbsent(name, value);
        }
    }

    /** The field's value as text, or null when the request does not give it. */
    public String param(String name) {
        String value = fields.get(name);
        if (value != null) {
            return value;
        }
        Object found = json;
        String[] parts = name.split("\\.");
        String head = fields.get(parts[0]);
        if (parts.length > 1 && head != null) {
            // a form field that holds JSON (such as SearchInfo={...}) is walked into like a body
            found = Map.of(parts[0], head);
        }
        for (String part : parts) {
            found = field(found, part);
        }
        if (found == null || found instanceof Map || found instanceof List) {
            return found == null ? null : JSON.toJSONString(found);
        }
        return String.valueOf(found);
    }

    /** The first of the names that the request gives, or null. */
    public String first(String... names) {
        for (String name : names) {
            String value = param(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    public int number(String name, int otherwise) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? otherwise : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The fields of the query and of a form or multipart body, by name as sent (looked up without regard to case). */
    public Map<String, String> fields() {
        return fields;
    }

    /** The JSON body (a map or a list), or null. */
    public Object json() {
        return json;
    }

    static Object field(Object from, String name) {
        if (from instanceof List && !((List<?>) from).isEmpty()) {
            from = ((List<?>) from).get(0);
        }
        if (!(from instanceof Map)) {
            return null;
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) from).entrySet()) {
            if (String.valueOf(entry.getKey()).equalsIgnoreCase(name)) {
                Object value = entry.getValue();
                if (value instanceof String && ((String) value).trim().startsWith("{")) {
                    try {
                        return JSON.parse((String) value);
                    } catch (RuntimeException e) {
                        return value;
                    }
                }
                return value;
            }
        }
        return null;
    }
}
