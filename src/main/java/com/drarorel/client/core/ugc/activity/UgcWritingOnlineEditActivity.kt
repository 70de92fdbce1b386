/*
 * Lets a user fill in the publishing details of an article whose title, content and reference
 * arrive in the launching Intent, then save it as a draft or submit it. init runs initData,
 * initView and loadData in that order: Intent extras are read first, then watchers, adapters and
 * radio listeners are wired, and then either the stored article is fetched and bound into the form
 * or, for a new article, the most recent category is applied. Category, album and writing-activity
 * screens, the image picker and the cropper report back through onActivityResult by request code,
 * and each result replaces the matching list or cover. Submitting shows the loading dialog,
 * uploads a local cover first when one is set, and posts one JSON body to the draft or commit URL
 * chosen by publish. The saved flag is cleared by every edit and set only after a successful draft
 * save; it decides whether leaving asks to save first.
 */
package com.drarorel.client.core.ugc.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.binding.SettingsBinding6
import app.broadcast.AppBroadcasts
import app.copy.ToastUtils
import app.image.glide.GlideImageLoader
import app.location.AppUtils
import app.location.MediaFileUtils
import log.Logger
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.zhihu.matisse.Matisse as ImagePicker
import com.zhihu.matisse.MimeType
import app.publish.ChoiceDialog
import app.publish.ConfirmDialog
import app.publish.TipDialog
import app.util3.ColorClickableSpan
import app.text.SimpleTextWatcher
import statusbar.StatusBarHelper
import com.lanvarix.utils.library.SettingsUtils
import app.util.ColorHelper
import app.util.MediaFiles
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.UCM.UCM0200
import com.drarorel.client.bean.uaw.UAW0002
import com.drarorel.client.bean.usl.USL0100
import com.drarorel.client.bean.woc.WOC0000
import com.drarorel.client.bean.woc.WOC0100
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.widget.cropimage.CropImageIntentBuilder
import com.makeramen.roundedimageview.RoundedImageView
import java.io.File
import java.util.Locale
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import okhttp3.Headers

/**
 * The data-binding layout routes its clicks to onClick through setClickListener in
 * initContentView.
 */
class UgcWritingOnlineEditActivity : BaseActivity(), View.OnClickListener {

    /**
     * -1 marks a new article: loadData then skips the detail request, and postArticle leaves out
     * "id".
     */
    private var articleId = -1
    /**
     * title, content and reference come only from the Intent and are sent unchanged in every post.
     */
    private var title = ""
    private var content = ""
    private var reference = ""
    private lateinit var mBinding: SettingsBinding6
    /**
     * Selected category nodes; applyCategory and the category screen fill this list together with
     * categoryPath.
     */
    private var categories: ArrayList<WOC0000> = ArrayList()
    /**
     * Category codes sent as the comma-joined "category" field; validateAndSubmit refuses to
     * submit while this list is empty.
     */
    private var categoryPath: ArrayList<String> = ArrayList()
    /**
     * Both adapters read these fields directly, so assigning a new list and calling
     * notifyDataSetChanged is enough to show it.
     */
    private var albums: ArrayList<USL0100> = ArrayList()
    private var writingActivities: ArrayList<UCM0200> = ArrayList()
    private var albumAdapter = AlbumAdapter()
    private var writingActivityAdapter = WritingActivityAdapter()
    private var cameraFile: File? = null
    private var croppedFile: File? = null
    /**
     * Server ids of the cover, either from the loaded article or from a finished upload;
     * postArticle sends each one only when it is non-empty.
     */
    private var coverImage = ""
    private var coverThumb = ""
    /**
     * Local path of a newly picked cover; uploadCoverThenPost uploads it only when it is non-empty
     * and does not start with "http", and clears it after a successful upload.
     */
    private var coverPath = ""
    /**
     * Set by the price field's watcher and by the plus and minus buttons; posted only when the
     * paid option is checked.
     */
    private var price = 0.0
    /**
     * 0 saves a draft and 1 submits; this picks the loading message, the target URL and the
     * reaction to success.
     */
    private var publish = 0
    /**
     * Fixed target file for cropped images, built from the login real name by createCoverPath.
     */
    private var coverCachePath = ""
    private var info = UAW0002()
    private var loading: LoadingController? = null
    /**
     * Cleared by every text, radio and result change and set only after a draft is saved;
     * onBackPressed leaves without asking only while it is true.
     */
    private var saved = false

