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
import static standin.Handlers.item;
import static standin.Handlers.list;
import static standin.Handlers.record;
import static standin.Handlers.stored;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Routes {

    final Data data;
    private final Map<String, Handlers.Handler> table = new LinkedHashMap<>();

    Routes(Data data) {
        this.data = data;

        // the area and the site's settings, asked for at start
        route("/api/area", record("area", PLAIN));
        route("/api/oss/area", record("area", PLAIN));
        route("/api/config/hosts", record("hosts", PLAIN));
        route("/api/etc", record("etc", PLAIN));

        // the home lists: recommended journals, personal papers, hot journals, hot subjects, followed accounts
        route("/api/journals/recommend", list("journals").skip("skip", "top", 50).envelope(DATA));
        route("/api/personal/paper", list("journal_papers").skip("skip", "top", 10).envelope(SUCCESS_DATA));
        route("/api/hot/journals", list("journals").skip("skip", "top", 20).envelope(JOURNAL_INFO));
        route("/api/hot/paper/subject/words", list("hot_subjects").skip("skip", "top", 3).envelope(PLAIN));
        route("/api/follow/list/account", stored("account_follows").page("pageNum", "pageSize", 10).envelope(CODE_PAGE));

        // journals: a journal's detail (no rights: Right false), an issue's papers, related journals, follows
        route("/api/magazine/detail", item("journals", "code", "code", JOURNAL_DETAIL));
        route("/api/catalog/cjfd/period", list("journal_papers").eq("code", "JournalCode").eq("year", "JournalYear")
                .eq("month", "JournalIssue"));
        // a journal's years (no year asked) or a year's issues
        route("/api/journal/period/list/m/002", (request, records) -> Service.Answer.json(Handlers.map("errorcode", 1, "NetFirst", false,
                "rows", list("journal_issues").eq("code", "JournalCode").eq("year", "Year").matching(request, records).stream()
                        .map(issue -> issue.get(request.first("year") == null ? "Year" : "Issue")).distinct().collect(Collectors.toList()))));
        route("/api/magazine/search", list("journals").keyword("keyword", "Name", "ztmc", "Publisher").page("page", "rows", 10));

        // images: one plain placeholder
        route("/img/*", image());
        route("/api/cjfd/big/image", image());
        route("/api/cjfd/big/path", image());
        route("/cjfd/big/jpg/*", image());
        route("/newspaper/png/*", image());
    }

    /** {"success":true,"data":[{"journalInfo":{...}}]}: each journal wrapped, as the hot-journal list reads it */
    private static final Handlers.Envelope JOURNAL_INFO = (records, total, request) -> Handlers.map("success", true, "data",
            ((List<?>) records).stream().map(record -> Handlers.map("journalInfo", record)).collect(Collectors.toList()));

    /** {"errorcode":1,"rows":{...},"IsHaveEpub":false,"Right":false}: a journal's detail; no rights are granted */
    private static final Handlers.Envelope JOURNAL_DETAIL = (record, total, request) -> Handlers.map("errorcode", record == null ? 0 : 1,
            "rows", record, "IsHaveEpub", false, "Right", false);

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
