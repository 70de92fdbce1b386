/*
 * Shows an academic home screen for one course code and issue id: six parallel HTTP requests feed
 * a shared ResultCollector, and only when every keyed result has arrived does bindData turn the
 * collected map into adapter items for the RecyclerView. Each request callback reports exactly
 * once, on success or failure, so the collector can complete. Later user actions then patch single
 * list positions: they re-fetch a chart block for another time range, or mark an article as read
 * after a broadcast. The issue id and permission flag are read by the URLs, by the chart builders
 * and by bindData. The base-info response can update both fields before binding runs.
 */
package com.drarorel.client.core.course.main.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.net.api.ApiUrls
import app.chart.option.ReportDataBuilder
import app.collect.SubjectClickListener
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.bean.aca.ACA0000
import com.drarorel.client.bean.aca.ACA0001
import com.drarorel.client.bean.aca.ACA0003
import com.drarorel.client.bean.aca.ACA0100
import com.drarorel.client.bean.aca.ACA0400
import com.drarorel.client.bean.aca.ACA1200
import com.drarorel.client.bean.aca.ACA1300
import com.drarorel.client.bean.aca.ACA1400
import com.drarorel.client.bean.aca.ACA1500
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.model.SubjectBean
import app.binding.ContentBaseBinding
import app.dialog15.DownloadDialog
import app.dialog15.FeedbackDialog
import app.dialog15.IssuePopup
import app.dialog15.TitlePopup
import app.net2.HttpRequests
import app.literature.ui.ItemTypeAdapter
import log.Logger
import app.activity.ActivityNavigator
import app.net.callback.ActivityAwareCallback
import okhttp3.Headers
import app.account2.AccountPrefs
import app.account2.AppPrefs
import app.subject.SubjectActionListener
import common.SyncReceiver
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.copy.ToastUtils
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils

// ReportDataBuilder's static Companion object; written out so Kotlin takes the field, not the
// nested class of the same name.
private val reportDataBuilder: ReportDataBuilder.Companion = ReportDataBuilder.Companion

