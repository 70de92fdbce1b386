/*
 * Stand-in for the academic service: a subject's academic home (AcademicHomeActivity), computed from the subject's
 * records. Its papers are the journal papers of the journals whose subjects (zt) name it, its news the newspaper articles
 * that name it (SubjectCode), its scholars those that name it, and its patents the patent papers of its reports. An issue
 * (picksId: a report of the subject) ends on its date (else the subject's own date); each list holds what came out up to
 * then, newest first, and the counts cover the week, month or year (timeType) before it.
 */
package standin;

import static standin.Handlers.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SuppressWarnings("unchecked")
final class SubjectHome {

    private SubjectHome() {
    }

    /** {"code":200,"rows":{"base":{...},"catalog":[{groupCode,groupName,catalogList}],"content":{"CCND":[...],"CJFD":[...]}}} */
    static final Handlers.Handler WHOLE = (request, data) -> {
        Map<String, Object> subject = subject(request, data);
        if (subject == null) {
            return Service.Answer.json(map("code", 404, "message", "没有这个学科"));
        }
        Map<String, Object> base = new LinkedHashMap<>((Map<String, Object>) subject.getOrDefault("base", Map.of()));
        Map<String, Object> issue = issue(request, data, "picksId");
        if (issue != null) {
            base.putAll(map("id", issue.get("id"), "period", issue.get("period"), "yearPeriod", issue.get("yearPeriod"),
                    "pubDate", issue.get("publishDate")));
        }
        String end = String.valueOf(base.get("pubDate"));
        List<Map<String, Object>> news = upTo(data.set("newspaper_articles").stream()
                .filter(article -> names(article.get("SubjectCode"), code(request))), "PubTime", end).stream()
                .map(article -> row(article, "NewspaperName", "Year", "Month", "PubTime", "CCND")).collect(Collectors.toList());
        List<Map<String, Object>> papers = upTo(papers(request, data).stream(), "PublishDate", end).stream()
                .map(paper -> row(paper, "JournalName", "JournalYear", "JournalIssue", "PublishDate", "CJFD")).collect(Collectors.toList());
        List<Object> catalog = new ArrayList<>();
        for (Object[] group : new Object[][] {{"CCND", "重要资讯", news}, {"CJFD", "研究进展", papers}}) {
            List<Map<String, Object>> rows = (List<Map<String, Object>>) group[2];
            if (!rows.isEmpty()) {
                catalog.add(map("groupCode", group[0], "groupName", group[1], "catalogList", rows.stream().map(row -> map("cnTitle",
                        row.get("title"), "fileName", row.get("filename"), "parentType", group[0])).collect(Collectors.toList())));
            }
        }
        return Service.Answer.json(map("code", 200, "rows", map("base", base, "catalog", catalog, "content", map("CCND", news, "CJFD", papers))));
    };

    /** A bare list of the subject's issues, as ACA0001 reads them: its reports, each report's id its picksId. */
    static final Handlers.Handler ISSUES = (request, data) -> Service.Answer.json(data.set("reports").stream()
            .filter(report -> String.valueOf(report.get("subjectCode")).equals(code(request)))
            .map(report -> map("picksId", report.get("id"), "period", report.get("period"), "yearPeriod", report.get("yearPeriod"),
                    "publishDate", report.get("publishDate"), "version", report.get("version"))).collect(Collectors.toList()));

    /** 文献分布: the subject's papers of the time before the issue, counted (core: of a core journal), by keyword, subject and unit. */
    static final Handlers.Handler PAPER_COUNTS = (request, data) -> {
        List<Map<String, Object>> papers = within(request, data, papers(request, data), "PublishDate");
        long core = papers.stream().filter(paper -> "true".equals(String.valueOf(journal(data, paper).get("Core")))).count();
        return Service.Answer.json(map("code", 200, "rows", map(
                "articeCount", map("allCount", String.valueOf(papers.size()), "coreCount", String.valueOf(core),
                        "nonCoreCount", String.valueOf(papers.size() - core)),
                "keywordGroup", counts(papers, paper -> split(paper.get("KeyWord"))),
                "subjectGroup", counts(papers, paper -> split(journal(data, paper).get("ztmc"))),
                "deptGroup", counts(papers, paper -> split(Handlers.value(paper, "AuthorInfo.Unit"))))));
    };

