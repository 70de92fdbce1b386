/*
 * Drives a multi-step form for opening a new account, either personal (accountType 0) or
 * organization (accountType 1), with a ViewAnimator in the binding switching between panels. The
 * user fills in profile data and picks an avatar. Organizations also pick two certificate images.
 * Each image arrives as a camera or gallery result, and the avatar is always cropped into the file
 * at avatarPath. On submit, validateAndSubmit checks the inputs, uploadImagesThenSubmit compresses
 * and uploads one or three images and gathers their ids in a ResultCollector, and submitAccount
 * posts the final JSON. Nearly every method reads accountType, so changing it through
 * switchAccountType wipes the form.
 */
package com.drarorel.client.core.ugc.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.drarorel.client.R
import com.drarorel.client.bean.caf.CAF0100
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.reader.service.DownService
import com.drarorel.client.subs.scanner.QRCodeScannerActivity
import com.drarorel.client.widget.cropimage.AvatarPickerDialog
import com.drarorel.client.widget.cropimage.CropImageIntentBuilder
import com.drarorel.client.widget.cropimage.ImagePickerIntents
import com.google.android.flexbox.FlexboxLayout

import app.activity.ActivityNavigator
import app.account2.AccountPrefs
import app.login2.LoadingController
import log.Logger
import app.net.callback.ResponseCallback
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.permission.PermissionHelper
import app.publish.SingleActionDialog
import app.binding.ShelfItemBinding
import app.copy.ToastUtils
import task.ResultCollector
import task.TaskCallback
import task.TaskRunner
import app.text.SimpleTextWatcher
import app.ui.dialog2.PermissionDialog
import com.lanvarix.utils.library.SettingsUtils
import app.util.ColorHelper
import app.util.MediaFiles
import app.util.StringReplacer
import app.util.StringUtils
import app.util.TextFormats
import app.util.ViewAnimatorUtils
import app.util3.ColorClickableSpan

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

import okhttp3.Headers

/** 开通知网号页面 */
class OpenCnkiAccountActivity : BaseActivity(), View.OnClickListener, DownService.DownloadListener {

    // ---- ViewBinder ----
    private lateinit var mBinding: ShelfItemBinding

    // ---- State ----
    private var accountType = 0
    /**
     * File path built in initView from the login name. The crop step writes the avatar here, and
     * compressImage reads it back for upload.
     */
    private var avatarPath: String = ""
    /**
     * Set only after a crop result (request code 2) succeeds. validateAvatarStep requires it to
     * exist on disk, and resetForm nulls it so a type switch demands a new avatar.
     */
    private var avatarFile: File? = null
    /**
     * Uri of the organization certificate image. compressImage decodes it for the "qualifications"
     * upload, and validateOrgStep requires it to be non-null.
     */
    private var qualifyUri: Uri? = null
    /**
     * Uri of the organization application letter image. It is decoded for the "apply_letter"
     * upload and is required by validateOrgStep.
     */
    private var applyLetterUri: Uri? = null
    /**
     * onActivityResult branches on this value for request codes 0 and 1, so it must be set before
     * any picker or camera intent is launched.
     */
    private var pendingPickType = -1   // which image the picker is filling: 0 avatar, 1 qualification, 2 apply letter
    /**
     * Camera output target, created afresh in buildImageChooserIntent only when external storage
     * is available. onActivityResult turns it into a Uri after a capture.
     */
    private var cameraFile: File? = null
    /**
     * Created in initView. Every use is null-safe, so calls made before initView are silently
     * skipped.
     */
    private var loadingDialog: LoadingController? = null
    /**
     * Parallel to selectedFieldCodes: entry i here pairs with entry i there when chips are built.
     * Both lists are replaced together by the field-selection result and trimmed together when a
     * chip is deleted.
     */
    private var selectedFields = ArrayList<CAF0100>()
    /**
     * Raw field codes. They are sent through mapFieldCode when the request body is built.
     */
    private var selectedFieldCodes = ArrayList<String>()

