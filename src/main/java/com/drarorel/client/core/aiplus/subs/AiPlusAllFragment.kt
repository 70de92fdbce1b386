/*
 * Runs a chat screen in which questions are streamed to a server and the answers are drawn into a
 * list. postQuestion adds a question item (AIP0100) and an answer item (AIP0200), creating a
 * session first through createSession when sid is empty. It then opens an event stream whose
 * chunks pass through processStreamMessage into onAnswerChunk. The flags loading, answerStarted,
 * answerEnded and replyPending, together with currentAnswer and its hash, decide which chunks are
 * kept. Voice input streams recorder audio over a WebSocket and writes the final transcript into
 * the input box. Picking a writing tool switches the endpoint, the payload and the toolbar.
 */
package com.drarorel.client.core.aiplus.subs

import app.account2.AccountPrefs
import app.adapter9.AipListAdapter
import app.prompt.AiHelper
import app.prompt.AudioRecorder
import app.prompt.SseListener
import app.ui.dialog2.PermissionDialog
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import app.compare.AreaGate
import app.compare.RequestSigner
import app.base.ui.BaseFragment
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.bean.aip.AIP0100
import com.drarorel.client.bean.aip.AIP0200
import com.drarorel.client.bean.aip.AIP0201
import com.drarorel.client.bean.aip.AIP0300
import com.drarorel.client.bean.aip.AIP0301
import com.drarorel.client.bean.aip.AIP0500
import com.drarorel.client.bean.aip.AIP0700
import com.drarorel.client.core.aiplus.main.AiPlusActivity
import androidx.core.content.ContextCompat
import constants.AppConstants
import app.binding.ShadowMonitorBinding3
import app.dialog9.ChoiceDialog
import app.dialog9.LanguagePopupWindow
import app.dialog9.RewriteDialog
import app.dialog9.WritingToolDialog
import app.net2.HttpRequests
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import log.Logger
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.sse.EventSource
import okio.ByteString.Companion.toByteString
import app.permission.PermissionHelper
import app.copy.ToastUtils
import com.lanvarix.utils.library.SettingsUtils
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.KeyboardUtils
import app.util.NetworkUtils
import app.util.StringUtils
import app.util.ViewUtils2
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Acts as its own click and touch listener: the binding sends clicks to onClick, and onTouch is
 * attached only to submitText, where it drives hold-to-talk recording.
 */
class AiPlusAllFragment : BaseFragment(), View.OnClickListener, View.OnTouchListener {
    /**
     * Scope value set by the writing-tool dialog or ChoiceDialog; it is passed as the third
     * argument to both buildPrompt and buildPayload.
     */
    private var searchScope: String? = null
    /**
     * True from createSession until it gets a session id or fails. While loading is also true, a
     * repeated send shows the slow-network toast instead of the wait-for-reply toast.
     */
    private var replyPending = false
    /**
     * Null or empty means plain Q&A. Any other value selects the writing endpoint, chatMode 1 and
     * TYPE_WRITING for new sessions, and disables article recommendations.
     */
    private var selectedCategory: String? = null
    private var selectedSubject: String? = null
    /**
     * Toggled in onClick and read only when a question is sent, so changing it never affects an
     * answer already streaming.
     */
    private var deepThinkingEnabled = false
    private var webSearchEnabled = false
    /**
     * Popup that picks chatModel; its listener is wired in initView.
     */
    private var typePopup: LanguagePopupWindow? = null
    /**
     * Built once in initView with a 30-second ping interval; it is used only to open the
     * speech-recognition WebSocket.
     */
    private var okHttpClient: OkHttpClient? = null
    /**
     * Non-null only while a speech connection is live. It is cleared on the final recognition
     * result, on failure or on close. startRecording opens a new connection when this is null.
     */
    private var webSocket: WebSocket? = null
    /**
     * Its callback pushes every captured audio buffer into webSocket while one exists.
     */
    private var recorder: AudioRecorder? = null

    // 当前流式请求对应的回答
    private var currentAnswer: AIP0200? = null

    // 缓存欢迎语，避免重复创建
    private var welcomeQuestions: AIP0300? = null
    private var recordingPath: String? = null
    /**
     * Mirrors onResume/onPause and is exposed through isPageResumed.
     */
    private var resumed = false
    /**
     * Set by an EOF token or by stream close/failure. The next onAnswerChunk call then finalizes
     * the answer instead of appending text.
     */
    private var answerEnded = false
    /**
     * Gate for onAnswerChunk: while false, tokens are only logged. It is set by onSseOpen, by
     * "STX" and by the refusal messages.
     */
    private var answerStarted = false
    private var adapter: AipListAdapter? = null
    /**
     * True from the moment postQuestion accepts a question until the stream ends, fails or is
     * stopped, or an error is handled. postQuestion rejects new questions while it is true.
     */
    private var loading = false
    private lateinit var binding: ShadowMonitorBinding3
    /**
     * Voice-mode toggle for the left input icon. Any text edit resets it to false.
     */
    private var recording = false
    /**
     * Previous keyboard state, so checkKeyboardVisible scrolls only on a hidden-to-shown
     * transition.
     */
    private var keyboardVisible = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Expanded-editor mode toggled in onClick. While it is true, the text watcher does not shrink
     * the input back to the compact layout or radius.
     */
    private var inputExpanded = false
    /**
     * Latch for the multi-line layout. It turns on at 4 lines and stays on at 3, so the layout
     * does not flicker at the limit. Example: 4 lines → on, 3 → still on, 2 → off.
     */
    private var inputAtLineLimit = false
    /**
     * Y coordinate at ACTION_DOWN; onTouch measures swipe-up distance from it.
     */
    private var touchStartY = 0f
    /**
     * Set when an upward swipe has already stopped recording, so that UP/CANCEL do not stop it a
     * second time.
     */
    private var recordCancelled = false

    // 会话 ID
    private var sid: String = ""
    /**
     * Assigned as the adapter's data in initView. checkKeyboardVisible tests it for emptiness.
     */
    private var messages: MutableList<Any?> = ArrayList()
    /**
     * Question from the "QUESTION" argument, or the last question sent. onAnswerChunk uses it as
     * the question of an answer item it has to create.
     */
    private var pendingQuestion: String = ""

    // 语音识别所需的录音权限
    private val recordPermissions = arrayOf("android.permission.RECORD_AUDIO")
    /**
     * "ALLBASE" and "HX" get their own label and tint in the popup listener; any other value falls
     * to the third label.
     */
    private var chatModel: String = "ALLBASE"
    /**
     * Cleared when the user scrolls up during loading and restored at the list bottom.
     * onAnswerChunk scrolls only while it is true.
     */
    private var autoScroll = true
    private var acceptingAnswer = true

