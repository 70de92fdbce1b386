/*
 * Screen opened from a scanned code to confirm a VIP device login. It reads the code's id, client
 * id, user id and timestamp from the intent, and picks a Status from the login state, whether the
 * user matches and the code's age. The title and action text are set to match that Status. A
 * one-second Timer switches the screen to the expired state once the code is four minutes old.
 * Tapping the action text runs the step for the current status, which either leaves for another
 * screen or posts the authorization request, whose reply finishes the screen or shows a failure
 * state.
 */
package com.drarorel.client.core.vip.main

import app.account2.AccountPrefs
import app.account2.AppPrefs
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.net.api.ApiUrls
import app.binding.ItemHeaderBinding
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.core.base.main.BaseActivity
import com.lanvarix.utils.library.a_2
import app.net2.HttpRequests
import okhttp3.Headers
import app.activity.ActivityNavigator
import statusbar.StatusBarHelper
import app.util.NetworkUtils
import app.util.StringUtils
import java.util.Timer
import java.util.TimerTask

class VipIdentityConfirm : BaseActivity(), View.OnClickListener {

    /**
     * Each state selects what handleStatusAction does; only initView, showExpired and
     * reportFailure assign it.
     */
    enum class Status {
        未登录,
        登录账号不一致,
        会员权限设备数已达上线,
        扫码授权,
        二维码过期
    }

    /**
     * Shared by startTimer and onDestroy; cancelling it in onDestroy stops the polling task once
     * the activity is gone.
     */
    val timer = Timer()

    private var identId = ""
    private var clientId = ""
    var stamp: Long = 0L
        private set
    private var userId: Int = 0
    private var status = Status.未登录

    lateinit var mBinding: ItemHeaderBinding

    /**
     * prepData must run before initView, because initView reads the userId and stamp taken from
     * the intent.
     */
    override fun init() {
        setStatusTextColor()
        prepData()
        initView()
    }

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vip_identity_confirm)
        mBinding.clickListener = this
    }

    private fun initView() {
        // There are three outcomes: not logged in, logged in as a user other than the code's
        // userId, or the same user. Only the same user with an unexpired code gets the
        // authorization state and the expiry timer.
        if (AccountPrefs.isLoggedIn()) {
            if (AccountPrefs.getUserId() == userId) {
                if (!isTimeout(stamp)) {
                    startTimer()
                    status = Status.扫码授权
                    mBinding.container.visibility = View.GONE
                    mBinding.titleText.text = getString(R.string.text_00118)
                } else {
                    showExpired()
                }
            } else {
                status = Status.登录账号不一致
                mBinding.container.visibility = View.VISIBLE
                mBinding.titleText.text = getString(R.string.text_00119)
                mBinding.countText.text = getString(R.string.text_00113)
            }
        } else {
            status = Status.未登录
            mBinding.container.visibility = View.VISIBLE
            mBinding.titleText.text = getString(R.string.text_00110)
            mBinding.countText.text = getString(R.string.text_00117)
        }
    }

    private fun prepData() {
        // UID and CLIENTID must be present, because the non-null casts throw when the extra is
        // missing. A missing STAMP or USERID defaults to 0, and a stamp of 0 counts as long
        // expired.
        identId = intent.getStringExtra("UID") as String
        stamp = intent.getLongExtra("STAMP", 0L)
        userId = intent.getIntExtra("USERID", 0)
        clientId = intent.getStringExtra("CLIENTID") as String
    }

    private fun setStatusTextColor() {
        StatusBarHelper.setup(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_icon -> ActivityNavigator.finish(this)
            R.id.count_text -> handleStatusAction()
        }
    }

    private fun startTimer() {
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so the view changes are posted
                // with runOnUiThread. The timer is cancelled there to stop further checks.
                if (isTimeout(stamp)) runOnUiThread {
                    showExpired()
                    timer.cancel()
                }
            }
        }
        timer.schedule(task, 0, 1000)
    }

    private fun isTimeout(stamp: Long): Boolean {
        // 4 * 60 * 1000 = 240000 ms, so a code stamped at 1000 counts as expired once
        // currentTimeMillis reaches 241000.
        return System.currentTimeMillis() - stamp >= 4 * 60 * 1000
    }

    private fun showExpired() {
        status = Status.二维码过期
        mBinding.container.visibility = View.VISIBLE
        mBinding.titleText.text = getString(R.string.text_00108)
        mBinding.countText.text = getString(R.string.text_00116)
    }

    private fun handleStatusAction() {
        // Every branch except the authorization one finishes this screen before starting the next.
        when (status) {
            Status.未登录 -> {
                finish()
                ActivityNavigator.startLogin(this)
            }
            Status.登录账号不一致 -> {
                finish()
                ActivityNavigator.startLogin(this)
            }
            Status.扫码授权 -> confirmAuth()
            Status.会员权限设备数已达上线 -> {
                finish()
                if (AppPrefs.isShowVipDeviceManager()) ActivityNavigator.startDeviceManager(this)
                else ActivityNavigator.startCustomerService(this)
            }
            Status.二维码过期 -> {
                finish()
                ActivityNavigator.startQRCodeScanner(this)
            }
        }
    }

    private fun confirmAuth() {
        // Without a connection the request is not sent and the status stays unchanged, so the user
        // can tap again.
        if (!NetworkUtils.isConnected(this)) {
            a_2.e(this, "网络连接失败")
            return
        }
        val jsonObject = JSONObject()
        jsonObject["userid"] = userId
        jsonObject["identId"] = identId
        jsonObject["clientId"] = clientId
        val body = jsonObject.toJSONString()
        // Sends userid, identId and clientId as JSON; a network error is reported as code 0 with
        // an empty message.
        HttpRequests.postJsonWithPayload(ApiUrls.getDeviceRegisterUrl(), body, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                reportFailure("", 0)
            }

            override fun parseResponse(code: Int, headers: Headers?, payload: String?) {
                try {
                    // Any parse problem, such as a missing or non-integer Code, falls into the
                    // catch and is reported the same way as a network error.
                    val result = JSON.parse(payload) as JSONObject
                    val respCode = result["Code"] as Int
                    val message = result["Message"] as String
                    if (respCode == 1) onAuthSuccess()
                    else reportFailure(message, respCode)
                } catch (e: Exception) {
                    reportFailure("", 0)
                }
            }
        })
    }

    private fun onAuthSuccess() {
        a_2.h(this, "授权成功")
        finish()
    }

    private fun reportFailure(message: String, code: Int) {
        // Codes -5 and -4 switch to the device-limit state, whose texts depend on whether the
        // device manager is enabled. Any other code shows the server message, or a fixed fallback
        // when the message is empty.
        when (code) {
            -5, -4 -> {
                if (!StringUtils.isEmpty(message)) a_2.h(applicationContext, message)
                status = Status.会员权限设备数已达上线
                mBinding.container.visibility = View.VISIBLE
                mBinding.titleText.text = getString(
                    if (AppPrefs.isShowVipDeviceManager())
                        R.string.text_00056
                    else
                        R.string.vip_identity_11
                )
                mBinding.countText.text = getString(
                    if (AppPrefs.isShowVipDeviceManager())
                        R.string.text_00064
                    else
                        R.string.text_00067
                )
            }
            else -> {
                a_2.h(
                    applicationContext,
                    if (TextUtils.isEmpty(message)) "授权失败" else message
                )
            }
        }
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

}
