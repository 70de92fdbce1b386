/*
 * Shows the detail screen for one anthology. It loads the detail and the recommendation list
 * together, then renders the cover, metadata, price or free state, description, table of contents
 * and recommendations, and hosts the comment bar and comment list. The state animator shows child
 * 0 while loading, child 1 once bindView has run, and child 2 on failure. Most user actions check
 * for child 1 before they read the lateinit anthologyData. The author card is fetched after the
 * detail arrives, and comments are rebuilt when it lands. Like and favorite changes go to the
 * server first and change local state only after a 200 code.
 */
package com.drarorel.client.core.ugc.activity

import com.bumptech.glide.request.RequestOptions
import app.account2.AccountPrefs
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.api.ApiUrls
import collect2.ListBorders
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.comment.CMI0000
import com.drarorel.client.bean.UAD.AnthologyBean
import com.drarorel.client.bean.UAD.UAD0000
import com.drarorel.client.bean.UAD.UAD0100
import com.drarorel.client.bean.UAD.UAD0200
import com.drarorel.client.bean.UAD.UAD0400
import com.drarorel.client.bean.UAD.UAD0500
import com.drarorel.client.bean.UAD.UAD0600
import com.drarorel.client.bean.UAD.UAD0700
import com.drarorel.client.bean.album.ALB0002
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.pay.trunk.bean.ReadingProgress
import com.drarorel.client.core.ugc.cube.CommentCube
import com.drarorel.client.core.ugc.view.CommentInputView
import com.drarorel.client.core.ugc.view.CommentView
import com.drarorel.client.widget.cropimage.ImagePickerIntents
import app.binding.AvatarActionBinding
import app.ui.dialog2.PermissionDialog
import app.ui.browse.GridItemAdapter
import app.net2.HttpRequests
import app.image.request.ImageRequestBuilder
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import log.Logger
import net.drarorel.editor.editor.Editor
import okhttp3.Headers
import app.login2.LoadingController
import app.pay.dialog2.FreePageDialog
import app.pay.dialog2.PaymentDialog2
import app.permission.PermissionHelper
import app.activity.ActivityNavigator
import share.ShareDialogBuilder
import statusbar.StatusBarHelper
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.think.util.ThinkUtils
import app.copy.ToastUtils
import com.lanvarix.utils.library.SettingsUtils
import app.util.DensityUtils
import app.util.ReceiverUtils
import app.util.ViewAnimatorUtils
import androidx.core.content.ContextCompat

/**
 * Handles view clicks, table-of-contents taps (onSpanChanged), comment input bar callbacks and
 * comment list callbacks, so all these views send their events back here.
 */
class AnthologyDetailActivity : BaseActivity(), View.OnClickListener, GridItemAdapter.SpanChangeListener, CommentInputView.Listener, CommentView.CommentListener2 {
    private lateinit var binding: AvatarActionBinding
    /**
     * Created and registered in init, unregistered in onDestroy; the same instance must be kept so
     * it can be unregistered.
     */
    private var receiver: ActionReceiver? = null
    lateinit var pagerAdapter: LoadingController

    /**
     * Read from the "ID" intent extra; a missing extra gives an empty string, which is still used
     * in every URL and request body.
     */
    private lateinit var anthologyId: String
    /**
     * Set only when a detail response is parsed with code 200; reading it earlier throws, which is
     * why actions first check that the state animator shows child 1.
     */
    private lateinit var anthologyData: AnthologyBean
    /**
     * Category path built by loadDetail and shown in classifyText; cleared at the start of each
     * load.
     */
    private lateinit var classify: String
    /**
     * Table-of-contents entries; replaced with anthologyData.menu on each successful detail load
     * and passed to the menu grid row.
     */
    private var menu: MutableList<UAD0700>? = null
    /**
     * Starts as an empty card so author.id can be read before the author request returns; replaced
     * by loadAuthor on a 200 response.
     */
    private var author: ALB0002 = ALB0002()
    /**
     * True while the HTML description is shown at full height; set by expandEditor and cleared by
     * collapseEditor.
     */
    private var isEditorExpanded = false
    /**
     * Pixel height of the collapsed HTML description, computed from 100dp in initData.
     */
    private var collapsedHeight : Int = 0
    /**
     * Stays empty unless the recommendation response has code 200 and a non-empty data array.
     */
    private var recommendData: MutableList<UAD0500> = ArrayList()

