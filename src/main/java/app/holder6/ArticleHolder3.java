/*
 * Shows an article in a list row. The constructor sets up a WebView, wires a JavaScript bridge and
 * loads an HTML page built around the adapter's title string; bind only fills the abstract text
 * view from an ADA1202 item. The page's script reports image taps through the bridge, and the
 * handler turns each message into a call that opens an image browser with the image list and the
 * tapped URL. The HTML is loaded once, in the constructor, so the WebView content comes from the
 * adapter when the holder is created, not from the item passed to bind.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.adapter6.TypedItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.util.TextFormats;
import app.bridge.BridgeWebViewClient;
import app.bridge.WebViewBridgeHandler;
import kotlin.text.StringsKt;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ada.ADA1202;

import java.util.ArrayList;
import java.util.List;

public final class ArticleHolder3 extends CachedViewHolder {
    /**
     * Kept as a field so the bridge callback can reach the view's context when it opens the image
     * browser.
     */
    private WebView webView;

    public ArticleHolder3(View itemView, TypedItemAdapter adapter) {
        super(itemView, adapter);

        View findViewById = itemView.findViewById(R.id.webView);
        this.webView = (WebView) findViewById;

        // Wide viewport with overview mode fits the page to the WebView width. JavaScript must be
        // enabled, or the onload script that strips image styles and adds tap handlers never runs.
        // LOAD_NO_CACHE makes every load skip the WebView cache.
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Receives the JSON array that the page posts on each image tap.
        WebViewBridgeHandler handler = new WebViewBridgeHandler(webView) {
            @Override
            protected void onMessage(String message, final MessageCallback callback) {
                // The page sends all image URLs followed by the URL of the clicked image
                List args = com.alibaba.fastjson2.JSON.parseArray(message, String.class);
                // A usable message has at least two entries: every image src, then the tapped src
                // appended last. For a page with images a and b where b is tapped, the page sends
                // [a, b, b], giving the list [a, b] and the URL b. A null result or a single-entry
                // array is ignored.
                if (args != null && args.size() > 1) {
                    // 删除数组中最后元素
                    List imageList = new ArrayList(args.subList(0, args.size() - 1));
                    String imageUrl = (String) args.get(args.size() - 1);
                    ActivityNavigator.startImageBrowser(webView.getContext(), imageUrl, imageList);
                }
            }

            @Override
            protected List createList() {
                // Gives the handler a new, empty ArrayList each time it asks for one.
                return new ArrayList();
            }
        };
        webView.setWebViewClient(new BridgeWebViewClient(false, false, handler));

        // The page is built only when the adapter has a title. Otherwise the WebView stays blank
        // for this holder's lifetime, because bind never loads it.
        String title = adapter.getTitle();
        if (title != null) {
            String html = buildHtml(title);
            // The title string is placed verbatim inside the article section, so it is rendered as
            // HTML markup, not as plain text.
            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        }
    }

    /**
     * Builds the whole page: an asset stylesheet, inline rules for a read-more box, the given
     * markup and two scripts. On load, each paragraph has &nbsp; replaced by spaces and leading
     * whitespace trimmed, and every img loses its inline style and gets a tap handler. All
     * handlers share one array, arrimg, filled with every src. A tap first pops the src pushed by
     * any earlier tap, then pushes its own src, so each message sent over the bridge ends with
     * exactly one tapped URL.
     */
    private final String buildHtml(String title) {
        // showShadow('true') adds the hide class to readallBox; any other value removes it. The
        // box then shows a 220px white gradient, which its -220px top margin pulls up over the end
        // of the article.
        return "\n" +
                "            <!DOCTYPE html>\n" +
                "            <html>\n" +
                "            \n" +
                "            <head>\n" +
                "                <meta charset=\"UTF-8\">\n" +
                "                <meta name=\"viewport\"\n" +
                "                    content=\"width=device-width,height=device-height,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                "                <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                "                <link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/ugc_article.css\" />\n" +
                "            \n" +
                "                <style rel=\"styleheet\" type=\"text/css\">\n" +
                "            \n" +
                "                    .article .readall-box {\n" +
                "                        position: relative;\n" +
                "                        z-index: 10;\n" +
                "                        padding: 0;\n" +
                "                        margin-top: -220px;\n" +
                "                    }\n" +
                "            \n" +
                "                    .article .readall-box.hide {\n" +
                "                        display: none;\n" +
                "                    }\n" +
                "            \n" +
                "                    .article .readall-box .read-more-mask {\n" +
                "                        height: 220px;\n" +
                "                        background: linear-gradient(-180deg, rgba(255, 255, 255, 0) 0%, #fff 100%);\n" +
                "                    }\n" +
                "            \n" +
                "                </style>\n" +
                "                <title>预览</title>\n" +
                "            </head>\n" +
                "            \n" +
                "            <body>\n" +
                "                <section class=\"article\">\n" +
                "                    " + title + "\n" +
                "                    <div class=\"readall-box hide\" id=\"readallBox\">\n" +
                "                        <div class=\"read-more-mask\"></div>\n" +
                "                    </div>\n" +
                "                </section>\n" +
                "            </body>\n" +
                "            <script type=\"text/javascript\">\n" +
                "                window.onload = function () {\n" +
                "                \n" +
                "                    var ugcPlist = document.getElementsByTagName(\"p\");\n" +
                "                    for (var i = 0; i < ugcPlist.length; i++) {\n" +
                "                        var cstr = ugcPlist[i].innerHTML;\n" +
                "                        cstr = cstr.replaceAll(\"&nbsp;\", \" \");\n" +
                "                        cstr = cstr.trimStart();\n" +
                "                        ugcPlist[i].innerHTML = cstr;\n" +
                "                    }\n" +
                "                \n" +
                "                    var img = document.getElementsByTagName('img');\n" +
                "                    for (var i = 0; i < img.length; i++) {\n" +
                "                        img[i].removeAttribute(\"style\")\n" +
                "                    }\n" +
                "                \n" +
                "                    var arrimg = [];\n" +
                "                    var text = 0;\n" +
                "                    for (var i = 0; i < img.length; i++) {\n" +
                "                        (function (i) {\n" +
                "                            img[i].onclick = function sendToAndroid() {\n" +
                "                                if (text == 1) {\n" +
                "                                    arrimg.pop();\n" +
                "                                }\n" +
                "                                text = 1;\n" +
                "                                arrimg.push(img[i].getAttribute(\"src\"));\n" +
                "                                window.QMUIBridge.send(arrimg,function(resp){});\n" +
                "                            }\n" +
                "                        })(i)\n" +
                "                    }\n" +
                "                    for (var i = 0; i < img.length; i++) {\n" +
                "                        arrimg.push(img[i].getAttribute(\"src\"));\n" +
                "                    }\n" +
                "                };\n" +
                "            </script>\n" +
                "            <script>\n" +
                "            \n" +
                "                var showShadow = (function () {\n" +
                "                     function addClass (el, className) {\n" +
                "                        var currClass = el.getAttribute('class');\n" +
                "                        var newClass = currClass.concat(' ' + className);\n" +
                "                        el.setAttribute('class', newClass);\n" +
                "                        return el;\n" +
                "                    }\n" +
                "                    function removeClass (el, className) {\n" +
                "                        var currClass = el.getAttribute('class');\n" +
                "                        var newClass = currClass.replace(className, '');\n" +
                "                        el.setAttribute('class', newClass);\n" +
                "                        return el;\n" +
                "                    }\n" +
                "                    var readallBox = document.getElementById('readallBox');\n" +
                "                    return function (status) {\n" +
                "                        status === 'true' ? addClass(readallBox, 'hide') : removeClass(readallBox, 'hide') \n" +
                "                    }\n" +
                "                })()\n" +
                "            </script>\n" +
                "            \n" +
                "            </html>\n" +
                "                    ";
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Both casts are unchecked, so the adapter must route only ADA1202 items and a
        // TypedItemAdapter here, or a ClassCastException is thrown.
        bindAbstract((ADA1202) item, position, (TypedItemAdapter) adapter);
    }

    public void bindAbstract(ADA1202 bean, int position, TypedItemAdapter adapter) {
        AppCompatTextView abstractView = getView(R.id.abstractView);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // The prefix is two ideographic spaces, the two-character label and a colon: five chars in
        // all, which is why the bold span below covers indices 0 to 5. The abstract is trimmed
        // before formatting, and a null abstract is passed on as null.
        String abstract_ = TextFormats.formatLocale("\u3000\u3000摘要：%s", bean.getAbstract() != null ? StringsKt.trim(bean.getAbstract()).toString() : null);
        SpannableString spannableString = new SpannableString(abstract_);
        spannableString.setSpan(boldSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        abstractView.setText(spannableString);
        // Visibility is decided from the untrimmed abstract. Null or empty hides the view, while a
        // whitespace-only abstract still shows it with just the prefix.
        abstractView.setVisibility(TextUtils.isEmpty(bean.getAbstract()) ? View.GONE : View.VISIBLE);
    }
}
