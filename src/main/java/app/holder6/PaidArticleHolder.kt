/*
 * Shows a paid article in a list row. The web view renders the adapter's title HTML inside a
 * styled page, and native views show the buy bar and a bolded summary. Tapping the buy bar opens
 * the payment dialog for a logged-in user, or the login screen otherwise. A successful payment
 * calls adapter.markExpanded(), and bindArticle hides the buy bar whenever adapter.isExpanded is
 * true. Image taps in the page reach ArticleBridgeHandler as a JSON array of sources, and link
 * taps pass through BookWebViewClient, which routes book links inside the app.
 */
package app.holder6

import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.TypedItemAdapter
import app.bridge.BridgeWebViewClient
import app.bridge.WebViewBridgeHandler
import app.common.CachedViewHolder
import app.copy.ToastUtils
import app.host.BaseRecyclerAdapter
import app.model.BorderHolder
import app.pay.dialog2.FreePageDialog
import app.pay.dialog2.PaymentDialog2
import com.drarorel.client.subs.route.UriRouter as UriDispatcher
import app.util.TextFormats
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.ada.ADA0202
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress
import com.drarorel.client.subs.route.UriRouterProxy

class PaidArticleHolder(itemView: View, adapter: TypedItemAdapter) : CachedViewHolder(itemView, adapter) {

    /**
     * ArticleBridgeHandler reads this through its holder reference to get a context for the image
     * browser.
     */
    private lateinit var webView: WebView

    init {
        webView = itemView.findViewById(R.id.article_wrapper)
        // The wide viewport and overview mode let the page's viewport meta tag fit content to the
        // device width. JavaScript must be on for the load-time script and the image bridge.
        webView.settings.useWideViewPort = true
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        // Caching is off, so resources are fetched again on every load.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        // The handler receives the messages the page script sends on image clicks, and the client
        // passes it on to its bridge base class.
        val handler: ArticleBridgeHandler = ArticleBridgeHandler(adapter, this, webView)
        webView.webViewClient = BookWebViewClient(false, false, handler)
        // The page is loaded once here from the adapter's title, not on each bind, so bindArticle
        // never reloads it. Every holder built from this adapter shows the same article, and a
        // null title leaves the web view empty.
        val start = adapter.title
        if (start != null) {
            webView.loadDataWithBaseURL(
                "",
                wrapHtml(start),
                "text/html",
                "utf-8",
                ""
            )
        }
        (itemView.findViewById<LinearLayoutCompat>(R.id.product_price_root)).setOnClickListener({ view: View ->
            this.onPayClick(
                adapter,
                view
            )
        })
    }

    // Opens the payment dialog for a logged-in user, otherwise the login page.
    private fun onPayClick(adapter: TypedItemAdapter, view: View) {
        // bindingAdapterPosition is negative when the holder is no longer bound, so stale clicks
        // are ignored.
        val position = this.bindingAdapterPosition
        if (position >= 0) {
            if (AccountPrefs.isLoggedIn()) {
                val bean = adapter.getItem(position) as ADA0202
                val pro = ReadingProgress()
                // ReadingProgress carries the purchase to the dialog: price goes into progress,
                // contentId into currentIndex, title into statusText and contentType into
                // totalCount. A null title throws here.
                pro.progress = bean.price
                pro.currentIndex = bean.contentId
                pro.statusText = bean.title!!
                pro.totalCount = bean.contentType
                // The adapter's fragmentActivity must be set, or the !! throws before the dialog
                // is shown.
                PaymentDialog2.factory.create(pro, PaymentCallback(adapter, view))
                    .setCancelAble(false)
                    .show(adapter.fragmentActivity!!.supportFragmentManager)
            } else {
                ActivityNavigator.startLogin(view.context)
            }
        }
    }

    /**
     * Holds the adapter and the clicked view, so a result can update the adapter or show a toast
     * in that view's context.
     */
    class PaymentCallback(private val adapter: TypedItemAdapter, private val view: View) :
        PaymentDialog2.ResultListener {
        /**
         * bindArticle hides the buy bar once adapter.isExpanded is true. FreePageDialog is then
         * shown on the same activity's fragment manager.
         */
        override fun onSuccess5() {
            adapter.markExpanded()
            FreePageDialog.FACTORY.create()
                .setGravity(17)
                .setAnimation(0)
                .show(adapter.fragmentActivity!!.supportFragmentManager)
        }

        override fun onFailure() {
            ToastUtils.showShort(view.context, "支付失败")
        }

    }

    // Wraps the article body in a page with the stylesheet, the "read all" mask and the image-click bridge script.
    private fun wrapHtml(str: String): String {
        // str is inserted into the section unescaped, followed by the hidden readallBox. Its
        // -220px margin lets its 220px white gradient cover the end of the text once the hide
        // class is removed. On load, the script strips &nbsp; and leading spaces from each
        // paragraph and drops inline image styles. arrimg first holds every image src; a click
        // pops the previous clicked src, appends the clicked one and sends the array. With images
        // a, b, c, tapping b sends [a, b, c, b], and a later tap on c sends [a, b, c, c].
        // showShadow('true') adds hide; any other value removes it.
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
                "                    " + str + "\n" +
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
                "                    "
    }

