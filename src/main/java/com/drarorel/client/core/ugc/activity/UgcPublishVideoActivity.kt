/*
 * Lets a user build and submit a video work, either new from a local video file or by editing a
 * saved work fetched by id. readIntentExtras, extractVideoInfo and loadData fill the form, and
 * later edits come from text watchers and from child screens whose results onActivityResult routes
 * by request code. publishVideo validates the form and passes every value to VideoSubmitDialog,
 * while submitVideo passes the same values to VideoPublishDialog without checks. Both dialogs
 * report upload ids and the new item id back into fields, so a later submit sends them again.
 * canExit tracks unsaved changes for the back button, and lockForm with canEdit freezes the form
 * for records in status 2 or 4.
 */
package com.drarorel.client.core.ugc.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activity.ActivityNavigator
import app.binding.EditorFormBinding
import app.broadcast.AppBroadcasts
import app.copy.ToastUtils
import app.icon.BitmapStore
import app.image.glide.GlideImageLoader
import app.location.AppUtils
import app.location.MediaFileUtils
import log.Logger
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.zhihu.matisse.Matisse as ImagePicker
import com.zhihu.matisse.MimeType
import app.publish.ChoiceDialog
import app.publish.ConfirmDialog
import app.publish.ConfirmDialog2
import app.publish.VideoPublishDialog
import app.publish.VideoSubmitDialog
import app.publish.WithdrawDialog
import statusbar.StatusBarHelper
import app.text.SimpleTextWatcher
import com.lanvarix.utils.library.SettingsUtils
import app.util.ColorHelper
import app.util.DateUtils2
import app.util.DensityUtils
import app.util.MediaFiles
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.util3.ColorClickableSpan
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.drarorel.client.R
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

/**
 * Acts as the click listener for the whole layout: initContentView hands this instance to the
 * binding, and onClick dispatches by view id.
 */
class UgcPublishVideoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initContentView; every other method reads it, so it must be set before init
     * runs.
     */
    private lateinit var binding: EditorFormBinding

    /**
     * Null or empty means a new work, which makes loadData fetch only the last category.
     * onPublished overwrites it with the returned id, so a second submit targets the same item,
     * and onVideoPicked clears it again.
     */
    private var itemId: String? = null
    /**
     * Server ids from the loaded record or from the dialogs' upload callbacks; all three are
     * passed back into both dialogs on every submit.
     */
    private var coverImageId: String? = null
    private var coverThumbId: String? = null
    private var fileId: String? = null
    /**
     * Local video path from the "PATH" extra or the picker; it may be null when editing a saved
     * work, and the dialogs then receive an empty string.
     */
    private var videoPath: String? = null
    /**
     * Either a local image file or, for a loaded record, a server URL; empty means no cover, which
     * shows footerLayout and blocks publishVideo.
     */
    private var coverPath: String? = null

    private var record: UPH0001? = null
    /**
     * Set as soon as loadData starts fetching a saved work, before any response, and read by
     * showLeaveDialog.
     */
    private var isRecordLoaded = false

    /**
     * Updated by the price watcher on keywordInput and by adjustPrice; empty input leaves the last
     * value in place.
     */
    private var price: Double = 0.0

    /**
     * Turned false only by lockForm; it gates album removal, album picking and detail editing.
     */
    private var canEdit = true
    /**
     * Starts true; any text change, radio change or OK activity result sets it false. A successful
     * publish or lockForm sets it true again, so back then skips the confirm dialog.
     */
    private var canExit = true

    /**
     * Latest details HTML, sent to the edit screen and shown in editorView; the submit methods
     * read the editor's own HTML instead.
     */
    private var htmlContent: String = ""

    /**
     * Parallel to categoryItems: setCategory pairs each code with a name path by position, and the
     * category screen returns both lists together.
     */
    private var categoryCodes = ArrayList<String>()
    private var categoryItems = ArrayList<WOC0000>()

    /**
     * The adapter reads this field directly, so replacing the list object is picked up without
     * calling setItems.
     */
    private var albumItems = ArrayList<USL0100>()
    private val albumAdapter = AlbumAdapter()

    /**
     * readIntentExtras must come first because extractVideoInfo in initView needs videoPath.
     * loadData comes last because applyRecord writes into views that initView prepared, and its
     * setText calls fire the watchers registered before it.
     */
    override fun init() {
        readIntentExtras()
        setupStatusBar()
        initView()
        setupTextWatchers()
        setupEditorListeners()
        loadData()
    }

    private val textWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            canExit = false
        }
    }

    /**
     * Shows one row per album in albumItems, loading each row's thumbnail from the coverThumb id
     * through ApiUrls.fileViewPathUrl.
     */
    inner class AlbumAdapter : RecyclerView.Adapter<AlbumViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_album_item, parent, false)
            return AlbumViewHolder(view)
        }

        override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
            holder.itemView.tag = position
            val usl0100 = albumItems[position]
            holder.titleText.text = usl0100.title
            Glide.with(holder.itemView.context)
                .load(ApiUrls.fileViewPathUrl(usl0100.coverThumb))
                .into(holder.coverImage)
        }

        override fun getItemCount(): Int {
            return albumItems.size
        }

        /**
         * Only replaces the outer albumItems reference; the caller must still notify the adapter.
         */
        fun setItems(mBeans: ArrayList<USL0100>) {
            albumItems = mBeans
        }
    }

    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val coverImage: RoundedImageView = itemView.findViewById(R.id.coverImage)
        val titleText: AppCompatTextView = itemView.findViewById(R.id.titleText)
        private val removeButton: AppCompatImageView = itemView.findViewById(R.id.removeButton)

        init {
            // bindingAdapterPosition is -1 when the holder is no longer bound, and locked forms
            // ignore the tap; removal then redraws the whole list.
            removeButton.setOnClickListener {
                if (bindingAdapterPosition > -1 && canEdit) {
                    val usl0100 = albumItems[bindingAdapterPosition]
                    albumItems.remove(usl0100)
                    albumAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_publish_video)
        binding.clickListener = this
    }

    /**
     * The span covers the whole link text and opens the promise letter page; LinkMovementMethod is
     * needed so the span gets the tap instead of only toggling the checkbox. publishVideo refuses
     * to submit until this box is checked.
     */
    private fun setupAgreement() {
        val s = "《知识产权承诺书》"
        val span = SpannableString(s)
        val color = ColorHelper.getColor(this, R.color.Blue)
        span.setSpan(object : ColorClickableSpan(color) {
            override fun onClick(widget: View) {
                ActivityNavigator.startCommonWebView(this@UgcPublishVideoActivity, "", ApiUrls.promiseLetterUrl(), false)
            }
        }, 0, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.checkBox.text = "我已经阅读并同意"
        binding.checkBox.append(span)
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupEditor() {
        binding.editorView.setWindowBackgroundColor("#F7F7F7")
        binding.editorView.applySystemFont()
    }

    /**
     * With nested scrolling off, the list does not run its own nested scroll inside the page; the
     * adapter starts on the same list object the field holds.
     */
    private fun setupAlbumList() {
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.isNestedScrollingEnabled = false
        albumAdapter.setItems(albumItems)
        binding.listView.adapter = albumAdapter
    }

    private fun initView() {
        setupEditor()
        extractVideoInfo()
        setupAgreement()
        setupAlbumList()
    }

    /**
     * Live length counters: urlInput is the title (shown against 200), descInput the summary (100)
     * and nameInput the author (150). Every change also marks the form unsaved.
     */
    private fun setupTextWatchers() {
        binding.urlInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canExit = false
                binding.submitText.text = "${s?.length}/200"
            }
        })

        binding.descInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canExit = false
                binding.tagText.text = "${s?.length}/100"
            }
        })

        binding.nameInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canExit = false
                binding.hintText.text = "${s?.length}/150"
            }
        })

        // 最多5个关键词，每个最多30字，总长不超过150
        binding.titleInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                canExit = false
                val text = s.toString()
                // Splitting on ';' and dropping blank pieces means "a;;b;" counts as two keywords.
                val count = text.split(";").filter { it.isNotBlank() }
                // With six keywords, the text is cut back to before its last ';'; for example
                // "a;b;c;d;e;f" becomes "a;b;c;d;e". setText runs this watcher again on the
                // shorter text.
                if (count.size > 5) {
                    val str = text.substring(0, text.lastIndexOf(";"))
                    binding.titleInput.setText(str)
                    binding.titleInput.setSelection(binding.titleInput.length())
                    return
                }
                // A keyword longer than 30 characters is cut to its first 30, and replace swaps
                // every occurrence of that keyword in the text.
                for (cs in count) {
                    if (cs.length > 30) {
                        val substring = cs.substring(0, 30)
                        val replaceString = text.replace(cs, substring)
                        binding.titleInput.setText(replaceString)
                        binding.titleInput.setSelection(binding.titleInput.length())
                        ToastUtils.showShort(this@UgcPublishVideoActivity, "每个关键词最多30个字")
                        return
                    }
                }
                // Separators are not counted, so "abc;de" gives 5 and shows "5/150".
                val length = text.replace(";", "").length
                // Over 150, the raw text including ';' is cut to its first 150 characters.
                if (length > 150) {
                    val str = text.substring(0, 150)
                    binding.titleInput.setText(str)
                    binding.titleInput.setSelection(str.length)
                    return
                }
                binding.counterText.text = TextFormats.formatLocale("%d/%d", length, 150)
            }
        })

        // 价格最多保留两位小数
        binding.keywordInput.addTextChangedListener(object : SimpleTextWatcher() {
            // keywordInput holds the price. With more than two digits after the point, one
            // character at index+3 is deleted; for example "12.345" has '.' at 2, so index 5 goes
            // and "12.34" remains. A lone "." reads as 0.0, and the icon switches at 1, where
            // adjustPrice stops decrementing.
            override fun afterTextChanged(s: Editable?) {
                canExit = false
                val length = s!!.length
                if (length > 0) {
                    val text = s.toString()
                    if (text.contains(".")) {
                        val index = text.indexOf(".")
                        val len = text.length - index - 1
                        if (len > 2)
                            s.delete(index + 3, index + 4)
                    }
                    price = if (TextUtils.equals(s.toString(), ".")) 0.0 else s.toString().toDouble()
                    binding.closeImage.setImageResource(if (price < 1) R.drawable.icon_edit_reduce else R.drawable.icon_edit_reduces)
                }
                // Keeps the cursor at the end after a deletion or an outside setText.
                binding.keywordInput.setSelection(s.length)
            }
        })
    }

    private fun setupStatusBar() {
        StatusBarHelper.setup(this)
    }

    /**
     * choiceRadio2 checked means free (isFree 1) and hides tagLayout; choiceRadio is the
     * first-published flag. Both only mark the form unsaved here.
     */
    private fun setupEditorListeners() {
        binding.choiceRadio2.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            canExit = false
            binding.tagLayout.visibility = if (isChecked) View.GONE else View.VISIBLE
        }

        binding.choiceRadio.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
            canExit = false
        }
    }

    /**
     * Shown after a validated publish. The primary choice closes this screen and, for a saved work
     * that was edited, opens the choose-video screen; the secondary choice opens home with
     * argument 1.
     */
    private fun showLeaveDialog() {
        ChoiceDialog.launcher.show(supportFragmentManager, object : ChoiceDialog.ChoiceListener {
            override fun onPrimaryClick() {
                finish()
                if (isRecordLoaded) {
                    ActivityNavigator.startUgcChooseVideo(this@UgcPublishVideoActivity)
                }
            }

            override fun onSecondaryClick() {
                ActivityNavigator.startHome(this@UgcPublishVideoActivity, 1)
            }
        })
    }

    /**
     * Runs only for new works and prefills the category from the user's last work. A non-200 code
     * or an error leaves the category empty, and errors are only logged.
     */
    private fun loadLastCategory() {
        HttpRequests.getWithUid(ApiUrls.lastedCategoryUrl(4), object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                Logger.log("获取最近一个作品的分类代码:$e")
            }

            public override fun parseResponse(code: Int, headers: Headers, response: String) {
                Logger.log("获取最近一个作品的分类代码:$response")
                val obj = JSON.parseObject(response)
                if (obj.getIntValue("code") == 200) {
                    val bean = obj.getJSONObject("data")
                    val category = bean.getString("category")
                    val codePath = bean.getString("categoryNamePath")
                    setCategory(category, codePath)
                }
            }
        })
    }

    /**
     * category is a comma list of codes and codePath a ';' list of name paths whose levels use
     * '-'. Each name path pairs by index with a code and is appended as a selected WOC0100. For
     * example, codes "a,b" with "Art-Film;Music-Pop" give two items, and codeInput shows
     * "Art>Film;Music>Pop". An empty category adds nothing but still sets codeInput.
     */
    private fun setCategory(category: String, codePath: String?) {
        if (category.isNotEmpty()) {
            categoryCodes = ArrayList(category.split(","))
            if (codePath != null)
                for ((index, namePath) in codePath.split(";").withIndex()) {
                    val bean: WOC0000 = WOC0100()
                    bean.namePath = namePath
                    bean.codePath = categoryCodes[index]
                    bean.name = AppUtils.lastSegment(bean.namePath, "-")
                    bean.setSelected(true)
                    categoryItems.add(bean)
                }
        }
        binding.codeInput.setText(codePath?.replace("-", ">"))
    }

    /**
     * Reads the video at videoPath and saves its frame at time 0 (nearest sync frame) as a
     * timestamped PNG in the external cache, which becomes coverPath. Size, duration text and
     * preview are updated only when rotation metadata exists. Duration comes in milliseconds and
     * shows as mm:ss, or 00:00 when absent. Any failure, such as no readable file, is printed and
     * skipped, and release always runs.
     */
    private fun extractVideoInfo() {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            val frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            val path = "${externalCacheDir!!.absolutePath}/${System.currentTimeMillis()}.png"
            BitmapStore.save(path, frame)
            coverPath = path
            if (orientation != null) {
                setCoverSize(orientation)
                binding.errorText.text = DateUtils2.formatDate(duration?.toLong() ?: 0L, "mm:ss")
                refreshCover()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
    }

    /**
     * Rotation "0" gets the landscape box of 213x120 dp; any other value, such as "90", gets the
     * portrait box of 125x166 dp.
     */
    private fun setCoverSize(orientation: String) {
        val params = binding.coverImage.layoutParams
        if (TextUtils.equals("0", orientation)) {
            params.width = DensityUtils.dp(this, 213f)
            params.height = DensityUtils.dp(this, 120f)
        } else {
            params.width = DensityUtils.dp(this, 125f)
            params.height = DensityUtils.dp(this, 166f)
        }
        binding.coverImage.layoutParams = params
    }

    /**
     * With no cover, footerLayout is shown and Glide is given the video path instead of an image.
     */
    private fun refreshCover() {
        binding.footerLayout.visibility = if (TextUtils.isEmpty(coverPath)) View.VISIBLE else View.GONE
        val path = if (TextUtils.isEmpty(coverPath)) videoPath else coverPath
        Glide.with(binding.coverImage).load(path).into(binding.coverImage)
    }

    private fun readIntentExtras() {
        videoPath = intent.getStringExtra("PATH")
        itemId = intent.getStringExtra("ID")
    }

    /**
     * Switcher child 1 is the form, child 2 the failure view and child 0 the loading view shown on
     * retry. A new work shows the form at once, while a saved work shows it only after
     * applyRecord.
     */
    private fun loadData() {
        if (itemId.isNullOrEmpty()) {
            loadLastCategory()
            ViewAnimatorUtils.showChild(binding.switcher, 1)
            return
        }
        isRecordLoaded = true
        HttpRequests.getWithUid(ApiUrls.videoUrl(itemId), object : ActivityAwareCallback(this) {
            override fun parseResponse(code: Int, headers: Headers, response: String) {
                Logger.log(response)
                val obj = JSON.parseObject(response)
                if (obj.getIntValue("code") == 200) {
                    val wrapper = obj.getJSONObject("data")
                    // The data object is converted back to JSON text and then parsed as UPH0001.
                    record = JSON.parseObject(wrapper.toJSONString(), UPH0001::class.java)
                    applyRecord(record!!)
                } else
                    loadFailure()
            }

            override fun onError(e: Exception?) {
                e?.printStackTrace()
                loadFailure()
            }
        })
    }

    /**
     * Copies the record into fields and views. Its setText calls fire the watchers, so canExit
     * ends false unless lockForm runs. Each radio pair is set from a 1 or 0 flag, and any other
     * value leaves both unchecked. Setting the price text lets the price watcher reparse price.
     */
    private fun applyRecord(rec: UPH0001) {
        record = rec
        fileId = rec.fileId
        coverPath = if (TextUtils.isEmpty(rec.coverImage)) "" else ApiUrls.fileViewPathUrl(rec.coverImage)
        coverImageId = rec.coverImage
        coverThumbId = rec.coverThumb
        setCategory(rec.category, rec.categoryNamePath)
        binding.errorText.text = DateUtils2.formatDuration(rec.duration.toInt())
        binding.urlInput.setText(rec.title)
        binding.descInput.setText(rec.summary)
        htmlContent = rec.details
        binding.editorView.setHtmlContent(htmlContent)
        binding.nameInput.setText(rec.author)
        binding.titleInput.setText(rec.keywords)
        binding.choiceRadio2.isChecked = (rec.isFree == 1)
        binding.modeRadio2.isChecked = (rec.isFree == 0)
        binding.radioFirst.isChecked = (rec.aigcDeclaration == 1)
        binding.radioSecond.isChecked = (rec.aigcDeclaration == 0)
        binding.keywordInput.setText(rec.price.toString())
        // Refills the existing list object so the adapter and albumItems stay the same instance.
        albumItems.clear()
        rec.albumList?.let { albumItems.addAll(it) }
        albumAdapter.notifyDataSetChanged()
        binding.choiceRadio.isChecked = (rec.firstPublished == 1)
        binding.modeRadio.isChecked = (rec.firstPublished == 0)
        // A width-to-height ratio above 1.7 maps to the landscape size "0"; anything else gets the
        // portrait size.
        val orientation = if (rec.width / rec.height > 1.7f) 1 else 0
        setCoverSize(if (orientation == 1) "0" else "1")
        refreshCover()
        val status = rec.status
        // Only status 2 or 4 locks the form; other statuses stay editable.
        if (status == 2 || status == 4)
            lockForm(status)
        ViewAnimatorUtils.showChild(binding.switcher, 1)
    }

    private fun loadFailure() {
        ViewAnimatorUtils.showChild(binding.switcher, 2)
    }

    /**
     * Disables every input, grays the two text options and blocks edit-only actions through
     * canEdit. It then sets canExit so back leaves without asking. Status 2 also swaps timeText
     * and moreText for statusText.
     */
    private fun lockForm(status: Int) {
        canEdit = false
        binding.coverImage.isEnabled = false
        binding.footerLayout.isEnabled = false
        binding.valueText.isEnabled = false
        binding.valueText.setTextColor(Color.parseColor("#999999"))
        binding.valueText.setBackgroundResource(R.drawable.item_un_select_color_bg)
        binding.labelText.isEnabled = false
        binding.labelText.setTextColor(Color.parseColor("#999999"))
        binding.labelText.setBackgroundResource(R.drawable.item_un_select_color_bg)
        binding.urlInput.isEnabled = false
        binding.descInput.isEnabled = false
        binding.categoryRow.isEnabled = false
        binding.editorView.isEnabled = false
        binding.nameInput.isEnabled = false
        binding.pickerLayout.isEnabled = false
        binding.codeInput.isEnabled = false
        binding.titleInput.isEnabled = false
        binding.modeRadio2.isEnabled = false
        binding.choiceRadio2.isEnabled = false
        binding.radioFirst.isEnabled = false
        binding.radioSecond.isEnabled = false
        binding.closeImage.isEnabled = false
        binding.keywordInput.isEnabled = false
        binding.arrowImage.isEnabled = false
        binding.rowLayout.isEnabled = false
        binding.choiceRadio.isEnabled = false
        binding.modeRadio.isEnabled = false
        if (status == 2) {
            binding.timeText.visibility = View.GONE
            binding.moreText.visibility = View.GONE
            binding.statusText.visibility = View.VISIBLE
        }
        canExit = true
    }

    /**
     * With unsaved changes, confirming saves through submitVideo(true), which closes the screen
     * once published, and cancelling closes without saving.
     */
    override fun onBackPressed() {
        if (canExit) {
            super.onBackPressed()
            return
        }
        ConfirmDialog.factory.show(supportFragmentManager, object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                submitVideo(true)
            }

            override fun onCancel() {
                finish()
            }
        })
    }

    /**
     * Request codes: 100 video picker, 102 category screen, 202 cover image picker, 201 cover from
     * crop or from video, 200 album screen, 300 details editor. Cancelled results return early,
     * and any OK result marks the form unsaved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> onVideoPicked(data)
            102 -> onCategoryResult(data)
            202 -> onCoverPicked(data)
            201 -> onCoverCropped(data)
            200 -> onAlbumResult(data)
            300 -> readContent(data)
        }
        canExit = false
    }

    /**
     * A new video starts a new work: itemId is cleared so the next submit creates an item, and
     * coverPath is reset so extractVideoInfo makes a new cover. Only the first result is used.
     */
    private fun onVideoPicked(data: Intent?) {
        videoPath = MediaFileUtils.getRealPathFromUri(this, ImagePicker.obtainResult(data)[0])
        itemId = null
        coverPath = null
        extractVideoInfo()
    }

    /**
     * The selected list from the album screen replaces the current one; clear empties the old list
     * object first.
     */
    private fun onAlbumResult(data: Intent?) {
        val bundle = data?.getBundleExtra("BUNDLE")
        val mBeans = bundle?.getSerializable("SELECTED_ALBUM")
        albumItems.clear()
        albumItems = mBeans as ArrayList<USL0100>
        albumAdapter.notifyDataSetChanged()
    }

    /**
     * A previous local cover file, including the generated first-frame PNG, is deleted before the
     * new "COVER" path is used; server URLs are left alone.
     */
    private fun onCoverCropped(data: Intent?) {
        if (!TextUtils.isEmpty(coverPath) && !coverPath!!.startsWith("http")) {
            val file = File(coverPath)
            if (file.exists()) MediaFiles.deleteFile(file)
        }
        coverPath = data?.getStringExtra("COVER")
        refreshCover()
    }

    private fun onCoverPicked(data: Intent?) {
        val selected = ImagePicker.obtainResult(data)
        val path = MediaFileUtils.getRealPathFromUri(this, selected[0])
        // Only a loaded record wider than 1.7:1 crops as orientation 1, so new works always crop
        // with 0. The crop result returns under 201.
        val orientation = if (record != null && record!!.width / record!!.height > 1.7f) 1 else 0
        ActivityNavigator.startUgcCropCover(this, path, orientation, 201)
    }

    /**
     * Both lists are replaced together from the category screen, and the field shows the chosen
     * names joined by ';'.
     */
    private fun onCategoryResult(data: Intent?) {
        val bundle = data?.getBundleExtra("BUNDLE")
        categoryItems = bundle!!.getSerializable("SELECTED_DATA") as ArrayList<WOC0000>
        categoryCodes = bundle.getSerializable("SELECTED_CODE") as ArrayList<String>
        val s = categoryItems.joinToString(";") { it.name }
        binding.codeInput.setText(s)
    }

    private fun readContent(data: Intent?) {
        htmlContent = data?.getStringExtra("CONTENT") ?: ""
        binding.editorView.setHtmlContent(htmlContent)
    }

    /**
     * The status view retries loading: it switches to the loading child, then calls loadData
     * again.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.headBack -> onBackPressed()
            R.id.status -> {
                ViewAnimatorUtils.showChild(binding.switcher, 0)
                loadData()
            }

            R.id.publishText -> publishVideo()
            R.id.submitText -> submitVideo(false)
            R.id.withdrawText -> confirmWithdraw()
            R.id.setCover, R.id.uploadCover -> requestCoverPermission()
            R.id.uploadVideo -> requestVideoPermission()
            R.id.previewVideo -> previewVideo()
            R.id.categoryRow, R.id.pickerLayout -> pickCategory()
            R.id.introRow, R.id.iconView -> openEditDetails()
            R.id.albumBtn -> pickAlbum()
            R.id.cutView -> adjustPrice(false)
            R.id.addView -> adjustPrice(true)
        }
    }

    /**
     * Withdrawing needs a loaded record; without one, confirming does nothing. After
     * WithdrawDialog finishes, a broadcast reports the state change.
     */
    private fun confirmWithdraw() {
        ConfirmDialog2.launcher.show(supportFragmentManager, "撤回", "您确定要撤回此作品吗？", object : ConfirmDialog2.ConfirmListener {
            override fun onConfirm() {
                val rec = record ?: return
                WithdrawDialog.show(supportFragmentManager, "video", rec.id) {
                    AppBroadcasts.notifyVideoStateChanged()
                }
            }

            override fun onCancel() {}
        })
    }

    private fun publishVideo() {
        // getHtml returns the editor content through a callback, so all reading and checks run
        // inside it. The checks run in order (cover, title, summary, details text, category,
        // keywords, agreement), and the first failure shows a toast and stops. Author, price and
        // albums are optional.
        binding.editorView.getHtml { html: String ->
            val firstReleased = if (binding.choiceRadio.isChecked) 1 else 0
            val title = binding.urlInput.text.toString()
            val summary = binding.descInput.text.toString()
            val author = binding.nameInput.text.toString()
            val category = StringUtils.join(categoryCodes, ",") { it }
            val keywords = binding.titleInput.text.toString()
            val isFree = if (binding.choiceRadio2.isChecked) 1 else 0
            val aigcDeclaration = if (binding.radioFirst.isChecked) 1 else 0
            // Album ids are joined with commas, for example "3,7".
            val albumList = StringUtils.join(albumItems, ",") { it.id.toString() }
            if (TextUtils.isEmpty(coverPath)) {
                ToastUtils.showShort(this, "请先设置封面")
                return@getHtml
            }
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(this, "标题不能为空")
                return@getHtml
            }
            if (TextUtils.isEmpty(summary)) {
                ToastUtils.showShort(this, "简介不能为空")
                return@getHtml
            }
            // Html.fromHtml drops the markup, so details made only of tags or whitespace count as
            // empty.
            val htmlResult = Html.fromHtml(html)
            if (TextUtils.isEmpty(htmlResult.toString().trim())) {
                ToastUtils.showShort(this, "详细介绍不能为空")
                return@getHtml
            }
            if (categoryCodes.isEmpty()) {
                ToastUtils.showShort(this, "分类不能为空")
                return@getHtml
            }
            if (TextUtils.isEmpty(keywords)) {
                ToastUtils.showShort(this, "关键词不能为空")
                return@getHtml
            }
            if (!binding.checkBox.isChecked) {
                ToastUtils.showShort(this, "请先阅读并同意知识产权承诺书")
                return@getHtml
            }
            // Upload callbacks store the returned ids so a later submit sends them back.
            // onPublished saves the item id, marks the form saved, broadcasts and offers the leave
            // dialog.
            VideoSubmitDialog.launcher.showDialog(supportFragmentManager, videoPath ?: "", coverPath, itemId, coverImageId, coverThumbId, fileId,
                firstReleased, title, summary, author, category, keywords, isFree, price, albumList, html, aigcDeclaration, object : VideoSubmitDialog.VideoSubmitCallback {
                    override fun onPublished(id: String) {
                        itemId = id
                        canExit = true
                        AppBroadcasts.notifyVideoStateChanged()
                        showLeaveDialog()
                    }

                    override fun onCoverUploaded(imageId: String, thumbId: String) {
                        coverImageId = imageId
                        coverThumbId = thumbId
                    }

                    override fun onVideoUploaded(id: String) {
                        fileId = id
                    }
                })
        }
    }

    private fun submitVideo(finish: Boolean) {
        // Collects the same values as publishVideo but skips validation. With finish true, from
        // the back dialog, the screen closes after a successful publish.
        binding.editorView.getHtml { html: String ->
            val firstReleased = if (binding.choiceRadio.isChecked) 1 else 0
            val title = binding.urlInput.text.toString()
            val summary = binding.descInput.text.toString()
            val author = binding.nameInput.text.toString()
            val category = StringUtils.join(categoryCodes, ",") { it }
            val keywords = binding.titleInput.text.toString()
            val isFree = if (binding.choiceRadio2.isChecked) 1 else 0
            val aigcDeclaration = if (binding.radioFirst.isChecked) 1 else 0
            val albumList = StringUtils.join(albumItems, ",") { it.id.toString() }
            VideoPublishDialog.companion.show(supportFragmentManager, videoPath ?: "", coverPath, itemId, coverImageId, coverThumbId, fileId,
                firstReleased, title, summary, author, category, keywords, isFree, price, albumList, html, aigcDeclaration, object : VideoPublishDialog.VideoPublishListener {
                    override fun onPublished(id: String) {
                        itemId = id
                        canExit = true
                        AppBroadcasts.notifyVideoStateChanged()
                        if (finish) finish()
                    }

                    override fun onCoverUploaded(coverImage: String, coverThumb: String) {
                        coverImageId = coverImage
                        coverThumbId = coverThumb
                    }

                    override fun onVideoUploaded(fileId: String) {
                        this@UgcPublishVideoActivity.fileId = fileId
                    }
                })
        }
    }

    /**
     * Opens the preview only for an existing local file; a saved work with no local path does
     * nothing.
     */
    private fun previewVideo() {
        if (TextUtils.isEmpty(videoPath)) return
        if (!File(videoPath!!).exists()) return
        ActivityNavigator.startUgcVideoBrowsing(this, videoPath!!)
    }

    /**
     * The buttons step by 1, and a decrement below 1 is ignored, so 0.5 stays 0.5 and the buttons
     * never make price negative. The result is written with one decimal in Locale.ROOT, so 2.0
     * plus one shows "3.0" with a '.' point. That text goes through the price watcher again.
     */
    private fun adjustPrice(isIncrement: Boolean) {
        if (isIncrement) {
            price += 1.0
        } else {
            if ((price < 1.0)) {
                return
            }
            price -= 1.0
        }
        binding.keywordInput.setText(String.format(Locale.ROOT, "%.1f", price))
    }

    private fun pickAlbum() {
        if (!canEdit) return
        ActivityNavigator.startUgcSelectAlbum(this, albumItems, 200)
    }

    private fun openEditDetails() {
        if (!canEdit) return
        ActivityNavigator.startUgcEditDetails(this, htmlContent, 300)
    }

    /**
     * Not gated by canEdit; on locked forms the rows that call it are disabled instead. Both
     * current lists are sent so the screen can show them as selected.
     */
    private fun pickCategory() {
        ActivityNavigator.startWritingOnlineCategory(this, categoryItems, categoryCodes, 4, 102)
    }

    /**
     * Without a local video, as when editing a saved work, the cover comes from the gallery after
     * the storage or photo permission (202). With a video, the cover-from-video screen returns its
     * result under 201.
     */
    private fun requestCoverPermission() {
        if (TextUtils.isEmpty(videoPath)) {
            PermissionGen.needPermission(this, 202, IMAGES)
        } else {
            ActivityNavigator.startGetVideoCover(this, videoPath!!, 201)
        }
    }

    @PermissionSuccess(requestCode = 202)
    @Keep
    fun onPermissionSuccessCover() {
        // Picks one image, allowing originals up to maxOriginalSize 10, and returns under 202 to
        // onCoverPicked.
        ImagePicker.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .spanCount(4)
            .showSingleMediaType(true)
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .originalEnable(true)
            .maxOriginalSize(10)
            .forResult(202)
    }

    @PermissionFail(requestCode = 202)
    @Keep
    private fun onPermissionFailCover() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("权限申请")
        // Before Android 13 the message asks for the storage permission, from Android 13 on for
        // the photos permission; "设置" opens this app's details page.
        builder.setMessage(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择图片功能" else "在设置-应用-示例应用-权限中开启照片权限，以正常使用选择图片功能")
        builder.setNegativeButton("取消", null)
        builder.setPositiveButton("设置") { _: DialogInterface?, _: Int -> SettingsUtils.openAppDetails(this@UgcPublishVideoActivity, packageName) }
        builder.show()
    }

    /**
     * The result goes to onPermissionSuccessVideo or onPermissionFailVideo by code 100.
     */
    private fun requestVideoPermission() {
        PermissionGen.needPermission(this, 100, VIDEOS)
    }

    @PermissionSuccess(requestCode = 100)
    @Keep
    fun onPermissionSuccessVideo() {
        // Same picker settings as for covers, but for one video, returned under 100 to
        // onVideoPicked.
        ImagePicker.from(this)
            .choose(MimeType.ofVideo())
            .countable(true)
            .maxSelectable(1)
            .spanCount(4)
            .showSingleMediaType(true)
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .originalEnable(true)
            .maxOriginalSize(10)
            .forResult(100)
    }

    @PermissionFail(requestCode = 100)
    @Keep
    private fun onPermissionFailVideo() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("权限申请")
        // Same dialog as for covers, with the video permission wording from Android 13 on.
        builder.setMessage(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "在设置-应用-示例应用-权限中开启视频权限，以正常使用选择视频功能" else "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择视频功能")
        builder.setNegativeButton("取消", null)
        builder.setPositiveButton("设置") { _: DialogInterface?, _: Int -> SettingsUtils.openAppDetails(this@UgcPublishVideoActivity, packageName) }
        builder.show()
    }

    /**
     * Forwards the result so PermissionGen can call the matching annotated success or fail method.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    companion object {
    }
}
