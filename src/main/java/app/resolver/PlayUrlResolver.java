package app.resolver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import http.HttpRequestBuilder;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Turns the page url of an outside video (source 6) into the url the player opens: the url is
 * requested and the address it finally lands on, after redirects, is the play url. The callback
 * runs on the main thread.
 */
public final class PlayUrlResolver {

    public static final Companion Companion = new Companion();

    private PlayUrlResolver() {
    }

    public static final class Companion {

        private Companion() {
        }

        public void resolve(Context context, String url, final Callback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            Request request = new Request.Builder().url(url).head().build();
            HttpRequestBuilder.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.onError(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    final String playUrl = response.request().url().toString();
                    final boolean ok = response.isSuccessful();
                    final String message = response.code() + " " + response.message();
                    response.close();
                    main.post(() -> {
                        if (ok) {
                            callback.onResolved(playUrl);
                        } else {
                            callback.onError(message);
                        }
                    });
                }
            });
        }

        public interface Callback {
            void onError(String message);

            void onResolved(String playUrl);
        }
    }
}