    /**
     * Pixel gaps used by the grid item decoration for bordered cells; initData sets them to 10dp
     * and 6dp.
     */
    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    private var adapter: GridItemAdapter? = null
    /**
     * Backing list for the grid adapter, cleared and rebuilt on each bindView.
     */
    private var items: ArrayList<Any>? = null
    /**
     * Null until loadComments first runs; loadAuthor checks it to know whether comments were
     * already built with the placeholder author.
     */
    private var commentCube: CommentCube? = null
    /**
     * Inflates the data-bound layout and makes this activity the click handler for the binding's
     * views.
     */
    override fun initContentView() {
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_ugc_anthology) as AvatarActionBinding
        binding.setClickHandler(this)
    }

    /**
     * Order matters: the id is read before initView hands it to the comment views, and initData
     * creates the adapter and spacings that the decoration in initView uses. loadData runs last so
     * its results reach views that are ready.
     */
    override fun init() {
        registerReceiver()
        readIntentId()
        registerEventBus()
        initData()
        initView()
        loadData()
    }


    /**
     * Only sets up the status bar through StatusBarHelper.
     */
    private fun registerEventBus() {
        StatusBarHelper.setup(this)
    }

    private fun initData() {
        verticalSpacing = DensityUtils.dp2px(this, 6f)
        horizontalSpacing = DensityUtils.dp2px(this, 10f)
        adapter = GridItemAdapter()
        items = ArrayList()
        menu = ArrayList()
        // 100dp converted to pixels; at a screen density of 3 this is 300px.
        collapsedHeight = DensityUtils.dp2px(this,100F) //折叠状态下显示的最大高度

    }

    private fun readIntentId() {
        anthologyId = intent.getStringExtra("ID") ?: ""
    }

    private fun initView() {
        // Avatar, name and the two title images stay hidden until author info or bound content
        // arrives.
        hideContentViews()
        pagerAdapter = LoadingController(supportFragmentManager)
        // Retrying from the error state reruns the whole load.
        binding.statusInclude.reloadView.setOnClickListener(View.OnClickListener { loadData() })
        // Three columns; the decoration's column maths below assumes this span count.
        val layoutManager = GridLayoutManager(this, 3)
        binding.statusInclude.menuRecycler.setLayoutManager(layoutManager)
        binding.statusInclude.menuRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                // The view type is a layout id, so only bordered recommendation cells get spacing,
                // and every other row gets a zero inset.
                val viewType = adapter!!.getItemViewType(itemPosition)
                if (viewType == R.layout.item_ugc_border) {
                    val bean: UAD0000 = adapter!!.getItem(itemPosition) as UAD0000
                    val border = bean.border
                    // border holds the range of positions in the recommendation block; counting
                    // the column from border.start makes the block begin at column 0 whatever rows
                    // come before it.
                    if (border.contains(itemPosition)) {
                        val h = horizontalSpacing
                        val w = verticalSpacing
                        val columnIndex = (itemPosition - border.start) % 3
                        // Splits the gap so each cell's left plus right is 4/3 of h. With h =
                        // 30px, columns 0, 1 and 2 get left/right of 30/10, 20/20 and 10/30, so
                        // outer margins and the gaps between cells all equal 30px.
                        outRect.left = h - columnIndex * h / 3
                        outRect.right = (columnIndex + 1) * h / 3
                        outRect.top = w
                        outRect.bottom = w
                    }
                } else {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.bottom = 0
                    outRect.top = 0
                }
            }
        })
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // comment input opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.statusInclude.commentInput.setMManager(supportFragmentManager)
        // 3 is the content type this file passes for anthologies to the comment views, share
        // dialog, payment data and like/favorite requests.
        binding.statusInclude.commentView.setup(3, anthologyId, supportFragmentManager)
        binding.statusInclude.commentInput.setContentInfo(3, anthologyId)
        binding.statusInclude.commentInput.setActivity(this)
        binding.statusInclude.commentInput.setMListener(this)
        binding.statusInclude.commentView.mListener = this
    }

    /**
     * Runs both network loads in one task and waits for both results before choosing a state; it
     * is also the retry path and the reload path for broadcasts.
     */
    private fun loadData() {
        // Shows the loading child before either request starts.
        ViewAnimatorUtils.showChild(binding.statusInclude.stateAnimator, 0)
        TaskRunner.run(object : TaskCallback {
            private var collector: ResultCollector? = null
            override fun onStart() {
                // A new collector per load, sized 2 to match the LOAD_DETAIL and LOAD_RECOMMEND
                // keys the two loaders report.
                collector = ResultCollector(2)
            }

            override fun onResult(o: Any, o1: Any) {
                collect(o as String, o1)
            }

            override fun onExecute() {
                loadDetail(this)
                loadRecommend(this)
            }

            // Runs once per result; only when both are stored does the screen choose between
            // content and error.
            fun collect(key: String, value: Any) {
                collector!!.put(key, value)
                if (collector!!.isComplete()) {
                    onAllCollected()
                }
            }

            fun onAllCollected() {
                // Only the detail outcome decides; a failed recommendation load still shows the
                // content, just without new recommendations.
                if ("LOAD_SUCCESS" == collector!!.getResult("LOAD_DETAIL")) {
                    onDataLoaded()
                } else {
                    showErrorState()
                }
            }
        })
    }

    private fun hideContentViews() {
        binding.avatarImage.setVisibility(View.GONE)
        binding.nameText.setVisibility(View.GONE)
        binding.firstImage.setVisibility(View.GONE)
        binding.secondImage.setVisibility(View.GONE)
    }

    private fun loadDetail(e: TaskCallback) {
        // Cleared before the request so a reload rebuilds the category path instead of adding to
        // the old one.
        classify = ""
        menu?.clear()
        HttpRequests.getWithUid(ApiUrls.ebookUrl(anthologyId), object : ActivityAwareCallback(this@AnthologyDetailActivity) {
            override fun onError(exception: Exception?) {
                Logger.d(exception?.message)
                e.onResult("LOAD_DETAIL", "LOAD_FAIL")
            }

            override fun parseResponse(code: Int, headers: Headers, s: String) {
                Logger.d("文籍$s")
                val root = JSON.parseObject(s)
                val resultCode = root.getIntValue("code")
                if (resultCode == 200) {
                    val data: JSONObject = root.getJSONObject("data")
                    // categories is an array of arrays; only the first inner array is used, and an
                    // empty outer array gives null.
                    val categories: JSONArray? = data.getJSONArray("categories")?.let { if (it.isEmpty()) null else it.getJSONArray(0) }
                    anthologyData = JSON.parseObject(data.toString(), AnthologyBean::class.java)
                    // The author card is requested before this load reports success, so it can
                    // arrive before or after bindView.
                    loadAuthor(anthologyData.accountId)

                    var count = 0
                    if (categories != null && categories.size > 0) {
                        for (o in categories) {
                            val bean = o as JSONObject
                            val label = bean.getString("name")
                            // Joins names with " > " except after the last one; categories A, B, C
                            // give "A > B > C".
                            if (count != categories.size - 1) {
                                classify = classify + label + " > "
                            } else {
                                classify += label
                            }
                            count++
                        }
                    }
                    menu = anthologyData.menu
                    e.onResult("LOAD_DETAIL", "LOAD_SUCCESS")
                } else {
                    e.onResult("LOAD_DETAIL", "LOAD_FAIL")
                    // A non-200 code shows the server's message at the top and leads to the error
                    // state.
                    ToastUtils.showTop(this@AnthologyDetailActivity, root.getString("message"))
                }
            }
        })
    }

    /**
     * On error or a non-200 code, the default empty author stays in place and the avatar and name
     * stay hidden.
     */
    private fun loadAuthor(accountId : Int) {
       HttpRequests.getFromUrl("V5", ApiUrls.accountAuthorCardUrl(accountId), object : ActivityAwareCallback(this@AnthologyDetailActivity) {
            override fun onError(exception: Exception?) {
                Logger.d("知网号信息:$exception")
            }

            override fun parseResponse(code: Int, headers: Headers, s: String) {
                Logger.d("知网号信息:$s")
                val root = JSON.parseObject(s)
                val intCode = root.getIntValue("code")
                if (intCode != 200) {
                    return
                }
                val `object`: JSONObject = root.getJSONObject("data")
                author = JSON.parseObject(`object`.toJSONString(), ALB0002::class.java)
                showAuthorInfo()
                // If loadComments already ran with the placeholder author id, it runs again so the
                // comment cube and comment view get the real author id.
                if (commentCube != null) {
                    loadComments()
                }
            }
        })
    }

    /**
     * Reports LOAD_SUCCESS whenever a response is parsed, even with a non-200 code or empty data;
     * only onError reports LOAD_FAIL.
     */
    private fun loadRecommend(e: TaskCallback) {
        HttpRequests.getWithUid(ApiUrls.ebookRecommendListUrl(anthologyId), object : ActivityAwareCallback(this@AnthologyDetailActivity) {
            override fun onError(exception: Exception?) {
                Logger.d(exception?.message)
                e.onResult("LOAD_RECOMMEND", "LOAD_FAIL")
            }

            override fun parseResponse(code: Int, headers: Headers, s: String) {
                val root = JSON.parseObject(s)
                val resultCode = root.getIntValue("code")
                val dataArray: JSONArray? = root.getJSONArray("data")
                if (resultCode == 200 && dataArray != null && !dataArray.isEmpty()) {
                    recommendData = JSON.parseArray(dataArray.toJSONString(), UAD0500::class.java)
                }
                e.onResult("LOAD_RECOMMEND", "LOAD_SUCCESS")
            }
        })
    }

    /**
     * Reached only after a successful detail load: binds the content, then builds the comment
     * cube.
     */
    private fun onDataLoaded() {
        bindView()
        loadComments()
    }

    private fun showShareDialog() {
        // Ignored unless content is shown, since anthologyData may not be set yet.
        if (1 != binding.statusInclude.stateAnimator.displayedChild) {
            return
        }
        val weblink = ApiUrls.ebookDetailUrl(anthologyData.id)
        // Falls back to the author's avatar when the anthology has no cover; either choice then
        // goes through fileViewPathUrl.
        var imageUrl: String?
        if (TextUtils.isEmpty(anthologyData.coverImage)) {
            imageUrl = author.avatarThumb
        } else {
            imageUrl = anthologyData.coverImage
        }
        imageUrl = ApiUrls.fileViewPathUrl(imageUrl)
        // The description goes through ThinkUtils.stripHtmlDiv; a null result falls back to a
        // string resource.
        var details: String? = ThinkUtils.stripHtmlDiv(anthologyData.details)
        details = details ?: getString(R.string.app_info_edit_hint)
        // The title gets a fixed suffix; type 3 and the anthology id identify the shared content.
        ShareDialogBuilder.newInstance()
            .setTitle(anthologyData.title + "-知网文库")
            .setDescription(details)
            .setLink(weblink)
            .setImageUrl(imageUrl)
            .setType(3)
            .setContentId(anthologyData.id)
            .show(supportFragmentManager)
    }

    /**
     * Each call creates a new CommentCube. Its listener asks the comment view to recount whenever
     * the cube's data changes, and count-change callbacks are ignored here.
     */
    private fun loadComments() {
        binding.statusInclude.commentView.setAuthorId(author.id.toString())
        commentCube = CommentCube.newInstance(3, anthologyId, author.id.toString()).setListener(object : CommentCube.CommentCountListener {
            override fun onCountChanged(count: String?) {}
            override fun onDataChanged() {
                binding.statusInclude.commentView.requestCommentCount()
            }
        })
    }

    private fun bindView() {
        binding.contentLayout.setVisibility(View.VISIBLE)
        ViewAnimatorUtils.showChild(binding.statusInclude.stateAnimator, 1)
        showCommentViews()

        val imageUri = ApiUrls.fileViewPathUrl(anthologyData.coverImage)

        // Loads the cover into coverImage with a default placeholder, while the listener built by
        // ImageRequestBuilder puts the same URL into coverBackground.
        val defaultDrawableRes = Glide.with(this)
                .load(imageUri)
                .apply(RequestOptions().placeholder(R.drawable.image_anthology_default))
                .listener(ImageRequestBuilder.forUrl(imageUri).withPlaceholder(4).into(binding.statusInclude.coverBackground))
                .into(binding.statusInclude.coverImage)


        binding.statusInclude.titleText.setText(anthologyData.title)
        binding.statusInclude.recommendationText.setText(anthologyData.recommendation) //导语
        binding.statusInclude.authorText.setText(anthologyData.author)//作者
        binding.statusInclude.classifyText.setText(classify)//分类

        //隐藏/展示字段
        binding.statusInclude.recommendationText.setVisibility(if (TextUtils.isEmpty(anthologyData.recommendation)) View.GONE else View.VISIBLE)//导语
        // Each metadata field is hidden when empty, so no blank row remains.
        binding.statusInclude.authorText.setVisibility(if (TextUtils.isEmpty(anthologyData.author)) View.GONE else View.VISIBLE)//作者
        binding.statusInclude.classifyText.setVisibility(if (TextUtils.isEmpty(classify)) View.GONE else View.VISIBLE)//分类


        // Shows price and pay button only when getIsFree() is 0 and the item is not purchased,
        // e.g. showing "￥" plus the price; otherwise the free-read button shows. The same outcome
        // is stored through setFreeOrPurchased.
        if (anthologyData.getIsFree() == 0 && !anthologyData.purchased) {
            binding.statusInclude.priceLayout.setVisibility(View.VISIBLE)
            binding.statusInclude.payLayout.setVisibility(View.VISIBLE)
            binding.statusInclude.freeLayout.setVisibility(View.GONE)
            binding.statusInclude.priceText.setText("￥" + anthologyData.price)
            anthologyData.setFreeOrPurchased(false)
        } else {
            binding.statusInclude.priceLayout.setVisibility(View.GONE)
            binding.statusInclude.payLayout.setVisibility(View.GONE)
            binding.statusInclude.freeLayout.setVisibility(View.VISIBLE)
            anthologyData.setFreeOrPurchased(true)
        }


        //支持文本和HTML混编
        val detailText = anthologyData.details
        // A description containing "video", "src" or "audio" anywhere is rendered as HTML in the
        // editor; anything else, including null, goes to the plain text view through formatIntro.
        if (detailText != null && (detailText.contains("video") || detailText.contains("src") || detailText.contains("audio"))){
            showHtmlDetail()
        }else{
            binding.statusInclude.htmlLayout.setVisibility(View.GONE)
            binding.statusInclude.detailText.setVisibility(View.VISIBLE)
            binding.statusInclude.detailText.setText(ThinkUtils.formatIntro(anthologyData.details)) //文字详情
        }


        // Rows in order: an optional text menu or menu grid, a UAD0200 row, then a UAD0400 row,
        // the bordered recommendations and a closing UAD0200.
        items?.clear()
        // showTextMenu 1 with non-empty text adds the text menu; 0 adds the grid only if the menu
        // is non-empty; any other value adds neither.
        if (anthologyData.showTextMenu == 1 && !TextUtils.isEmpty(anthologyData.textMenu)) {
            items?.add(UAD0100(anthologyData.textMenu))
        } else if (anthologyData.showTextMenu == 0) {
            val list = anthologyData.menu
            if (list != null && list.isNotEmpty()) {
                items?.add(UAD0600(menu))
            }
        }
        items?.add(UAD0200())

        // The adapter gets the items list before the recommendation rows are added; the later rows
        // are appended to that same list, then menuRecycler.S() is called.
        adapter!!.setData(items)
        adapter?.setSpanListener(this)
        binding.statusInclude.menuRecycler.setCompatAdapter(adapter)

        items?.add(UAD0400())
        // ListBorders.addAllWithBorder appends recommendData to items; the item decoration later
        // reads border from each bordered cell.
        ListBorders.addAllWithBorder(items, recommendData)
        items?.add(UAD0200())
        binding.statusInclude.menuRecycler.S()
        updateLikeState()
        updateFavoriteState()
        updateShareState()
        binding.statusInclude.commentView.setAuthorId(author.id.toString())
    }

    private fun updateShareState() {
        binding.statusInclude.commentInput.setShareCount(anthologyData.shareCount)
    }

    private fun showCommentViews() {
        binding.firstImage.setVisibility(View.VISIBLE)
        binding.secondImage.setVisibility(View.VISIBLE)
    }

    /**
     * Called from loadAuthor's 200 response; avatar and name become visible only then.
     */
    private fun showAuthorInfo() {
        binding.avatarImage.setVisibility(View.VISIBLE)
        binding.nameText.setVisibility(View.VISIBLE)
        val imageUri = ApiUrls.fileViewPathUrl(author.avatarThumb)
        val request = Glide.with(this).load(imageUri)
        request.into(binding.avatarImage)
        binding.nameText.setText(author.accountName)
    }

    /**
     * Child 2 of the state animator; its reload view reruns loadData.
     */
    private fun showErrorState() {
        ViewAnimatorUtils.showChild(binding.statusInclude.stateAnimator, 2)
    }

    /**
     * Shows the read-only editor instead of the text view; the height limit is applied only once
     * the page has finished loading and its content height is known.
     */
    private fun showHtmlDetail(){
        binding.statusInclude.htmlLayout.setVisibility(View.VISIBLE)
        binding.statusInclude.detailText.setVisibility(View.GONE)
        binding.statusInclude.detailEditor.setEditable(false)
        binding.statusInclude.detailEditor.setOnPageFinishedListener(object : Editor.OnPageFinishedListener {
           override fun onPageFinished() {
               applyEditorHeight(collapsedHeight)
            }
        })
        val html = anthologyData.details
        if (html != null) {
            binding.statusInclude.detailEditor.setHtmlContent(html)
        }
    }

    /**
     * Posted so the measurement runs after the view updates. Content height times scale gives
     * on-screen pixels: 200 × 3.0 = 600px exceeds a 300px limit, so the editor is clamped and the
     * arrow is shown; content that fits hides the arrow.
     */
    private fun applyEditorHeight(height: Int) {
        binding.statusInclude.detailEditor.post(Runnable {
            val webViewHeight = (binding.statusInclude.detailEditor.getContentHeight().toFloat() * binding.statusInclude.detailEditor.getScale()).toInt()
            if (webViewHeight > height) {
                val layoutParams: ViewGroup.LayoutParams = binding.statusInclude.detailEditor.getLayoutParams()
                layoutParams.height = height
                binding.statusInclude.detailEditor.setLayoutParams(layoutParams)
                binding.statusInclude.expandArrow.setVisibility(View.VISIBLE)
                // The arrow switches between full and collapsed height according to
                // isEditorExpanded.
                binding.statusInclude.expandArrow.setOnClickListener(View.OnClickListener {
                    if (!isEditorExpanded) {
                        expandEditor(binding.statusInclude.detailEditor)
                    } else {
                        collapseEditor(binding.statusInclude.detailEditor)
                    }
                })
            } else {
               binding.statusInclude.expandArrow.setVisibility(View.GONE)
            }
        })
    }

    private fun expandEditor(webView: WebView) {
        val layoutParams: android.view.ViewGroup.LayoutParams = webView.getLayoutParams()
        // WRAP_CONTENT lets the web view grow to its full content height.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        webView.setLayoutParams(layoutParams)
        isEditorExpanded = true
        binding.statusInclude.expandArrow.setImageDrawable(getDrawable(R.drawable.arrow_up))
    }

    /**
     * Clamps back to collapsedHeight and swaps the arrow icon to point down.
     */
    private fun collapseEditor(webView: WebView) {
        val layoutParams: android.view.ViewGroup.LayoutParams = webView.getLayoutParams()
        layoutParams.height = collapsedHeight
        webView.setLayoutParams(layoutParams)
        isEditorExpanded = false
        binding.statusInclude.expandArrow.setImageDrawable(getDrawable(R.drawable.arrow_down))
    }

    /* 点赞/收藏 */
    private fun updateLikeState() {
        // Pushes the current liked flag and count to the comment bar.
        binding.statusInclude.commentInput.setLikeState(anthologyData.liked, anthologyData.likeCount)
    }

    private fun updateFavoriteState() {
        binding.statusInclude.commentInput.setCollectState(anthologyData.favorite, anthologyData.favoriteCount)
    }
    /* 点赞/收藏 */

    /* 数据交互 */
    private fun toggleLike() {
        // Flips the local flag and changes the count by one, never below zero: unliking with a
        // count of 0 leaves 0. onActivityResult also uses this to sync state from the reader.
        anthologyData.liked = !anthologyData.liked
        if (anthologyData.liked) {
            anthologyData.likeCount = anthologyData.likeCount + 1
        } else if (anthologyData.likeCount > 0) {
            anthologyData.likeCount = anthologyData.likeCount - 1
        }
        updateLikeState()
    }

    private fun toggleFavorite() {
        // Same rule as toggleLike for the favorite flag and count.
        anthologyData.favorite = !anthologyData.favorite
        if (anthologyData.favorite) {
            anthologyData.favoriteCount = anthologyData.favoriteCount + 1
        } else if (anthologyData.favoriteCount > 0) {
            anthologyData.favoriteCount = anthologyData.favoriteCount - 1
        }
        updateFavoriteState()
    }

    /**
     * op 0 is like and 1 is favorite. Local state flips only after the server answers 200, so a
     * failed request leaves the screen unchanged.
     */
    private fun submitInteraction(op: Int) {
        var url = ""
        when (op) {
            0 -> url = ApiUrls.contentLikeUrl(true)
            1 -> url = ApiUrls.contentFavoriteUrl(true)
        }
        val body = JSONObject()
        body["contentType"] = 3
        body["contentId"] = anthologyId
        val payload: String = body.toJSONString()
        Logger.d(url + payload)
        HttpRequests.postJsonWithPayload(url, payload, object : ActivityAwareCallback(this@AnthologyDetailActivity) {
            override fun onError(exception: Exception?) {
                Logger.d(exception?.message)
            }

            override fun parseResponse(code: Int, headers: Headers, s: String) {
                Logger.d(s)
                val root = JSON.parseObject(s)
                val resultCode = root.getIntValue("code")
                if (resultCode == 200) {
                    if (op == 0) {
                        toggleLike()
                    } else if (op == 1) {
                        toggleFavorite()
                    }
                }
            }
        })
    }

    /**
     * Mirrors submitInteraction with the cancel URLs; a 200 answer flips the same local state
     * back.
     */
    private fun cancelInteraction(op: Int) {
        var url = ""
        when (op) {
            0 -> url = ApiUrls.contentLikeUrl(false)
            1 -> url = ApiUrls.contentFavoriteUrl(false)
        }
        val body = JSONObject()
        body["contentType"] = "3"
        body["contentId"] = anthologyId
        val payload: String = body.toJSONString()
        Logger.d(url + payload)
        HttpRequests.postJsonWithUid(url,payload, object : ActivityAwareCallback(this@AnthologyDetailActivity) {
            override fun onError(exception: Exception?) {
                Logger.d(exception?.message)
            }

            override fun parseResponse(code: Int, headers: Headers, s: String) {
                Logger.d(s)
                val root = JSON.parseObject(s)
                val resultCode = root.getIntValue("code")
                if (resultCode == 200) {
                    if (op == 0) {
                        toggleLike()
                    } else if (op == 1) {
                        toggleFavorite()
                    }
                }
            }
        })
    }

    /* 数据交互*/


    // 权限回调
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passes results on to PermissionGen, which calls the method annotated with the matching
        // request code and outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Failure for request code 200: shows a dialog that cannot be dismissed by tapping outside,
     * whose settings button opens this app's details page.
     */
    @kr.co.namee.permissiongen.PermissionFail(requestCode = 200)
    @Keep
    private fun onPermissionFail() {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setTitle("权限申请")
        dialog.setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能")
        dialog.setNegativeButton("取消", null)
        dialog.setPositiveButton("设置") { dialog, which -> SettingsUtils.openAppDetails(this, packageName) }
        dialog.show()
    }

    /**
     * Checks the storage permission for the running API level (READ_MEDIA_IMAGES from API 33 on).
     * If already granted, it goes straight to PermissionGen with code 300; otherwise it first
     * shows a rationale dialog whose confirm action makes the same request.
     */
    override fun onPictureRequested() {
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "android.permission.READ_MEDIA_IMAGES" else "android.permission.WRITE_EXTERNAL_STORAGE"
        if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED) {
            PermissionGen.needPermission(this, 300, BaseActivity.IMAGES)
        } else {
            val s1 = getString(R.string.comment_permission_storage_title)
            val s2 = getString(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) R.string.comment_permission_storage_rationale_images else R.string.comment_permission_storage_rationale)
            PermissionDialog.launchDefault(supportFragmentManager, s1, s2) {
                PermissionGen.needPermission(this, 300, BaseActivity.IMAGES)
            }
        }
    }

    /**
     * Kept from shrinking because it is reached only through its annotation; opens the image
     * picker with request code 512, whose result onActivityResult handles.
     */
    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onStoragePermissionSuccess() {
        //回调
        startActivityForResult(ImagePickerIntents.createPickIntent(), 512)
    }

    @PermissionFail(requestCode = 300)
    @Keep
    private fun onStoragePermissionFail() {
        // On denial, hands the same image permissions to PermissionHelper; its settings callback
        // opens the app details page, and a further denial does nothing.
        val callback: PermissionHelper.PermissionCallback = object : PermissionHelper.PermissionCallback {
            override fun onGoToSettings() {
                SettingsUtils.openAppDetails(this@AnthologyDetailActivity, packageName)
            }

            override fun onDenied() {}
        }
        PermissionHelper.requestPermissions(this, callback, *BaseActivity.IMAGES)
    }

    /* 评论操作 */
    override fun onWriteAllowed() {
        // Opens the comment input with empty text.
        binding.statusInclude.commentInput.showCommentInput("")
    }

    override fun onCommentSubmitted(parentId: String, pid: Int, data: CMI0000) {
        // Reloads the comment list after a new comment is posted.
        binding.statusInclude.commentView.refresh()
    }

    override fun onCountLoaded(count: Int) {
        // Keeps the comment count on the input bar in step with the list.
        binding.statusInclude.commentInput.setCommentNum(count)
    }

    override fun onLikeClick() {
        // Needs bound content and a logged-in user, otherwise it returns or opens login; the
        // current liked flag chooses between adding and cancelling.
        if (1 != binding.statusInclude.stateAnimator.displayedChild) {
            return
        }
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        if (!anthologyData.liked) {
            submitInteraction(0)
        } else {
            cancelInteraction(0)
        }
    }

    override fun onCollectClick() {
        // Same checks as onLikeClick, using the favorite flag.
        if (1 != binding.statusInclude.stateAnimator.displayedChild) {
            return
        }
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        if (!anthologyData.favorite) {
            submitInteraction(1)
        } else {
            cancelInteraction(1)
        }
    }

    override fun onShareClick() {
        showShareDialog()
    }

    override fun onCommentIconClick() {
        // Does nothing until loadComments has created the cube.
        commentCube?.show(supportFragmentManager, "")
    }
    /* 评论操作*/

    /* 目录相关 */
    override fun onSpanChanged(position: Int) {
        // Opens the reader at the page of the tapped menu entry; position indexes
        // anthologyData.menu, and a null menu or entry opens page 0. Request code 100 lets
        // onActivityResult sync like and favorite.
        if (!AccountPrefs.isLoggedIn()) {
            ActivityNavigator.startLogin(this)
            return
        }
        var pageNumber = 0
        val menu = anthologyData.menu
        if (menu != null) {
            pageNumber = menu.get(position)?.pageNumber ?: 0
        }
        ActivityNavigator.startReadOnline(this, anthologyData, pageNumber, 100)
    }

    private fun payForAnthology() {
        // Packs price, title, id and type 3 into a ReadingProgress for the payment dialog. Success
        // marks the bean purchased and shows a centered dialog, failure shows a toast, and a
        // logged-out user goes to login.
        if (AccountPrefs.isLoggedIn())  {
            val pro = ReadingProgress()
            pro.setProgress(anthologyData.price)
            pro.setStatusText(anthologyData.title ?: "")
            pro.setCurrentIndex(anthologyData.id)
            pro.setTotalCount(3)
            PaymentDialog2.factory.create(pro, object : PaymentDialog2.ResultListener {
                override fun onSuccess5() {
                    anthologyData.setFreeOrPurchased(true)
                    anthologyData.purchased = true
                    FreePageDialog.FACTORY.create().setGravity(Gravity.CENTER).setAnimation(0).show(supportFragmentManager)
                }

                override fun onFailure() {
                    ToastUtils.showShort(this@AnthologyDetailActivity, "支付失败")
                }
            }).setCancelAble(false).show(supportFragmentManager)
        } else {

            ActivityNavigator.startLogin(this)
        }
    }

    override fun onClick(v: View?) {
        // Avatar and name open the author's homepage only when content is bound; both read buttons
        // need login and open the reader with request code 100.
        when (v?.id) {
            R.id.title_back_button -> finish()
            R.id.title_search_button -> ActivityNavigator.startUgcSearch(this)
            R.id.title_share_button -> showShareDialog()
            R.id.avatarImage, R.id.nameText -> {
                if (1 != binding.statusInclude.stateAnimator.displayedChild) {
                    return
                }
                ActivityNavigator.startPersonalHomepage(this, anthologyData.accountId,author.accountType)
            }
            R.id.anthology_detail_pay -> payForAnthology()
            R.id.anthology_detail_read, R.id.anthology_detail_free_read -> if (!AccountPrefs.isLoggedIn()) {
                ActivityNavigator.startLogin(this)
            } else
                ActivityNavigator.startReadOnline(this, anthologyData, 100)
            else -> {
            }
        }
    }

    /* 目录相关 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reader returns isChanged with the new states under "1" for favorite and "0" for
        // like, defaulting to the current values; toggling only on a difference keeps each count
        // in step by one.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK && data.getBooleanExtra("isChanged", false)) {
            val favorite = data.getBooleanExtra("1", anthologyData.favorite)
            if (anthologyData.favorite != favorite) {
                toggleFavorite()
            }
            val liked = data.getBooleanExtra("0", anthologyData.liked)
            if (anthologyData.liked != liked) {
                toggleLike()
            }
        }
        // An image picked for a comment is passed to the input bar.
        if (requestCode == 512 && resultCode == RESULT_OK && data != null) {
            val uri: Uri? = data.data
            if (uri != null) {
                binding.statusInclude.commentInput.setPicture(uri)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver, which init calls.
        ReceiverUtils.unregisterLocalReceiver(this, receiver)
    }

    /**
     * Listens locally for payment success, login success and comment refresh actions.
     */
    private fun registerReceiver() {
        receiver = ActionReceiver()
        val filter = IntentFilter()
        filter.addAction("com.drarorel.client.ugc.pay.success")
        filter.addAction("com.drarorel.client.user.login.success")
        filter.addAction("com.drarorel.client.ugc.comment.list.refresh")
        ReceiverUtils.registerLocalReceiver(this, receiver, filter)
    }

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Payment or login success reloads everything, so price, purchase and like states are
            // fetched again; the refresh action only reloads the comment list.
            when (intent.action) {
                "com.drarorel.client.ugc.pay.success", "com.drarorel.client.user.login.success" -> loadData()
                "com.drarorel.client.ugc.comment.list.refresh" -> binding.statusInclude.commentView.refresh()
            }
        }
    }

    companion object
}
