/*
 * Shows a preview of the comments on one piece of content, chosen by a content type and id, with a
 * total-count label and a write button. setup stores the target and calls refresh, which sends
 * three independent HTTP requests: the comment page, the total count and the account details. The
 * responses choose which ViewAnimator child is visible and rebuild the shared comments list that
 * the adapter displays. The adapter reports item clicks back here, and those open a CommentCube
 * through the FragmentManager given to setup. The host learns of write requests and loaded counts
 * through CommentListener2.
 */
package com.drarorel.client.core.ugc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewAnimator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.adapter6.BaseSelectAdapter
import app.compare.ArticleFormatter
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import collect2.ListBorders
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.comment.CMI0100
import com.drarorel.client.bean.comment.CMI0400
import com.drarorel.client.core.ugc.cube.CommentCube
import com.lanvarix.monitor.library.view.MonitorView
import okhttp3.Headers
import log.Logger

/**
 * setupRecyclerView sets adapter.holderCallback to this view, so the adapter's click, reply and
 * delete callbacks land in the overrides below.
 */
class CommentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), BaseSelectAdapter.OnItemActionListener {
    private var contentType = 0
    private var contentId = ""
    private var authorId: String = ""
    private lateinit var switcher: ViewAnimator
    private lateinit var monitor: MonitorView<Any, BaseSelectAdapter>
    private var cube: CommentCube? = null
    private lateinit var adapter: BaseSelectAdapter
    private lateinit var countView: AppCompatTextView
    private lateinit var manager: FragmentManager
    /**
     * pageLimit is sent as the request limit, but at most 10 rows are shown. Getting more than 10
     * back means more comments exist, so 14 results show 10 rows plus a "more" entry.
     */
    private val pageLimit = 20
    /**
     * The count is set from the count response, set to 0 when a delete leaves the list empty, and
     * shown by updateCountText.
     */
    private var totalCount = 0
    fun setup(contentType: Int, contentId: String, manager: FragmentManager) {
        this.contentType = contentType
        this.contentId = contentId
        // Clearing the cube makes the next click build one for the new content.
        cube = null
        // The adapter is built in init, so this branch runs whenever the view was constructed
        // normally. manager is assigned only here, and the like and reply handlers read it, so
        // setup must run before any click.
        if (this::adapter.isInitialized) {
            // The adapter receives the content type, id and FragmentManager through its
            // selectedPosition, selectedKey and fragmentManager fields.
            adapter.selectedPosition = this.contentType
            adapter.selectedKey = this.contentId
            adapter.fragmentManager = manager
            this.manager = manager
            refresh()
        }
    }

    /**
     * The id also goes to the adapter as selectedValue. A cube that already exists keeps the
     * earlier id, so call this before the first click.
     */
    fun setAuthorId(authorId: String) {
        this.authorId = authorId
        adapter.selectedValue = authorId
    }

    override fun onItemLongClick(item: View?, position: Int) {}

    override fun onChildRemoved(data: String?) {}

    override fun onItemClick(item: View?, position: Int) {
        if (cube == null) {
            // The cube is created once and reused. It keeps the contentType, contentId and
            // authorId in effect at that moment; setup drops it so the next click builds a new one.
            cube = CommentCube.newInstance(contentType, contentId, authorId)
                .setListener(object : CommentCube.CommentCountListener {
                    override fun onCountChanged(data: String?) {}

                    override fun onDataChanged() {
                        requestCommentCount()
                    }
                })
        }
        // manager is a lateinit set only in setup. A click before setup throws
        // UninitializedPropertyAccessException.
        cube?.show(manager, "")
    }

    /**
     * Opens the same cube as onItemClick, then hands it the clicked comment to reply to.
     */
    override fun onReply(item: View?, position: Int) {
        if (cube == null) {
            cube = CommentCube.newInstance(contentType, contentId, authorId)
                .setListener(object : CommentCube.CommentCountListener {
                    override fun onCountChanged(data: String?) {}

                    override fun onDataChanged() {
                        requestCommentCount()
                    }
                })
        }
        cube?.show(manager, "")
        // This runs 100 ms after show, on the clicked view. If item is null nothing is posted. The
        // cast needs the row at position to be a CMI0100, so the "more" entry would throw here.
        item?.postDelayed({ cube?.addComment(adapter.getItem(position) as CMI0100) }, 100)
    }

    /**
     * The three requests run independently, so their responses may arrive in any order.
     */
    fun refresh() {
        requestComments()
        requestCommentCount()
        requestAccountInfo()
    }

    /**
     * The check below reads the adapter's data as it is now, before the refresh responses arrive.
     * A list that is empty, or holds only the "more" entry, switches straight to child 3 with a
     * zero count.
     */
    override fun onCommentDeleted(data: String?) {
        refresh()
        if (adapter.data.size == 0 ||
            adapter.data.size == 1 &&
            adapter.data[0] is CMI0400
        ) {
            ViewAnimatorUtils.showChild(switcher, 3)
            totalCount = 0
            updateCountText()
            adapter.data.clear()
        }
    }

    /**
     * This is the one list handed to the adapter. updateList rebuilds it in place and notifies the
     * adapter, so the adapter keeps the same instance.
     */
    private val comments = ArrayList<Any>()
    var mListener: CommentListener2? = null