    /**
     * 拉取该会话的历史问答记录
     */
    private fun loadChatHistory(sessionId: String, type: Int) {
        // Shows the loader, then requests the session's turns. Writing sessions use the session
        // URL and other types use the free-chat URL. Both the success path and the error path end
        // in replaceMessages, which hides the loader and clears loading.
        binding.loadingView.visibility = View.VISIBLE // 显示加载动画
        // 根据类型选择请求的URL
        val url =
            if (type == AppConstants.TYPE_WRITING) ApiUrls.aipowerInitialSessionUrl(sessionId) // 写作问答记录的URL
            else ApiUrls.aipowerInitialNewFreeUrl(sessionId) // 单问答历史记录的URL
        // 发起网络请求
        HttpRequests.getWithLid(url, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {
                // A failed fetch leaves an empty list rather than the previous conversation.
                replaceMessages(null) // 错误时清理消息
                binding.loadingView.visibility = View.GONE // 隐藏加载动画
            }

            override fun parseResponse(status: Int, headers: Headers?, json: String?) {
                val dataArray = JSON.parseObject(json).getJSONArray("data") // 获取data部分的数组
                if (dataArray != null && !dataArray.isEmpty()) {
                    // 有数据时，解析每一条会话消息
                    val messageList = ArrayList<Any?>()
                    // Carries the latest user text forward, so each assistant row records the
                    // question it answered.
                    var previousQuestion = ""
                    for (i in 0 until dataArray.size) {
                        val item = dataArray.getJSONObject(i)
                        val seq = item.getIntValue("seq") // 获取顺序号
                        val role = item.getString("role") // 获取角色（用户或AI）
                        val content = item.getString("content") // 获取内容
                        val appraise = item.getString("appraise") // 获取评价
                        val fillType = item.getString("fillType") // 获取填充类型
                        var fillText = item.getString("fillText") // 获取填充文本
                        val chatModelName = item.getString("chatModel") // 获取聊天模型名称
                        // 写作类型的历史记录
                        if (type == AppConstants.TYPE_WRITING) {
                            // Assigned on every row, so after loading hasCategorySelected is true
                            // and later questions go to the writing endpoint.
                            selectedCategory = "创作模式"
                            if (role == "user") {
                                previousQuestion = content!! // 用户问题
                            }
                            // 有填充类型和填充文本，则是有效的AI回复
                            if (role == "assistant" && !TextUtils.isEmpty(fillType)
                                && !TextUtils.isEmpty(fillText)
                            ) {
                                val aip0100 = AIP0100() // 创建用户问题部分
                                // "13" prefers the preceding user text and falls back to fillText.
                                // "19" rebuilds the title through buildPrompt with fixed "润色批改"
                                // and "中文" arguments and an empty scope. Any other type shows
                                // fillText verbatim.
                                when (fillType) {
                                    "13" -> {
                                        aip0100.title =
                                            if (!TextUtils.isEmpty(previousQuestion)) previousQuestion else fillText
                                    }

                                    "19" -> {
                                        aip0100.title = AiHelper.helper.buildPrompt(
                                            "润色批改",
                                            "中文",
                                            "",
                                            fillText!!
                                        )
                                    }

                                    else -> {
                                        aip0100.title = fillText
                                    }
                                }
                                messageList.add(aip0100)

                                // 创建AI回答部分
                                val aip0200 = AIP0200()
                                aip0200.sid = sessionId
                                aip0200.seq = seq
                                // Stored answers are complete, so they are marked ended.
                                aip0200.aiEnd = true
                                aip0200.content = content
                                aip0200.appraise = appraise
                                aip0200.fillType = fillType
                                aip0200.chatMode = 1
                                // 填充类型为13时，问题取之前的用户问题
                                if (fillType == "13" && !TextUtils.isEmpty(previousQuestion)) {
                                    fillText = previousQuestion
                                } else {
                                    fillText!!
                                }
                                aip0200.question = fillText
                                messageList.add(aip0200)
                            }
                        } else {
                            // 单问答类型的历史记录
                            selectedCategory = null
                            if (role == "user") {
                                val aip0100 = AIP0100()
                                aip0100.title = content!!
                                messageList.add(aip0100)
                                previousQuestion = content
                            } else {
                                val aip0200 = AIP0200()
                                aip0200.sid = sessionId
                                aip0200.seq = seq
                                aip0200.aiEnd = true
                                aip0200.content = content
                                aip0200.appraise = appraise
                                aip0200.question = previousQuestion
                                aip0200.chatModel = chatModelName
                                aip0200.isAutoRequestIntentData = false
                                aip0200.chatMode = 0 // 单问答模式
                                // The web-search flag is derived from the stored content rather
                                // than from a separate field.
                                aip0200.isUseNetWork = AiHelper.helper.hasWebContents(content)
                                messageList.add(aip0200)
                            }
                        }
                    }
                    // The id is adopted only after parsing, so the next question continues this
                    // session instead of creating one.
                    sid = sessionId
                    replaceMessages(messageList) // 更新消息列表
                } else {
                    // 没有数据时，清空消息并设置选择的类别
                    sid = sessionId
                    selectedCategory = if (type != AppConstants.TYPE_WRITING) null else "创作模式"
                    replaceMessages(null)
                }
            }
        })
    }

    /**
     * 拉取推荐文献
     */
    private fun loadRecommendArticles(s: String) {
        // Called with each streamed chunk after the first. It runs only in plain Q&A with a
        // current answer, and requestedRecommendArticle limits each answer to a single lookup.
        // Content carrying file ids leads to an article fetch. Content without them leads to an
        // article search, but only when the chunk is a no-entitlement or cannot-answer message and
        // the access level is not 2.
        if (hasCategorySelected()) {
            return
        }
        if (currentAnswer == null) {
            return
        }
        if (AiHelper.helper.hasFileIds(currentAnswer?.content!!)
            && !currentAnswer!!.requestedRecommendArticle
        ) {
            // Web-search answers embed an article JSON list in <webContents> tags and the ids in
            // <fileIds> tags, separated by '|'.
            if (currentAnswer?.isUseNetWork!!) {
                if (AiHelper.helper.hasWebContents(currentAnswer?.content!!)) {
                    // DOTALL lets the tag body span lines; the lazy group captures only up to the
                    // first closing tag.
                    val ptthtml = Pattern.compile("<webContents>(.*?)</webContents>", Pattern.DOTALL)
                    val html = ptthtml.matcher(currentAnswer?.content!!)
                    if (html.find()) {
                        val url = html.group(1)
                        if (!StringUtils.isEmpty(url)) {
                            val chatArticles =
                                JSON.parseArray(url, AIP0201::class.java) as ArrayList<AIP0201>
                            if (chatArticles.size > 0) {
                                val ptthtmlid =
                                    Pattern.compile("<fileIds>(.*?)</fileIds>", Pattern.DOTALL)
                                val htmlid = ptthtmlid.matcher(currentAnswer?.content!!)
                                if (htmlid.find()) {
                                    val idurl = htmlid.group(1)!!
                                    val ids = idurl.split("|")
                                    if (ids.isNotEmpty()) {
                                        // This callback ignores the fetched batch. Once it fires,
                                        // the list shows only the "web" entries parsed from
                                        // webContents.
                                        AiHelper.helper.queryMultiEncrypt(
                                            binding.imageLeft,
                                            ids,
                                            object : AiHelper.AnswerRenderer.ArrayListener {
                                                override fun onBatch(
                                                    i: Int,
                                                    datas: ArrayList<*>
                                                ) {
                                                    filterWebArticles(chatArticles)
                                                }
                                            })
                                        // Set right after dispatching, before the callback
                                        // returns, so the following chunks do not fire a second
                                        // request.
                                        currentAnswer!!.requestedRecommendArticle = true
                                    } else {
                                        filterWebArticles(chatArticles)
                                    }
                                } else {
                                    filterWebArticles(chatArticles)
                                }
                            }
                        }
                    }
                }
            } else {
                // For non-web answers the content is first tried as a JSON object with a "fileIds"
                // array. If parsing throws, the catch block reads the same ids from the <fileIds>
                // tag instead.
                try {
                    val jsonObject = JSON.parseObject(currentAnswer?.content!!)
                    // 拿到 fileIds 数组
                    val array = jsonObject.getJSONArray("fileIds")
                    if (array != null && !array.isEmpty()) {
                        val ids = array.toJavaList(String::class.java)!!
                        if (!ids.isEmpty()) {
                            AiHelper.helper.queryMultiEncrypt(
                                binding.imageLeft,
                                ids,
                                object : AiHelper.AnswerRenderer.ArrayListener {
                                    override fun onBatch(
                                        i: Int,
                                        datas: ArrayList<*>
                                    ) {
                                        // The batch and its page value are written only if an
                                        // answer is still current when the callback arrives. After
                                        // EOF or stop, currentAnswer is null and the result is
                                        // discarded.
                                        if (currentAnswer != null) {
                                            @Suppress("UNCHECKED_CAST")
                                            currentAnswer?.articles = datas as ArrayList<AIP0201>
                                            currentAnswer?.totalPage = i
                                            adapter?.notifyDataSetChanged()
                                        }
                                    }
                                })
                            currentAnswer!!.requestedRecommendArticle = true
                        }
                    }
                } catch (e: Exception) {
                    // 内容不是JSON时，从标签中取出文献ID
                    val ptthtmlid =
                        Pattern.compile("<fileIds>(.*?)</fileIds>", Pattern.DOTALL)
                    val htmlid = ptthtmlid.matcher(currentAnswer?.content!!)
                    if (htmlid.find()) {
                        val idurl = htmlid.group(1)!!
                        val ids = idurl.split("|")
                        if (ids.isNotEmpty()) {
                            AiHelper.helper.queryMultiEncrypt(
                                binding.imageLeft,
                                ids,
                                object : AiHelper.AnswerRenderer.ArrayListener {
                                    override fun onBatch(
                                        i: Int,
                                        datas: ArrayList<*>
                                    ) {
                                        if (currentAnswer != null) {
                                            @Suppress("UNCHECKED_CAST")
                                            currentAnswer?.articles = datas as ArrayList<AIP0201>
                                            currentAnswer?.totalPage = i
                                            adapter?.notifyDataSetChanged()
                                        }
                                    }
                                })
                            currentAnswer!!.requestedRecommendArticle = true
                        }
                    }
                }
            }
        } else if (!AiHelper.helper.hasFileIds(currentAnswer?.content!!)
            && !currentAnswer!!.requestedRecommendArticle
        ) {
            // The same phrases that startStream forwards and processStreamMessage handles. When
            // one of them appears in the chunk, the app runs its own article search for the
            // question.
            if ((s.contains("您当前无AI问答权益")
                        || s.contains("问答体验次数已用完")
                        || s.contains("很抱歉，我无法回答这个问题")
                        || s.contains("无AI问答权益")
                        || s.contains("无AI助手权益"))
                && AreaGate.helper.getAccessLevel() != 2
            ) {
                // Captured so both callbacks clear the waiting flag on this answer, even if
                // currentAnswer has changed or become null by then.
                val session = currentAnswer
                currentAnswer?.isWaitAiSearchResult = true
                val searchParams = LinkedHashMap<String, Any?>()
                // The query JSON is built from the answer's question with fixed arguments 1 and
                // 50.
                searchParams["q"] = AiHelper.helper.buildQueryJson(currentAnswer?.question, 1, 50)
                searchParams["service"] = "WXZS"
                // Signed URL: the app id and secret go through encryptPayload and the secret is
                // passed again as the second argument.
                val url = ApiUrls.articleSearchUrl(
                    RequestSigner.encryptPayload(AppConstants.APP_ID, AppConstants.APP_SECRET),
                    AppConstants.APP_SECRET
                )
                // Taken now, because requireView would throw if called inside a late callback.
                // Both callbacks post the refresh onto this view's queue.
                val view = requireView()
                HttpRequests.postParamsWithLid(
                    url,
                    searchParams,
                    object : ActivityAwareCallback(this@AiPlusAllFragment) {
                        override fun onError(e: Exception) {
                            session?.isWaitAiSearchResult = false
                            view.post { adapter?.notifyDataSetChanged() }
                        }

                        // The response body is not read; success and failure both just end the
                        // waiting state and redraw.
                        override fun parseResponse(status: Int, headers: Headers?, json: String?) {
                            session?.isWaitAiSearchResult = false
                            view.post { adapter?.notifyDataSetChanged() }
                        }
                    })
                // Set synchronously, so every later chunk of this answer skips both branches.
                currentAnswer?.showRecommendArticle = true
                currentAnswer?.requestedRecommendArticle = true
            }
        }
    }

    /**
     * Keeps only articles of type "web", labels them "网页" and computes the page count at ten per
     * page. Examples: 11 articles → (10/10)+1 = 2; 10 → 1; 0 → (-1/10)+1 = 1, because integer
     * division truncates toward zero.
     */
    private fun filterWebArticles(chatArticles: ArrayList<AIP0201>) {
        val chatArticlesfrg = ArrayList<AIP0201>()
        for (chatArticle in chatArticles) {
            if (chatArticle.type == "web") {
                chatArticle.db = "网页"
                chatArticlesfrg.add(chatArticle)
            }
        }
        currentAnswer?.articles = chatArticlesfrg
        currentAnswer?.totalPage = ((chatArticlesfrg.size - 1) / 10) + 1
        adapter?.notifyDataSetChanged()
    }

    /**
     * 打开写作工具选择框
     */
    private fun showCategoryDialog() {
        // The dialog opens with the current category preselected. Its callback updates hint,
        // selector bar, subject and scope, then sets every mode-dependent view from
        // hasCategorySelected.
        WritingToolDialog.Companion.show(
            parentFragmentManager,
            selectedCategory,
            object : WritingToolDialog.SelectionListener {
                override fun onSelect(category: String?, subject: String?, scope: String?) {
                    setInputHint(category)
                    updateCategoryBar(category)
                    // Read before selectedCategory changes, so comparing it with the later value
                    // shows whether the pick crosses between plain Q&A and writing mode.
                    val previousHasCategory = hasCategorySelected()
                    searchScope = scope
                    selectedSubject = subject
                    if (selectedCategory != category) {
                        selectedCategory = category
                        val currentHasCategory = hasCategorySelected()
                        // Streaming is stopped and the conversation reset only when the mode class
                        // changes. Switching between two writing tools keeps the current
                        // conversation.
                        if (loading && previousHasCategory != currentHasCategory) {
                            stopGeneration()
                        }
                        resetAndGoBack(previousHasCategory != currentHasCategory)
                    }
                    binding.cancelText.text = category
                    binding.hintText.text = category
                    binding.cancelText.visibility =
                        if (hasCategorySelected()) View.VISIBLE else View.GONE
                    binding.hintText.visibility =
                        if (hasCategorySelected()) View.VISIBLE else View.GONE
                    binding.toolsLayout.visibility =
                        if (hasCategorySelected()) View.GONE else View.VISIBLE
                    binding.originText.visibility =
                        if (hasCategorySelected()) View.GONE else View.VISIBLE
                    binding.filterLayout.visibility =
                        if (hasCategorySelected()) View.GONE else View.VISIBLE
                    binding.searchLayout.visibility =
                        if (hasCategorySelected()) View.GONE else View.VISIBLE
                    if (!hasCategorySelected()) {
                        binding.noteText.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * 打开对应的选择面板（选题推荐 / 其他写作工具）
     */
    private fun openSourcePicker() {
        // "选题推荐" uses ChoiceDialog, which returns a title/value pair stored as subject and scope.
        // Every other category uses RewriteDialog, which sets only the subject and leaves scope
        // unchanged.
        KeyboardUtils.hideKeyboard(requireActivity())
        if ("选题推荐" == selectedCategory) {
            ChoiceDialog.LAUNCHER.show(
                parentFragmentManager,
                object : ChoiceDialog.OnPairSelectListener {
                    override fun onPairSelected(title: String, value: String) {
                        selectedSubject = title
                        searchScope = value
                        binding.tabLayout.visibility = View.GONE
                        binding.noteText.visibility = View.VISIBLE
                    }
                })
        } else {
            RewriteDialog.LAUNCHER.show(
                parentFragmentManager,
                selectedCategory,
                object : RewriteDialog.OnSelectListener {
                    override fun onSelected(selected: String) {
                        selectedSubject = selected
                        binding.tabLayout.visibility = View.GONE
                        binding.noteText.visibility = View.VISIBLE
                    }
                })
        }
    }

    private fun sendInputText() {
        // Trimmed, so whitespace-only input sends nothing.
        val input = binding.searchInput.text.toString().trim()
        if (!TextUtils.isEmpty(input)) {
            sendQuestion(input, false)
        }
    }

    private fun sendQuestion(question: String, fromInspiration: Boolean) {
        // Always forwards createNew=false.
        postQuestion(question, false, fromInspiration)
    }

    private fun postQuestion(
        question: String,
        createNew: Boolean,
        fromInspiration: Boolean
    ) {
        // Hides the activity's progress indicator first. All list and flag work then runs on the
        // UI thread, because this is also re-entered from createSession's network callback.
        if (isAdded) {
            (activity as AiPlusActivity).setProgressVisible(false)
        }
        requireActivity().runOnUiThread {
            if (isAdded) {
                if (!loading) {
                    // Claimed at once, so a second tap before the reply finishes falls into the
                    // toast branches below.
                    loading = true
                    pendingQuestion = question
                    autoScroll = true
                    if (!TextUtils.isEmpty(sid)) {
                        // Literature mode ("文献推荐") adds the question and an AIP0700 placeholder
                        // without streaming, and releases loading immediately.
                        if (isLiteratureMode()) {
                            appendUserQuestion(question)
                            loading = false
                            replyPending = false
                        } else if (NetworkUtils.isConnected(context)) {
                            // answerEnded is reset here, but answerStarted is left to onSseOpen,
                            // so chunks before the stream opens are ignored.
                            answerEnded = false
                            updateLoadingState()
                            replyPending = false
                            val aip0100 = AIP0100()
                            aip0100.title = buildTitle(question, fromInspiration)
                            adapter?.data?.add(aip0100)
                            // The answer item exists before the stream starts. Its hashCode
                            // becomes the token that stream callbacks check, so events from an
                            // earlier stream are dropped once a newer answer is current.
                            currentAnswer = AIP0200()
                            currentAnswer?.sid = sid
                            currentAnswer?.question = question
                            currentAnswer?.showQuestion = buildTitle(question, fromInspiration)
                            currentAnswer?.chatMode = if (hasCategorySelected()) 1 else 0
                            currentAnswer?.chatModel = chatModel
                            currentAnswer?.isUseNetWork = webSearchEnabled
                            currentAnswer?.isUseDeepSeekModel = deepThinkingEnabled
                            currentAnswer?.selectFirstLevelItem = selectedCategory
                            adapter?.data?.add(currentAnswer)
                            adapter?.notifyDataSetChanged()
                            binding.searchInput.setText("")
                            scrollToBottom()
                            KeyboardUtils.hideKeyboard(requireActivity())
                            startStream(
                                buildRequestPrompt(question, createNew, sid, fromInspiration),
                                currentAnswer?.hashCode() ?: 0
                            )
                        } else {
                            // With no network, the claim on loading is released so the user can
                            // retry.
                            loading = false
                            replyPending = false
                            ToastUtils.showShort(context, "请检查当前设备网络状态")
                        }
                    } else {
                        // 以问答内容为标题，创建问答
                        createSession(question, fromInspiration)
                    }
                } else if (replyPending) {
                    ToastUtils.showShort(context, "当前网络响应较慢，请等待。")
                } else {
                    ToastUtils.showShort(context, "请等回复完成后再发送~")
                }
            }
        }
    }

    /**
     * Adds the question plus an AIP0700 placeholder carrying sid and question; no stream is
     * started. It is used for literature mode and for the adapter's onOpen event.
     */
    private fun appendUserQuestion(question: String) {
        val aip0100 = AIP0100()
        aip0100.title = buildTitle(question, false)
        adapter?.data?.add(aip0100)
        val pending = AIP0700()
        pending.sid = sid
        pending.question = question
        adapter?.data?.add(pending)
        adapter?.notifyDataSetChanged()
        binding.searchInput.setText("")
        scrollToBottom()
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    private fun startStream(req: String, answerHash: Int) {
        // The writing endpoint is used whenever any category is selected; otherwise the chat
        // endpoint is used.
        val url =
            if (hasCategorySelected()) ApiUrls.writingChatUrl() else ApiUrls.chatUrl()
        AiHelper.helper.postEventStream(
            url!!,
            req,
            object : SseListener(this@AiPlusAllFragment) {
                // A closed stream finishes its own answer: answerEnded and answerStarted are set
                // so the "EOF" passed on finalizes the item instead of appending to it.
                override fun onSseClosed(source: EventSource) {
                    if (currentAnswer != null) {
                        if ((currentAnswer?.hashCode() ?: 0) == answerHash) {
                            answerEnded = true
                            loading = false
                            answerStarted = true
                            updateLoadingState()
                            onAnswerChunk("EOF")
                        }
                    }
                }

                override fun onSseEvent(
                    source: EventSource,
                    lastEventId: String?,
                    type: String?,
                    data: String?
                ) {
                    // When currentAnswer is null its hash counts as 0, so a stopped or finished
                    // answer no longer accepts events.
                    if ((currentAnswer?.hashCode() ?: 0) != answerHash) {
                        return
                    }
                    // Only payloads containing "content" or one of the entitlement/refusal phrases
                    // are passed on; all others are discarded.
                    if (data != null && (data.contains("content") || data.contains("您当前无AI问答权益") || data.contains("问答体验次数已用完") || data.contains(
                            "很抱歉，我无法回答这个问题"
                        ) || data.contains("无AI问答权益") || data.contains("无AI助手权益"))
                    ) {
                        handleStreamMessage(data)
                    }
                }

                // A failure is handled like a normal close, so the answer is finalized with
                // whatever text arrived.
                override fun onSseFailure(
                    source: EventSource,
                    error: Throwable?,
                    response: Response?
                ) {
                    if (currentAnswer != null) {
                        if ((currentAnswer?.hashCode() ?: 0) == answerHash) {
                            answerEnded = true
                            loading = false
                            answerStarted = true
                            updateLoadingState()
                            onAnswerChunk("EOF")
                        }
                    }
                }

                override fun onSseOpen(source: EventSource, response: Response?) {
                    // From here on, onAnswerChunk accepts tokens.
                    answerStarted = true
                }
            }
        )
    }

    /**
     * Has three outcomes. Before the start, tokens are only logged. After an end, the answer is
     * marked aiEnd and detached. Otherwise the token is appended and a recommendation lookup runs.
     * Example: open, "a", "b", EOF appends "a" then "b"; the EOF call only finalizes because
     * answerEnded is already true.
     */
    private fun onAnswerChunk(token: String) {
        if (answerStarted) {
            if (answerEnded) {
                answerStarted = false
                currentAnswer?.aiEnd = true
                currentAnswer = null
            } else {
                // If no answer is current while the stream is still marked running, a new answer
                // item is started with this token as its content.
                if (currentAnswer == null) {
                    currentAnswer = AIP0200()
                    currentAnswer?.sid = sid
                    currentAnswer?.content = token
                    currentAnswer?.question = pendingQuestion
                    currentAnswer?.chatMode = if (hasCategorySelected()) 1 else 0
                    currentAnswer?.selectFirstLevelItem = selectedCategory
                    adapter?.data?.add(currentAnswer)
                } else {
                    currentAnswer?.setFlowContent(token)
                    // The raw token, not the accumulated text, is passed, so the refusal-phrase
                    // check in loadRecommendArticles sees each chunk on its own.
                    loadRecommendArticles(token)
                }
            }
            // Redraws on every token. It scrolls only if the user has not scrolled up during this
            // reply.
            adapter?.notifyDataSetChanged()
            if (autoScroll) {
                scrollToBottom()
            }
        } else {
            Logger.log("CNKIFU:AI正式回答内容还未开始接收到要展示的内容:" + token)
        }
    }

    private fun startRecording() {
        // Recording needs a connection. The speech socket is opened lazily, the header animation
        // starts, and the recorder begins feeding audio to the socket.
        if (NetworkUtils.isConnected(context)) {
            if (webSocket == null) {
                createSpeechSocket()
            }
            binding.titleText.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.VISIBLE
            val background1 = binding.backIcon.background
            (background1 as AnimationDrawable).start()
            recorder?.start()
        } else {
            ToastUtils.showShort(context, "请检查当前网络状态!")
        }
    }

    private fun stopGeneration() {
        // Flags are cleared first, so any chunk still in flight is only logged by onAnswerChunk.
        loading = false
        answerStarted = false
        if (currentAnswer != null) {
            // 通知服务端停止生成
            AiHelper.helper.loadDetail(currentAnswer!!.sid)
        }
        updateLoadingState()
        // acceptingAnswer is cleared and the answer marked stopped before being detached. Clearing
        // currentAnswer makes the stream's hash check reject its remaining events.
        acceptingAnswer = false
        currentAnswer?.isStopOutPut = true
        adapter?.notifyDataSetChanged()
        currentAnswer = null
    }

    private fun stopRecording() {
        // Stops the animation and hides the recording header. If a socket exists, it sends the
        // end-of-speech config (is_speaking false) and stops the recorder. The socket stays open
        // until the service sends an is_final message.
        val background1 = binding.backIcon.background
        (background1 as AnimationDrawable).stop()
        binding.titleText.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
        if (webSocket != null) {
            try {
                // 通知语音识别服务说话结束
                val map = HashMap<String, Any>()
                map["chunk_size"] = listOf(5, 10, 5)
                map["wav_name"] = "h5"
                map["is_speaking"] = false
                map["chunk_interval"] = 10
                map["itn"] = false
                map["mode"] = "2pass"
                webSocket?.send(JSON.toJSONString(map))
                recorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun readQuestionArgument() {
        // Defaults to "", which makes initView show the welcome item instead of sending.
        pendingQuestion = requireArguments().getString("QUESTION", "")
    }

    private fun createSession(question: String, fromInspiration: Boolean) {
        // Marks the wait, so repeated sends during creation show the slow-network toast.
        replyPending = true
        val params = JSONObject()
        params["userid"] = AccountPrefs.getLoginRealName()
        // 平台
        params["platform"] = AppConstants.PLATFORM
        if (hasCategorySelected()) {
            params["type"] = AppConstants.TYPE_WRITING
        }
        // 标题限制90个字符
        params["name"] = if (question.length > 90) question.substring(0, 90) else question

        HttpRequests.getJson(
            ApiUrls.createSessionUrl(
                RequestSigner.encryptPayload(AppConstants.APP_ID, AppConstants.APP_SECRET),
                AppConstants.APP_SECRET
            ), params.toJSONString(), object : ActivityAwareCallback(this@AiPlusAllFragment) {
                override fun onError(e: Exception) {
                    loading = false
                    replyPending = false
                    ToastUtils.showShort(context, "创建问答失败")
                }

                override fun parseResponse(status: Int, headers: Headers?, json: String?) {
                    val obj = JSONObject.parseObject(json)
                    // Success requires a non-empty "data" string, which becomes sid. loading is
                    // cleared before calling sendQuestion, so postQuestion's gate accepts the
                    // re-send. Since sid is now set, that call takes the streaming or literature
                    // path.
                    if (!TextUtils.isEmpty(obj.getString("data"))) {
                        sid = obj.getString("data")
                        if (isLiteratureMode()) {
                            loading = false
                            sendQuestion(question, false)
                        } else {
                            loading = false
                            if (!TextUtils.isEmpty(question)) {
                                // The plain path clears the list first, removing the welcome item;
                                // the literature path appends to it.
                                adapter?.data?.clear()
                                sendQuestion(question, fromInspiration)
                            }
                        }
                        // 本地发送通知，记录当前提交的会话
                        if (hasCategorySelected()) {
                            AppBroadcasts.sendAddDesignSession(sid)
                        } else {
                            AppBroadcasts.sendAddAllSession(sid)
                        }
                    } else {
                        loading = false
                        replyPending = false
                        ToastUtils.showShort(context, "创建问答失败")
                    }
                }
            })
    }

    private fun resetConversation(force: Boolean) {
        // force skips the already-new check. The reset stops generation, forgets the session and
        // rebuilds the list, re-adding the welcome item only outside writing mode.
        if (TextUtils.isEmpty(sid) && !force) {
            ToastUtils.showShort(context, "当前已是最新对话")
        } else {
            stopGeneration()
            currentAnswer = null
            loading = false
            answerStarted = false
            sid = ""
            adapter?.data?.clear()
            if (!hasCategorySelected()) {
                adapter?.data?.add(buildWelcomeQuestions())
            }
            adapter?.notifyDataSetChanged()
        }
    }

    private fun scrollToBottom() {
        try {
            // Guarded because history and network callbacks can arrive before the binding exists.
            // The scroll is posted so it runs after the layout pass that adds new items.
            if (::binding.isInitialized) {
                binding.monitorView.post { scrollToLastItem() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scrollToLastItem() {
        // Scrolls to the last item. If that item is laid out, its bottom is aligned with the
        // list's bottom using offset listHeight - childHeight. Example: list 800, item 1200 →
        // offset -400; item 300 → offset 500. An item not laid out yet is simply brought into
        // view.
        if (adapter!!.itemCount > 0) {
            val position = adapter!!.itemCount - 1
            val itemView = layoutManager?.findViewByPosition(position)
            if (itemView == null) {
                binding.monitorView.scrollToPosition(position)
            } else {
                val childHeight = itemView.height
                val listHeight = binding.monitorView.height
                if (childHeight > listHeight) {
                    layoutManager?.scrollToPositionWithOffset(
                        position,
                        listHeight - childHeight
                    )
                } else {
                    layoutManager?.scrollToPositionWithOffset(
                        position,
                        listHeight - childHeight
                    )
                }
            }
        }
    }

    private fun resetAndGoBack(reset: Boolean) {
        // Only a true reset clears the conversation and the activity's selected history entry.
        if (reset) {
            // 新建对话重置到默认状态
            resetConversation(true)
            // 清除之前选中的会话
            (activity as AiPlusActivity).clearSessionSelection()
        }
    }

    private fun replaceMessages(list: ArrayList<Any?>?) {
        // A null list leaves the screen empty. Any list replacement also clears loading and
        // answerStarted and hides the history loader.
        adapter?.data?.clear()
        if (list != null) {
            adapter?.data?.addAll(list)
        }
        adapter?.notifyDataSetChanged()
        loading = false
        answerStarted = false
        scrollToBottom()
        binding.loadingView.visibility = View.GONE
    }

    private fun init() {
        // The argument is read first, so initView knows whether to send the pending question or
        // show the welcome item.
        readQuestionArgument()
        initData()
        initView()
    }

    private fun initData() {
        // The recording path is built under the app's external files directory.
        recordingPath =
            "${requireContext().getExternalFilesDir(null)?.absolutePath}/ai_recording.wav"
    }

    private fun initView() {
        typePopup = LanguagePopupWindow(requireContext())
        // The selection updates chatModel, the filter label and its tint: "ALLBASE" and "HX" have
        // their own label and tint, and any other value gets the third.
        typePopup?.setListener(object : LanguagePopupWindow.OnLanguageSelectListener {
            override fun onSelect(type: String) {
                chatModel = type
                binding.filterLayout.text =
                    if (chatModel == "ALLBASE") "全库问答" else if (chatModel == "HX") "核心期刊" else "中英文献"
                ViewUtils2.setTint(
                    requireContext(),
                    binding.filterLayout,
                    if (chatModel == "ALLBASE") 2131232408 else if (chatModel == "HX") 2131232409 else 2131232422
                )
            }
        })
        // Runs the keyboard check on every global layout pass of this root view.
        val rootView: View? = findViewById(2131362795)
        if (rootView != null) {
            val viewTreeObserver = rootView.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener { checkKeyboardVisible(rootView) }
        }
        // Touch listener on this view drives press-and-hold recording.
        binding.submitText.setOnTouchListener(this)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // At 4 or more lines, or 3 lines while latched, the submit icon, divider and
                // expand icon replace the left icon. Below that, unless the editor is expanded,
                // the input is capped at 4 lines and the compact icons return.
                val currentLines = binding.searchInput.lineCount
                if (currentLines >= 4 || (currentLines == 3 && inputAtLineLimit)) {
                    inputAtLineLimit = true
                    binding.imageLeft.visibility = View.GONE
                    binding.submitIcon.visibility = View.VISIBLE
                    binding.dividerBottom.visibility = View.VISIBLE
                    binding.expandIcon.visibility = View.VISIBLE
                } else if (!inputExpanded) {
                    inputAtLineLimit = false
                    binding.searchInput.setMaxLines(4)
                    binding.submitIcon.visibility = View.GONE
                    binding.imageLeft.visibility = View.VISIBLE
                    binding.dividerBottom.visibility = View.GONE
                    binding.expandIcon.visibility = View.GONE
                }
                // Multi-line input gets a 10dp card radius. A single line gets 30dp unless the
                // editor is expanded.
                if (currentLines > 1) {
                    binding.shadowCard.setRadius(
                        DensityUtils.dpToPxFloat(requireContext(), 10f)
                    )
                } else if (!inputExpanded) {
                    binding.shadowCard.setRadius(
                        DensityUtils.dpToPxFloat(requireContext(), 30f)
                    )
                }
                // Typing always leaves voice mode.
                recording = false
                val padding5 = DensityUtils.dpToPx(requireContext(), 5f)
                val padding10 = DensityUtils.dpToPx(requireContext(), 10f)
                // Blank input shows the voice label and one icon with 5/10dp padding. Access level
                // 2 also hides the left icon. Non-blank input shows another icon with 10dp padding
                // on all sides.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (AreaGate.helper.getAccessLevel() == 2) {
                        binding.imageLeft.visibility = View.GONE
                    }
                    binding.voiceText.visibility = View.VISIBLE
                    binding.imageLeft.setImageResource(2131232441)
                    binding.imageLeft.setPadding(padding5, padding10, padding5, padding10)
                } else {
                    binding.voiceText.visibility = View.GONE
                    binding.imageLeft.setImageResource(2131232442)
                    binding.imageLeft.setPadding(padding10, padding10, padding10, padding10)
                }
            }
        })
        // At access level 2 the left icon is hidden and English labels are used.
        if (AreaGate.helper.getAccessLevel() == 2) {
            binding.imageLeft.visibility = View.GONE
        }
        binding.searchInput.hint =
            if (AreaGate.helper.getAccessLevel() == 2) "Ask CNKI AI" else "您可以向CNKI AI提问"
        binding.priceText.text =
            if (AreaGate.helper.getAccessLevel() == 2) "DeepSeek-R1" else "深度思考-R1"
        binding.originText.text =
            if (AreaGate.helper.getAccessLevel() == 2) "Web" else "联网搜索"
        okHttpClient = OkHttpClient.Builder().pingInterval(30L, TimeUnit.SECONDS).build()
        // Each buffer from the recorder is sent as a binary frame while a socket exists.
        recorder = AudioRecorder(object : AudioRecorder.Listener {
            override fun onAudioData(data: ByteArray, size: Int) {
                // 实时传给语音识别接口
                webSocket?.send(data.toByteString())
            }

            override fun onStop() {
            }
        })
        adapter = AipListAdapter()
        adapter!!.data = messages
        // A non-empty argument is sent immediately. Since sid is still empty, this goes through
        // createSession.
        if (TextUtils.isEmpty(pendingQuestion)) {
            adapter?.data?.add(buildWelcomeQuestions())
        } else {
            sendQuestion(pendingQuestion, false)
        }
        binding.contentLayout.visibility = View.VISIBLE
        adapter?.setFragmentManager(parentFragmentManager)
        // onOpen adds a literature-style placeholder. onToggle sends a question. onRemove, when
        // idle, clears the list and re-sends with fromInspiration true, which titles it under
        // "灵感中心". onMore scrolls down.
        adapter?.setEventListener(object : AipListAdapter.ItemEventListener {
            override fun onCancel() {
            }

            override fun onSelect(position: Int, content: String) {
                (activity as AiPlusActivity).toggleSpeak(position, content)
            }

            override fun onOpen(question: String) {
                appendUserQuestion(question)
            }

            override fun onShare(type: String, content: String) {
            }

            override fun onToggle(question: String, fromInspiration: Boolean) {
                pendingQuestion = question
                sendQuestion(question, fromInspiration)
            }

            override fun onRemove(question: String) {
                if (!loading) {
                    adapter?.data?.clear()
                    sendQuestion(question, true)
                } else if (replyPending) {
                    ToastUtils.showShort(context, "当前网络响应较慢，请等待。")
                }
            }

            override fun onMore() {
                scrollToBottom()
            }
        })
        // Kept in a field because scrollToLastItem needs findViewByPosition and offset scrolling.
        layoutManager = LinearLayoutManager(requireContext())
        binding.monitorView.layoutManager = layoutManager
        binding.monitorView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 用户上滑时停止自动滚动，滑到底部时恢复
                if (dy < 0 && loading) {
                    autoScroll = false
                }
                if (!recyclerView.canScrollVertically(1) && !autoScroll) {
                    autoScroll = true
                }
            }
        })
        binding.monitorView.setCompatAdapter(adapter)
    }

    private fun setInputHint(category: String?) {
        // The hint comes from the selected category; the cancel handler passes "".
        binding.searchInput.hint = AiHelper.helper.getPlaceholder(category)
    }

    private fun updateCategoryBar(category: String?) {
        // Four categories show the selector tab with a category-specific label and hide the note.
        // Any other category hides the tab and shows the note.
        if ("选题推荐" == category) {
            binding.noteText.visibility = View.GONE
            binding.selectorText.text = "选择学科领域 >"
            binding.tabLayout.visibility = View.VISIBLE
        } else if ("改写" == category) {
            binding.noteText.visibility = View.GONE
            binding.selectorText.text = "选择改写语气 >"
            binding.tabLayout.visibility = View.VISIBLE
        } else if ("润色批改" == category) {
            binding.noteText.visibility = View.GONE
            binding.selectorText.text = "选择润色语言 >"
            binding.tabLayout.visibility = View.VISIBLE
        } else if ("据意查词" == category) {
            binding.noteText.visibility = View.GONE
            binding.selectorText.text = "选择词语 >"
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            binding.noteText.visibility = View.VISIBLE
            binding.selectorText.text = ""
            binding.tabLayout.visibility = View.GONE
        }
    }

    private fun updateLoadingState() {
        // The stop control follows loading, so this must be called after each change to loading.
        binding.stopLayout.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun notifyAdapter() {
        // Used by appendAnswerText through a posted runnable.
        adapter?.notifyDataSetChanged()
    }

    private fun checkRecordPermissionAndStart() {
        // Recording starts only if permission is already granted. Otherwise a dialog explains the
        // request, and its confirmation triggers the PermissionGen request.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.RECORD_AUDIO")
            == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            val title = getString(2131887410)
            val message = getString(2131887416)
            PermissionDialog.launchDefault(
                parentFragmentManager,
                title,
                message
            ) {
                requestRecordPermission()
            }
        }
    }

    /**
     * Runs when request code 300 is denied. The helper is given a callback that opens this app's
     * system details page.
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private fun onStoragePermissionFail() {
        PermissionHelper.requestPermissions(
            requireContext(),
            object : PermissionHelper.PermissionCallback {
                override fun onGoToSettings() {
                    SettingsUtils.openAppDetails(
                        requireContext(),
                        requireActivity().packageName
                    )
                }

                override fun onDenied() {}
            }, "android.permission.RECORD_AUDIO"
        )
    }

    private fun requestRecordPermission() {
        // Request code 300 links this request to the handlers annotated with @PermissionFail and
        // @PermissionSuccess.
        PermissionGen.needPermission(this, 300, recordPermissions)
    }

    /**
     * 构造欢迎语及推荐问题列表
     */
    private fun buildWelcomeQuestions(): AIP0300? {
        // Built once with three fixed sample questions and reused on every reset.
        if (welcomeQuestions == null) {
            welcomeQuestions = AIP0300()
            val questions = ArrayList<AIP0301>()
            questions.add(AIP0301("智能汽车的发展研究主要涉及哪些方面？"))
            questions.add(AIP0301("人工智能大语言模型对数字出版的影响及挑战？"))
            questions.add(AIP0301("新媒体内容策略的创新如何影响用户粘性和活跃度？"))
            welcomeQuestions?.setDatas(questions)
        }
        return welcomeQuestions
    }

    private fun buildRequestPrompt(
        question: String,
        createNew: Boolean,
        sessionId: String,
        fromInspiration: Boolean
    ): String {
        // Inspiration sends override the selected category with "灵感中心". Subject, scope and the
        // question are passed in the same order as in buildTitle, followed by the mode flags,
        // chatModel and the session id.
        return AiHelper.helper.buildPayload(
            if (fromInspiration) "灵感中心" else selectedCategory,
            selectedSubject,
            searchScope,
            question,
            createNew,
            deepThinkingEnabled,
            chatModel,
            webSearchEnabled,
            sessionId
        )
    }

    private fun buildTitle(title: String, fromInspiration: Boolean): String {
        // The displayed title goes through buildPrompt with the same category rule, so the list
        // item and currentAnswer.showQuestion match.
        return AiHelper.helper.buildPrompt(
            if (fromInspiration) "灵感中心" else selectedCategory,
            selectedSubject,
            searchScope,
            title
        )
    }

    private fun handleStreamMessage(token: String) {
        // Moves stream data onto the UI thread and drops it once the fragment is detached.
        if (isAdded) {
            requireActivity().runOnUiThread { processStreamMessage(token) }
        }
    }

    private fun processStreamMessage(token: String) {
        if (isAdded) {
            // Checked first, so a message with "您当前无AI问答权益" lands here even though it also
            // contains "无AI问答权益". answerStarted is forced true so the message is shown even if the
            // stream never opened. Only the cannot-answer phrase also marks the answer ended.
            if (token.contains("您当前无AI问答权益")
                || token.contains("很抱歉，我无法回答这个问题")
            ) {
                answerStarted = true
                onAnswerChunk(token)
                loading = false
                updateLoadingState()
                if (token.contains("很抱歉，我无法回答这个问题")) {
                    currentAnswer?.aiEnd = true
                }
                return
            }
            // Other entitlement messages are shown and loading is cleared, but the answer stays
            // current and unmarked.
            if (token.contains("问答体验次数已用完") || token.contains("无AI问答权益") || token.contains(
                    "无AI助手权益"
                )
            ) {
                answerStarted = true
                onAnswerChunk(token)
                loading = false
                updateLoadingState()
                return
            }
            // A check error empties and ends the answer, then detaches it, so later events fail
            // the hash check.
            if (token.contains("<CHECK_ERROR>")) {
                loading = false
                answerStarted = false
                acceptingAnswer = false
                currentAnswer?.aiEnd = true
                currentAnswer?.content = ""
                updateLoadingState()
                adapter?.notifyDataSetChanged()
                currentAnswer = null
                return
            }
            var processedToken = token
            // "STX" opens the answer and is appended as an empty string.
            if (token == "STX") {
                answerStarted = true
                processedToken = ""
            }
            // Set before onAnswerChunk, so this "EOF" call finalizes the answer instead of
            // appending it.
            if (token == "EOF") {
                answerEnded = true
                loading = false
                updateLoadingState()
            }
            onAnswerChunk(processedToken)
        }
    }

    private fun createSpeechSocket() {
        // Local to this connection: partial texts from messages carrying non-empty stamp_sents
        // accumulate here until the final result.
        val textBuffer = StringBuilder()
        val request = Request.Builder().url(ApiUrls.getWssAudioToText()).build()
        webSocket = okHttpClient?.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Once the connection opens, the streaming config is sent with is_speaking true;
                // stopRecording later sends the same config with false.
                val map = HashMap<String, Any>()
                map["chunk_size"] = listOf(5, 10, 5)
                map["wav_name"] = "h5"
                map["is_speaking"] = true
                map["chunk_interval"] = 10
                map["itn"] = false
                map["mode"] = "2pass"
                this@AiPlusAllFragment.webSocket?.send(JSON.toJSONString(map))
            }

            // Text is appended only when stamp_sents is non-empty. On is_final the socket closes
            // with code 1000 and the accumulated text replaces the input, with the cursor at the
            // end. An empty result shows a toast and clears the input. Parse errors are caught and
            // logged.
            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                if (isAdded) {
                    requireActivity().runOnUiThread {
                        Logger.log("CNKIFU:语音识别返回内容:" + text)
                        try {
                            val jsonObject = JSON.parseObject(text)
                            // 取出 stamp_sents 数组
                            if (jsonObject.containsKey("stamp_sents")) {
                                val array = jsonObject.getJSONArray("stamp_sents")
                                if (!array.isEmpty()) {
                                    textBuffer.append(jsonObject.getString("text"))
                                }
                            }
                            // 判断是否为最终结果
                            if (jsonObject.getBooleanValue("is_final")) {
                                if (TextUtils.isEmpty(textBuffer)) {
                                    Logger.log("CNKIFU为空:$textBuffer")
                                    ToastUtils.showShort(context, "未识别到语音")
                                } else {
                                    Logger.log("CNKIFU不为空$textBuffer")
                                }
                                // 以正常状态码关闭连接
                                this@AiPlusAllFragment.webSocket?.close(1000, "")
                                this@AiPlusAllFragment.webSocket = null
                                recording = false
                                binding.searchInput.setText(textBuffer)
                                binding.searchInput.setSelection(textBuffer.length)
                                binding.submitText.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // The field is cleared only if it still points at this socket, so a late callback from
            // an old connection cannot wipe a newer one.
            override fun onFailure(
                webSocket: WebSocket,
                t: Throwable,
                response: Response?
            ) {
                super.onFailure(webSocket, t, response)
                if (this@AiPlusAllFragment.webSocket === webSocket) {
                    this@AiPlusAllFragment.webSocket = null
                    recorder?.stop()
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (this@AiPlusAllFragment.webSocket === webSocket) {
                    this@AiPlusAllFragment.webSocket = null
                    recorder?.stop()
                }
            }
        })
    }

    /**
     * 根据可见区域判断软键盘是否弹出，弹出时滚动到底部
     */
    private fun checkKeyboardVisible(view: View) {
        // Treats the keyboard as shown when more than 20% of the root height is hidden. Example:
        // root 2000px with the visible frame ending at 1200 → 800 > 400. An empty message list
        // counts as hidden, and the scroll fires only on the hidden-to-shown change.
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val height = view.rootView.height
        var visible: Boolean
        if ((height - rect.bottom) > (height * 0.2)) {
            visible = true
            if (!messages.isEmpty()) {
                if (!keyboardVisible) {
                    scrollToBottom()
                }
            } else {
                visible = false
            }
        } else {
            visible = false
        }
        keyboardVisible = visible
    }

    private fun hasCategorySelected(): Boolean {
        // Null and "" both mean no category; the cancel handler uses "".
        return !TextUtils.isEmpty(selectedCategory)
    }

    private fun isLiteratureMode(): Boolean {
        // Literature mode is the "文献推荐" writing tool.
        return hasCategorySelected() && "文献推荐" == selectedCategory
    }

    fun isPageResumed(): Boolean {
        return resumed
    }

    /**
     * 点击历史会话时加载其记录
     */
    fun showFromBean(bean: AIP0500) {
        // Ignored before the view exists. A running reply is stopped before the history loads, and
        // the toolbar is reset to the plain layout whatever the session type.
        if (::binding.isInitialized) {
            // 正在回复，先停止当前生成
            if (loading) {
                stopGeneration()
            }
            loadChatHistory(bean.sid, bean.type)
            binding.toolsLayout.visibility = View.VISIBLE
            binding.noteText.visibility = View.GONE
            binding.cancelText.visibility = View.GONE
            binding.selectorText.text = ""
            binding.originText.visibility = View.VISIBLE
            binding.filterLayout.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.GONE
        }
    }

    fun onNewChatRequested() {
        // Resets only when a session exists; otherwise it reports that the chat is already new.
        // Either way the creation wait and the loader are cleared.
        if (::binding.isInitialized) {
            if (!TextUtils.isEmpty(sid)) {
                // 正在回复，先停止当前生成
                if (loading) {
                    stopGeneration()
                }
                resetConversation(false)
            } else {
                ToastUtils.showShort(context, "当前已是最新对话")
            }
            replyPending = false
            binding.loadingView.visibility = View.GONE
        }
    }

    fun appendAnswerText(text: String?) {
        // Sets the adapter's query and posts the redraw onto the list view.
        adapter?.query = text
        binding.monitorView.post { notifyAdapter() }
    }

    override fun onClick(view: View) {
        when (view.id) {
            2131362788 -> {
                // Toggles the expanded editor. Expanded mode shows 12 lines and hides the list.
                // Collapsed mode restores the 4-line cap and the list, and the 30dp radius if at
                // most one line is shown.
                inputExpanded = !inputExpanded
                binding.dividerBottom.visibility = if (inputAtLineLimit) View.VISIBLE else View.GONE
                if (inputExpanded) {
                    binding.searchInput.setLines(12)
                    binding.listLayout.visibility = View.GONE
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.leftIcon.visibility = View.VISIBLE
                    binding.rightIcon.visibility = View.VISIBLE
                } else {
                    binding.searchInput.setLines(0)
                    binding.searchInput.setMaxLines(4)
                    binding.footerLayout.visibility = View.GONE
                    binding.leftIcon.visibility = View.GONE
                    binding.rightIcon.visibility = View.GONE
                    binding.listLayout.visibility = View.VISIBLE
                    if (binding.searchInput.lineCount <= 1) {
                        binding.shadowCard.setRadius(
                            DensityUtils.dpToPxFloat(requireContext(), 30f)
                        )
                    }
                }
                binding.expandIcon.setImageResource(
                    if (inputExpanded) 2131232461 else 2131232459
                )
            }

            2131362783, 2131362784, 2131362799, 2131362800 -> showCategoryDialog()

            2131362798 -> {
                (activity as AiPlusActivity).resetSingleFragment()
            }

            2131362801, 2131362802 -> openSourcePicker()

            // The category is cleared before resetAndGoBack, so the forced reset re-adds the
            // welcome item and the plain-mode hint.
            2131362804, 2131362812 -> {
                // 取消当前写作工具，恢复默认问答
                if (isAdded) {
                    (activity as AiPlusActivity).setProgressVisible(true)
                }
                if (loading) {
                    stopGeneration()
                }
                selectedCategory = ""
                resetAndGoBack(true)
                setInputHint(selectedCategory)
                binding.toolsLayout.visibility = View.VISIBLE
                binding.noteText.visibility = View.GONE
                binding.cancelText.visibility = View.GONE
                binding.cancelText.text = ""
                binding.originText.visibility = View.VISIBLE
                binding.filterLayout.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
            }

            2131362805 -> {
                typePopup?.setSelect(chatModel)
                typePopup?.showAbove(view)
            }

            2131362807 -> {
                // The label is restyled to show the state; the flag is read at the next send.
                if (deepThinkingEnabled) {
                    deepThinkingEnabled = false
                    binding.priceText.setTextColor(ColorHelper.parseColor("#3C3C3C"))
                    binding.priceText.setBackgroundResource(2131231634)
                } else {
                    deepThinkingEnabled = true
                    binding.priceText.setTextColor(ColorHelper.parseColor("#FFFFFF"))
                    binding.priceText.setBackgroundResource(2131231559)
                }
            }

            2131362808 -> {
                if (webSearchEnabled) {
                    webSearchEnabled = false
                    ViewUtils2.setDrawable(
                        binding.originText,
                        ViewUtils2.getDrawable(requireContext(), 2131232425)
                    )
                    binding.originText.setTextColor(ColorHelper.parseColor("#3C3C3C"))
                    binding.originText.setBackgroundResource(2131231634)
                } else {
                    webSearchEnabled = true
                    ViewUtils2.setDrawable(
                        binding.originText,
                        ViewUtils2.getDrawable(requireContext(), 2131232424)
                    )
                    binding.originText.setTextColor(ColorHelper.parseColor("#FFFFFF"))
                    binding.originText.setBackgroundResource(2131231559)
                }
            }

            2131362809 -> {
                // 无输入内容时在语音与键盘间切换，有输入内容时发送
                if (TextUtils.isEmpty(binding.searchInput.text.toString().trim())) {
                    if (recording) {
                        recording = false
                        binding.submitText.visibility = View.GONE
                        binding.imageLeft.setImageResource(2131232441)
                    } else {
                        recording = true
                        KeyboardUtils.hideKeyboard(requireActivity())
                        binding.submitText.visibility = View.VISIBLE
                        binding.imageLeft.setImageResource(2131232443)
                    }
                } else {
                    sendInputText()
                }
            }

            2131362810 -> {
                if (!TextUtils.isEmpty(binding.searchInput.text.toString().trim())) {
                    sendInputText()
                }
            }

            2131362811 -> stopGeneration()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding; code that runs before this guards itself with
        // isInitialized.
        binding = ShadowMonitorBinding3.inflate(inflater, container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so PermissionGen invokes the handler annotated for request code 300.
        PermissionGen.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Hold-to-talk: DOWN checks permission and starts recording, UP and CANCEL stop it. A swipe up
     * stops it early and marks the gesture cancelled. Every handled action returns true so the
     * gesture keeps coming to this view.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.y
                recordCancelled = false
                checkRecordPermissionAndStart()
                return true
            }

            MotionEvent.ACTION_UP -> {
                if (!recordCancelled) {
                    stopRecording()
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // 上滑超过一定距离时结束录音
                val offsetY = event.y - touchStartY
                // The upward distance must exceed 55dp. Example: if 55dp is 165px, moving from
                // y=500 to y=300 (offset -200) ends recording once; later moves, UP and CANCEL do
                // nothing.
                if (!recordCancelled && offsetY < 0f && Math.abs(offsetY) > DensityUtils.dpToPx(view.context, 55f)) {
                    recordCancelled = true
                    stopRecording()
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                if (!recordCancelled) {
                    stopRecording()
                }
                return true
            }

            else -> return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the binding created in onCreateView.
        init()
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onStoragePermissionSuccess() {
    }

    companion object {
        /**
         * The question is stored under "QUESTION", which readQuestionArgument reads. Empty shows
         * the welcome list; non-empty is sent when the view is created.
         */
        fun newInstance(question: String): AiPlusAllFragment {
            val fragment = AiPlusAllFragment()
            val params = Bundle()
            params.putString("QUESTION", question)
            fragment.arguments = params
            return fragment
        }
    }
}
