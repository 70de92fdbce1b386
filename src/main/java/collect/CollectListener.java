package collect;

/**
 * Receives the outcome of a CollectSearchTask request: the raw response body, or a load error.
 */
public interface CollectListener {

    void onResponse(String body);

    void onLoadError();
}
