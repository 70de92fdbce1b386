/*
 * Shows a paper's outline as a tree of chapters, sections and subsections, and lets the user
 * regenerate, edit, upload and expand it. The paper comes from the fragment arguments. If it is
 * paid, its saved outline HTML is fetched and parsed with regexes; if it is not paid, or the saved
 * outline is empty, the outline is streamed over SSE. Streamed text is split into heading tags and
 * text pieces and fed through a filter into parseHeadingTag, which grows the tree in displayList,
 * the list the adapter shows. Edits work against a deep-copied backup, and uploads send both
 * numbered HTML and the renumbered tree. The stream flags block most user actions while a
 * connection is open.
 */
package vip.coupon

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.aps.APS0000
import com.drarorel.client.bean.aps.APS0100
import com.drarorel.client.bean.aps.APS0200
import com.drarorel.client.bean.aps.APS0201
import com.drarorel.client.bean.aps.APS0202
import com.drarorel.client.core.aiplus.main.AiProfessionalSumupActivity
import app.account2.AccountPrefs
import app.adapter9.SearchResultAdapter
import app.base.ui.BaseFragment
import app.binding.ShadowMonitorBinding4
import app.copy.ToastUtils
import app.dialog9.NoticeDialog.Companion as NoticeDialog
import app.dialog9.PayDialog
import app.dialog9.PurchaseCheckDialog
import app.publish.TipDialog
import log.Logger
import app.login2.LoadingController
import app.net2.HttpRequests
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.prompt.AiHelper
import app.prompt.HeadingTagFilter
import app.util.ColorHelper
import app.util.DeepCopy
import app.util.TextFormats
import okhttp3.Call
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.util.concurrent.TimeUnit

class AiOutlineFragment : BaseFragment(), View.OnClickListener {
    private var loadingDialog: LoadingController? = null
    private lateinit var binding: ShadowMonitorBinding4
    /**
     * Children list of the chapter being streamed; each new streamed section is appended here.
     */
    private var chapterList: ArrayList<APS0201>? = null
    /**
     * Children list of the section being streamed; each new streamed subsection is appended here.
     */
    private var sectionList: ArrayList<APS0202>? = null
    /**
     * The nodes that receive streamed text, chosen by headingLevel.
     */
    private var currentChapter: APS0200? = null
    private var currentSection: APS0201? = null
    private var currentSubsection: APS0202? = null
    /**
     * Handed to the adapter in initView, so changing this list and then notifying the adapter
     * changes what is shown.
     */
    private val displayList = ArrayList<APS0000>()
    /**
     * Deep copies of the outline, taken before editing or regenerating, so those changes can be
     * undone.
     */
    private val editBackup = ArrayList<APS0000>()
    private var paper: APS0100? = null
    private var adapter: SearchResultAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Level of the last opening heading tag. While it is 0, streamed text matches no branch in
     * parseHeadingTag and is dropped.
     */
    private var headingLevel = 0
    private var editing = false
    /**
     * True from the stream's onOpen until onClosed or onFailure. While it is true, most click
     * actions only show a notice dialog.
     */
    private var streamConnected = false
    /**
     * Set on open and cleared by the first data chunk, which empties the old outline once.
     */
    private var streamActive: Boolean = false
    /**
     * Set by a regenerate click; the first streamed chunk uses it to switch the switcher to page
     * 1.
     */
    private var pendingRefresh = false
    private var firstChunk = true
    /**
     * The live stream. Each listener callback compares its source with this one and ignores events
     * from any other source.
     */
    private var outlineSource: EventSource? = null

    /**
     * Both callbacks send each piece to parseHeadingTag, which expects a String.
     */
    private val streamParser = HeadingTagFilter(
        { chunk -> parseHeadingTag(chunk as String) },
        { chunk -> parseHeadingTag(chunk as String) }
    )

    /**
     * Result of an outline upload. onFailure gets an empty message on network errors or an empty
     * outline, and otherwise the server's msg.
     */
    interface OutlineCallback {
        fun onSuccess()
        fun onFailure(message: String?)
    }