    /** 专利分布: the subject's patents of the time before the issue, counted (Chinese and other), by sub-subject, applicant and inventor. */
    static final Handlers.Handler PATENT_COUNTS = (request, data) -> {
        List<Map<String, Object>> patents = within(request, data, patents(request, data), "publicDate");
        long chinese = patents.stream().filter(SubjectHome::chinese).count();
        return Service.Answer.json(map("code", 200, "rows", map(
                "articeCount", map("total", String.valueOf(patents.size()), "scpdtotal", String.valueOf(chinese),
                        "sopdtotal", String.valueOf(patents.size() - chinese)),
                "scodInfo1", counts(patents, patent -> split(patent.get("subsubject"))),
                "scodInfo2", counts(patents, patent -> split(patent.get("patentAgency"))),
                "scodInfo3", counts(patents, patent -> split(patent.get("inventor"))))));
    };

    /** 专利速递: the subject's patents up to the issue, Chinese ones (scpd) and the others (sopd). */
    static final Handlers.Handler PATENTS = (request, data) -> {
        List<Map<String, Object>> patents = upTo(patents(request, data).stream(), "publicDate", end(request, data, "value"));
        Function<Boolean, List<Object>> rows = chinese -> patents.stream().filter(patent -> chinese(patent) == chinese)
                .map(patent -> map("filename", patent.get("fileName"), "patentname", patent.get("patentName"), "inventor", patent.get("inventor"),
                        "applicant", patent.get("patentAgency"), "publictime", patent.get("publicDate"), "dbtype", patent.get("dbType"),
                        "subject", patent.get("subsubject"))).collect(Collectors.toList());
        return Service.Answer.json(map("code", 200, "rows", map("scpd", rows.apply(true), "sopd", rows.apply(false))));
    };

    /** 学者动态: the subject's scholars and their papers (articles and journal papers) up to the issue, by date. */
    static final Handlers.Handler SCHOLARS = (request, data) -> {
        List<Map<String, Object>> scholars = data.set("scholars").stream().filter(scholar -> names(scholar.get("SubjectCode"), code(request)))
                .collect(Collectors.toList());
        List<String> codes = scholars.stream().map(scholar -> String.valueOf(scholar.get("xzdm"))).collect(Collectors.toList());
        List<Map<String, Object>> works = upTo(Stream.concat(data.set("articles").stream(), data.set("journal_papers").stream())
                .filter(paper -> split(paper.get("AuthorCode")).stream().anyMatch(codes::contains)), "PublishDate", end(request, data, "value"));
        java.util.Collections.reverse(works);
        return Service.Answer.json(map("code", 200, "rows", map(
                "authors", scholars.stream().map(scholar -> map("code", scholar.get("xzdm"), "name", scholar.get("xz"),
                        "organization", scholar.get("xzdw"), "organizationCode", scholar.get("xzjgdm"), "ztCode", scholar.get("SubjectCode"),
                        "researchfield", scholar.get("ResearchArea"), "scholarTitle", scholar.get("xzzc"), "quoteCount", scholar.get("Citations"),
                        "downCount", scholar.get("DownloadCount"), "hindex", scholar.get("HIndex"), "gindex", scholar.get("GIndex")))
                        .collect(Collectors.toList()),
                "artices", works.stream().map(paper -> map("fileName", paper.get("FileName"), "cnTitle", paper.get("Title"),
                        "author", paper.get("Author"), "authorId", paper.get("AuthorCode"), "keywords", paper.getOrDefault("KeyWord", ""),
                        "cnAbstract", paper.get("Abstracts"), "publishName", paper.getOrDefault("Periodical", ""),
                        "ztCode", paper.getOrDefault("SubjectCode", code(request)))).collect(Collectors.toList()))));
    };

    private static String code(Request request) {
        return String.valueOf(request.first("code"));
    }

    private static Map<String, Object> subject(Request request, Data data) {
        return data.set("subjects").stream().filter(subject -> code(request).equals(subject.get("code"))).findFirst().orElse(null);
    }

    /** The report of the subject that the request's param names, or null. */
    private static Map<String, Object> issue(Request request, Data data, String param) {
        return data.set("reports").stream().filter(report -> code(request).equals(report.get("subjectCode"))
                && String.valueOf(report.get("id")).equals(request.first(param))).findFirst().orElse(null);
    }

