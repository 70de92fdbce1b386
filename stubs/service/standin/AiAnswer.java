/*
 * Stand-in for the academic service's AI answers (the AI itself cannot be had here). A plain answer
 * computed from the question and the stand-in's records: the papers of a set that share the
 * question's words (its runs of two letters, or its Latin words), with their titles, authors and
 * abstracts, sent as server-sent events that each carry a "content" piece, as AiHelper's stream
 * reads them. The question and the answer are kept with their session for the run.
 */
package standin;

import static standin.Handlers.map;

import com.alibaba.fastjson2.JSON;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AiAnswer {

    private AiAnswer() {
    }

    /** The streamed answer to the request's question; the exchange is kept in the store under its sid, numbered (seq) within it. */
    static Handlers.Handler stream(String set, String store, String... questionParams) {
        return (request, data) -> {
            String question = request.first(questionParams);
            String answer = answer(question == null ? "" : question, data.set(set));
            String sid = request.first("sid");
            List<Map<String, Object>> kept = data.store(store);
            long seq = kept.stream().filter(one -> java.util.Objects.equals(one.get("sid"), sid)).count();
            kept.add(map("sid", sid, "seq", seq + 1, "role", "user", "content", question));
            kept.add(map("sid", sid, "seq", seq + 2, "role", "assistant",
                    "content", JSON.toJSONString(map("content", answer)), "chatModel", request.first("chatModel")));
            StringBuilder events = new StringBuilder();
            for (String piece : answer.split("(?<=\n)")) {
                events.append("data: ").append(JSON.toJSONString(map("content", piece))).append("\n\n");
            }
            return Service.Answer.bytes("text/event-stream; charset=utf-8", events.toString().getBytes(StandardCharsets.UTF_8));
        };
    }

    /**
     * A sunburst of an answer's text: its first line in the middle, each numbered line around it
     * (the title in 《》), with the author and source that the line names around that.
     */
    static Handlers.Handler sunburst(String textParam) {
        return (request, data) -> {
            String[] lines = String.valueOf(request.first(textParam)).split("\n");
            List<Object> children = new ArrayList<>();
            for (int i = 1; i < lines.length; i++) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("《(.+?)》（(.+?)，(.+?)，").matcher(lines[i]);
                if (m.find()) {
                    children.add(map("name", m.group(1), "children", List.of(map("name", m.group(2)), map("name", m.group(3)))));
                }
            }
            return Service.Answer.json(map("code", 200, "data", map("root", List.of(map("name", lines[0].trim(), "children", children)))));
        };
    }

    /** The papers an answer names: each numbered line's title (in 《》), author, source, year and abstract. */
    static List<String[]> cited(String text) {
        List<String[]> found = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("《(.+?)》（(.+?)，(.+?)，(.+?)）：(.*)").matcher(text);
        while (m.find()) {
            found.add(new String[]{m.group(1), m.group(2), m.group(3), m.group(4), m.group(5).trim()});
        }
        return found;
    }

    /** The text of the chart job the request's uuid names (kept by the submit), or "". */
    private static String jobText(Request request, Data data, String store) {
        for (Map<String, Object> job : data.store(store)) {
            if (String.valueOf(job.get("uuid")).equals(request.first("uuid"))) {
                return String.valueOf(job.get("text"));
            }
        }
        return "";
    }

    /** A finished chart job: {"code":200,"data":{"status":2,"result":...}}. */
    private static Service.Answer finished(Object result) {
        return Service.Answer.json(map("code", 200, "data", map("status", 2, "result", result)));
    }

    /**
     * The 3D graph of a kept job's answer text: each paper it names, linked to its author and its
     * source, as the graph page's nodes (id, type) and links (source, target, relation).
     */
    static Handlers.Handler graph(String store) {
        return (request, data) -> {
            Map<String, Object> nodes = new java.util.LinkedHashMap<>();
            List<Object> links = new ArrayList<>();
            for (String[] paper : cited(jobText(request, data, store))) {
                nodes.put(paper[0], map("id", paper[0], "type", "文献"));
                nodes.putIfAbsent(paper[1], map("id", paper[1], "type", "作者"));
                nodes.putIfAbsent(paper[2], map("id", paper[2], "type", "来源"));
                links.add(map("source", paper[0], "target", paper[1], "relation", "作者"));
                links.add(map("source", paper[0], "target", paper[2], "relation", "发表于"));
            }
            return finished(map("result", JSON.toJSONString(map("nodes", new ArrayList<>(nodes.values()), "links", links))));
        };
    }

    /**
     * The keyword timeline (scatter) of a kept job's answer text: a cluster per source of the papers
     * it names, holding the keywords of those papers in the set, each with its year and the number
     * of the set's papers that carry it.
     */
    static Handlers.Handler timeline(String store, String set) {
        return (request, data) -> {
            Map<String, List<Object>> clusters = new java.util.LinkedHashMap<>();
            for (String[] paper : cited(jobText(request, data, store))) {
                for (Map<String, Object> record : data.set(set)) {
                    if (paper[0].equals(record.get("title"))) {
                        for (String keyword : String.valueOf(record.get("keywords")).split(";")) {
                            long count = data.set(set).stream().filter(r -> String.valueOf(r.get("keywords")).contains(keyword)).count();
                            clusters.computeIfAbsent(paper[2], k -> new ArrayList<>()).add(map("keyword", keyword,
                                    "year", record.get("year"), "count", count, "normalizedCount", (double) count / data.set(set).size()));
                        }
                    }
                }
            }
            List<Object> contentList = new ArrayList<>();
            clusters.forEach((word, keywords) -> contentList.add(map("clusterWord", word, "evolutionKeywords", keywords)));
            return finished(map("evolution", map("contentList", contentList)));
        };
    }

    /** The mind map (markdown) of an answer's text: its first line, then each paper it names with its author, source and abstract. */
    static Handlers.Handler markmap(String textParam) {
        return (request, data) -> {
            String text = String.valueOf(request.first(textParam));
            StringBuilder markdown = new StringBuilder("# ").append(text.split("\n")[0].trim()).append('\n');
            for (String[] paper : cited(text)) {
                markdown.append("## ").append(paper[0]).append('\n').append("- 作者：").append(paper[1]).append('\n')
                        .append("- 来源：").append(paper[2]).append("，").append(paper[3]).append('\n').append("- ").append(paper[4]).append('\n');
            }
            return Service.Answer.json(map("code", 200, "data", map("result", markdown.toString())));
        };
    }

    /**
     * The literature search behind the review: the records sharing the words of the quick-search
     * value in the request's query document (its param q), paged by its pageNum and pageSize, each
     * as the name/value metadata that the review's result list reads.
     */
    static Handlers.Handler references(String set) {
        return (request, data) -> {
            com.alibaba.fastjson2.JSONObject q = JSON.parseObject(request.first("q"));
            String value = q.getJSONObject("QNode").getJSONArray("QGroup").getJSONObject(0)
                    .getJSONArray("Items").getJSONObject(0).getString("Value");
            int page = Math.max(1, q.getIntValue("pageNum", 1));
            int size = Math.max(1, q.getIntValue("pageSize", 10));
            Set<String> words = words(value == null ? "" : value);
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> record : data.set(set)) {
                String text = (record.get("title") + " " + record.get("keywords") + " " + record.get("abstract")).toLowerCase();
                if (words.stream().anyMatch(text::contains)) {
                    found.add(map("metadata", List.of(meta("FN", record.get("id")), meta("TI", record.get("title")),
                            meta("AU", record.get("author")), meta("AB", record.get("abstract")), meta("LY", record.get("source")),
                            meta("YE", record.get("year")), meta("PT", record.get("date")), meta("DB", record.get("type")))));
                }
            }
            List<Object> pageOf = found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
            return Service.Answer.json(map("code", 200, "data", map("total", found.size(), "data", pageOf)));
        };
    }

    private static Map<String, Object> meta(String name, Object value) {
        return map("name", name, "value", value);
    }

    /** The answer text: the records that share the most of the question's words, best first. */
    static String answer(String question, List<Map<String, Object>> records) {
        Set<String> words = words(question);
        List<Map<String, Object>> found = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (Map<String, Object> record : records) {
            String text = (record.get("title") + " " + record.get("keywords") + " " + record.get("abstract")).toLowerCase();
            int score = 0;
            for (String word : words) {
                if (text.contains(word)) {
                    score++;
                }
            }
            if (score > 0) {
                int at = 0;
                while (at < scores.size() && scores.get(at) >= score) {
                    at++;
                }
                found.add(at, record);
                scores.add(at, score);
            }
        }
        if (found.isEmpty()) {
            return "资料库中没有找到与“" + question.trim() + "”相关的文献。\n";
        }
        StringBuilder text = new StringBuilder("关于“" + question.trim() + "”，资料库中有" + found.size() + "篇相关文献：\n");
        for (int i = 0; i < found.size() && i < 3; i++) {
            Map<String, Object> record = found.get(i);
            text.append(i + 1).append(". 《").append(record.get("title")).append("》（").append(record.get("author"))
                    .append("，").append(record.get("source")).append("，").append(record.get("year")).append("）：")
                    .append(record.get("abstract")).append("\n");
        }
        return text.toString();
    }

    /** Lower-case Latin words, and each two letters in a row of the other letters. */
    static Set<String> words(String question) {
        Set<String> words = new LinkedHashSet<>();
        for (String run : question.toLowerCase().split("[\\p{Punct}\\p{IsPunctuation}\\s的了和与及对在是有吗呢哪些什么如何主要方面涉及]+")) {
            if (run.matches("[a-z0-9]+")) {
                if (run.length() > 1) {
                    words.add(run);
                }
            } else {
                for (int i = 0; i + 2 <= run.length(); i++) {
                    words.add(run.substring(i, i + 2));
                }
            }
        }
        return words;
    }
}
