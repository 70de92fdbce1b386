package com.drarorel.client.subs.route;

import android.content.Context;
import android.net.Uri;

import java.lang.reflect.Method;

import router.Router;
import router.RouterCallback;
import routing.TokenProvider;

/**
 * Opens a link in the app: the provider names the link's route (its token), and the provider's
 * method whose Router annotation carries that token, compared without regard to case, is called
 * with the link's path, the link and the context. The callback hears the start, then the close,
 * or an error when the link has no token or no method takes it.
 */
public abstract class UriRouter {

    public static boolean route(Context context, Uri uri, TokenProvider<Uri> provider, RouterCallback callback) {
        String url = uri == null ? null : uri.toString();
        if (callback != null) {
            callback.onRouterStart(url, context);
        }
        Method handler = uri == null || provider == null ? null : findHandler(provider, provider.onGetToken(uri));
        if (handler == null) {
            if (callback != null) {
                callback.onRouterError(url, context);
            }
            return false;
        }
        try {
            handler.invoke(provider, uri.getPath(), uri, context);
        } catch (Exception e) {
            if (callback != null) {
                callback.onRouterError(url, context);
            }
            return false;
        }
        if (callback != null) {
            callback.onRouterClose(url, context);
        }
        return true;
    }

    public static boolean route(Context context, String url, TokenProvider<Uri> provider, RouterCallback callback) {
        return route(context, url == null ? null : Uri.parse(url), provider, callback);
    }

    public static boolean open(Context context, Uri uri, TokenProvider<Uri> provider, RouterCallback callback) {
        return route(context, uri, provider, callback);
    }

    public static boolean open(Context context, String url, TokenProvider<Uri> provider, RouterCallback callback) {
        return route(context, url, provider, callback);
    }

    public static boolean navigate(Context context, Uri uri, TokenProvider<Uri> provider, RouterCallback callback) {
        return route(context, uri, provider, callback);
    }

    public static boolean dispatch(Context context, Uri uri, TokenProvider<Uri> provider, RouterCallback callback) {
        return route(context, uri, provider, callback);
    }

    private static Method findHandler(Object provider, String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Method method : provider.getClass().getMethods()) {
            Router router = method.getAnnotation(Router.class);
            if (router != null && router.router().equalsIgnoreCase(token)) {
                return method;
            }
        }
        return null;
    }
}
