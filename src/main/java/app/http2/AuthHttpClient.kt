/*
 * Wraps token-authenticated HTTP calls (GET, form POST and JSON POST) and checks the JSON "code"
 * field of each response before the caller sees it. Code 4030 makes requestWithAuth refresh the
 * access token through TokenManager and then resend the same request once through a private
 * helper. Codes 402, 405 and 4050 fail the caller with LoginRequiredException and open the login
 * screen through logoutIfStale. All other bodies go to the caller's onSuccess unchanged, and
 * transport failures are passed straight on.
 */
package app.http2

import android.content.Context
import app.account2.TokenManager
import app.activity.ActivityNavigator
import app.net2.HttpRequests
import app.net.callback.ResponseCallback
import com.alibaba.fastjson2.JSON
import okhttp3.Headers
import log.Logger

object AuthHttpClient {
    /** The object under the name that Java callers read. */
    @JvmField
    val instance: AuthHttpClient = this

    /**
     * Time of the last login-required response, shared by every request. It starts at 0, so the
     * first such response opens login because the current epoch time is far above 500.
     */
    private var lastLogoutMillis = 0L

    /**
     * Sends a GET. On a 4030 response it retries with null data, which requestWithAuth routes back
     * to a GET through requestString.
     */
    fun fetchUrl(context: Context, url: String, callback: ResponseCallback<*>?) {
        HttpRequests.getWithTokenLanguage(
            url,
            object : ResponseCallback<String?>() {
                override fun onFailure(e: Exception) {
                    callback?.onFailure(e)
                }

                override fun onSuccess(statusCode: Int, headers: Headers?, body: String?) {
                    Logger.log(body)
                    // Any exception from parsing the body or reading "code" falls into the catch
                    // and reaches the caller as onFailure, never as onSuccess.
                    try {
                        // 判断状态码，重新登录
                        val jsonObject = JSON.parseObject(body)
                        val code = jsonObject.getInteger("code")
                        if (code != null && 4030 == code) {
                            // The caller gets its result from the retry helper, not from this
                            // response, so it is told only once.
                            requestWithAuth(context, url, null, callback)
                        } else if (code != null && (402 == code || 405 == code || 4050 == code)) {
                            callback?.onFailure(LoginRequiredException("未登录！"))
                            // The failure is reported first, then the login screen is started, but
                            // not more than once per burst of such responses.
                            logoutIfStale(context)
                        } else {
                            callback?.onSuccess(
                                statusCode,
                                headers,
                                body
                            )
                        }
                    } catch (e: Exception) {
                        callback?.onFailure(e)
                    }
                }
            })
    }

    /**
     * Same as fetchWithMap with no parameters. The null map is turned into an empty one before any
     * retry.
     */
    fun fetch(context: Context, url: String, callback: ResponseCallback<*>?) {
        fetchWithMap(context, url, null, callback)
    }

    fun fetchWithMap(context: Context, url: String, map: HashMap<String, String>?, callback: ResponseCallback<*>?) {
        HttpRequests.postParamsWithToken(
            url,
            map,
            object : ResponseCallback<String?>() {
                override fun onFailure(e: Exception) {
                    callback?.onFailure(e)
                }

                override fun onSuccess(statusCode: Int, headers: Headers?, body: String?) {
                    Logger.log(body)
                    try {
                        // 判断状态码，重新登录
                        val jsonObject = JSON.parseObject(body)
                        val code = jsonObject.getInteger("code")
                        if (code != null && 4030 == code) {
                            // An empty map instead of null keeps the retry a form POST. Passing
                            // null would send requestWithAuth down the GET path.
                            requestWithAuth(context,url, map ?: HashMap<String, String>(), callback)
                        } else if (code != null && (402 == code || 405 == code || 4050 == code)) {
                            callback?.onFailure(LoginRequiredException("未登录！"))
                            logoutIfStale(context)
                        } else {
                            callback?.onSuccess(
                                statusCode,
                                headers,
                                body
                            )
                        }
                    } catch (e: Exception) {
                        callback?.onFailure(e)
                    }
                }
            })
    }

