/*
 * Shows the comment list for one piece of content: it inflates a panel, loads top-level comments
 * (CMI0100) and their replies (CMI0200) over HTTP into one flat adapter list, pages in more of
 * both, and keeps a total-count label. setup must run first, because it sets the content type and
 * ID that every request sends and then triggers the first load. In the flat list each top-level
 * comment row is followed by its reply rows, and the last top-level ID serves as the cursor for
 * the next page. mAdapter.checked is set while a page request is running and blocks reply-page
 * loads. The ViewAnimator children are chosen by index: 0 while reloading, 1 for the list, 2 on
 * error and 3 when empty.
 */
package com.drarorel.client.core.ugc.view

import app.account2.AccountPrefs
import app.adapter6.BaseSelectAdapter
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
import app.net.api.ApiUrls
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.drarorel.client.R
import com.drarorel.client.bean.comment.CMI0000
import com.drarorel.client.bean.comment.CMI0100
import com.drarorel.client.bean.comment.CMI0200
import com.lanvarix.monitor.library.view.MonitorView
import app.model.BorderHolder
import app.compare.ArticleFormatter
import log.Logger
import app.net2.HttpRequests
import okhttp3.Headers
import app.activity.ActivityNavigator
import app.util.TextFormats
import app.util.ViewAnimatorUtils

