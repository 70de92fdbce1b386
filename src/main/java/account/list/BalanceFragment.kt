/*
 * Shows the account logout page: a WebView page, a title naming the account, and a line with the
 * account's remaining balances. onCreateView inflates the binding and sets this fragment as its
 * click listener. onViewCreated then sets the title, configures the WebView and loads the page,
 * and requests the balances. A logout button click asks the page for a status value and stores it
 * on the host activity.
 */
package account.list

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import app.account2.AccountPrefs
import app.base.ui.BaseFragment
import app.binding.WebViewBinding4
import app.login2.LoginHelper
import app.net.api.ApiUrls
import app.util.TextFormats
import com.drarorel.client.R
import com.drarorel.client.core.account.main.activity.LogoutAccountActivity

class BalanceFragment: BaseFragment(), View.OnClickListener {
	private lateinit var binding: WebViewBinding4

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = WebViewBinding4.inflate(inflater, container, false)
		// Routes the layout's click bindings, including the logout button, to onClick.
		binding.clickListener = this
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initView()
		initWebView()
		observeBalance()
	}

	override fun onDestroy() {
		super.onDestroy()
		// The binding is still assigned here from onCreateView, so this call frees the WebView
		// when the fragment itself ends.
		binding.webView.destroy()
	}

	override fun onClick(v: View?) {
		// A JavaScript null or undefined result arrives as the text "null" and maps to 0. Any
		// other result must be plain integer text for toInt.
		if (v?.id == R.id.logoutBtn)
			binding.webView.evaluateJavascript("getStatus()") { data ->
				data?.let {
					(activity as LogoutAccountActivity).accountType = if ("null" == data) 0 else data.toInt()
				}
			}
	}

	private fun initWebView() {
		val settings: WebSettings = binding.webView.settings
		settings.javaScriptEnabled = true
		settings.databaseEnabled = false
		settings.domStorageEnabled = true
		settings.loadWithOverviewMode = true
		// Never reads the cache, so each load fetches the page fresh.
		settings.cacheMode = WebSettings.LOAD_NO_CACHE
		binding.webView.loadUrl(ApiUrls.sjzwZxxzUrl())
	}

	private fun observeBalance() {
		LoginHelper.queryBalance(object : LoginHelper.LoginCallback<Pair<Double, Double>> {
			// Errors and the other outcomes leave the message line as it was.
			override fun onError(message: String?) {}

			override fun onOverseasConfirm(first: String?, second: String?, code: Int, extra: String?, state: Int) {}

			override fun onCodeError(key: String?, amount: Double, count: Int) {}

			override fun onSuccess(p: Pair<Double, Double>?) {
				p?.let {
					// The line shows only if either balance is positive: (0.0, 0.0) hides it,
					// while (12.5, 0.0) shows it as 12.50 and 0.00.
					binding.messageText.visibility = if ((it.first > 0.0) || (it.second > 0.0)) View.VISIBLE else View.GONE
					binding.messageText.text = TextFormats.format("账户余额：%.2f元    赠券、专用卡等余额：%.2f元", it.first, it.second)
				}
			}
		})
	}

	private fun initView() {
		// Uses the nickname when it is non-empty; otherwise it shows the masked login username.
		binding.titleText.text = TextFormats.format("注销账号：%s",
			if (TextUtils.isEmpty(AccountPrefs.getNickName())) AccountPrefs.maskAccount(AccountPrefs.getLoginUserName())
			else AccountPrefs.getNickName())
	}
}
