/*
 * Lets OkHttp recover from an authentication challenge by logging in again with the saved account.
 * authenticate first stops when the user is logged out or the chain has already been retried.
 * Otherwise it blocks the network thread in getRefreshedUid, which wraps the callback-based login
 * in runBlocking with a timeout. When it gets a non-empty uid, it rebuilds the request with
 * identity headers. On any failure it posts a relogin prompt to the main thread and returns null,
 * so OkHttp hands the failed response to the caller.
 */
package app.auth

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.copy.ToastUtils
import log.Logger
import app.login2.LoginHelper
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.ACT.ACT0100
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * OkHttp 鉴权器。
 *
 * 收到需要鉴权的响应且本地仍处于登录状态时，
 * 同步刷新登录信息（调用 LoginHelper.login，超时 10 秒），
 * 成功后把 Uid/IdenId Header 注入原请求并重试。
 *
 * 防死循环策略：
 * - 仅当登录状态仍有效（AccountPrefs.isLoggedIn()）时才尝试刷新。
 * - 若响应链深度已达到 2 层（即已重试过一次），直接放弃并提示重新登录。
 */
class LoginAuthenticator(private val context: Context) : Authenticator {

    /**
     * Turns LoginHelper's callback into a suspend call. On success it stores the user and resumes
     * with the stored uid. Each of the three failure callbacks resumes with null.
     */
    private suspend fun login() = suspendCancellableCoroutine<String?> { continuation ->
        LoginHelper.loginWithSavedAccount(context, object : LoginHelper.LoginCallback<Any> {
            override fun onSuccess(user: Any?) {
                AccountPrefs.saveLoginUser(user as ACT0100)
                continuation.resume(AccountPrefs.getLoginUid())
            }

            override fun onCodeError(username: String, d: Double, i: Int) {
                continuation.resume(null)
            }

            override fun onError(errorMsg: String) {
                continuation.resume(null)
            }

            override fun onOverseasConfirm(userName: String?, mobile: String?, code: Int, message: String?, flag: Int) {
                continuation.resume(null)
            }
        })
    }

    /**
     * After 10000 ms, withTimeout throws TimeoutCancellationException. The catch turns that into a
     * logged null, the same result as a failed login.
     */
    private fun getRefreshedUid(): String? = try {
        runBlocking {
            withTimeout(10000) {
                login()
            }
        }
    } catch (e: Exception) {
        Logger.error("refreshUidSync error: " + e.message)
        null
    }

    /**
     * Counts this response plus its priorResponse chain. A first challenge gives 1, and the
     * challenge to the retried request gives 2.
     */
    private fun countPriorResponses(response: Response): Int {
        var count = 1
        var r = response.priorResponse
        while (r != null) {
            count++
            r = r.priorResponse
        }
        return count
    }

    private fun notifyLoginExpired() {
        if (ACT0100.Mode.NO_PASS.value != AccountPrefs.getLoginMode()) {
            // authenticate runs on an OkHttp thread, so the toast and login navigation are posted
            // to the main looper.
            Handler(Looper.getMainLooper()).post {
                showReloginToast()
            }
        }
    }

    private fun showReloginToast() {
        ToastUtils.showShort(context, "登录状态已失效，请重新登录")
        ActivityNavigator.startLogin(CnkiApplication.getActivity())
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        if (!AccountPrefs.isLoggedIn()) return null
        // 如果已经为该请求重试过（即仍带有上次的 prior 链），说明已经至少重试过一次，避免再次循环
        if (countPriorResponses(response) >= 2) {
            notifyLoginExpired()
            return null
        }
        val uid = getRefreshedUid()
        if (uid.isNullOrEmpty()) {
            notifyLoginExpired()
            return null
        }
        // Both headers carry the uid that onSuccess just saved. header replaces any value of the
        // same name already on the request.
        return response.request.newBuilder()
            .header("Uid", AccountPrefs.getLoginUid())
            .header("IdenId", AccountPrefs.getLoginUid())
            .build()
    }
}