/**评论列表视图*/
class CommentView1 @JvmOverloads constructor(
    context: Context,
    set: AttributeSet?
) : FrameLayout(context, set), BaseSelectAdapter.OnItemActionListener {
    //内容类型
    private var contentType = 0

    //内容ID
    private var contentId: String = ""
    /**
     * These views are bound in initView during construction, so they are ready before any public
     * method runs.
     */
    private lateinit var mMonitor: MonitorView<Any, BaseSelectAdapter>
    private lateinit var mCountView: AppCompatTextView
    private lateinit var mSwitcher: ViewAnimator
    private lateinit var mTitleHolder: ConstraintLayout

    private lateinit var mAdapter: BaseSelectAdapter
    /**
     * Starts from the server count, then moves up or down locally as comments are added or child
     * comments are removed.
     */
    private var totalCount = 0

    //分页大小
    private var pageLimit = 10
    /**
     * Also handed to the adapter as selectedValue in setAuthorId.
     */
    private var authorId = ""

    /**
     * When no listener is set, click and count events are simply dropped.
     */
    var mListener: CommentListener2? = null
    /**
     * Holds the top offset of the last clicked row, so that scrollBack can undo the scroll made by
     * recordScrollTop.
     */
    private var scrollOffset = 0

    //首页一级评论
    private var topComments: List<CMI0100> = ArrayList()

    init {
        initView(context)
    }

    /**
     * Binds the views, wires the write and reload buttons, then builds the RecyclerView. The same
     * instance is reused by every later call.
     */
    private fun initView(context: Context) {
        val root = LayoutInflater.from(context).inflate(R.layout.view_all_comment, this)

        mSwitcher = root.findViewById(R.id.comment_switcher)
        mCountView = root.findViewById(R.id.comment_count)
        mTitleHolder = root.findViewById(R.id.comment_title_holder)
        mMonitor = root.findViewById(R.id.comment_monitor)

        //写评论按钮
        val edit = root.findViewById<AppCompatImageView>(R.id.comment_edit)
        // Writing needs a logged-in account; otherwise the user is sent to the login screen and
        // the listener is not called.
        edit.setOnClickListener {
            if (AccountPrefs.isLoggedIn()) {
                mListener?.onWriteClick()
            } else {
                ActivityNavigator.startLogin(context)
            }
        }

        //重新加载
        val reload = root.findViewById<ConstraintLayout>(R.id.comment_reload)
        // Shows child 0 and then repeats all three startup requests. Nothing in the adapter list
        // is cleared first.
        reload.setOnClickListener {
            ViewAnimatorUtils.showChild(mSwitcher, 0)
            refreshAll()
        }

        setupRecycler()
    }

    /**设置RecyclerView*/
    private fun setupRecycler() {
        //设置布局
        mMonitor.layoutManager = LinearLayoutManager(context)

        mAdapter = BaseSelectAdapter()
        // The first lambda argument is an adapter position and feeds loadChildComment's position.
        // The call is skipped while another page request has checked set.
        mAdapter.listener = BaseSelectAdapter.OnSelectListener { holder, text, id ->
            if (!mAdapter.checked) {
                //加载更多二级评论
                loadChildComment(holder, text!!, id!!)
            }
        }
        // Item actions from the adapter come back through the OnItemActionListener overrides at
        // the end of this class.
        mAdapter.holderCallback = this
        // Starts with an empty list, so appendComments and addComment can add rows to getData() in
        // place.
        mAdapter.setData(ArrayList<Any>())
        // With no animator, the notifyItemChanged and range-insert calls below update rows without
        // change animations.
        mMonitor.itemAnimator = null
        mMonitor.setCompatAdapter(mAdapter)
        mMonitor.setLoadMoreListener {
            loadMoreTopComment()
        }

        // An adapter click calls mMonitor.V() and then requests the same next page as scroll-based
        // load-more.
        mAdapter.setClickListener {
            mMonitor.V()
            loadMoreTopComment()
        }
    }

    /**查询评论列表数据*/
    private fun fetchCommentData() {
        // The first page sends only type, ID and limit, with no cursor. Later pages go through
        // loadMoreTopComment instead.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["contentType"] = contentType.toString()
        params["contentId"] = contentId
        params["limit"] = pageLimit.toString()
        Logger.debug("分页查询评论列表请求参数:$params")
        //分页查询评论列表
        HttpRequests.getWithParams(
            ApiUrls.commentListUrl(),
            params,
            object : ActivityAwareCallback(this@CommentView1) {
                override fun onError(e: Exception?) {
                    //发生系统异常
                    Logger.debug("分页查询评论列表:$e")
                    // A failed request shows the error child (2). The reload button there calls
                    // refreshAll again.
                    ViewAnimatorUtils.showChild(mSwitcher, 2)
                }

                override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                    Logger.debug("分页查询评论列表:$body")
                    //解析数据信息
                    val json = JSON.parseObject(body)
                    val status = json.getIntValue("code")
                    if (status == 200) {
                        //请求成功
                        val pagedJson = json.getJSONArray("data")
                        // Status 200 with an empty array shows the empty child (3). Any other
                        // status shows the error child.
                        if (pagedJson.size > 0) {
                            //有评论数据
                            val datas = JSON.parseArray(
                                pagedJson.toJSONString(), CMI0100::class.java
                            )
                            // topComments is assigned only here, so it holds just the first page.
                            // loadMoreTopComment and lastTopCommentId depend on it.
                            topComments = datas
                            appendComments(topComments)
                            // A page shorter than pageLimit means no further pages. For example, 7
                            // results with a limit of 10 calls S() at once.
                            if (topComments.size < pageLimit) {
                                //下拉加载结束
                                mMonitor.S()
                            }
                        } else {
                            //评论列表为空
                            ViewAnimatorUtils.showChild(mSwitcher, 3)
                        }
                    } else {
                        //请求出错
                        ViewAnimatorUtils.showChild(mSwitcher, 2)
                    }
                }
            })
    }

    /**添加评论数据*/
    private fun appendComments(results: List<CMI0100>) {
        // Switches to the list child before the empty check, so an empty result still leaves the
        // list shown.
        ViewAnimatorUtils.showChild(mSwitcher, 1)
        if (results.isNotEmpty()) {
            val oldSize = mAdapter.getData().size
            for (comment in results) {
                mAdapter.getData().add(comment)
                // When a comment has more replies than the rows it brings along, its last child
                // row is marked to show "load more". For example, replyCount 3 with 1 child marks
                // that child; replyCount 1 with 1 child marks nothing.
                if (comment.getReplyCount() > 1 && comment.getChildren() != null) {
                    if (comment.getChildren().size > 0) {
                        comment.getChildren()[comment.getChildren().size - 1].setShowLoadMore(
                            true
                        )
                    }
                }
                //添加二级评论列表
                if (comment.getChildren() != null) {
                    if (comment.getChildren().size > 0) {
                        // Children are added directly after their parent, which gives the
                        // parent-then-replies order that collectReplies and lastTopCommentId scan
                        // for.
                        mAdapter.getData().addAll(comment.getChildren())
                    }
                }
            }
            val newSize = mAdapter.getData().size
            // A first fill redraws the whole list. Later pages insert a range, for example oldSize
            // 10 and newSize 25 inserts 15 rows starting at 10.
            if (oldSize == 0) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.notifyItemRangeInserted(oldSize, newSize - oldSize)
            }
            mMonitor.setProcess(false)
        }
    }

    /**查询评论总数*/
    private fun fetchCommentCount() {
        // Runs alongside fetchCommentData in refreshAll, and again after every delete, so the
        // server count replaces the local count.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["contentType"] = contentType.toString()
        params["contentId"] = contentId
        Logger.debug("获取评论总数请求参数:$params")
        HttpRequests.getWithParams(
            ApiUrls.commentCountUrl(),
            params,
            object : ActivityAwareCallback(this@CommentView1) {
                // A failed count request leaves the label and totalCount unchanged.
                override fun onError(e: Exception?) {
                    //发生系统异常
                    Logger.debug("获取评论总数结果:$e")
                }

                override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                    Logger.debug("获取评论总数结果:$body")
                    //解析数据信息
                    val json = JSON.parseObject(body)
                    val status = json.getIntValue("code")
                    if (status == 200) {
                        //请求成功
                        totalCount = json.getIntValue("data")
                        // updateCountLabel already passes the count to the listener before the
                        // explicit call on the next line.
                        updateCountLabel()
                        mListener?.onCountChanged(totalCount)
                        //已加载的评论数不少于评论总数时，不再加载更多
                        if (mAdapter.getData().size >= totalCount) {
                            //下拉加载结束
                            mMonitor.S()
                        }
                    }
                }
            })
    }

    /**刷新评论数据*/
    private fun refreshAll() {
        // The three requests run independently, so their responses can arrive in any order.
        fetchCommentData()
        fetchCommentCount()
        fetchUserInfo()
    }

    /**加载下一页一级评论*/
    private fun loadMoreTopComment() {
        //首页评论为空时不加载更多
        if (topComments.size <= 0) {
            // If there is no first page, there is no cursor to page from, so U() is called and no
            // request is made.
            mMonitor.U()
            return
        }
        // Blocks reply-page loads until this response or error clears the flag.
        mAdapter.checked = true
        // The empty third argument and the last top-level ID as cursor select the next top-level
        // page. loadChildComment fills that third slot instead.
        val url = ApiUrls.commentListPagedUrl(
            contentType,
            contentId,
            "",
            lastTopCommentId(),
            pageLimit
        )
        Logger.debug(url)
        // This callback is bound to mCountView, while the other requests bind to the view itself.
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(mCountView) {
            override fun onError(e: Exception) {
                mMonitor.T()
                mAdapter.checked = false
            }

            override fun parseResponse(code: Int, headers: Headers, response: String) {
                Logger.debug(response)
                // The flag is cleared before parsing, so a later reply click is not blocked by
                // this page.
                mAdapter.checked = false
                val json = JSON.parseObject(response)
                val status = json.getIntValue("code")
                if (status == 200) {
                    //请求成功
                    val dataJson = json.getJSONArray("data")
                    val items = JSON.parseArray(dataJson.toJSONString(), CMI0100::class.java)
                    if (items != null && items.size > 0) {
                        appendComments(items)
                        // A short or empty page ends paging with S(). A non-200 status calls T()
                        // instead.
                        if (items.size < pageLimit) {
                            //下拉加载结束
                            mMonitor.S()
                        }
                    } else {
                        //下拉加载结束
                        mMonitor.S()
                    }
                } else {
                    //请求失败
                    mMonitor.T()
                }
            }
        })
    }

    /**查询二级评论分页数据*/
    private fun loadChildComment(position: Int, holder: String, btnText: String) {
        // The position is read again when the response arrives, so it must still point at the same
        // reply row by then.
        mAdapter.checked = true
        val url: String =
            ApiUrls.commentListPagedUrl(contentType, contentId, holder, btnText, 6)
        HttpRequests.getWithUid(url, object : ActivityAwareCallback(mCountView) {
            override fun onError(e: Exception) {
                Logger.debug(e.message)
                mAdapter.checked = false
            }

            override fun parseResponse(code: Int, headers: Headers, response: String) {
                Logger.debug(response)
                mAdapter.checked = false
                val json = JSON.parseObject(response)
                val status = json.getIntValue("code")
                if (status == 200) {
                    //请求成功
                    val dataJson = json.getJSONArray("data")
                    var items = JSON.parseArray(dataJson.toJSONString(), CMI0200::class.java)
                    if (items != null && items.size > 0) {
                        //(显示二级评论)删除原来的加载更多点击按钮布局
                        val holder = mAdapter.getData()[position] as CMI0200
                        holder.setShowLoadMore(false)
                        mAdapter.notifyItemChanged(position)
                        //添加数据结果
                        if (items.size > 5) {
                            items = items.subList(0, 5)
                            val item = items.last()
                            item.setShowLoadMore(true)
                        }
                        // The new replies go directly below the clicked row, in the order the
                        // server returned them.
                        mAdapter.getData().addAll(position + 1, items)
                        mAdapter.notifyItemRangeInserted(position + 1, items.size)
                    } else {
                        //(显示二级评论)删除原来的加载更多点击按钮布局
                        val holder = mAdapter.getData()[position] as CMI0200
                        holder.setShowLoadMore(false)
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        })
    }

    /**获取用户详细信息*/
    private fun fetchUserInfo() {
        val accountId = AccountPrefs.getUgcAccountId()
        // The request runs only when no account ID is stored yet. Once saved, later refreshes skip
        // it.
        if (accountId.isNotEmpty()) {
            return
        }
        HttpRequests.getWithUid(
            ApiUrls.loginUserDetailsUrl(),
            object : ActivityAwareCallback(this@CommentView1) {
                override fun onError(e: Exception?) {
                    Logger.debug(e.toString())
                }

                override fun parseResponse(code: Int, headers: Headers?, body: String?) {
                    Logger.debug("查询用户详情返回数据:$body")
                    //JSON解析
                    val result = JSON.parseObject(body)
                    val status = result.getIntValue("code")
                    if (status == 200) {
                        //请求成功
                        val json = result.getJSONObject("data")
                        val userId = json.getIntValue("accountId")
                        val userStatus = json.getIntValue("status")
                        val isVerify = json.getIntValue("isVerify")
                        AccountPrefs.setVerify(isVerify == 1)
                        // The ID is saved only for a non-zero ID with status 1. The verify flag
                        // above is saved in every 200 response.
                        if (userId != 0 && userStatus == 1) {
                            //保存账号ID
                            AccountPrefs.setUgcAccountId(userId.toString())
                        }
                    }
                }
            })
    }

    /**更新评论数量*/
    private fun updateReplyCount(replyId: String, add: Boolean) {
        // Only top-level rows are matched, and only the first match changes. The model is updated
        // but no notify call is made here.
        val list: List<CMI0000> = mAdapter.getData() as List<CMI0000>
        for (result in list) {
            if (result !is CMI0100) continue
            if (result.getId() != replyId) continue
            var replyCount = result.getReplyCount()
            if (add) replyCount++ else replyCount--
            result.setReplyCount(replyCount)
            break
        }
    }

    /**记录滚动到顶部高度*/
    private fun recordScrollTop(view: View?) {
        // Scrolls the list by the clicked row's top offset. For example, a row at top 340 scrolls
        // 340 px and stores 340 for scrollBack.
        if (view != null) {
            val top = view.top
            scrollOffset = top
            scrollMonitorBy(scrollOffset)
        }
    }

    /**
     * Shows the given total as the comment count.
     */
    fun updateCount(count: Int) {
        // Sets the count from outside and refreshes the label, which also notifies the listener.
        totalCount = count
        updateCountLabel()
    }

    /**更新评论总数*/
    private fun updateCountLabel() {
        // The count is formatted by ArticleFormatter before being placed into the localized
        // template.
        mCountView.text =
            TextFormats.formatLocale("共%s条评论", ArticleFormatter.formatCount(totalCount))
        mListener?.onCountChanged(totalCount)
    }

    /**获取评论及其二级评论*/
    private fun collectReplies(
        reply: CMI0100,
        position: Int,
        list: BaseSelectAdapter
    ): ArrayList<Any> {

        //添加父级评论
        val shows = ArrayList<Any>()
        shows.add(reply)

        //添加子级评论
        if (reply.getReplyCount() > 0) {
            // Collects the reply rows that directly follow the comment and stops at the first row
            // that is not a reply. A count of 0 returns just the comment.
            for (index in (position + 1) until list.getData().size) {
                if (list.getData()[index] is CMI0200) {
                    shows.add(list.getData()[index]!!)
                } else {
                    break
                }
            }
        }
        return shows
    }

    /**返回最后一条一级评论的ID*/
    private fun lastTopCommentId(): String {
        // Each first-page comment takes at least one row, so the last top-level row sits at index
        // topComments.size-1 or later. The scan keeps the last CMI0100 row from there on, and
        // callers make sure topComments is not empty.
        var index = topComments.size - 1
        val checked = topComments.size - 1
        for (i in checked until mAdapter.getData().size) {
            if (mAdapter.getData()[i] is CMI0100) {
                index = i
            }
        }
        val comment = mAdapter.getData()[index] as CMI0100
        return comment.getId()
    }

    /**获取评论的下标*/
    private fun indexOfComment(commentId: String): Int {
        // Searches top-level and reply rows and returns the first row whose ID matches, or -1 when
        // none does.
        val total = mAdapter.getData()
        var index = -1
        for (comment in total) {
            index++
            if (comment is CMI0100) {
                if (comment.getId() == commentId) {
                    return index
                }
            }
            if (comment is CMI0200) {
                if (comment.getId() == commentId) {
                    return index
                }
            }
        }
        return -1
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////

    fun addComment(parentId: String, holder: Int, data: CMI0000) {
        //添加评论
        AppBroadcasts.notifyCommentListRefresh()
        //更新评论总数(并更新评论数量显示)
        totalCount++
        updateCountLabel()
        // The total count goes up before the type check, so a reply whose parent is not found
        // still counts.
        if (data is CMI0100) {
            ViewAnimatorUtils.showChild(mSwitcher, 1)
            var firstComment: CMI0000? = null
            var offset = 0
            if (mAdapter.getData().size > 0) {
                firstComment = mAdapter.getData()[0] as CMI0000
            }
            // A pinned first comment (isTop not 0) keeps its place. For example, a pinned comment
            // with 3 reply rows gives offset 4, so the new comment goes in below them.
            if (firstComment is CMI0100 && firstComment.isTop() != 0) {
                offset = collectReplies(firstComment, 0, mAdapter).size
            }
            mAdapter.getData().add(offset, data)
            // The first row in an empty list redraws everything and stops load-more, since there
            // are no server pages yet.
            if (mAdapter.getData().size == 1) {
                mAdapter.notifyDataSetChanged()
                //加载更多结束
                mMonitor.S()
            } else {
                mAdapter.notifyItemInserted(offset)
            }
            mMonitor.layoutManager?.scrollToPosition(0)
        } else if (data is CMI0200) {
            val target = indexOfComment(parentId)
            if (target != -1) {
                // A new reply goes directly below the row whose ID matches parentId, and the count
                // of the matching top-level comment goes up.
                mAdapter.getData().add(target + 1, data)
                mAdapter.notifyItemInserted(target + 1)
                updateReplyCount(parentId, true)
            }
        }
    }

    fun scrollBack() {
        // Reverses only the most recent recordScrollTop, because each call overwrites the offset
        // rather than adding to it.
        scrollMonitorBy(-scrollOffset)
        scrollOffset = 0
    }

    fun scrollMonitorBy(height: Int) {
        try {
            // Any exception from smoothScrollBy is caught and printed instead of being passed on.
            mMonitor.smoothScrollBy(0, height)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun locateComment(cmI0100: CMI0100) {
        val total = mAdapter.getData()
        var index = -1
        for (result in total) {
            index++
            if (result !is CMI0100) continue
            if (result.getId() != cmI0100.getId()) continue
            // Reports the matching row as a comment click with a null view, so no scroll offset is
            // recorded.
            mListener?.onCommentClick(null, result, index)
            break
        }
    }

    /**
     * Must be called after construction and before paging. Rows already in the adapter are kept,
     * and new results are appended after them.
     */
    fun setup(type: Int, contentId: String, fragmentManager: FragmentManager) {
        contentType = type
        this.contentId = contentId
        mAdapter.fragmentManager = fragmentManager
        mAdapter.selectedPosition = contentType
        mAdapter.selectedKey = this.contentId
        //刷新评论列表
        refreshAll()
    }

    fun setAuthorId(authorId: String) {
        this.authorId = authorId
        mAdapter.selectedValue = this.authorId
    }

    fun setTitleHolderVisible(visible: Boolean) {
        mTitleHolder.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * replyId is not used. The server count is fetched again, and the empty child is shown once
     * the adapter holds no rows.
     */
    override fun onCommentDeleted(replyId: String?) {
        AppBroadcasts.notifyCommentListRefresh()
        fetchCommentCount()
        if (mAdapter.getData().size == 0) {
            ViewAnimatorUtils.showChild(mSwitcher, 3)
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Only reply rows are forwarded here, and the list scrolls so the clicked row reaches the
        // top.
        if (mAdapter.getItem<BorderHolder>(position) is CMI0200) {
            mListener?.onChildCommentClick(view, mAdapter.getItem<CMI0200>(position), position)
            recordScrollTop(view)
        }
    }

    override fun onReply(view: View?, position: Int) {
        // Only top-level rows are forwarded as replies.
        if (mAdapter.getItem<BorderHolder>(position) is CMI0100) {
            mListener?.onCommentClick(view, mAdapter.getItem<CMI0100>(position), position)
            recordScrollTop(view)
        }
    }

    override fun onItemLongClick(view: View?, position: Int) {
        // 此处不做实现
    }

    /**
     * Lowers the total and the parent's reply count by one, using the parent's ID.
     */
    override fun onChildRemoved(parentId: String) {
        //评论列表需要同步更新
        AppBroadcasts.notifyCommentListRefresh()
        //更新评论总数
        totalCount--
        updateCountLabel()
        //删除子级评论数量
        updateReplyCount(parentId, false)
    }

    /**评论监听事件*/
    interface CommentListener2 {
        /**
         * Called from the write button, and only when the user is logged in.
         */
        fun onWriteClick()

        /**
         * Receives totalCount whenever the label updates.
         */
        fun onCountChanged(count: Int)

        fun onChildCommentClick(view: View?, comment: CMI0200, position: Int)

        fun onCommentClick(view: View?, comment: CMI0100, position: Int)
    }
}
