/*
 * Shows a web page for the identifier from the "SID" extra in a WebView, with a view switcher
 * showing child 0 while loading and child 1 once the page finishes. init reads the extra before
 * loadData builds the URL. The WebViewClient sends "cnki" scheme links to UriRouter and "tel:"
 * links to an external activity, and leaves other URLs to the WebView. The retry button reruns
 * loadData, and onDestroy tears the WebView down before the base class teardown.
 */
package com.drarorel.client.core.course.main.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import app.net.api.ApiUrls
import app.binding.WebPageBinding15
import com.drarorel.client.R
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.subs.route.UriRouterProxy
import com.drarorel.client.subs.route.UriRouter
import statusbar.StatusBarHelper
import app.util.ViewAnimatorUtils

/**
 * 订阅详情
 */
class SubDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Stays null when the extra is absent and is passed as-is to ApiUrls.studyPaperUrl.
     */
    private var sid: String? = null
    private lateinit var mBinding: WebPageBinding15

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_details)
        mBinding.clickListener = this
    }

    /**
     * initData must run before loadData, because loadData reads sid to build the URL.
     */
    override fun init() {
        registerEventBus()
        initData()
        loadData()
    }

    private fun registerEventBus() {
        StatusBarHelper.setup(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backText -> onBackPressed()
            // Retry reconfigures the WebView, switches back to the loading child and reloads.
            R.id.actionBtnText2 -> loadData()
        }
    }

    private fun initData() {
        sid = intent.getStringExtra("SID")
    }

    private fun loadData() {
        ViewAnimatorUtils.showChild(mBinding.switcher, 0)
        with(mBinding.webView) {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            // Together with the time parameter added below, this makes each load fetch fresh
            // content.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(webView: WebView?, url: String?) {
                    super.onPageFinished(webView, url)
                    hideLoading()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val uri = Uri.parse(url)
                    // Returning true stops the WebView from loading the URL itself.
                    return if ("cnki" == uri.scheme) {
                        UriRouter.open(this@SubDetailsActivity, uri,
                                UriRouterProxy.getInstance(), null)
                        true
                    } else if (url!!.startsWith("tel:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        if (null != intent.resolveActivity(packageManager)) {
                            startActivity(intent)
                        }
                        true
                    } else super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        // The "&" assumes studyPaperUrl already returns a query string.
        val url = ApiUrls.studyPaperUrl(sid) + "&time=${System.currentTimeMillis()}"
        mBinding.webView.loadUrl(url)
    }

    private fun hideLoading() {
        ViewAnimatorUtils.showChild(mBinding.switcher, 1)
    }

    override fun onDestroy() {
        releaseWebView()
        super.onDestroy()
    }

    /**
     * Loads a blank page, clears children and detaches the view from its parent before destroy;
     * runs before super.onDestroy.
     */
    private fun releaseWebView() {
        mBinding.webView.loadUrl("about:blank")
        mBinding.webView.removeAllViews()
        val parent = mBinding.webView.parent as? ViewGroup
        parent?.removeView(mBinding.webView)
        mBinding.webView.destroy()
    }

}
