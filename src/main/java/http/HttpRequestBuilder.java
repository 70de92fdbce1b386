package http;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient of the program. The application sets it at start, so that every
 * request shares its timeouts, proxy setting and authenticator; before that a plain client is
 * used.
 */
public class HttpRequestBuilder {

    private static volatile HttpRequestBuilder instance;

    private final OkHttpClient okHttpClient;

    private HttpRequestBuilder(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient == null ? new OkHttpClient() : okHttpClient;
    }

    /**
     * Replaces the shared client. Requests made before keep the client they were made with.
     */
    public static HttpRequestBuilder setHttpClient(OkHttpClient okHttpClient) {
        synchronized (HttpRequestBuilder.class) {
            instance = new HttpRequestBuilder(okHttpClient);
        }
        return instance;
    }

    public static HttpRequestBuilder getInstance() {
        if (instance == null) {
            synchronized (HttpRequestBuilder.class) {
                if (instance == null) {
                    instance = new HttpRequestBuilder(null);
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
