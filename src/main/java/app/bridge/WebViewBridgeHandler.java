package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson2.JSON;

import java.util.List;

/**
 * The native side of the page's bridge: a page script calls window.QMUIBridge.send(data, callback),
 * the data reaches onMessage as JSON text on the main thread, and the handler may answer the
 * page's callback through the MessageCallback it is handed.
 */
public abstract class WebViewBridgeHandler {

    private static final String NATIVE_NAME = "QMUIBridgeNative";

    /**
     * Defines window.QMUIBridge in the page; the page's callbacks wait under an id until answered.
     */
    private static final String BRIDGE_SCRIPT = "(function(){if(window.QMUIBridge){return;}"
            + "var callbacks={},next=0;"
            + "window.QMUIBridge={send:function(data,callback){var id=String(next++);"
            + "if(callback){callbacks[id]=callback;}"
            + NATIVE_NAME + ".postMessage(JSON.stringify(data),id);},"
            + "_answer:function(id,response){var cb=callbacks[id];delete callbacks[id];"
            + "if(cb){cb(response);}}};})();";

    private final WebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebViewBridgeHandler(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(new NativeSide(), NATIVE_NAME);
    }

    /**
     * Called on the main thread with the data that the page sent, as JSON text.
     */
    protected abstract void onMessage(String message, MessageCallback callback);

    /**
     * The messages that this handler takes; null or an empty list takes every message.
     */
    protected List<String> createList() {
        return null;
    }

    /**
     * Puts window.QMUIBridge into the page that has just loaded.
     */
    public void injectBridge() {
        webView.evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    private boolean accepts(String message) {
        List<String> commands = createList();
        return commands == null || commands.isEmpty() || commands.contains(message);
    }

    /**
     * Answers one message of the page: the response reaches the callback that the page gave.
     */
    public class MessageCallback {

        private final String id;

        MessageCallback(String id) {
            this.id = id;
        }

        public void finish(Object response) {
            String script = "window.QMUIBridge&&window.QMUIBridge._answer(" + JSON.toJSONString(id)
                    + "," + JSON.toJSONString(response) + ");";
            mainHandler.post(() -> webView.evaluateJavascript(script, null));
        }
    }

    private class NativeSide {

        @JavascriptInterface
        public void postMessage(final String message, final String id) {
            mainHandler.post(() -> {
                if (accepts(message)) {
                    onMessage(message, new MessageCallback(id));
                }
            });
        }
    }
}
