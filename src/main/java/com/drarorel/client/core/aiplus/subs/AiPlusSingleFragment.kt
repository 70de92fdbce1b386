/*
 * Runs a chat screen about one document: it loads the saved chat for the chosen article, streams
 * new answers over server-sent events into an adapter-backed list, tracks the parsing of an
 * uploaded file, offers download or local opening of the document, and turns held-down voice input
 * into text over a WebSocket. A question flows from sendInput or sendQuestion through
 * postChatAsync to requestSseAnswer; each event then goes through postSseText and processSseText
 * to appendAnswer, which grows currentAnswer. The fields replying, answering, answerEnded,
 * currentAnswer and streamSeq coordinate that stream, and sid must be non-empty before any
 * question is sent. The view must be created before applyArticle or setArticle do anything,
 * because both return early while binding is null.
 */
package com.drarorel.client.core.aiplus.subs

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import app.base.ui.BaseFragment
import app.bookmark.BookOpenDialog
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.app.CnkiApplication
import com.drarorel.client.bean.article2.NDB0100
import com.drarorel.client.bean.aip.AIP0100
import com.drarorel.client.bean.aip.AIP0300
import com.drarorel.client.bean.aip.AIP0301
import com.drarorel.client.bean.aip.AIP0700
import com.drarorel.client.bean.aip.AIP0800
import com.drarorel.client.bean.aip.AIP0900
import com.drarorel.client.bean.aip.AIP1000
import com.drarorel.client.bean.aip.AIP1100
import com.drarorel.client.bean.aip.AIP1200
import com.drarorel.client.bean.aip.AIP1300
import com.drarorel.client.bean.aip.AIP1400
import com.drarorel.client.core.aiplus.main.AiPlusActivity
import com.drarorel.client.core.aiplus.main.AiSelectFileActivity
import com.drarorel.client.core.pay.model.DownLoadBean
import com.drarorel.client.core.pay.trunk.bean.Params2
import com.drarorel.client.reader.bean.Book
import app.compare.AreaGate
import common.RequestParams
import app.compare.RequestSigner
import constants.AppConstants
import app.binding.SearchHomeBinding
import app.client.ClientIdProvider
import app.dialog9.QuestionDialog
import dialog.SelectFileDialog
import app.download2.DownloadHelper
import app.download3.Downloads
import app.net2.HttpRequests
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import app.adapter9.AipListAdapter
import app.login2.LoadingController
import log.Logger
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.sse.EventSource
import okio.ByteString
import app.pay.PayDialogLauncher
import app.permission.PermissionHelper
import app.account2.AccountPrefs
import app.account2.AppPrefs
import app.prompt.AiHelper
import app.prompt.AudioRecorder
import app.prompt.SseListener
import app.reader.ReaderLauncher
import app.activity.ActivityNavigator
import app.copy.ToastUtils
import com.lanvarix.utils.library.SettingsUtils
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.KeyboardUtils
import app.util.MediaFiles
import app.util.NetworkUtils
import app.util.ReceiverUtils
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.ui.dialog2.PermissionDialog

// 单文献AI+：加载详情、发送问句、展示聊天列表、文件上传、推荐、翻译等核心场景。
class AiPlusSingleFragment : BaseFragment(), View.OnClickListener, View.OnTouchListener {
    /**
     * Toggled by the expand button; while true, the text watcher leaves the input at its expanded
     * size and corner radius instead of collapsing it back to four lines.
     */
    private var expanded: Boolean = false
    /**
     * Set when the input reaches four lines; the expand toggle reads it to decide whether the
     * multi-line action row stays visible.
     */
    private var multiLine: Boolean = false
    /**
     * Passed to PermissionGen with request code 300, which ties the request to the annotated
     * success and failure handlers below.
     */
    private val recordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * Registered on downloadsUri in registerReceivers and unregistered in onDestroy; any change it
     * sees triggers queryDownloadStatus.
     */
    private var downloadObserver: DownloadObserver? = null
    private var vipReceiver: VipSuccessReceiver? = null
    /**
     * Observed with descendants enabled, so a change to any single download row also reaches
     * DownloadObserver.
     */
    private val downloadsUri: Uri = Downloads.ALL_DOWNLOADS_URI
    /**
     * Read from the "IS_SHOW_DEFAULT" argument; when true, initView adds an AIP0900 placeholder to
     * the list, and when false it shows the loading view instead.
     */
    private var showDefault = true

    /**
     * True only between onResume and onPause, because resumed is set and cleared in those two
     * callbacks.
     */
    val isAiPlusMode: Boolean
        get() = resumed

    /**
     * Flipped by the tv_deepseek button; sent as the "deepseek" key in every question body and
     * stored on each new AIP1200 created by postChatAsync.
     */
    private var useDeepSeek = false

    /**
     * Stays null until onCreateView runs; setArticle, applyArticle and clearChatOnNew return early
     * while it is null.
     */
    private var binding: SearchHomeBinding? = null

    /**
     * Stops any reply still streaming before switching articles, then loads the new article with
     * an empty type and content, so applyHistory starts no follow-up action.
     */
    fun setArticle(article: AIP0800) {
        if (binding != null) {
            if (replying) stopAnswer()
            applyArticle(article, "", "")
        }
    }