    /** The date the issue ends on: its report's, else the subject's own. */
    private static String end(Request request, Data data, String param) {
        Map<String, Object> issue = issue(request, data, param);
        Map<String, Object> subject = subject(request, data);
        return issue != null ? String.valueOf(issue.get("publishDate"))
                : subject == null ? "" : String.valueOf(Handlers.value(subject, "base.pubDate"));
    }

    /** A paper or news row (ACA0400) of the record: its file name, title, abstract, source, year, issue and date. */
    private static Map<String, Object> row(Map<String, Object> record, String source, String year, String period, String date, String db) {
        return map("filename", record.get("FileName"), "title", record.get("Title"), "summary", record.getOrDefault("Summary", record.get("Abstracts")),
                "publishName", record.get(source), "year", record.get(year), "period", record.get(period), "addTime", record.get(date), "dbType", db);
    }

    private static List<Map<String, Object>> papers(Request request, Data data) {
        List<Object> journals = data.set("journals").stream().filter(journal -> names(journal.get("zt"), code(request)))
                .map(journal -> journal.get("Code")).collect(Collectors.toList());
        return data.set("journal_papers").stream().filter(paper -> journals.contains(paper.get("JournalCode"))).collect(Collectors.toList());
    }

    private static Map<String, Object> journal(Data data, Map<String, Object> paper) {
        return data.set("journals").stream().filter(journal -> journal.get("Code").equals(paper.get("JournalCode"))).findFirst().orElse(Map.of());
    }

    /** The patent papers of the subject's reports, each with the name of its sub-subject. */
    private static List<Map<String, Object>> patents(Request request, Data data) {
        return data.set("reports").stream().filter(report -> code(request).equals(report.get("subjectCode")))
                .flatMap(report -> ((List<Map<String, Object>>) report.getOrDefault("subsubjects", List.of())).stream())
                .flatMap(subsubject -> ((List<Map<String, Object>>) subsubject.getOrDefault("papers", List.of())).stream()
                        .filter(paper -> "patent".equals(paper.get("column"))).map(paper -> {
                            Map<String, Object> patent = new LinkedHashMap<>(paper);
                            patent.put("subsubject", subsubject.get("name"));
                            return patent;
                        }))
                .collect(Collectors.toList());
    }

    private static boolean chinese(Map<String, Object> patent) {
        return "中国专利".equals(patent.get("dbType"));
    }

    /** The records dated on or before the end, newest first. */
    private static List<Map<String, Object>> upTo(Stream<Map<String, Object>> records, String dateField, String end) {
        return records.filter(record -> String.valueOf(record.get(dateField)).compareTo(end) <= 0)
                .sorted(Comparator.comparing(record -> String.valueOf(((Map<String, Object>) record).get(dateField))).reversed())
                .collect(Collectors.toList());
    }

    /** The records of the week, month or year (the request's timeType) that ends on the issue's date. */
    private static List<Map<String, Object>> within(Request request, Data data, List<Map<String, Object>> records, String dateField) {
        String end = end(request, data, "s");
        if (end.isEmpty()) {
            return List.of();
        }
        LocalDate last = LocalDate.parse(end);
        String type = String.valueOf(request.first("timeType"));
        String from = ("year".equals(type) ? last.minusYears(1) : "month".equals(type) ? last.minusMonths(1) : last.minusWeeks(1)).toString();
        return upTo(records.stream().filter(record -> String.valueOf(record.get(dateField)).compareTo(from) > 0), dateField, end);
    }

    /** [{name, acount, code}]: how many records have each value, the most first. */
    private static List<Object> counts(List<Map<String, Object>> records, Function<Map<String, Object>, List<String>> values) {
        Map<String, Long> counted = records.stream().flatMap(record -> values.apply(record).stream())
                .collect(Collectors.groupingBy(value -> value, LinkedHashMap::new, Collectors.counting()));
        return counted.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(entry -> map("name", entry.getKey(), "acount", String.valueOf(entry.getValue()), "code", entry.getKey()))
                .collect(Collectors.toList());
    }

    private static List<String> split(Object value) {
        return value == null ? List.of() : Arrays.stream(String.valueOf(value).split("[;；]")).map(String::trim)
                .filter(part -> !part.isEmpty()).collect(Collectors.toList());
    }

    private static boolean names(Object codes, String code) {
        return split(codes).contains(code);
    }
}
