package app.uri;

import com.alibaba.fastjson2.JSONObject;

import java.lang.reflect.Method;

import parser.UriParser;
import router.Router;
import router.RouterCallback;

/**
 * Turns a pushed message payload into a message: the parser names the payload's token, and the
 * parser's method whose Router annotation carries that token as its parser, compared without
 * regard to case, is called with the token and the payload. The callback hears the start, then the
 * close, or an error when the payload has no token, no method takes it, or the method fails; it
 * is told the payload's text and has no context.
 */
public abstract class UriJsonParser {

    public static boolean parse(JSONObject payload, UriParser parser, RouterCallback callback) {
        String text = payload == null ? null : payload.toString();
        if (callback != null) {
            callback.onRouterStart(text, null);
        }
        String token = payload == null || parser == null ? null : parser.onGetToken(payload);
        Method handler = findHandler(parser, token);
        if (handler == null) {
            if (callback != null) {
                callback.onRouterError(text, null);
            }
            return false;
        }
        try {
            handler.invoke(parser, token, payload);
        } catch (Exception e) {
            if (callback != null) {
                callback.onRouterError(text, null);
            }
            return false;
        }
        if (callback != null) {
            callback.onRouterClose(text, null);
        }
        return true;
    }

    private static Method findHandler(Object parser, String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Method method : parser.getClass().getMethods()) {
            Router router = method.getAnnotation(Router.class);
            if (router != null && router.parser().equalsIgnoreCase(token)) {
                return method;
            }
        }
        return null;
    }
}