    /**
     * Posts params as a JSON body. After a token refresh the same string is resent unchanged.
     */
    fun fetchWithParams(context: Context, url: String, params: String, callback: ResponseCallback<*>?) {
        HttpRequests.postJsonWithToken(
            url,
            params,
            object : ResponseCallback<String?>() {
                override fun onFailure(e: Exception) {
                    callback?.onFailure(e)
                }

                override fun onSuccess(statusCode: Int, headers: Headers?, body: String?) {
                    Logger.log(body)
                    try {
                        // 判断状态码，重新登录
                        val jsonObject = JSON.parseObject(body)
                        val code = jsonObject.getInteger("code")
                        if (code != null && 4030 == code) {
                            requestWithAuth(context, url, params, callback)
                        } else if (code != null && (402 == code || 405 == code || 4050 == code)) {
                            callback?.onFailure(LoginRequiredException("未登录！"))
                            logoutIfStale(context)
                        } else {
                            callback?.onSuccess(
                                statusCode,
                                headers,
                                body
                            )
                        }
                    } catch (e: Exception) {
                        callback?.onFailure(e)
                    }
                }
            })
    }

    /**
     * Plain GET without the code checks, called only for retries. A second 4030 therefore reaches
     * the caller as an ordinary success instead of starting another refresh.
     */
    private fun requestString(url: String, callback: ResponseCallback<*>?) {
        HttpRequests.getWithTokenLanguage(
            url,
            object : ResponseCallback<String?>() {
                override fun onFailure(e: Exception) {
                    callback?.onFailure(e)
                }

                override fun onSuccess(statusCode: Int, headers: Headers?, body: String?) {
                    Logger.log(body)

                    callback?.onSuccess(statusCode, headers, body)
                }
            })
    }

    /**
     * Refreshes the token, then picks the resend helper by the runtime type of data. Null means a
     * GET, a HashMap means a form POST and a String means a JSON POST.
     */
    private fun requestWithAuth(context: Context, url: String, data: Any?, callback: ResponseCallback<*>?) {
        TokenManager.refreshAccessToken(context,
            object : TokenManager.TokenCallback {

                override fun onRefreshSuccess() {
                    if (data == null) {
                        requestString(url, callback)
                    } else if (data is HashMap<*, *>) {
                        // The cast is unchecked. Maps reach this point only from fetchWithMap,
                        // where they are typed HashMap<String, String>.
                        requestMap(url, data as HashMap<String, String>, callback)
                    } else if (data is String) {
                        requestParams(url, data, callback)
                    }
                }

                override fun onNotLoggedIn() {

                }

                override fun onRefreshFailed() {
                    // Refresh and network failures reach the caller as plain Exceptions with a
                    // message, not as LoginRequiredException.
                    callback?.onFailure(Exception("No AuthToken!"))
                }

                override fun onNoNetwork() {
                    callback?.onFailure(Exception("No NetWork!"))
                }
            })
    }

    /**
     * The timestamp is updated on every call, even when login is skipped. For example, calls at t,
     * t+400 and t+800 start login only at t, because each gap of 400 is not above 500.
     */
    private fun logoutIfStale(context: Context) {
        val now = System.currentTimeMillis()
        if (now - lastLogoutMillis > 500) {
            ActivityNavigator.startLogin(context)
        }
        lastLogoutMillis = now
    }

    /**
     * Form POST used for retries. Like requestString it forwards the body without checking the
     * code.
     */
    private fun requestMap(url: String, map: HashMap<String, String>, callback: ResponseCallback<*>?) {
        HttpRequests.postParamsWithToken(
            url,
            map,
            object : ResponseCallback<String?>() {
                override fun onFailure(e: Exception) {
                    callback?.onFailure(e)
                }

                override fun onSuccess(statusCode: Int, headers: Headers?, body: String?) {
                    Logger.log(body)

                    callback?.onSuccess(statusCode, headers, body)
                }
            })
    }

    /**
     * JSON POST used for retries. The body is logged and passed through unchecked.
     */
    private fun requestParams(url: String, params: String, callback: ResponseCallback<*>?) {
        HttpRequests.postJsonWithToken(
            url,
            params,
            object : ResponseCallback<String?>() {
                override fun onFailure(e: Exception) {
                    callback?.onFailure(e)
                }

                override fun onSuccess(statusCode: Int, headers: Headers?, body: String?) {
                    Logger.log(body)

                    callback?.onSuccess(statusCode, headers, body)
                }
            })
    }
}
