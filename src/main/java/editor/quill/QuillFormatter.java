/*
 * Reads and sets formatting in the editor by running quill.getFormat and quill.format scripts.
 * Only getFormat returns its result, and it does so through the caller's callback.
 */
package editor.quill;

import net.drarorel.editor.editor.Editor;

import callback.JsValueCallback;

import util.DimensionUtils;

/**
 * @描述 局部富文本属性设置
 */
public final class QuillFormatter {
    private final Editor editor;

    public QuillFormatter(Editor mWebView) {
        editor = mWebView;
    }

    public final void getFormat(JsValueCallback jsValueCallback) {
        editor.evaluateJavascript("javascript:quill.getFormat()", jsValueCallback);
    }

    public final void applyFormat(String format, Object value, String source) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:quill.format(");
        sb.append(DimensionUtils.toJsArgs(format, value, source));
        sb.append(')');
        editor.evaluateJavascript(sb.toString(), null);
    }

    // mask 的第 3 位 (4) 置位时 source 使用默认值 "api"
    public static void applyFormat(QuillFormatter quillFormatter, String format, Object value, String source, int mask, Object ignored) {
        // For example, mask 5 gives 5 & 4 = 4, so "api" replaces the source. The format and value
        // pass through unchanged, and the last parameter is never read.
        if ((mask & 4) != 0) {
            source = "api";
        }
        quillFormatter.applyFormat(format, value, source);
    }
}
