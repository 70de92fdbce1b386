/*
 * Hosts a Quill-based rich-text editor page inside a WebView and drives it from Java. Bridge
 * objects built in initModules each wrap one part of the page: enabling, embeds, formatting,
 * selection, change events and history. Most public methods either call those objects or run a
 * named page function through evaluateJavascript with an encoded, quoted string argument. The
 * setters for placeholder, text colour, size, HTML content, window background and system font also
 * store their values, and the page-finished client replays them, so they may be called before the
 * page has loaded. Change events update the cached length and an OperationHelper record, then
 * notify one registered listener.
 */
package net.drarorel.editor.editor;

import editor.quill.QuillChangeDispatcher;
import editor.quill.QuillEmbedInserter;
import editor.quill.QuillEnabler;
import editor.quill.QuillFormatter;
import editor.quill.QuillHistoryHolder;
import editor.quill.QuillSelectionController;

import callback.JsValueCallback;

import helper.OperationHelper;
import helper.XmlBuilder;

import util.JsStrings;
import util.StringEncoder;

import app.textstyle.TextStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URLDecoder;

import org.json.JSONObject;

import app.util.StringUtils;

@SuppressLint({"SetJavaScriptEnabled", "ViewConstructor"})
public class Editor extends WebView implements QuillChangeDispatcher.TextChangeListener, QuillChangeDispatcher.SelectionChangeListener {

    // Display density factor, 1 until configureWebView reads it from the display metrics; it is
    // used only to compute the initial scale.
    private float density = 1;
    // Asset page loaded by loadEditorPage; a subclass loads a different page by overriding that
    // method rather than this field.
    @NonNull
    private final String indexUrl = "file:///android_asset/editor/index.html";
    private QuillEnabler editorModule;
    private QuillEmbedInserter contentModule;
    private QuillFormatter formattingModule;
    private QuillSelectionController selectionModule;
    private QuillChangeDispatcher eventsModule;
    private QuillHistoryHolder moduleManager;
    private OperationHelper operationHelper;
    // Set by applySystemFont and never cleared in this class, so every later page load reapplies
    // the system font.
    private boolean fontApplied;
    // Last values handed to the matching setters, kept so onPageFinished can push them into a
    // freshly loaded page; an empty background colour counts as unset, while placeholder and HTML
    // are always re-sent.
    @NonNull
    private String placeholder = "", htmlContent = "", windowBackgroundColor = "";
    // Null until first set; onPageFinished skips whichever of these is still null.
    @Nullable
    private String textColor, textSize;
    // Plain-text length of the content: estimated from the HTML in setHtmlContent, then replaced
    // by the length reported with each text-change event.
    private int length;

    private OnTextAndSelectionChangedListener textSelectionListener;
    private OnPageFinishedListener pageFinishedListener;

