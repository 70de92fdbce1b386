/*
 * Stand-in for the academic service: its records and what a run keeps. Each file of
 * stubs/service/data is one set of made-up records (articles.json is the set "articles"; a file
 * that holds one object is a set of one). What a person adds (cart, follows, orders, ...) is kept
 * in memory in named stores for the run.
 */
package standin;

import com.alibaba.fastjson2.JSON;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Data {

    private final Map<String, List<Map<String, Object>>> sets = new TreeMap<>();
    private final Map<String, List<Map<String, Object>>> stores = new ConcurrentHashMap<>();
    /** The reader signed in, or null. */
    public volatile Map<String, Object> reader;

    @SuppressWarnings("unchecked")
    Data(File folder) throws IOException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no records in " + folder);
        }
        for (File file : files) {
            Object parsed = JSON.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            List<Map<String, Object>> records = new ArrayList<>();
            if (parsed instanceof List) {
                for (Object item : (List<Object>) parsed) {
                    records.add((Map<String, Object>) item);
                }
            } else {
                records.add((Map<String, Object>) parsed);
            }
            sets.put(file.getName().substring(0, file.getName().length() - 5), Collections.unmodifiableList(records));
        }
    }

    /** The data folder: the system property service.data, else stubs/service/data from here or above. */
    static File folder() {
        String given = System.getProperty("service.data");
        if (given != null && !given.isEmpty()) {
            return new File(given);
        }
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/service/data");
            if (data.isDirectory()) {
                return data;
            }
        }
        return new File("stubs/service/data");
    }

    /** A set of records; an unknown name is an error of the route table. */
    public List<Map<String, Object>> set(String name) {
        List<Map<String, Object>> records = sets.get(name);
        if (records == null) {
            throw new IllegalArgumentException("no data set " + name);
        }
        return records;
    }

    /** The one record of a set of one (or the first). */
    public Map<String, Object> one(String name) {
        return set(name).get(0);
    }

    /** A store of what the run keeps, made on first use. */
    public List<Map<String, Object>> store(String name) {
        return stores.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>());
    }
}
