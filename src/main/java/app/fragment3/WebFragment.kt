/*
 * Shows one web page in a WebView whose URL comes from the URL argument set by newInstance. On
 * view creation init reads the URL, binds the WebView, then configures it and starts loading. The
 * URL has to be read before setupWebView because loadUrl uses the field.
 */
package app.fragment3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.base.ui.BaseFragment
import com.drarorel.client.R

class WebFragment : BaseFragment() {

    companion object WebFragmentFactory {
        fun newInstance(url: String): Fragment {
            val fragment = WebFragment()
            fragment.arguments = Bundle().apply {
                putString("URL", url)
            }
            return fragment
        }
    }

    private lateinit var webView: WebView
    /**
     * Empty until readUrlArgument runs; a missing argument also leaves it empty.
     */
    private var url = ""

    private fun setupWebView() {
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        // Pages are fetched from the network each time instead of from the HTTP cache.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Keeps link navigation inside this WebView.
        webView.webViewClient = BlankWebClient()
        webView.loadUrl(url)
    }

    private fun readUrlArgument() {
        url = arguments?.getString("URL").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_web, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        readUrlArgument()
        initView()
        setupWebView()
    }

    private fun initView() {
        webView = findViewById(R.id.web_view) as WebView
    }

}
