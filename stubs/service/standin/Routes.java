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
import static standin.Handlers.add;
import static standin.Handlers.image;
import static standin.Handlers.item;
import static standin.Handlers.list;
import static standin.Handlers.listKept;
import static standin.Handlers.map;
import static standin.Handlers.record;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

        // discover (issue 46): the channel lists, posts and their details, accounts
        route("/api/recommend/content", list("ugc_contents").eq("type", "contentType", "-1", "0")
                .page("page", "pageSize", 18).envelope(CODE_DATA));
        route("/api/content/top", list("ugc_contents").where("top", 1).eq("type", "contentType", "-1", "0").envelope(CODE_DATA));
        route("/api/new/release/mobile", list("ugc_new_books").envelope(CODE_DATA));
        route("/api/account/list", list("ugc_accounts").keyword("keyword", "accountName", "details").eq("accountType", "accountType", "2")
                .sort("order", "3", "createdAt", "4", "updatedAt", "5", "followerCount").page("pageNumber", "pageSize", 32).envelope(CODE_PAGE));
        route("/api/account/author/card", item("ugc_accounts", "accountId", "id", CODE_DATA));
        route("/api/egret/article", item("ugc_contents", "contentId", "id", CODE_DATA));
        route("/api/document/by/id", item("ugc_contents", "contentId", "id", CODE_DATA));
        route("/api/thesis", item("ugc_contents", "contentId", "id", CODE_DATA));
        route("/api/album/list/library", list("ugc_contents").where("contentType", 5).eq("contentId", "contentIds").envelope(CODE_DATA));
        route("/api/library/recommend", list("ugc_contents").eq("contentType", "contentType").page("page", "pageSize", 4).envelope(CODE_DATA));
        route("/api/comment/list", listKept("ugc_comments", "ugc_comments").eq("contentId", "contentId").eq("contentType", "contentType")
                .page("page", "limit", 20).envelope(CODE_DATA));
        route("/api/comment/count", listKept("ugc_comments", "ugc_comments").eq("contentId", "contentId").eq("contentType", "contentType")
                .envelope((records, total, request) -> map("code", 200, "data", total)));
        route("POST /api/comment/add", add("ugc_comments", "id", "id", null, CODE_DATA));

        // the UGC search (issue 46): posts by keyword, kind and order; accounts; the keywords asked for
        route("/api/main/page/search", list("ugc_contents").keyword("keyword", "title", "summary", "content", "keywords", "accountName")
                .eq("contentType", "channel").sort("sortField", "3", "publishedAt", "2", "readCount").page("pageNum", "pageSize", 10)
                .envelope(CODE_PAGE));
        route("/api/ugc/user/search", list("ugc_accounts").keyword("keyword", "accountName", "details").eq("accountType", "accountType", "2")
                .sort("order", "3", "createdAt", "4", "updatedAt", "5", "followerCount").page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));
        route("POST /api/search/keyword/count", add("ugc_searched", "keyword", "keyword", null, CODE_DATA));
        route("/api/search/keyword/list", listKept("ugc_keywords", "ugc_searched").envelope((records, total, request) ->
                map("code", 200, "data", ((List<Map<String, Object>>) records).stream().map(r -> r.get("keyword")).toArray())));

        // micro-lectures and audio books (issue 46): lists by the request's conditions and order
        route("POST /api/tiny/category/list", list("micro_courses").conditions("searchList", "searchFields", "keyword", "predicate")
                .orderBy("orderList").page("page", "limit", 10).envelope(ROWS));
        route("GET /api/micro/info", item("micro_courses", "id", "id", (record, total, request) -> map("code", record == null ? 1 : 0, "rows", record)));
        route("GET /api/micro/catalog", list("micro_lessons").eq("id", "courseId").envelope((records, total, request) -> map("code", 0, "rows", records)));
        route("GET /api/tiny/journal/info", item("micro_courses", "microId", "id", (record, total, request) -> map("code", record == null ? 1 : 0, "rows", record)));
        route("GET /api/collection/list/tiny", list("micro_lessons").eq("microId", "courseId")
                .envelope((records, total, request) -> map("code", 0, "rows", records)));
        route("GET /api/tiny/journal/index/recommend", list("micro_courses").eq("typeId", "typeIds").envelope(ROWS));

        // the dictionary (issue 46): the home's modules and pictures, entries, pictures and books by keyword
        route("POST /api/refer/index", list("dict_modules").eq("types", "ModuleCode").envelope(ROWS));
        route("POST /api/manual/push/image/list", list("push_images").eq("type", "Type").page("page", "rows", 10).envelope(ROWS));
        route("POST /api/label/list", list("dict_labels").envelope((records, total, request) -> map("success", true, "rows", records)));
        route("POST /api/refer/list", list("dict_books").envelope((records, total, request) -> map("success", true, "rows", records)));
        route("POST /api/subject/index", list("dict_subjects").eq("level", "level").eq("code", "parent")
                .envelope((records, total, request) -> map("success", true, "total", total, "rows", records)));
        // the kinds of books: rows keyed by each code asked for ("A;B"), each the kinds under it
        route("POST /api/subject/type/list", (request, records) -> {
            Map<String, Object> rows = new LinkedHashMap<>();
            for (String code : String.valueOf(request.param("code")).split(";", -1)) {
                rows.put(code, records.set("dict_types").stream().filter(kind -> code.equals(kind.get("supcode"))).toArray());
            }
            return Service.Answer.json(map("success", true, "rows", rows));
        });
        route("POST /api/entry/info", item("dict_entry_details", "productcode", "ENTRY_ID",
                (record, total, request) -> map("code", record == null ? 2 : 0, "rows", record)));
        route("POST /api/relevant", list("dict_entries").keyword("keyword", "entryName", "snapshot").page("page", "rows", 10)
                .envelope((records, total, request) -> map("code", 200, "total", total, "rows", records)));
        route("POST /api/search/entry", list("dict_entries").keyword("condition.keywords.keyword", "entryName", "snapshot", "bookName")
                .page("page", "rows", 10).envelope((records, total, request) -> map("code", 200, "total", total, "rows", records)));
        route("POST /api/search/list", list("dict_pictures").keyword("condition.keywords.keyword", "Title", "EntryName", "BookName")
                .page("page", "rows", 10).envelope((records, total, request) -> map("code", -1, "total", total, "rows", records)));
        route("POST /api/search/book", list("dict_books").keyword("condition.keywords.keyword", "BookName", "Intro", "Author")
                .page("page", "rows", 10).envelope((records, total, request) -> map("code", 200, "total", total, "rows", records)));

        // images: one plain placeholder
        route("/img/*", image());
        route("/crfd/mid/image/*", image());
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
