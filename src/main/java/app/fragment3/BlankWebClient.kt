/*
 * Keeps every link navigation inside the WebView that uses this client.
 */
package app.fragment3

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BlankWebClient : WebViewClient() {

    /*
     * 回调，通知 WebView 加载该 URL
     * */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning false leaves loading to the WebView rather than the app.
        return false
    }

    /*
     * 回调，通知 WebView 加载该 URL
     * */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }
}