    public Editor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    // The order matters: settings are applied before any load, the bridge objects exist before
    // bindEvents registers on the dispatcher, and the WebViewClient is attached in the same
    // constructor call that starts the asynchronous load.
    public Editor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureWebView();
        initModules();
        loadEditorPage();
        bindEvents();
    }

    public final void initModules() {
        editorModule = new QuillEnabler(this);
        contentModule = new QuillEmbedInserter(this);
        formattingModule = new QuillFormatter(this);
        selectionModule = new QuillSelectionController(this);
        eventsModule = new QuillChangeDispatcher(this);
        moduleManager = new QuillHistoryHolder(this);
        operationHelper = new OperationHelper();
    }

    public final void bindEvents() {
        eventsModule.addTextChangeListener(this);
        eventsModule.addSelectionChangeListener(this);
        // On every finished load, including reloads, the stored state is replayed in this order,
        // so the HTML is inserted after placeholder, size and colour are set.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Editor.this.setPlaceholder(placeholder);
                if (textSize != null) {
                    Editor.this.setTextSize(textSize);
                }
                if (textColor != null) {
                    Editor.this.setTextColor(textColor);
                }
                // The completion callback of setHtmlContent is what fires the page-finished
                // listener, so that listener runs only after the content has been inserted.
                Editor.this.setHtmlContent(htmlContent);

                if (!TextUtils.isEmpty(windowBackgroundColor)) {
                    Editor.this.setWindowBackgroundColor(windowBackgroundColor);
                }
                if (fontApplied) {
                    applySystemFont();
                }
            }
        });
    }

    public void loadEditorPage() {
        loadUrl(indexUrl);
    }

    public final void configureWebView() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        // File access is allowed so the asset page can load, but pages loaded from file URLs may
        // not read other files or other origins.
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportZoom(false);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setUseWideViewPort(false);
        getSettings().setLoadWithOverviewMode(false);
        getSettings().setDisplayZoomControls(false);
        density = getContext().getResources().getDisplayMetrics().density;
        // The scale is a percentage; at density 2.75 this gives (int) 275.0 = 275, truncating any
        // fraction.
        setInitialScale((int) (100 * density));
    }

    /**
     * 插入一个xml单图片
     * @param path 图片路径
     */
    public final void insertImageXml(String path) {
        // The XML is encoded with StringEncoder, then quoted as a JavaScript string literal before
        // being passed to q_insertxml; the returned value is ignored.
        String xml = XmlBuilder.imageXml(path);
        evaluateJavascript("javascript:q_insertxml(" + JsStrings.quote(StringEncoder.encode(xml)) + ")", new JsValueCallback() {
            @Override
            public void onValue(JSONObject value) {
            }
        });
    }

    /**
     * 插入附件
     */
    public final void insertEnclosure2() {
        // Runs the page function through a javascript: URL, so no result comes back to Java.
        loadUrl("javascript:insertEnclosure()");
    }

    /**
     * 插入图片
     * @param path 图片路径
     */
    public final void insertImage(String path) {
        // Asks the page for the current selection asynchronously; with a null reply nothing is
        // inserted.
        selectionModule.getSelection(new JsValueCallback() {
            @Override
            public void onValue(JSONObject value) {
                if (value != null) {
                    // optInt yields 0 when the reply has no index, putting the image at the start;
                    // afterwards the caret is placed at index + 1 with length 0, just past the
                    // one-position embed.
                    int index = value.optInt("index");
                    // 掩码 8：第四个参数取默认值
                    QuillEmbedInserter.insertEmbed(contentModule, index, TextStyle.IMAGE.getTag(), path, null, null, 8, null);
                    // 掩码 6：第二、三个参数取默认值
                    QuillSelectionController.setSelection(selectionModule, index + 1, 0, null, null, 6, null);
                }
            }
        });
    }

    /**
     * 插入横线
     */
    public final void insertLine2() {
        loadUrl("javascript:insertLine()");
    }

    /**
     * 给当前文字设置链接
     * @param value 链接地址
     */
    public final void setLink(String value) {
        // 掩码 4：第三个参数取默认值
        QuillFormatter.applyFormat(formattingModule, TextStyle.LINK.getTag(), value, null, 4, null);
    }

    /**
     * 插入附件
     * @param path 附件地址
     */
    public final void insertAttachment(String path) {
        String xml = XmlBuilder.attachmentXml(path);
        evaluateJavascript("javascript:q_insertxml(" + JsStrings.quote(StringEncoder.encode(xml)) + ")", new JsValueCallback() {
            @Override
            public void onValue(JSONObject value) {
            }
        });
    }

    public final void toggleItalic() {
        // Reads the selection's format first; italic is switched off only when the reply reports
        // it as true, so a null reply or a missing key turns it on.
        formattingModule.getFormat(new JsValueCallback() {

            @Override
            public void onValue(JSONObject value) {
                if (value != null && value.optBoolean(TextStyle.ITALIC.getTag())) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.ITALIC.getTag(), false, null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.ITALIC.getTag(), true, null, 4, null);
                }
            }

        });
    }

    /**
     * 设置行高
     */
    public final void setLineHeight(String value) {
        QuillFormatter.applyFormat(formattingModule, TextStyle.LINE_HEIGHT.getTag(), value, null, 4, null);
    }

    /**
     * 设置选中文本的列表格式，与当前格式相同时取消列表
     */
    public final void setList(final String value) {
        formattingModule.getFormat(new JsValueCallback() {
            @Override
            public void onValue(JSONObject format) {
                // optString gives "" for a missing key and a null reply compares as null; when the
                // current list type equals the requested one, e.g. both "bullet", the list is
                // cleared with an empty value, otherwise the requested type is applied.
                if (TextUtils.equals(format != null ? format.optString(TextStyle.LIST.getTag()) : null, value)) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.LIST.getTag(), "", null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.LIST.getTag(), value, null, 4, null);
                }
            }
        });
    }

    /**
     * 返回上一步
     */
    public final void undo() {
        moduleManager.getHistory().undo();
    }

    // Discards a script result; used as the callback of applySystemFont.
    private static void ignoreSelection(String result) {
    }

    /**
     * 解码返回结果并去掉首尾引号，不是带引号的字符串时返回空串
     */
    private static void parseHtmlResult(@NonNull ValueCallback<String> valueCallback, String result) {
        try {
            // evaluateJavascript returns the script result JSON-encoded, so a string arrives
            // wrapped in quotes; the result is URL-decoded first, which also turns any '+' into a
            // space.
            result = URLDecoder.decode(result, "utf-8");
            String html = "";
            // Only the characters between the outer quotes are kept: "\"<p>a</p>\"" becomes
            // <p>a</p>, while an unquoted result such as null gives the empty string.
            if (result.length() > 0 && result.charAt(0) == '\"' && result.charAt(result.length() - 1) == '\"') {
                for (int i = 1; i < result.length() - 1; i++) {
                    html += result.charAt(i);
                }
            }
            valueCallback.onReceiveValue(html);
        } catch (Exception e) {
            // Any decoding failure, including a null result, also reports the empty string, so the
            // callback is called exactly once on every path.
            valueCallback.onReceiveValue("");
        }
    }

    // Ignores the script result and fires the page-finished listener, if one is set, each time
    // q_inserthtml completes.
    private static void notifyPageFinished(@NonNull Editor editor, String result) {
        if (editor.pageFinishedListener != null) {
            editor.pageFinishedListener.onPageFinished();
        }
    }

    public final void applySystemFont() {
        // The flag is set before the call so that onPageFinished reapplies the font after any
        // reload.
        fontApplied = true;
        evaluateJavascript("javascript:q_setsystfont()", (ValueCallback<String>) Editor::ignoreSelection);
    }

    public final void toggleStrike() {
        formattingModule.getFormat(new JsValueCallback() {
            @Override
            public void onValue(JSONObject value) {
                // The same toggle pattern as italic: strike is removed only when the reply reports
                // it as true.
                if (value != null && value.optBoolean(TextStyle.STRIKE.getTag())) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.STRIKE.getTag(), false, null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.STRIKE.getTag(), true, null, 4, null);
                }
            }
        });
    }

    /**
     * 设置字体颜色
     */
    public final void setColor(String value) {
        QuillFormatter.applyFormat(formattingModule, TextStyle.COLOR.getTag(), value, null, 4, null);
    }

    /**
     * 设置字体样式
     */
    public final void setFontFamily(String value) {
        QuillFormatter.applyFormat(formattingModule, TextStyle.FAMILY.getTag(), value, null, 4, null);
    }

    /**
     * 将当前段落设置为标题，与当前标题相同时恢复为正文
     */
    public final void setHeader(final String value) {
        formattingModule.getFormat(new JsValueCallback() {
            @Override
            public void onValue(JSONObject format) {
                // Requesting the header that is already in place resets the paragraph to the
                // HEADER_CONTENT tag value instead of clearing the format.
                if (TextUtils.equals(format != null ? format.optString(TextStyle.HEADER.getTag()) : null, value)) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.HEADER.getTag(), TextStyle.HEADER_CONTENT.getTag(), null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.HEADER.getTag(), value, null, 4, null);
                }
            }
        });
    }

    public final void toggleUnderline() {
        formattingModule.getFormat(new JsValueCallback() {

            @Override
            public void onValue(JSONObject value) {
                // Underline is removed only when the reply reports it as true; otherwise it is
                // applied.
                if (value != null && value.optBoolean(TextStyle.UNDERLINE.getTag())) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.UNDERLINE.getTag(), false, null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.UNDERLINE.getTag(), true, null, 4, null);
                }
            }

        });
    }

    /**
     * 返回下一步
     */
    public final void redo() {
        moduleManager.getHistory().redo();
    }

    // Returns the cached value, not a live query of the page.
    public final int getLength() {
        return this.length;
    }

    @Override
    public void onSelectionChange(int index, int length, int oldIndex, int oldLength, String source) {
        // The helper's record is updated before the listener runs.
        operationHelper.recordSelection(index, length);
        if (textSelectionListener != null) {
            textSelectionListener.onSelectionChanged();
        }
    }

    @Override
    public void onTextChange(String delta, String oldContent, int length, String source, int index, int deleteCount, int oldIndex, int oldLength) {
        // The page's reported length replaces the HTML-based estimate from setHtmlContent.
        this.length = length;
        operationHelper.recordText(delta, index, deleteCount);
        if (textSelectionListener != null) {
            textSelectionListener.onTextChanged();
        }
    }

    /**
     * 设置段落对齐方式
     */
    public final void setAlign(String value) {
        QuillFormatter.applyFormat(formattingModule, TextStyle.ALIGN.getTag(), value, null, 4, null);
    }

    /**
     * 设置背景颜色
     */
    public final void setBackground(String value) {
        QuillFormatter.applyFormat(formattingModule, TextStyle.BACKGROUND.getTag(), value, null, 4, null);
    }

    /**
     * 切换当前段落的块引用格式
     */
    public final void toggleBlockquote(boolean value) {
        formattingModule.getFormat(new JsValueCallback() {
            @Override
            public void onValue(JSONObject value) {
                // The toggle follows the current format only: blockquote is removed when the reply
                // reports it as true and applied in every other case.
                if (value != null && value.optBoolean(TextStyle.BLOCKQUOTE.getTag())) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.BLOCKQUOTE.getTag(), false, null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.BLOCKQUOTE.getTag(), true, null, 4, null);
                }
            }
        });
    }

    /**
     * 设置编辑器内容 HTML格式
     */
    public final void setHtmlContent(@NonNull String value) {
        // Stored first so a reload reinserts it; the length is estimated from the plain text of
        // the rendered HTML until the first text-change event reports the page's own count.
        this.htmlContent = value;
        Spanned format = Html.fromHtml(value);
        this.length = StringUtils.toPlainText(format).length();
        evaluateJavascript("javascript:q_inserthtml(" + JsStrings.quote(StringEncoder.encode(value)) + ")", 
                (ValueCallback<String>) s -> notifyPageFinished(Editor.this, s));
    }

    /**
     * 页面加载完成监听
     */
    public final void setOnPageFinishedListener(@NonNull OnPageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    /**
     * 设置文本与选区变化监听器
     */
    public final void setOnTextAndSelectionChangedListener(@NonNull OnTextAndSelectionChangedListener listener) {
        this.textSelectionListener = listener;
    }

    /**
     * 设置占位符
     */
    public final void setPlaceholder(@NonNull String value) {
        this.placeholder = value;
        // The placeholder is encoded and quoted; the reply is ignored.
        evaluateJavascript("javascript:q_setplaceholder(" + JsStrings.quote(StringEncoder.encode(value)) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 设置当前编辑器文本的颜色
     */
    public final void setTextColor(String value) {
        textColor = value;
        // Unlike placeholder and HTML, colour and size strings are only quoted, not passed through
        // StringEncoder.
        evaluateJavascript("javascript:q_textcolor(" + JsStrings.quote(value) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 设置当前编辑器文本的大小
     */
    public final void setTextSize(String value) {
        textSize = value;
        evaluateJavascript("javascript:q_textsize(" + JsStrings.quote(value) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    /**
     * 设置编辑器外部背景颜色
     *
     */
    public final void setWindowBackgroundColor(String color) {
        windowBackgroundColor = color;
        // Calls setWindowBackgroundColor on the page rather than a q_ function; onPageFinished
        // re-sends it only when it is non-empty.
        evaluateJavascript("javascript:setWindowBackgroundColor(" + JsStrings.quote(color) + ")", 
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
    }

    public final void toggleBold() {
        formattingModule.getFormat(new JsValueCallback() {
            @Override
            public void onValue(JSONObject value) {
                // Bold is removed only when the reply reports it as true; a null reply turns it
                // on.
                if (value != null && value.optBoolean(TextStyle.BOLD.getTag())) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.BOLD.getTag(), false, null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.BOLD.getTag(), true, null, 4, null);
                }
            }
        });
    }

    /**
     * 查询历史模块的状态
     */
    public final void queryModuleState(JsValueCallback jsonValueCallback) {
        // The callback receives the history module's stack reply.
        moduleManager.getHistory().getStack(jsonValueCallback);
    }

    /**
     * 设置编辑器是否可编辑
     */
    public final void setEditable(boolean value) {
        // The editable state is not stored, so a page reload does not reapply it.
        editorModule.setEnabled(value);
    }

    /**
     * 获取当前选中文本所包含的样式
     */
    public final void queryFormatState(JsValueCallback jsonValueCallback) {
        formattingModule.getFormat(jsonValueCallback);
    }

    /**
     * 获取编辑器内容
     */
    public final void getHtml(@NonNull ValueCallback<String> valueCallback) {
        // The callback always gets a String: the unquoted HTML, or "" when decoding fails or the
        // result is not a string.
        evaluateJavascript("javascript:q_gethtml()", 
                (ValueCallback<String>) s -> parseHtmlResult(valueCallback, s));
    }

    /**
     * 缩进，已缩进一级时取消缩进
     */
    public final void setIndent(final String value) {
        formattingModule.getFormat(new JsValueCallback() {

            @Override
            public void onValue(JSONObject format) {
                // optString renders an indent of 1 as "1"; at that level "-1" is sent, and at any
                // other level, or with no indent, the given value is applied.
                String indent = format != null ? format.optString(TextStyle.INDENT.getTag()) : null;
                if (TextUtils.equals(indent, "1")) {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.INDENT.getTag(), "-1", null, 4, null);
                } else {
                    QuillFormatter.applyFormat(formattingModule, TextStyle.INDENT.getTag(), value, null, 4, null);
                }
            }

        });
    }

    // Called after each q_inserthtml completes, which covers every setHtmlContent call and every
    // page load.
    public interface OnPageFinishedListener {
        void onPageFinished();
    }

    // Notified after the helper has recorded each selection or text change.
    public interface OnTextAndSelectionChangedListener {
        void onSelectionChanged();

        void onTextChanged();
    }
}
