package task;

import java.util.HashMap;
import java.util.Map;

/**
 * Gathers the results of a known number of requests by key. It is complete once that many
 * distinct keys have reported, whatever their values; a null result counts too.
 */
public class ResultCollector {

    private final int expected;
    private final Map<Object, Object> results = new HashMap<>();

    public ResultCollector(int expected) {
        this.expected = expected;
    }

    public synchronized void put(Object key, Object value) {
        results.put(key, value);
    }

    public synchronized Object get(Object key) {
        return results.get(key);
    }

    public synchronized boolean containsKey(Object key) {
        return results.containsKey(key);
    }

    public Object getResult(Object key) {
        return get(key);
    }

    public Object getPage(Object key) {
        return get(key);
    }

    public synchronized boolean isComplete() {
        return results.size() >= expected;
    }

    public boolean isReady() {
        return isComplete();
    }
}