    /**
     * Resets ndbInfo so document info from the previous article is never reused. A validstate of
     * "-2" shows the offline page (switcher child 1) with the configured or default message, keeps
     * the sid, and skips history. Every other case needs a non-null article, loads its chat
     * history, and then hands the result to applyHistory.
     */
    fun applyArticle(article: AIP0800?, type: String?, content: String?) {
        if (binding == null || !isAdded) return
        this.article = article
        this.ndbInfo = null
        if (article != null && "-2" == article.getValidstate()) {
            this.sid = this.article!!.getSid()
            binding!!.contentSwitcher.setDisplayedChild(1)
            binding!!.offlineText.setText(if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg501Content())) "本文含违反规定内容，平台已进行下架处理。" else AppPrefs.getAiPlusMsg501Content())
            return
        }
        binding!!.contentSwitcher.setDisplayedChild(0)
        binding!!.loadingView.setVisibility(VISIBLE)
        val current: AIP0800 = article!!
        // Rebuilds the list from history in server order. User rows become AIP0100 items. A
        // fillType "1" reply that follows a question ending in one of the two translation suffixes
        // becomes an AIP1100. Every other reply becomes a finished AIP1200 carrying the article
        // fields and the preceding question.
        HttpRequests.get(ApiUrls.getChatHistoryUrl(current.getSid()), object : ActivityAwareCallback(this) {
            @Throws(Exception::class)
            override fun parseResponse(requestId: Int, requestHeaders: Headers?, result: String?) {
                val data = JSON.parseObject(result).getJSONArray("data")
                if (data != null && data.size > 0) {
                    val list = ArrayList<Any?>()
                    var lastUserQuestion = ""
                    for (i in 0 until data.size) {
                        val item = data.getJSONObject(i)
                        val seq = item.getIntValue("seq")
                        val role = item.getString("role")
                        var itemContent = item.getString("content")
                        val originalContent = item.getString("originalContent")
                        val fillText = item.getString("fillText")
                        val fillType = item.getString("fillType")
                        val appraise = item.getString("appraise")
                        if (role == "user") {
                            val aip = AIP0100()
                            // A user row whose content is empty falls back to originalContent for
                            // its title.
                            if (TextUtils.isEmpty(itemContent)) {
                                itemContent = originalContent
                            }
                            aip.setTitle(itemContent!!)
                            list.add(aip)
                            // Carried forward so each following reply row is tied to the most
                            // recent user question.
                            lastUserQuestion = itemContent
                        } else if ("1" == fillType && !TextUtils.isEmpty(lastUserQuestion)
                            && (lastUserQuestion.endsWith("中文翻译。") || lastUserQuestion.endsWith("英文翻译。"))
                        ) {
                            val aip = AIP1100()
                            aip.setSid(current.getSid()!!)
                            aip.setContent(itemContent)
                            aip.setQuestion(fillText!!)
                            aip.setRequesting(false)
                            aip.setRequestFinish(true)
                            aip.setShowQuestion(lastUserQuestion)
                            aip.setType(if (lastUserQuestion.endsWith("英文翻译。")) "ZH_EN" else "EN_ZH")
                            list.add(aip)
                        } else {
                            val aip = AIP1200()
                            aip.setSeq(seq)
                            aip.setAiEnd(true)
                            aip.setSid(current.getSid())
                            aip.setContent(itemContent)
                            aip.setAppraise(appraise)
                            aip.setQuestion(lastUserQuestion)
                            aip.setArticleCode(current.getDocId())
                            aip.setArticleName(current.getDocTitle())
                            aip.setResourceType(current.getResourceType())
                            aip.setOriginalType(current.getOriginalType())
                            list.add(aip)
                        }
                    }
                    // sid is set only once history has been parsed, so postChatAsync keeps
                    // refusing questions until this response arrives. An empty data array still
                    // sets it and leads to the sample-question card.
                    sid = current.getSid()
                    applyHistory(list, type, content)
                } else {
                    sid = current.getSid()
                    applyHistory(null, type, content)
                }
            }

            // Leaves sid unchanged and shows sample questions. The loading view is hidden here; on
            // success it is hidden instead by loadScoreInfo's onScore callback.
            override fun onError(exception: Exception?) {
                applyHistory(null, type, content)
                binding!!.loadingView.setVisibility(GONE)
            }
        })
    }

    /**
     * Cleared when the user scrolls up during a reply and set again once the list cannot scroll
     * further down; appendAnswer auto-scrolls only while it is true.
     */
    private var atBottom = true

    /**
     * Built in initView with a 30-second ping interval and used only by connectAsr for the
     * speech-recognition socket.
     */
    private var httpClient: OkHttpClient? = null
    /**
     * Null whenever no recognition session is open. startRecording connects only while it is null,
     * and the final result, a failure or a close of this same socket set it back to null.
     */
    private var webSocket: WebSocket? = null
    private var audioRecorder: AudioRecorder? = null
    /**
     * score, queryType and questionType are reset by loadScoreInfo and filled by its onScore
     * callback; postChatAsync streams an answer only while both types equal 1.
     */
    private var score: Double? = 0.0
    private var queryType = 1
    private var questionType = 1
    private var streaming = true
    private var ndbInfo: NDB0100? = null
    /**
     * The item that streamed text is appended to. It is null between answers, and appendAnswer
     * creates it on demand if a stream starts without one.
     */
    private var currentAnswer: AIP1200? = null
    private var selectedFile: File? = null // 选中的文件
    private var selectedDocument: AIP1000? = null
    /**
     * Polling continues only while this is 0; scheduleStatusPoll drops the next poll once it
     * becomes -1 or 1.
     */
    private var uploadState = 0 // -1 失败，0 解析中，1 完成
    private var article: AIP0800? = null // 文献信息
    private var sampleQuestions: AIP0300? = null
    private var recordingPath: String? = null
    private var resumed = false
    /**
     * An empty value means no document session. It blocks sending in postChatAsync, hides the
     * document header, and makes clearChat a no-op.
     */
    private var sid: String? = ""
    /**
     * answerEnded and answering together drive appendAnswer: text is shown only while answering is
     * true, and an ended stream finalizes currentAnswer instead of appending to it.
     */
    private var answerEnded = false
    private var answering = false
    private var adapter: AipListAdapter? = null
    private var loadingDialog: LoadingController? = null
    /**
     * The list handed to the adapter in initView; onKeyboardLayoutChanged checks it to decide
     * whether scrolling is worth doing.
     */
    private var chatItems: MutableList<Any?> = ArrayList<Any?>()
    /**
     * True from the moment a question is accepted until the stream closes, fails, sends EOF or is
     * stopped. While true, new questions are refused, the stop button stays visible, and upward
     * scrolling turns off auto-scroll.
     */
    private var replying = false
    /**
     * Incremented for each stream; every SSE callback compares its captured value with this field
     * before touching any state.
     */
    private var streamSeq = 0
    /**
     * A non-empty value puts sendInput into quote mode and makes buildChatJson send a combined
     * content field instead of the document fields.
     */
    private var quoteText: String? = null
    private var lastQuestion: String? = ""
    private var isVoicePanelShown = false
    /**
     * touchStartY and recordCancelled track one press on the voice panel, so an upward drag
     * cancels the recording at most once.
     */
    private var touchStartY = 0f
    private var recordCancelled = false
    /**
     * The keyboard state from the previous layout pass, so a scroll happens only when the keyboard
     * changes from hidden to shown.
     */
    private var keyboardShown = false

    private var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchHomeBinding.inflate(inflater, container, false)
        binding!!.setClickListener(this)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.init()
    }

    /**
     * Runs in a fixed order: receivers first, then arguments (initView needs showDefault), then
     * the recording path, then the views.
     */
    private fun init() {
        this.registerReceivers()
        this.readArguments()
        initData()
        initView()
    }

    /**
     * Unregisters any earlier receiver and observer first, so running init again never leaves two
     * copies registered. The receiver listens for both success actions, and the observer follows
     * downloadsUri.
     */
    private fun registerReceivers() {
        if (vipReceiver != null) ReceiverUtils.unregisterLocalReceiver(requireContext(), vipReceiver)
        downloadObserver?.let { context?.getContentResolver()?.unregisterContentObserver(it) }
        vipReceiver = VipSuccessReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.drarorel.client.open.vip.success")
        intentFilter.addAction("com.drarorel.client.open.ai.vip.success")
        ReceiverUtils.registerLocalReceiver(requireContext(), vipReceiver, intentFilter)

        downloadObserver = DownloadObserver()
        val cr = context?.getContentResolver()
        if (cr != null) {
            cr.registerContentObserver(downloadsUri, true, downloadObserver!!)
        }
    }

    /**
     * Removes the local receiver and the content observer registered in registerReceivers.
     */
    override fun onDestroy() {
        super.onDestroy()
        ReceiverUtils.unregisterLocalReceiver(requireContext(), vipReceiver)
        if (downloadObserver != null) {
            if (context != null) {
                val cr = context!!.getContentResolver()
                cr?.unregisterContentObserver(downloadObserver!!)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        this.resumed = false
    }

    override fun onResume() {
        super.onResume()
        this.resumed = true
    }

    private fun initData() {
        // The recording file is placed under the app's external files directory.
        val publicDir: String? = requireContext().getExternalFilesDir(null)?.getAbsolutePath()
        this.recordingPath = "$publicDir/ai_recording.wav"
    }

    private fun initView() {
        // Created with the parent fragment manager and shown by uploadFile while a file is being
        // sent.
        loadingDialog = LoadingController(getParentFragmentManager())

        // 监听键盘弹出以自动滚动到底部
        val activityRoot: View? = findViewById(R.id.activityRoot)
        if (activityRoot != null) {
            // Re-checks the keyboard on every global layout pass of the activity root.
            activityRoot.viewTreeObserver?.addOnGlobalLayoutListener {
                onKeyboardLayoutChanged(
                    activityRoot
                )
            }
        }
        binding!!.voicePanel.setOnTouchListener(this) // 语音录制
        binding!!.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable) {
                // At four or more lines the single action button gives way to the multi-line
                // controls. Below four lines, and only while not expanded, the input goes back to
                // a maximum of four lines with a single button. For example, typing onto a fifth
                // line sets multiLine to true.
                val lineCount = binding!!.inputEdit.lineCount
                if (lineCount >= 4) {
                    multiLine = true // 达到4行
                    binding!!.inputActionButton.setVisibility(GONE)
                    binding!!.multiLineVoiceButton.setVisibility(VISIBLE)
                    binding!!.multiLineAction.setVisibility(VISIBLE)
                    binding!!.expandButton.setVisibility(VISIBLE)
                } else if (!expanded) {
                    multiLine = false
                    binding!!.inputEdit.setMaxLines(4)
                    binding!!.multiLineVoiceButton.setVisibility(GONE)
                    binding!!.inputActionButton.setVisibility(VISIBLE)
                    binding!!.multiLineAction.setVisibility(GONE)
                    binding!!.expandButton.setVisibility(GONE)
                }
                // More than one line uses a 10dp corner radius. A single line goes back to 30dp
                // only while not expanded, so an expanded box keeps its squarer corners.
                if (lineCount > 1) {
                    binding!!.inputBox.setCornerRadius(
                        DensityUtils.dip2px(
                            requireContext(),
                            10f
                        )
                    )
                } else if (!expanded) {
                    binding!!.inputBox.setCornerRadius(
                        DensityUtils.dip2px(
                            requireContext(),
                            30f
                        )
                    )
                }
                // Typing resets the voice-panel flag, so the next tap on the action button with
                // empty input opens the panel again instead of closing it.
                isVoicePanelShown = false
                val pad5 = DensityUtils.dp2px(requireContext(), 5f)
                val pad10 = DensityUtils.dp2px(requireContext(), 10f)
                // With empty or blank input the tool row shows and the action button uses its
                // empty-input image and narrower side padding; with text the tools hide and the
                // button switches image and padding. Access level 2 hides the button entirely
                // while the input is empty.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (AreaGate.helper.getAccessLevel() == 2) {
                        binding!!.inputActionButton.setVisibility(GONE)
                    }
                    binding!!.inputTools.setVisibility(VISIBLE)
                    binding!!.inputActionButton.setImageResource(2131232441)
                    binding!!.inputActionButton.setPadding(pad5, pad10, pad5, pad10)
                } else {
                    binding!!.inputTools.setVisibility(GONE)
                    binding!!.inputActionButton.setImageResource(2131232442)
                    binding!!.inputActionButton.setPadding(pad10, pad10, pad10, pad10)
                }
            }
        })
        // At access level 2 the action button starts hidden and the hint and model button use the
        // alternate texts.
        if (AreaGate.helper.getAccessLevel() == 2) {
            binding!!.inputActionButton.setVisibility(GONE)
        }
        binding!!.inputEdit.setHint(if (AreaGate.helper.getAccessLevel() == 2) "Ask CNKI AI" else "您可以向CNKI AI提问")
        binding!!.deepSeekButton.setText(if (AreaGate.helper.getAccessLevel() == 2) "DeepSeek-R1" else "深度思考-R1")

        updateDocHeader()

        httpClient = OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build()
        // Sends each captured buffer to the current recognition socket as a binary frame; buffers
        // captured while no socket exists are dropped.
        audioRecorder = AudioRecorder(object : AudioRecorder.Listener {
            override fun onAudioData(data: ByteArray, length: Int) {
                val wsToSend = this@AiPlusSingleFragment.webSocket
                if (wsToSend != null) {
                    wsToSend.send(ByteString.of(*data))
                }
            }

            override fun onStop() {
            }
        })
        adapter = AipListAdapter()
        // Existing chat items are handed to the adapter before any placeholder is added, so the
        // placeholder goes into that same data.
        adapter!!.setData(chatItems)
        adapter?.setFragment(this)
        if (showDefault) {
            adapter?.getData()?.add(AIP0900())
        } else {
            binding!!.loadingView.setVisibility(VISIBLE)
        }
        adapter?.setFragmentManager(getParentFragmentManager())
        // Routes row actions back into this screen: onCancel starts a download, onSelect asks the
        // activity to read text aloud, onOpen adds a recommendation, onShare adds a translation,
        // and onToggle resends a question with its flag set.
        adapter?.setEventListener(object : AipListAdapter.ItemEventListener {
            override fun onCancel() {
                openDocumentOrDownload(true)
            }

            override fun onSelect(position: Int, content: String) {
                (activity as AiPlusActivity).toggleSpeak(position, content)
            }

            override fun onOpen(question: String) {
                addRecommendItem(question)
            }

            override fun onShare(type: String, content: String) {
                addTranslateItem(type, content)
            }

            override fun onToggle(question: String, foundInternal: Boolean) {
                lastQuestion = question
                // The boolean becomes the "rechat" field when buildChatJson builds the body.
                sendQuestion(question, true)
            }

            // Ignored while a reply is running. Otherwise it clears the list and sends one of
            // three fixed summary questions chosen by keyword; for example, a question containing
            // "研究方法" sends the research-method summary request, and anything without either
            // keyword sends the conclusion request.
            override fun onRemove(question: String) {
                if (replying) return
                this@AiPlusSingleFragment.adapter?.getData()?.clear()
                val q = when {
                    question.contains("核心观点") -> "请总结本文的核心观点"
                    question.contains("研究方法") -> "请总结本文的研究方法"
                    else -> "请总结本文的研究结论"
                }
                sendQuestion(q, false)
            }

            override fun onMore() {}
        })
        // Kept in a field because scrollToBottomLater needs it to find the last item's view and
        // scroll with an offset.
        layoutManager = LinearLayoutManager(requireContext())
        binding!!.chatList.setLayoutManager(layoutManager)
        binding!!.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)

                // Only an upward scroll during a reply turns off auto-scroll, so scrolling while
                // no reply is running leaves atBottom unchanged.
                if (dy < 0 && replying) {
                    atBottom = false
                }

                // canScrollVertically(1) is false once the list is at its end, which turns
                // auto-scroll back on.
                if (!rv.canScrollVertically(1) && !atBottom) {
                    atBottom = true
                }
            }
        })
        binding!!.chatList.setCompatAdapter(adapter)
    }

    /**
     * Treats the keyboard as shown when more than 20% of the root height lies below the visible
     * frame. For example, with a 2000px root and a visible bottom of 1400px, the hidden 600px is
     * more than 400px, so it counts as shown. It scrolls only on the change from hidden to shown,
     * and only while the chat has items.
     */
    private fun onKeyboardLayoutChanged(activityRoot: View) {
        val r = Rect()
        activityRoot.getWindowVisibleDisplayFrame(r)
        val screenHeight = activityRoot.getRootView().getHeight()
        val shown: Boolean
        if (screenHeight - r.bottom > screenHeight * 0.2) {
            if (chatItems.isNotEmpty()) {
                shown = true
                if (!keyboardShown) {
                    scrollToBottomLater()
                }
            } else {
                shown = false
            }
        } else {
            shown = false
        }
        keyboardShown = shown
    }

    /**
     * Hides the keyboard, then after the dialog is confirmed starts the picker with request code
     * 1, which onActivityResult matches.
     */
    fun selectFile() {
        if (!isAdded()) return
        KeyboardUtils.hideKeyboard(requireActivity())
        SelectFileDialog.show(getParentFragmentManager(), object : SelectFileDialog.OnConfirmListener {
            override fun onConfirm() {
                val intent = Intent(requireContext(), AiSelectFileActivity::class.java)
                startActivityForResult(intent, 1)
            }
        })
    }

    /**
     * Always shows the chat page (child 0), even if the offline page was showing. clearChat is
     * forced so that an empty session shows a toast.
     */
    fun clearChatOnNew() {
        if (binding == null) return
        binding!!.contentSwitcher.setDisplayedChild(0)
        clearChat(true)
        resetFile()
    }

    /**
     * Notifies the adapter from a runnable posted to the list, so the refresh happens on a later
     * pass of the main loop instead of inside the caller.
     */
    fun refreshAndLoad(question: String?) {
        if (adapter != null) {
            adapter!!.setQuery(question)
        }
        binding!!.chatList.post(Runnable { this.notifyAdapter() })
    }

    private fun notifyAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Stops any running reply and hides the keyboard. An empty sid returns early, and force only
     * decides whether a toast is shown. Otherwise it drops the article and session and leaves only
     * the AIP0900 placeholder in the list.
     */
    private fun clearChat(force: Boolean) {
        if (this.replying) stopAnswer()
        KeyboardUtils.hideKeyboard(requireActivity())
        if (TextUtils.isEmpty(this.sid)) {
            if (force) {
                ToastUtils.showCenter(this.context, "当前已是最新对话")
            }
            return
        }
        this.currentAnswer = null
        this.article = null
        this.replying = false
        this.answering = false
        this.sid = ""
        updateDocHeader()
        adapter?.getData()?.clear()
        adapter?.getData()?.add(AIP0900())
        adapter?.notifyDataSetChanged()
    }

    /**
     * The header and download switcher depend on sid and the article. Known resource types request
     * document stats with their database code. Other types are treated as files: PDFs check
     * download status first by md5 and then by doc id, while other files hide the switcher.
     * Switcher child 0 is the download action, child 1 is progress, and child 2 means the file is
     * already local.
     */
    private fun updateDocHeader() {
        binding!!.downloadSwitcher.setVisibility(GONE)

        if (TextUtils.isEmpty(sid)) {
            binding!!.docInfoLayout.setVisibility(GONE)
            binding!!.docHeader.setVisibility(GONE)
            binding!!.filePanel.setVisibility(GONE)
        } else {
            binding!!.docSubtitle.setText("")
            when (article?.getResourceType()) {
                "NEWSPAPER" -> {
                    loadDocStats("ccndtotal")
                    binding!!.docIcon.setImageResource(2131232347)
                }

                "JOURNAL" -> {
                    loadDocStats("cjfdtotal")
                    binding!!.docIcon.setImageResource(2131232490)
                }

                "CONFERENCE" -> {
                    loadDocStats("cpfdtotal")
                    binding!!.docIcon.setImageResource(2131232341)
                }

                "DISSERTATION" -> {
                    // At access level 2 a dissertation shows no download switcher and its stats
                    // are not fetched, which leaves ndbInfo null.
                    if (AreaGate.helper.getAccessLevel() == 2) {
                        binding!!.downloadSwitcher.setVisibility(GONE)
                    } else {
                        loadDocStats("cmfdtotal,cdfdtotal")
                    }
                    if ("CDFD" == article?.getResourceCode())
                        binding!!.docIcon.setImageResource(2131232342)
                    else binding!!.docIcon.setImageResource(2131232343)
                }

                else -> {
                    if (isPdfFile()) {
                        if (!TextUtils.isEmpty(article?.getDocmd5())) {
                            // A PDF found by md5 shows the local-open state right away; otherwise
                            // it falls back to the doc id, and if neither is found it shows the
                            // download action.
                            if (hasDownloadedStatus(article?.getDocmd5(), "pdf")) {
                                ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 2)
                                binding!!.downloadSwitcher.setVisibility(VISIBLE)
                            } else {
                                if (hasDownloadedStatus(article?.getDocId(), "pdf")) {
                                    ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 2)
                                } else {
                                    ViewAnimatorUtils.showChild(
                                        binding!!.downloadSwitcher, 0
                                    )
                                }
                                binding!!.downloadSwitcher.setVisibility(VISIBLE)
                            }
                        } else {
                            binding!!.downloadSwitcher.setVisibility(GONE)
                        }
                        binding!!.docIcon.setImageResource(2131232344)
                    } else {
                        binding!!.downloadSwitcher.setVisibility(GONE)
                        if (isPptFile()) {
                            binding!!.docIcon.setImageResource(2131232336)
                        } else {
                            binding!!.docIcon.setImageResource(2131232345)
                        }
                    }
                }
            }
            binding!!.docInfoLayout.setVisibility(VISIBLE)
            binding!!.docSubtitle.setVisibility(GONE)
            binding!!.docHeader.setVisibility(VISIBLE)
            binding!!.filePanel.setVisibility(GONE)
            binding!!.docTitleText.setText(Html.fromHtml(article?.getDocTitle()))
        }
    }

    /**
     * A downloaded epub shows the local-open state and still refreshes ndbInfo, using an
     * EpubDoneCallback. Otherwise, cached ndbInfo for the same doc id skips the request, and a
     * fresh request ends by calling updateDownloadButton.
     */
    private fun loadDocStats(dbCode: String?) {
        if (hasDownloadedStatus(article?.getDocId(), "epub")) {
            ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 2)
            binding!!.downloadSwitcher.setVisibility(VISIBLE)
            fetchDocInfo(dbCode, article?.getDocId()!!, EpubDoneCallback())
        } else {
            if (ndbInfo != null && ndbInfo!!.getFileName() == article?.getDocId()) {
                updateDownloadButton()
            } else {
                fetchDocInfo(dbCode, article?.getDocId()!!, object : DoneCallback {
                    override fun onDone() {
                        this@AiPlusSingleFragment.updateDownloadButton()
                    }
                })
            }
        }
    }

    /**
     * Posted with the "V8" tag. ndbInfo is kept only when errorcode is 1 and rows are present, and
     * done is called on success, on error and on an unexpected response alike, so the caller
     * always gets a chance to refresh the header.
     */
    private fun fetchDocInfo(dbCode: String?, docId: String, done: DoneCallback) {
        val requestBody = RequestParams.buildDocInfo(dbCode, docId)
        HttpRequests.postWithTag("V8", ApiUrls.getDocInfoUrl(), requestBody, object : ActivityAwareCallback(this) {
            @Throws(Exception::class)
            override fun parseResponse(requestId: Int, requestHeaders: Headers?, result: String?) {
                val data = JSON.parseObject(result)
                val rows = data.getJSONObject("rows")
                val errorcode = data.getIntValue("errorcode")
                ndbInfo = if ((errorcode == 1 && rows != null)) JSON.parseObject(
                    rows.toJSONString(),
                    NDB0100::class.java
                ) else null
                done.onDone()
            }

            override fun onError(exception: Exception?) {
                ndbInfo = null
                done.onDone()
            }
        })
    }

    /**
     * The checks run in a fixed priority: epub, downloaded pdf, pdf document, downloaded caj,
     * thesis, then hidden. A pdf document that is already downloaded shows child 2 because its
     * download check comes before the isPdfDocument check.
     */
    private fun updateDownloadButton() {
        if (this.isEpubFile) {
            ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 0)
            binding!!.downloadSwitcher.setVisibility(VISIBLE)
        } else if (hasDownloadedStatus(article?.getDocId(), "pdf")) {
            ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 2)
            binding!!.downloadSwitcher.setVisibility(VISIBLE)
        } else if (this.isPdfDocument) {
            ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 0)
            binding!!.downloadSwitcher.setVisibility(VISIBLE)
        } else if (hasDownloadedStatus(article?.getDocId(), "caj")) {
            ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 2)
            binding!!.downloadSwitcher.setVisibility(VISIBLE)
        } else if (this.isThesis) {
            ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 0)
            binding!!.downloadSwitcher.setVisibility(VISIBLE)
        } else {
            binding!!.downloadSwitcher.setVisibility(GONE)
        }
    }

    /**
     * Maps uploadState to the file switcher: -1 shows child 2, 0 shows child 0, and 1 shows child
     * 1, hides the panel and creates a Q&A session from selectedDocument. Without a selected file
     * the panel is simply hidden.
     */
    private fun updateFileUi() {
        if (selectedFile != null) {
            when (uploadState) {
                -1 -> ViewAnimatorUtils.showChild(binding!!.fileStateSwitcher, 2)
                0 -> ViewAnimatorUtils.showChild(binding!!.fileStateSwitcher, 0)
                1 -> {
                    if (selectedDocument != null) {
                        createQaFromDocument(selectedDocument!!)
                    }
                    ViewAnimatorUtils.showChild(binding!!.fileStateSwitcher, 1)
                    binding!!.filePanel.setVisibility(GONE)
                }
            }
        } else {
            binding!!.filePanel.setVisibility(GONE)
        }
    }

    /**
     * Builds a one-document body in which mimetype prefers extendtype and originalType keeps the
     * raw mimetype. The URL carries a token from RequestSigner. A "success" message imports the
     * local file record and broadcasts the new session, and any other result shows a toast.
     */
    private fun createQaFromDocument(document: AIP1000) {
        val request = JSONObject()
        request.put("platform", AppConstants.PLATFORM)
        request.put("lid", AccountPrefs.getLoginUid())
        request.put("userid", AccountPrefs.getLoginRealName())
        request.put("clientIp", AccountPrefs.getUserIp())
        request.put("ecpClientId", ClientIdProvider.getClientId())
        val docs = JSONArray()
        val doc = JSONObject()
        doc.put("source", "2")
        doc.put("cid", document.getDocid())
        doc.put("title", document.getDoctitle())
        doc.put("mimetype", if (TextUtils.isEmpty(document.getExtendtype())) document.getMimetype() else document.getExtendtype())
        doc.put("originalType", document.getMimetype())
        docs.add(doc)
        request.put("documents", docs)
        val token = RequestSigner.encryptPayload(
            AppConstants.APP_KEY,
            AppConstants.APP_ID
        )
        val url = ApiUrls.getCreateQaUrl(token, AppConstants.APP_ID)
        HttpRequests.postJson(
            url,
            request.toJSONString(),
            object : ActivityAwareCallback(this) {
                @Throws(Exception::class)
                override fun parseResponse(requestId: Int, requestHeaders: Headers?, result: String?) {
                    val jsonObject = JSON.parseObject(result)
                    val message = jsonObject.getString("message")
                    if ("success" == message) {
                        if (selectedFile != null) {
                            DownloadHelper.importFileRecord(
                                AiHelper.getFileBaseName(selectedFile),
                                selectedFile
                            )
                        }
                        AppBroadcasts.notifyAddSingleSession()
                    } else {
                        ToastUtils.showCenter(this@AiPlusSingleFragment.context, "问答创建失败")
                    }
                }

                override fun onError(exception: Exception?) {
                    ToastUtils.showCenter(this@AiPlusSingleFragment.context, "问答创建失败")
                }
            })
    }

    /**
     * Fetches the user's first ten upload records and acts on the first record that matches this
     * file, then returns. Records that fail the validity checks end with an error state, pending
     * ones schedule another poll, and parsed ones end with learnstate 1 (done) or -1 (failed). If
     * no record matches, nothing is scheduled.
     */
    private fun pollUploadStatus(doctitle: String?, docmd5: String?) {
        if (TextUtils.isEmpty(docmd5)) return
        val params = JSONObject()
        params.put("size", 10)
        params.put("current", 1)
        params.put("userId", AccountPrefs.getLoginRealName())

        HttpRequests.postJson(
            ApiUrls.getUploadRecordsUrl(), params.toJSONString(),
            object : ActivityAwareCallback(this) {
                @Throws(Exception::class)
                override fun parseResponse(requestId: Int, requestHeaders: Headers?, result: String?) {
                    val data = JSON.parseObject(result).getJSONObject("data")
                    val records = data.getJSONArray("records")
                    if (records == null || records.isEmpty()) {
                        return
                    }
                    val docList =
                        JSON.parseArray(records.toJSONString(), AIP1000::class.java)
                    for (item in docList) {
                        // 只处理与当前文件匹配的第一条记录
                        if ((!TextUtils.isEmpty(item.getDocmd5()) || item.getDoctitle() != doctitle)
                            && docmd5 != item.getDocmd5()
                        ) {
                            continue
                        }
                        val validstate = item.getValidstate()
                        if (validstate != null) {
                            // validstate is checked before uploadstate: "-1" and "-2" fail with
                            // the review message, "0" keeps polling, and any other value falls
                            // through to the uploadstate checks.
                            when (validstate) {
                                "-1", "-2" -> {
                                    uploadState = -1
                                    binding!!.fileErrorText.text =
                                        if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg501Content())) "内容审核不通过" else AppPrefs.getAiPlusMsg501Content()
                                    updateFileUi()
                                    return
                                }

                                "0" -> {
                                    uploadState = 0
                                    scheduleStatusPoll(doctitle, docmd5)
                                    return  // 继续轮询
                                }
                            }
                        }

                        val uploadstate = item.getUploadstate()
                        // Upload states 0 and 1 keep polling.
                        if (uploadstate == 0 || uploadstate == 1) {
                            uploadState = 0
                            scheduleStatusPoll(doctitle, docmd5)
                            return
                        }
                        // States 3, 7 and 9 fail only when the mimetype is set, is not pdf, and
                        // has a non-empty extendtype that does not contain "pdf". A pdf mimetype,
                        // or a non-pdf one with an empty extendtype, goes on to the learnstate
                        // check.
                        if (uploadstate == 3 || uploadstate == 7 || uploadstate == 9) {
                            if (!TextUtils.isEmpty(item.getMimetype())) {
                                if ("pdf" != item.getMimetype()!!.lowercase(Locale.ROOT)) {
                                    if (!TextUtils.isEmpty(item.getExtendtype())) {
                                        if (!item.getExtendtype()!!.lowercase(Locale.ROOT)
                                                .contains("pdf")
                                        ) {
                                            uploadState = -1
                                            binding!!.fileErrorText.text =
                                                if (!TextUtils.isEmpty(AppPrefs.getAiPlusMsg502Content())) AppPrefs.getAiPlusMsg502Content() else "解析失败"
                                            updateFileUi()
                                            return
                                        }
                                    }
                                }
                            }
                            val learnstate = item.getLearnstate()
                            if ("1" == learnstate) {
                                uploadState = 1 // 完成
                                selectedDocument = item
                                updateFileUi()
                            } else if ("-1" == learnstate) {
                                uploadState = -1 // 失败
                                updateFileUi()
                            } else {
                                uploadState = 0
                                scheduleStatusPoll(doctitle, docmd5)
                            }
                            return
                        } else if (uploadstate == 11) {
                            uploadState = -1 // 失败
                            binding!!.fileErrorText.text =
                                if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg504Content())) "上传失败" else AppPrefs.getAiPlusMsg504Content()
                            updateFileUi()
                            return
                        }
                        else {
                            // Any other upload state is judged by learnstate alone. A failure here
                            // sets the 502 parse message, which the 3/7/9 branch does not do for
                            // learnstate -1.
                            val learnstate = item.getLearnstate()
                            if ("1" == learnstate) {
                                uploadState = 1 // 完成
                                selectedDocument = item
                                updateFileUi()
                            } else if ("-1" == learnstate) {
                                uploadState = -1 // 失败
                                binding!!.fileErrorText.text =
                                    if (!TextUtils.isEmpty(AppPrefs.getAiPlusMsg502Content())) AppPrefs.getAiPlusMsg502Content() else "解析失败"
                                updateFileUi()
                            } else {
                                uploadState = 0
                                scheduleStatusPoll(doctitle, docmd5)
                            }
                            return
                        }
                    }
                }

                // A failed request schedules another poll; scheduleStatusPoll still stops it if
                // the file was cleared or the state is no longer 0.
                override fun onError(exception: Exception?) {
                    scheduleStatusPoll(doctitle, docmd5)
                }
            })
    }

    /**
     * Waits 10 seconds before the next poll. The runnable is posted on filePanel, and the call is
     * skipped when the fragment is detached, no file is selected, or the upload has already
     * finished or failed.
     */
    private fun scheduleStatusPoll(doctitle: String?, docmd5: String?) {
        if (!isAdded() || selectedFile == null || uploadState != 0) return
        binding!!.filePanel.postDelayed(Runnable { this.postStatusPoll(doctitle, docmd5) }, 10000)
    }

    private fun postStatusPoll(doctitle: String?, docmd5: String?) {
        // A poll still queued when the screen is closed sends no request.
        if (!isAdded()) return
        pollUploadStatus(doctitle, docmd5)
    }

    /**
     * True when ndbInfo belongs to this article and its file type contains "PDF". Failing that,
     * any ndbInfo with a non-empty source other than the two degree values also counts as a PDF
     * document, and this fallback does not check the doc id.
     */
    private val isPdfDocument: Boolean
        get() {
            if (ndbInfo != null && article != null && ndbInfo!!.getFileName() == article?.getDocId()) {
                if (!StringUtils.isEmpty(ndbInfo!!.getFileType())) {
                    val type: String = ndbInfo!!.getFileType()!!.uppercase(Locale.ROOT)
                    if (type.contains("PDF")) {
                        return true
                    }
                }
            }
            if (ndbInfo == null) return false
            if (TextUtils.isEmpty(ndbInfo!!.getSource())) return false
            if ("硕士" == ndbInfo!!.getSource()) {
                return false
            }
            if ("博士" == ndbInfo!!.getSource()) {
                return false
            }
            return true
        }

    /**
     * True only when ndbInfo belongs to this article and its file type, upper-cased, contains
     * "EPUB".
     */
    private val isEpubFile: Boolean
        get() {
            if (ndbInfo != null && article != null && ndbInfo!!.getFileName() == article?.getDocId()) {
                if (!StringUtils.isEmpty(ndbInfo!!.getFileType())) {
                    val type: String = ndbInfo!!.getFileType()!!.uppercase(Locale.ROOT)
                    return type.contains("EPUB")
                }
            }
            return false
        }

    /**
     * True only when ndbInfo belongs to this article and its source is one of the two degree
     * values.
     */
    private val isThesis: Boolean
        get() {
            if (ndbInfo != null && article != null && ndbInfo!!.getFileName() == article?.getDocId()) {
                if (!TextUtils.isEmpty(ndbInfo!!.getSource())) {
                    return "硕士" == ndbInfo!!.getSource() || "博士" == ndbInfo!!.getSource()
                }
            }
            return false
        }

    /**
     * Uses originalType when it is non-empty and mimeType otherwise, lower-cased; for example, an
     * originalType of "PDF" counts as pdf whatever mimeType holds.
     */
    private fun isPdfFile(): Boolean {
        return "pdf" == (if (TextUtils.isEmpty(article?.getOriginalType())) article?.getMimeType()
            ?.lowercase(
                Locale.ROOT
            ) else article?.getOriginalType()?.lowercase(Locale.ROOT))
    }

    /**
     * Uses the same type choice as isPdfFile and accepts "ppt" or "pptx".
     */
    private fun isPptFile(): Boolean {
        return (("ppt" == (if (TextUtils.isEmpty(article?.getOriginalType())) article?.getMimeType()
            ?.lowercase(
                Locale.ROOT
            ) else article?.getOriginalType()?.lowercase(Locale.ROOT)))
                || ("pptx"
                == (if (TextUtils.isEmpty(article?.getOriginalType())) article?.getMimeType()
            ?.lowercase(
                Locale.ROOT
            ) else article?.getOriginalType()?.lowercase(Locale.ROOT))))
    }

    /**
     * Sets the open-notice flag on ndbInfo before it is wrapped in Params2. The checks run in
     * order: epub, pdf and caj go through the pay dialog with that format, a plain PDF file is
     * downloaded directly by doc id, and anything else shows a not-supported toast.
     */
    private fun openDocumentOrDownload(prohibitOpenNotice: Boolean) {
        ndbInfo?.setProhibitOpenNotice(prohibitOpenNotice)
        if (this.isEpubFile) {
            PayDialogLauncher.show10(getParentFragmentManager(), Params2.ofNdb(ndbInfo, "epub"))
        } else if (this.isPdfDocument) {
            PayDialogLauncher.show10(getParentFragmentManager(), Params2.ofNdb(ndbInfo, "pdf"))
        } else if (this.isThesis) {
            PayDialogLauncher.show10(getParentFragmentManager(), Params2.ofNdb(ndbInfo, "caj"))
        } else if (isPdfFile()) {
            val pdfDownloadUrl = ApiUrls.getPdfDownloadUrl(article?.getDocId())
            val downFileModel = DownLoadBean()
            downFileModel.setType("文献")
            downFileModel.setCode(article?.getDocId())
            downFileModel.setFileFormat("pdf")
            downFileModel.setDownLoadUrl(pdfDownloadUrl)
            downFileModel.setName(article?.getDocTitle())
            DownloadHelper.startDownload(requireContext(), downFileModel)
        } else {
            ToastUtils.showCenter(this.context, "该文件暂不支持下载")
        }
    }

    /**
     * Tries the download records in a fixed order (epub, pdf and caj by doc id, then pdf by md5
     * when one exists) and opens the first record found. Each cursor is closed before the next
     * query or return.
     */
    private fun openLocalDocument() {
        if (TextUtils.isEmpty(article?.getDocId())) return

        var cursor: Cursor? = DownloadHelper.queryByCategory(
            AccountPrefs.getLoginUserName(),
            article?.getDocId(),
            "epub"
        )
        if (cursor != null && cursor.moveToFirst()) {
            openCursorFile("epub", cursor)
            cursor.close()
            return
        }
        cursor?.close()
        cursor = DownloadHelper.queryByCategory(
            AccountPrefs.getLoginUserName(),
            article?.getDocId(),
            "pdf"
        )
        if (cursor != null && cursor.moveToFirst()) {
            openCursorFile("pdf", cursor)
            cursor.close()
            return
        }
        cursor?.close()
        cursor = DownloadHelper.queryByCategory(
            AccountPrefs.getLoginUserName(),
            article?.getDocId(),
            "caj"
        )
        if (cursor != null && cursor.moveToFirst()) {
            openCursorFile("caj", cursor)
            cursor.close()
            return
        }
        cursor?.close()
        if (!TextUtils.isEmpty(article?.getDocmd5())) {
            cursor = DownloadHelper.queryByCategory(
                AccountPrefs.getLoginUserName(),
                article?.getDocmd5(),
                "pdf"
            )
            if (cursor != null && cursor.moveToFirst()) {
                openCursorFile("pdf", cursor)
                cursor.close()
                return
            }
            cursor?.close()
        }
    }

    /**
     * Reads the file details from the download row and does nothing if the path is not an existing
     * file. Epub files open through BookOpenDialog with a Book built from the row, and every other
     * format opens by category.
     */
    private fun openCursorFile(format: String, cursor: Cursor) {
        val code = cursor.getString(cursor.getColumnIndexOrThrow("Code"))
        val name = cursor.getString(cursor.getColumnIndexOrThrow("Title"))
        val author = cursor.getString(cursor.getColumnIndexOrThrow("Author"))
        val path = cursor.getString(cursor.getColumnIndexOrThrow("FilePath"))
        val category = cursor.getString(cursor.getColumnIndexOrThrow("Category"))
        val subCategory = cursor.getInt(cursor.getColumnIndexOrThrow("SubCategory"))

        val file = File(path)
        if (file.isFile() && file.exists()) {
            if ("epub" == format) {
                val bookInfo = Book().apply {
                    setName(name)
                    setCode(code)
                    setPath(path)
                    setAuthor(author)
                    setCid(article?.getCid())
                    setSort("ART")
                    setCate(subCategory.toString())
                }

                BookOpenDialog.startReader(
                    requireContext(),
                    bookInfo
                )
            } else {
                ReaderLauncher.openByCategory(requireActivity(), category, path)
            }
        }
    }

    /**
     * Checks only the first matching row. Status 8 is the value of
     * DownloadManager.STATUS_SUCCESSFUL, so only a finished download counts. An empty id returns
     * false without a query.
     */
    private fun hasDownloadedStatus(docId: String?, ext: String?): Boolean {
        var isDownloaded = false
        if (!TextUtils.isEmpty(docId)) {
            val cursor = DownloadHelper.queryByCategory(AccountPrefs.getLoginUserName(), docId, ext)
            if (cursor != null && cursor.moveToFirst()) {
                val status: Int = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                if (8 == status) {
                    isDownloaded = true
                }
            }
            cursor?.close()
        }
        return isDownloaded
    }

    /**
     * Request code 1 comes from selectFile. The activity switches to tab 1 before the upload
     * starts, and a missing or non-file path is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val filePath = data.getStringExtra("FILE_PATH")
            val file: File? =
                if (filePath != null) File(filePath) else null

            if (file != null && file.isFile) {
                (activity as AiPlusActivity).selectTab(1)
                uploadFile(file)
            }
        }
    }

    // 上传文件
    private fun uploadFile(file: File) {
        // The loading dialog stays up until either callback dismisses it.
        loadingDialog?.showWithMessage("文件上传中...")
        // The multipart form carries the user id as a field and the file under the "file" key.
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params.put("userId", AccountPrefs.getLoginRealName())
        val files: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
        files.put("file", file)
        HttpRequests.postMultipart(
            ApiUrls.getUploadFileUrl(), params, files,
            object : ActivityAwareCallback(this) {
                override fun parseResponse(requestId: Int, requestHeaders: Headers?, result: String?) {
                    loadingDialog?.dismiss()
                    val message = JSON.parseObject(result).getString("message")
                    if ("success" == message) {
                        onFileSelected(file)
                    } else {
                        ToastUtils.showCenter(this@AiPlusSingleFragment.context, "文件上传失败")
                    }
                }

                override fun onError(exception: Exception?) {
                    loadingDialog?.dismiss()
                    ToastUtils.showCenter(this@AiPlusSingleFragment.context, "文件上传失败")
                }
            })
    }

    /**
     * Marks the file as parsing, shows its name, extension and size, and picks an icon from the
     * extension. Every branch then starts polling with the file's base name and md5.
     */
    private fun onFileSelected(file: File) {
        selectedFile = file
        uploadState = 0
        binding!!.fileWaitingText.setText(if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg503Content())) "等待解析…" else AppPrefs.getAiPlusMsg503Content())
        updateFileUi()
        binding!!.docHeader.setVisibility(VISIBLE)
        binding!!.filePanel.setVisibility(VISIBLE)
        binding!!.fileInfoText.text = TextFormats.format("%s %s",
            MediaFiles.getFileExtension(file).uppercase(Locale.ROOT),
            DensityUtils.formatFileSize(requireContext(), file.length())
        )
        binding!!.fileNameText.setText(AiHelper.getFileBaseName(file))
        when (MediaFiles.getFileExtension(file)) {
            "PDF", "pdf" -> {
                binding!!.fileIcon.setImageResource(2131232344)
                pollUploadStatus(AiHelper.getFileBaseName(file), AiHelper.getFileMd5(file.getAbsolutePath()))
                return
            }

            "PPT", "ppt", "PPTX", "pptx" -> {
                binding!!.fileIcon.setImageResource(2131232336)
                pollUploadStatus(AiHelper.getFileBaseName(file), AiHelper.getFileMd5(file.getAbsolutePath()))
                return
            }

            else -> {
                binding!!.fileIcon.setImageResource(2131232345)
                pollUploadStatus(AiHelper.getFileBaseName(file), AiHelper.getFileMd5(file.getAbsolutePath()))
                return
            }
        }
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.v_note -> selectFile()
            R.id.btn_expand -> {
                // Expanding fixes the input at 12 lines and shows the expanded header, tools and
                // mask. Collapsing clears the fixed line count, goes back to a maximum of four
                // lines, and restores the round 30dp corners only for a single line.
                expanded = !expanded
                binding!!.multiLineAction.setVisibility(if (multiLine) VISIBLE else GONE)
                if (expanded) {
                    binding!!.inputEdit.setLines(12)
                    binding!!.collapsedBar.setVisibility(GONE)
                    binding!!.expandedHeader.setVisibility(VISIBLE)
                    binding!!.expandedTools.setVisibility(VISIBLE)
                    binding!!.expandedMask.setVisibility(VISIBLE)
                } else {
                    binding!!.inputEdit.setLines(0)
                    binding!!.inputEdit.setMaxLines(4)
                    binding!!.expandedHeader.setVisibility(GONE)
                    binding!!.expandedTools.setVisibility(GONE)
                    binding!!.collapsedBar.setVisibility(VISIBLE)
                    binding!!.expandedMask.setVisibility(GONE)
                    if (binding!!.inputEdit.lineCount <= 1) {
                        binding!!.inputBox.setCornerRadius(DensityUtils.dip2px(requireContext(), 30f))
                    }
                }
                binding!!.expandButton.setImageResource(if (expanded) 2131232461 else 2131232459)
            }

            R.id.tv_deepseek -> {
                // Each tap flips the flag and swaps the button's colors; the new value takes
                // effect from the next question body.
                if (useDeepSeek) {
                    useDeepSeek = false
                    binding!!.deepSeekButton.setTextColor(ColorHelper.parseColor("#3C3C3C"))
                    binding!!.deepSeekButton.setBackgroundResource(R.drawable.aiplus_chat_model_bg)
                } else {
                    useDeepSeek = true
                    binding!!.deepSeekButton.setTextColor(ColorHelper.parseColor("#FFFFFF"))
                    binding!!.deepSeekButton.setBackgroundResource(R.drawable.aiplus_chat_model_blue_bg)
                }
            }

            // Clears the selected file, its parsed document and its state, and hides the file
            // panel.
            R.id.tv_file_cancel -> {
                resetFile()
                binding!!.filePanel.setVisibility(GONE)
            }

            // Needs a loaded article. The dialog gets the article's ids and the summary from
            // ndbInfo, or an empty string without it; its onClear opens the mind-map view of that
            // summary, and onSearch sends the text as a normal question.
            R.id.v_doc_abstract, R.id.btn_doc_abstract -> if (article != null) {
                QuestionDialog.LAUNCHER.show(
                    getParentFragmentManager(),
                    article!!.getSid(),
                    article!!.getDocId(),
                    article!!.getResourceCode(),
                    if (ndbInfo != null) ndbInfo!!.getSummary() else "",
                    object : AipListAdapter.SearchListener {
                        override fun onClear() {
                            if (ndbInfo != null) {
                                ActivityNavigator.startAiMarkmapChartLandscape(
                                    this@AiPlusSingleFragment.requireContext(),
                                    "",
                                    ndbInfo!!.getSummary()
                                )
                            }
                        }

                        override fun onSearch(content: String) {
                            this@AiPlusSingleFragment.sendQuestion(content, false)
                        }
                    })
            }

            R.id.v_doc_fill -> {
                // Acts only while the switcher is visible: child 0 starts the download flow, child
                // 2 opens the local file, and child 1 (progress) does nothing.
                if (binding!!.downloadSwitcher.getVisibility() == VISIBLE)
                    when (binding!!.downloadSwitcher.displayedChild) {
                        0 -> openDocumentOrDownload(false)
                        2 -> openLocalDocument()
                        else -> {}
                    }
            }

            2131362873 -> {
                // With empty input this button opens or closes the voice panel, hiding the
                // keyboard when it opens; with text it sends the input.
                if (TextUtils.isEmpty(binding!!.inputEdit.text.toString().trim())) {
                    if (isVoicePanelShown) {
                        isVoicePanelShown = false
                        binding!!.voicePanel.setVisibility(GONE)
                        binding!!.inputActionButton.setImageResource(2131232441)
                    } else {
                        isVoicePanelShown = true
                        KeyboardUtils.hideKeyboard(requireActivity())
                        binding!!.voicePanel.setVisibility(VISIBLE)
                        binding!!.inputActionButton.setImageResource(2131232443)
                    }
                } else sendInput()
            }

            2131362874 -> {
                if (!TextUtils.isEmpty(
                        binding!!.inputEdit.text.toString().trim())
                ) sendInput()
            }

            2131362875 -> stopAnswer()
            R.id.btn_quote_cancel -> {
                quoteText = ""
                // Clearing the quote puts back the default hint and hides the quote bar, so the
                // next send is an ordinary question.
                binding!!.inputEdit.setHint("您可以向CNKI AI提问")
                binding!!.quoteLayout.setVisibility(GONE)
            }
        }
    }

    /**
     * Refuses to send while an uploaded file is still parsing and no document session exists.
     * Otherwise it sends the trimmed, non-empty input as a quote question when quoteText is set,
     * or as a plain question when it is not.
     */
    private fun sendInput() {
        if (TextUtils.isEmpty(sid) && selectedFile != null && uploadState == 0) {
            ToastUtils.showCenter(
                CnkiApplication.getAppContext(),
                if (TextUtils.isEmpty(AppPrefs.getAiPlusMsg505Content())) "文档解析中，请耐心等待" else AppPrefs.getAiPlusMsg505Content()
            )
        } else {
            val q: String = binding!!.inputEdit.text.toString().trim()
            if (!TextUtils.isEmpty(q)) {
                if (TextUtils.isEmpty(quoteText)) {
                    sendQuestion(q, false)
                } else {
                    postChatAsync("引用问答", q, false)
                }
            }
        }
    }

    private fun sendQuestion(content: String?, internal: Boolean) {
        postChatAsync("", content, internal)
    }

    /**
     * Runs on the UI thread and does nothing once the fragment is detached. With both types equal
     * to 1 it streams an answer: the concept and quote types use the question endpoint, an empty
     * type uses the chat endpoint, and a missing session or an offline device resets replying with
     * a toast. Every other type combination adds a question item and a fixed card (AIP1300 with
     * the score, or AIP1400) without contacting the server.
     */
    private fun postChatAsync(type: String?, content: String?, internal: Boolean) {
        requireActivity().runOnUiThread(Runnable {
            if (!isAdded()) return@Runnable
            (activity as AiPlusActivity).setProgressVisible(false)
            if (queryType == 1 && questionType == 1) {
                if (!replying) {
                    replying = true
                    lastQuestion = content
                    atBottom = true
                    if (!TextUtils.isEmpty(sid)) {
                        if (!TextUtils.isEmpty(type)) {
                            if (("概念解释" == type) || ("引用问答" == type)) {
                                if (NetworkUtils.isNetworkAvailable(this.context)) {
                                    answerEnded = false
                                    updateAnswerVisibility()
                                    // The stream starts before the list items are added. Its
                                    // events reach processSseText through a runnable posted to
                                    // this same UI thread, so currentAnswer already exists by the
                                    // time the first event is handled.
                                    requestSseAnswer(buildQuestionJson(type, content), false)

                                    adapter?.getData()
                                        ?.add(AIP0100().also { it.setTitle(formatQuestion(type, content)) })

                                    currentAnswer = AIP1200()
                                    currentAnswer!!.setSid(sid)
                                    currentAnswer!!.setArticleCode(article?.getDocId())
                                    currentAnswer!!.setArticleName(article?.getDocTitle())
                                    currentAnswer!!.setResourceType(article?.getResourceType())
                                    currentAnswer!!.setOriginalType(article?.getOriginalType())
                                    currentAnswer!!.setUseDeepSeekModel(useDeepSeek)
                                    // formatQuestion still reads quoteText here; quoteText is
                                    // cleared only a few steps later, after both the question and
                                    // the answer item have been built.
                                    currentAnswer!!.setQuestion(formatQuestion(type, content))
                                    currentAnswer!!.setShowQuestion(formatQuestion(type, content))
                                    adapter?.getData()?.add(currentAnswer)
                                    adapter?.notifyDataSetChanged()
                                    binding!!.inputEdit.setText("")
                                    quoteText = ""
                                    binding!!.inputEdit.setHint("您可以向CNKI AI提问")
                                    binding!!.quoteLayout.setVisibility(GONE)
                                    scrollToBottomLater()
                                    KeyboardUtils.hideKeyboard(requireActivity())
                                } else {
                                    replying = false
                                    ToastUtils.showCenter(this.context, "请检查当前设备网络状态")
                                }
                            }
                        } else {
                            if (NetworkUtils.isNetworkAvailable(this.context)) {
                                answerEnded = false
                                updateAnswerVisibility()
                                requestSseAnswer(buildChatJson(content, internal), true)
                                adapter?.getData()
                                    ?.add(AIP0100().also { it.setTitle(formatQuestion(type, content)) })
                                currentAnswer = AIP1200()
                                currentAnswer!!.setSid(sid)
                                currentAnswer!!.setQuestion(content)
                                currentAnswer!!.setArticleCode(article?.getDocId())
                                currentAnswer!!.setArticleName(article?.getDocTitle())
                                currentAnswer!!.setResourceType(article?.getResourceType())
                                currentAnswer!!.setOriginalType(article?.getOriginalType())
                                currentAnswer!!.setUseDeepSeekModel(useDeepSeek)
                                currentAnswer!!.setShowQuestion(formatQuestion(type, content))
                                adapter?.getData()?.add(currentAnswer)
                                adapter?.notifyDataSetChanged()
                                binding!!.inputEdit.setText("")
                                scrollToBottomLater()
                                KeyboardUtils.hideKeyboard(requireActivity())
                            } else {
                                replying = false
                                ToastUtils.showCenter(this.context, "请检查当前设备网络状态")
                            }
                        }
                    } else {
                        replying = false
                        ToastUtils.showCenter(this.context, "请先选择要研读的文献")
                    }
                } else {
                    ToastUtils.showCenter(this.context, "请等回复完成后再发送~")
                }
            } else {
                if (queryType == 0 && (questionType == 1 || questionType == 2)) {
                    adapter?.getData()?.add(AIP0100().also { it.setTitle(formatQuestion(type, content)) })
                    adapter?.getData()?.add(AIP1400(queryType, questionType))
                    adapter?.notifyDataSetChanged()
                    scrollToBottomLater()
                    KeyboardUtils.hideKeyboard(requireActivity())
                    binding!!.inputEdit.setText("")
                } else if (queryType == 1 && questionType == 0) {
                    adapter?.getData()?.add(AIP0100().also { it.setTitle(formatQuestion(type, content)) })
                    adapter?.getData()?.add(AIP1300(score))
                    adapter?.notifyDataSetChanged()
                    scrollToBottomLater()
                    KeyboardUtils.hideKeyboard(requireActivity())
                    binding!!.inputEdit.setText("")
                } else {
                    adapter?.getData()
                        ?.add(AIP0100().also { it.setTitle(formatQuestion(type, content)) })
                    adapter?.getData()?.add(AIP1400(queryType, questionType))
                    adapter?.notifyDataSetChanged()
                    scrollToBottomLater()
                    KeyboardUtils.hideKeyboard(requireActivity())
                    binding!!.inputEdit.setText("")
                }
            }
        })
    }

    /**
     * Returns the text unchanged when type is empty. For example, type "概念解释" with text "熵" gives
     * "请对“熵”进行概念解释", and a quote question "why" with quoteText "abc" gives: why "abc".
     */
    private fun formatQuestion(type: String?, text: String?): String? {
        var finalText = text
        if (TextUtils.isEmpty(type)) return finalText
        if ("概念解释" == type) {
            finalText = TextFormats.format("请对“%s”进行概念解释", text)
        } else if ("引用问答" == type) {
            finalText = TextFormats.format("%s \"%s\"", text, quoteText)
        }
        return finalText
    }

    /**
     * chatMode picks the chat URL over the question URL. Closing and failing both end the stream
     * the same way: they mark it ended, clear replying, hide the stop button, and pass "EOF" to
     * appendAnswer, which finalizes currentAnswer.
     */
    private fun requestSseAnswer(question: String, chatMode: Boolean) {
        val url = if (chatMode) ApiUrls.getChatSseUrl() else ApiUrls.getQuestionSseUrl()
        Logger.d("CNKIFU:请求SSE链接地址：$url")
        // Only the latest stream may touch the answer state; an older one still sending after a
        // stop is ignored once a new question has started its own stream.
        val seq = ++streamSeq
        AiHelper.postEventStream(
            url!!,
            question,
            object : SseListener(this) {
                public override fun onSseOpen(source: EventSource, response: Response) {
                    if (seq != streamSeq) return
                    this@AiPlusSingleFragment.answering = true
                }

                override fun onSseClosed(source: EventSource) {
                    if (seq != streamSeq) return
                    this@AiPlusSingleFragment.answerEnded = true
                    this@AiPlusSingleFragment.replying = false
                    this@AiPlusSingleFragment.answering = true
                    this@AiPlusSingleFragment.updateAnswerVisibility()
                    this@AiPlusSingleFragment.appendAnswer("EOF")
                }

                override fun onSseEvent(source: EventSource, id: String?, type: String?, data: String?) {
                    if (seq != streamSeq) return
                    // Only events whose data contains "content" or "referenceList" are passed on;
                    // other events are dropped.
                    if ((data != null) && (data.contains("content") || data.contains("referenceList"))) {
                        this@AiPlusSingleFragment.postSseText(data)
                    }
                }

                override fun onSseFailure(source: EventSource, throwable: Throwable?, response: Response?) {
                    if (seq != streamSeq) return
                    this@AiPlusSingleFragment.answerEnded = true
                    this@AiPlusSingleFragment.replying = false
                    this@AiPlusSingleFragment.answering = true
                    this@AiPlusSingleFragment.updateAnswerVisibility()
                    this@AiPlusSingleFragment.appendAnswer("EOF")
                }
            })
    }

    /**
     * SSE callbacks arrive off the main thread, so the text is handed to the UI thread, and only
     * while the fragment is attached.
     */
    private fun postSseText(text: String) {
        if (isAdded()) {
            requireActivity().runOnUiThread(Runnable { this.processSseText(text) })
        }
    }

    /**
     * The entitlement and refusal messages are shown as answer text and end the reply.
     * "<CHECK_ERROR>" empties and finalizes the current answer and drops it. "STX" marks the start
     * without adding text, "EOF" marks the end, and anything else is appended as content.
     */
    private fun processSseText(text: String) {
        if (!isAdded()) return
        if (text.contains("您当前无AI问答权益") || text.contains("很抱歉，我无法回答这个问题")) {
            answering = true
            appendAnswer(text)
            replying = false
            updateAnswerVisibility()
        } else if (text.contains("问答体验次数已用完") || text.contains("无AI问答权益")
            || text.contains("无AI助手权益")
        ) {
            answering = true
            appendAnswer(text)
            replying = false
            updateAnswerVisibility()
        } else if (text.contains("<CHECK_ERROR>")) {
            replying = false
            answering = false
            streaming = false
            currentAnswer?.setAiEnd(true)
            currentAnswer?.setContent("")
            updateAnswerVisibility()
            adapter?.notifyDataSetChanged()
            currentAnswer = null
        } else {
            var content = ""
            if (text == "STX") {
                answering = true
            } else {
                content = text
            }
            if (text == "EOF") {
                answerEnded = true
                replying = false
                updateAnswerVisibility()
            }
            appendAnswer(content)
        }
    }

    /**
     * Does nothing but log until answering is true. An ended stream finalizes and drops
     * currentAnswer. Without a current answer it creates one holding this first content; otherwise
     * the content goes through setFlowContent. It scrolls only while the user has not scrolled up.
     */
    private fun appendAnswer(content: String?) {
        if (answering) {
            if (answerEnded) {
                answering = false
                currentAnswer?.setAiEnd(true)
                currentAnswer = null
            } else if (currentAnswer == null) {
                currentAnswer = AIP1200()
                currentAnswer!!.setSid(sid)
                currentAnswer!!.setContent(content)
                currentAnswer!!.setQuestion(lastQuestion)
                currentAnswer!!.setArticleCode(article?.getDocId())
                currentAnswer!!.setArticleName(article?.getDocTitle())
                currentAnswer!!.setResourceType(article?.getResourceType())
                currentAnswer!!.setOriginalType(article?.getOriginalType())
                adapter?.getData()?.add(currentAnswer)
            } else {
                currentAnswer!!.setFlowContent(content)
            }
            adapter?.notifyDataSetChanged()

            if (atBottom) {
                scrollToBottomLater()
            }
        } else {
            Logger.d("CNKIFU:AI正式回答内容还未开始接收到要展示的内容:" + content)
        }
    }

    /**
     * Clears the reply flags and, when an answer is in progress, calls AiHelper.loadDetail with
     * that answer's sid. It then marks the answer as stopped and drops it, so later text for this
     * stream would start a new item.
     */
    private fun stopAnswer() {
        replying = false
        answering = false
        if (currentAnswer != null) {
            val answerSid = currentAnswer!!.getSid()
            if (answerSid != null) {
                // 中止输出时调用。
                AiHelper.loadDetail(answerSid)
            }
        }
        updateAnswerVisibility()
        this.streaming = false
        if (currentAnswer != null) {
            currentAnswer!!.setStopOutPut(true)
        }
        adapter?.notifyDataSetChanged()
        currentAnswer = null
    }

    private fun updateAnswerVisibility() {
        binding!!.stopButton.setVisibility(if (this.replying) VISIBLE else GONE)
    }

    /**
     * The shown question ends in "英文翻译。" only for ZH_EN and in "中文翻译。" otherwise; applyArticle
     * relies on those suffixes to rebuild the item from history. It needs a non-null sid and text.
     */
    private fun addTranslateItem(type: String?, text: String?) {
        val translateQuestion: String?
        if ("ZH_EN" == type) {
            translateQuestion = TextFormats.format("请对:“%s”进行英文翻译。", text)
        } else {
            translateQuestion = TextFormats.format("请对:“%s”进行中文翻译。", text)
        }

        val q = AIP0100()
        q.setTitle(translateQuestion)
        adapter?.getData()?.add(q)

        val aip = AIP1100()
        aip.setSid(sid!!)
        aip.setQuestion(text!!)
        aip.setShowQuestion(translateQuestion!!)
        aip.setType(if ("EN_ZH" == type) "EN_ZH" else "ZH_EN")
        adapter?.getData()?.add(aip)

        adapter?.notifyDataSetChanged()
        scrollToBottomLater()
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Adds the wrapped question and an AIP0700 holding the selected text; it needs a non-null sid
     * and text.
     */
    private fun addRecommendItem(text: String?) {
        val q = AIP0100()
        q.setTitle(
            TextFormats.format(
                "AI助手，请将我已选中的段落“%s”进行文献推荐",
                text
            )
        )

        adapter?.getData()?.add(q)

        val aip = AIP0700()
        aip.setSid(sid!!)
        aip.setQuestion(text!!)
        adapter?.getData()?.add(aip)

        adapter?.notifyDataSetChanged()
        scrollToBottomLater()
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * A press starts recording after the permission check. An upward drag beyond 55dp cancels it
     * once, and lifting or cancelling stops it unless it was already cancelled. Other actions
     * return false, so the panel does not consume them.
     */
    override fun onTouch(p0: View, event: MotionEvent): Boolean {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.getY()
                recordCancelled = false
                checkRecordPermission()
            }

            MotionEvent.ACTION_MOVE -> {
                val currentY = event.getY()
                // diffY is measured from where the finger went down. A finger moved 60dp up gives
                // about -60dp, which is past the 55dp limit and stops recording once.
                val diffY = currentY - touchStartY
                if (!recordCancelled && diffY < 0 && Math.abs(diffY) > DensityUtils.dp2px(p0.context, 55f)) {
                    recordCancelled = true
                    stopRecording()
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (!recordCancelled) {
                    stopRecording()
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * Without the microphone permission, an explanation dialog is shown first, and its confirm
     * action makes the system request.
     */
    private fun checkRecordPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            PermissionDialog.launchDefault(
                parentFragmentManager,
                getString(R.string.aiplus_permission_title),
                getString(R.string.aiplus_permission_message)
            ) {
                requestRecordPermission()
            }
        }
    }

    /**
     * Opens a recognition socket only if none is open, so holding the button again reuses a socket
     * that is still waiting for its final result. The recording layer and animation are shown
     * before the recorder starts.
     */
    private fun startRecording() {
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            // 开始语音录制，通过WebSocket发送语音流
            if (webSocket == null) {
                connectAsr()
            }

            binding!!.recordingLayer.setVisibility(VISIBLE)
            binding!!.recordingTip.setVisibility(VISIBLE)
            (binding!!.recordingAnim.getBackground() as AnimationDrawable).start()
            audioRecorder?.start()
        } else {
            ToastUtils.showCenter(this.context, "请检查当前网络状态!")
        }
    }

    /**
     * Always hides the recording UI. With a socket open it sends the same settings with
     * is_speaking set to false to mark the end of speech, then stops the recorder; the socket
     * stays open until the final result closes it.
     */
    private fun stopRecording() {
        (binding!!.recordingAnim.getBackground() as AnimationDrawable).stop()
        binding!!.recordingLayer.setVisibility(GONE)
        binding!!.recordingTip.setVisibility(GONE)
        if (webSocket != null) {
            try {
                val paramMap: MutableMap<String?, Any?> = HashMap()
                paramMap.put("chunk_size", listOf(5, 10, 5))
                paramMap.put("wav_name", "h5")
                paramMap.put("is_speaking", false)
                paramMap.put("chunk_interval", 10)
                paramMap.put("itn", false)
                paramMap.put("mode", "2pass")
                val target = webSocket
                if (target != null) {
                    val jsonStr = JSON.toJSONString(paramMap)
                    target.send(jsonStr)
                }
                audioRecorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestRecordPermission() {
        PermissionGen.needPermission(this, 300, recordPermissions)
    }

    /**
     * Forwards the result to PermissionGen so it can call the handler annotated with the matching
     * request code.
     */
    override fun onRequestPermissionsResult(i: Int, strArr: Array<String>, iArr: IntArray) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        PermissionGen.onRequestPermissionsResult(this, i, strArr, iArr)
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onStoragePermissionSuccess() {
    }

    /**
     * A denied microphone request is passed to PermissionHelper, which can lead the user to the
     * app's settings page.
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private fun onStoragePermissionFail() {
        PermissionHelper.requestPermissions(
            requireContext(),
            object : PermissionHelper.PermissionCallback {
                override fun onGoToSettings() {
                    SettingsUtils.openAppSettings(
                        requireContext(),
                        requireActivity().getPackageName()
                    )
                }

                override fun onDenied() {
                }
            },
            Manifest.permission.RECORD_AUDIO
        )
    }

    private fun connectAsr() {
        // Collects recognized text across all messages of this one connection; each call to
        // connectAsr starts with a fresh buffer.
        val tempItemBase = StringBuilder()
        val b = Request.Builder()
        val wsUrl = ApiUrls.getWssAudioToText()
        val request = b.url(wsUrl).build()
        val client = httpClient
        webSocket = client?.newWebSocket(request, object : WebSocketListener() {
            // The first frame sent is the stream settings with is_speaking set to true;
            // stopRecording later sends the same settings with it set to false.
            override fun onOpen(webSocket: WebSocket, response: Response) {
                val paramMap = HashMap<String, Any>()
                paramMap["chunk_size"] = listOf(5, 10, 5)
                paramMap["wav_name"] = "h5"
                paramMap["is_speaking"] = true
                paramMap["chunk_interval"] = 10
                paramMap["itn"] = false
                paramMap["mode"] = "2pass"
                val target = this@AiPlusSingleFragment.webSocket
                if (target != null) {
                    val jsonStr = JSON.toJSONString(paramMap)
                    target.send(jsonStr)
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                if (!this@AiPlusSingleFragment.isAdded()) return
                this@AiPlusSingleFragment.requireActivity().runOnUiThread({
                    Logger.d("CNKIFU:语音识别返回内容:" + text)
                    try {
                        val `object` = JSON.parseObject(text)
                        // Text is appended only from messages whose stamp_sents array is
                        // non-empty; other messages add nothing.
                        if (`object`.containsKey("stamp_sents")) {
                            val results = `object`.getJSONArray("stamp_sents")
                            if (!results.isEmpty()) {
                                tempItemBase.append(`object`.getString("text"))
                            }
                        }
                        // On the final result the socket is closed with code 1000 and cleared, and
                        // the whole collected text goes into the input with the cursor at its end.
                        // An empty result shows a toast and leaves the input empty.
                        if (`object`.getBooleanValue("is_final")) {
                            if (TextUtils.isEmpty(tempItemBase)) {
                                Logger.d("CNKIFU为空:" + tempItemBase)
                                ToastUtils.showCenter(this@AiPlusSingleFragment.context, "未识别到语音")
                            } else {
                                Logger.d("CNKIFU不为空" + tempItemBase)
                            }
                            this@AiPlusSingleFragment.webSocket?.close(1000, "")
                            this@AiPlusSingleFragment.webSocket = null
                            isVoicePanelShown = false
                            binding!!.inputEdit.setText(tempItemBase)
                            binding!!.inputEdit.setSelection(tempItemBase.length)
                            binding!!.voicePanel.setVisibility(GONE)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // Only the socket this fragment currently holds is cleared, so a late callback
                // from an older socket cannot null out a newer one.
                if (this@AiPlusSingleFragment.webSocket === webSocket) {
                    this@AiPlusSingleFragment.webSocket = null
                    if (null != audioRecorder) audioRecorder!!.stop()
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (this@AiPlusSingleFragment.webSocket === webSocket) {
                    this@AiPlusSingleFragment.webSocket = null
                    if (null != audioRecorder) audioRecorder!!.stop()
                }
            }
        })
    }

    /**
     * Setting uploadState back to 0 together with a null file makes any queued poll return at
     * scheduleStatusPoll and hides the file panel.
     */
    private fun resetFile() {
        this.selectedFile = null
        this.selectedDocument = null
        this.uploadState = 0
        updateFileUi()
    }

    /**
     * The quote bar shows only for type "引用问答" with a non-empty quote; every other input clears
     * quoteText and hides the bar.
     */
    private fun updateQuoteView(questionTtpe: String?, quote: String?) {
        if (!StringUtils.isAnyEmpty(questionTtpe, quote)) {
            if ("引用问答" == questionTtpe) {
                quoteText = quote
                binding!!.quoteView.setMarkText(quoteText, "引用 :", 2131560411)
                binding!!.inputEdit.setHint("基于引用内容提问")
                binding!!.quoteView.setMovementMethod(ScrollingMovementMethod())
                binding!!.quoteLayout.setVisibility(VISIBLE)
            } else {
                quoteText = ""
                binding!!.quoteLayout.setVisibility(GONE)
            }
        } else {
            quoteText = ""
            binding!!.quoteLayout.setVisibility(GONE)
        }
    }

    /**
     * Rebuilds the list in order: the header (which reads sid and article), a cleared list, a
     * score refresh, then the history or the sample-question card. It resets the reply flags and
     * applies the quote. A type then adds a translation, a recommendation, or, for "概念解释", starts
     * a stream straight away without adding a question item.
     */
    private fun applyHistory(
        history: ArrayList<Any?>?,
        questionTtpe: String?,
        quote: String?
    ) {
        updateDocHeader()
        adapter?.getData()?.clear()
        loadScoreInfo()
        if (history != null) {
            adapter?.getData()?.addAll(history)
            adapter?.notifyDataSetChanged()
        } else ensureSampleQuestions()

        this.replying = false
        this.answering = false

        this.updateQuoteView(questionTtpe, quote)

        if (!TextUtils.isEmpty(questionTtpe)) {
            when (questionTtpe) {
                "EN_ZH", "ZH_EN" -> {
                    addTranslateItem(questionTtpe, quote)
                }

                "引用问答" -> {
                }

                "文献推荐" -> {
                    addRecommendItem(quote)
                }

                "概念解释" -> {
                    replying = true
                    updateAnswerVisibility()
                    requestSseAnswer(buildQuestionJson(questionTtpe, quote), false)
                }
            }
        }

        scrollToBottomLater()
    }

    /**
     * originalQuestion and question get the same formatted text. A quote question reads quoteText,
     * so quoteText must still be set when this runs.
     */
    private fun buildQuestionJson(questionType: String?, content: String?): String {
        val request = JSONObject()
        if ("概念解释" == questionType) {
            request.put(
                "originalQuestion", TextFormats.format(
                    "请对“%s”进行概念解释", content
                )
            )
            request.put(
                "question", TextFormats.format(
                    "请对“%s”进行概念解释", content
                )
            )
        } else if ("引用问答" == questionType) {
            request.put(
                "originalQuestion", TextFormats.format(
                    "%s \"%s\"", content, quoteText
                )
            )
            request.put(
                "question", TextFormats.format(
                    "%s \"%s\"", content, quoteText
                )
            )
        }
        request.put("deepseek", useDeepSeek)
        request.put("sid", article?.getSid())
        request.put("uid", AccountPrefs.getLoginUid())
        Logger.d("发出去的问题:" + request.toJSONString())
        return request.toJSONString()
    }

    /**
     * Without a quote the body carries the question, session and document fields, with cid falling
     * back to the doc id when it is empty. With a quote only shorthand and the combined content
     * are sent. The deepseek flag is sent in both cases.
     */
    private fun buildChatJson(question: String?, rechat: Boolean): String {
        val request = JSONObject()
        if (TextUtils.isEmpty(quoteText)) {
            request.put("rechat", rechat)
            request.put("question", question)
            request.put("sid", article?.getSid())
            request.put("cid", if (TextUtils.isEmpty(article?.getCid())) article?.getDocId() else article?.getCid())
            request.put("source", article?.getSource())
            request.put("uid", AccountPrefs.getLoginUid())
        } else {
            request.put("shorthand", "")
            request.put("content", TextFormats.format("%s \"%s\"", question, quoteText))
        }
        request.put("deepseek", useDeepSeek)
        Logger.d("发出去的问题:" + request.toJSONString())
        return request.toJSONString()
    }

    private fun ensureSampleQuestions() {
        val data = adapter?.getData()
        // After applyHistory clears the list this check always passes, so the card shows whenever
        // there is no history.
        if (data == null || data.isEmpty()) {
            adapter?.getData()?.add(buildSampleQuestions())
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Built once and reused. The three texts contain the keywords that the onRemove handler
     * matches to choose a summary question.
     */
    private fun buildSampleQuestions(): AIP0300? {
        if (sampleQuestions == null) {
            sampleQuestions = AIP0300()
            val datas: ArrayList<AIP0301> = ArrayList<AIP0301>()
            datas.add(AIP0301("本文的核心观点是什么？"))
            datas.add(AIP0301("本文的研究方法有哪些？"))
            datas.add(AIP0301("本文的研究结论是什么？"))
            sampleQuestions?.setDatas(datas)
        }
        return sampleQuestions
    }

    private fun readArguments() {
        val args = getArguments()
        // Missing arguments or a missing key both give true.
        this.showDefault = args?.getBoolean("IS_SHOW_DEFAULT", true) != false
    }

    /**
     * Either success action refreshes the score and query types through loadScoreInfo.
     */
    inner class VipSuccessReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent!!.getAction() != null) {
                val action = intent.getAction()
                if (action == null) {
                    return
                }
                when (action) {
                    "com.drarorel.client.open.vip.success", "com.drarorel.client.open.ai.vip.success" -> {
                        this@AiPlusSingleFragment.loadScoreInfo()
                    }
                }
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates the observer, here the main thread
     * during init, so onChange can update the views. Changes are ignored while the fragment is
     * detached.
     */
    inner class DownloadObserver : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            if (this@AiPlusSingleFragment.isAdded) {
                this@AiPlusSingleFragment.queryDownloadStatus()
            }
        }
    }

    /**
     * Continues only when ndbInfo belongs to this article or the article is a PDF file, then
     * reports every download row found for the doc id. For example, 512000 of 2048000 bytes gives
     * 25 percent, and a total size of zero or less gives 0.
     */
    private fun queryDownloadStatus() {
        if ((ndbInfo != null) && (article != null) && !TextUtils.isEmpty(article?.getDocId())
            && ndbInfo!!.getFileName() == article?.getDocId()
        ) {
        } else if (!isPdfFile()) {
            return
        }

        val cursor: Cursor? =
            DownloadHelper.queryByTitle(AccountPrefs.getLoginUserName(), article?.getDocId())
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val status: Int = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                val format: String? = cursor.getString(cursor.getColumnIndexOrThrow("FileFormat"))
                val totalSize: Long = cursor.getLong(cursor.getColumnIndexOrThrow("total_size"))
                val currentSize: Long =
                    cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far"))
                val progress = if (totalSize <= 0L) 0 else (currentSize * 100 / totalSize).toInt()

                this.showDownloadProgress(format!!, status, progress)
            }
            cursor.close()
        }
    }

    /**
     * Only rows whose format matches the current document kind update the switcher: epub for epub
     * files, pdf for PDF documents or files, and caj for theses.
     */
    private fun showDownloadProgress(format: String, status: Int, progress: Int) {
        if (this.isEpubFile) {
            if ("epub" == format) {
                updateDownloadProgress(status, progress)
            }
        } else if (this.isPdfDocument || isPdfFile()) {
            if ("pdf" == format) {
                updateDownloadProgress(status, progress)
            }
        } else if (this.isThesis && "caj" == format) {
            updateDownloadProgress(status, progress)
        }
    }

    /**
     * A successful download shows child 2 (open local) and a failed one shows child 0 (download
     * again); any other status shows child 1 with the percentage.
     */
    private fun updateDownloadProgress(status: Int, progress: Int) {
        when (status) {
            DownloadManager.STATUS_SUCCESSFUL -> ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 2)
            DownloadManager.STATUS_FAILED -> ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 0)
            else -> {
                if (questionType == 0) {
                    questionType = 1
                }
                ViewAnimatorUtils.showChild(binding!!.downloadSwitcher, 1)
                binding!!.downloadProgressText.text =
                    String.format(requireContext().getString(R.string.button_download_progress), progress, "%")
            }
        }
    }

    /**
     * Runs after the adapter's pending changes by posting to the list. A last item that is not
     * laid out yet is scrolled to directly. Otherwise the offset lines up its bottom with the
     * list's bottom: for example, a 1600px list and a 400px item give an offset of 1200.
     */
    private fun scrollToBottomLater() {
        try {
            if (binding == null) return
            binding!!.chatList.post(Runnable {
                val itemCount = adapter!!.itemCount

                if (itemCount > 0) {
                    val lastPosition = itemCount - 1
                    val layoutManager1 = layoutManager

                    val itemView: View? = layoutManager1?.findViewByPosition(lastPosition)

                    if (itemView == null) {
                        // 尚未渲染，直接滚动到最后一项
                        binding!!.chatList.scrollToPosition(lastPosition)
                    } else {
                        // 已经渲染过，使用偏移量滚动
                        val itemViewHeight = itemView.getHeight()
                        val recyclerViewHeight: Int =
                            binding!!.chatList.getHeight()
                        val offset = recyclerViewHeight - itemViewHeight

                        layoutManager?.scrollToPositionWithOffset(lastPosition, offset)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the score and both types to their streaming defaults before the request, so questions
     * sent before the callback still stream. The callback stores the server values and hides the
     * loading view.
     */
    private fun loadScoreInfo() {
        if (article != null) {
            score = 0.0
            queryType = 1
            questionType = 1
            AiHelper.requestAipData(article, object : AiHelper.AnswerRenderer.PointListener {
                override fun onScore(queryType: Int, questionType: Int, score: Double?) {
                    this@AiPlusSingleFragment.score = score
                    this@AiPlusSingleFragment.queryType = queryType
                    this@AiPlusSingleFragment.questionType = questionType
                    binding!!.loadingView.setVisibility(GONE)
                }
            })
        }
    }

    private class EpubDoneCallback : DoneCallback {
        override fun onDone() {
        }
    }

    interface DoneCallback {
        fun onDone()
    }

    companion object {
        /**
         * The flag is stored under "IS_SHOW_DEFAULT", which readArguments reads back during init.
         */
        fun newInstance(isShowDefault: Boolean): AiPlusSingleFragment {
            val f = AiPlusSingleFragment()
            val args = Bundle()
            args.putBoolean("IS_SHOW_DEFAULT", isShowDefault)
            f.setArguments(args)
            return f
        }
    }
}
