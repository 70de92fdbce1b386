/*
 * Creates a new album or edits an existing one, depending on whether an "ID" extra was passed.
 * Title, keywords and price are checked as they are typed, and the category and detail text come
 * back from other screens through onActivityResult. A cover comes from the image picker, or from
 * the crop flow, which writes to coverSavePath. On submit the form is validated, any local cover
 * is uploaded first so its image and thumb ids can go into the JSON payload, and then the create
 * or update endpoint is called. isDirty is set false by every edit and true only after a
 * successful submit, and onBackPressed uses it to decide whether to ask before leaving.
 */
package com.drarorel.client.core.ugc.activity

import app.account2.AccountPrefs
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.net.api.ApiUrls
import app.binding.ExhibitionEditBinding2
import app.broadcast.AppBroadcasts
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.uaw.UAW0001
import com.drarorel.client.bean.woc.WOC0000
import com.drarorel.client.bean.woc.WOC0100
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.widget.cropimage.CropImageIntentBuilder
import com.drarorel.client.widget.cropimage.ImagePickerIntents
import app.location.AppUtils
import app.location.MediaFileUtils
import app.publish.ConfirmDialog4
import app.net2.HttpRequests
import app.image.glide.GlideImageLoader
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.login2.LoadingController
import log.Logger
import app.activity.ActivityNavigator
import okhttp3.Headers
import statusbar.StatusBarHelper
import app.copy.ToastUtils
import com.lanvarix.utils.library.SettingsUtils
import app.util.MediaFiles
import app.util.StringUtils
import app.util.TextFormats
import com.lanvarix.utils.library.ViewAnimatorUtils
import app.text.SimpleTextWatcher
import java.io.File
import java.util.Locale
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

/**
 * Click handling for the data-bound layout comes through View.OnClickListener, which
 * initContentView registers on the binding.
 */
class UgcCreateAlbumEditActivity : BaseActivity(), View.OnClickListener {
    /**
     * Despite its name, true means the last submit succeeded and nothing has changed since.
     * Watchers, radio changes and RESULT_OK results reset it to false, so only a fresh successful
     * save lets back exit without the confirm dialog.
     */
    private var isDirty = false
    private lateinit var binding: ExhibitionEditBinding2
    /**
     * Used as the source of the crop intent for request 256.
     */
    private var cameraFile: File? = null
    private var croppedFile: File? = null
    /**
     * A fixed per-user file path that both crop flows write to, so each new crop overwrites the
     * previous one.
     */
    private var coverSavePath: String = ""
    /**
     * -1 means create mode; any other value is sent as "id" to the save endpoint and used to fetch
     * the album.
     */
    private var albumId: Int = -1
    private var album: UAW0001? = null
    /**
     * Parallel to selectedCodes: the item at index i is built for the code at index i, and both
     * are replaced together by the category picker result.
     */
    private var selectedItems: ArrayList<WOC0000> = ArrayList()
    private var selectedCodes: ArrayList<String> = ArrayList()
    /**
     * HTML detail text, set from the loaded album or from the details editor result (request 300).
     * Validation requires it to be non-empty.
     */
    private var details: String = ""
    private var loadingDialog: LoadingController? = null