    companion object {
        /**
         * Stores the paper under "DATA", the key loadArguments reads it back from.
         */
        fun create(aps0100: APS0100): AiOutlineFragment {
            val fragment = AiOutlineFragment()
            val args = Bundle()
            args.putSerializable("DATA", aps0100)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShadowMonitorBinding4.inflate(inflater, container, false)
        binding.setClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Cancels the stream and clears the flags before notifying the host, so the host is told that
     * generation stopped. Nulling outlineSource makes callbacks already posted to the main thread
     * return early.
     */
    override fun onDestroyView() {
        outlineSource?.cancel()
        outlineSource = null
        streamConnected = false
        streamActive = false
        notifyHostSumup()
        super.onDestroyView()
    }

    /**
     * Arguments load first because initView shows the paper's question. The view is built before
     * checkPayAndGenerate, whose results need the binding and the adapter.
     */
    private fun init() {
        loadArguments()
        initView()
        checkPayAndGenerate()
    }

    private fun initView() {
        loadingDialog = LoadingController(parentFragmentManager)
        binding.footerText.text = paper?.question
        adapter = SearchResultAdapter()
        adapter!!.setData(displayList)
        layoutManager = LinearLayoutManager(requireContext())
        adapter!!.setFragmentManager(parentFragmentManager)
        // Edits made through the adapter change the leaf count, so the estimate is recomputed.
        adapter!!.setActionListener {
            updateWordCountLabel()
        }
        binding.monitor.layoutManager = layoutManager
        binding.monitor.setAdapter(adapter)
    }

    private fun loadArguments() {
        paper = arguments?.getSerializable("DATA") as APS0100?
    }

    /**
     * Every outline-changing action below is refused while a stream is connected.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.value_text -> toggleEditMode()
            R.id.three_text -> restoreFromBackup()
            R.id.remove_view -> {
                if (streamConnected) {
                    NoticeDialog.show(parentFragmentManager)
                    return
                }
                // Backs up the current outline before regenerating, so three_layout can put it
                // back.
                pendingRefresh = true
                copyDisplayToBackup()
                requestOutlineStream()
                setToolbarState(1)
            }
            R.id.three_layout -> {
                if (streamConnected) {
                    NoticeDialog.show(parentFragmentManager)
                    return
                }
                // Puts the backed-up outline back on screen, then uploads it from editBackup.
                // displayList now holds the same node objects, so both lists describe the same
                // outline.
                displayList.clear()
                displayList.addAll(editBackup)
                adapter?.notifyDataSetChanged()
                submitOutlineToServer(true, null)
                setDisplayedPage(0)
            }
            R.id.button_four -> {
                if (streamConnected) {
            NoticeDialog.show(parentFragmentManager)
            return
        }
        submitOutline()
        setDisplayedPage(0)
            }
            R.id.different_text -> exitEditMode()
            R.id.button_two -> showPaymentDialog()
            // Requires a non-empty docid. It uploads the current outline first and asks the host
            // activity to show the summary only after the server accepts it.
            R.id.bottom_text -> {
                if (streamConnected) {
                    NoticeDialog.show(parentFragmentManager)
                } else if (isAdded && !TextUtils.isEmpty(paper?.docid)) {
                    loadingDialog?.showWithMessage("全文生成中...")
                    submitOutlineToServer(false, object : OutlineCallback {
                        override fun onSuccess() {
                            loadingDialog?.dismiss()
                            (activity as AiProfessionalSumupActivity).showSummary(paper!!)
                        }

                        override fun onFailure(message: String?) {
                            loadingDialog?.dismiss()
                            TipDialog.launcher.show(parentFragmentManager, if (TextUtils.isEmpty(message)) "全文生成失败" else message!!)
                        }
                    })
                }
            }
        }
    }

    /**
     * Entering edit mode takes a backup. Leaving through this button throws the edits away by
     * restoring that backup, while exitEditMode keeps the edits and uploads them.
     */
    private fun toggleEditMode() {
        if (streamConnected) {
            NoticeDialog.show(parentFragmentManager)
            return
        }
        editing = !editing
        if (editing) {
            copyDisplayToBackup()
            refreshEditUi()
        } else {
            restoreFromBackup()
        }
    }

    /**
     * Deep copies, so edits made to the shown nodes cannot reach the backup.
     */
    private fun copyDisplayToBackup() {
        editBackup.clear()
        for (chapter in displayList) {
            editBackup.add(DeepCopy.deepCopy(chapter) as APS0000)
        }
    }

    /**
     * Edit mode shows page 2 of the switcher; otherwise page 0 is shown.
     */
    private fun refreshEditUi() {
        binding.unitText.visibility = if (editing) View.GONE else View.VISIBLE
        adapter?.setEditable(editing)
        binding.valueText.setTextColor(ColorHelper.getColor(requireContext(), if (editing) R.color.theme3 else R.color.theme))
        setDisplayedPage(if (editing) 2 else 0)
        binding.valueText.text = if (editing) "退出编辑" else "编辑提纲"
        binding.valueText.setBackgroundResource(if (editing) R.drawable.shape_3f73ff_16 else R.drawable.shape_d8ebff_16)
    }

    private fun exitEditMode() {
        editing = false
        refreshEditUi()
        submitOutline()
    }

    private fun submitOutline() {
        submitOutlineToServer(false, null)
    }

    /**
     * Sends docid, the outline as heading HTML, and the renumbered tree. Only a response code of 1
     * counts as success.
     */
    private fun submitOutlineToServer(fromBackup: Boolean, callback: OutlineCallback?) {
        val total = if (fromBackup) editBackup.size else displayList.size
        // With an empty outline, no request is sent and the callback gets an empty failure message.
        if (total > 0) {
            val params = JSONObject()
            params.put("docid", paper?.docid)
            params.put("outline_text", buildOutlineHtml(fromBackup))
            params.put("outline_data", buildOutlineData(fromBackup))
            HttpRequests.getJson(ApiUrls.summaryOutlineUploadUrl(), params.toJSONString(), object : ActivityAwareCallback(this) {
                override fun onError(e: Exception) {
                    callback?.onFailure("")
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                    val json = JSON.parseObject(response)
                    if (json.getIntValue("code") == 1) {
                        callback?.onSuccess()
                    } else {
                        callback?.onFailure(json.getString("msg"))
                    }
                }
            })
        } else {
            callback?.onFailure("")
        }
    }

    // Renumbers the outline in place and returns the chapters for upload.
    private fun buildOutlineData(fromBackup: Boolean): ArrayList<APS0200> {
        // Numbers come from position. For a second chapter with three sections, whose second
        // section has two subsections: the chapter gets AiHelper's Chinese numeral for 2 plus "、",
        // the sections get 2.1 to 2.3, and the subsections get 2.2.1 and 2.2.2.
        val result = ArrayList<APS0200>()
        var i1 = 0
        val total = if (fromBackup) editBackup.size else displayList.size
        while (i1 < total) {
            val source = if (fromBackup) editBackup else displayList
            val chapter = source[i1] as APS0200
            i1++
            chapter.number = TextFormats.formatLocale("%s、", AiHelper.helper.toChineseNumber(i1))
            result.add(chapter)
            val sections = chapter.children
            // A chapter without sections keeps only its own number.
            if (sections.isNullOrEmpty()) continue
            var i2 = 0
            val sectionCount = sections.size
            while (i2 < sectionCount) {
                val section = chapter.children!![i2] as APS0201
                i2++
                section.number = TextFormats.formatLocale("%s.%s", i1, i2)
                val subsections = section.children
                if (!subsections.isNullOrEmpty()) {
                    val subCount = subsections.size
                    for (j in 0 until subCount) {
                        val subsection = section.children!![j] as APS0202
                        val k1 = j + 1
                        subsection.number = TextFormats.formatLocale("%s.%s.%s", i1, i2, k1)
                    }
                }
            }
        }
        return result
    }

    /**
     * Numbers are rebuilt from position, not read from the nodes' number fields. Chapter 1,
     * section 2 with label L gives "<h2>1.2L</h2>". parseOutlineText strips that same prefix when
     * it reads the HTML back.
     */
    private fun buildOutlineHtml(fromBackup: Boolean): String {
        var html = ""
        val total = if (fromBackup) editBackup.size else displayList.size
        var i = 0
        while (i < total) {
            val source = if (fromBackup) editBackup else displayList
            val chapter = source[i] as APS0200
            val i2 = i + 1
            html += TextFormats.formatLocale("<h1>%s%s</h1>", TextFormats.formatLocale("%s、", AiHelper.helper.toChineseNumber(i2)), chapter.label)
            val sections = chapter.children
            if (!sections.isNullOrEmpty()) {
                var i3 = 0
                val sectionCount = sections.size
                while (i3 < sectionCount) {
                    val section = chapter.children!![i3] as APS0201
                    html += TextFormats.formatLocale("<h2>%s%s</h2>", TextFormats.formatLocale("%s.%s", i2, i3 + 1), section.label)
                    val subsections = section.children
                    if (!subsections.isNullOrEmpty()) {
                        val subCount = subsections.size
                        for (j in 0 until subCount) {
                            val subsection = section.children!![j] as APS0202
                            html += TextFormats.formatLocale("<h3>%s%s</h3>", TextFormats.formatLocale("%s.%s.%s", i2, i3 + 1, j + 1), subsection.label)
                        }
                    }
                    i3++
                }
            }
            // i2 is i + 1, so this moves on to the next chapter.
            i = i2
        }
        return html
    }

    // Streams a freshly generated outline from the server over SSE.
    private fun requestOutlineStream() {
        // Each call builds its own client with 45-second connect, read and write timeouts and
        // sends the logged-in uid as a header.
        val json = JSONObject()
        json.put("docid", paper?.docid)
        val body = json.toJSONString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val client = OkHttpClient().newBuilder()
            .connectTimeout(45000, TimeUnit.MILLISECONDS)
            .readTimeout(45000, TimeUnit.MILLISECONDS)
            .writeTimeout(45000, TimeUnit.MILLISECONDS)
            .build()
        val request = Request.Builder()
            .url(ApiUrls.ainoteChatOutlineUrl())
            .addHeader("IdenId", AccountPrefs.getLoginUid())
            .post(body)
            .build()
        // The new source is stored as soon as it is created. Callbacks only act after being posted
        // to the main thread, so their identity check sees this source, and callbacks from any
        // earlier source are ignored.
        EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                // OkHttp calls the listener off the main thread, so each callback posts its work
                // to the main looper before touching fields or views.
                Handler(Looper.getMainLooper()).post {
                    if (outlineSource !== eventSource) return@post
                    streamConnected = false
                    streamActive = false
                    notifyHostSumup()
                    firstChunk = false
                    setToolbarState(0)
                    updateWordCountLabel()
                    Logger.log("OUTLINE:连接关闭")
                }
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                Handler(Looper.getMainLooper()).post {
                    if (outlineSource !== eventSource) return@post
                    Logger.log("OUTLINE:SSE返回的内容:$data")
                    // Removes literal backslash-n pairs from the event text before parsing it.
                    handleStreamData(data.replace("\\n", ""))
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                Handler(Looper.getMainLooper()).post {
                    if (outlineSource !== eventSource) return@post
                    streamConnected = false
                    streamActive = false
                    notifyHostSumup()
                    firstChunk = false
                    setToolbarState(0)
                    Logger.log("OUTLINE:SSE连接失败:$response")
                }
            }

            // Setting streamActive makes the first data chunk clear the old outline; the host is
            // told that generation started.
            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                Handler(Looper.getMainLooper()).post {
                    if (outlineSource !== eventSource) return@post
                    streamConnected = true
                    streamActive = true
                    notifyHostSumup()
                    firstChunk = true
                    setToolbarState(0)
                    Logger.log("OUTLINE:SSE连接打开")
                }
            }
        }).also { outlineSource = it }.request()
    }

    /**
     * An error-tagged chunk shows its message in a dialog and returns before the outline is
     * cleared, so the current outline stays.
     */
    private fun handleStreamData(text: String) {
        try {
            if (text.contains("<Error>") || text.contains("</Error>")) {
                val message = text.replace("<Error>", "").replace("</Error>", "")
                TipDialog.launcher.show(parentFragmentManager, message)
                return
            }
            // The first chunk after the stream opens replaces the old outline.
            if (streamActive) {
                displayList.clear()
                streamActive = false
            }
            // Page 1 hides the word-count hint while a regenerated outline streams in.
            if (pendingRefresh) {
                pendingRefresh = false
                setDisplayedPage(1)
            }
            if (!firstChunk || TextUtils.isEmpty(text)) {
                // splitHeadingTags breaks the chunk into pieces that go one by one through
                // streamParser to parseHeadingTag. The first non-empty chunk clears firstChunk.
                val parts = AiHelper.helper.splitHeadingTags(text).iterator()
                while (parts.hasNext()) {
                    streamParser.feed(parts.next())
                }
                return
            }
            if (text.contains("<h1>")) {
                firstChunk = false
                val parts = AiHelper.helper.splitHeadingTags(text).iterator()
                while (parts.hasNext()) {
                    streamParser.feed(parts.next())
                }
            } else {
                firstChunk = false
                val parts = AiHelper.helper.splitHeadingTags(text).iterator()
                while (parts.hasNext()) {
                    streamParser.feed(parts.next())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds the outline tree incrementally from streamed heading tags and text pieces.
    private fun parseHeadingTag(token: String) {
        when (token) {
            "<h1>" -> {
                headingLevel = 1
                currentChapter = APS0200()
                chapterList = ArrayList()
                currentChapter!!.children = chapterList!!
                displayList.add(currentChapter!!)
                return
            }
            "<h2>" -> {
                headingLevel = 2
                currentSection = APS0201()
                sectionList = ArrayList()
                currentSection!!.children = sectionList!!
                chapterList?.add(currentSection!!)
                return
            }
            "<h3>" -> {
                headingLevel = 3
                currentSubsection = APS0202()
                sectionList?.add(currentSubsection!!)
                return
            }
            "</h1>", "</h2>", "</h3>" -> return
        }
        val content = token
        when (headingLevel) {
            1 -> {
                // A numeral piece accepted by isChineseNumeral fills an empty number. A lone 、
                // arriving while the label is still empty is added to the number. Other pieces,
                // and numerals that arrive after the number is set, go to the label.
                if (AiHelper.helper.isChineseNumeral(content)) {
                    if (TextUtils.isEmpty(currentChapter!!.number)) {
                        currentChapter!!.number = content
                    } else {
                        val chapter = currentChapter!!
                        chapter.label += content
                    }
                } else if ("、" == content && TextUtils.isEmpty(currentChapter!!.label)) {
                    val chapter = currentChapter!!
                    chapter.number += content
                } else {
                    val chapter = currentChapter!!
                    chapter.label += content
                }
                adapter?.notifyDataSetChanged()
            }
            2 -> {
                // Pieces accepted by isVersionNumber build the number until both number and label
                // are non-empty. For example, if "1" is accepted and "." is not, then "1" and "."
                // (with number and label still empty) give number "1." and an empty label, and a
                // following accepted "2" makes the number "1.2".
                if (AiHelper.helper.isVersionNumber(content)) {
                    if (!TextUtils.isEmpty(currentSection!!.number) && !TextUtils.isEmpty(currentSection!!.label)) {
                        val section = currentSection!!
                        section.label += content
                    } else {
                        val section = currentSection!!
                        section.number += content
                    }
                } else {
                    currentSection!!.label += content
                    // A label that is only "." is really part of the number, so the dot is moved
                    // there.
                    if (!TextUtils.isEmpty(currentSection!!.label) && "." == currentSection!!.label) {
                        currentSection!!.label = ""
                        val section = currentSection!!
                        section.number += "."
                    }
                }
                adapter?.notifyDataSetChanged()
            }
            3 -> {
                // Subsections follow the same number and label split as sections.
                if (AiHelper.helper.isVersionNumber(content)) {
                    if (!TextUtils.isEmpty(currentSubsection!!.number) && !TextUtils.isEmpty(currentSubsection!!.label)) {
                        val subsection = currentSubsection!!
                        subsection.label += content
                    } else {
                        val subsection = currentSubsection!!
                        subsection.number += content
                    }
                } else {
                    currentSubsection!!.label += content
                    if (!TextUtils.isEmpty(currentSubsection!!.label) && "." == currentSubsection!!.label) {
                        currentSubsection!!.label = ""
                        val subsection = currentSubsection!!
                        subsection.number += "."
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
        // Runs after every text piece, so the newest streamed line stays in view.
        scrollToLastItem()
    }

    /**
     * Errors are ignored. A response whose code is not 1, or that has no data, changes nothing. An
     * empty saved outline_text starts streaming a new outline instead.
     */
    private fun fetchOutlineText() {
        HttpRequests.postWithLid(ApiUrls.answerOutlineUrl(paper?.docid), object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {}

            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                val json = JSON.parseObject(response)
                val dataJson = json.getIntValue("code")
                val data = json.getJSONObject("data")
                if (dataJson != 1 || data == null) {
                    return
                }
                val outlineText = data.getString("outline_text")
                if (!TextUtils.isEmpty(outlineText)) {
                    parseOutlineText(outlineText)
                } else {
                    requestOutlineStream()
                }
            }
        })
    }

    /**
     * For "<h1>一、引言</h1><h2>1.1背景</h2><h3>1.1.1现状</h3>", the chapter gets number "一、" and label
     * "引言". The section's prefix is rebuilt as "1.1" and removed literally, leaving "背景", and the
     * subsection is left with "现状". Section and subsection number fields are not set here.
     */
    private fun parseOutlineText(outlineText: String) {
        val chapters = ArrayList<APS0200>()
        var sections: ArrayList<APS0201>? = null
        var subsections: ArrayList<APS0202>? = null
        // The backreference makes each closing tag match its own opening level, and the lazy group
        // keeps each match to a single heading.
        val matcher = Regex("<(h[1-3])>(.*?)</\\1>").findAll(outlineText).iterator()
        while (matcher.hasNext()) {
            val match = matcher.next()
            val tag = match.groupValues[1]
            val text = match.groupValues[2]
            if ("h1" == tag) {
                val chapter = APS0200()
                chapter.tag = "h1"
                // If the h1 text has no Chinese numeral followed by 、, the chapter's label and
                // number stay unset.
                val parts = Regex("([一二三四五六七八九十百千]+、)(.+)").findAll(text).iterator()
                while (parts.hasNext()) {
                    val part = parts.next()
                    chapter.label = part.groupValues[2]
                    chapter.number = part.groupValues[1]
                }
                sections = ArrayList()
                chapter.children = sections
                chapters.add(chapter)
            }
            if ("h2" == tag) {
                val section = APS0201()
                section.tag = "h2"
                // An h2 that comes before any h1 is dropped.
                if (sections != null) {
                    val number = TextFormats.formatLocale("%s.%s", chapters.size, sections.size + 1)
                    section.label = text.replaceFirst(number, "")
                    subsections = ArrayList()
                    section.children = subsections
                    sections.add(section)
                }
            }
            if ("h3" == tag) {
                val subsection = APS0202()
                subsection.tag = "h3"
                // An h3 that comes before any section is dropped.
                if (sections != null && subsections != null) {
                    val number = TextFormats.formatLocale("%s.%s.%s", chapters.size, sections.size, subsections.size + 1)
                    subsection.label = text.replaceFirst(number, "")
                    subsections.add(subsection)
                }
            }
        }
        displayList.clear()
        displayList.addAll(chapters)
        updateWordCountLabel()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Paid papers load their saved outline. Others show toolbar mode 2 and ask for payment, and
     * streaming starts only after payment succeeds.
     */
    private fun checkPayAndGenerate() {
        if (paper?.pay_state == 1) {
            fetchOutlineText()
        } else {
            setToolbarState(2)
            showPaymentDialog()
        }
    }

    /**
     * On success the stream starts, the paper is marked paid, and the toolbar switches to its
     * loading mode 1.
     */
    private fun showPaymentDialog() {
        PurchaseCheckDialog.launcher.show(parentFragmentManager, paper!!.question, paper!!.docid, object : PayDialog.PayListener {
            override fun onSuccess() {
                requestOutlineStream()
                paper!!.pay_state = 1
                setToolbarState(1)
            }

            override fun onFailure() {
                ToastUtils.show(requireContext(), "支付失败")
            }
        })
    }

    /**
     * The word-count hint is hidden only on page 1.
     */
    private fun setDisplayedPage(index: Int) {
        binding.switcher.displayedChild = index
        binding.hintText.visibility = if (index == 1) View.GONE else View.VISIBLE
    }

    // Estimates the review length from the number of leaf nodes in the outline.
    private fun updateWordCountLabel() {
        var total = 0
        val data = adapter?.getData()
        if (data != null) {
            for (chapter in data) {
                val c = chapter as APS0200
                val sections = c.children
                if (!sections.isNullOrEmpty()) {
                    for (section in sections) {
                        val subsections = section.children
                        if (!subsections.isNullOrEmpty()) {
                            total += subsections.size
                        } else {
                            total++
                        }
                    }
                } else {
                    total++
                }
            }
        }
        if (total > 0) {
            binding.hintText.text = TextFormats.formatLocale("本篇文献综述生成预估总字数%s-%s字\n增减提纲节点，生成字数会相应增减。", total * 500, total * 700)
        }
    }

    /**
     * mode is also the child index of loadingSwitcher. The shadow panel is hidden in modes 1 and 2
     * and whenever a stream is connected.
     */
    private fun setToolbarState(mode: Int) {
        binding.valueText.visibility = if (mode == 2) View.GONE else View.VISIBLE
        binding.unitText.visibility = if (mode == 2) View.GONE else View.VISIBLE
        binding.shadowPanel.visibility = if (mode == 1 || mode == 2 || streamConnected) View.GONE else View.VISIBLE
        binding.loadingSwitcher.displayedChild = mode
    }

    /**
     * Leaves edit mode with the outline as it was when the backup was taken, then empties the
     * backup.
     */
    private fun restoreFromBackup() {
        editing = false
        displayList.clear()
        displayList.addAll(editBackup)
        editBackup.clear()
        refreshEditUi()
        updateWordCountLabel()
    }

    /**
     * Tells the host whether a stream is connected, but only while the fragment is attached.
     */
    private fun notifyHostSumup() {
        val host = activity as AiProfessionalSumupActivity?
        if (isAdded && activity != null) {
            host!!.setGenerating(streamConnected)
        }
    }

    /**
     * Posted so that it runs after the list has laid out the latest change.
     */
    private fun scrollToLastItem() {
        try {
            if (::binding.isInitialized) {
                binding.monitor.post {
                    val count = adapter!!.itemCount
                    if (count > 0) {
                        val lastIndex = count - 1
                        val child = layoutManager?.findViewByPosition(lastIndex)
                        // If the last row is not laid out yet, the list just scrolls to it.
                        if (child == null) {
                            binding.monitor.scrollToPosition(lastIndex)
                        } else {
                            val height = child.height
                            if (height > binding.monitor.height) {
                                // An offset of list height minus row height lines up the row's
                                // bottom with the list's bottom. A list of 1000 and a row of 300
                                // gives 700; a row of 1500 gives -500, which shows the row's end.
                                layoutManager?.scrollToPositionWithOffset(lastIndex, binding.monitor.height - height)
                            } else {
                                layoutManager?.scrollToPositionWithOffset(lastIndex, binding.monitor.height - height)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
