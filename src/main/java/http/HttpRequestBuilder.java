package http;

import android.text.TextUtils;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient of the program. The application sets it at start, so that every
 * request shares its timeouts, proxy setting and authenticator; before that a plain client is
 * used.
 * <p>
 * Host setting: the system property {@value #HOST_PROPERTY} (for example "http://127.0.0.1:8080"),
 * when set, takes the place of the scheme and host of every address that goes through
 * {@link #withHost}, so that a run can point the client at one server; unset, each address keeps
 * its service host.
 */
public class HttpRequestBuilder {

    public static final String HOST_PROPERTY = "api.host";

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

    /**
     * Puts the host of the {@value #HOST_PROPERTY} setting in place of the scheme and host of url.
     */
    public static String withHost(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(host) || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + (path < 0 ? "/" : url.substring(path));
    }
}
