/*
 * Collects the metadata for publishing an uploaded document and hands it to a save or submit
 * dialog. The fields are title, summary, author, category, keywords, free or price, AIGC and
 * first-published flags, cover, albums and activities. On init it reads the ID and PATH extras.
 * With no ID it preloads the last-used category. Otherwise it fetches the document, fills the form
 * and locks it when the status is 2 or 4. Picker screens report back through onActivityResult
 * under request codes 100, 200, 300 and 400, and the shared `dirty` flag decides whether back
 * leaves at once or offers to save first.
 */
package com.drarorel.client.core.ugc.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.UCM.UCM0200
import com.drarorel.client.bean.UVH.UPH0001
import com.drarorel.client.bean.usl.USL0100
import com.drarorel.client.bean.woc.WOC0000
import com.drarorel.client.bean.woc.WOC0100
import com.drarorel.client.core.base.main.BaseActivity
import com.makeramen.roundedimageview.RoundedImageView
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import okhttp3.Headers
import java.io.File
import java.util.Locale
import app.activity.ActivityNavigator
import app.binding.FilterPanelBinding
import app.broadcast.AppBroadcasts
import app.copy.ToastUtils
import app.file.FileNameUtils
import app.image.glide.GlideImageLoader
import app.location.AppUtils
import app.location.MediaFileUtils
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.zhihu.matisse.MimeType as PictureMimeType
import com.zhihu.matisse.Matisse as PictureSelector
import app.publish.ArticleSaveDialog
import app.publish.ChoiceDialog
import app.publish.ConfirmDialog
import app.publish.ConfirmDialog2
import app.publish.PublishAlbumDialog
import app.publish.WithdrawDialog
import statusbar.StatusBarHelper
import app.text.SimpleTextWatcher
import com.lanvarix.utils.library.SettingsUtils
import app.util.ColorHelper
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.util3.ColorClickableSpan

/**
 * Registered as the binding's click listener, so every clickable view in the layout is dispatched
 * through onClick.
 */
class UgcPublishDocumentActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: FilterPanelBinding
    /**
     * Null or empty means a new upload; onDocumentUploaded fills it after the first upload, so
     * later save or submit attempts pass the returned ID.
     */
    private var documentId: String? = null

    /**
     * Comes from the PATH extra; it prefills the title and is passed to both publish dialogs.
     */
    private var filePath: String? = null
    /**
     * Holds either a server view URL set by fillForm or a local file path set by the cover picker;
     * both dialogs receive whichever is current.
     */
    private var coverImagePath: String? = null

    /**
     * Set only by fillForm; showRevokeDialog needs its id, so revoking does nothing on a new
     * upload.
     */
    private var document: UPH0001? = null
    /**
     * True only when an ID was passed in, which makes showExitDialog reopen the document chooser
     * after finishing.
     */
    private var isEditing = false

    // 价格
    private var price = 0.0
    /**
     * Cleared by disableEditing; the album and activity delete buttons check it before removing
     * rows.
     */
    private var editable = true
    /**
     * True lets back leave without asking; every edit and picker result sets it to false, so back
     * then offers to save.
     */
    private var dirty = true
    /**
     * Index-aligned with the ";"-separated name path in bindCategory and joined with "," when
     * saving; submit rejects an empty list.
     */
    private var categoryCodes = ArrayList<String>()
    /**
     * Passed to the category picker as the preselection and replaced by its result.
     */
    private var selectedCategories = ArrayList<WOC0000>()


    // 专辑列表
    private var albumList = ArrayList<USL0100>()
    /**
     * Both adapters read albumList and activityList through the activity fields, so reassigning a
     * field only needs notifyDataSetChanged.
     */
    private val albumAdapter = AlbumAdapter()

    // 活动列表
    private var activityList = ArrayList<UCM0200>()
    private val activityAdapter = DocumentAdapter()

    /**
     * Extras are read first because showFileName needs filePath and loadData needs documentId.
     * Listeners are bound before loadData, so fillForm's setText calls fire the watchers, and
     * fillForm resets dirty afterwards.
     */
    override fun init() {
        readIntentExtras()

        StatusBarHelper.setup(this)
        initView()
        bindListeners()
        loadData()
    }

    /**
     * Either extra may be missing and is then left null.
     */
    private fun readIntentExtras() {
        intent.run {
            documentId = getStringExtra("ID")
            filePath = getStringExtra("PATH")
        }
    }

    /**
     * The title from the file name is set here; when editing, fillForm later overwrites it with
     * the server title.
     */
    private fun initView() {
        showFileName()
        initAgreement()
        initAlbumList()
        initActivityList()
    }

    /**
     * Binding's click listener must be set here, because init and onClick both use binding.
     */
    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_publish_document)
        binding.setClickListener(this)
    }

    /**
     * Cancelled or failed pickers are ignored. Any OK result, even with an unknown request code,
     * marks the form as changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            100 -> handleCategoryResult(data)
            200 -> handleAlbumResult(data)
            300 -> handleCoverResult(data)
            400 -> handleActivityResult(data)
        }

        setDirty(false)
    }

    /**
     * dirty is true after loading, after a successful save or while locked, so back exits directly
     * in those states.
     */
    override fun onBackPressed() {
        if (dirty) {
            super.onBackPressed()
            return
        }

        // Confirm saves with exit=true, which finishes only after the publish callback; cancel
        // discards the changes and finishes.
        ConfirmDialog.factory.show(supportFragmentManager, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                saveDocument(true)
            }

            override fun onCancel() {
                finish()
            }
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.left -> onBackPressed()
            R.id.fl_choose_album -> pickAlbums()
            R.id.fl_choose_activity -> pickActivities()
            R.id.iv_increase -> adjustPrice(true)
            R.id.iv_discount -> adjustPrice(false)
            // Either of two view IDs opens the category picker.
            R.id.fl_show_category_picker, 2131366450 -> pickAlbumsForSelection()
            R.id.iv_book_cover -> requestImagePermission()
            // Switcher child 0 is shown while the request runs; loadData later shows child 1 for
            // the form or child 2 on failure.
            R.id.refresh -> {
                ViewAnimatorUtils.showChild(binding.switcher, 0)
                loadData()
            }

            R.id.tv_submit -> {
                submitDocument()
            }

            R.id.tv_save -> {
                saveDocument(false)
            }

            R.id.tv_revoke -> {
                showRevokeDialog()
            }
        }
    }

    // region 初始化
    private fun loadData() {
        // A new upload shows the form at once and fills the category later, when the last-used
        // category request returns.
        if (TextUtils.isEmpty(documentId)) {
            // 新建上传
            loadCategory()
            ViewAnimatorUtils.showChild(binding.switcher, 1)
            return
        }

        // Set before the request, so a failed load still counts as editing.
        isEditing = true
        HttpRequests.getWithUid(
            ApiUrls.documentUrl(documentId),
            object : ActivityAwareCallback(this) {
                override fun parseResponse(statusCode: Int, headers: Headers, responseText: String) {
                    Logger.log(responseText)

                    // Success is judged by the "code" field in the body, not the HTTP status; the
                    // "data" object is re-serialized and parsed as UPH0001.
                    val result = JSON.parseObject(responseText)
                    if (result.getIntValue("code") == 200) {
                        val data = JSON.parseObject(
                            result.getJSONObject("data").toJSONString(),
                            UPH0001::class.java
                        )

                        fillForm(data)
                    } else {
                        loadFailure()
                    }
                }

                // Network or parse errors show the failure view, whose refresh button calls
                // loadData again.
                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                    loadFailure()
                }
            }
        )
    }

    private fun loadFailure() {
        ViewAnimatorUtils.showChild(binding.switcher, 2)
    }

    // 显示表单数据
    private fun fillForm(document: UPH0001) {
        // Kept so showRevokeDialog can read the document id.
        this.document = document

        // 封面图
        coverImageId = document.coverImage
        // The existing cover IDs are passed to the save dialogs; onCoverUploaded replaces them
        // after a new upload.
        coverThumbId = document.coverThumb

        // 栏目分类
        bindCategory(document.category, document.categoryNamePath)

        // 标题
        binding.titleInput.setText(document.title)

        // 摘要
        binding.summaryInput.setText(document.summary)

        // 作者/机构
        binding.authorInput.setText(document.author)

        // 是否首发
        with(binding) {
            // 1 checks yes and 0 checks no; any other value leaves both unchecked.
            firstPublishedYes.isChecked = (document.firstPublished == 1)
            firstPublishedNo.isChecked = (document.firstPublished == 0)
        }

        // 关键词
        binding.keywordsInput.setText(document.keywords)

        // 是否免费
        with(binding) {
            freeYes.isChecked = (document.isFree == 1)
            freeNo.isChecked = (document.isFree == 0)
        }

        // 机器工具生成内容
        with(binding) {
            aigcYes.isChecked = (document.aigcDeclaration == 1)
            aigcNo.isChecked = (document.aigcDeclaration == 0)
        }

        // 稿件价格
        with(binding) {
            // setText runs the price watcher, which parses the text back into the price field and
            // updates the decrease icon.
            priceInput.setText(document.price.toString())
        }

        // 所属专辑
        albumList.clear()
        // A null list from the server leaves the albums empty.
        document.albumList?.let {
            albumList.addAll(it)
        }
        albumAdapter.notifyDataSetChanged()

        // 所属活动
        activityList.clear()
        document.writingActivities?.let {
            activityList.addAll(it)
        }
        activityAdapter.notifyDataSetChanged()

        // 封面预览
        if (!TextUtils.isEmpty(document.coverImage)) {
            // The cover becomes a server URL here, replacing any local path.
            coverImagePath = ApiUrls.fileViewPathUrl(document.coverImage)
            Glide.with(binding.coverView).load(coverImagePath).into(binding.coverView)
        }

        // 是否正在审核中
        if (document.status == 2 || document.status == 4) {
            // Both statuses lock the form, but only status 2 swaps save and submit for revoke.
            disableEditing(document.status)
        }

        // 显示聚合框
        setDirty(true)
        // setDirty(true) above must follow every setText, since each watcher set dirty to false;
        // the form is revealed only after filling.
        ViewAnimatorUtils.showChild(binding.switcher, 1)
    }

    /** 栏目分类 */
    private fun loadCategory() {
        // Only a 200 code binds the category. Errors are just logged and leave the category empty,
        // which submitDocument then rejects.
        HttpRequests.getWithUid(
            ApiUrls.lastedCategoryUrl(2),
            object : ActivityAwareCallback(this) {
                override fun parseResponse(statusCode: Int, headers: Headers, responseText: String?) {
                    Logger.log("获取最近一个作品的分类代码:$responseText")
                    val result = JSON.parseObject(responseText)
                    if (result.getIntValue("code") == 200) {
                        val data = result.getJSONObject("data")
                        val code = data.getString("category")
                        val namePath = data.getString("categoryNamePath")
                        bindCategory(code, namePath)
                    }
                }

                override fun onError(e: Exception?) {
                    Logger.log("获取最近一个作品的分类代码:$e")
                }
            },
        )
    }

    /** 绑定分类 */
    private fun bindCategory(code: String, namePath: String?) {
        // The codes are comma-separated and the name paths ";"-separated, matched by index, so the
        // name path must not have more segments than there are codes. For "A,B" with "X-Y;P-Q",
        // two selected nodes are appended, with code paths A and B and names taken by
        // AppUtils.lastSegment.
        if (code.isNotEmpty()) {
            categoryCodes = ArrayList(code.split(","))

            namePath?.let {
                namePath.split(";").onEachIndexed { index, s ->
                    val node = WOC0100().apply {
                        setNamePath(s)
                        setCodePath(categoryCodes[index])
                        name = AppUtils.lastSegment(getNamePath(), "-")
                        setSelected(true)
                    }

                    selectedCategories.add(node)
                }
            }
        }


        // Runs even when the code is empty: "X-Y;P-Q" displays as "X>Y;P>Q", and a null path
        // clears the label.
        binding.categoryText.text = namePath?.replace("-", ">")
    }

    /** 选择所属专辑 */
    private fun pickAlbums() {
        // The current albums are passed as the preselection; the result arrives under request 200.
        ActivityNavigator.startUgcSelectAlbum(this, albumList, 200)
    }

    /** 选择分类 */
    private fun pickAlbumsForSelection() {
        // The result arrives under request 100 with both the category objects and their codes.
        ActivityNavigator.startWritingOnlineCategory(
            this,
            selectedCategories,
            categoryCodes,
            2,
            100
        )
    }

    /** 选择参与的活动 */
    private fun pickActivities() {
        // The current activities are passed in; the result arrives under request 400.
        ActivityNavigator.startContributionManage(
            this,
            2,
            0,
            activityList,
            400
        )
    }

    /**
     * The title is the file name passed through FileNameUtils.stripExtension; with no path the
     * title stays empty.
     */
    private fun showFileName() {
        if (TextUtils.isEmpty(filePath)) return

        val file = File(filePath!!)
        binding.titleInput.setText(FileNameUtils.stripExtension(file.name))
    }

    private fun initAgreement() {
        // The span covers indexes 0 to 9, the whole nine-character bracketed title, and opens the
        // promise letter page in a web view.
        val agreement = SpannableString("《知识产权承诺书》").apply {
            val color = ColorHelper.getColor(this@UgcPublishDocumentActivity, R.color.color_link)
            setSpan(
                object : ColorClickableSpan(color) {
                    override fun onClick(widget: View) {
                        ActivityNavigator.startCommonWebView(
                            this@UgcPublishDocumentActivity,
                            "",
                            ApiUrls.promiseLetterUrl(),
                            false
                        )
                    }
                },
                0,
                9,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.agreementCheck.run {
            text = "我已经阅读并同意"
            append(agreement)
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initAlbumList() {
        binding.albumRecycler.run {
            // Nested scrolling is disabled, so the list does not handle nested scroll events.
            layoutManager = LinearLayoutManager(this@UgcPublishDocumentActivity)
            isNestedScrollingEnabled = false

            // setList makes the adapter's source the same albumList object the activity uses.
            albumAdapter.setList(albumList)
            adapter = albumAdapter
        }
    }

    private fun initActivityList() {
        binding.activityRecycler.run {
            layoutManager = LinearLayoutManager(this@UgcPublishDocumentActivity)
            isNestedScrollingEnabled = false

            activityAdapter.setList(activityList)
            adapter = activityAdapter
        }
    }

    /**
     * Shared by the title field, which only needs to mark the form as changed.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            setDirty(false)
        }
    }

    private fun bindListeners() {
        binding.titleInput.addTextChangedListener(textWatcher)
        binding.summaryInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setDirty(false)
                // The counter only shows the length against 2000; this watcher does not enforce
                // that limit.
                binding.summaryCount.text = "${s?.length}/2000"
            }
        })

        binding.authorInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setDirty(false)
                binding.authorCount.text = "${s?.length}/150"
            }
        })

        binding.keywordsInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setDirty(false)

                val keywords = s.toString()
                // Blank pieces are ignored, so "a;;b;" counts as two keywords.
                val words = keywords.split(";").filter { it.isNotBlank() }

                // 最多5个关键词，超出时去掉最后一个
                if (words.size > 5) {
                    // For "a;b;c;d;e;f", six words become "a;b;c;d;e". setText runs this watcher
                    // again, so it repeats until five or fewer words remain.
                    val index = keywords.lastIndexOf(";")
                    val truncated = keywords.substring(0, index)

                    binding.keywordsInput.setText(truncated)
                    binding.keywordsInput.setSelection(binding.keywordsInput.length())
                    return
                }

                var hasFound: String? = null
                // Only the first word over 30 characters is handled per pass; setText re-runs the
                // watcher for the next one.
                for (word in words) {
                    if (word.length > 30) {
                        hasFound = word
                        break
                    }
                }

                if (hasFound != null) {
                    val truncated = hasFound.substring(0, 30)
                    // replace changes every occurrence of that word, for example a 35-character
                    // word becomes its first 30 characters.
                    val newText = keywords.replace(hasFound, truncated)

                    binding.keywordsInput.setText(newText)
                    binding.keywordsInput.setSelection(binding.keywordsInput.length())
                    ToastUtils.showShort(this@UgcPublishDocumentActivity, "每个关键词最多30个字")
                    return
                }

                // Separators are not counted, so "ab;cd" counts as 4.
                val currentCount = keywords.replace(";", "").length
                if (currentCount > 150) {
                    // The cut keeps the first 150 characters including separators, so the result
                    // can count fewer than 150.
                    var truncated = keywords.substring(0, 150)

                    binding.keywordsInput.setText(truncated)
                    binding.keywordsInput.setSelection(truncated.length)
                    return
                }

                // The counter updates only once every check passes; each early return depends on
                // setText re-running this watcher to update it.
                binding.keywordsCount.text = TextFormats.formatLocale(
                    "%d/%d",
                    currentCount,
                    150
                )
            }
        })

        // Only the yes button is watched, and it only marks the form as changed.
        binding.firstPublishedYes.setOnCheckedChangeListener { buttonView, isChecked ->
            setDirty(false)
        }

        binding.freeYes.setOnCheckedChangeListener { buttonView, isChecked ->
            setDirty(false)
        }

        binding.priceInput.addTextChangedListener(object : SimpleTextWatcher() {
            // Runs after each edit, including edits made by this watcher itself through delete.
            override fun afterTextChanged(s: Editable) {
                setDirty(false)

                if (s.isNotEmpty()) {
                    // 最多保留两位小数
                    if (s.toString().contains(".")) {
                        val decimalPos = s.toString().indexOf(".")
                        // For "12.345", decimalPos is 2 and digits is 3. delete(5, 6) removes the
                        // "5", leaving "12.34", and the resulting callback checks again.
                        val digits = s.length - decimalPos - 1

                        if (digits > 2) {
                            s.delete((decimalPos + 3), (decimalPos + 4))
                        }
                    }

                    price =
                        if (TextUtils.equals(s.toString(), ".")) 0.0 else s.toString().toDouble()
                    // Below 1 the decrease icon switches to its disabled image, matching
                    // adjustPrice, which ignores decreases below 1.
                    binding.priceDecrease.setImageResource(if (price < 1) R.mipmap.sub_dis else R.mipmap.sub_avail)
                }
                // Keeps the cursor at the end after setText or delete changes the text.
                binding.priceInput.setSelection(s.length)
            }
        })

        // Replaces the listener set above for freeYes; checking free hides the price row.
        binding.freeYes.setOnCheckedChangeListener { _, isChecked ->
            setDirty(false)
            binding.priceLayout.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
    }
    // endregion

    private fun setDirty(dirty: Boolean) {
        this.dirty = dirty
    }

    // 价格增加/减少
    private fun adjustPrice(isIncrease: Boolean) {
        if (isIncrease) {
            price += 1
            // setText runs the price watcher, which parses the text back into price. For example,
            // 2.5 becomes "3.50".
            binding.priceInput.setText(String.format(Locale.US, "%.2f", price))
        } else {
            // Prices below 1 are left unchanged, so the button never takes the price below zero:
            // 0.5 stays at 0.5, and 1.5 becomes 0.50.
            if (price < 1) return

            price -= 1
            binding.priceInput.setText(String.format(Locale.US, "%.2f", price))
        }
    }

    /**
     * Set from the loaded document or from onCoverUploaded, and passed back into each dialog.
     */
    private var coverImageId: String? = null
    private var coverThumbId: String? = null
    /**
     * Saving skips the checks that submitDocument applies, so an incomplete form can be saved.
     * With exit=true, from the back dialog, the activity finishes after publishing.
     */
    private fun saveDocument(exit: Boolean) {
        val firstPublished = if (binding.firstPublishedYes.isChecked) 1 else 0
        val title = binding.titleInput.text.toString()

        val summary = binding.summaryInput.text.toString()
        val author = binding.authorInput.text.toString()
        val category = StringUtils.join(categoryCodes, ",") { it }
        val keywords = binding.keywordsInput.text.toString()
        val freePublished = if (binding.freeYes.isChecked) 1 else 0
        val aigcDeclaration = if (binding.aigcYes.isChecked) 1 else 0
        // Album ids are joined with ","; activities are passed as the list itself.
        val albums = StringUtils.join(albumList, ",") { it.id.toString() }

        // The dialog does the upload and save. Its callbacks store the returned cover and document
        // IDs, so a retry passes them in.
        PublishAlbumDialog.factory.show(
            supportFragmentManager,
            filePath,
            coverImagePath,
            documentId,
            coverImageId,
            coverThumbId,
            title,
            summary,
            author,
            category,
            keywords,
            freePublished,
            price,
            albums,
            activityList,
            firstPublished,
            aigcDeclaration,
            object : PublishAlbumDialog.PublishListener {
                override fun onPublished() {
                    // Success marks the form as saved, so back then exits without asking.
                    setDirty(true)
                    AppBroadcasts.notifyFileStateChanged()
                    if (exit) {
                        finish();
                    }
                }

                override fun onCoverUploaded(coverImageId: String, coverThumb: String) {
                    this@UgcPublishDocumentActivity.coverImageId = coverImageId
                    this@UgcPublishDocumentActivity.coverThumbId = coverThumb
                }

                override fun onDocumentUploaded(id: String) {
                    // Later saves send this id as the document ID.
                    this@UgcPublishDocumentActivity.documentId = id
                }
            }
        )
    }

    /**
     * Checks run in order: title, summary, category, keywords, agreement. Only the first failure
     * is toasted.
     */
    private fun submitDocument() {
        val firstPublished = if (binding.firstPublishedYes.isChecked) 1 else 0
        val title = binding.titleInput.text.toString()
        val summary = binding.summaryInput.text.toString()
        val author = binding.authorInput.text.toString()
        val category = StringUtils.join(categoryCodes, ",") { it }
        val keywords = binding.keywordsInput.text.toString()
        val freePublished = if (binding.freeYes.isChecked) 1 else 0
        val aigcDeclaration = if (binding.aigcYes.isChecked) 1 else 0
        val albums = StringUtils.join(albumList, ",") { it.id.toString() }

        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(this, "标题不能为空")
            return
        }

        if (TextUtils.isEmpty(summary)) {
            ToastUtils.showShort(this, "摘要不能为空")
            return
        }

        if (categoryCodes.size == 0) {
            ToastUtils.showShort(this, "分类不能为空")
            return
        }

        // Only an empty check, so text made only of separators passes.
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.showShort(this, "关键词不能为空")
            return
        }

        if (!binding.agreementCheck.isChecked) {
            ToastUtils.showShort(this, "请先阅读并同意知识产权承诺书")
            return
        }

        // Takes the same arguments as saveDocument, but the dialog class is different and success
        // leads to the exit dialog.
        ArticleSaveDialog.Companion.show(
            supportFragmentManager,
            filePath,
            coverImagePath,
            documentId,
            coverImageId,
            coverThumbId,
            title,
            summary,
            author,
            category,
            keywords,
            freePublished,
            price,
            albums,
            activityList,
            firstPublished,
            aigcDeclaration,
            object : ArticleSaveDialog.SaveListener {
                override fun onSaved() {
                    setDirty(true)
                    AppBroadcasts.notifyFileStateChanged()
                    // After a successful submit the user chooses where to go next instead of
                    // staying on the form.
                    showExitDialog()
                }

                override fun onCoverUploaded(coverImageId: String, coverThumb: String) {
                    this@UgcPublishDocumentActivity.coverImageId = coverImageId
                    this@UgcPublishDocumentActivity.coverThumbId = coverThumb
                }

                override fun onDocumentUploaded(id: String) {
                    this@UgcPublishDocumentActivity.documentId = id
                }
            }
        )
    }

    private fun showRevokeDialog() {
        // 撤回确认
        ConfirmDialog2.launcher.show(
            supportFragmentManager,
            "撤回", "您确定要撤回此作品吗？", object : ConfirmDialog2.ConfirmListener {
                override fun onConfirm() {
                    // Without a loaded document the confirmation does nothing; the revoke button
                    // only appears after a load with status 2.
                    val document = document ?: return

                    // The type "document" and the document id are passed; on completion other
                    // screens are notified that file state changed.
                    WithdrawDialog.show(supportFragmentManager, "document", document.id) {
                        // 数据已更新
                        AppBroadcasts.notifyFileStateChanged()
                    }
                }

                override fun onCancel() {
                }
            },
        )
    }

    /**
     * Every input and picker is disabled. For status 4 the save and submit buttons stay visible;
     * for status 2 only revoke is shown.
     */
    private fun disableEditing(status: Int) {
        editable = false
        with(binding) {
            titleInput.isEnabled = false
            summaryInput.isEnabled = false
            authorInput.isEnabled = false
            categoryPicker.isEnabled = false
            categoryText.isEnabled = false
            keywordsInput.isEnabled = false
            freeNo.isEnabled = false
            freeYes.isEnabled = false
            aigcYes.isEnabled = false
            aigcNo.isEnabled = false
            priceDecrease.isEnabled = false
            priceInput.isEnabled = false
            priceIncrease.isEnabled = false
            coverView.isEnabled = false
            albumPicker.isEnabled = false
            activityPicker.isEnabled = false
            firstPublishedYes.isEnabled = false
            firstPublishedNo.isEnabled = false

            if (status == 2) {
                saveButton.visibility = View.GONE
                submitButton.visibility = View.GONE
                revokeButton.visibility = View.VISIBLE
            }
        }
        // Locked forms count as unchanged, so back never offers to save them.
        dirty = true
    }

    private fun requestImagePermission() {
        // PermissionGen reports the outcome to the methods annotated with request code 300.
        PermissionGen.needPermission(this, 300, BaseActivity.IMAGES)
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onPermissionSuccess() {
        // Picks a single JPEG or PNG with a 10 original-size limit; the result returns under
        // request code 300 to handleCoverResult.
        PictureSelector.from(this).choose(
            PictureMimeType.of(
                PictureMimeType.JPEG, PictureMimeType.PNG
            )
        ).countable(true).maxSelectable(1).spanCount(4).showSingleMediaType(true).restrictOrientation(1)
            .thumbnailScale(0.85f).imageEngine(GlideImageLoader()).originalEnable(true).maxOriginalSize(10)
            .forResult(300)
    }

    @PermissionFail(requestCode = 300)
    @Keep
    private fun onPermissionFail() {
        // Not cancelable, so the user must choose Cancel or Settings.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("权限申请")
        // API 33 (TIRAMISU) and above names the photo permission; older versions name storage.
        builder.setMessage(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "在设置-应用-示例应用-权限中开启照片权限，以正常使用选择照片功能" else "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择照片功能")
        builder.setNegativeButton("取消", null)
        // Opens this app's details page so the user can grant the permission by hand.
        builder.setPositiveButton("设置") { _: DialogInterface?, _: Int ->
            SettingsUtils.openAppDetails(
                this, packageName
            )
        }
        builder.show()
    }

    /**
     * 封面
     */
    private fun handleCoverResult(data: Intent?) {
        // Only the first selected URI is used, since maxSelectable is 1.
        val uri = PictureSelector.obtainResult(data)[0]
        val path = MediaFileUtils.getRealPathFromUri(this, uri)

        val file = File(path)
        // The limit is 10 × 1024 × 1024 = 10485760 bytes; an oversized file keeps the previous
        // cover.
        if (file.length() > 10 * 1024 * 1024) {
            ToastUtils.showShort(this, "文件太大，请重新上传")
            return
        }

        coverImagePath = path
        Glide.with(binding.coverView).load(path).into(binding.coverView)
    }


    /**
     * 所属专辑列表结果
     */
    private fun handleAlbumResult(data: Intent?) {
        // The selection arrives inside the BUNDLE extra under SELECTED_ALBUM.
        val bundle = data?.getBundleExtra("BUNDLE")

        albumList.clear()
        // clear() empties the old list object before the field is pointed at the returned one; the
        // adapter reads the field, so notify shows it.
        albumList = bundle?.getSerializable("SELECTED_ALBUM") as ArrayList<USL0100>
        albumAdapter.notifyDataSetChanged()
    }

    /**
     * 所属活动列表结果
     */
    private fun handleActivityResult(data: Intent?) {
        // The field is replaced outright; the adapter reads activityList directly, so the new rows
        // appear after notify.
        activityList = data?.getSerializableExtra("LIST") as ArrayList<UCM0200>
        activityAdapter.notifyDataSetChanged()
    }

    /**
     * 分类结果
     */
    private fun handleCategoryResult(data: Intent?) {
        val bundle = data?.getBundleExtra("BUNDLE")
        // Both the objects and the codes come from the picker's bundle and replace the previous
        // selection.
        selectedCategories = bundle?.getSerializable("SELECTED_DATA") as ArrayList<WOC0000>
        categoryCodes = bundle?.getSerializable("SELECTED_CODE") as ArrayList<String>

        // The label joins names with ";", unlike bindCategory, which shows full paths.
        binding.categoryText.text = selectedCategories.joinToString(";") { it.name }

    }

    /**
     * Primary finishes and, when editing an existing document, reopens the document chooser.
     * Secondary opens home without finishing this screen.
     */
    private fun showExitDialog() {
        ChoiceDialog.launcher.show(supportFragmentManager, object : ChoiceDialog.ChoiceListener {
            override fun onPrimaryClick() {
                finish()


                if (isEditing) {
                    ActivityNavigator.startUgcChooseDocument(this@UgcPublishDocumentActivity, 0)
                }
            }

            override fun onSecondaryClick() {
                ActivityNavigator.startHome(this@UgcPublishDocumentActivity, 1)
            }
        })
    }

    /**
     * 专辑列表
     */
    inner class AlbumAdapter : RecyclerView.Adapter<AlbumViewHolder>() {
        /**
         * Reads the activity's albumList field each time, so a reassigned list is picked up.
         */
        override fun getItemCount(): Int {
            return albumList.size
        }

        fun bindItem(viewHolder: AlbumViewHolder, position: Int) {
            val bean = albumList[position]

            // The row position is stored as the tag.
            viewHolder.itemView.tag = position
            viewHolder.titleView.text = bean.title

            // The thumbnail is loaded through the file view URL built from coverThumb.
            Glide.with(viewHolder.itemView.context)
                .load(ApiUrls.fileViewPathUrl(bean.coverThumb))
                .into(viewHolder.coverView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_panel_query, parent, false)
            return AlbumViewHolder(view)
        }

        /**
         * Assigns the given list to the activity's albumList field.
         */
        fun setList(mBeans: ArrayList<USL0100>) {
            albumList = mBeans
        }

        override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
            bindItem(holder, position)
        }
    }

    inner class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val coverView: RoundedImageView = view.findViewById(2131363208)
        val titleView: AppCompatTextView = view.findViewById(2131363212)
        private val deleteButton: AppCompatImageView = view.findViewById(2131363209)

        init {
            deleteButton.setOnClickListener {
                // bindingAdapterPosition is -1 when the row is not bound; a locked form blocks
                // deletion.
                if (bindingAdapterPosition > -1 && editable) {
                    val usl = albumList[bindingAdapterPosition]

                    // The row is removed by object and the whole list refreshed, which also
                    // re-binds each row's position tag.
                    albumList.remove(usl)
                    albumAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Lists the selected writing activities with a title and a delete button per row.
     */
    inner class DocumentAdapter : RecyclerView.Adapter<DocumentViewHolder>() {
        override fun getItemCount(): Int {
            return activityList.size
        }

        override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
            bindItem(holder, position)
        }

        fun bindItem(holder: DocumentViewHolder, position: Int) {
            // Each row shows only the activity title.
            val document = activityList[position]

            holder.itemView.tag = position
            holder.titleView.text = document.title
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_activity_query, parent, false)
            return DocumentViewHolder(view)
        }

        /**
         * Assigns the given list to the activity's activityList field.
         */
        fun setList(mBeans: ArrayList<UCM0200>) {
            activityList = mBeans
        }
    }

    inner class DocumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: AppCompatTextView = view.findViewById(R.id.tv_title)
        private val deleteButton: AppCompatImageView = view.findViewById(R.id.btn_delete)

        init {
            deleteButton.setOnClickListener {
                // Same guard as the album rows: the row must still be bound and the form editable.
                if (bindingAdapterPosition > -1 && editable) {
                    val document: UCM0200 = activityList[bindingAdapterPosition]
                    activityList.remove(document)
                    activityAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    companion object
}
