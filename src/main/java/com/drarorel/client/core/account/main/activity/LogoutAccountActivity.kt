/*
 * Runs the account-deletion screen, a switcher of four pages (0 entry, 1 confirm, 2 verification
 * form, 3 error) that the user steps through. On start it loads a fragment and fires requests for
 * real-name status and balance; the card list is fetched only after the balance succeeds, and
 * these fill realName, balanceText and cardText in the background. Setting accountType rebinds
 * page 1 and loads the matching terms page. Submitting passes through the agreement box, a
 * real-name check, a server check for active services and input checks before LogoutDialog2 runs
 * the deletion. Success clears local account data and closes the screen; failure shows page 3 and
 * resets the form.
 */
package com.drarorel.client.core.account.main.activity

import statusbar.StatusBarHelper
import app.net.callback.ResponseCallback
import app.text.SimpleTextWatcher
import account.list.BalanceFragment
import android.os.CountDownTimer
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.binding.PlayerBarBinding
import app.broadcast.AppBroadcasts
import app.copy.ToastUtils
import app.dialog4.AccountMessageDialog
import app.dialog4.ProfileNoticeDialog
import app.dialog6.ConfirmDialog
import app.dialog6.ConfirmDialog.Companion as ConfirmDialogCompanion
import app.dialog6.LogoutDialog
import app.dialog6.LogoutDialog.Companion as LogoutDialogCompanion
import app.dialog6.LogoutDialog2
import app.icon.ThumbnailPaths
import app.login2.LoadingController
import app.login2.LoginHelper
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.storage.IncentiveTaskDao
import app.util.ColorHelper
import app.util.KeyboardUtils
import app.util.MediaFiles
import app.util.StringReplacer
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.util3.ColorClickableSpan
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.ACT.ACT0100
import com.drarorel.client.bean.CBG.CBG0200
import com.drarorel.client.core.base.main.BaseActivity
import com.lanvarix.utils.library.a_2
import java.io.File
import okhttp3.Headers
import log.Logger

class LogoutAccountActivity : BaseActivity(), View.OnClickListener {
    private var binding: PlayerBarBinding? = null
    /**
     * Set only after the auth response reports authResult "2"; an empty value lets type 1 accounts
     * pass the real-name gate in onSubmitClick.
     */
    private var realName = ""
    /**
     * balanceText and cardText hold HTML font markup built by the async callbacks and are read
     * only when confirmLogout builds the dialog text.
     */
    private var cardText = ""
    private var balanceText = ""

    /**
     * Always the last part of the confirm dialog message, for either account type.
     */
    private var logoutTip =
        "如继续注销，将视为您自动放弃权益且注销后将无法恢复，请您谅解，您确认要注销吗？"
    private var passwordVisible = false
    /**
     * Dereferences binding, so it must be assigned after initContentView. Each assignment unchecks
     * the agreement box, so the user must agree again for the new type, then reshows page 1 and
     * reloads the web view for that type.
     */
    var accountType = 0
        set(type) {
            binding!!.controls.agreeCheckBox.isChecked = false
            field = type
            bindView()
            setupWebView()
        }
    private var loadDialog: LoadingController? = null

    /**
     * Counts down 60 s in 1 s ticks; a tick with l = 59000 shows "59s后重发". onFinish re-enables the
     * send button, which sendVerifyCode disabled.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(l: Long) {
            binding!!.volumeBar.sendCodeButton.text =
                TextFormats.formatLocale("%ds后重发", l / 1000)
        }

        override fun onFinish() {
            binding!!.volumeBar.sendCodeButton.isEnabled = true
            binding!!.volumeBar.sendCodeButton.text = "获取验证码"
        }
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logout_account)
        binding!!.setClickListener(this)
    }

    override fun init() {
        initView()
        loadData()
    }

    /**
     * The password row is hidden in NO_PASS login mode, the same mode in which checkInput skips
     * the password check.
     */
    private fun initView() {
        StatusBarHelper.setup(this)
        loadDialog = LoadingController(supportFragmentManager)
        binding!!.volumeBar.passwordLayout.visibility =
            if (ACT0100.Mode.NO_PASS.value != AccountPrefs.getLoginMode()) View.VISIBLE else View.GONE
    }

