/*
 * Turns editing in the page's quill instance on or off by running quill.enable with the flag, and
 * returns no result because the callback is null.
 */
package editor.quill;

import net.drarorel.editor.editor.Editor;

import util.DimensionUtils;

/**
 * @描述 启用与禁用编辑器
 */
public final class QuillEnabler {
    private final Editor editor;

    public QuillEnabler(Editor mWebView) {
        editor = mWebView;
    }

    public final void setEnabled(boolean enabled) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:quill.enable(");
        sb.append(DimensionUtils.toJsArgs(Boolean.valueOf(enabled)));
        sb.append(')');
        this.editor.evaluateJavascript(sb.toString(), null);
    }
}