    /**
     * A cover picked on this device that is not yet uploaded. It is cleared after a successful
     * upload, so a retry after a later submit failure does not upload it again.
     */
    private var localCoverPath: String = ""
    /**
     * Server ids of the current cover, taken from the loaded album or from the upload response,
     * and sent as coverImage and coverThumb.
     */
    private var coverImage: String = ""
    private var coverThumb: String = ""
    /**
     * Kept in step with authorInput by its watcher and by adjustPrice; it is only sent when the
     * paid radio (radioFourth) is checked.
     */
    private var price: Double = 0.0

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_create_album_edit)
        binding.setClickListener(this)
    }

    override fun init() {
        // initData must run first, because loadData reads albumId and the crop flows need
        // coverSavePath.
        initData()
        initView()
        loadData()
    }

    private fun initData() {
        val loginRealName: String = AccountPrefs.getLoginRealName()
        // Computed once per screen from the logged-in real name, so a later crop for the same user
        // reuses and overwrites the same file.
        coverSavePath =
            buildCoverFilePath(
                this,
                loginRealName
            )
        albumId = intent.getIntExtra("ID", -1)
    }

    private fun initView() {
        StatusBarHelper.setup(this)
        setSwipeBackEnable(false)
        loadingDialog = LoadingController(supportFragmentManager)
        // Each watcher below resets isDirty, so any typing brings the confirmation dialog back on
        // exit.
        binding.titleInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isDirty = false
                // Only updates the counter; e.g. 12 typed characters show "12/200". The input
                // itself is not cut here.
                binding.countText.text = TextFormats.formatLocale("%d/%d", s.length, 200)
            }
        })
        binding.tagInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isDirty = false
                val keywords: String = s.toString()
                // Blank segments are dropped before counting, so "a;;b" counts as 2 keywords.
                val parts = keywords.split(";").filter { it.isNotBlank() }
                // With six or more keywords, everything from the last ';' on is cut. For
                // "a;b;c;d;e;f" that gives "a;b;c;d;e". setText fires this watcher again, so a
                // trailing ';' ("a;b;c;d;e;f;" becomes "a;b;c;d;e;f") is trimmed once more on the
                // next pass.
                if (parts.size > 5) {
                    val first5Keywords = keywords.substring(0, keywords.lastIndexOf(";"))
                    binding.tagInput.setText(first5Keywords)
                    binding.tagInput.setSelection(binding.tagInput.length())
                    return
                }
                // The first keyword longer than 30 characters is cut to 30. String.replace changes
                // every occurrence of that exact text, and the cursor moves to the end.
                for (part in parts) {
                    if (part.length > 30) {
                        val shortenedPart = part.substring(0, 30)
                        val updatedKeywords = keywords.replace(part, shortenedPart)
                        binding.tagInput.setText(updatedKeywords)
                        binding.tagInput.setSelection(binding.tagInput.length())
                        ToastUtils.showShort(
                            this@UgcCreateAlbumEditActivity,
                            "每个关键词最多30个字"
                        )
                        return
                    }
                }
                // The limit and the counter ignore separators: "ab;cd" counts as 4 of 150. The
                // cut, however, takes the first 150 characters including separators, so fewer than
                // 150 keyword characters may remain.
                val textNoSeparators = keywords.replace(";", "")
                val keywordLength = textNoSeparators.length
                if (keywordLength > 150) {
                    val first150 = keywords.substring(0, 150)
                    binding.tagInput.setText(first150)
                    binding.tagInput.setSelection(first150.length)
                    return
                }
                binding.saveText.text = TextFormats.formatLocale("%d/%d", keywordLength, 150)
            }
        })
        // Allows digits and one decimal point through the keyboard; the watcher below still checks
        // the format.
        binding.authorInput.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.authorInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                isDirty = false
                if (editable != null) {
                    var currentText = editable.toString()
                    // A leading dot is completed to a zero, e.g. ".5" becomes "0.5". Changing the
                    // Editable re-enters this watcher with the new text.
                    if (currentText.startsWith(".") && !currentText.startsWith("0.")) {
                        currentText = "0$currentText"
                        editable.clear()
                        editable.append(currentText)
                        binding.authorInput.setSelection(currentText.length)
                    }
                    // Only text made of digits with at most one dot is handled. Anything else
                    // leaves price unchanged.
                    if (currentText.isNotEmpty() && currentText.matches(Regex("^\\d*\\.?\\d*$"))) {
                        // keep at most two decimal places
                        if (currentText.contains(".")) {
                            val dotPosition = currentText.indexOf(".")
                            // Cuts extra decimals: for "12.345", dotPosition is 2, 6-2-1 = 3 > 2,
                            // so the text becomes "12.34".
                            if (currentText.length - dotPosition - 1 > 2) {
                                currentText = currentText.substring(0, dotPosition + 3)
                                editable.clear()
                                editable.append(currentText)
                                binding.authorInput.setSelection(currentText.length)
                            }
                        }
                        try {
                            val numericValue = if (currentText.isNotEmpty()) currentText.toDouble() else 0.0
                            // backIcon switches between the disabled and enabled drawables at 1.0,
                            // e.g. 0.99 shows disabled and 1.00 shows enabled.
                            binding.backIcon.setImageResource(
                                if (numericValue < 1.0) R.drawable.disabled else R.drawable.enabled
                            )
                            price = numericValue
                        } catch (e: NumberFormatException) {
                            price = 0.0
                        }
                    }
                }
                // Runs on every change, including the ones made above, so the cursor always ends
                // up at the end of the text.
                binding.authorInput.setSelection(editable?.length ?: 0)
            }
        })
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        bindListeners()
        binding.editor.setWindowBackgroundColor("#F7F8FA")
        // Retry shows child 0 and calls loadData again. In edit mode a failed load shows child 2,
        // which holds this reload layout.
        binding.reloadLayout.setClickHandler { v -> ViewAnimatorUtils.showChild(binding.switcher, 0); loadData() }
    }


    private fun loadData() {
        // Create mode skips the fetch: the form is shown at once and only the category is
        // prefilled from the user's most recent work.
        if (albumId == -1) {
            ViewAnimatorUtils.toggleChild(binding.switcher, 1)
            loadRecentCategory()
            return
        }
        HttpRequests.getWithUid(
            ApiUrls.albumByIdUrl(albumId),
            object : ActivityAwareCallback(this@UgcCreateAlbumEditActivity) {
                override fun onError(e: Exception?) {
                    Logger.debug("查询专辑信息:$e")
                    ViewAnimatorUtils.toggleChild(binding.switcher, 2)
                }

                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    Logger.debug("查询专辑信息:$response")
                    val json = JSON.parseObject(response)
                    val retCode = json.getIntValue("code")
                    // Only code 200 with a "data" object fills the form. Any other code, or
                    // onError, leaves the screen on the failure child.
                    if (retCode == 200) {
                        val data = json.getJSONObject("data")
                        album = JSON.parseObject(data.toJSONString(), UAW0001::class.java)
                        onDataLoaded()
                    } else {
                        ViewAnimatorUtils.toggleChild(binding.switcher, 2)
                    }
                }
            })
    }

    private fun onDataLoaded() {
        bindView()
        ViewAnimatorUtils.toggleChild(binding.switcher, 1)
    }

    private fun loadRecentCategory() {
        // A failure here is only logged, so the form stays usable with no preselected category.
        HttpRequests.getWithUid(ApiUrls.lastedCategoryUrl(5), object : ActivityAwareCallback(this@UgcCreateAlbumEditActivity){
            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                Logger.debug("获取最近一个作品的分类代码:$response")
                val json: JSONObject = JSON.parseObject(response)
                val responseCode = json.getIntValue("code")
                if (responseCode == 200) {
                    val data = json.getJSONObject("data")
                    val category = data.getString("category")
                    val categoryNamePath = data.getString("categoryNamePath")
                    // Both fields are asserted non-null, so a 200 response without them throws
                    // inside the callback.
                    applyCategory(category!!, categoryNamePath!!)
                }
            }

            override fun onError(e: Exception?) {
                Logger.debug("获取最近一个作品的分类代码:$e")
            }


        })


    }

    /**
     * Codes come comma-separated and name paths semicolon-separated, paired by index. The name
     * path must not have more entries than the code list, or selectedCodes[i] throws. For
     * "A-B;C-D" with "1,2", two selected nodes are added with codePaths "1" and "2", and the field
     * shows "A>B;C>D".
     */
    private fun applyCategory(category: String, categoryNamePath: String) {

        if(category.isNotEmpty()){
            val split = category.split(",")
            // Replaces the codes but only appends to selectedItems, so the caller has to clear the
            // list when it must not keep older entries, as bindView does.
            selectedCodes = ArrayList(split)

            val parentSplit = categoryNamePath.split(";")
            for (i in parentSplit.indices) {
                val node = WOC0100()
                node.namePath = parentSplit[i]
                node.codePath = selectedCodes[i]
                node.name = AppUtils.lastSegment(node.namePath, "-")
                node.setSelected(true)
                selectedItems.add(node)
            }
        }

        // Runs even when category is empty, so the field always reflects the given path with '-'
        // shown as '>'.
        binding.descriptionInput.setText(categoryNamePath.replace("-", ">"))


    }

    private fun bindView() {
        // Does nothing until the fetch has stored an album.
        val album = album?:return

        selectedItems.clear()
        selectedCodes.clear()
        binding.titleInput.setText(album.title)
        details = album.details
        binding.editor.setHtmlContent(album.details)
        // updateStatus 0 maps to radio_first; any other value maps to radio_second. The submit
        // code maps them back the same way.
        binding.radioGroup.check(if (album.updateStatus == 0) R.id.radio_first else R.id.radio_second)
        // isFree() == 1 selects radio_third (free) and hides the price section. Any other value
        // selects the paid radio.
        binding.radioGroupTwo.check(if (album.isFree() == 1) R.id.radio_third else R.id.radio_fourth)
        applyCategory(album.category, album.categoryNamePath)
        //关键字
        binding.tagInput.setText(album.keywords)
        //封面图
        val url = ApiUrls.fileViewPathUrl(album.coverImage)
        Glide.with(this)
            .load(url)
            .placeholder(R.mipmap.mine_img)
            .error(R.mipmap.mine_img)
            .into(binding.coverImage)
        coverImage = album.coverImage
        coverThumb = album.coverThumb
        //收费设置
        binding.extraLayout.visibility = if (album.isFree() == 1) View.GONE else View.VISIBLE
        if (album.isFree() == 0) {
            // This setText runs the price watcher, which may round the text to two decimals and
            // set price. The next line then sets price back to the album's exact value.
            binding.authorInput.setText(album.price.toString())
        }
        //价格
        price = album.price
    }

    private fun bindListeners() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId -> this.isDirty = false }
        // Only the second group changes layout: free hides the price section and paid shows it.
        // Validation and the payload read the checked state directly.
        binding.radioGroupTwo.setOnCheckedChangeListener { group, checkedId ->
            this.isDirty = false
            when (checkedId) {
                R.id.radio_third -> binding.extraLayout.visibility = View.GONE
                R.id.radio_fourth -> binding.extraLayout.visibility = View.VISIBLE
            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_icon -> onBackPressed()
            R.id.add_image -> requestImagePermission()
            R.id.add_field -> adjustPrice(true)
            R.id.cut_field -> adjustPrice(false)
            R.id.publicCheck -> CheckBox_publicCheck_toggle()
            // Request 100 returns the picked categories, which replace selectedItems and
            // selectedCodes.
            R.id.categoryRequest -> {
                ActivityNavigator.startWritingOnlineCategory(this, selectedItems, selectedCodes, 5, 100)
            }
            // Validation is followed by the upload of any local cover, then create or update.
            R.id.release_field -> validateAndSubmit()
            // Both the hint text and the editor preview open the details editor; its result
            // returns as request 300.
            R.id.editorText, R.id.editor -> {
                ActivityNavigator.startUgcEditDetails(this, details, 300)
            }
            else -> {}
        }
    }

    private fun CheckBox_publicCheck_toggle() {
        binding.publicCheck.setChecked(!binding.publicCheck.isChecked())
    }


    private fun requestImagePermission() {
        PermissionGen.needPermission(this, 400, BaseActivity.IMAGES)
    }

    /**
     * Steps price by 1.0 and writes it back with one decimal, e.g. 2.5 becomes "3.5". The watcher
     * then re-reads the text into price and updates the icon. A decrease is skipped below 1.0, so
     * the buttons never make price negative; 0.5 stays 0.5.
     */
    private fun adjustPrice(increase: Boolean) {
        if (increase) {
            price += 1.0
            binding.authorInput.setText(String.format(Locale.ROOT, "%.1f", price))
        } else {
            if (price >= 1.0) {
                price -= 1.0
                binding.authorInput.setText(String.format(Locale.ROOT, "%.1f", price))
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: title, details,
     * category, keywords, cover, price.
     */
    private fun validateAndSubmit() {
        if (TextUtils.isEmpty(binding.titleInput.text.toString().trim())) {
            ToastUtils.showShort(this, "请输入专辑名称")
            return
        }
        if (TextUtils.isEmpty(details)) {
            ToastUtils.showShort(this, "请输入详细介绍")
            return
        }
        if (selectedCodes.isEmpty()) {
            ToastUtils.showShort(this, "请选择分类");
            return
        }
        if (TextUtils.isEmpty(binding.tagInput.text.toString().trim())) {
            ToastUtils.showShort(this, "请输入关键词");
            return
        }
        // A cover counts as present if an uploaded id exists (edit mode or an earlier upload) or a
        // local file was picked.
        if (coverImage.isEmpty() && localCoverPath.isEmpty()) {
            ToastUtils.showShort(this, "请上传专辑封面图")
            return
        }
        if (binding.radioFourth.isChecked) {
            // Only exactly 0.0 is rejected, so a paid album with a price of 0.5 passes.
            if (price == 0.0) {
                ToastUtils.showShort(this, "请设置定价");
                return
            }
        }

        startSubmit()

    }

    private fun startSubmit() {
        // The dialog is dismissed in every response and error callback of the upload and submit
        // calls, not here.
        loadingDialog?.showWithMessage("")
        uploadCoverThenSubmit()
    }

    private fun uploadCoverThenSubmit() {


        // A remote "http" path or an empty path skips the upload, and the current coverImage and
        // coverThumb are reused.
        if (!TextUtils.isEmpty(localCoverPath) && !localCoverPath.startsWith("http")) {
            val url: String = ApiUrls.uploadCoverUrl()
            val params: MutableMap<String, Any> = LinkedHashMap()
            val file = File(localCoverPath)
            params["file"] = file
            Logger.debug("url--$url")
            HttpRequests.postMultipartWithUid("V8",
                url,
                null,
                params,
                object : ActivityAwareCallback(this) {
                    override fun parseResponse(
                        statusCode: Int,
                        headers: Headers,
                        response: String
                    ) {
                        // The local JPEG is deleted on both outcomes, so after a failed upload the
                        // user must pick the cover again.
                        MediaFiles.deleteFile(file)
                        Logger.debug("上传图片成功:$response")
                        val json: JSONObject = JSON.parseObject(response)
                        val code = json.getIntValue("code")
                        if (code == 200) {
                            val data: JSONObject? = json.getJSONObject("data")
                            if (data != null) {
                                coverImage = data.getString("imageId")
                                coverThumb = data.getString("thumbId")
                                localCoverPath = ""
                                // The loading dialog stays open through the chained submit;
                                // submitAlbum's callbacks dismiss it.
                                submitAlbum()
                            } else {
                                loadingDialog?.dismiss()
                                ToastUtils.showShort(this@UgcCreateAlbumEditActivity,"上传封面图失败，请稍后重试...")
                            }
                        } else {
                            loadingDialog?.dismiss()
                            ToastUtils.showShort(this@UgcCreateAlbumEditActivity,"上传封面图失败，请稍后重试...")
                        }
                    }

                    override fun onError(e: Exception) {
                        Logger.debug("上传头像失败:$e")
                        loadingDialog?.dismiss()
                        MediaFiles.deleteFile(file)
                        ToastUtils.showShort(this@UgcCreateAlbumEditActivity,"上传封面图失败，请稍后重试...")
                    }

                })
            return
        }
        submitAlbum()
    }

    private fun submitAlbum() {
        // Edit mode takes the update path, which sends the same fields plus "id".
        if (albumId != -1) {
            updateAlbum()
            return
        }
        val obj: JSONObject = JSONObject()
        obj.put("coverImage", coverImage)
        obj.put("coverThumb", coverThumb)
        obj.put("title", binding.titleInput.text.toString())
        obj.put("details", details)
        obj.put("updateStatus", if (binding.radioFirst.isChecked) 0 else 1)
        // Codes are sent comma-joined, the same format applyCategory splits when an album is
        // loaded.
        obj.put("category", StringUtils.join(selectedCodes, ",") { it })
        obj.put("keywords", binding.tagInput.text.toString())
        obj.put("isFree", if (binding.radioThird.isChecked) 1 else 0)

        // Free albums omit "price", so the value left in price from an earlier paid setting is not
        // sent.
        if (binding.radioFourth.isChecked) {
            obj.put("price", price)
        }
        val param = obj.toJSONString()
        val url = ApiUrls.albumAddUrl()
        Logger.debug("url:$url --- 提交审核请求参数：$param")
        HttpRequests.postJsonWithPayload(
            url,
            param,
            object : ActivityAwareCallback(this@UgcCreateAlbumEditActivity){
                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    Logger.debug("提交审核返回结果：$response")
                    loadingDialog?.dismiss()
                    val json: JSONObject = JSON.parseObject(response)
                    val retCode = json.getIntValue("code")
                    val retMsg = json.getString("msg")
                    val dataId = json.getIntValue("data")
                    // On success the server's "data" id opens the album manage screen with request
                    // 200. Its RESULT_OK finishes this screen. isDirty is set true first so that
                    // back can leave without the dialog.
                    if (retCode == 200) {
                        AppBroadcasts.notifyArticleStateChanged()
                        isDirty = true
                        ActivityNavigator.startUgcAlbumManage(
                            this@UgcCreateAlbumEditActivity,
                            dataId,
                            200
                        )
                    } else {
                        // A non-200 code shows the server's "msg" and keeps the form so the user
                        // can retry. The cover id is kept, so the cover is not uploaded again.
                        ToastUtils.showShort(this@UgcCreateAlbumEditActivity, retMsg)
                    }
                }

                override fun onError(e: Exception?) {
                    Logger.debug(e?.message)
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(this@UgcCreateAlbumEditActivity, "网络异常，请稍后重试...")
                }
            })
    }

    /**
     * Builds the same payload as submitAlbum, adds "id", and posts it to the save endpoint with
     * postJson. Its result handling matches the create path.
     */
    private fun updateAlbum() {
        val obj: JSONObject = JSONObject()
        obj.put("coverImage", coverImage)
        obj.put("coverThumb", coverThumb)
        obj.put("title", binding.titleInput.text.toString())
        obj.put("details", details)
        obj.put("updateStatus", if (binding.radioFirst.isChecked) 0 else 1)
        obj.put("category", StringUtils.join(selectedCodes, ",") { it })
        obj.put("keywords", binding.tagInput.text.toString())
        obj.put("isFree", if (binding.radioThird.isChecked) 1 else 0)
        if (binding.radioFourth.isChecked) {
            obj.put("price", price)
        }
        obj.put("id", albumId)
        val param = obj.toJSONString()
        val url = ApiUrls.saveAlbumUrl()
        Logger.debug("url:$url --- 提交审核请求参数：$param")
        HttpRequests.postJson(
            url,
            param,
            object : ActivityAwareCallback(this@UgcCreateAlbumEditActivity){
                override fun onError(e: Exception?) {
                    Logger.debug(e?.message);
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(this@UgcCreateAlbumEditActivity, "网络异常，请稍后重试...")
                }

                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    Logger.debug("提交审核返回结果：$response")
                    loadingDialog?.dismiss()
                    val json: JSONObject = JSON.parseObject(response)
                    val retCode = json.getIntValue("code")
                    val retMsg = json.getString("msg")
                    val dataId = json.getIntValue("data")
                    if (retCode == 200) {
                        AppBroadcasts.notifyArticleStateChanged()
                        isDirty = true
                        ActivityNavigator.startUgcAlbumManage(
                            this@UgcCreateAlbumEditActivity,
                            dataId,
                            200
                        )
                    } else {
                        ToastUtils.showShort(this@UgcCreateAlbumEditActivity, retMsg)
                    }
                }
            })
    }


    /**
     * Leaves at once only after a successful submit. Otherwise a dialog asks first, and only
     * confirm finishes the activity through ActivityNavigator.
     */
    override fun onBackPressed() {
        if (isDirty) {
            super.onBackPressed()
            return
        }
        ConfirmDialog4.launcher.show(
            supportFragmentManager, "退出",
            "您填写的信息未保存，确定退出页面？", object : ConfirmDialog4.ConfirmListener {
                override fun onConfirm() {
                    ActivityNavigator.finish(this@UgcCreateAlbumEditActivity)
                }

                override fun onCancel() {
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed results are ignored entirely, isDirty included.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The manage screen opened after a successful submit returned OK, so this editor
            // closes.
            200 -> finish()
            300 -> {
                // A missing "CONTENT" extra becomes an empty string, which validation then
                // rejects.
                details = intent?.getStringExtra("CONTENT") ?: ""
                binding.editor.setHtmlContent(details)
            }
            100 -> {
                val bundle: Bundle? = intent?.getBundleExtra("BUNDLE")
                selectedItems.clear()
                selectedCodes.clear()
                // Both lists are cast without a check from the returned Bundle. A result without
                // "BUNDLE" makes the !! on the next line throw.
                selectedItems =
                    bundle?.getSerializable("SELECTED_DATA") as ArrayList<WOC0000>
                selectedCodes = bundle!!.getSerializable("SELECTED_CODE") as ArrayList<String>
                // Shows the picked path names separated by ';' with '-' shown as '>', e.g. "A-B"
                // becomes "A>B".
                val join = selectedItems.joinToString(";") { it.namePath.replace("-",">") }
                binding.descriptionInput.setText(join)
            }

            400 -> {
                //图库
                onImageSelected(intent)
            }

            512 -> {
                val data = intent?.data
                // A system picker result (started for 512) is sent to the crop screen, which
                // writes into coverSavePath and returns as 768.
                val cropIntent = createCropIntent(this, data, File(coverSavePath))
                startActivityForResult(cropIntent, 768)
            }

            768 -> {
                //图片裁剪完成
                croppedFile = File(coverSavePath)
                // The memory and disk caches are skipped because the cropped file always has the
                // same path, so a cached entry could show an earlier crop.
                Glide.with(this@UgcCreateAlbumEditActivity)
                    .load(croppedFile)
                    .skipMemoryCache(true)
                    .apply(
                        com.bumptech.glide.request.RequestOptions()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .placeholder(R.mipmap.icon_zhaomoren)
                            .error(R.mipmap.icon_zhaomoren)
                    )
                    .into(binding.coverImage)
            }

            256 -> {
                //相机选择
                val uri = Uri.fromFile(cameraFile)
                val cropIntent = createCropIntent(this, uri, File(coverSavePath))
                startActivityForResult(cropIntent, 768)
            }
        }
        // Every RESULT_OK result counts as an edit, including the 200 case after finish().
        this.isDirty = false

    }

    /**
     * Only the first Matisse result is used. onPermissionSuccess limits selection to one image.
     */
    private fun onImageSelected(intent: Intent?) {
        val savePath =
            MediaFileUtils.saveUriAsJpeg(this, Matisse.obtainResult(intent)[0])
        Logger.debug("文件大小" + File(savePath).length())
        // 10 * 1024 * 1024 = 10,485,760 bytes. A larger converted JPEG is rejected and
        // localCoverPath stays as it was.
        if (File(savePath).length() > 10 * 1024 * 1024) {
            ToastUtils.showShort(this, "文件太大，请重新上传")
            return
        }
        localCoverPath = savePath!!
        val path =
            Glide.with(binding.coverImage).load(savePath)
        path.into(binding.coverImage)
    }

    /**
     * Builds a crop intent for a 750 by 600 output written to output. The parent folder is created
     * first so the crop screen can write there.
     */
    private fun createCropIntent(
        context: Context,
        input: Uri?,
        output: File
    ): Intent {
        val outputUri = Uri.fromFile(output)
        output.parentFile!!.mkdirs()
        val options = CropImageIntentBuilder(750, 600, outputUri)
        // The hex literal is too large for Int, so it is a Long and toInt() keeps its low 32 bits
        // as an ARGB value.
        options.setOutlineColor(0xff03a9f4.toInt())
        options.setSourceImage(input)
        return options.getIntent(context)
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onStoragePermissionSuccess() {
        val intent = ImagePickerIntents.createPickIntent()
        startActivityForResult(intent, 512)
    }

    @PermissionSuccess(requestCode = 400)
    @Keep
    fun onPermissionSuccess() {
        // Matisse is configured for a single JPEG or PNG, with originals allowed up to size 10.
        // Its result comes back as request 400 and goes to onImageSelected.
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
            .countable(true)
            .maxSelectable(1)
            .spanCount(4)
            .showSingleMediaType(true)
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .originalEnable(true)
            .maxOriginalSize(10)
            .forResult(400)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the permission results to PermissionGen, which then calls the
        // @PermissionSuccess or @PermissionFail method for the request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Shown when the image permission (request 400) is denied. The dialog cannot be dismissed by
     * tapping outside.
     */
    @PermissionFail(requestCode = 400)
    @Keep
    private fun onPermissionFail() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("权限申请")
        // From API 33 (TIRAMISU) the text names the photo permission; on older releases it names
        // storage.
        builder.setMessage(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "在设置-应用-手机知网-权限中开启照片权限，以正常使用选择图片功能" else "在设置-应用-手机知网-权限中开启存储卡权限，以正常使用选择图片功能"
        )
        builder.setNegativeButton(
            "取消",
            null
        )
        // The positive button opens this app's system details page, where the permission can be
        // granted.
        builder.setPositiveButton("设置") { dialog, which ->
            SettingsUtils.openAppDetails(
                this,
                this.packageName
            )
        }
        builder.show()
    }

    /**
     * Joins the app-specific external "create_album_cover" folder with the trimmed, lowercased
     * name. For " Ab " the result is "<dir>/ab_icon.jpeg".
     */
    private fun buildCoverFilePath(context: Context, realName: String): String {
        val cacheDir = context.getExternalFilesDir("create_album_cover")
        val separator = File.separator
        // trim with it <= ' ' removes spaces and control characters from both ends. Lowercasing
        // uses the device locale.
        val safeName = realName.trim { it <= ' ' }.lowercase(Locale.getDefault())
        return "$cacheDir$separator${safeName}_icon.jpeg"
    }

}