    /**
     * Creates the target's folder first (parentFile!! throws when the file has no parent), passes
     * the values 750 and 600 and an outline colour to the builder together with the source image,
     * and returns the intent; callers start it with request code 768.
     */
    private fun cropIntent(context: Context, source: Uri?, target: File): Intent {
        val dest = Uri.fromFile(target)
        val parent = target.parentFile
        parent!!.mkdirs()
        val options = CropImageIntentBuilder(750, 600, dest)
        options.setOutlineColor(-16537100)
        options.setSourceImage(source)
        return options.getIntent(context)
    }

    @PermissionSuccess(requestCode = 400)
    @Keep
    fun onPermissionSuccess() {
        ImagePicker.from(this)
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

    /**
     * Takes the first picked item and saves it as a JPEG. Anything over 10 * 1024 * 1024 =
     * 10485760 bytes is refused with a toast, and coverPath keeps its old value; otherwise the
     * path is stored and previewed.
     */
    private fun onCoverPicked(data: Intent?) {
        val results = ImagePicker.obtainResult(data)
        val url = results[0]
        val path = MediaFileUtils.saveUriAsJpeg(this, url)

        val file = File(path)
        Logger.log("文件大小" + file.length())
        if (file.length() > 10 * 1024 * 1024) {
            ToastUtils.showShort(this, "文件太大，请重新上传")
            return
        }
        coverPath = path
        Glide.with(mBinding.avatarImage)
            .load(path)
            .into(mBinding.avatarImage)
    }

    /**
     * Both lists use a vertical layout with nested scrolling off so they scroll with the page, and
     * setItems makes each adapter's list the same object as the activity's field.
     */
    private fun initRecyclerViews() {
        mBinding.gridView.layoutManager = LinearLayoutManager(this)
        mBinding.gridView.isNestedScrollingEnabled = false
        albumAdapter.setItems(albums)
        mBinding.gridView.adapter = albumAdapter
        mBinding.listView.layoutManager = LinearLayoutManager(this)
        mBinding.listView.isNestedScrollingEnabled = false
        writingActivityAdapter.setItems(writingActivities)
        mBinding.listView.adapter = writingActivityAdapter
    }

    /**
     * Shows switcher child 0 again before reloading; loadData then ends on child 1 on success or
     * child 2 on failure.
     */
    private fun onLoadRetry(view: View?) {
        ViewAnimatorUtils.showChild(mBinding.switcher, 0)
        loadData()
    }

    /**
     * Used only for a new article. On code 200 it applies the returned category codes and name
     * path; other codes and errors are only logged, which leaves the category empty.
     */
    private fun loadRecentCategory() {
        val url: String = ApiUrls.lastedCategoryUrl(1)
        HttpRequests.getWithUid(
            url,
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception?) {
                    Logger.log("获取最近一个作品的分类代码:" + e)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                    Logger.log("获取最近一个作品的分类代码:" + response)
                    val mRoot = JSON.parseObject(response)
                    if (mRoot.getIntValue("code") == 200) {
                        val data = mRoot.getJSONObject("data")
                        val category = data.getString("category")
                        val namePath = data.getString("categoryNamePath")
                        // The !! calls throw if the response lacks either field.
                        applyCategory(category!!, namePath!!)
                    }
                }
            })
    }

    private fun onArticleLoaded() {
        bindView()
        ViewAnimatorUtils.showChild(mBinding.switcher, 1)
    }

    /**
     * Turns a name path such as "A-B-C" into "A>B>C" for display.
     */
    private fun formatNamePath(it: WOC0000): CharSequence {
        return it.namePath.replace("-", ">")
    }

    /**
     * On API 33 (TIRAMISU) and above the message names the photo permission, and below that the
     * storage permission. The dialog cannot be cancelled by tapping outside; the positive button
     * opens the app's details in system settings, and the negative one only closes it.
     */
    @Keep
    @PermissionFail(requestCode = 400)
    private fun onPermissionFail() {

        val isForever = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val msg =
            if (isForever) "在设置-应用-示例阅读-权限中开启照片权限，以正常使用选择照片功能" else "在设置-应用-示例阅读-权限中开启" + "存储卡权限，以正常使用选择照片功能"

        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle("权限申请")
            .setMessage(msg)
            .setNegativeButton("取消", null)
            .setPositiveButton("设置") { dialog, which ->
                SettingsUtils.openAppDetails(this@UgcWritingOnlineEditActivity, packageName)
            }
            .show()
    }

    /**
     * PermissionGen reports the result for code 400 to the annotated success or failure method,
     * through the forwarding in onRequestPermissionsResult.
     */
    private fun requestPickPermission2() {
        PermissionGen.needPermission(this, 400, BaseActivity.IMAGES)
    }

    /**
     * Any change in the first-publication choice only marks the form unsaved.
     */
    private fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        saved = false
    }

    /**
     * radioFive is the free option that postArticle sends as isFree 1, so it hides the price
     * footer; radioSix shows it.
     */
    private fun onCheckChanged(radioGroup: RadioGroup, i: Int) {
        saved = false
        when (i) {
            R.id.radioFive -> mBinding.footerLayout.visibility = View.GONE
            R.id.radioSix -> mBinding.footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * loading is created in initView, so it is null, and nothing is shown, if this runs earlier.
     */
    private fun beginSubmit() {
        val message = if (publish == 1) "提交中" else "保存中"
        loading?.showWithMessage(message)
        uploadCoverThenPost()
    }

    /**
     * Checks run in order and stop at the first failure with a toast. Only the submit button comes
     * here; draft saves call beginSubmit directly. A paid article with price 0.0 is refused, while
     * 0.5 passes.
     */
    private fun validateAndSubmit() {
        val digest = mBinding.searchEdit.text.toString().trim()
        if (TextUtils.isEmpty(digest)) {
            ToastUtils.showShort(this, "请输入摘要")
            return
        }
        if (!mBinding.radioTwo.isChecked && !mBinding.radioOne.isChecked) {
            ToastUtils.showShort(this, "请选择是否为首次发表")
            return
        }
        if (categoryPath.size == 0) {
            ToastUtils.showShort(this, "请选择分类")
            return
        }
        val keywords = mBinding.phoneEdit.text.toString().trim()
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.showShort(this, "请输入关键词")
            return
        }
        if (mBinding.radioSix.isChecked && price == 0.0) {
            ToastUtils.showShort(this, "请设置定价")
            return
        }
        if (!mBinding.checkBox.isChecked) {
            ToastUtils.showShort(this, "请先阅读并同意知识产权承诺书")
            return
        }
        beginSubmit()
    }

    /**
     * The primary action returns RESULT_OK, finishes and opens the online writing screen. The
     * secondary action opens the home screen with 1 and leaves this activity open.
     */
    private fun showSubmitSuccessDialog() {
        ChoiceDialog.launcher.show(supportFragmentManager,
            object : ChoiceDialog.ChoiceListener {
                override fun onPrimaryClick() {
                    setResult(Activity.RESULT_OK)
                    finish()
                    ActivityNavigator.startUgcOnlineWriting(this@UgcWritingOnlineEditActivity)
                }

                override fun onSecondaryClick() {
                    ActivityNavigator.startHome(this@UgcWritingOnlineEditActivity, 1)
                }
            })
    }

    /**
     * trim { it <= ' ' } drops leading and trailing spaces and control characters before
     * lowercasing, so a name " Abc " gives "<dir>/abc_icon.jpeg" under the "writing_online_cover"
     * app folder.
     */
    private fun createCoverPath(context: Context, name: String): String {
        val dir = context.getExternalFilesDir("writing_online_cover")
        val separator = File.separator
        val lower = name.trim { it <= ' ' }.lowercase(Locale.getDefault())
        return "$dir$separator${lower}_icon.jpeg"
    }

    /**
     * Builds the whole request from the fields and the current widgets. Radio choices become 0/1
     * flags; for example, albums with ids 3 and 7 give albumList "3,7". writingActivities is put
     * in as its list of objects.
     */
    private fun postArticle() {
        val mBody = JSONObject()
        if (coverImage.length > 0) mBody["coverImage"] = coverImage
        if (coverThumb.length > 0) mBody["coverThumb"] = coverThumb
        if (articleId != -1) mBody["id"] = articleId
        mBody["title"] = title
        mBody["content"] = content
        val digest = mBinding.searchEdit.text.toString()
        mBody["summary"] = digest
        val author = mBinding.nameEdit.text.toString()
        mBody["author"] = author
        val firstPublish =
            if (mBinding.radioTwo.isChecked) 1 else 0
        mBody["firstPublished"] = firstPublish
        mBody["category"] = StringUtils.join(categoryPath, ","
        ) { obj: String? -> obj }
        val keywords = mBinding.phoneEdit.text.toString()
        mBody["keywords"] = keywords
        val isFree =
            if (mBinding.radioFive.isChecked) 1 else 0
        mBody["isFree"] = isFree
        val aigcIntent =
            if (mBinding.radioThree.isChecked) 1 else 0
        mBody["aigcDeclaration"] = aigcIntent
        mBody["reference"] = reference
        if (mBinding.radioSix.isChecked) {
            mBody["price"] = price
        }
        val albumIds = StringUtils.join(
            albums,
            ","
        ) { mBean: USL0100 -> mBean.id.toString() }
        mBody["albumList"] = albumIds

        mBody["writingActivities"] = writingActivities

        val mJSON = mBody.toJSONString()

        val url: String
        // publish 0 posts to the draft URL; any other value posts to the commit URL.
        if (publish == 0) url = ApiUrls.articleDraftUrl() else url = ApiUrls.articleCommitUrl()

        Logger.log("url:$url --- 提交审核请求参数：$mJSON")

        HttpRequests.postJsonWithPayload(url, mJSON, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                Logger.log(e?.message)
                loading?.dismiss()
                ToastUtils.showShort(this@UgcWritingOnlineEditActivity, "网络异常，请稍后重试...")
            }

            // The loading dialog is dismissed before parsing. On code 200 a state-change broadcast
            // is sent: a draft then sets saved and shows a tip, and a submission opens the success
            // dialog without setting saved. Any other code shows the server's msg.
            override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                Logger.log("提交审核返回结果：$response")
                loading?.dismiss()
                val mRoot = JSON.parseObject(response)
                val state = mRoot.getIntValue("code")
                val msg = mRoot.getString("msg")
                when (state) {
                    200 -> {
                        AppBroadcasts.notifyArticleStateChanged()
                        if (publish == 0) {
                            saved = true
                            TipDialog.launcher.show(supportFragmentManager, "保存草稿成功！")
                        } else {
                            showSubmitSuccessDialog()
                        }
                    }

                    else -> ToastUtils.showShort(this@UgcWritingOnlineEditActivity, msg)
                }
            }
        })
    }

    /**
     * Posts directly when no local cover is pending. Otherwise the file is sent as multipart part
     * "file" and the article is posted only after the upload returns ids. Every failure dismisses
     * the loading dialog and shows a toast without posting.
     */
    private fun uploadCoverThenPost() {
        if (TextUtils.isEmpty(coverPath) || coverPath.startsWith("http")) {
            postArticle()
            return
        }

        val files = LinkedHashMap<String, File>()

        val file: File = File(coverPath)
        files["file"] = file

        val url: String = ApiUrls.uploadCoverUrl()
        Logger.log("url--$url")
        HttpRequests.postMultipartWithUid("V8", url, null, files,
            object : ActivityAwareCallback(this@UgcWritingOnlineEditActivity) {
                override fun onError(e: Exception) {
                    Logger.log("上传头像失败:$e")
                    loading?.dismiss()
                    // The local file is deleted after both failure and success, so a later retry
                    // cannot upload it again.
                    MediaFiles.deleteFile(file)
                    ToastUtils.showShort(this@UgcWritingOnlineEditActivity, "上传封面图失败，请稍后重试...")
                }

                override fun parseResponse(code: Int, headers: Headers, response: String) {
                    MediaFiles.deleteFile(file)
                    Logger.log("上传图片成功:$response")
                    val mRoot = JSON.parseObject(response)
                    val statusCode = mRoot.getIntValue("code")
                    if (statusCode == 200) {
                        val data = mRoot.getJSONObject("data")
                        if (data != null) {
                            coverImage = data.getString("imageId")
                            coverThumb = data.getString("thumbId")
                            // Clearing coverPath makes a later save skip the upload and reuse the
                            // stored ids.
                            coverPath = ""
                            postArticle()
                        } else {
                            loading?.dismiss()
                            ToastUtils.showShort(
                                this@UgcWritingOnlineEditActivity,
                                "上传封面图失败，请稍后重试..."
                            )
                        }
                    } else {
                        loading?.dismiss()
                        ToastUtils.showShort(this@UgcWritingOnlineEditActivity, "上传封面图失败，请稍后重试...")
                    }
                }
            })
    }

    /**
     * Clears both category lists first because applyCategory only appends. Checking the radio
     * buttons and setting the texts fire the listeners and watchers, which clear saved and refresh
     * the counters and price.
     */
    private fun bindView() {
        val article = info

        categories.clear()
        categoryPath.clear()

        mBinding.searchEdit.setText(article.summary)
        mBinding.nameEdit.setText(article.author)
        val firstPublished = article.firstPublished
        mBinding.themeGroup.check(if (firstPublished == 1) R.id.radioTwo else R.id.radioOne)
        val isFree = article.getIsFree()
        mBinding.fontGroup.check(if (isFree == 1) R.id.radioFive else R.id.radioSix)
        mBinding.languageGroup.check(if (article.aigcDeclaration == 1) R.id.radioThree else R.id.radioFour)
        applyCategory(article.category, article.categoryNamePath)
        mBinding.phoneEdit.setText(article.keywords)
        Glide.with(this)
            .load(ApiUrls.fileViewPathUrl(article.coverImage))
            .placeholder(R.drawable.ic_write_cover_default)
            .error(R.drawable.ic_write_cover_default)
            .into(mBinding.avatarImage)
        coverImage = article.coverImage
        coverThumb = article.coverThumb
        mBinding.footerLayout.visibility =
            if (article.getIsFree() == 1) View.GONE else View.VISIBLE
        // The price text is filled only for paid articles, but price is copied in both cases.
        if (article.getIsFree() == 0) {
            mBinding.addressEdit.setText(article.price.toString())
        }
        price = article.price
        // The adapters read these fields, so replacing them and notifying is enough; later
        // removals change the article's own lists.
        albums = article.albumList
        writingActivities = article.writingActivities
        albumAdapter.notifyDataSetChanged()
        writingActivityAdapter.notifyDataSetChanged()
    }

    /**
     * TITLE, CONTENT and REFERENCE are required: the !! calls throw if any one is missing. A
     * missing ID falls back to -1, which means a new article.
     */
    private fun initData() {
        articleId = intent.getIntExtra("ID", -1)
        title = intent.getStringExtra("TITLE")!!
        content = intent.getStringExtra("CONTENT")!!
        reference = intent.getStringExtra("REFERENCE")!!

        val name: String = AccountPrefs.getLoginRealName()
        coverCachePath = createCoverPath(this, name)
    }

    private fun initView() {
        StatusBarHelper.setup(this)
        loading = LoadingController(supportFragmentManager)
        mBinding.nameEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                saved = false
                val length = s.length
                // Shows the name length against 150, for example "12/150".
                mBinding.nameLabel.text = TextFormats.formatLocale("%d/%d", length, 150)
            }
        })
        mBinding.searchEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                saved = false
                val length = s.length
                // Shows the summary length against 2000.
                mBinding.searchLabel.text = TextFormats.formatLocale("%d/%d", length, 2000)
            }
        })
        // Keywords are ";"-separated, and blank pieces are not counted. Each setText inside this
        // watcher fires it again, so the checks repeat on the corrected text.
        mBinding.phoneEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                saved = false
                val content = s.toString()
                val keywordArray = content.split(";")
                val mKeywords: MutableList<String> = ArrayList()
                for (keyword in keywordArray) {
                    if (!keyword.isBlank()) mKeywords.add(keyword)
                }
                val keywordTotal = mKeywords.size
                if (keywordTotal > 5) {
                    // With more than five keywords only the text before the first ";" is kept; for
                    // example, "a;b;c;d;e;f" becomes "a".
                    val newContent = content.substring(0, content.indexOf(";"))
                    mBinding.phoneEdit.setText(newContent)
                    mBinding.phoneEdit.setSelection(mBinding.phoneEdit.length())
                    return
                }

                // 每个关键词最多30个字
                for (keyword in mKeywords) {
                    if (keyword.length > 30) {
                        val k = keyword.substring(0, 30)
                        // replace changes every copy of the long keyword to its first 30
                        // characters.
                        val c = content.replace(keyword, k)
                        mBinding.phoneEdit.setText(c)
                        mBinding.phoneEdit.setSelection(mBinding.phoneEdit.length())
                        ToastUtils.showShort(this@UgcWritingOnlineEditActivity, "每个关键词最多30个字")
                        return
                    }
                }
                // The 150 limit counts characters without the ";" separators, but the cut keeps
                // the first 150 characters with separators. After a cut the re-entered call sets
                // the counter.
                val wordTotal = content.replace(";", "").length
                if (wordTotal > 150) {
                    val newContent = content.substring(0, 150)
                    mBinding.phoneEdit.setText(newContent)
                    mBinding.phoneEdit.setSelection(newContent.length)
                    return
                }
                mBinding.phoneLabel.text = TextFormats.formatLocale("%d/%d", wordTotal, 150)
            }
        })
        // Limits the keyboard to digits and a decimal point.
        mBinding.addressEdit.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.addressEdit.addTextChangedListener(object : SimpleTextWatcher() {
            // Runs for every edit of the price text. An empty text leaves price as it is, and the
            // cursor is always moved to the end.
            override fun afterTextChanged(s: Editable?) {
                saved = false
                val length = s!!.length

                if (length > 0) {
                    var content = s.toString()
                    // keep at most two digits after the decimal point
                    if (content.contains(".")) {
                        val start = content.indexOf(".")
                        // end counts the digits after the point. For "1.234", start is 1 and end
                        // is 3, so the character at index 4 is deleted, giving "1.23". The delete
                        // fires this watcher again.
                        val end = content.length - start - 1
                        if (end > 2) {
                            s.delete(start + 3, start + 4)
                            content = s.toString()
                        }
                    }
                    content = s.toString()
                    // A lone "." counts as 0.0, and any other text is parsed as a double.
                    price = if (TextUtils.equals(content, ".")) 0.0 else content.toDouble()
                    mBinding.searchIcon.setImageResource(if (price < 1) R.drawable.ic_sub_enable else R.drawable.ic_sub)
                }
                mBinding.addressEdit.setSelection(s.length)
            }
        })
        // The window pans instead of resizing when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initRecyclerViews()
        setupAgreement()
        bindRadioListeners()
        // The retry control in the nested layout reloads the data.
        mBinding.nestedBinding.setClickHandler { view: View? -> onLoadRetry(view) }
    }

    /**
     * A new article goes straight to the form and only fetches the recent category. An existing
     * one is fetched; an error or any code other than 200 shows switcher child 2.
     */
    private fun loadData() {
        if (articleId == -1) {
            ViewAnimatorUtils.showChild(mBinding.switcher, 1)
            loadRecentCategory()
            return
        }
        HttpRequests.getWithUid(
            ApiUrls.articleDetailByIdUrl(articleId),
            object : ActivityAwareCallback(this) {
                override fun onError(e: Exception?) {
                    Logger.log("查询文章信息:$e")
                    ViewAnimatorUtils.showChild(mBinding.switcher, 2)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String?) {
                    Logger.log("查询文章信息:$response")
                    val mRoot = JSON.parseObject(response)
                    if (mRoot.getIntValue("code") == 200) {
                        val data = mRoot.getJSONObject("data")
                        // The data object is written back to JSON and parsed into UAW0002, which
                        // replaces the default info before the form is bound.
                        info = JSON.parseObject(data.toJSONString(), UAW0002::class.java)
                        onArticleLoaded()
                    } else {
                        ViewAnimatorUtils.showChild(mBinding.switcher, 2)
                    }
                }
            })
    }

    /**
     * The span covers indices 0 to 9, the whole nine-character link text, and opens the
     * promise-letter page in a web view. LinkMovementMethod is needed so the span receives taps.
     */
    private fun setupAgreement() {
        val protocol = SpannableString("《知识产权承诺书》")
        val color = ColorHelper.getColor(this, R.color.blue_046BD2)
        protocol.setSpan(object : ColorClickableSpan(color) {
            override fun onClick(widget: View) {
                ActivityNavigator.startCommonWebView(this@UgcWritingOnlineEditActivity, "", ApiUrls.promiseLetterUrl(), false)
            }
        }, 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.messageText.text = "我已经阅读并同意"
        mBinding.messageText.append(protocol)
        mBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Codes are split by "," and name paths by ";" and paired by index. For example, "a1,b2" with
     * "X-Y;Z" gives two selected nodes with code paths "a1" and "b2". An empty category leaves
     * both lists untouched, but the field text is set either way, with "-" shown as ">".
     */
    private fun applyCategory(category: String, path: String) {
        if (category.length > 0) {
            categoryPath = ArrayList(category.split(","))
            path.split(";").forEachIndexed { i, namePath ->
                val node: WOC0000 = WOC0100()
                node.namePath = namePath
                node.codePath = categoryPath[i]
                node.name = AppUtils.lastSegment(node.namePath, "-")
                node.setSelected(true)
                categories.add(node)
            }
        }
        mBinding.emailEdit.setText(path.replace("-", ">"))
    }

    /**
     * Steps the price by one; the minus step is refused below 1, so price never goes negative.
     * Formatting with Locale.US keeps "." as the decimal mark that the watcher parses. The setText
     * fires the watcher, which reparses price from the one-decimal text: for example, 2.5 plus 1
     * shows "3.5".
     */
    private fun adjustPrice(add: Boolean) {
        if (add) {
            price++
            mBinding.addressEdit.setText(String.format(Locale.US, "%.1f", price))
        } else {
            if (price < 1) return
            price--
            mBinding.addressEdit.setText(String.format(Locale.US, "%.1f", price))
        }
    }

    /**
     * The first-publication group only clears saved, and the free/paid group also toggles the
     * price footer.
     */
    private fun bindRadioListeners() {
        mBinding.themeGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            onCheckedChanged(
                radioGroup,
                i
            )
        }
        mBinding.fontGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
            onCheckChanged(
                radioGroup,
                i
            )
        }
    }

    /**
     * initData must run before loadData because loadData reads articleId.
     */
    override fun init() {
        initData()
        initView()
        loadData()
    }

    /**
     * The binding must exist before init, since every other method reaches views through mBinding.
     */
    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_writing_online_edit)
        mBinding.setClickListener(this)
    }

    /**
     * Results other than RESULT_OK are ignored. Request codes 100, 200 and 300 are the ones
     * onClick passes to the category, album and writing-activity screens, and each OK result marks
     * the form unsaved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            100 -> {
                categories.clear()
                categoryPath.clear()
                val bundle = data?.getBundleExtra("BUNDLE")
                // The returned lists replace the fields entirely, and categoryPath is shown as
                // ";"-joined display paths.
                categories = bundle?.getSerializable("SELECTED_DATA") as ArrayList<WOC0000>
                categoryPath = bundle!!.getSerializable("SELECTED_CODE") as ArrayList<String>
                val name = categories.joinToString(";") { formatNamePath(it) }
                mBinding.emailEdit.setText(name)
            }

            200 -> {
                albums.clear()
                val bundle = data?.getBundleExtra("BUNDLE")
                albums = bundle?.getSerializable("SELECTED_ALBUM") as ArrayList<USL0100>
                albumAdapter.notifyDataSetChanged()
            }

            300 -> {
                writingActivities.clear()
                writingActivities =
                    data?.getSerializableExtra("LIST") as ArrayList<UCM0200>
                writingActivityAdapter.notifyDataSetChanged()
            }

            400 -> onCoverPicked(data)

            // 256 crops cameraFile and 512 crops the returned Uri; both write to coverCachePath
            // and return as 768.
            256 -> {
                val start = cropIntent(this, Uri.fromFile(cameraFile), File(coverCachePath))
                startActivityForResult(start, 768)
            }

            512 -> {
                val uri = if (data != null) data.data else null
                val start = cropIntent(this, uri, File(coverCachePath))
                startActivityForResult(start, 768)
            }

            // The same cover path is reused for every crop, so memory and disk caching are skipped
            // to avoid showing the previous image.
            768 -> {
                croppedFile = File(coverCachePath)
                val options = com.bumptech.glide.request.RequestOptions()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_writing_cover_default)
                    .error(R.drawable.ic_writing_cover_default)
                Glide.with(this)
                    .load(croppedFile)
                    .skipMemoryCache(true)
                    .apply(options)
                    .into(mBinding.avatarImage)
            }
        }
        saved = false
    }

    /**
     * Forwards the result to PermissionGen so the methods annotated for request 400 run.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    /**
     * When changes are unsaved, confirming saves a draft and stays on the page, and cancelling
     * closes it without saving.
     */
    override fun onBackPressed() {
        if (saved) {
            super.onBackPressed()
        } else {
            ConfirmDialog.factory.show(supportFragmentManager, object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    publish = 0
                    beginSubmit()
                }

                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    /**
     * saveDraftText saves without validation, while writingCategoryText sets publish to 1 and
     * validates first. urlText toggles the agreement checkbox, and the request codes passed here
     * come back to onActivityResult.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.backImage -> onBackPressed()
            R.id.priceSubButton -> adjustPrice(false)
            R.id.priceAddButton -> adjustPrice(true)
            R.id.urlText ->
                mBinding.checkBox.isChecked = !mBinding.checkBox.isChecked

            R.id.writingScopeEdit -> ActivityNavigator.startWritingOnlineCategory(this, categories, categoryPath, 1, 100)

            R.id.coverLayout -> requestPickPermission2()

            R.id.saveDraftText -> {
                publish = 0
                beginSubmit()
            }

            R.id.writingActivityText -> ActivityNavigator.startContributionManage(this, 1, 0, writingActivities, 300)

            R.id.writingAlbumText -> ActivityNavigator.startUgcSelectAlbum(this, albums, 200)

            R.id.writingCategoryText -> {
                publish = 1
                validateAndSubmit()
            }
        }
    }

    /**
     * getItemCount and bindItem read the activity's writingActivities field, so whatever list that
     * field holds is what gets shown.
     */
    inner class WritingActivityAdapter :
        RecyclerView.Adapter<WritingActivityHolder>() {
        override fun getItemCount(): Int {
            return writingActivities.size
        }

        override fun onBindViewHolder(holder: WritingActivityHolder, position: Int) {
            bindItem(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WritingActivityHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_writing_activity, parent, false)
            return WritingActivityHolder(view)
        }

        fun bindItem(holder: WritingActivityHolder, position: Int) {
            val mBean = writingActivities[position]
            // The tag keeps the position the item was bound at.
            holder.itemView.tag = position
            holder.titleView.text = mBean.title
        }

        fun setItems(mBeans: ArrayList<UCM0200>) {
            writingActivities = mBeans
        }
    }

    /**
     * The clear icon removes the item at the holder's current position; -1, when the holder is not
     * bound, is ignored. remove(mBean) drops the first equal element, and the whole list is then
     * redrawn.
     */
    inner class WritingActivityHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: AppCompatTextView = itemView.findViewById(R.id.nameText)
        private val iconView: AppCompatImageView =
            itemView.findViewById(R.id.clearIcon)

        init {
            iconView.setOnClickListener {
                if (bindingAdapterPosition > -1) {
                    val mBean = writingActivities[bindingAdapterPosition]
                    writingActivities.remove(mBean)
                    writingActivityAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reads the activity's albums field in the same way as WritingActivityAdapter.
     */
    inner class AlbumAdapter : RecyclerView.Adapter<AlbumHolder>() {
        override fun getItemCount(): Int {
            return albums.size
        }

        override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
            bindItem(holder, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_writing_album, parent, false)
            return AlbumHolder(view)
        }

        fun bindItem(holder: AlbumHolder, position: Int) {
            val mBean = albums[position]
            holder.itemView.tag = position
            holder.titleView.text = mBean.title
            // The album thumbnail is loaded from the file-view URL built from coverThumb.
            Glide.with(holder.itemView.context)
                .load(ApiUrls.fileViewPathUrl(mBean.coverThumb))
                .into(holder.coverView)
        }

        fun setItems(mBeans: ArrayList<USL0100>) {
            albums = mBeans
        }
    }

    inner class AlbumHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val coverView: RoundedImageView = itemView.findViewById(R.id.coverView)
        val titleView: AppCompatTextView = itemView.findViewById(R.id.albumNameText)
        private val removeView: AppCompatImageView =
            itemView.findViewById(R.id.albumClearIcon)

        /**
         * Removal works like the writing-activity holder: the first equal album is removed from
         * the shared list and the list is redrawn.
         */
        init {
            removeView.setOnClickListener {
                if (bindingAdapterPosition > -1) {
                    val mBean = albums[bindingAdapterPosition]
                    albums.remove(mBean)
                    albumAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object
}
