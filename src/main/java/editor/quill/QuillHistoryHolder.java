/*
 * Runs Quill's history undo, redo and stack reads by evaluating JavaScript in the editor.
 * QuillHistory is an inner class that reaches the outer holder's editor. Each holder keeps one
 * QuillHistory, returned by getHistory. Undo and redo results are only logged, while getStack
 * hands the raw result string to the caller's callback.
 */
package editor.quill;

import android.util.Log;

import net.drarorel.editor.editor.Editor;

import callback.JsValueCallback;

import util.DimensionUtils;

/**
 * @描述 编辑器的状态管理
 */
public final class QuillHistoryHolder {
    private final Editor editor;
    private final QuillHistory history = new QuillHistory();

    public final class QuillHistory {
        public final void getStack(JsValueCallback jsValueCallback) {
            // The stack arrives later as the string result of the callback, with no parsing here.
            QuillHistoryHolder.this.getEditor().evaluateJavascript("javascript:quill.history.stack", jsValueCallback);
        }

        public final void redo() {
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:quill.history.redo(");
            // The argument text comes from DimensionUtils.toJsArgs("api"), and the closing ')'
            // completes a script of the form quill.history.redo(...).
            sb.append(DimensionUtils.toJsArgs("api"));
            sb.append(')');
            QuillHistoryHolder.this.getEditor().evaluateJavascript(sb.toString(), result -> logRedo(result));
        }

        public final void undo() {
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:quill.history.undo(");
            sb.append(DimensionUtils.toJsArgs("api"));
            sb.append(')');
            QuillHistoryHolder.this.getEditor().evaluateJavascript(sb.toString(), result -> logUndo(result));
        }
    }

    /**
     * Undo and redo give their results only to these loggers, at error level with the tag "TAG",
     * so callers get no result back.
     */
    private static final void logUndo(String result) {
        StringBuilder sb = new StringBuilder();
        sb.append("undo: ");
        sb.append(result);
        Log.e("TAG", sb.toString());
    }

    private static final void logRedo(String result) {
        StringBuilder sb = new StringBuilder();
        sb.append("redo: ");
        sb.append(result);
        Log.e("TAG", sb.toString());
    }

    public final Editor getEditor() {
        return this.editor;
    }

    public final QuillHistory getHistory() {
        return this.history;
    }

    public QuillHistoryHolder(Editor mWebView) {
        this.editor = mWebView;
    }
}