    /**
     * Inflating with this as the root attaches the layout to this FrameLayout. monitor must be
     * found before setupRecyclerView uses it.
     */
    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.comment_view, this)
        switcher = view.findViewById(R.id.vg_switcher)
        countView = view.findViewById(R.id.tx_count)
        monitor = view.findViewById(R.id.comment_view_monitor)

        // Signed-in users are passed to the host through onWriteAllowed, and anyone else is sent
        // to the login screen.
        view.findViewById<AppCompatImageView>(R.id.ug_to_comment).setOnClickListener {
            if (AccountPrefs.isLoggedIn()) {
                mListener?.onWriteAllowed()
            } else {
                ActivityNavigator.startLogin(context)
            }
        }
        view.findViewById<ConstraintLayout>(R.id.body_header)
            .setOnClickListener {
                // Child 0 is shown while the refresh is in flight, and the responses later switch
                // to 1, 2 or 3.
                ViewAnimatorUtils.showChild(switcher, 0)
                refresh()
            }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        monitor.layoutManager = LinearLayoutManager(context)
        monitor.itemAnimator = null
        adapter = BaseSelectAdapter()
        adapter.holderCallback = this
        adapter.setData(comments)
        monitor.setCompatAdapter(adapter)
    }

    private fun requestComments() {
        // LinkedHashMap keeps the parameters in insertion order for the query and the log line.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["contentType"] = contentType.toString()
        params["contentId"] = contentId
        params["limit"] = pageLimit.toString()
        Logger.log("分页查询评论列表请求参数:$params")
        HttpRequests.getWithParams(ApiUrls.commentListUrl(), params, object : ActivityAwareCallback(this) {
            override fun onError(cause: Exception?) {
                Logger.log("分页查询评论列表:$cause")
                ViewAnimatorUtils.showChild(switcher, 2)
            }

            override fun parseResponse(code: Int, headers: Headers?, data: String?) {
                Logger.log("分页查询评论列表:$data")
                val obj = JSON.parseObject(data)
                val result = obj.getIntValue("code")
                if (result == 200) {
                    val array = obj.getJSONArray("data")
                    // An empty data array shows child 3. A non-200 code shows child 2, the same
                    // child that onError shows.
                    if (array.size > 0) {
                        val list = JSON.parseArray(
                            array.toJSONString(),
                            CMI0100::class.java
                        )
                        // Only the first 10 comments are shown; a "more" entry is appended
                        if (array.size > 10) {
                            updateList(list.subList(0, 10), true)
                        } else {
                            updateList(list, false)
                        }
                    } else {
                        ViewAnimatorUtils.showChild(switcher, 3)
                    }
                } else {
                    ViewAnimatorUtils.showChild(switcher, 2)
                }
            }
        })
    }

    /**
     * Returns true at the first item whose replyCount is positive. A null or empty list gives
     * false.
     */
    private fun hasReplies(data: List<CMI0100>?): Boolean {
        if (data?.isNotEmpty() == true) {
            for (item in data) {
                if (item.replyCount > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The "more" entry is appended when rows were cut off or any shown comment has replies. For
     * example, 5 comments where one has replyCount 2 become 5 rows plus the entry.
     */
    private fun updateList(data: List<CMI0100>, showMore: Boolean) {
        comments.clear()
        ListBorders.addAllWithBorder(comments, data)
        if (showMore || hasReplies(data)) {
            ListBorders.addWithBorder(comments, CMI0400())
        }
        adapter.notifyDataSetChanged()
        ViewAnimatorUtils.showChild(switcher, 1)
    }

    /**
     * Runs the lookup only while no ugc account id is stored.
     */
    private fun requestAccountInfo() {
        val id: CharSequence = AccountPrefs.getUgcAccountId()
        if (id.isNotEmpty()) return
        HttpRequests.getWithUid(ApiUrls.loginUserDetailsUrl(), object : ActivityAwareCallback(this) {
            override fun onError(cause: Exception?) {
                Logger.log(cause.toString())
            }

            override fun parseResponse(code: Int, headers: Headers?, data: String?) {
                Logger.log("查询用户详情返回数据:$data")
                val obj = JSON.parseObject(data)
                val response = obj.getIntValue("code")
                if (response == 200) {
                    val member = obj.getJSONObject("data")

                    val newId = member.getIntValue("accountId")

                    val status = member.getIntValue("status")

                    // The verify flag is saved on every 200 response.
                    AccountPrefs.setVerify(member.getIntValue("isVerify") == 1)
                    // The id is saved only when it is nonzero and status is 1. With accountId 57
                    // and status 0 nothing is stored, so the next refresh asks again.
                    if (newId != 0 && status == 1) {
                        AccountPrefs.setUgcAccountId(Integer.toString(newId))
                    }
                }
            }
        })
    }

    /**
     * Called by refresh and by the cube's onDataChanged, so the label follows adds and deletes
     * made in the dialog.
     */
    fun requestCommentCount() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["contentType"] = contentType.toString()
        params["contentId"] = contentId
        Logger.log("获取评论总数请求参数:$params")
        HttpRequests.getWithParams(
            ApiUrls.commentCountUrl(),
            params,
            object : ActivityAwareCallback(this) {
                override fun onError(cause: Exception?) {
                    Logger.log("获取评论总数结果:$cause")
                }

                override fun parseResponse(code: Int, headers: Headers?, data: String?) {
                    Logger.log("获取评论总数结果:$data")
                    val obj = JSON.parseObject(data)
                    if (obj.getIntValue("code") == 200) {
                        // The count arrives as a plain integer in data and is also reported to the
                        // host.
                        totalCount = obj.getIntValue("data")
                        updateCountText()
                        mListener?.onCountLoaded(totalCount)
                    }
                }
            })
    }

    private fun updateCountText() {
        countView.text = TextFormats.formatLocale("共%s条评论", ArticleFormatter.formatCount(totalCount))
    }

    interface CommentListener2 {
        fun onWriteAllowed()
        fun onCountLoaded(count: Int)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. comments is declared
     * above this block, so it already exists when setupRecyclerView passes it to the adapter. If
     * this block moved above comments, setupRecyclerView would read it before it is set.
     */
    init {
        initViews(context)
    }
}
