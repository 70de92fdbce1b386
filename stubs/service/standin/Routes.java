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
import static standin.Handlers.item;
import static standin.Handlers.list;
import static standin.Handlers.record;
import static standin.Handlers.remove;
import static standin.Handlers.stored;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Routes {

    final Data data;
    private final Map<String, Handlers.Handler> table = new LinkedHashMap<>();
    /** The shell command's answers, by the request's Command. */
    private final Map<String, Handlers.Handler> commands = new LinkedHashMap<>();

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
        // journals (type p) or newspapers (type n) of a subject, for the RSS centre's lists
        route("/api/magazine/search/alt", (request, records) -> list("n".equals(request.first("type")) ? "newspapers" : "journals")
                .keyword("subject", "zt").sort("sort", "compef", "comprehensiveImpactFactor").page("page", "rows", 10).answer(request, records));
        // newspapers: a newspaper's facts and an issue's (day's) articles
        route("/api/newspaper/info", item("newspapers", "code", "Code",
                (record, total, request) -> Handlers.map("errorCode", record == null ? "E0000" : "E0001", "content", record)));
        route("/api/catalog/ccnd", list("newspaper_articles").eq("code", "NewspaperCode").eq("year", "Year").eq("month", "Month")
                .eq("day", "Day"));
        route("/api/magazine/search", list("journals").keyword("keyword", "Name", "ztmc", "Publisher").page("page", "rows", 10));

        // scholars: a scholar's detail and works
        route("/api/author/info/m/002", item("scholars", "code", "Code", ROWS));
        route("/api/peers/scholars", list("scholars").skip("skip", "top", 30).envelope(SUCCESS_DATA));
        route("/api/scholar/relevant", list("journal_papers").keyword("id", "AuthorInfo.ID").page("page", "rows", 20)
                .envelope((records, total, request) -> Handlers.map("Literatures", records, "total", total)));

        // accounts (知网号) of a subject
        route("/api/account/list", list("accounts").eq("subjectCode", "subjectCode").eq("accountType", "accountType")
                .page("pageNumber", "pageSize", 10).envelope(CODE_PAGE));

        // an account's page
        route("/api/account/info", item("accounts", "accountId", "accountId", CODE_DATA));
        route("/api/organization/profile", item("accounts", "accountId", "accountId", CODE_DATA));
        route("/api/user/profile/account", item("accounts", "accountId", "accountId", CODE_DATA));

        // follows a person adds (journals and newspapers, scholars, subjects, accounts), read back by the home's focus lists
        route("/api/follow/list", (request, records) -> add("journal_follows", "code", "Code",
                "n".equals(request.first("type")) ? "newspapers" : "journals", FOLLOWED).answer(request, records));
        route("/api/journal/list", stored("journal_follows"));
        route("/api/follow/author", add("scholar_follows", "code", "xzdm", "scholars", ROWS));
        route("/api/author/followed", stored("scholar_follows"));
        // the RSS centre: per discipline, how many journals each subject has
        route("/api/cjfd/nvi", (request, records) -> Service.Answer.json(records.set("subjects").stream()
                .collect(Collectors.groupingBy(subject -> String.valueOf(subject.get("parent")), LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream().map(group -> Handlers.map("Code", group.getKey(), "Children", group.getValue().stream()
                        .map(subject -> Handlers.map("Code", subject.get("code"), "Count", String.valueOf(records.set("journals").stream()
                                .filter(journal -> String.valueOf(journal.get("zt")).contains(String.valueOf(subject.get("code")))).count())))
                        .collect(Collectors.toList()))).collect(Collectors.toList())));
        route("/api/whole/list", SUBJECTS_BY_CODE);
        route("/api/subject/details", SUBJECTS_BY_CODE);
        route("/api/follow/subject", add("subject_follows", "code", "code", "subjects", ROWS));
        route("/api/followed", stored("subject_follows").envelope(CODES));
        route("/api/cancel/follow", (request, records) -> ("author".equals(request.first("type")) ? remove("scholar_follows", "code", "xzdm", ROWS)
                : "subject".equals(request.first("type")) ? remove("subject_follows", "code", "code", ROWS)
                : remove("journal_follows", "code", "Code", ROWS)).answer(request, records));
        route("/api/follow/account", (request, records) -> {
            Service.Answer answer = add("account_follows", "accountId", "accountId", "accounts", CODE_DATA).answer(request, records);
            records.store("account_follows").get(0).put("isFollow", 1);
            return answer;
        });
        route("/api/unfollow/account", remove("account_follows", "accountId", "accountId", CODE_DATA));

        // the shell command: one path, the request's Command picks the answer
        route("/api/shell/command", (request, records) -> {
            Handlers.Handler command = commands.get(String.valueOf(request.first("Command")));
            return command == null ? null : command.answer(request, records);
        });
        // custom subscriptions (个性定制): the list, saving and cancelling one, and its search
        commands.put("CustomizeList", stored("customs").page("Parameter.page", "Parameter.rows", 10)
                .envelope((records, total, request) -> Handlers.map("error", 1, "content", Handlers.map("errorcode", 1, "total", total, "rows", records))));
        commands.put("CustomizeModify", CUSTOMIZE_MODIFY);
        commands.put("CustomizeSearch", CUSTOMIZE_SEARCH);

        // images: one plain placeholder
        route("/img/*", image());
        route("/api/cjfd/big/image", image());
        route("/api/cjfd/big/path", image());
        route("/cjfd/big/jpg/*", image());
        route("/newspaper/png/*", image());
        route("/library/image/*", image());
    }

    /** {"success":true,"data":[{"journalInfo":{...}}]}: each journal wrapped, as the hot-journal list reads it */
    private static final Handlers.Envelope JOURNAL_INFO = (records, total, request) -> Handlers.map("success", true, "data",
            ((List<?>) records).stream().map(record -> Handlers.map("journalInfo", record)).collect(Collectors.toList()));

    /** {"errorcode":1,"rows":{...},"IsHaveEpub":false,"Right":false}: a journal's detail; no rights are granted */
    private static final Handlers.Envelope JOURNAL_DETAIL = (record, total, request) -> Handlers.map("errorcode", record == null ? 0 : 1,
            "rows", record, "IsHaveEpub", false, "Right", false);

    /** {"errorcode":1,"rows":[{...}]}: the one record followed */
    private static final Handlers.Envelope FOLLOWED = (record, total, request) -> Handlers.map("errorcode", 1, "rows", List.of(record));
    /** {"errorcode":1,"rows":"A-B"}: the codes of the followed subjects, joined by "-" */
    private static final Handlers.Envelope CODES = (records, total, request) -> Handlers.map("errorcode", 1, "rows",
            ((List<?>) records).stream().map(record -> String.valueOf(((Map<?, ?>) record).get("code"))).collect(Collectors.joining("-")));

    /** {"code":200,"rows":{"CODE":{...}}}: the subjects that the request's codes ("A-B") name, with their latest issue */
    private static final Handlers.Handler SUBJECTS_BY_CODE = (request, records) -> {
        Map<String, Object> rows = Handlers.map();
        String codes = request.first("codes", "code");
        for (String code : codes == null ? new String[0] : codes.split("-")) {
            records.set("subjects").stream().filter(subject -> code.equals(subject.get("code"))).forEach(subject -> rows.put(code, subject));
        }
        return Service.Answer.json(Handlers.map("code", 200, "rows", rows));
    };

    /**
     * CustomizeModify: action 0 saves a custom subscription (its key, title and Base64 terms, under the names the custom list
     * reads), 2 replaces the one of its raw key, 1 cancels it; the answer carries the text the caller looks for.
     */
    private static final Handlers.Handler CUSTOMIZE_MODIFY = (request, records) -> {
        Object parameter = ((Map<?, ?>) request.json()).get("Parameter");
        Map<?, ?> item = parameter instanceof List && !((List<?>) parameter).isEmpty() ? (Map<?, ?>) ((List<?>) parameter).get(0) : Map.of();
        String action = String.valueOf(item.get("action"));
        List<Map<String, Object>> customs = records.store("customs");
        customs.removeIf(custom -> java.util.Objects.equals(custom.get("MD5"), item.get("customizekey"))
                || java.util.Objects.equals(custom.get("MD5"), item.get("customizerawkey")));
        if (!"1".equals(action)) {
            customs.add(0, Handlers.map("MD5", item.get("customizekey"), "Title", item.get("customizetitle"),
                    "Category", item.get("customizeusertype"), "Content", item.get("customizecontent"), "IsTop", "FALSE",
                    "UpdateTime", System.currentTimeMillis()));
        }
        return Service.Answer.json(Handlers.map("error", 1, "content", "1".equals(action) ? "取消定制成功" : "定制成功"));
    };

    /** CustomizeSearch: the papers that contain a word quoted in the request's Base64 where clause, newest first, paged. */
    private static final Handlers.Handler CUSTOMIZE_SEARCH = (request, records) -> {
        String where = new String(java.util.Base64.getMimeDecoder().decode(String.valueOf(request.first("Parameter.where"))),
                java.nio.charset.StandardCharsets.UTF_8);
        List<String> words = new java.util.ArrayList<>();
        java.util.regex.Matcher quoted = java.util.regex.Pattern.compile("'((?:[^']|'')+)'").matcher(where);
        while (quoted.find()) {
            words.add(quoted.group(1).replace("''", "'"));
        }
        List<Map<String, Object>> found = records.set("journal_papers").stream()
                .filter(paper -> words.stream().anyMatch(word -> Handlers.containsWord(paper, word, "Name", "Abstracts", "Author", "Periodical", "Column")))
                .sorted((a, b) -> String.valueOf(b.get("PublishDate")).compareTo(String.valueOf(a.get("PublishDate"))))
                .collect(Collectors.toList());
        int rows = request.number("Parameter.rows", 10);
        int from = Math.max(0, request.number("Parameter.page", 1) - 1) * rows;
        return Service.Answer.json(Handlers.map("error", 1, "content", Handlers.map("total", found.size(),
                "rows", found.subList(Math.min(from, found.size()), Math.min(from + rows, found.size())))));
    };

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