    // ---- SMS countdown timer ----
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time. For example, 59400 ms remaining shows
            // "59 秒".
            mBinding.actionView.sendCodeButton.text =
                (millisUntilFinished / 1000).toString() + " 秒"
        }
        // When the countdown ends, the button becomes a re-send action again.
        override fun onFinish() {
            mBinding.actionView.sendCodeButton.text = "重新发送"
            mBinding.actionView.sendCodeButton.isEnabled = true
        }
    }

    // ================================================================
    //  lifecycle
    // ================================================================

    override fun initContentView() {
        // The generic binding is cast to ShelfItemBinding. The cast throws ClassCastException if
        // the layout generates a different binding class.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this,
            R.layout.activity_open_cnki_account) as ShelfItemBinding
        // Hands this activity to the layout as its click listener, so taps arrive in onClick and
        // are dispatched by view id.
        mBinding.clickListener = this
    }

    /**
     * initData must run before initView, because switchAccountType reads the accountType it loads.
     * fetchBindMobile answers asynchronously and its callback touches views, which initContentView
     * has already bound by this point.
     */
    override fun init() {
        initData()
        fetchBindMobile()
        initView()
    }

    /**
     * The timer is cancelled first so no later onTick writes to views of a destroyed activity. The
     * listener added in initData is also removed here.
     */
    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
        DownService.removeListener(this)
    }

    /**
     * Always consumes the back key and steps back one panel through handleBackStep, instead of
     * letting the base class finish the activity directly.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackStep()
            true
        } else super.onKeyDown(keyCode, event)

    // ================================================================
    //  init
    // ================================================================

    private fun initData() {
        // A missing extra means personal. initView later turns any value other than 0 into 1.
        accountType = intent.getIntExtra("ACCOUNT_TYPE", 0)
        // Download events for the template file arrive through onStart2, onProgress, onFinished
        // and onFailed until onDestroy removes this listener.
        DownService.addListener(this)
    }

    private fun initView() {
        setSwipeBackEnable(false)
        val realName: String = AccountPrefs.getLoginRealName()
        // The avatar file name comes from the trimmed, lower-cased login name, so the same user
        // always overwrites the same file.
        avatarPath = buildAvatarPath(this, realName)
        // Pans the window rather than resizing it when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        loadingDialog = LoadingController(supportFragmentManager)

        // text watchers for character counts
        mBinding.titleView.accountNameEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable!!.length > 20) editable.delete(20, editable.length)
                val length: Int = editable.length
                mBinding.titleView.accountNameCounter.text =
                    TextFormats.formatLocale("%d/%d", length, 20)
            }
        })
        // Same truncate-and-count rule as above, with a 200 character limit for the introduction.
        mBinding.titleView.introEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable!!.length > 200) editable.delete(200, editable.length)
                val length: Int = editable.length
                mBinding.titleView.introCounter.text =
                    TextFormats.formatLocale("%d/%d", length, 200)
            }
        })
        // Same rule, with a 30 character limit for the organization name.
        mBinding.menuView.orgNameEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable!!.length > 30) editable.delete(30, editable.length)
                val length: Int = editable.length
                mBinding.menuView.orgNameCounter.text =
                    TextFormats.formatLocale("%d/%d", length, 30)
            }
        })
        // The 18 character cap matches validateOrgStep, which accepts only exactly 18 characters.
        mBinding.menuView.creditCodeEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                if (editable!!.length > 18) editable.delete(18, editable.length)
                val length: Int = editable.length
                mBinding.menuView.creditCodeCounter.text =
                    TextFormats.formatLocale("%d/%d", length, 18)
            }
        })

        // accountType already matches the requested type here, so resetForm does not run on first
        // display. For an extra value of 2, isPersonal is false, no reset happens, and accountType
        // becomes 1.
        switchAccountType(accountType == 0)
        setupAgreementLinks()
    }

    // ================================================================
    //  agreement links
    // ================================================================

    private fun setupAgreementLinks() {
        // The span covers indices 0 to 13, which is all 13 characters of the bracketed title, so
        // the whole title is tappable.
        val spanA = SpannableString("《CNKI知网号服务协议》").apply {
            setSpan(object : ColorClickableSpan(ColorHelper.getColor(this@OpenCnkiAccountActivity, R.color.c_4589f5)) {
                override fun onClick(widget: View) {
                    // Opens the user agreement URL in the shared web view screen.
                    ActivityNavigator.startCommonWebView(this@OpenCnkiAccountActivity, "", ApiUrls.agreementUserUrl(), false)
                }
            }, 0, 13, 17)
        }
        val spanB = SpannableString("《CNKI知网号隐私政策》").apply {
            setSpan(object : ColorClickableSpan(ColorHelper.getColor(this@OpenCnkiAccountActivity, R.color.c_4589f5)) {
                override fun onClick(widget: View) {
                    ActivityNavigator.startCommonWebView(this@OpenCnkiAccountActivity, "", ApiUrls.agreementPrivacyUrl(), false)
                }
            }, 0, 13, 17)
        }
        // The plain prefix is set first, then both spans are appended with "和" between them.
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        mBinding.actionView.agreementText.run {
            text = "我已经认真阅读并同意"
            append(spanA); append("和"); append(spanB)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // ================================================================
    //  HTTP
    // ================================================================

    private fun fetchBindMobile() {
        // Asks the server whether the logged-in user has a bound mobile number. A code of 200 with
        // isBind true stores that number. Every outcome, including parse errors and network
        // failure, ends in refreshMobileField, so the mobile field always settles into a state.
        val params = LinkedHashMap<String, Any>()
        params["username"] = AccountPrefs.getLoginRealName()
        HttpRequests.putParamsWithUid(ApiUrls.checkBindUrl(), params,
            object : ResponseCallback<String>() {
                override fun onSuccess(code: Int, headers: Headers, response: String) {
                    try {
                        val jSONObject = JSON.parseObject(response)
                        if (200 == jSONObject.getIntValue("code")) {
                            val optJSONObject = jSONObject.getJSONObject("data")
                            // The mobile value is read before the bind check but stored only when
                            // isBind is true.
                            val string = optJSONObject.getString("mobile")
                            if (optJSONObject.getBooleanValue("isBind")) {
                                AccountPrefs.setBindMobile(string)
                            }
                            refreshMobileField()
                        } else {
                            refreshMobileField()
                        }
                    } catch (e: Exception) {
                        Logger.log(e.toString())
                        refreshMobileField()
                    }
                }

                override fun onFailure(e: Exception) {
                    Logger.log(e.toString())
                    refreshMobileField()
                }
            }
        )
    }

    /**
     * Builds and posts the final request once the images have uploaded. For personal accounts the
     * URL and fields are the profile, ID card and mobile. For organizations they are the
     * organization name, credit code, both image ids and the contact person.
     */
    private fun submitAccount(avatarId: String?, thumbId: String?, qualifyImageId: String?, applyLetterId: String?) {
        // Any type other than 0 or 1 leaves the URL empty.
        val url = if (accountType == 0) ApiUrls.userProfileSaveUrl()
        else if (accountType == 1) ApiUrls.organizationSaveUrl()
        else ""

        val json = JSONObject().apply {
            put("accountName", mBinding.titleView.accountNameEdit.text.toString())
            put("avatarImage", avatarId)
            put("avatarThumb", thumbId)
            put("details", mBinding.titleView.introEdit.text.toString())
            // Each selected code goes through mapFieldCode, and the results are joined with
            // commas. For a personal account, codes "A01" and "B02" become "A#A01,B#B02".
            put("researchField", StringUtils.join(selectedFieldCodes, ",") { mapFieldCode(it) })
            if (accountType == 0) {
                put("realName", mBinding.actionView.realNameEdit.text.toString())
                put("identityCard", mBinding.actionView.identityCardEdit.text.toString())
                put("mobile", mBinding.actionView.mobileEdit.text.toString())
            }
            if (accountType == 1) {
                put("organizationName", mBinding.menuView.orgNameEdit.text.toString())
                put("qualify", mBinding.menuView.creditCodeEdit.text.toString())
                put("qualifyImage", qualifyImageId)
                put("applyLetter", applyLetterId)
                put("chargePerson", mBinding.actionView.realNameEdit.text.toString())
                put("chargeMobile", mBinding.actionView.mobileEdit.text.toString())
            }
            put("verifyCode", mBinding.actionView.verifyCodeEdit.text.toString())
            // Organizations always send true. Personal accounts send true only when no mobile is
            // stored as bound, which is the same case in which validateAndSubmit demands a
            // verification code.
            val valid = when (accountType) {
                1 -> true
                0 -> AccountPrefs.getBindMobile().isEmpty()
                else -> false
            }
            put("isValidMobile", valid)
        }
        val jsonStr = json.toJSONString()
        Logger.log("提交认证：$url")
        // The loading dialog opened by submitIfComplete is dismissed on both the error path and
        // the response path.
        HttpRequests.postJsonWithPayload(url, jsonStr, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                Logger.log(e?.message)
                loadingDialog?.dismiss()
                ToastUtils.showCenter(this@OpenCnkiAccountActivity, "网络异常，请稍后重试...")
            }
            override fun parseResponse(p1: Int, p2: Headers?, rawResponse: String?) {
                Logger.log("提交认证返回结果：$rawResponse")
                loadingDialog?.dismiss()
                // A response that does not parse throws from here, because this callback has no
                // catch around the parsing.
                val fromString = JSON.parseObject(rawResponse)
                val intValue = fromString.getIntValue("code")
                val jSONString = fromString.getString("msg")
                // Code 200 shows a one-button dialog. Its confirm action, AccountCreatedCallback,
                // goes home and closes this screen. Any other code shows the server's msg text.
                if (intValue == 200) {
                    SingleActionDialog.launcher.show(supportFragmentManager, AccountCreatedCallback(this@OpenCnkiAccountActivity))
                } else {
                    ToastUtils.showCenter(this@OpenCnkiAccountActivity, jSONString)
                }
            }
        })
    }

    // ================================================================
    //  TaskCallback for multi-image upload
    // ================================================================

    private fun uploadImagesThenSubmit() {
        // Starts one upload per required image. Each upload reports back through onResult with its
        // key and either the server data object or null. Once the collector holds every expected
        // entry, the ids are checked and submitAccount runs.
        TaskRunner.run(object : TaskCallback {
            // Created in onPrepare. collect reads it, so onPrepare has to run before any upload
            // result can arrive.
            lateinit var data: ResultCollector

            override fun onPrepare() {
                // One expected result for personal accounts (the avatar only), and three for
                // organizations.
                data = ResultCollector(if (accountType == 1) 3 else 1)
            }

            override fun onStart() {
                // Uploads are started without waiting on each other. Results are stored by key, so
                // their arrival order does not matter.
                uploadImageFile("avatar", this)
                if (accountType == 1) {
                    uploadImageFile("qualifications", this)
                    uploadImageFile("apply_letter", this)
                }
            }

            override fun onResult(task: Any?, data2: Any?) {
                // The task is the upload key and the data is the server JSON object, or null when
                // that upload failed.
                collect(task as String?, data2 as JSONObject?)
            }

            fun collect(key: String?, value: JSONObject?) {
                data.put(key, value)
                // A failed upload also reports, with a null value, so completion can still be
                // reached and submitIfComplete decides the outcome.
                if (data.isComplete()) submitIfComplete()
            }

            fun submitIfComplete() {
                try {
                    // A null entry makes this cast throw. The catch below then reports the failure
                    // to the user.
                    val avatarData = data.get("avatar") as JSONObject
                    val avatarId: String? = avatarData.getString("imageId")
                    val thumbId: String? = avatarData.getString("thumbId")
                    // Empty strings for personal accounts. The anyEmpty check below skips them for
                    // type 0.
                    var qualifyId = ""
                    var letterId = ""
                    if (accountType == 1) {
                        qualifyId = (data.get("qualifications") as JSONObject).getString("imageId")
                        letterId = (data.get("apply_letter") as JSONObject).getString("imageId")
                    }
                    // Personal accounts need both the avatar and thumbnail ids. Organizations
                    // additionally need the certificate and letter image ids.
                    if ((accountType == 0 && !StringUtils.anyEmpty(avatarId, thumbId)) ||
                        (accountType == 1 && !StringUtils.anyEmpty(avatarId, thumbId, qualifyId, letterId))) {
                        loadingDialog?.showWithMessage("提交中")
                        // The non-null assertions rely on the anyEmpty check above having rejected
                        // missing ids.
                        submitAccount(avatarId!!, thumbId!!, qualifyId, letterId)
                    } else {
                        loadingDialog?.dismiss()
                        ToastUtils.showCenter(this@OpenCnkiAccountActivity, "图片上传失败")
                    }
                } catch (e: Exception) {
                    Logger.log("图片上传失败：$e")
                    loadingDialog?.dismiss()
                    ToastUtils.showCenter(this@OpenCnkiAccountActivity, "图片上传失败")
                }
            }
        })
    }

    // ================================================================
    //  image upload
    // ================================================================

    private fun uploadImageFile(key: String, callback: TaskCallback) {
        // The image is compressed into a temporary JPEG first. If compression yields nothing, the
        // callback gets a null result at once and no request is made.
        val file = compressImage(this, key) ?: run {
            callback.onResult(key, null)
            return
        }
        val params = LinkedHashMap<String, Any>()
        params["file"] = file
        // The avatar goes to the avatar endpoint, and both organization images share the
        // organization upload endpoint.
        val url = if (key == "avatar") ApiUrls.fileUploadAvatarUrl()
        else ApiUrls.uploadOrganizationUrl()
        HttpRequests.postMultipartWithUid("V8", url, null, params, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {
                Logger.log("上传图片失败:$e")
                loadingDialog?.dismiss()
                callback.onResult(key, null)
                // The temporary JPEG is deleted on failure as well as on success.
                MediaFiles.deleteFile(file)
                ToastUtils.showCenter(this@OpenCnkiAccountActivity, "上传图片失败，请稍后重试...")
            }
            override fun parseResponse(p1: Int, headers: Headers, response: String) {
                MediaFiles.deleteFile(file)
                Logger.log("上传图片成功:$response")
                val fromString = JSON.parseObject(response)
                if (fromString.getIntValue("code") == 200) {
                    val data = fromString.getJSONObject("data")
                    // Forwards the data object, which carries imageId (and thumbId for the
                    // avatar), or null if the server sent none.
                    if (data != null) callback.onResult(key, data)
                    else callback.onResult(key, null)
                    return
                }
                // A non-200 code counts as a failed upload. It reports null and shows the same
                // failure toast as a network error.
                loadingDialog?.dismiss()
                callback.onResult(key, null)
                ToastUtils.showCenter(this@OpenCnkiAccountActivity, "上传图片失败，请稍后重试...")
            }
        })
    }

    // ================================================================
    //  model mapping
    // ================================================================

    private fun mapFieldCode(code: String): String {
        // Prefixes the code with its first character for personal accounts, or its first two
        // characters for organizations, joined by "#". For example, "A01" becomes "A#A01" for type
        // 0, and "AB12" becomes "AB#AB12" for type 1. An empty or too-short code maps to "".
        return if (accountType == 0 && code.isNotEmpty()) {
            "${code.substring(0, 1)}#${code}"
        } else if (accountType == 1 && code.length >= 2) {
            "${code.substring(0, 2)}#${code}"
        } else ""
    }

    // ================================================================
    //  image compression
    // ================================================================

    private fun compressImage(context: Context, key: String): File? {
        // Decodes the source for the given key and writes it as a JPEG at quality 60 into a
        // timestamp-named file in the external cache. The file is returned only if compress
        // reports success. Any exception gives null, such as a null Uri or an undecodable image
        // leaving a null bitmap.
        try {
            val bitmap = if (key == "avatar") {
                BitmapFactory.decodeFile(avatarPath)
            } else if (key == "qualifications") {
                // use closes the stream after decoding, even if decoding throws.
                contentResolver.openInputStream(qualifyUri!!).use { BitmapFactory.decodeStream(it) }
            } else {
                contentResolver.openInputStream(applyLetterUri!!).use { BitmapFactory.decodeStream(it) }
            }
            val fileName = "${System.currentTimeMillis()}.jpg"
            val file = File(context.externalCacheDir, fileName)
            val b = FileOutputStream(file).use { fos -> bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos) }
            return if (b) file else null
        } catch (_: Exception) {
            return null
        }
    }

    // ================================================================
    //  panel navigation
    // ================================================================

    private fun switchAccountType(isPersonal: Boolean) {
        // The form is wiped only when the type actually changes. Re-selecting the current tab
        // keeps everything already entered.
        if ((isPersonal && accountType == 1) || (!isPersonal && accountType == 0)) resetForm()
        accountType = if (isPersonal) 0 else 1

        mBinding.coverView.personalTab.isSelected = isPersonal
        mBinding.coverView.orgTab.isSelected = isPersonal
        mBinding.coverView.orgTabIcon.isSelected = isPersonal
        mBinding.coverView.orgTabIndicator.visibility = if (isPersonal) View.VISIBLE else View.INVISIBLE
        mBinding.coverView.personalTabIcon.isSelected = !isPersonal
        mBinding.coverView.personalTabLabel.isSelected = !isPersonal
        mBinding.coverView.personalTabBackground.isSelected = !isPersonal
        mBinding.coverView.personalTabHint.visibility = if (!isPersonal) View.VISIBLE else View.INVISIBLE
        // Sets the step number shown on the contact panel for each type.
        mBinding.actionView.typeNumber.text = if (isPersonal) "3" else "4"
        mBinding.actionView.typeTitle.text = getString(if (isPersonal) R.string.open_account_personal else R.string.organization)
        // Fields shown only for personal accounts are hidden for organizations.
        mBinding.actionView.personalOnlyGroup.visibility = if (!isPersonal) View.GONE else View.VISIBLE
        // The locked bound-mobile state applies only to personal accounts, so it is recomputed
        // after every type change.
        refreshMobileField()
    }

    /**
     * For a personal account with a stored bound number, the field shows that number, is disabled
     * and greyed, and the change button is hidden. In every other case the field is editable and
     * the change button is visible.
     */
    private fun refreshMobileField() {
        if (accountType == 0 && AccountPrefs.getBindMobile().isNotEmpty()) {
            mBinding.actionView.mobileEdit.setText(AccountPrefs.getBindMobile())
            mBinding.actionView.mobileEdit.isEnabled = false
            mBinding.actionView.mobileChangeButton.visibility = View.GONE
            mBinding.actionView.mobileEdit.setTextColor(ColorHelper.getColor(this, R.color.c_bfbfbf))
        } else {
            mBinding.actionView.mobileEdit.isEnabled = true
            mBinding.actionView.mobileEdit.hint = getString(R.string.update_binding_mobile_phone)
            mBinding.actionView.mobileChangeButton.visibility = View.VISIBLE
            mBinding.actionView.mobileEdit.setTextColor(ColorHelper.getColor(this, R.color.c_333333))
        }
    }

    /**
     * Clears the inputs, images, Uris and field selections of both account types, so nothing from
     * one type leaks into the other's submission.
     */
    private fun resetForm() {
        mBinding.titleView.avatarImage.setImageResource(R.drawable.ic_qualification_img_empty)
        mBinding.titleView.accountNameEdit.text?.clear()
        mBinding.titleView.introEdit.text?.clear()
        mBinding.titleView.fieldFlex.visibility = View.GONE
        mBinding.titleView.fieldHint.visibility = View.VISIBLE
        mBinding.titleView.fieldFlex.removeAllViews()
        // Both parallel lists are cleared together to keep their indices paired.
        selectedFieldCodes.clear(); selectedFields.clear()
        avatarFile = null
        mBinding.actionView.realNameEdit.text?.clear()
        mBinding.actionView.identityCardEdit.text?.clear()
        mBinding.actionView.mobileEdit.text?.clear()
        mBinding.actionView.verifyCodeEdit.text?.clear()
        mBinding.actionView.agreementCheckBox.isChecked = false
        mBinding.menuView.orgNameEdit.text?.clear()
        mBinding.menuView.creditCodeEdit.text?.clear()
        mBinding.menuView.qualifyImage.setImageResource(R.drawable.ic_qualification_img_empty)
        mBinding.menuView.applyLetterImage.setImageResource(R.drawable.ic_qualification_img_empty)
        qualifyUri = null; applyLetterUri = null
        mBinding.actionView.sendCodeButton.text = "获取验证码"
        mBinding.actionView.sendCodeButton.isEnabled = true
    }

    /**
     * Maps the current panel to the previous one. Panel 0 finishes the activity. Panel 1 goes to
     * 0. Panel 3 goes to 1. Panel 2 goes to 3 for organizations and to 1 for personal accounts.
     * Any other index is ignored.
     */
    private fun handleBackStep() {
        when (mBinding.animator.displayedChild) {
            0 -> ActivityNavigator.finish(this)
            1 -> ViewAnimatorUtils.showChild(mBinding.animator, 0)
            2 -> ViewAnimatorUtils.showChild(mBinding.animator, if (accountType != 0) 3 else 1)
            3 -> ViewAnimatorUtils.showChild(mBinding.animator, 1)
        }
    }

    // ================================================================
    //  field selection
    // ================================================================

    private fun openFieldSelection() {
        // Sends the current selections and account type to the field picker. The chosen lists come
        // back under the same keys with request code 100.
        val intent = Intent(this, CnkiAccountFieldActivity::class.java)
        val bundle = Bundle().apply {
            putSerializable("SELECTED_DATA", selectedFields)
            putSerializable("SELECTED_CODE", selectedFieldCodes)
            putInt("ACCOUNT_TYPE", accountType)
        }
        intent.putExtra("BUNDLE", bundle)
        startActivityForResult(intent, 100)
    }

    /**
     * Builds one chip per field, taking its code from the same index. codes must be at least as
     * long as list, or indexing throws.
     */
    private fun addFieldChips(layout: FlexboxLayout?, ctx: Context?, list: ArrayList<CAF0100>?, codes: ArrayList<String>) {
        if (layout != null && ctx != null && list != null && !list.isEmpty()) {
            for (i in list.indices) {
                layout.addView(createFieldChip(ctx, list[i], codes[i], layout))
            }
        }
    }

    private fun restoreFieldChips(layout: FlexboxLayout, ctx: Context, list: ArrayList<CAF0100>?, codes: ArrayList<String>) {
        if (list.isNullOrEmpty().not()) addFieldChips(layout, ctx, list!!, codes)
    }

    /**
     * The chip's delete action removes the view and both list entries. When the last field is
     * gone, the hint comes back and the chip container is hidden.
     */
    private fun createFieldChip(ctx: Context, item: CAF0100, code: String, layout: FlexboxLayout): View {
        val chip = LayoutInflater.from(ctx).inflate(R.layout.open_cnki_account_field_chip, null)
        val tvName: AppCompatTextView = chip.findViewById(R.id.field_name)
        val ivDel: AppCompatImageView = chip.findViewById(R.id.del_action)
        tvName.text = item.name
        ivDel.setOnClickListener {
            layout.removeView(chip)
            selectedFields.remove(item)
            selectedFieldCodes.remove(code)
            if (selectedFields.size == 0) {
                mBinding.titleView.fieldHint.visibility = View.VISIBLE
                mBinding.titleView.fieldFlex.visibility = View.GONE
            }
        }
        return chip
    }

    // ================================================================
    //  image picking
    // ================================================================

    private fun buildImageChooserIntent(context: Context): Intent {
        // Builds a camera capture intent wrapped in an app chooser. Without external storage, no
        // output file is attached.
        val intent = Intent().apply { action = MediaStore.ACTION_IMAGE_CAPTURE }
        if (ImagePickerIntents.hasExternalStorage()) {
            cameraFile = File(context.externalCacheDir, "${System.currentTimeMillis()}.jpg")
            val uri: Uri
            // Below Android N a file Uri is passed directly. From N on, a FileProvider content Uri
            // with a read grant is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(cameraFile)
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // getUriForFile throws if no provider with this authority covers cameraFile's
                // directory.
                uri = FileProvider.getUriForFile(context, "com.drarorel.file.provider", cameraFile!!)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        return Intent.createChooser(intent, "选择要使用的应用")
    }

    /**
     * Builds a 200x200 crop intent that writes to the output file. The parent directories are
     * created first so the crop result has somewhere to be written.
     */
    private fun buildCropIntent(context: Context, source: Uri?, output: File): Intent {
        val uri = Uri.fromFile(output)
        val parentDir = output.parentFile
        parentDir?.mkdirs()
        val options = CropImageIntentBuilder(200, 200, uri)
        options.setOutlineColor(-16537100)
        options.setSourceImage(source)
        val intent = options.getIntent(context)
        return intent
    }

    // ================================================================
    //  SMS
    // ================================================================

    private fun requestSmsCode() {
        // Checks that the mobile number is non-empty and valid before any code is sent. A failed
        // check only shows a toast and leaves the timer untouched.
        val phone = mBinding.actionView.mobileEdit.text.toString().trim()
        if (TextUtils.isEmpty(phone)) { ToastUtils.showCenter(this, "请先填写手机号"); return }
        if (!StringReplacer.isValidPhone(phone)) { ToastUtils.showCenter(this, "请输入正确的手机号"); return }
        sendSmsCode(phone)
    }

    private fun sendSmsCode(phone: String) {
        // The countdown starts and the button is disabled before the request. The request passes
        // no callback, so the server's reply is never read.
        countDownTimer.start()
        mBinding.actionView.sendCodeButton.isEnabled = false
        val json = JSONObject().apply {
            put("mobile", phone)
            // Sends the current account type, 0 or 1, as the registration type.
            put("registerType", accountType)
        }
        val jsonStr = json.toJSONString()
        HttpRequests.postJsonWithPayload(ApiUrls.registerSendVerifyCodeUrl(), jsonStr, null)
    }

    /**
     * For example, a login name of "  Alice " yields "alice_icon.jpeg" inside the app's
     * "cnkiAccountIcon" external files directory.
     */
    private fun buildAvatarPath(context: Context, loginName: String): String {
        val cacheDir = context.getExternalFilesDir("cnkiAccountIcon")
        val sep = File.separator
        val fileName = "${loginName.trim { it <= ' ' }.lowercase(Locale.getDefault())}_icon.jpeg"
        return "$cacheDir$sep$fileName"
    }

    // ================================================================
    //  download progress
    // ================================================================

    override fun onStart2(task: DownService.DownloadTask?) {}
    override fun onProgress(task: DownService.DownloadTask?) {
        // Switches the progress view to its child 1 on each progress event.
        ViewAnimatorUtils.showChild(mBinding.menuView.uploadProgress, 1)
    }
    override fun onFinished(task: DownService.DownloadTask?) {
        // A null task here throws.
        val path = task!!.file.path
        // Opens the downloaded template, then hides the progress view.
        openDocument(this, path)
        mBinding.menuView.uploadProgress.visibility = View.GONE
    }
    override fun onFailed(task: DownService.DownloadTask?) {}

    /**
     * Opens the file in a viewer with the .docx MIME type. From Android N on, it shares the file
     * through the app's ".fileprovider" authority with a read grant. A missing file shows a toast
     * instead.
     */
    private fun openDocument(context: Context, docPath: String) {
        val file = File(docPath)
        if (file.exists()) {
            val intent = Intent("android.intent.action.VIEW")
            var uri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                uri = Uri.fromFile(file)
            }
            intent.addCategory("android.intent.category.DEFAULT")
            intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            context.startActivity(intent)
        } else {
            ToastUtils.showCenter(this, "文件打开失败")
        }
    }

    // ================================================================
    //  onActivityResult
    // ================================================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 0 is the camera, 1 the gallery, 2 the avatar crop and 100 the field picker.
        // Results that are not OK are ignored.
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 0 && resultCode == RESULT_OK -> {
                when (pendingPickType) {
                    // An avatar always passes through the crop step into avatarPath. Certificate
                    // and letter images are used as captured.
                    0 -> startActivityForResult(buildCropIntent(this, Uri.fromFile(cameraFile), File(avatarPath)), 2)
                    1 -> showQualifyImage(Uri.fromFile(cameraFile))
                    2 -> showApplyLetter(Uri.fromFile(cameraFile))
                }
            }
            requestCode == 1 && resultCode == RESULT_OK -> {
                when (pendingPickType) {
                    // A gallery result without data gives the crop step a null source.
                    0 -> startActivityForResult(buildCropIntent(this, data?.data, File(avatarPath)), 2)
                    1 -> data?.data?.let { showQualifyImage(it) }
                    2 -> data?.data?.let { showApplyLetter(it) }
                }
            }
            requestCode == 2 && resultCode == RESULT_OK -> {
                // Caching is turned off for this load, and every crop overwrites the same file at
                // avatarPath.
                avatarFile = File(avatarPath)
                Glide.with(this).load(avatarFile).skipMemoryCache(true)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.bg_new_book_image).error(R.drawable.bg_new_book_image))
                    .into(mBinding.titleView.avatarImage)
            }
            requestCode == 100 && resultCode == RESULT_OK -> {
                // Existing chips are cleared before both lists are replaced with the returned ones
                // and rebuilt.
                mBinding.titleView.fieldFlex.removeAllViews()
                val bundleExtra = data?.getBundleExtra("BUNDLE")
                selectedFields = bundleExtra?.getSerializable("SELECTED_DATA") as ArrayList<CAF0100>
                selectedFieldCodes = bundleExtra!!.getSerializable("SELECTED_CODE") as ArrayList<String>
                // The hint and the chip container are shown opposite to each other, depending on
                // whether any field was chosen.
                mBinding.titleView.fieldHint.visibility = if (selectedFields.size > 0) View.GONE else View.VISIBLE
                mBinding.titleView.fieldFlex.visibility = if (selectedFields.size > 0) View.VISIBLE else View.GONE
                restoreFieldChips(mBinding.titleView.fieldFlex, this, selectedFields, selectedFieldCodes)
            }
        }
    }

    private fun showQualifyImage(uri: Uri) {
        // Storing the Uri is what satisfies validateOrgStep and feeds compressImage.
        qualifyUri = uri
        Glide.with(this).load(qualifyUri).into(mBinding.menuView.qualifyImage)
    }

    private fun showApplyLetter(uri: Uri) {
        applyLetterUri = uri
        Glide.with(this).load(applyLetterUri).into(mBinding.menuView.applyLetterImage)
    }

    // ================================================================
    //  permissions
    // ================================================================

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionGen dispatches the result to the annotated methods below, matching on request
        // code 200 (camera) or 300 (images).
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    @PermissionSuccess(requestCode = 200)
    @Keep
    fun onPermissionSuccess() {
        // The capture result returns with request code 0.
        startActivityForResult(buildImageChooserIntent(this), 0)
    }

    @PermissionFail(requestCode = 200)
    @Keep
    private fun onPermissionFail() {
        // A non-cancelable dialog whose positive action opens this app's system settings page.
        AlertDialog.Builder(this).apply {
            setCancelable(false)
            setTitle("权限申请")
            setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能")
            setNegativeButton("取消", null)
            setPositiveButton("设置") { _, _ ->
                SettingsUtils.openAppDetails(this@OpenCnkiAccountActivity, this@OpenCnkiAccountActivity.packageName)
            }
            show()
        }
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onStoragePermissionSuccess() {
        // The gallery result returns with request code 1.
        startActivityForResult(ImagePickerIntents.galleryIntent(), 1)
    }

    @PermissionFail(requestCode = 300)
    @Keep
    private fun onStoragePermissionFail() {
        // On denial the image permissions are requested again through PermissionHelper. Its
        // settings action opens the app details page.
        val callback = object : PermissionHelper.PermissionCallback {
            override fun onGoToSettings() { SettingsUtils.openAppDetails(this@OpenCnkiAccountActivity, packageName) }
            override fun onDenied() {}
        }
        val perms = BaseActivity.IMAGES
        PermissionHelper.requestPermissions(this, callback, *perms)
    }

    // ================================================================
    //  click dispatch
    // ================================================================

    override fun onClick(v: View) {
        // Dispatches layout clicks by view id.
        when (v.id) {
            R.id.agreement_text -> {
                // Tapping the agreement text toggles the checkbox.
                mBinding.actionView.agreementCheckBox.isChecked =
                    !mBinding.actionView.agreementCheckBox.isChecked
            }
            R.id.avatar_image -> pickImageFrom(0)
            R.id.templateDown -> {
                // Downloads the letter template as a .docx into the app's "UGC" external files
                // directory. Progress and completion come back through the DownloadListener
                // callbacks.
                val dir = getExternalFilesDir("UGC")
                val path = "${dir?.absolutePath}/机构认证申请公函.docx"
                DownService.start(this, ApiUrls.templateDownloadUrl(), path)
            }
            R.id.send_code_button -> requestSmsCode()
            R.id.apply_letter_img -> pickImageFrom(2)
            R.id.qualify_img -> pickImageFrom(1)
            R.id.to_apply_step -> validateAndSubmit()
            R.id.field_add_button -> openFieldSelection()
            // Shows panel 1 directly.
            R.id.mobile_change_btn -> ViewAnimatorUtils.showChild(mBinding.animator, 1)
            R.id.field_next -> validateAvatarStep()
            R.id.org_next -> validateOrgStep()
            R.id.tv_close -> handleBackStep()
            R.id.org_account_title -> switchAccountType(false)
            R.id.personal_tab -> switchAccountType(true)
        }
    }

    /**
     * Records which image is being picked, then offers gallery or camera. When the permission is
     * already granted, PermissionGen is called straight away and reports success to the handler.
     * Otherwise a rationale dialog is shown first, and its confirm action makes the request.
     */
    private fun pickImageFrom(type: Int) {
        pendingPickType = type
        AvatarPickerDialog(this).apply {
            setListener(object : AvatarPickerDialog.ImagePickerListener {
                override fun onPickFromGallery() {
                    // From Android 13 (TIRAMISU) on, the check uses READ_MEDIA_IMAGES. Earlier
                    // versions use WRITE_EXTERNAL_STORAGE.
                    val hasPermission = ContextCompat.checkSelfPermission(
                        this@OpenCnkiAccountActivity,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    if (hasPermission) {
                        PermissionGen.needPermission(this@OpenCnkiAccountActivity, 300, BaseActivity.IMAGES)
                    } else {
                        val title = getString(R.string.permission_dialog_storage_title)
                        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            getString(R.string.permission_rationale_storage_android13)
                        else getString(R.string.permission_rationale_storage)
                        val activity = this@OpenCnkiAccountActivity
                        PermissionDialog.launchDefault(supportFragmentManager, title, message) {
                            PermissionGen.needPermission(activity, 300, BaseActivity.IMAGES)
                        }
                    }
                }
                override fun onTakePhoto() {
                    val isGranted = ContextCompat.checkSelfPermission(
                        this@OpenCnkiAccountActivity, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                    if (isGranted) {
                        // Request code 200 routes the outcome to onPermissionSuccess or
                        // onPermissionFail.
                        PermissionGen.needPermission(this@OpenCnkiAccountActivity, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS)
                    } else {
                        val title = getString(R.string.permission_dialog_storage_title)
                        val message = getString(R.string.permission_rationale_camera)
                        val activity = this@OpenCnkiAccountActivity
                        PermissionDialog.launchDefault(supportFragmentManager, title, message) {
                            PermissionGen.needPermission(activity, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS)
                        }
                    }
                }
                override fun cancel() {}
            })
            show()
        }
    }

    // ================================================================
    //  validation steps
    // ================================================================

    private fun validateAvatarStep() {
        // The checks run in order and the first failure shows a toast and stops. The avatar must
        // have been cropped to disk, and the name, introduction and at least one field must be
        // filled.
        if (avatarFile == null || !avatarFile!!.exists()) {
            ToastUtils.showCenter(this, "请上传知网号头像"); return
        }
        if (TextUtils.isEmpty(mBinding.titleView.accountNameEdit.text.toString().trim())) {
            ToastUtils.showCenter(this, "请输入知网号名称"); return
        }
        if (TextUtils.isEmpty(mBinding.titleView.introEdit.text.toString().trim())) {
            ToastUtils.showCenter(this, "请输入简介"); return
        }
        if (selectedFields.size == 0) {
            ToastUtils.showCenter(this, "请选择领域"); return
        }
        // Personal accounts go straight to panel 2. Organizations first visit panel 3 for their
        // details.
        ViewAnimatorUtils.showChild(mBinding.animator, if (accountType == 0) 2 else 3)
    }

    private fun validateOrgStep() {
        if (TextUtils.isEmpty(mBinding.menuView.orgNameEdit.text.toString().trim())) {
            ToastUtils.showCenter(this, "请输入机构全称"); return
        }
        // After trimming, the credit code must be exactly 18 characters, matching the cap its text
        // watcher applies.
        if (mBinding.menuView.creditCodeEdit.text.toString().trim().length != 18) {
            ToastUtils.showCenter(this, "请输入正确的统一社会信用代码"); return
        }
        if (qualifyUri == null) {
            ToastUtils.showCenter(this, "请上传统一社会信用代码证书"); return
        }
        if (applyLetterUri == null) {
            ToastUtils.showCenter(this, "请上传认证申请公函"); return
        }
        ViewAnimatorUtils.showChild(mBinding.animator, 2)
    }

    /**
     * Checks the contact panel in order: real name, then for personal accounts a non-empty ID card
     * in 18- or 15-digit form, then a valid mobile number, then the verification code when one is
     * needed. The agreement checkbox must be ticked before uploading starts.
     */
    private fun validateAndSubmit() {
        if (TextUtils.isEmpty(mBinding.actionView.realNameEdit.text.toString().trim())) {
            ToastUtils.showCenter(this, "请输入真实姓名"); return
        }
        if (accountType == 0 && TextUtils.isEmpty(mBinding.actionView.identityCardEdit.text.toString().trim())) {
            ToastUtils.showCenter(this, "请输入身份证号"); return
        }
        if (accountType == 0) {
            if (!StringReplacer.isValidIdCard18(mBinding.actionView.identityCardEdit.text.toString().trim()) &&
                !StringReplacer.isValidIdCard15(mBinding.actionView.identityCardEdit.text.toString().trim())) {
                ToastUtils.showCenter(this, "身份证格式有误，请重新输入"); return
            }
        }
        val phone = mBinding.actionView.mobileEdit.text.toString().trim()
        if (TextUtils.isEmpty(phone)) { ToastUtils.showCenter(this, "请先填写手机号"); return }
        if (!StringReplacer.isValidPhone(phone)) { ToastUtils.showCenter(this, "请输入正确的手机号"); return }
        // An organization always needs a code. A personal account needs one only when no bound
        // mobile is stored. For example, a personal user whose bound number was loaded in
        // fetchBindMobile may leave the code empty.
        val needsCode = accountType == 1 || (accountType == 0 && AccountPrefs.getBindMobile().isEmpty())
        if (needsCode && TextUtils.isEmpty(mBinding.actionView.verifyCodeEdit.text.toString().trim())) {
            ToastUtils.showCenter(this, "请输入验证码"); return
        }
        if (mBinding.actionView.agreementCheckBox.isChecked) {
            // The loading dialog stays up through the uploads and is dismissed by the failure
            // paths or by the submit response.
            loadingDialog?.showWithMessage("")
            uploadImagesThenSubmit()
        } else {
            ToastUtils.showCenter(this, "请先阅读并同意平台用户服务协议及隐私政策")
        }
    }

    // ================================================================
    //  inner callback
    // ================================================================

    inner class AccountCreatedCallback(private val activity: OpenCnkiAccountActivity) : SingleActionDialog.ActionCallback {
        /**
         * Opens the home screen with argument 1 and finishes this activity.
         */
        override fun onConfirm() {
            ActivityNavigator.startHome(activity, 1)
            ActivityNavigator.finish(activity)
        }
    }

    companion object
}
