/*
 * Reads and moves the selection in the page's quill editor by running getSelection and
 * setSelection scripts, and hands the results to the caller's callback. The static overload takes
 * default length and source values from a bit mask before it delegates.
 */
package editor.quill;

import net.drarorel.editor.editor.Editor;

import callback.JsValueCallback;

import util.DimensionUtils;

/**
 * @描述 选区的操作类
 */
public final class QuillSelectionController {
    private final Editor editor;

    public QuillSelectionController(Editor mWebView) {
        editor = mWebView;
    }

    public final void getSelection(JsValueCallback jsValueCallback) {
        editor.evaluateJavascript("javascript:quill.getSelection()", jsValueCallback);
    }

    public final void setSelection(int index, int length, String source, JsValueCallback jsValueCallback) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:quill.setSelection(");
        // The index and length are boxed so that all three arguments go through one toJsArgs call.
        sb.append(DimensionUtils.toJsArgs(Integer.valueOf(index), Integer.valueOf(length), source));
        sb.append(')');
        editor.evaluateJavascript(sb.toString(), jsValueCallback);
    }

    // mask 的位 2 置位时 length 取 0，位 4 置位时 source 取 "api"
    public static void setSelection(QuillSelectionController quillSelectionController, int index, int length, String source, JsValueCallback jsValueCallback, int mask, Object ignored) {
        // Example: mask 6 sets both bits, which gives length 0 and source "api", while mask 2 only
        // sets length to 0. The index and callback always pass through unchanged.
        if ((mask & 2) != 0) {
            length = 0;
        }
        if ((mask & 4) != 0) {
            source = "api";
        }
        quillSelectionController.setSelection(index, length, source, jsValueCallback);
    }
}
