package callback;

import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of an evaluateJavascript call whose script returns an object (quill.getFormat(),
 * quill.getSelection(), the history stack). The JSON text the WebView hands back is parsed and
 * passed to onValue; a result that is no object (null, a string, a number) arrives as null.
 */
public abstract class JsValueCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
        JSONObject json = null;
        if (value != null && value.trim().startsWith("{")) {
            try {
                json = new JSONObject(value);
            } catch (JSONException e) {
                json = null;
            }
        }
        onValue(json);
    }

    public void onValue(JSONObject value) {
        onResult(value);
    }

    public void onResult(JSONObject value) {
    }
}
