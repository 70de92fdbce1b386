/*
 * Stand-in for the academic service: the one route table. Each line maps a path (with its method,
 * or for any method; a path ending in "/*" takes what follows as the request's rest) to a generic
 * handler of Handlers with its data set and envelope. Paths are those of the app's ApiUrls and
 * other helpers; the envelopes are what the app's own beans and parsers read.
 */
package standin;

import static standin.Handlers.CODE_DATA;
import static standin.Handlers.CODE_PAGE;
import static standin.Handlers.DATA;
import static standin.Handlers.PLAIN;
import static standin.Handlers.ROWS;
import static standin.Handlers.SUCCESS_DATA;
import static standin.Handlers.image;
import static standin.Handlers.add;
import static standin.Handlers.list;
import static standin.Handlers.record;
import static standin.Handlers.stored;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {

    /** {"data":{"records":[...]}} */
    private static final Handlers.Envelope RECORDS = (records, total, request) ->
            Handlers.map("data", Handlers.map("total", total, "records", records));

    /** {"code":200,"data":{"total":N,"list":[...]}} */
    private static final Handlers.Envelope LIST = (records, total, request) ->
            Handlers.map("code", 200, "data", Handlers.map("total", total, "list", records));

    /** {"code":200,"data":"<the new record's id>"} */
    private static final Handlers.Envelope CODE_ID = (record, total, request) ->
            Handlers.map("code", 200, "data", ((Map<?, ?>) record).get("id"));

    final Data data;
    private final Map<String, Handlers.Handler> table = new LinkedHashMap<>();

    Routes(Data data) {
        this.data = data;

        // the area and the site's settings, asked for at start
        route("/api/area", record("area", PLAIN));
        route("/api/oss/area", record("area", PLAIN));
        route("/api/config/hosts", record("hosts", PLAIN));
        route("/api/etc", record("etc", PLAIN));

        // sign-in, the minimum the tools need (issue 47): the data's one reader, flat as LoginHelper reads it
        route("POST /api/login", Handlers.signIn(PLAIN));

        // tools and AI (issue 47): agreements kept; AI sessions, the streamed answer and the chat kept for the run
        route("PUT /api/accept/agreement", add("agreements", "loginUID", "loginUID", null, CODE_DATA));
        route("POST /api/update/account/status", add("agreements", "loginUID", "loginUID", null, CODE_DATA));
        route("GET /api/user/flag", (request, kept) -> kept.store("agreements").isEmpty()
                ? Service.Answer.status(404, "not agreed") : Service.Answer.json(Handlers.map("code", 200)));
        route("/api/create/session", stamped("sessions", "createtime", add("sessions", "sid", "sid", null,
                (record, total, request) -> Handlers.map("data", ((Map<?, ?>) record).get("sid")))));
        route("/api/chatdocs/get", stored("sessions").eq("type", "type").skipFromOne("start", "size", 30).envelope(RECORDS));
        route("POST /api/chat", AiAnswer.stream("ai_papers", "chats", "question", "content"));
        route("/api/aipower/initial/new/free", stored("chats").eq("sessionId", "sid").envelope(DATA));
        route("/api/sunburst/chart", AiAnswer.sunburst("text"));
        route("/api/ai/wxzs/query", AiAnswer.references("ai_papers"));
        route("/api/text/upload", stamped("summaries", "createtime", add("summaries", "docid", "docid", null,
                (record, total, request) -> Handlers.map("code", 1, "data", ((Map<?, ?>) record).get("docid")))));
        route("/api/summary/upload/history", stored("summaries").keyword("q", "question").page("page", "size", 10).envelope(DATA));
        route("/api/check/parsing", (request, kept) -> Service.Answer.json(Handlers.map("code", 200)));
        route("POST /api/duplicate/check/upload", stamped("checks", "createTime", add("checks", "id", "id", null, CODE_ID)));
        route("POST /api/detection/upload", stamped("aigc_checks", "createTime", add("aigc_checks", "id", "id", null, CODE_ID)));
        route("/api/check/doc/result", Handlers.keptItem("aigc_checks", "docId", "id", CODE_DATA));
        route("/api/check/doc/list", stored("checks").keyword("title", "title").page("pageNum", "pageSize", 10).envelope(LIST));
        route("/api/aigc/doc/list", stored("aigc_checks").keyword("title", "title").page("pageNum", "pageSize", 10).envelope(LIST));
        route("/api/docs", stored("aigc_checks").keyword("title", "title").page("pageNum", "pageSize", 10).envelope(LIST));
        route("/api/subscription", list("gens").eq("idenId", "uid").envelope(
                (records, total, request) -> Handlers.map("code", 200, "rows", records)));
        route("/api/whole/list", Handlers.item("gens", "code", "code", (record, total, request) -> Handlers.map("code", 200,
                "rows", Handlers.map(request.first("code"), Handlers.map("base", record, "articleByJournals", new java.util.ArrayList<>())))));
        route("POST /api/follow/subject", add("subject_follows", "code", "code", "gens", (record, total, request) -> Handlers.map("errorcode", 1)));
        route("POST /api/eq/info", Handlers.unpaid(Handlers.map("code", 1, "data", new java.util.ArrayList<>())));
        route("PUT /api/ai/card/check/right", Handlers.unpaid(Handlers.map("code", 402, "message", "未开通")));

        // images: one plain placeholder
        route("/img/*", image());
    }

    /** The add handler of the store, whose new record (the store's first) gets the time of the request in the field. */
    private static Handlers.Handler stamped(String store, String field, Handlers.Handler add) {
        return (request, kept) -> {
            Service.Answer answer = add.answer(request, kept);
            kept.store(store).get(0).put(field, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            return answer;
        };
    }

    private void route(String key, Handlers.Handler handler) {
        table.put(key, handler);
    }

    /** The answer of the route that the request's method and path match, or null. */
    Service.Answer answer(Request request) {
        Handlers.Handler handler = table.get(request.method + " " + request.path);
        if (handler == null) {
            handler = table.get(request.path);
        }
        String best = null;
        if (handler == null) {
            for (String key : table.keySet()) {
                String path = key.contains(" ") ? key.substring(key.indexOf(' ') + 1) : key;
                boolean method = !key.contains(" ") || key.startsWith(request.method + " ");
                if (method && path.endsWith("/*") && request.path.startsWith(path.substring(0, path.length() - 1))
                        && (best == null || path.length() > best.length())) {
                    best = key;
                }
            }
            if (best != null) {
                handler = table.get(best);
                String path = best.contains(" ") ? best.substring(best.indexOf(' ') + 1) : best;
                request.rest = request.path.substring(path.length() - 1);
            }
        }
        if (handler == null && request.path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
            handler = image();
        }
        return handler == null ? null : handler.answer(request, data);
    }
}