    /**
     * Both watchers show their clear button only while the field has text; bindView attaches them.
     */
    private val passwordWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text: CharSequence? = binding!!.volumeBar.passwordEdit.text
            binding!!.volumeBar.clearPasswordButton
                .setVisibility(if (text?.length!! > 0) View.VISIBLE else View.GONE)
        }
    }

    private val phoneWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text: CharSequence? = binding!!.volumeBar.phoneEdit.text
            binding!!.volumeBar.clearPhoneButton
                .setVisibility(if (text?.length!! > 0) View.VISIBLE else View.GONE)
        }
    }

    private fun loadData() {
        // The real-name and balance requests run independently; card loading waits for the balance
        // result.
        showInfoFragment()
        loadRealName()
        loadBalance()
    }

    private fun loadRealName() {
        val callback: ActivityAwareCallback = object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {}
            // realName changes only when code is 200, data exists, authType and authResult are
            // both non-empty and authResult is "2"; any other response leaves it as it was.
            override fun parseResponse(status: Int, headers: Headers?, response: String) {
                val json: JSONObject = JSON.parseObject(response)
                if (json.getIntValue("code") == 200) {
                    val data: JSONObject? = json.getJSONObject("data")
                    if (data != null) {
                        val authType: String? = data.getString("authType")
                        val authResult: String? = data.getString("authResult")
                        if (!StringUtils.anyEmpty(authType, authResult) && "2" == authResult) {
                            realName = data.getString("realName")
                        }
                    }
                }
            }
        }
        HttpRequests.getWithUid(ApiUrls.authorInfoUrl(), callback)
    }

    private fun loadBalance() {
        // onBalance is reached only through onSuccess; the error callbacks are empty, so a failed
        // balance query leaves balanceText empty and cards unloaded.
        LoginHelper.queryBalance(object : LoginHelper.LoginCallback<Any> {
            fun onBalance(balance: Pair<Double, Double>?) {
                if (balance != null) {
                    // With (0.0, 0.0) balanceText stays empty, though balanceView still shows both
                    // amounts as 0.00.
                    if (balance.first > 0 || balance.second > 0) {
                        balanceText =
                            "您的账户存在余额（<font color='#FE3021'>" + balance.first + "元，含" + balance.second + "元券</font>）"
                    }
                    // With (12.5, 3.0) this shows "账户余额：12.50元" and "3.00元"; balanceText instead
                    // uses Double's own text, "12.5" and "3.0".
                    binding!!.controls.balanceView.text = TextFormats.formatLocale(
                        "账户余额：%.2f元    赠券、专用卡等余额：%.2f元",
                        balance.first,
                        balance.second
                    )
                }

                // Card text is fetched only from here, after a balance callback has run, so
                // balanceText is final before loadCards appends its separator. If queryBalance
                // reports an error, cards are never loaded. A null balance still loads cards.
                loadCards()
            }

            override fun onSuccess(obj: Any) {
                onBalance(obj as Pair<Double, Double>)
            }

            override fun onCodeError(msg: String, `val`: Double, code: Int) {}
            override fun onError(msg: String) {}
            override fun onOverseasConfirm(
                msg: String,
                isp: String,
                times: Int,
                cardKey: String,
                code: Int
            ) {
            }
        })
    }

    private fun loadCards() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["uid"] = AccountPrefs.getLoginUid()
        params["expired"] = "2"

        val callback: ActivityAwareCallback = object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {}
            override fun parseResponse(status: Int, headers: Headers, response: String) {
                Logger.log(response)

                // The response body is parsed as a top-level JSON array of cards; null or empty
                // takes the else branch.
                val array: JSONArray? = JSON.parseArray(response)
                if (array != null && array.size > 0) {
                    val cards: List<CBG0200> =
                        JSON.parseArray(array.toJSONString(), CBG0200::class.java)
                    // Cards A (3) and B (1) give "A（剩余3篇）、B（剩余1篇）未使用，", so every entry but the
                    // last ends with "、".
                    for (i in cards.indices) {
                        if (i == cards.size - 1) {
                            //最后一个不用加顿号
                            cardText =
                                cardText + cards[i].name + "（<font color='#FE3021'>剩余" + cards[i].count + "篇</font>）未使用，"
                            break
                        }
                        cardText =
                            cardText + cards[i].name + "（<font color='#FE3021'>剩余" + cards[i].count + "篇</font>）、"
                    }

                    // With cards present, a non-empty balanceText gets "、" so it reads as one list
                    // with cardText, which follows it in confirmLogout.
                    if (balanceText.length > 0) {
                        balanceText = "$balanceText、"
                    }
                } else {
                    // With no cards, balanceText gets the "未使用，" ending itself; an empty
                    // balanceText stays empty.
                    if (balanceText.length > 0) {
                        balanceText = "${balanceText}未使用，"
                    }
                }
            }
        }
        HttpRequests.getWithParams(ApiUrls.cardHistoryUrl(), params, callback)
    }

    // Steps back through the switcher pages; the first page closes the screen
    private fun handleBackPress() {
        when (binding!!.switcher.displayedChild) {
            0 -> ActivityNavigator.finish(this)
            1 -> ViewAnimatorUtils.showChild(binding!!.switcher, 0)
            2 -> ViewAnimatorUtils.showChild(binding!!.switcher, 1)
            // Page 3 returns to page 2 only for type 1, the only type that confirmLogout sends
            // through the verification form.
            3 -> if (accountType == 0) ViewAnimatorUtils.showChild(
                binding!!.switcher,
                1
            ) else ViewAnimatorUtils.showChild(binding!!.switcher, 2)
        }
    }

    /**
     * Checks run in order (password unless NO_PASS, mobile, code), and only the first failure is
     * reported. needTips is false when confirmLogout routes to page 2 silently.
     */
    private fun checkInput(needTips: Boolean): Boolean {
        val loginMode: String = AccountPrefs.getLoginMode()
        val password: String = binding!!.volumeBar.passwordEdit.text.toString().trim()
        val mobile: String = binding!!.volumeBar.phoneEdit.text.toString().trim()
        val vc: String? = binding!!.volumeBar.codeEdit.getText().toString().trim()
        if (ACT0100.Mode.NO_PASS.value != loginMode && StringUtils.isEmpty(password)) {
            if (needTips) a_2.e(this, "密码为空")
            return false
        }
        if (!StringReplacer.isValidMobile(mobile)) {
            if (needTips) a_2.e(this, "手机号不合法")
            return false
        }
        if (StringUtils.isEmpty(vc)) {
            if (needTips) a_2.e(this, "验证码为空")
            return false
        }
        return true
    }

    private fun onSubmitClick() {
        // An unchecked box only opens the agreement dialog; after confirming it the user must
        // press submit again.
        if (!binding!!.controls.agreeCheckBox.isChecked) {
            showAgreementDialog()
            return
        }
        // Only type 1 accounts with a known real name are stopped here; type 0 always goes on to
        // checkIdentity.
        if (accountType == 1 && !TextUtils.isEmpty(realName)) {
            ProfileNoticeDialog.newInstance().show(supportFragmentManager)
            return
        }

        checkIdentity()
    }

    private fun checkIdentity() {
        // The loading dialog is dismissed on both the error and the response path before any other
        // dialog or toast.
        loadDialog!!.showWithMessage("")

        val params: MutableMap<String, String> = LinkedHashMap()
        params["IdenID"] = AccountPrefs.getLoginUid()
        HttpRequests.putParamsWithUid(
            ApiUrls.userAgreementUrl(),
            params,
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception) {
                    loadDialog!!.dismiss()
                    showNetworkError()
                }

                override fun parseResponse(status: Int, headers: Headers, response: String) {
                    Logger.log(response)
                    loadDialog!!.dismiss()
                    val json: JSONObject = JSON.parseObject(response)
                    // errorcode 200 with non-empty rows means services are still open and ends the
                    // flow with a message; 200 with empty or missing rows continues; any other
                    // code shows the network error toast.
                    if (json.getIntValue("errorcode") == 200) {
                        val array: JSONArray? = JSON.parseArray(json.getString("rows"))
                        if (array != null && array.size > 0) {
                            val message: String = getOpenedServiceMessage(array)
                            AccountMessageDialog.newInstance().setMessage(message)
                                .show(supportFragmentManager)
                        } else {
                            confirmLogout()
                        }
                    } else {
                        showNetworkError()
                    }
                }
            })
    }

    /**
     * Rows [{title:"A"},{title:""},{title:"B"}] give "您已开通A，B，请前往…"; rows with empty or missing
     * titles are skipped.
     */
    private fun getOpenedServiceMessage(array: JSONArray): String {
        val list: MutableList<String> = ArrayList()
        val size: Int = array.size
        for (i in 0..<size) {
            val `object`: JSONObject = array.getJSONObject(i)
            val title: String? = `object`.getString("title")
            if (!TextUtils.isEmpty(title)) {
                list.add(title!!)
            }
        }

        val builder = StringBuilder()
        builder.append("您已开通")
        builder.append(list.joinToString("，"))
        builder.append("，请前往“管理自动续费”取消自动续费服务后再注销账号")

        return builder.toString()
    }

    private fun confirmLogout() {
        // Type 1 with incomplete input goes to page 2 with no message. switch_verify_button
        // validates and returns to page 1, where submit repeats the whole chain.
        if (accountType == 1 && !checkInput(false)) {
            ViewAnimatorUtils.showChild(binding!!.switcher, 2)
            return
        }

        LogoutDialogCompanion.show(
            supportFragmentManager,
            if (accountType == 0) logoutTip else balanceText + cardText + logoutTip,
            object : LogoutDialog.OnLogoutListener {
                override fun onConfirm() {
                    submitLogout()
                }
            })
    }

    private fun submitLogout() {
        // All three fields are trimmed and handed to LogoutDialog2, which reports back only
        // through onFailure or onSuccess.
        val mobile: String = binding!!.volumeBar.phoneEdit.text.toString().trim()
        val vc: String = binding!!.volumeBar.codeEdit.getText().toString().trim()
        val password: String = binding!!.volumeBar.passwordEdit.text.toString().trim()
        LogoutDialog2.companion.show(supportFragmentManager, accountType, mobile, vc, password,
            object : LogoutDialog2.LogoutListener {
                override fun onFailure(msg: String) {
                    showError(msg)
                }

                override fun onSuccess() {
                    onLogoutSuccess()
                }
            })
    }

    private fun onLogoutSuccess() {
        //删除用户头像
        val file = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginRealName())
        if (!StringUtils.isEmpty(file) && File(file).exists()) {
            MediaFiles.deleteFile(File(file))
        }
        //将用户头像地址置空
        if (!TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {
            AccountPrefs.setUserAvatar("")
        }

        // Local tasks and the LoginHelper callback are cleared before login info is wiped; the
        // broadcast then goes out before the screen finishes.
        IncentiveTaskDao.getInstance().clearTasks()
        LoginHelper.setCallback(null)
        AccountPrefs.clearLoginInfo()

        ToastUtils.showShort(this, "注销成功")

        AppBroadcasts.notifyQuitSuccess()

        ActivityNavigator.finish(this)
    }

    private fun bindView() {
        // Runs from the accountType setter, so choosing a type always lands on page 1; the balance
        // line is visible only for type 1.
        ViewAnimatorUtils.showChild(binding!!.switcher, 1)
        binding!!.controls.logoutTitle.setText(if (accountType == 0) "注销手机ACME账号" else "注销关联的所有应用")
        binding!!.controls.balanceView.visibility = if (accountType == 0) View.GONE else View.VISIBLE

        binding!!.controls.accountText.text = TextFormats.formatLocale(
            "注销账号：%s",
            if (TextUtils.isEmpty(AccountPrefs.getNickName())) AccountPrefs.maskAccount(AccountPrefs.getLoginUserName()) else AccountPrefs.getNickName()
        )

        binding!!.volumeBar.phoneEdit.addTextChangedListener(phoneWatcher)
        binding!!.volumeBar.passwordEdit.addTextChangedListener(passwordWatcher)

        val span = SpannableString("《ACME账户注销协议》")
        span.setSpan(object : ColorClickableSpan(ColorHelper.getColor(this, R.color.color_450)) {
            override fun onClick(view: View) {
                ActivityNavigator.startCommonWebView(this@LogoutAccountActivity, "", ApiUrls.zxxyRandomUrl(), false)
            }
        }, 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding!!.controls.agreementText.text = "我已看过并同意"
        binding!!.controls.agreementText.append(span)
        // LinkMovementMethod is what passes touches to the clickable span; without it the link
        // text is not clickable.
        binding!!.controls.agreementText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupWebView() {
        val settings: WebSettings = binding!!.controls.webView.settings
        settings.javaScriptEnabled = true
        settings.databaseEnabled = false
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        // LOAD_NO_CACHE fetches the terms page fresh on each load; the URL depends on accountType.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding!!.controls.webView.loadUrl(if (accountType == 0) ApiUrls.zxxyDyUrl() else ApiUrls.glzxsmUrl())
    }

    private fun showNetworkError() {
        ToastUtils.showShort(this, "网络异常，请稍后重试！")
    }

    private fun sendVerifyCode() {
        // The phone is checked untrimmed here, while checkInput trims it. The countdown and
        // disabled button start before the request, so repeat taps are blocked at once.
        val phone: String = binding!!.volumeBar.phoneEdit.text.toString()
        if (!StringReplacer.isValidMobile(phone)) {
            a_2.e(this, "手机号不合法")
            return
        }
        countDownTimer.start()
        binding!!.volumeBar.codeEdit.requestFocus()
        binding!!.volumeBar.sendCodeButton.isEnabled = false
        requestVerifyCode(phone)
    }

    private fun requestVerifyCode(phone: String) {
        val callback: ResponseCallback<String> = object : ResponseCallback<String>() {
            override fun onSuccess(status: Int, headers: Headers, response: String) {
                Logger.log("max success$response")
                val json: JSONObject = JSON.parseObject(response)
                // On ErrorCode "E0000" the server message is shown and the button is reset at once
                // instead of waiting out the countdown; other codes leave the countdown running.
                if (json.get("ErrorCode") == "E0000") {
                    ToastUtils.showShort(this@LogoutAccountActivity, json.get("ErrorMessage") as String)
                    countDownTimer.cancel()
                    binding!!.volumeBar.sendCodeButton.isEnabled = true
                    binding!!.volumeBar.sendCodeButton.text = "获取验证码"
                }
            }

            // A network failure leaves the button disabled until the countdown ends.
            override fun onFailure(e: Exception) {
                Logger.log("验证码获取失败$e")
                showSendCodeFailed()
            }
        }

        HttpRequests.getFromUrl("V5", ApiUrls.securityCodeUrl(phone), callback)
    }

    private fun showSendCodeFailed() {
        // Guards the message against a response arriving after the screen is destroyed.
        if (!isDestroyed) {
            a_2.h(this, "验证码获取失败")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.header_back_button -> handleBackPress()
            R.id.logout_submit_btn -> onSubmitClick()
            // Retrying from the error page returns to page 1 with cleared fields and a stopped
            // countdown.
            R.id.re_register_button -> {
                ViewAnimatorUtils.showChild(binding!!.switcher, 1)
                resetForm()
            }

            R.id.clear_phone_button -> binding!!.volumeBar.phoneEdit.setText("")
            R.id.clear_password_button -> binding!!.volumeBar.passwordEdit.setText("")
            R.id.toggle_password_button -> togglePasswordVisibility()
            R.id.send_code_button -> sendVerifyCode()
            // This button validates with messages and then returns to page 1 so the user can
            // submit again.
            R.id.switch_verify_button -> {
                if (checkInput(true)) {
                    KeyboardUtils.hideKeyboard(this)
                    ViewAnimatorUtils.showChild(binding!!.switcher, 1)
                }
            }
        }
    }

    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        // The caret position is read before inputType changes and restored after, so toggling
        // visibility keeps the cursor where it was.
        val index: Int = binding!!.volumeBar.passwordEdit.selectionStart
        binding!!.volumeBar.passwordEdit.inputType =
            if (passwordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding!!.volumeBar.passwordEdit.setSelection(index)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is routed through handleBackPress and not passed to super, so it steps through
        // pages and closes only from page 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun resetForm() {
        // Clears all three fields and restores the send button, cancelling any running countdown.
        binding!!.volumeBar.codeEdit.setText("")
        binding!!.volumeBar.phoneEdit.setText("")
        binding!!.volumeBar.passwordEdit.setText("")
        binding!!.volumeBar.sendCodeButton.isEnabled = true
        binding!!.volumeBar.sendCodeButton.text = "获取验证码"
        countDownTimer.cancel()
    }

    private fun showError(msg: String) {
        // Page 3 shows the message; resetForm then makes a retry start from empty fields.
        ViewAnimatorUtils.showChild(binding!!.switcher, 3)
        binding!!.seekBar.secondText.setText(msg)
        resetForm()
    }

    private fun showInfoFragment() {
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        val newCloudFragment: Fragment = BalanceFragment()
        // replace swaps out any fragment already in fragment_container.
        transaction.replace(R.id.fragment_container, newCloudFragment)
        transaction.commit()
    }

    private fun showAgreementDialog() {
        ConfirmDialogCompanion.show(supportFragmentManager, object : ConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                // Confirming only checks the box; the submit itself is not repeated.
                binding!!.controls.agreeCheckBox.isChecked = true
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the web view and cancels the timer so no onTick or onFinish touches the binding
        // after destruction.
        binding!!.controls.webView.destroy()
        countDownTimer.cancel()
    }
}
