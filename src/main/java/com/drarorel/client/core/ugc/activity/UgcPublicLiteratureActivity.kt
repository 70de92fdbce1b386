/*
 * Runs the screen where a user edits one literature work: it loads the work by id, fills the form,
 * and then saves it as a draft or checks it and sends it for review. It can also withdraw a work
 * that is under review. Startup runs initData (intent extras), then initView (watchers and
 * listeners), then loadData, which fills the form through bindView. Every save path goes
 * startSubmit → uploadCoverThenSubmit → submitForReview, which reads submitType to choose between
 * saveDraft and the review request. Picker, crop and editor screens send their results back
 * through onActivityResult, keyed by request code. isSaved is cleared by edits, set by a
 * successful draft save, and checked on back press.
 */
package com.drarorel.client.core.ugc.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.broadcast.AppBroadcasts
import app.copy.ToastUtils
import com.lanvarix.picker.library.data.Mode as DatePattern
import com.lanvarix.picker.library.picker.date.DatePickerBox as DatePicker
import app.binding.ExhibitionEditBinding
import app.image.glide.GlideImageLoader
import app.location.AppUtils
import app.location.MediaFileUtils
import log.Logger
import app.login2.LoadingController as LoadingDialog2
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import com.zhihu.matisse.Matisse as ImagePicker
import com.zhihu.matisse.MimeType
import app.publish.ConfirmDialog
import app.publish.ConfirmDialog4
import app.publish.ChoiceDialog as SubmitConfirmDialog
import app.publish.TipDialog
import statusbar.StatusBarHelper
import app.text.SimpleTextWatcher
import com.lanvarix.utils.library.SettingsUtils
import app.util.ColorHelper
import app.util.DateUtils2
import app.util.MediaFiles
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.util3.ColorClickableSpan
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.uaw.UAW0003
import com.drarorel.client.bean.woc.WOC0000
import com.drarorel.client.bean.woc.WOC0100
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.widget.cropimage.CropImageIntentBuilder
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import okhttp3.Headers
import java.io.File
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale

class UgcPublicLiteratureActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initContentView. Every other method reaches the views through it, so it must be
     * set before they run.
     */
    private lateinit var mBinding: ExhibitionEditBinding
    /**
     * Created in initView. startSubmit and withdrawWork show it, and every response path of the
     * network calls that follow dismisses it.
     */
    private var loadingDialog: LoadingDialog2? = null

    private var photoFile: File? = null
    private var tempFile: File? = null
    private var firstPublished = false
    private var showPrice = false
    /**
     * Current price. It is updated by the price field's watcher, by adjustPrice and by bindView.
     * It is sent only when sizeRadio3 is checked, and 0.0 blocks submission in that case.
     */
    private var price = 0.0
    /**
     * Taken from the "FROM" extra. When it is 1, loadData also fetches the last-used category.
     * bindView applies the server's category only when it is 0.
     */
    private var fromSource = 0
    /**
     * Optional prefill text for the table-of-contents field, from the "MENU" extra.
     */
    private var menu: String? = null
    /**
     * Optional prefill for the title field. bindView uses it only when the loaded work has an
     * empty title.
     */
    private var title: String? = null
    /**
     * Cleared by every text or radio change. It is set only after saveDraft succeeds.
     * onBackPressed offers to save when it is false.
     */
    private var isSaved = false
    /**
     * 0 means save a draft and 1 means submit for review. It must be set before startSubmit,
     * because submitForReview reads it only after the optional cover upload finishes.
     */
    private var submitType = 0
    /**
     * Output file of the crop screen, built by buildCoverPath from the login name.
     */
    private var cachePath: String = ""
    /**
     * -1 means a new work. The "id" field is sent only when it is not -1. The same value goes into
     * the load and withdraw URLs.
     */
    private var draftId = -1
    /**
     * HTML body of the detail text. It comes from the loaded work or from the editor screen
     * (request code 300), and it is sent as-is in both request bodies.
     */
    private var details: String = ""
    /**
     * Server id of the uploaded cover. It is filled by bindView or by a successful upload, and it
     * is left out of the request body when empty.
     */
    private var coverImage: String = ""
    private var coverThumb: String = ""
    /**
     * Category entries shown in the category field. They stay paired by index with selectedCodes
     * and are passed to the category picker so it can show the current choices.
     */
    private var selectedWorks: ArrayList<WOC0000> = ArrayList()

    /**
     * Category codes, joined with "," into the "category" request field. An empty list blocks
     * submission.
     */
    private var selectedCodes: ArrayList<String> = ArrayList()
    /**
     * Server record of the work. It stays a default instance until loadData succeeds. Its status 2
     * (under review) locks the form, blocks the detail editor and changes back-press handling.
     */
    private var work: UAW0003 = UAW0003()
    /**
     * Path of a picked cover that has not been uploaded yet. Empty, or a value starting with
     * "http", means there is nothing to upload. It is cleared after a successful upload so a retry
     * does not upload again.
     */
    private var localCoverPath: String = ""

    /**
     * initData must run first, because initView reads the menu and title extras it stores.
     */
    override fun init() {
        initData()
        initView()
        loadData()
    }

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_public_literature)
        mBinding.setClickHandler(this)
    }

    private fun initData() {
        cachePath = buildCoverPath(this, AccountPrefs.getLoginRealName())
        draftId = intent.getIntExtra("ID", -1)
        fromSource = intent.getIntExtra("FROM", 0)
        menu = intent.getStringExtra("MENU")
        title = intent.getStringExtra("TITLE")
    }

    /**
     * Every text watcher clears isSaved, cuts the text to its limit and updates a "len/limit"
     * counter. For example, pasting 205 characters into editText2 removes 5 and shows "200/200".
     * The deletion fires the watcher again, which now finds the text at the limit.
     */
    private fun initView() {
        StatusBarHelper.setup(this)
        setSwipeBackEnable(false)
        loadingDialog = LoadingDialog2(supportFragmentManager)
        mBinding.editText2.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isSaved = false
                if (s.length > 200) s.delete(200, s.length)
                mBinding.label2.text = TextFormats.format("%d/%d", s.length, 200)
            }
        })
        mBinding.editText1.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isSaved = false
                if (s.length > 150) s.delete(150, s.length)
                mBinding.label1.text = TextFormats.format("%d/%d", s.length, 150)
            }
        })
        mBinding.editText8.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isSaved = false
                if (s.length > 100) s.delete(100, s.length)
                mBinding.label5.text = TextFormats.format("%d/%d", s.length, 100)
            }
        })
        mBinding.editText4.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isSaved = false
                if (s.length > 13) s.delete(13, s.length)
                mBinding.label3.text = TextFormats.format("%d/%d", s.length, 13)
            }
        })
        mBinding.editText9.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isSaved = false
                if (s.length > 20) s.delete(20, s.length)
                mBinding.label6.text = TextFormats.format("%d/%d", s.length, 20)
            }
        })
        mBinding.editText5.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                isSaved = false
                if (s.length > 10000) s.delete(10000, s.length)
                mBinding.label4.text = TextFormats.format("%d/%d", s.length, 10000)
            }
        })
        // Allows digits and a decimal point only. The watcher below limits the fraction and
        // updates price.
        mBinding.editText6.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        mBinding.editText6.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                isSaved = false
                val len = editable!!.length
                if (len > 0) {
                    val temp = editable.toString()
                    if (temp.contains(".")) {
                        val posDot: Int = temp.indexOf(".")
                        // keep at most two decimal places
                        if (len - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4)
                        }
                    }
                    // Text that does not parse, such as a lone ".", leaves price and the icon
                    // unchanged. The icon changes at 1: 0.5 shows the first icon and 1.0 shows the
                    // second.
                    val num = editable.toString().toDoubleOrNull()
                    if (num != null) {
                        mBinding.image3.setImageResource(if (num < 1) R.drawable.review_price_icon1 else R.drawable.review_price_icon2)
                        price = num
                    }
                }
                // Puts the cursor back at the end, since deletions and setText can move it.
                mBinding.editText6.setSelection(editable.length)
            }
        })
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setupAgreementLink()
        setupRadioListeners()
        mBinding.editor.setWindowBackgroundColor("#F7F8FA")
        // Prefills from the intent. A successful load later replaces both fields with server
        // values.
        if (menu != null && menu!!.isNotEmpty()) mBinding.editText5.setText(menu)
        if (title != null && title!!.isNotEmpty()) mBinding.editText2.setText(title)
        // The toolbar's click handler is wired to retryLoad.
        mBinding.toolbarInclude.setClickHandler { retryLoad() }
    }

    /**
     * On code 200, "data" is parsed into work and the form is shown. Any other code or a network
     * error shows flipper child 2. The last-category request runs at the same time, and bindView
     * skips categories in that case, so the two do not overwrite each other.
     */
    private fun loadData() {
        if (fromSource == 1) loadLastCategory()
        HttpRequests.getWithUid(
            ApiUrls.ebookAuthorUrl(draftId),
            object : ActivityAwareCallback(this) {
                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    Logger.log("查询文籍信息:$response")
                    val jresp = JSON.parseObject(response)
                    if (jresp.getIntValue("code") == 200) {
                        work = JSON.parseObject(
                            jresp.getJSONObject("data").toJSONString(),
                            UAW0003::class.java
                        )
                        onDataLoaded()
                    } else {
                        ViewAnimatorUtils.showChild(mBinding.stateFlipper, 2)
                    }
                }

                override fun onError(e: Exception?) {
                    Logger.log("查询文籍信息:$e")
                    ViewAnimatorUtils.showChild(mBinding.stateFlipper, 2)
                }
            })
    }

    /**
     * Asks for the most recent category of content type 3. Both "category" and "categoryNamePath"
     * must be present, or the !! checks throw. Non-200 responses are ignored, so the category
     * field stays empty.
     */
    private fun loadLastCategory() {
        HttpRequests.getWithUid(
            ApiUrls.lastedCategoryUrl(3),
            object : ActivityAwareCallback(this) {
                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    Logger.log("获取最近一个作品的分类代码:$response")
                    val jresp = JSON.parseObject(response)
                    if (jresp.getIntValue("code") == 200) {
                        val jdata = jresp.getJSONObject("data")
                        val code = jdata.getString("category")
                        val codePath = jdata.getString("categoryNamePath")
                        setCategories(code!!, codePath!!)
                    }
                }

                override fun onError(e: Exception?) {
                    Logger.log("获取最近一个作品的分类代码:$e")
                }
            })
    }

    /**
     * Fills the form before switching to flipper child 1, so the content never shows with empty
     * fields.
     */
    private fun onDataLoaded() {
        bindView()
        ViewAnimatorUtils.showChild(mBinding.stateFlipper, 1)
    }

    /**
     * The radio check calls here fire the listeners in setupRadioListeners. That clears isSaved
     * again and also toggles the price section. Published fields are shown or hidden directly from
     * isPublished and not through sizeGroup.
     */
    private fun bindView() {
        mBinding.editText1.setText(work.author)
        if (work.title.isNotEmpty()) mBinding.editText2.setText(work.title) else mBinding.editText2.setText(
            title
        )
        mBinding.styleGroup.check(if (work.firstPublished == 1) R.id.first_publication_yes else R.id.first_publication_no)
        mBinding.colorGroup.check(if (work.getIsFree() == 1) R.id.pricing_free else R.id.pricing_pay)
        mBinding.typeGroup.check(if (work.aigcDeclaration == 1) R.id.have_ai else R.id.not_have_ai)
        if (fromSource == 0) setCategories(work.category, work.categoryNamePath)
        Glide.with(this).load(ApiUrls.fileViewPathUrl(work.coverImage))
            .placeholder(R.drawable.book_no_default)
            .error(R.drawable.book_no_default)
            .into(mBinding.avatarRoundImage)
        coverImage = work.coverImage
        coverThumb = work.coverThumb
        mBinding.sectionLayout.visibility = if (work.getIsFree() == 1) View.GONE else View.VISIBLE
        // The price text is filled only for paid works, but price is copied in every case.
        if (work.getIsFree() == 0) mBinding.editText6.setText(work.price.toString())
        price = work.price
        if (work.isPublished == 1) {
            showPublishedFields()
            mBinding.editText8.setText(work.publisher)
            mBinding.editText7.setText(work.publicationDate)
            mBinding.editText4.setText(work.isbn)
        } else {
            hidePublishedFields()
        }
        mBinding.editText9.setText(work.recommendation)
        details = work.details
        mBinding.editor.setHtmlContent(work.details)
        mBinding.editText5.setText(work.menu)
        // Status 2 disables the whole view tree except the back and revoke buttons, and flipper2
        // switches to the child that holds the revoke action.
        if (work.status == 2) {
            // under review: lock the form except back and revoke
            AppUtils.setViewTreeEnabled(
                mBinding.root,
                false,
                setOf(R.id.back_image, R.id.revoke_button)
            )
            ViewAnimatorUtils.showChild(mBinding.flipper2, 1)
        } else {
            ViewAnimatorUtils.showChild(mBinding.flipper2, 0)
        }
    }

    /**
     * code is split on "," and codePath on ";", paired by index. codePath must not have more
     * entries than code. Entries replace the previous contents of selectedWorks. For code "A,B"
     * and codePath "X-Y;Z", two entries are added and editText3 shows "X>Y;Z". An empty code adds
     * nothing but still sets the text.
     */
    private fun setCategories(code: String, codePath: String) {
        if (code.isNotEmpty()) {
            selectedCodes = ArrayList(code.split(","))
            selectedWorks.clear()
            val strArr = codePath.split(";")
            for (i in strArr.indices) {
                val wise: WOC0000 = WOC0100()
                wise.namePath = strArr[i]
                wise.codePath = selectedCodes.get(i)
                wise.name = AppUtils.lastSegment(wise.namePath, "-")
                wise.setSelected(true)
                selectedWorks.add(wise)
            }
        }
        mBinding.editText3.setText(codePath.replace("-", ">"))
    }

    /**
     * Published works show the three publication layouts and hide typeLayout. hidePublishedFields
     * does the exact opposite, so exactly one of the two groups is visible.
     */
    private fun showPublishedFields() {
        mBinding.rightLayout.visibility = View.VISIBLE
        mBinding.centerLayout.visibility = View.VISIBLE
        mBinding.leftLayout.visibility = View.VISIBLE
        mBinding.typeLayout.visibility = View.GONE
    }

    private fun hidePublishedFields() {
        mBinding.rightLayout.visibility = View.GONE
        mBinding.centerLayout.visibility = View.GONE
        mBinding.leftLayout.visibility = View.GONE
        mBinding.typeLayout.visibility = View.VISIBLE
    }

    /**
     * Request code 400 must match the annotated success and failure callbacks below.
     */
    private fun requestImagePermission() {
        PermissionGen.needPermission(this, 400, IMAGES)
    }

    /**
     * The whole bracketed title is clickable and opens the promise-letter URL in a web view.
     * LinkMovementMethod is needed, or the span would not receive taps.
     */
    private fun setupAgreementLink() {
        val spanStr: SpannableString = SpannableString("《知识产权承诺书》")
        val clickSpan: ColorClickableSpan =
            object : ColorClickableSpan(ColorHelper.getColor(this, R.color.colorPrimary)) {
                override fun onClick(widget: View) {
                    ActivityNavigator.startCommonWebView(
                        this@UgcPublicLiteratureActivity,
                        "",
                        ApiUrls.promiseLetterUrl(),
                        false
                    )
                }
            }
        spanStr.setSpan(clickSpan, 0, spanStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.countText.text = "我已经阅读并同意"
        mBinding.countText.append(spanStr)
        mBinding.countText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun setupRadioListeners() {
        // Only records the choice and marks the form unsaved. The request body reads the radio
        // buttons directly.
        mBinding.styleGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId ->
            isSaved = false
            when (checkedId) {
                R.id.first_publication_no -> firstPublished = false
                R.id.first_publication_yes -> firstPublished = true
            }
        }

        // Checking pricing_pay shows the price section and pricing_free hides it.
        mBinding.colorGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId ->
            isSaved = false
            when (checkedId) {
                R.id.pricing_pay -> {
                    showPrice = true
                    mBinding.sectionLayout.visibility = View.VISIBLE
                }

                R.id.pricing_free -> {
                    showPrice = false
                    mBinding.sectionLayout.visibility = View.GONE
                }
            }
        }

        // Switches the publication-field groups only. It does not change any field.
        mBinding.sizeGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId ->
            isSaved = false
            when (checkedId) {
                R.id.public_yes -> showPublishedFields()
                R.id.public_no -> hidePublishedFields()
            }
        }
    }

    /**
     * Moves the price in steps of 1.0. A decrease is done only when price is at least 1, so it
     * never goes below zero: 0.5 stays 0.5. The setText fires the price watcher, which parses the
     * text again and sets price and the icon. For example, 2.0 becomes "3.0".
     */
    private fun adjustPrice(increase: Boolean) {
        if (increase) {
            price += 1.0
            mBinding.editText6.setText(String.format("%.1f", price))
        } else {
            if (price >= 1) {
                price -= 1.0
                mBinding.editText6.setText(String.format("%.1f", price))
            }
        }
    }

    /**
     * Picker screens are started with request code 100 for categories and 300 for details, and
     * onActivityResult handles both.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_image -> onBackPressed()

            R.id.wise_edit_text -> {
                ActivityNavigator.startWritingOnlineCategory(this, selectedWorks, selectedCodes, 3, 100)
            }

            R.id.paper_edit_text -> {
                // While the work is under review (status 2), this entry does not open the detail
                // editor.
                if (work.status != 2) ActivityNavigator.startUgcEditDetails(this, details, 300)
            }

            R.id.add_media_button -> requestImagePermission()

            R.id.place_edit_text -> ActivityNavigator.startUgcEditDetails(
                this,
                details,
                300
            )

            R.id.time_edit_text -> showDatePicker()

            R.id.tenant_minus -> adjustPrice(false)

            R.id.tenant_plus -> adjustPrice(true)

            // Toggles the agreement box when its row is tapped. The submit path requires it to be
            // checked.
            R.id.check_box -> mBinding.checkBox.setChecked(!mBinding.checkBox.isChecked())

            R.id.save_button -> {
                // Draft saves skip validateAndSubmit, so any field may be empty.
                submitType = 0
                startSubmit()
            }

            R.id.ugc_writing_online_recommend_num -> {
                // Review submission goes through validation first. It reaches startSubmit only
                // when every check passes.
                submitType = 1
                validateAndSubmit()
            }

            R.id.revoke_button -> {
                ConfirmDialog4.launcher.show(
                    supportFragmentManager,
                    "撤回",
                    "您的作品正在审核中，确定撤回？",
                    object : ConfirmDialog4.ConfirmListener {
                        override fun onConfirm() {
                            withdrawWork()
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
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
     * Shows a dialog that cannot be dismissed by tapping outside. On API 33 and later the text
     * names the photo permission, and on older versions the storage permission. "设置" opens this
     * app's system settings page.
     */
    @PermissionFail(requestCode = 400)
    @Keep
    private fun onPermissionFail() {
        val dialog = AlertDialog.Builder(this)
        dialog.setCancelable(false)
        dialog.setTitle("权限申请")
        dialog.setMessage(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "在设置-应用-墨香书苑-权限中开启照片权限，以正常使用选择照片功能"
            else "在设置-应用-墨香书苑-权限中开启存储卡权限，以正常使用选择照片功能"
        )
        dialog.setNegativeButton("取消", null)
        dialog.setPositiveButton("设置") { dialog: DialogInterface?, which: Int ->
            SettingsUtils.openAppDetails(
                this,
                packageName
            )
        }
        dialog.show()
    }

    /**
     * Forwards the result to PermissionGen, which calls the annotated success or failure method
     * for request code 400.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * Lets the user pick a date from January 1, 1960 (month index 0) up to the current moment,
     * starting at now. The choice is written to editText7 as yyyy-MM-dd, and the publication-date
     * check reads that text.
     */
    private fun showDatePicker() {
        val minCal = GregorianCalendar(1960, 0, 1)
        val maxCal = GregorianCalendar()

        DatePicker.newBox(this)
            .setType(DatePattern.YEAR_MONTH_DAY)
            .setMinMilliseconds(minCal.timeInMillis)
            .setMaxMilliseconds(maxCal.timeInMillis)
            .setCurMilliseconds(maxCal.timeInMillis)
            .setListener { millis ->
                val dateString = DateUtils2.formatDate(millis, "yyyy-MM-dd")
                mBinding.editText7.setText(dateString)
            }
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed child screen returns here, so all current state stays unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            400 -> {
                handlePickedImage(data)
            }

            // Code 256 crops photoFile and code 512 crops the returned content URI. Both write to
            // cachePath and come back as 768.
            256 -> {
                this.startActivityForResult(
                    buildCropIntent(this, Uri.fromFile(photoFile), File(cachePath)),
                    768
                )
            }

            512 -> {
                this.startActivityForResult(
                    buildCropIntent(this, data?.data, File(cachePath)),
                    768
                )
            }

            // The crop always overwrites the same file, so memory and disk caches are skipped to
            // avoid showing an older image from that path.
            768 -> {
                tempFile = File(cachePath)
                Glide.with(this).load(tempFile)
                    .skipMemoryCache(true)
                    .apply(
                        com.bumptech.glide.request.RequestOptions()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.user_default)
                            .error(R.drawable.user_default)
                    )
                    .into(mBinding.avatarRoundImage)
            }

            // Replaces both lists with the ones the picker returned, then rebuilds the display.
            // For example, namePaths "A-B" and "C" show as "A>B;C".
            100 -> {
                val bundle = data?.getBundleExtra("BUNDLE")
                selectedWorks.clear()
                selectedCodes.clear()
                selectedWorks = bundle?.getSerializable("SELECTED_DATA") as ArrayList<WOC0000>
                selectedCodes = bundle.getSerializable("SELECTED_CODE") as ArrayList<String>
                val formatText = selectedWorks.joinToString(";") {
                    it.namePath.replace("-", ">")
                }
                mBinding.editText3.setText(formatText)
            }

            // A missing "CONTENT" extra clears details to an empty string, and that empty value
            // fails validation.
            300 -> {
                details = data?.getStringExtra("CONTENT") ?: ""
                mBinding.editor.setHtmlContent(details)
            }
        }
    }

    /**
     * Copies the first picked URI to a JPEG file. A file over 10 MiB (10,485,760 bytes) is
     * rejected with a toast, and any earlier choice is kept. The upload is delayed until a save or
     * submit.
     */
    private fun handlePickedImage(data: Intent?) {
        val imgPath = MediaFileUtils.saveUriAsJpeg(
            this@UgcPublicLiteratureActivity,
            ImagePicker.obtainResult(data)[0]
        )
        val imgFile = File(imgPath)
        Logger.log("文件大小" + imgFile.length())
        // 大于10M
        if (imgFile.length() > 10 * 1024 * 1024) {
            ToastUtils.showShort(this@UgcPublicLiteratureActivity, "文件太大，请重新上传")
            return
        }
        localCoverPath = imgPath!!
        Glide.with(mBinding.avatarRoundImage).load(imgPath).into(mBinding.avatarRoundImage)
    }

    /**
     * Creates the output directory first so the crop screen can write cachePath. The crop size is
     * 750×600.
     */
    private fun buildCropIntent(
        context: Context,
        sourceUri: Uri?,
        imgPath: File
    ): Intent {
        val uri = Uri.fromFile(imgPath)
        val dirFile = imgPath.getParentFile()!!
        dirFile.mkdirs()
        val options = CropImageIntentBuilder(750, 600, uri)
        options.setOutlineColor(0xFF03A9F4.toInt())
        options.setSourceImage(sourceUri)
        return options.getIntent(context)
    }

    /**
     * Under review the screen just closes. With unsaved edits, confirming saves a draft and keeps
     * the screen open, while cancelling closes it without saving.
     */
    override fun onBackPressed() {
        if (work.status == 2) {
            ActivityNavigator.finish(this)
        } else {
            if (isSaved) super.onBackPressed()
            else ConfirmDialog.factory.show(supportFragmentManager, object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    submitType = 0
                    startSubmit()
                }

                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    /**
     * The loading text follows submitType, so submitType must be set first.
     */
    private fun startSubmit() {
        loadingDialog?.showWithMessage(if (submitType == 1) "提交中" else "保存中")
        uploadCoverThenSubmit()
    }

    /**
     * Uploads the local cover as multipart field "file" before submitting. After any upload
     * response, success or failure, the local file is deleted. On success the returned ids replace
     * coverImage and coverThumb and localCoverPath is cleared. Only then does submitForReview run.
     * On failure the dialog closes, a toast is shown and nothing is submitted.
     */
    private fun uploadCoverThenSubmit() {
        if (TextUtils.isEmpty(localCoverPath) || localCoverPath.startsWith("http")) {
            submitForReview()
        } else {
            val form = LinkedHashMap<String, File>()
            form["file"] = File(localCoverPath)
            val url: String = ApiUrls.uploadCoverUrl()
            Logger.log("url--" + url)
            val imgFile = form["file"]
            HttpRequests.postMultipartWithUid(
                "V8",
                url,
                null,
                form,
                object : ActivityAwareCallback(this@UgcPublicLiteratureActivity) {
                    override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                        MediaFiles.deleteFile(imgFile)
                        Logger.log("上传图片成功:$response")
                        val `object` = JSON.parseObject(response)
                        if (`object`.getIntValue("code") == 200) {
                            val dataObject = `object`.getJSONObject("data")
                            if (dataObject != null) {
                                coverImage = dataObject.getString("imageId")
                                coverThumb = dataObject.getString("thumbId")
                                localCoverPath = ""
                                submitForReview()
                            } else {
                                loadingDialog?.dismiss()
                                ToastUtils.showShort(
                                    this@UgcPublicLiteratureActivity,
                                    "上传封面图失败，请稍后重试..."
                                )
                            }
                        } else {
                            loadingDialog?.dismiss()
                            ToastUtils.showShort(
                                this@UgcPublicLiteratureActivity,
                                "上传封面图失败，请稍后重试..."
                            )
                        }
                    }

                    override fun onError(e: Exception) {
                        Logger.log("上传头像失败:$e")
                        loadingDialog?.dismiss()
                        MediaFiles.deleteFile(imgFile)
                        ToastUtils.showShort(
                            this@UgcPublicLiteratureActivity,
                            "上传封面图失败，请稍后重试..."
                        )
                    }
                })
        }
    }

    /**
     * The review body has the same fields as saveDraft but goes to the commit URL. Cover ids are
     * left out when empty, "id" when draftId is -1, and "price" unless sizeRadio3 is checked.
     * Codes ["A","B"] become category "A,B". A non-200 response shows the server's "msg".
     */
    private fun submitForReview() {
        if (submitType == 0) {
            saveDraft()
        } else {
            val params: JSONObject = JSONObject()
            if (coverImage.isNotEmpty()) params.put("coverImage", coverImage)
            if (coverThumb.isNotEmpty()) params.put("coverThumb", coverThumb)
            if (draftId != -1) params.put("id", draftId)
            params.put("isPublished", if (mBinding.colorRadio2.isChecked) 1 else 0)
            params.put("title", mBinding.editText2.text.toString())
            params.put("publisher", mBinding.editText8.text.toString())
            params.put("publicationDate", mBinding.editText7.text.toString())
            params.put("isbn", mBinding.editText4.text.toString())
            params.put("recommendation", mBinding.editText9.text.toString())
            params.put("menu", mBinding.editText5.text.toString())
            params.put("author", mBinding.editText1.text.toString())
            params.put("firstPublished", if (mBinding.styleRadio1.isChecked) 1 else 0)
            params.put("category",
                StringUtils.join(selectedCodes, ",") { node->
                    node
                })
            params.put("isFree", if (mBinding.sizeRadio2.isChecked) 1 else 0)
            params.put("aigcDeclaration", if (mBinding.styleRadio2.isChecked) 1 else 0)
            params.put("details", details)
            if (mBinding.sizeRadio3.isChecked) params.put("price", price)
            val jstr = params.toJSONString()
            val url = ApiUrls.ebookCommitUrl()
            Logger.log("url:$url --- 提交审核请求参数：$jstr")
            HttpRequests.postJson(
                url,
                jstr,
                object : ActivityAwareCallback(this@UgcPublicLiteratureActivity) {
                    override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                        Logger.log("提交审核返回结果：$response")
                        loadingDialog?.dismiss()
                        val jresp = JSON.parseObject(response)
                        val code = jresp.getIntValue("code")
                        val msg = jresp.getString("msg")
                        if (code == 200) {
                            AppBroadcasts.notifyArticleStateChanged()
                            onSubmitSuccess()
                        } else {
                            ToastUtils.showShort(this@UgcPublicLiteratureActivity, msg)
                        }
                    }

                    override fun onError(e: Exception?) {
                        Logger.log(e?.message)
                        loadingDialog?.dismiss()
                        ToastUtils.showShort(
                        this@UgcPublicLiteratureActivity,
                        "网络异常，请稍后重试..."
                    )
                    }
                })
        }
    }

    /**
     * The primary choice closes this screen and opens content management. The secondary choice
     * opens the creator center with argument 1 and keeps this screen on the back stack.
     */
    private fun onSubmitSuccess() {
        SubmitConfirmDialog.launcher.show(supportFragmentManager, object : SubmitConfirmDialog.ChoiceListener {
            override fun onPrimaryClick() {
                finish()
                ActivityNavigator.startContentManage(this@UgcPublicLiteratureActivity)
            }

            override fun onSecondaryClick() {
                ActivityNavigator.startUgcCenter(this@UgcPublicLiteratureActivity, 1)
            }
        })
    }

    /**
     * Posts the form to the draft URL. Success broadcasts the state change, sets isSaved and shows
     * a tip while the screen stays open, so a later back press leaves without asking.
     */
    private fun saveDraft() {
        val params: JSONObject = JSONObject()
        if (coverImage.isNotEmpty()) params.put("coverImage", coverImage)
        if (coverThumb.isNotEmpty()) params.put("coverThumb", coverThumb)
        if (draftId != -1) params.put("id", draftId)
        params.put("isPublished", if (mBinding.colorRadio2.isChecked) 1 else 0)
        params.put("title", mBinding.editText2.text.toString())
        params.put("publisher", mBinding.editText8.text.toString())
        params.put("publicationDate", mBinding.editText7.text.toString())
        params.put("isbn", mBinding.editText4.text.toString())
        params.put("recommendation", mBinding.editText9.text.toString())
        params.put("menu", mBinding.editText5.text.toString())
        params.put("author", mBinding.editText1.text.toString())
        params.put("firstPublished", if (mBinding.styleRadio1.isChecked) 1 else 0)
        params.put("category",
            StringUtils.join(selectedCodes, ",") { row-> row })
        params.put("isFree", if (mBinding.sizeRadio2.isChecked) 1 else 0)
        params.put("aigcDeclaration", if (mBinding.styleRadio2.isChecked) 1 else 0)
        params.put("details", details)
        if (mBinding.sizeRadio3.isChecked) params.put("price", price)
        val jstr = params.toJSONString()
        val url = ApiUrls.ebookDraftUrl()
        Logger.log("url:$url --- 提交审核请求参数：$jstr")
        HttpRequests.postJsonWithPayload(
            url,
            jstr,
            object : ActivityAwareCallback(this@UgcPublicLiteratureActivity) {
                override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                    Logger.log("提交审核返回结果：$response")
                    loadingDialog?.dismiss()
                    val jresp = JSON.parseObject(response)
                    val code = jresp.getIntValue("code")
                    val msg = jresp.getString("msg")
                    if (code == 200) {
                        AppBroadcasts.notifyArticleStateChanged()
                        isSaved = true
                        TipDialog.launcher.show(supportFragmentManager, "保存草稿成功！")
                    } else {
                        ToastUtils.showShort(this@UgcPublicLiteratureActivity, msg)
                    }
                }

                override fun onError(e: Exception?) {
                    Logger.log(e?.message)
                    loadingDialog?.dismiss()
                    ToastUtils.showShort(
                        this@UgcPublicLiteratureActivity,
                        "网络异常，请稍后重试..."
                    )
                }
            })
    }

    /**
     * Checks run in a fixed order. The first failure shows its toast and stops. Publisher, date
     * and ISBN are checked only when colorRadio2 is checked, and the ISBN must be exactly 13
     * characters after trimming. A cover passes with either a server id or a local path.
     */
    private fun validateAndSubmit() {
        if (TextUtils.isEmpty(mBinding.editText2.text.toString().trim())) {
            ToastUtils.showShort(this, "请输入书名")
            return
        }
        if (TextUtils.isEmpty(mBinding.editText1.text.toString().trim())) {
            ToastUtils.showShort(this, "请输入作者")
            return
        }
        if (mBinding.colorRadio2.isChecked) {
            if (TextUtils.isEmpty(mBinding.editText8.text.toString().trim())) {
                ToastUtils.showShort(this, "请输入出版单位")
                return
            }
            if (TextUtils.isEmpty(mBinding.editText7.text.toString().trim())) {
                ToastUtils.showShort(this, "请选择出版时间")
                return
            }
            if (TextUtils.isEmpty(mBinding.editText4.text.toString().trim())) {
                ToastUtils.showShort(this, "请输入ISBN")
                return
            } else if (mBinding.editText4.text.toString().trim().length != 13) {
                ToastUtils.showShort(this, "请输入正确的ISBN")
                return
            }
        }
        if (selectedCodes.size == 0) {
            ToastUtils.showShort(this, "请选择分类")
            return
        }
        if (coverImage.isEmpty() && localCoverPath.isEmpty()) {
            ToastUtils.showShort(this, "请上传专辑封面图")
            return
        }
        if (TextUtils.isEmpty(mBinding.editText9.text.toString().trim())) {
            ToastUtils.showShort(this, "用一句话向读者推荐")
            return
        }
        if (TextUtils.isEmpty(details)) {
            ToastUtils.showShort(this, "请输入详细介绍")
            return
        }
        if (TextUtils.isEmpty(mBinding.editText5.text.toString().trim())) {
            ToastUtils.showShort(this, "请输入目录")
            return
        }
        // Passes when either styleRadio1 or typeRadio1 is checked.
        if (!mBinding.styleRadio1.isChecked) {
            if (!mBinding.typeRadio1.isChecked) {
                ToastUtils.showShort(this, "请选择是否为首次发表")
                return
            }
        }
        if (mBinding.sizeRadio3.isChecked) {
            if (price == 0.0) {
                ToastUtils.showShort(this, "请设置定价")
                return
            }
        }
        // The agreement box is checked last, so every field error is reported before it.
        if (mBinding.checkBox.isChecked()) {
            startSubmit()
        } else {
            ToastUtils.showShort(this, "请先阅读并同意知识产权承诺书")
        }
    }

    /**
     * Sends a PUT to the withdraw URL for draftId. Code 200 broadcasts the change, shows a toast
     * and closes the screen. Any other code only dismisses the dialog, so the form stays locked.
     */
    private fun withdrawWork() {
        loadingDialog?.showWithMessage("撤回中")
        HttpRequests.putWithUid(
            "V5",
            ApiUrls.ebookWithdrawUrl(draftId),
            object : ActivityAwareCallback(this@UgcPublicLiteratureActivity) {
                override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                    loadingDialog?.dismiss()
                    Logger.log("撤回返回信息：$response")
                    val code = JSON.parseObject(response).getIntValue("code")
                    if (code == 200) {
                        AppBroadcasts.notifyArticleStateChanged()
                        ToastUtils.showShort(this@UgcPublicLiteratureActivity, "撤回成功")
                        ActivityNavigator.finish(this@UgcPublicLiteratureActivity)
                    }
                }

                override fun onError(e: Exception) {
                    Logger.log("撤回返回信息：" + e.message)
                    loadingDialog?.dismiss()
                }
            })
    }

    /**
     * Shows flipper child 0 before requesting the work again.
     */
    private fun retryLoad() {
        ViewAnimatorUtils.showChild(mBinding.stateFlipper, 0)
        loadData()
    }

    /**
     * Builds a path in the app's "public_literature_cover" external files directory. The name has
     * spaces and control characters trimmed and is lowercased. For example, " Xy " gives
     * ".../xy_icon.jpeg".
     */
    private fun buildCoverPath(context: Context, name: String): String {
        val covPath: String =
            context.getExternalFilesDir("public_literature_cover").toString()
        return (covPath + File.separator + name.trim { it <= ' ' }
            .lowercase(Locale.getDefault()) + "_icon.jpeg")
    }

    companion object
}