    /**
     * The casts are unchecked: this holder must only get ADA0202 items from a TypedItemAdapter, or
     * a ClassCastException follows.
     */
    override fun bind(item: BorderHolder, position: Int, adapter: BaseRecyclerAdapter) {
        bindArticle(item as ADA0202, position, adapter as TypedItemAdapter)
    }

    fun bindArticle(bean: ADA0202, position: Int, adapter: TypedItemAdapter) {
        val priceView = getView<AppCompatTextView>(R.id.product_price)
        val abstractView = getView<AppCompatTextView>(R.id.article_summary)
        val priceGroup = getView<LinearLayoutCompat>(R.id.product_price_root)
        // The buy bar is hidden when the price is zero or less, when isFree is 1, or when the
        // adapter is expanded. For example, price 10 with isFree 0 on an unexpanded adapter shows
        // it.
        priceGroup.setVisibility(if (bean.price <= 0 || bean.isFree == 1 || adapter.isExpanded) View.GONE else View.VISIBLE)
        priceView.text = TextFormats.formatLocale("￥%s |  立即购买 解锁全文", bean.price)
        val boldString = StyleSpan(Typeface.BOLD)
        val abstractStr = TextFormats.formatLocale(
            "　　摘要：%s",
            bean.abstract?.trim()
        )
        // End index 5 covers the two full-width spaces, the two label characters and the
        // full-width colon, so the bold span fits that prefix whatever the summary length.
        val spanBuilder = SpannableString(abstractStr)
        // Bold the leading indent and label
        spanBuilder.setSpan(boldString, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        abstractView.text = spanBuilder
        // Visibility is decided from the untrimmed abstract, so null or "" hides the summary even
        // though the text above was still formatted.
        abstractView.setVisibility(if (TextUtils.isEmpty(bean.abstract)) View.GONE else View.VISIBLE)
    }

    class ArticleBridgeHandler(
        private val adapter: TypedItemAdapter,
        private val holder: PaidArticleHolder,
        view: WebView
    ) : WebViewBridgeHandler(view) {

        /**
         * Gives the bridge base class a new empty list on each call.
         */
        override fun createList(): MutableList<String> {
            return mutableListOf()
        }

        // Receives the image sources sent by the page script; the last entry is the clicked image.
        override fun onMessage(message: String, callback: WebViewBridgeHandler.MessageCallback?) {
            // The page sends arrimg, so the message is a JSON array of source strings, parsed here
            // by fastjson2.
            val list: MutableList<String>? = com.alibaba.fastjson2.JSON.parseArray(message, String::class.java)
            // noAds is true when the adapter's title is null or empty, or when it contains neither
            // a web book link nor an app-scheme link. Image taps open the browser only for such
            // articles.
            val noAds: Boolean =
                (TextUtils.isEmpty(adapter.title) || (!adapter.title!!.contains(
                    "<a href=\"https://book.example/book"
                ) && !adapter.title!!.contains(
                    "cnki://wap.example/app.aspx?token="
                )))
            // A click sends every image plus the clicked one, so the size is at least 2. For
            // example, a single image a gives [a, a].
            if (list != null && list.size > 1 && noAds) {
                // Everything but the last entry is the full image list, e.g. [a, b, c] from [a, b,
                // c, b]. The last entry, b, is the image to open first.
                val srcs = ArrayList<String>(list.subList(0, list.size - 1))
                val origin = list[list.size - 1]
                ActivityNavigator.startImageBrowser(holder.webView.context, origin, srcs)
            }
        }

    }


    class BookWebViewClient(overrideUrl: Boolean, jumpUrl: Boolean, bridgeHandler: WebViewBridgeHandler) :
        BridgeWebViewClient(overrideUrl, jumpUrl, bridgeHandler) {
        // Book links are rewritten to the app's own scheme and handed to the router.
        override fun shouldOverride(view: WebView?, url: String?): Boolean {
            // url must be non-null, or the !! throws. Links already in the app scheme are routed
            // as they are.
            if (url!!.startsWith("https://book.example/mobile/book?id=") || url.startsWith(
                    "cnki://wap.example/app.aspx?token="
                )
            ) {
                val original = Uri.parse(url)
                val serverPlat = Uri.parse(
                    if (url.startsWith(
                            "cnki://wap.example/app.aspx?token="
                        )
                    ) url else ("cnki://wap.example/app.aspx?token=SD001&bookId=" + original.getQueryParameter(
                        "id"
                    ))
                )
                // Both branches produce a string that starts with the app scheme, so this check
                // passes for every URL that reaches it.
                if ("cnki" == serverPlat.getScheme()) {
                    UriDispatcher.dispatch(
                        CnkiApplication.getActivity(),
                        serverPlat,
                        UriRouterProxy.getInstance(),
                        null
                    )
                    // Returning true marks the navigation as handled, so the web view does not
                    // load the link itself.
                    return true
                }
            }
            // Any other URL gets BridgeWebViewClient's own handling.
            return super.shouldOverride(view, url)
        }
    }
}