class AcademicHomeActivity : BaseActivity(), View.OnClickListener, IssuePopup.IssueListener,
    SubjectActionListener, TitlePopup.PopupListener {

    /**
     * Bound in initContentView, so initContentView must run before init or any click or callback
     * that touches views.
     */
    private lateinit var binding: ContentBaseBinding
    private lateinit var adapter: ItemTypeAdapter
    /**
     * Course code taken from the launching intent. Every request URL, the status lookups and the
     * adapter subtitle use it.
     */
    private lateinit var code: String
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created in registerReceiver and unregistered in onDestroy; null before init runs.
     */
    private var receiver: AcademicReceiver? = null
    /**
     * Replaced wholesale by bindData on each load. Positions in this list match adapter positions,
     * which the per-item patch callbacks rely on.
     */
    private var dataItems: MutableList<Any>
    /**
     * Issue id; starts from the intent extra, is overwritten by the base-info response and by
     * onIssueSelected, and is read when each request URL is built.
     */
    private var picksId: Long = 0
    /**
     * Taken from the base-info response; stays false until that response succeeds, and is passed
     * to the chart and list builders.
     */
    private var hasPermission = false
    /**
     * Filled by the past-issues request; onSwitchTime shows the issue popup only when it is
     * non-empty.
     */
    private var issueList: MutableList<ACA0001>
    /**
     * Empty default until base info parses; bindData reads its title, so a failed base-info load
     * binds with whatever the default holds.
     */
    private var baseInfo = ACA0003()

    init {
        dataItems = ArrayList()
        issueList = ArrayList()
    }

    override fun initContentView() {
        // Also gives binding-layout click handlers this activity, so its onClick receives them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_academic_home)
        binding.clickListener = this
    }

    /**
     * Order matters: the receiver must exist before a login broadcast can trigger a reload, and
     * initData must set code before initView queries the course status with it.
     */
    override fun init() {
        registerReceiver()
        initData()
        initView()
        loadData()
    }

    fun registerReceiver() {
        receiver = AcademicReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.user.login.success")
        filter.addAction("com.drarorel.client.course.article.read")
        filter.addAction("com.drarorel.client.course.sub.change")
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }

    private fun initData() {
        // The cast throws if the launching intent carries no "code" extra, so callers must always
        // pass it; a missing "picksId" falls back to 0.
        code = intent.getStringExtra("code") as String
        picksId = intent.getLongExtra("picksId", 0)
    }

    private fun initView() {
        // Turning off change animations keeps notifyItemChanged from cross-fading a row each time
        // a single block is replaced or marked read.
        val animator = binding.monitorView.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter = ItemTypeAdapter()
        // Retry path: shows reload child 0, then runs the whole six-request load again.
        binding.divider.setOnClickListener { v ->
            ViewAnimatorUtils.showChild(binding.reloadSwitcher, 0)
            loadData()
        }
        updateTypeIndicator()
        // The header shows only on the first visit, and only if the course status is 0. The flag
        // is cleared just below, so later visits skip it even when the status is still 0.
        binding.headerLayout.visibility = if (AppPrefs.isFirstInAcaHome()) {
            if (SyncReceiver.getCourseStatus(code) == 0) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        if (AppPrefs.isFirstInAcaHome()) {
            AppPrefs.setFirstInAcaHome(false)
        }
    }

    private fun updateTypeIndicator() {
        // Statuses 0, 1 and 2 select the switcher child with the same index; any other value
        // leaves the current child shown.
        val status = SyncReceiver.getCourseStatus(code)
        when (status) {
            0 -> ViewAnimatorUtils.showChild(binding.contentSwitcher, 0)
            1 -> ViewAnimatorUtils.showChild(binding.contentSwitcher, 1)
            2 -> ViewAnimatorUtils.showChild(binding.contentSwitcher, 2)
        }
    }

    override fun onItemSelected(index: Int) {
        scrollToItem(index)
    }

    /**
     * Re-fetches one literature-distribution block for the chosen time range and swaps it in at
     * position. That position must hold an ACA1200, because the error paths cast to it to clear
     * its loading flag.
     */
    override fun onSubjectSelected(timeType: String, position: Int) {
        val s = picksId.toString() + ""
        val url = ApiUrls.printCjfdAnalyseUrl(s, this.code, timeType)
        HttpRequests.getFromUrl("V5", url, object :
            ActivityAwareCallback(this@AcademicHomeActivity) {
            override fun onError(e: Exception?) {
                Logger.debug("文献分布:$e}")
                (dataItems!![position] as ACA1200).setShowLoading(false)
                adapter.notifyItemChanged(position)
                ToastUtils.showShort(this@AcademicHomeActivity, "网络异常，请重试")
            }

            override fun parseResponse(code: Int, headers: Headers?, response: String) {
                Logger.debug("文献分布:$response")
                val `object` = JSONObject.parseObject(response)
                val rCode = `object`.getInteger("code")
                if (rCode == null || rCode != 200) {
                    (dataItems!![position] as ACA1200).setShowLoading(false)
                    adapter.notifyItemChanged(position)
                    ToastUtils.showShort(this@AcademicHomeActivity, "网络异常，请重试")
                } else {
                    val rows = `object`.getJSONObject("rows")
                    // A null or unparseable "rows" leaves cjfdBean null, so the old item stays in
                    // place but is still notified.
                    var cjfdBean: ACA1200? = JSON.parseObject(
                        rows?.toJSONString(),
                        ACA1200::class.java
                    )
                    // The four chart builders each read the freshly parsed bean and store their
                    // result back on it before the bean replaces the list item.
                    cjfdBean?.setMLibsHistogramDirection(
                        reportDataBuilder.buildKeywordChart(
                            cjfdBean
                        )
                    )
                    cjfdBean?.setMLibsPieChart(reportDataBuilder.buildSubjectPie(cjfdBean))
                    cjfdBean?.setMLibsHistogramRow(reportDataBuilder.buildDeptChart(cjfdBean))
                    cjfdBean?.setMLibsPieChartBottomList(reportDataBuilder.buildSubjectList(cjfdBean))
                    cjfdBean?.setShowLoading(false)
                    if (cjfdBean != null) {
                        dataItems!![position] = cjfdBean
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * Mirrors onSubjectSelected for the patent-distribution block. The item at position must be an
     * ACA1300, and the patent list is built with the current permission flag.
     */
    override fun onSubjectRemoved(timeType: String, position: Int) {
        val s = picksId.toString() + ""
        val url = ApiUrls.printScodAnalyseUrl(s, this.code, timeType)
        HttpRequests.getFromUrl("V5", url, object :
            ActivityAwareCallback(this@AcademicHomeActivity) {
            override fun onError(e: Exception?) {
                Logger.debug("专利分布:$e}")
                (dataItems!![position] as ACA1300).setShowLoading(false)
                adapter.notifyItemChanged(position)
                ToastUtils.showShort(this@AcademicHomeActivity, "网络异常，请重试")
            }

            override fun parseResponse(code: Int, headers: Headers?, response: String) {
                Logger.debug("专利分布:$response")
                val `object` = JSONObject.parseObject(response)
                val rCode = `object`.getInteger("code")
                if (rCode == null || rCode != 200) {
                    (dataItems!![position] as ACA1300).setShowLoading(false)
                    adapter.notifyItemChanged(position)
                    ToastUtils.showShort(this@AcademicHomeActivity, "网络异常，请重试")
                } else {
                    val rows = `object`.getJSONObject("rows")
                    // As with the literature block, the item is replaced only when parsing yields
                    // a bean; a null result leaves the previous item shown.
                    var scodBean: ACA1300? = JSON.parseObject(
                        rows?.toJSONString(),
                        ACA1300::class.java
                    )
                    scodBean?.setMPatentPieChart(reportDataBuilder.buildPatentPie(scodBean))
                    scodBean?.setMPatentCiYun(reportDataBuilder.buildPatentWordCloud(scodBean))
                    scodBean?.setMPatentHistogramRow(reportDataBuilder.buildPatentHistogram(scodBean))
                    scodBean?.setMPatentPieChartBottomList(
                        reportDataBuilder.buildPatentList(
                            scodBean,
                            hasPermission
                        )
                    )
                    scodBean?.setShowLoading(false)
                    if (scodBean != null) {
                        dataItems!![position] = scodBean
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * The subtitle read here is the course code that bindData set on the adapter.
     */
    override fun onClearSelection() {
        DownloadDialog.showDownload(supportFragmentManager, adapter.getSubtitle())
    }

    /**
     * Each call starts a fresh task whose callback owns its own collector and start time, so
     * results from an earlier load never mix into a newer one's map.
     */
    private fun loadData() {
        TaskRunner.start(object : TaskCallback {
            // Replaced in onPrepare; onStart fires six requests, each under a distinct key.
            var resultMap = ResultCollector(5)
            var startTime: Long = 0
            // Every request funnels its keyed result through here; bindData therefore runs once,
            // when the collector reports all expected keys present.
            override fun onResult(key: Any?, data: Any?) {
                collect(key as String?, data)
            }

            // The requests run concurrently, so each one builds its URL from the picksId held at
            // this moment. A new issue id from base info does not reach the other five requests of
            // the same load.
            override fun onStart() {
                startTime = System.currentTimeMillis()
                requestPastIssues(this)
                requestBaseInfo(this)
                requestLiteratureDistribution(this)
                requestPatentDistribution(this)
                requestScholarTrends(this)
                requestPatentSpeed(this)
            }

            override fun onPrepare() {
                resultMap = ResultCollector(6)
            }

            // Not TaskCallback.onComplete: TaskRunner calls that one as a start step.
            fun onAllResults() {
                Logger.debug("耗时 = " + (System.currentTimeMillis() - startTime))
                bindData(resultMap)
            }

            // A null payload still counts as an arrival, which is why every error branch below
            // reports its key with null instead of skipping it.
            fun collect(key: String?, data: Any?) {
                resultMap.put(key, data)
                if (resultMap.isComplete()) {
                    onAllResults()
                }
            }
        })
    }

    private fun bindData(dataMap: ResultCollector) {
        // buildReportPages returns two parts: the first is the row list kept in dataItems, the
        // second is the list handed to adapter.setItems.
        val dataList = reportDataBuilder.buildReportPages(dataMap, hasPermission)
        dataItems = dataList.component1() as MutableList<Any>
        // A new layout manager is attached on every bind, so scrollToItem always casts the current
        // one.
        layoutManager = LinearLayoutManager(this)
        binding.monitorView.layoutManager = layoutManager
        adapter.setData(dataItems)
        adapter.setViewModel(this)
        adapter.setFragmentManager(supportFragmentManager)
        binding.monitorView.setCompatAdapter(adapter)
        binding.monitorView.S()
        // Title and permission come from baseInfo and hasPermission, which the base-info result
        // set before the collector completed, so they match this load.
        adapter.setTitle(baseInfo.title)
        adapter.setSubtitle(code)
        adapter.setDescription(picksId.toString() + "")
        adapter.setSelected(hasPermission)
        // Tapping the status switcher is handed to SubjectClickListener with the course code and
        // title of this load.
        binding.contentSwitcher.setOnClickListener(
            SubjectClickListener(
                this,
                SubjectBean(code, baseInfo.title),
                supportFragmentManager
            )
        )
        adapter.setItems(dataList.component2() as List<*>)
        // Hides the container that onIssueSelected makes visible before a reload.
        binding.frameContainer.visibility = View.GONE
        // Reload child 1 is shown only when rows exist; with an empty list the switcher keeps its
        // previous child, for example 2 after a base-info failure.
        if (dataItems!!.size > 0) {
            ViewAnimatorUtils.showChild(binding.reloadSwitcher, 1)
        }
    }

    private fun requestScholarTrends(callback: TaskCallback) {
        HttpRequests.getFromUrl(
            "V5",
            ApiUrls.printAuthorArticleUrl(picksId.toString() + "", code),
            object : ActivityAwareCallback(this@AcademicHomeActivity) {
                override fun onError(e: Exception?) {
                    Logger.debug("学者动态:$e}")
                    // Errors report null under the same key so the collector can still complete.
                    callback.onResult("XZYW", null)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String) {
                    Logger.debug("学者动态:$response")
                    val `object` = JSONObject.parseObject(response)
                    val rCode = `object`.getInteger("code")
                    // Any body whose "code" is missing or not 200 is reported as null; otherwise
                    // only the "rows" object is passed on.
                    if (rCode == null || rCode != 200) {
                        callback.onResult("XZYW", null)
                    } else {
                        val rows = `object`.getJSONObject("rows")
                        callback.onResult("XZYW", rows)
                    }
                }
            })
    }

    /**
     * Its failure switches the screen to reload child 2 at once, without waiting for the other
     * five results.
     */
    private fun requestBaseInfo(callback: TaskCallback) {
        val url = ApiUrls.wholeUrl(code, picksId)
        HttpRequests.getFromUrl("V5", url, object :
            ActivityAwareCallback(this@AcademicHomeActivity) {
            override fun onError(e: Exception?) {
                Logger.debug("基本信息:$e")
                ViewAnimatorUtils.showChild(binding.reloadSwitcher, 2)
                callback.onResult("JBXX", null)
            }

            override fun parseResponse(code: Int, headers: Headers?, response: String) {
                Logger.debug("基本信息:$response")
                parseBaseInfo(response, callback)
            }
        })
    }

    /**
     * Unlike the other requests, the whole response body is parsed as a JSON array of issues, with
     * no code check, and the same list object is stored both in issueList and in the collector.
     */
    private fun requestPastIssues(callback: TaskCallback) {
        HttpRequests.getFromUrl(
            "V5",
            ApiUrls.publishHistoryIdenUrl(code),
            object : ActivityAwareCallback(this@AcademicHomeActivity) {
                override fun onError(e: Exception?) {
                    Logger.debug("往期列表:$e")
                    callback.onResult("WQLB", null)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                    Logger.debug("往期列表:$response")
                    issueList = JSON.parseArray(
                        response,
                        ACA0001::class.java
                    )
                    callback.onResult("WQLB", issueList)
                }
            })
    }

    /**
     * Initial load always asks for the "week" range; onSubjectSelected fetches other ranges for
     * the same block later.
     */
    private fun requestLiteratureDistribution(callback: TaskCallback) {
        HttpRequests.getFromUrl(
            "V5",
            ApiUrls.printCjfdAnalyseUrl(picksId.toString() + "", code, "week"),
            object : ActivityAwareCallback(this@AcademicHomeActivity) {
                override fun onError(e: Exception?) {
                    Logger.debug("文献分布:$e}")
                    callback.onResult("WXFX", null)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String) {
                    Logger.debug("文献分布:$response")
                    val `object` = JSONObject.parseObject(response)
                    val rCode = `object`.getInteger("code")
                    if (rCode == null || rCode != 200) {
                        callback.onResult("WXFX", null)
                    } else {
                        val rows = `object`.getJSONObject("rows")
                        callback.onResult("WXFX", rows)
                    }
                }
            })
    }

    /**
     * Initial load asks for the "month" range; onSubjectRemoved re-fetches other ranges.
     */
    private fun requestPatentDistribution(callback: TaskCallback) {
        HttpRequests.getFromUrl(
            "V5",
            ApiUrls.printScodAnalyseUrl(picksId.toString() + "", code, "month"),
            object : ActivityAwareCallback(this@AcademicHomeActivity) {
                override fun onError(e: Exception?) {
                    Logger.debug("专利分布:$e}")
                    callback.onResult("ZLFX", null)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String) {
                    Logger.debug("专利分布:$response")
                    val `object` = JSONObject.parseObject(response)
                    val rCode = `object`.getInteger("code")
                    if (rCode == null || rCode != 200) {
                        callback.onResult("ZLFX", null)
                    } else {
                        val rows = `object`.getJSONObject("rows")
                        callback.onResult("ZLFX", rows)
                    }
                }
            })
    }

    private fun requestPatentSpeed(callback: TaskCallback) {
        HttpRequests.getFromUrl(
            "V5",
            ApiUrls.printScodListUrl(picksId.toString() + "", code),
            object : ActivityAwareCallback(this@AcademicHomeActivity) {
                override fun onError(e: Exception?) {
                    Logger.debug("专利速递:$e}")
                    callback.onResult("ZLSD", null)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String) {
                    Logger.debug("专利速递:$response")
                    val `object` = JSONObject.parseObject(response)
                    val rCode = `object`.getInteger("code")
                    if (rCode == null || rCode != 200) {
                        callback.onResult("ZLSD", null)
                    } else {
                        val rows = `object`.getJSONObject("rows")
                        callback.onResult("ZLSD", rows)
                    }
                }
            })
    }

    /**
     * Both calls target the same index. scrollToPositionWithOffset with 0 places the item flush
     * with the top, while scrollToPosition alone only brings it into view.
     */
    private fun scrollToItem(index: Int) {
        binding.monitorView.scrollToPosition(index)
        (binding.monitorView.layoutManager as LinearLayoutManager)
            ?.scrollToPositionWithOffset(index, 0)
    }

    /**
     * The local code shadows the course-code field inside this method. Only a 200 body with "rows"
     * updates baseInfo, picksId and hasPermission.
     */
    private fun parseBaseInfo(response: String, callback: TaskCallback) {
        val `object` = JSONObject.parseObject(response)
        val code = `object`.getInteger("code")
        val message = `object`.getString("message")
        if (code == null || code != 200) {
            // Every non-200 result shows reload child 2 and reports null. A 401 also opens login,
            // whose success broadcast makes AcademicReceiver reload the screen.
            if (code == null || code != 401) {
                ViewAnimatorUtils.showChild(binding.reloadSwitcher, 2)
                com.lanvarix.utils.library.a_2.e(this, message)
                callback.onResult("JBXX", null)
            } else {
                ViewAnimatorUtils.showChild(binding.reloadSwitcher, 2)
                ActivityNavigator.startLogin(this)
                com.lanvarix.utils.library.a_2.e(this, message)
                callback.onResult("JBXX", null)
            }
        } else {
            val rows = `object`.getJSONObject("rows")
            // The "base" entry arrives as a JSON string and is parsed again into ACA0003; the
            // whole "rows" object, not only "base", goes to the collector.
            baseInfo = JSONObject.parseObject(
                rows.getString("base"),
                ACA0003::class.java
            )
            picksId = baseInfo.getId()
            hasPermission = baseInfo.havePermission()
            callback.onResult("JBXX", rows)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.h_back -> {
                ActivityNavigator.finish(this)
            }
            R.id.academic_view -> {
                // Needs at least three rows. Row 2 must be an ACA0000, and the popup opens only
                // when it is an ACA0100; the clear button stays hidden until onDismiss.
                if (dataItems!!.isNotEmpty() && dataItems.size > 2) {
                    val aca = dataItems!![2] as ACA0000
                    if (aca is ACA0100) {
                        binding.clearButton.visibility = View.INVISIBLE
                        TitlePopup.showAt(this, aca.list, v, this)
                    }
                }
            }
            R.id.bar_feedback -> {
                FeedbackDialog.showDialog(supportFragmentManager)
            }
            R.id.btnTop -> {
                binding.monitorView.scrollToPosition(0)
            }
            // Hides the first-visit header for the rest of this screen's life; initView has
            // already cleared the first-visit flag.
            R.id.status_del -> {
                binding.headerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Needs a logged-in account; otherwise login opens. With an empty issue list nothing happens.
     */
    override fun onSwitchTime(view: View) {
        if (AccountPrefs.isLoggedIn()) {
            if (issueList!!.isNotEmpty()) {
                IssuePopup.showAt(this, issueList, view, view, this)
            }
        } else {
            ActivityNavigator.startLogin(this)
        }
    }

    override fun onDismiss() {
        binding.clearButton.visibility = View.VISIBLE
    }

    /**
     * Picking the issue already shown does nothing. Version 2 issues open a different screen with
     * the same code and the new id, and this one is closed. Other versions reload here with the
     * new id.
     */
    override fun onIssueSelected(aca0001: ACA0001) {
        if (picksId != aca0001.picksId) {
            picksId = aca0001.picksId
            if (aca0001.getVersion() == 2) {
                ActivityNavigator.startAcademicHome2(this, code, picksId)
                finish()
                ActivityNavigator.finish(this)
            } else {
                // Stays visible until bindData hides it at the end of the reload.
                binding.frameContainer.visibility = View.VISIBLE
                loadData()
            }
        }
    }

    override fun onIndexChanged(index: Int) {
        scrollToItem(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverUtils.unregisterLocalReceiver(this, receiver)
    }

    /**
     * Inner class so it can reach the binding, the list and the adapter; it acts only for the
     * three actions registered in registerReceiver.
     */
    inner class AcademicReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "com.drarorel.client.user.login.success" -> {
                        ViewAnimatorUtils.showChild(binding.reloadSwitcher, 0)
                        loadData()
                    }
                    "com.drarorel.client.course.article.read" -> { val filename = intent.getStringExtra("FILENAME")
                        var i = 0
                        // The size is read once before the loop; the loop only edits items and
                        // never adds or removes rows.
                        val size = dataItems!!.size
                        while (i < size) {
                            val item = dataItems!![i]
                            if (item is ACA0400) {
                                if (item.filename == filename) {
                                    item.isRead = true
                                    adapter.notifyItemChanged(i)
                                }
                            } else if (item is ACA1400) {
                                if (item.article.fileName == filename) {
                                    item.isRead = true
                                    adapter.notifyItemChanged(i)
                                }
                            } else if (item is ACA1500) {
                                for (bean in item.list) {
                                    if (bean.filename == filename) {
                                        bean.isRead = true
                                        adapter.notifyItemChanged(i)
                                    }
                                }
                            }
                            i++
                        }
                    }
                    "com.drarorel.client.course.sub.change" -> {
                        // Only the switcher child is refreshed; the header visibility decided in
                        // initView is left as it is.
                        updateTypeIndicator()
                    }
                }
            }
        }
    }
}
