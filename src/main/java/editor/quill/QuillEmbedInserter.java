/*
 * Builds a quill.insertEmbed(...) call from Java arguments, runs it in the editor and passes the
 * script's result to the given callback. The static overload fills in a default source first and
 * then delegates.
 */
package editor.quill;

import net.drarorel.editor.editor.Editor;

import callback.JsValueCallback;

import util.DimensionUtils;

/**
 * @描述 插入内嵌内容
 */
public final class QuillEmbedInserter {
    private final Editor editor;

    public QuillEmbedInserter(Editor mWebView) {
        editor = mWebView;
    }

    public final void insertEmbed(int index, String type, Object value, String source, JsValueCallback jsValueCallback) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:quill.insertEmbed(");
        // The index is boxed so that all four arguments go through one toJsArgs call, in the order
        // index, type, value, source.
        sb.append(DimensionUtils.toJsArgs(Integer.valueOf(index), type, value, source));
        sb.append(')');
        this.editor.evaluateJavascript(sb.toString(), jsValueCallback);
    }

    // mask 的第 4 位 (8) 置位时 source 使用默认值 "api"
    public static void insertEmbed(QuillEmbedInserter quillEmbedInserter, int index, String type, Object value, String source, JsValueCallback jsValueCallback, int mask, Object ignored) {
        // A mask with bit 8 set, such as 9 or 12, discards the source that was passed in. No other
        // bit and not the last parameter is ever read.
        if ((mask & 8) != 0) {
            source = "api";
        }
        quillEmbedInserter.insertEmbed(index, type, value, source, jsValueCallback);
    }
}
