/*
 * Stand-in for the academic service: the generic handlers that the route table combines. Every
 * answer is computed from the request: lists are filtered by the request's keyword and id fields,
 * sorted as asked and paged by its paging fields; one record is looked up by its id; what a person
 * adds or removes is kept in a store and read back by the matching list. Payments always answer
 * not paid.
 */
package standin;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class Handlers {

    private Handlers() {
    }

    /** Ids of records added without one: small numbers, as the app reads some of them as int. */
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();

    /** A route's work: the answer to one request, or null for no answer (404). */
    public interface Handler {
        Service.Answer answer(Request request, Data data);
    }

    /** Wraps the records (a list, or one record) in the envelope that the caller reads. */
    public interface Envelope {
        Object wrap(Object records, int total, Request request);
    }

    /** {"errorcode":1,"total":N,"rows":[...]} */
    public static final Envelope ROWS = (records, total, request) -> map("errorcode", 1, "total", total, "rows", records);
    /** {"code":200,"data":[...]} */
    public static final Envelope CODE_DATA = (records, total, request) -> map("code", 200, "data", records);
    /** {"code":200,"data":{"total":N,"data":[...]}} */
    public static final Envelope CODE_PAGE = (records, total, request) ->
            map("code", 200, "data", map("total", total, "data", records));
    /** {"success":true,"data":[...]} */
    public static final Envelope SUCCESS_DATA = (records, total, request) -> map("success", true, "data", records);
    /** {"data":[...]} */
    public static final Envelope DATA = (records, total, request) -> map("data", records);
    /** {"code":200,"data":ID}: the id of the record added, a number where it is one. */
    public static final Envelope CODE_ID = (record, total, request) -> {
        Object id = record instanceof Map ? value((Map<String, Object>) record, "id") : null;
        return map("code", 200, "data", id != null && String.valueOf(id).matches("\\d{1,9}") ? Integer.valueOf(String.valueOf(id)) : id);
    };
    /** The records themselves. */
    public static final Envelope PLAIN = (records, total, request) -> records;

    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new JSONObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return map;
    }

    // ---- lists and searches ----

    public static Query list(String set) {
        return new Query(data -> data.set(set));
    }

    /** A list over what the run has added to a store (newest first), then the set's records. */
    public static Query listKept(String set, String store) {
        return new Query(data -> {
            List<Map<String, Object>> all = new ArrayList<>(data.store(store));
            all.addAll(data.set(set));
            return all;
        });
    }

    /** A list over what the run has kept in a store. */
    public static Query stored(String store) {
        return new Query(data -> data.store(store));
    }

    /** A list: filtered, sorted and paged as the request asks, then wrapped. */
    public static final class Query implements Handler {
        private final Function<Data, List<Map<String, Object>>> source;
        private final List<String[]> keywords = new ArrayList<>();
        private final List<String[]> equals = new ArrayList<>();
        private final List<Object[]> fixed = new ArrayList<>();
        private String[] terms;
        private String orderParam;
        private final List<String[]> within = new ArrayList<>();
        private final List<String[]> flags = new ArrayList<>();
        private String[] conditionParams;
        private Map<String, String[]> conditionFields;
        private String[] sort;
        private String pageParam;
        private String sizeParam;
        private boolean zeroBased;
        private String skipParam;
        private int skipBase;
        private int size = 10;
        private Envelope envelope = ROWS;
        private final List<String[]> joins = new ArrayList<>();
        private String[] like;
        private String[] range;
        private String listed;

        Query(Function<Data, List<Map<String, Object>>> source) {
            this.source = source;
        }

        /** Keeps the records one of whose fields contains the request's keyword (any of the params). */
        public Query keyword(String params, String... fields) {
            keywords.add(join(params, fields));
            return this;
        }

        /**
         * Keeps the records whose field equals the request's param, when the request gives it and
         * it is none of the values that mean "any" (such as -1 for all types).
         */
        public Query eq(String params, String field, String... any) {
            equals.add(join(params, join(field, any)));
            return this;
        }

        /**
         * Keeps the records that meet every condition of the request's list (such as searchList:
         * [{"searchFields": "mediatype", "keyword": "2", "predicate": "="}]); "like" asks for a part.
         */
        public Query terms(String listParam, String fieldKey, String valueKey, String predicateKey) {
            terms = new String[] {listParam, fieldKey, valueKey, predicateKey};
            return this;
        }

        /** Sorts by the fields that the request's map names (such as orderList: {"addtime": "desc"}). */
        public Query orderBy(String mapParam) {
            orderParam = mapParam;
            return this;
        }

        /** Keeps only the records whose field has this value (a kind of record within a set). */
        public Query where(String field, Object value) {
            fixed.add(new Object[] {field, value});
            return this;
        }

        /** Keeps the records whose number field lies between the request's min and max params (either may be absent). */
        public Query range(String minParam, String maxParam, String field) {
            range = new String[] {minParam, maxParam, field};
            return this;
        }

        /** Keeps the records whose field equals that field of the record whose idField is the request's param. */
        public Query like(String param, String idField, String field) {
            like = new String[] {param, idField, field};
            return this;
        }

        /** Sorts, highest first, by the field that the request's param names: pairs of value and field. */

        /** Keeps the records whose field is one of the request's param's comma-separated values, when it gives it. */
        public Query within(String params, String field) {
            within.add(new String[] {params, field});
            return this;
        }

        /** Keeps the records whose field is one of the values of the request's body, a JSON list. */
        public Query listed(String field) {
            listed = field;
            return this;
        }

        /** Keeps the records whose field is "Y" when the request's param is true. */
        public Query flag(String params, String field) {
            flags.add(new String[] {params, field});
            return this;
        }

        /**
         * Keeps the records that match each {KeyWord, Condition} pair of the request's list param:
         * the condition names the record's fields that must contain the keyword; a keyword "A-B" of a
         * condition whose field list starts with "year:" is a range of years.
         */
        public Query conditions(String params, Map<String, String[]> fieldsByCondition) {
            conditionParams = params.split(",");
            conditionFields = fieldsByCondition;
            return this;
        }

        /** Sorts, highest first ("-field": lowest first), by the field that the request's param names: pairs of value and field. */
        public Query sort(String param, String... valueAndField) {
            sort = join(param, valueAndField);
            return this;
        }

        /** Pages by a 1-based page number and a page size (default size when not given). */
        public Query page(String pageParam, String sizeParam, int size) {
            this.pageParam = pageParam;
            this.sizeParam = sizeParam;
            this.size = size;
            return this;
        }

        /** Pages by a 0-based page number. */
        public Query pageFromZero(String pageParam, String sizeParam, int size) {
            zeroBased = true;
            return page(pageParam, sizeParam, size);
        }

        /** Pages by a number of records to skip and a number to take. */
        public Query skip(String skipParam, String sizeParam, int size) {
            this.skipParam = skipParam;
            this.sizeParam = sizeParam;
            this.size = size;
            return this;
        }

        /** Gives each record, under name (with), the records of another set whose field equals the record's own field. */
        public Query with(String name, String set, String field, String ownField) {
            joins.add(new String[] {name, set, field, ownField});
            return this;
        }

        /** Pages by a 1-based position of the first record to take and a number to take. */
        public Query skipFromOne(String startParam, String sizeParam, int size) {
            skipBase = 1;
            return skip(startParam, sizeParam, size);
        }

        public Query envelope(Envelope envelope) {
            this.envelope = envelope;
            return this;
        }

        /** The matching records, sorted, before paging. */
        public List<Map<String, Object>> matching(Request request, Data data) {
            List<Map<String, Object>> found = new ArrayList<>();
            String likeId = like == null ? null : request.first(like[0]);
            Object likeValue = null;
            for (Map<String, Object> record : likeId == null ? new ArrayList<Map<String, Object>>() : source.apply(data)) {
                if (equalsValue(value(record, like[1]), likeId)) {
                    likeValue = value(record, like[2]);
                }
            }
            for (Map<String, Object> record : source.apply(data)) {
                if (likeValue != null && !equalsValue(value(record, like[2]), String.valueOf(likeValue))) {
                    continue;
                }
                if (matches(record, request)) {
                    found.add(joins.isEmpty() ? record : joined(record, data));
                }
            }
            Object orders = orderParam == null ? null : Request.field(request.json(), orderParam);
            if (orders instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) orders).entrySet()) {
                    String field = String.valueOf(entry.getKey());
                    Comparator<Map<String, Object>> by = Comparator.comparing(r -> String.valueOf(value(r, field)), Handlers::compareValues);
                    found.sort("asc".equalsIgnoreCase(String.valueOf(entry.getValue())) ? by : by.reversed());
                }
            }
            String by = sort == null ? null : request.first(sort[0].split(","));
            for (int i = 1; by != null && sort != null && i + 1 < sort.length; i += 2) {
                if (sort[i].equalsIgnoreCase(by)) {
                    String field = sort[i + 1].replaceFirst("^-", "");
                    Comparator<Map<String, Object>> order = Comparator.comparing((Map<String, Object> r) -> String.valueOf(value(r, field)),
                            Handlers::compareValues);
                    found.sort(sort[i + 1].startsWith("-") ? order : order.reversed());
                }
            }
            return found;
        }

        private Map<String, Object> joined(Map<String, Object> record, Data data) {
            Map<String, Object> copy = new JSONObject(record);
            for (String[] join : joins) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> child : data.set(join[1])) {
                    if (equalsValue(value(child, join[2]), String.valueOf(value(record, join[3])))) {
                        children.add(child);
                    }
                }
                copy.put(join[0], children);
            }
            return copy;
        }

        private boolean matches(Map<String, Object> record, Request request) {
            for (String[] keyword : keywords) {
                String word = request.first(keyword[0].split(","));
                if (word != null && !word.isBlank() && !containsWord(record, word, Arrays.copyOfRange(keyword, 1, keyword.length))) {
                    return false;
                }
            }
            if (range != null) {
                double number = number(value(record, range[2]));
                String min = request.first(range[0]);
                String max = request.first(range[1]);
                if (min != null && !min.isBlank() && number < number(min) || max != null && !max.isBlank() && number > number(max)) {
                    return false;
                }
            }
            for (String[] eq : equals) {
                String wanted = request.first(eq[0].split(","));
                if (wanted != null && wanted.trim().startsWith("[")) {
                    // a list of values: any of them matches, an empty list (or one of blanks only) asks for all
                    List<Object> any = JSON.parseArray(wanted);
                    any.removeIf(one -> one == null || String.valueOf(one).isBlank());
                    if (!any.isEmpty() && any.stream().noneMatch(one -> equalsValue(value(record, eq[1]), String.valueOf(one)))) {
                        return false;
                    }
                } else if (wanted != null && !wanted.isBlank() && !Arrays.asList(eq).subList(2, eq.length).contains(wanted.trim())
                        && !equalsValue(value(record, eq[1]), wanted)) {
                    return false;
                }
            }
            Object asked = terms == null ? null : Request.field(request.json(), terms[0]);
            for (Object item : asked instanceof List ? (List<?>) asked : new ArrayList<>()) {
                String field = String.valueOf(Request.field(item, terms[1]));
                String wanted = String.valueOf(Request.field(item, terms[2]));
                boolean like = "like".equalsIgnoreCase(String.valueOf(Request.field(item, terms[3])));
                if (!wanted.isBlank() && (like ? !containsWord(record, wanted, field) : !equalsValue(value(record, field), wanted))) {
                    return false;
                }
            }
            for (Object[] where : fixed) {
                if (!equalsValue(value(record, (String) where[0]), String.valueOf(where[1]))) {
                    return false;
                }
            }
            for (String[] in : within) {
                String wanted = request.first(in[0].split(","));
                if (wanted != null && !wanted.isBlank() && !Arrays.asList(wanted.split(",")).stream()
                        .anyMatch(one -> equalsValue(value(record, in[1]), one))) {
                    return false;
                }
            }
            if (listed != null && !(request.json() instanceof List && ((List<?>) request.json()).stream()
                    .anyMatch(one -> equalsValue(value(record, listed), String.valueOf(one))))) {
                return false;
            }
            for (String[] flag : flags) {
                if ("true".equalsIgnoreCase(request.first(flag[0].split(","))) && !equalsValue(value(record, flag[1]), "Y")) {
                    return false;
                }
            }
            String list = conditionParams == null ? null : request.first(conditionParams);
            Object pairs = list == null ? null : com.alibaba.fastjson2.JSON.parse(list);
            for (Object pair : pairs instanceof List ? (List<?>) pairs : new ArrayList<>()) {
                String word = String.valueOf(Request.field(pair, "KeyWord")).trim();
                String[] fields = conditionFields.get(String.valueOf(Request.field(pair, "Condition")));
                if (word.isEmpty() || "null".equals(word) || fields == null) {
                    continue;
                }
                if (fields[0].startsWith("year:")) {
                    String[] range = word.split("-", -1);
                    String year = String.valueOf(value(record, fields[0].substring(5)));
                    if (range.length == 2 && ((!range[0].isBlank() && year.compareTo(range[0]) < 0)
                            || (!range[1].isBlank() && year.compareTo(range[1]) > 0))) {
                        return false;
                    }
                } else if (!containsWord(record, word, fields)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Service.Answer answer(Request request, Data data) {
            List<Map<String, Object>> found = matching(request, data);
            int take = sizeParam == null ? found.size() : request.number(sizeParam.split(",")[0], size);
            for (String name : sizeParam == null ? new String[0] : sizeParam.split(",")) {
                take = request.number(name, take);
            }
            int from = 0;
            if (skipParam != null) {
                from = Math.max(0, request.number(skipParam, skipBase) - skipBase);
            } else if (pageParam != null) {
                int page = request.number(pageParam, zeroBased ? 0 : 1);
                from = Math.max(0, (zeroBased ? page : page - 1)) * take;
            } else {
                take = found.size();
            }
            List<Map<String, Object>> page = take <= 0 || from >= found.size() ? new ArrayList<>()
                    : new ArrayList<>(found.subList(from, Math.min(found.size(), from + take)));
            return Service.Answer.json(envelope.wrap(page, found.size(), request));
        }
    }

    /**
     * The facets of a list: for the field pair ({code field, name field}) that the request's id param
     * names, each value among the records the query matches, with its number of records; values
     * that hold several entries are split on ";" and paired by position.
     */
    public static Handler facets(Query query, String idParam, Map<String, String[]> fieldsById, Envelope envelope) {
        return (request, data) -> {
            String[] fields = fieldsById.get(String.valueOf(request.param(idParam)));
            Map<String, Map<String, Object>> counted = new java.util.LinkedHashMap<>();
            for (Map<String, Object> record : fields == null ? new ArrayList<Map<String, Object>>() : query.matching(request, data)) {
                String[] codes = String.valueOf(value(record, fields[0])).split(";");
                String[] names = String.valueOf(value(record, fields[1])).split(";");
                for (int i = 0; i < codes.length; i++) {
                    String code = codes[i].trim();
                    if (code.isEmpty() || "null".equals(code)) {
                        continue;
                    }
                    Map<String, Object> facet = counted.computeIfAbsent(code,
                            key -> map("Code", key, "Name", "", "Count", 0));
                    facet.put("Name", i < names.length ? names[i].trim() : code);
                    facet.put("Count", (Integer) facet.get("Count") + 1);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>(counted.values());
            rows.sort(Comparator.comparing((Map<String, Object> r) -> (Integer) r.get("Count")).reversed());
            return Service.Answer.json(envelope.wrap(rows, rows.size(), request));
        };
    }

    // ---- one record ----

    /**
     * The record of the set whose field equals the request's param (several sets, "a,b", are looked
     * through in turn); the envelope gets null when none does.
     */
    public static Handler item(String set, String params, String field, Envelope envelope) {
        return (request, data) -> {
            String id = request.first(params.split(","));
            if (id == null && !request.rest.isEmpty()) {
                id = request.rest;
            }
            Map<String, Object> found = null;
            for (String name : set.split(",")) {
                for (Map<String, Object> record : data.set(name)) {
                    if (found == null && id != null && equalsValue(value(record, field), id)) {
                        found = record;
                    }
                }
            }
            return Service.Answer.json(envelope.wrap(found, found == null ? 0 : 1, request));
        };
    }

    /** The record that the run has kept in the store whose field equals the request's param. */
    public static Handler keptItem(String store, String params, String field, Envelope envelope) {
        return (request, data) -> {
            String id = request.first(params.split(","));
            Map<String, Object> found = null;
            for (Map<String, Object> record : data.store(store)) {
                if (found == null && id != null && equalsValue(value(record, field), id)) {
                    found = record;
                }
            }
            return Service.Answer.json(envelope.wrap(found, found == null ? 0 : 1, request));
        };
    }

    /**
     * The newest record of the set (by its version field, compared number by number) when it is
     * newer than the version that the request's param gives (or the request gives none); else null.
     */
    public static Handler newer(String set, String param, String field, Envelope envelope) {
        return (request, data) -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> record : data.set(set)) {
                if (newest == null || compareVersions(value(record, field), value(newest, field)) > 0) {
                    newest = record;
                }
            }
            String given = request.first(param);
            Map<String, Object> found = newest != null && (given == null || compareVersions(value(newest, field), given) > 0) ? newest : null;
            return Service.Answer.json(envelope.wrap(found, found == null ? 0 : 1, request));
        };
    }

    static int compareVersions(Object a, Object b) {
        String[] left = String.valueOf(a).trim().split("\\.");
        String[] right = String.valueOf(b).trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int compared = Double.compare(i < left.length ? number(left[i]) : 0, i < right.length ? number(right[i]) : 0);
            if (compared != 0) {
                return compared;
            }
        }
        return 0;
    }

    /** The one record of a set of one (a setting of the service, such as the area). */
    public static Handler record(String set, Envelope envelope) {
        return (request, data) -> Service.Answer.json(envelope.wrap(data.one(set), 1, request));
    }

    // ---- one address, several commands ----

    /** Dispatches on a field of the request (a command name) to the handler given for its value. */
    public static Switch on(String param) {
        return new Switch(param);
    }

    /** The handlers of one address by the value of the request's field; another value is not answered. */
    public static final class Switch implements Handler {
        private final String param;
        private final Map<String, Handler> cases = new java.util.LinkedHashMap<>();

        Switch(String param) {
            this.param = param;
        }

        public Switch when(String value, Handler handler) {
            cases.put(value.toLowerCase(), handler);
            return this;
        }

        @Override
        public Service.Answer answer(Request request, Data data) {
            String value = request.first(param);
            Handler handler = value == null ? null : cases.get(value.toLowerCase());
            if (handler == null) {
                System.out.println("stand-in: no answer for " + param + " " + value);
                return null;
            }
            return handler.answer(request, data);
        }
    }

    // ---- stores: what a person adds and removes ----

    /**
     * Adds to the store the record of the set whose field equals the request's param (several sets,
     * "a,b", are looked through in turn; or, without a set or a match, the request's own fields: its
     * JSON body, else its query and form fields), in place of one with the same id.
     */
    public static Handler add(String store, String params, String field, String set, Envelope envelope) {
        return (request, data) -> {
            String id = request.first(params.split(","));
            Map<String, Object> record = null;
            for (String name : set != null && id != null ? set.split(",") : new String[0]) {
                for (Map<String, Object> candidate : data.set(name)) {
                    if (equalsValue(value(candidate, field), id)) {
                        record = new JSONObject(candidate);
                    }
                }
            }
            boolean found = record != null;
            if (record == null) {
                record = new JSONObject();
            }
            Object json = request.json();
            if (json instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) json).entrySet()) {
                    record.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            } else if (!found) {
                record.putAll(request.fields());
            }
            if (!found) {
                if (id == null) {
                    id = String.valueOf(NEXT_ID.incrementAndGet());
                }
                record.put(field, id);
            }
            List<Map<String, Object>> kept = data.store(store);
            String key = id;
            kept.removeIf(r -> equalsValue(value(r, field), key));
            kept.add(0, record);
            return Service.Answer.json(envelope.wrap(record, kept.size(), request));
        };
    }

    /** Removes from the store the records whose field equals the request's param. */
    public static Handler remove(String store, String params, String field, Envelope envelope) {
        return (request, data) -> {
            String id = request.first(params.split(","));
            if (id == null && !request.rest.isEmpty()) {
                id = request.rest;
            }
            List<Map<String, Object>> kept = data.store(store);
            List<String> ids = id == null ? new ArrayList<>() : Arrays.asList(id.replaceAll("[\\[\\]\"]", "").split(","));
            kept.removeIf(r -> ids.stream().anyMatch(one -> equalsValue(value(r, field), one.trim())));
            return Service.Answer.json(envelope.wrap(null, kept.size(), request));
        };
    }

    /**
     * The records of a set, each with the store's records whose field equals its own field under
     * name; only those that get any.
     */
    public static Handler grouped(String set, String store, String name, String field, String ownField, Envelope envelope) {
        return (request, data) -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> group : data.set(set)) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> child : data.store(store)) {
                    if (equalsValue(value(child, field), String.valueOf(value(group, ownField)))) {
                        children.add(child);
                    }
                }
                if (!children.isEmpty()) {
                    Map<String, Object> copy = new JSONObject(group);
                    copy.put(name, children);
                    groups.add(copy);
                }
            }
            return Service.Answer.json(envelope.wrap(groups, groups.size(), request));
        };
    }

    /**
     * Sets field to the request's valueParam on the stored records whose idField is one of the
     * request's ids (a list or a comma list).
     */
    public static Handler update(String store, String idsParam, String idField, String valueParam, String field, Envelope envelope) {
        return (request, data) -> {
            List<String> ids = ids(request.first(idsParam.split(",")));
            String value = request.first(valueParam);
            for (Map<String, Object> record : data.store(store)) {
                if (value != null && ids.stream().anyMatch(one -> equalsValue(value(record, idField), one))) {
                    record.put(field, value);
                }
            }
            return Service.Answer.json(envelope.wrap(null, data.store(store).size(), request));
        };
    }

    /** Sets field to a fixed value on the stored records whose idField is the request's param. */
    public static Handler set(String store, String param, String idField, String field, Object fixed, Envelope envelope) {
        return (request, data) -> {
            String id = request.first(param);
            for (Map<String, Object> record : data.store(store)) {
                if (id != null && equalsValue(value(record, idField), id)) {
                    record.put(field, fixed);
                }
            }
            return Service.Answer.json(envelope.wrap(null, data.store(store).size(), request));
        };
    }

    /** Puts the request's own fields onto the stored record whose idField is the request's param. */
    public static Handler merge(String store, String param, String idField, Envelope envelope) {
        return (request, data) -> {
            String id = request.first(param);
            for (Map<String, Object> record : data.store(store)) {
                if (id != null && equalsValue(value(record, idField), id) && request.json() instanceof Map) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) request.json()).entrySet()) {
                        record.put(String.valueOf(entry.getKey()), entry.getValue());
                    }
                }
            }
            return Service.Answer.json(envelope.wrap(null, data.store(store).size(), request));
        };
    }

    /** Marks the stored record whose idField is the request's param with field 1, the others with 0. */
    public static Handler mark(String store, String params, String idField, String field, Envelope envelope) {
        return (request, data) -> {
            String id = request.first(params.split(","));
            boolean any = false;
            for (Map<String, Object> record : data.store(store)) {
                any |= id != null && equalsValue(value(record, idField), id);
            }
            for (Map<String, Object> record : data.store(store)) {
                if (any) {
                    record.put(field, equalsValue(value(record, idField), id) ? 1 : 0);
                }
            }
            return Service.Answer.json(envelope.wrap(null, data.store(store).size(), request));
        };
    }

    /** The stored record flagged 1 in field, else the first stored, else the one record of the fallback set. */
    public static Handler firstOr(String store, String flag, String fallback, Envelope envelope) {
        return (request, data) -> {
            Map<String, Object> found = data.store(store).isEmpty() ? data.one(fallback) : data.store(store).get(0);
            for (Map<String, Object> record : data.store(store)) {
                if (equalsValue(value(record, flag), "1")) {
                    found = record;
                    break;
                }
            }
            return Service.Answer.json(envelope.wrap(found, 1, request));
        };
    }

    /** Several handlers in turn on one request (a path that does several things); the last one answers. */
    public static Handler all(Handler... handlers) {
        return (request, data) -> {
            Service.Answer answer = null;
            for (Handler handler : handlers) {
                answer = handler.answer(request, data);
            }
            return answer;
        };
    }

    static List<String> ids(String given) {
        List<String> ids = new ArrayList<>();
        for (String one : given == null ? new String[0] : given.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!one.isBlank()) {
                ids.add(one.trim());
            }
        }
        return ids;
    }

    /** The number of stored records per value of field: pairs of answer name and value. */
    public static Handler tally(String store, String field, Envelope envelope, String... nameAndValue) {
        return (request, data) -> {
            Map<String, Object> counts = new JSONObject();
            for (int i = 0; i + 1 < nameAndValue.length; i += 2) {
                String wanted = nameAndValue[i + 1];
                counts.put(nameAndValue[i], data.store(store).stream().filter(r -> equalsValue(value(r, field), wanted)).count());
            }
            return Service.Answer.json(envelope.wrap(counts, 1, request));
        };
    }

    /** The number of records that the store holds. */
    public static Handler count(String store, Envelope envelope) {
        return (request, data) -> Service.Answer.json(envelope.wrap(data.store(store).size(), data.store(store).size(), request));
    }

    // ---- the bookstore's sums ----

    /**
     * The price of the books the request lists (param: a list of records with price, quantity and
     * supplierCode): the total, the postage (none) and one sum per supplier, with each book's stock.
     */
    public static Handler price(String param, Envelope envelope) {
        return (request, data) -> {
            Object given = request.json() instanceof Map ? ((Map<?, ?>) request.json()).get(param) : null;
            double total = 0;
            Map<String, Map<String, Object>> suppliers = new java.util.LinkedHashMap<>();
            List<Map<String, Object>> stock = new ArrayList<>();
            for (Object item : given instanceof List ? (List<?>) given : new ArrayList<>()) {
                if (!(item instanceof Map)) {
                    continue;
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> book = (Map<String, Object>) item;
                double sum = number(value(book, "price")) * Math.max(1, number(value(book, "quantity")));
                total += sum;
                Map<String, Object> supplier = suppliers.computeIfAbsent(String.valueOf(value(book, "supplierCode")),
                        code -> map("supplierCode", code, "originalPrice", 0.0, "totalPrice", 0.0, "totalPostage", 0.0));
                supplier.put("originalPrice", number(supplier.get("originalPrice")) + sum);
                supplier.put("totalPrice", number(supplier.get("totalPrice")) + sum);
                stock.add(map("bookId", value(book, "bookId"), "stock", value(book, "availableQuantity")));
            }
            return Service.Answer.json(envelope.wrap(map("originalPrice", total, "discountAmount", 0.0, "totalPrice", total,
                    "totalPostage", 0.0, "bookStockList", stock, "supplierOrderPriceList", new ArrayList<>(suppliers.values())), 1, request));
        };
    }

    /**
     * Places an order from the request's books (param: records with bookId, title, img, price and
     * quantity; their supplier from the book set) to the address stored under the request's addressParam: kept in the store unpaid
     * (orderStatus 1, payState 0) and answered with its orderSn.
     */
    public static Handler order(String store, String param, String bookSet, String addressStore, String addressParam, Envelope envelope) {
        return (request, data) -> {
            Object given = request.json() instanceof Map ? ((Map<?, ?>) request.json()).get(param) : null;
            List<Map<String, Object>> details = new ArrayList<>();
            double total = 0;
            String orderSn = "SO" + System.currentTimeMillis() % 100000000L + data.store(store).size();
            String supplier = "";
            for (Object item : given instanceof List ? (List<?>) given : new ArrayList<>()) {
                if (item instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> book = new JSONObject((Map<String, Object>) item);
                    int quantity = Math.max(1, (int) number(value(book, "quantity")));
                    double sum = number(value(book, "price")) * quantity;
                    total += sum;
                    for (String name : bookSet.split(",")) {
                        for (Map<String, Object> known : data.set(name)) {
                            if (equalsValue(value(known, "id"), String.valueOf(value(book, "bookId")))) {
                                book.putIfAbsent("supplierCode", value(known, "supplierCode"));
                                book.putIfAbsent("supplierName", value(known, "supplierName"));
                            }
                        }
                    }
                    book.put("orderSn", orderSn);
                    book.put("quantity", quantity);
                    book.put("totalPrice", sum);
                    details.add(book);
                    supplier = String.valueOf(value(book, "supplierName"));
                }
            }
            if (details.isEmpty()) {
                return Service.Answer.json(map("code", 400, "msg", "no books"));
            }
            String addressId = request.first(addressParam);
            Map<String, Object> address = new JSONObject();
            for (Map<String, Object> one : data.store(addressStore)) {
                if (addressId != null && equalsValue(value(one, "id"), addressId)) {
                    address = one;
                }
            }
            Map<String, Object> order = map("id", orderSn, "orderSn", orderSn, "addTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '),
                    "orderDetailList", details, "orderSplitList", new ArrayList<>(), "payState", 0, "orderStatus", 1, "totalPrice", total,
                    "totalPostage", 0.0, "receiverName", value(address, "receiverName"), "userAddressId", addressId, "payChannel", 0,
                    "supplierName", supplier, "invoiceStatus", 0);
            data.store(store).add(0, order);
            return Service.Answer.json(envelope.wrap(order, 1, request));
        };
    }

    static double number(Object value) {
        try {
            return value == null ? 0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- account and payment ----

    /** Sign-in: the data's one reader (set "reader") signs in and is answered. */
    public static Handler signIn(Envelope envelope) {
        return (request, data) -> {
            data.reader = data.one("reader");
            return Service.Answer.json(envelope.wrap(data.reader, 1, request));
        };
    }

    /** Sign-out: nobody is signed in. */
    public static Handler signOut(Envelope envelope) {
        return (request, data) -> {
            data.reader = null;
            return Service.Answer.json(envelope.wrap(null, 0, request));
        };
    }

    /** The reader signed in (null when nobody is). */
    public static Handler reader(Envelope envelope) {
        return (request, data) -> Service.Answer.json(envelope.wrap(data.reader, data.reader == null ? 0 : 1, request));
    }

    /** A payment, recharge or rights check: always the given not-paid answer. */
    public static Handler unpaid(Object answer) {
        return (request, data) -> Service.Answer.json(answer);
    }

    // ---- files ----

    /**
     * A record's file: a small plain text made of the record's fields, for the record of the set
     * whose field equals the request's param (or the path's rest without its extension); 404 when
     * none does.
     */
    public static Handler file(String set, String params, String field, String... textFields) {
        return (request, data) -> {
            String id = request.first(params.split(","));
            if (id == null && !request.rest.isEmpty()) {
                id = request.rest.replaceFirst("\\.[^.]*$", "");
            }
            for (Map<String, Object> record : data.set(set)) {
                if (id != null && equalsValue(value(record, field), id)) {
                    StringBuilder text = new StringBuilder();
                    for (String textField : textFields) {
                        text.append(value(record, textField)).append("\n");
                    }
                    return Service.Answer.bytes("application/octet-stream", text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
            return Service.Answer.status(404, "no file");
        };
    }

    // ---- web pages ----

    /** A plain web page: the title and the lines that the request and the records give. */
    public static Handler page(String title, java.util.function.BiFunction<Request, Data, List<String>> lines) {
        return (request, data) -> {
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(escape(title))
                    .append("</title></head><body><h1>").append(escape(title)).append("</h1>");
            for (String line : lines.apply(request, data)) {
                html.append("<p>").append(escape(line)).append("</p>");
            }
            html.append("</body></html>");
            return Service.Answer.bytes("text/html; charset=utf-8", html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        };
    }

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- images ----

    private static byte[] placeholder;

    /** Every image address: one plain placeholder picture. */
    public static Handler image() {
        return (request, data) -> Service.Answer.bytes("image/png", placeholderPng());
    }

    private static synchronized byte[] placeholderPng() {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 60; x++) {
                for (int y = 0; y < 80; y++) {
                    image.setRGB(x, y, 0x8FA8C8);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    // ---- helpers ----

    /** A record's field, without regard to case; a dotted name walks into it. */
    public static Object value(Map<String, Object> record, String field) {
        Object found = record;
        for (String part : field.split("\\.")) {
            found = Request.field(found, part);
        }
        return found;
    }

    static boolean containsWord(Map<String, Object> record, String word, String... fields) {
        String lower = word.toLowerCase();
        for (String field : fields) {
            Object value = value(record, field);
            if (value != null && String.valueOf(value).toLowerCase().contains(lower)) {
                return true;
            }
        }
        return false;
    }

    static boolean equalsValue(Object value, String wanted) {
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                if (equalsValue(item, wanted)) {
                    return true;
                }
            }
            return false;
        }
        return value != null && String.valueOf(value).equalsIgnoreCase(wanted.trim());
    }

    static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static String[] join(String first, String... rest) {
        String[] all = new String[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }
}
