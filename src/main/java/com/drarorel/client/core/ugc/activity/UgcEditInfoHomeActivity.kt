/*
 * Shows and edits the logged-in account's profile card: it loads the profile from one of two
 * endpoints chosen by the account type, binds it into the layout, and sends each tapped row either
 * to a text-editing screen or to a selection screen. Each screen's result is written back into
 * both the view and the PHI0001 bean. Image changes pass through a chain of activity results:
 * permission grant, camera or gallery, crop into a fixed per-account file, JPEG re-compression
 * into the cache, multipart upload, then a field update that carries the returned image id.
 * imageType is set when the picker dialog opens and is read at every later step, so only one image
 * flow is meant to run at a time.
 */
package com.drarorel.client.core.ugc.activity

import app.account2.AccountPrefs
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.caf.CAF0000
import com.drarorel.client.bean.caf.CAF0100
import com.drarorel.client.bean.phi.PHI0001
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.subs.scanner.QRCodeScannerActivity
import com.drarorel.client.widget.cropimage.AvatarPickerDialog
import com.drarorel.client.widget.cropimage.CropImageIntentBuilder
import com.drarorel.client.widget.cropimage.ImagePickerIntents
import app.binding.ProfileCardBinding
import app.ui.dialog2.PermissionDialog
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import app.login2.LoadingController
import log.Logger
import app.activity.ActivityNavigator
import app.net2.HttpRequests
import okhttp3.Headers
import app.permission.PermissionHelper
import androidx.core.content.ContextCompat
import statusbar.StatusBarHelper
import app.copy.ToastUtils
import com.lanvarix.utils.library.SettingsUtils
import app.util.MediaFiles
import app.util.StringUtils
import app.util.ViewAnimatorUtils
import app.util.ViewUtils2
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

/**
 * The activity is its own View.OnClickListener and is handed to the binding in initContentView,
 * which is how taps on the layout's rows reach onClick.
 */
class UgcEditInfoHomeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Request codes 0 to 5 identify the text and selection screens handled in the last branch of
     * onActivityResult. The image flow uses the literals 256, 512 and 768 instead, and these must
     * stay distinct from the six constants.
     */
    companion object {
        private const val REQUEST_EDIT_NAME = 0
        private const val REQUEST_EDIT_ORGANIZATION = 2
        private const val REQUEST_EDIT_DETAILS = 1
        private const val REQUEST_EDIT_RESEARCH_FIELD = 3
        private const val REQUEST_EDIT_JOB_TITLE = 4
        private const val REQUEST_EDIT_ACADEMIC_TITLE = 5
        //        0：头像，1：背景图
        private const val IMAGE_TYPE_AVATAR = 0 //头像
        private const val IMAGE_TYPE_BACKGROUND = 1 //背景图
    }

    private lateinit var mBinding: ProfileCardBinding

    private var accountType = 0 //0, 学者，1、机构

    /**
     * Assigned only when loadData gets code 200. onClick and onActivityResult read it, so they
     * rely on bindView having run first.
     */
    private lateinit var mBean: PHI0001

    /**
     * Both paths are fixed per account and set once in initData. The crop step writes its output
     * to one of them, so each new crop replaces the previous file, and saveCompressedBitmap reads
     * it back from there.
     */
    private var avatarPath: String = "" //拍摄或选择的原始头像图片地址
    private var coverPath: String = "" //拍摄或选择的原始背景图片地址
    private var imageType = 0 //拍摄或选择的原始图片属于头像图还是背景图

    /**
     * A new capture target is created for each camera launch in createCameraIntent. If no capture
     * target was ever created it stays null, and onActivityResult then ignores the camera result.
     */
    private var cameraFile: File? = null
    private var avatarFile: File? = null
    private var coverFile: File? = null

    /**
     * Selected research fields and their codes are kept as parallel lists. initIconState fills
     * both from the bean, startFieldActivity sends both out, and the field screen's result
     * replaces both together.
     */
    private var selectedFields = ArrayList<CAF0000>()
    private var selectedFieldCodes: ArrayList<String> = ArrayList()

    /**
     * Job titles use the same pairing: the lists are filled from jobTitle and jobTitleName and
     * replaced together by the job-title screen's result.
     */
    private var selectedJobTitles = ArrayList<CAF0000>()
    private var selectedJobTitleCodes: ArrayList<String> = ArrayList()

    private var loadingDialog: LoadingController? = null


    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_edit_info_home)
        mBinding.setListener(this)
    }

    /**
     * Order matters here: initData sets accountType, which initView and loadData both read to pick
     * the hint text and the endpoint.
     */
    override fun init() {
        initData()
        initView()
        loadData()
    }


    private fun initData() {
        accountType = intent.getIntExtra("TYPE", 0)
        val abbreviation = AccountPrefs.getLoginRealName()
        // The same trimmed name feeds both paths; only the external-files subdirectory differs.
        avatarPath = buildIconPath(this, abbreviation, "ugc_avatar")
        coverPath = buildIconPath(this, AccountPrefs.getLoginRealName(), "ugc_cover")
    }

    /**
     * Trims characters at or below the space character from both ends of the name, lowercases the
     * rest with the default locale, and places "<name>_icon.jpeg" in the app's external files
     * subdirectory extDir. Example: for "  Ab ", start moves from 0 to 2, then end moves from 4 to
     * 3, so subSequence(2, 4) gives "Ab" and the file name "ab_icon.jpeg". An empty or all-blank
     * name yields just "_icon.jpeg".
     */
    private fun buildIconPath(context: Context, accountAbbreviation: String, extDir: String?): String {
        val directory = context.getExternalFilesDir(extDir)
        var start = 0
        var end = accountAbbreviation.length - 1
        var startFound = false

        // Phase one moves start past leading blanks. Once a visible character is found, phase two
        // walks end back past trailing blanks and stops at the first visible one.
        while (start <= end) {
            val isBlank = accountAbbreviation[if (startFound) end else start] <= ' '
            if (!startFound) {
                if (isBlank) {
                    start++
                } else {
                    startFound = true
                }
            } else {
                if (!isBlank) {
                    break
                }
                end--
            }
        }
        val suffix = accountAbbreviation.subSequence(start, end + 1).toString().lowercase(Locale.getDefault())
        return "$directory${File.separator}${suffix}_icon.jpeg"
    }


    private fun initView() {
        StatusBarHelper.setup(this)
        // Tapping the state layout reloads the profile through onEditClick and refreshData.
        mBinding.stateLayout.setClickHandler { onEditClick() }
        val res: Resources
        @StringRes val stringRes: Int
        if (accountType == 0) {
            res = resources
            stringRes = R.string.alert_submit_data_to_audit_author
        } else {
            res = resources
            stringRes = R.string.alert_submit_data_to_audit_organ
        }
        mBinding.hintView.text = res.getString(stringRes)
        ViewUtils2.setCompoundDrawable(mBinding.hintView, ViewUtils2.getDrawable(this, R.drawable.ic_cloud_upload_outline_16))
        mBinding.hintView.compoundDrawablePadding = 5
    }


    /**
     * The animator's children are used this way: child 0 while reloading (set in refreshData),
     * child 1 once bindView has filled the content, and child 2 on a network error or any response
     * code other than 200.
     */
    private fun loadData() {
        // accountType 0 loads from userProfileEditUrl; every other value uses profileForEditUrl.
        val url = if (accountType == 0) ApiUrls.userProfileEditUrl() else ApiUrls.profileForEditUrl()
        Logger.log("查询编辑页主页信息url -- $url")
        HttpRequests.getFromUrl("V5", url, object : ActivityAwareCallback(this) {
            override fun onError(error: Exception?) {
                Logger.log("查询编辑页主页信息:$error")
                ViewAnimatorUtils.showChild(mBinding.animator, 2)
            }

            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                Logger.log("查询编辑页主页信息:$response")
                // The data object is serialized back to a string and parsed again into PHI0001, so
                // the bean's fields are filled from the matching JSON keys.
                val jsonObject = JSON.parseObject(response)
                if (jsonObject.getIntValue("code") == 200) {
                    val data = jsonObject.getJSONObject("data")
                    mBean = JSON.parseObject<PHI0001>(data.toJSONString(), PHI0001::class.java)
                    bindView()
                } else {
                    ViewAnimatorUtils.showChild(mBinding.animator, 2)
                }
            }
        })
    }


    /**
     * Image ids from the bean are turned into viewable URLs with fileViewPathUrl before Glide
     * loads them. The academic title, job title and organization rows show only for accountType 0.
     * Other accounts see tagLayout with organizationName instead.
     */
    private fun bindView() {
        Glide.with(this).load(ApiUrls.fileViewPathUrl(mBean.avatarImage)).into(mBinding.photoView)
        mBinding.detailsView.text = mBean.details

        Glide.with(this).load(ApiUrls.fileViewPathUrl(mBean.coverMobile)).into(mBinding.shareIcon)
        mBinding.subtitleView.text = mBean.accountName

        mBinding.statusView.text = mBean.researchFieldName

        if (accountType == 0) {
            mBinding.tagLayout.visibility = View.GONE
            mBinding.extraLayout.visibility = View.VISIBLE
            mBinding.nameView.text = mBean.academicTitle
            mBinding.tagView3.text = mBean.jobTitleName

            mBinding.closeLayout.visibility = View.VISIBLE
            mBinding.hintView2.text = mBean.organization
        } else { //机构账号
            mBinding.extraLayout.visibility = View.GONE
            mBinding.tagLayout.visibility = View.VISIBLE
            mBinding.extraView2.text = mBean.organizationName

            mBinding.closeLayout.visibility = View.GONE
        }

        // This must run after mBean is set, because it parses the bean's code and name strings
        // into the selection lists.
        initIconState()
        ViewAnimatorUtils.showChild(mBinding.animator, 1)
    }

    /**
     * Builds the selection lists from the bean. Codes come from a comma-separated list whose
     * entries may carry a prefix ending in "#"; names come from a semicolon-separated list; the
     * two are paired by position. Example: researchField "a#12,b#34" with researchFieldName "X;Y"
     * gives codes 12 and 34 named X and Y. An entry without "#" makes indexOf return -1, so
     * substring(0) keeps the entry whole. The name list must hold at least as many entries as the
     * code list.
     */
    private fun initIconState() {
        if (mBean.researchField.isNotEmpty()) {
            if (mBean.researchFieldName.isNotEmpty()) {
                val nameArray = mBean.researchFieldName.split(";")
                val researchField: List<String> = mBean.researchField.split(",")
                for (value in researchField) {
                    val code = value.substring(value.indexOf("#") + 1)
                    selectedFieldCodes.add(code)
                }
                for (i in selectedFieldCodes.indices) {
                    val item = CAF0100()
                    item.code = selectedFieldCodes[i]
                    item.name = nameArray[i]
                    selectedFields.add(item)
                }
            }
        }
        // The job-title branch checks the name first and the code second, the reverse of the field
        // branch. It also copies each name into namePath, which the job-title result later joins
        // for display.
        if (mBean.jobTitleName.isNotEmpty()) {
            if (mBean.jobTitle.isNotEmpty()) {
                val nameArray = mBean.jobTitleName.split(";")
                val jobTitles: List<String> = mBean.jobTitle.split(",")
                for (value in jobTitles) {
                    val code = value.substring(value.indexOf("#") + 1)
                    selectedJobTitleCodes.add(code)
                }
                for (i in selectedJobTitleCodes.indices) {
                    val item = CAF0100()
                    item.code = selectedJobTitleCodes[i]
                    item.name = nameArray[i]
                    item.namePath = nameArray[i]
                    selectedJobTitles.add(item)
                }
            }
        }
    }


    /**
     * Three rows open UgcEditInfoActivity with TYPE, the current text as INFO, and SUB choosing
     * the field: 0 for the account name, 1 for details, 2 for organization. Each returns the
     * edited text as INFO.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.share_layout -> {
                val photoIntent = Intent(this, UgcEditInfoActivity::class.java)
                photoIntent.putExtra("TYPE", accountType)
                photoIntent.putExtra("INFO", mBean.accountName)
                photoIntent.putExtra("SUB", 0)
                startActivityForResult(photoIntent, REQUEST_EDIT_NAME)
            }


            R.id.photo_layout -> ActivityNavigator.openDefault(this)
            // Both upload buttons share one dialog. The argument decides whether later steps use
            // avatarPath and the avatar upload URL, or coverPath and the cover URL.
            R.id.photo_upload_view -> showImageSourceDialog(IMAGE_TYPE_AVATAR)


            R.id.share_upload_view -> showImageSourceDialog(IMAGE_TYPE_BACKGROUND)
            R.id.details_layout -> {
                val detailsIntent = Intent(this@UgcEditInfoHomeActivity, UgcEditInfoActivity::class.java)
                detailsIntent.putExtra("TYPE", accountType)
                detailsIntent.putExtra("INFO", mBean.details)
                detailsIntent.putExtra("SUB", 1)
                startActivityForResult(detailsIntent, REQUEST_EDIT_DETAILS)
            }


            R.id.research_layout -> startFieldActivity()
            R.id.name_layout -> startAcademicTitleActivity()
            R.id.title_layout -> startJobTitleActivity()
            R.id.organ_layout -> {
                val organIntent = Intent(this@UgcEditInfoHomeActivity, UgcEditInfoActivity::class.java)
                organIntent.putExtra("TYPE", accountType)
                organIntent.putExtra("INFO", mBean.organization)
                organIntent.putExtra("SUB", 2)
                startActivityForResult(organIntent, REQUEST_EDIT_ORGANIZATION)
            }
        }
    }


    /**
     * Sends the current selection and codes as Serializable entries inside a Bundle under
     * "BUNDLE", together with ACCOUNT_TYPE. The result comes back in the same shape and is
     * unpacked under REQUEST_EDIT_RESEARCH_FIELD.
     */
    private fun startFieldActivity() {
        val selectionIntent = Intent(this, UgcEditFieldActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SELECTED_DATA", selectedFields)
        bundle.putSerializable("SELECTED_CODE", selectedFieldCodes)
        bundle.putInt("ACCOUNT_TYPE", accountType)
        selectionIntent.putExtra("BUNDLE", bundle)
        startActivityForResult(selectionIntent, REQUEST_EDIT_RESEARCH_FIELD)
    }


    /**
     * Uses the same bundle shape as the field screen, but without ACCOUNT_TYPE.
     */
    private fun startJobTitleActivity() {
        val selectionIntent = Intent(this, UgcEditJobTitleActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("SELECTED_DATA", selectedJobTitles)
        bundle.putSerializable("SELECTED_CODE", selectedJobTitleCodes)
        selectionIntent.putExtra("BUNDLE", bundle)
        startActivityForResult(selectionIntent, REQUEST_EDIT_JOB_TITLE)
    }


    /**
     * The current academic title goes out as a single string. The result comes back as a string
     * list under SELECTED_DATA and is joined with commas.
     */
    private fun startAcademicTitleActivity() {
        val academicTitleIntent = Intent(this, UgcAcademicTitleActivity::class.java)
        academicTitleIntent.putExtra("ACADEMIC_TITLE", mBean.academicTitle)
        startActivityForResult(academicTitleIntent, REQUEST_EDIT_ACADEMIC_TITLE)
    }


    /**
     * Builds a crop request that writes to outputFile. The size is 100 by 100 for avatars and 750
     * by 600 for covers, chosen by the imageType field rather than a parameter. The parent
     * directory is created first so the crop output has somewhere to go. parentFile is asserted
     * non-null, so outputFile must have a parent path.
     */
    private fun createCropIntent(context: Context, sourceUri: Uri?, outputFile: File): Intent {
        val outputUri = Uri.fromFile(outputFile)
        outputFile.parentFile!!.mkdirs()
        val options: CropImageIntentBuilder = if (imageType == IMAGE_TYPE_AVATAR) {
            CropImageIntentBuilder(100, 100, outputUri)
        } else {
            CropImageIntentBuilder(750, 600, outputUri)
        }
        options.setOutlineColor(-0xfc560c)
        options.setSourceImage(sourceUri)
        return options.getIntent(context)
    }


    /**
     * imageType is stored before the dialog shows because every later step of the flow reads the
     * field instead of receiving it as an argument.
     */
    private fun showImageSourceDialog(imageType: Int) {
        this.imageType = imageType
        val dialog = AvatarPickerDialog(this)
        dialog.setListener(object : AvatarPickerDialog.ImagePickerListener {
            override fun onTakePhoto() {
                val permission = Manifest.permission.CAMERA
                // When the permission is already granted,
                // the request still goes through PermissionGen so that the @PermissionSuccess(200)
                // handler opens the camera. Otherwise an explanation dialog comes first and
                // requests on confirm.
                val isGranted = ContextCompat.checkSelfPermission(this@UgcEditInfoHomeActivity, permission) == PackageManager.PERMISSION_GRANTED
                
                if (isGranted) {
                    PermissionGen.needPermission(this@UgcEditInfoHomeActivity, 200, *QRCodeScannerActivity.CAMERA_PERMISSIONS)
                } else {
                    // Show permission dialog with warning for camera
                    val title = getString(R.string.alert_title_authority)
                    val warning = getString(R.string.warn_open_camera_permission)
                    PermissionDialog.launchDefault(
                        supportFragmentManager,
                        title,
                        warning
                    ) {
                        PermissionGen.needPermission(this@UgcEditInfoHomeActivity, 200, *QRCodeScannerActivity.CAMERA_PERMISSIONS)
                    }
                }
            }

            override fun onPickFromGallery() {
                // Check storage permission based on Android version
                val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                
                val isGranted = ContextCompat.checkSelfPermission(this@UgcEditInfoHomeActivity, permission) == PackageManager.PERMISSION_GRANTED
                
                if (isGranted) {
                    // Request code 300 routes the PermissionGen outcome to
                    // onStoragePermissionSuccess or onStoragePermissionFail.
                    PermissionGen.needPermission(this@UgcEditInfoHomeActivity, 300, *BaseActivity.IMAGES)
                } else {
                    // Show permission dialog with warning for storage
                    val title = getString(R.string.alert_title_authority)
                    val warningRes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        R.string.warn_open_write_storage_permission
                    } else {
                        R.string.warn_open_storage_permission
                    }
                    val message = getString(warningRes)
                    PermissionDialog.launchDefault(
                        supportFragmentManager,
                        title,
                        message
                    ) {
                        PermissionGen.needPermission(this@UgcEditInfoHomeActivity, 300, *BaseActivity.IMAGES)
                    }
                }
            }


            // Dismissing the dialog leaves imageType set but starts nothing.
            override fun cancel() {
            }
        })
        dialog.show()
    }


    /**
     * Creates a timestamp-named JPEG file in the external cache as the capture target. Below
     * Android 7 (N) a file URI is passed. From N onward a FileProvider content URI is used with
     * read permission granted, because file URIs cannot be handed to other apps there. The
     * authority string must match the provider the app declares. Without external storage no
     * output extra is set and cameraFile keeps its previous value.
     */
    private fun createCameraIntent(context: Context): Intent {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (ImagePickerIntents.hasExternalStorage()) {
            cameraFile = File(context.externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
            val uri =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    Uri.fromFile(
                        cameraFile
                    )
                } else {
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    FileProvider.getUriForFile(context, "com.drarorel.file.provider", cameraFile!!)
                }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        // The capture intent is wrapped in a chooser, so the user picks which camera app handles
        // it.
        return Intent.createChooser(cameraIntent, "选择要使用的应用")
    }


    @PermissionSuccess(requestCode = 200)
    @Keep
    fun onPermissionSuccess() {
        val cameraIntent = createCameraIntent(this)
        startActivityForResult(cameraIntent, 256)
    }

    /**
     * On camera denial, a non-cancelable dialog offers to open the app's system settings page; the
     * negative button only closes it.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private fun onPermissionFail() {
        val alert = AlertDialog.Builder(this)
        alert.setCancelable(false)
        alert.setTitle("权限申请")
        alert.setMessage("在设置-应用-墨阅-权限中开启相机，以正常使用墨阅功能")
        alert.setNegativeButton("取消", null)
        alert.setPositiveButton("设置") { dialog, which -> SettingsUtils.openSettings(this@UgcEditInfoHomeActivity, packageName) }
        alert.show()
    }

    /**
     * Result code 512 marks the gallery result, whose data URI is then cropped.
     */
    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onStoragePermissionSuccess() {
        val imageIntent = ImagePickerIntents.galleryIntent()
        startActivityForResult(imageIntent, 512)
    }

    /**
     * On storage denial the request is handed to PermissionHelper. Choosing settings opens the
     * app's settings page, and a plain denial does nothing more.
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private fun onStoragePermissionFail() {
        val callback = object : PermissionHelper.PermissionCallback {
            override fun onGoToSettings() {
                SettingsUtils.openSettings(this@UgcEditInfoHomeActivity, packageName)
            }

            override fun onDenied() {
            }
        }
        PermissionHelper.requestPermissions(this, callback, *BaseActivity.IMAGES)
    }

    /**
     * Forwarding to PermissionGen is what triggers the annotated success and fail handlers.
     * Without it the camera and gallery would never open.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }


    /**
     * Image flow: 256 (camera) and 512 (gallery) both start a crop into avatarPath or coverPath
     * under 768, and a successful 768 starts the upload. Every other request code falls to the
     * last branch, which updates the bean and the views for edit results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera app wrote to cameraFile, so that file's URI, not the returned data, is the
        // crop source.
        if (requestCode == 256 && resultCode == RESULT_OK && cameraFile != null) {
            val imageUri = Uri.fromFile(cameraFile)
            val cropImageIntent = createCropIntent(this, imageUri, File(if (imageType == IMAGE_TYPE_AVATAR) avatarPath else coverPath))
            startActivityForResult(cropImageIntent, 768)
        } else if (requestCode == 512 && resultCode == RESULT_OK) {
            // The gallery returns the chosen image as the result's data URI. If that URI is
            // missing, the crop gets a null source.
            val imageUri = data?.data
            val cropImageIntent = createCropIntent(this, imageUri, File(if (imageType == IMAGE_TYPE_AVATAR) avatarPath else coverPath))
            startActivityForResult(cropImageIntent, 768)
        } else if (requestCode == 768 && resultCode == RESULT_OK) {
            if (imageType == IMAGE_TYPE_AVATAR) {
                avatarFile = File(avatarPath)
            } else {
                coverFile = File(coverPath)
            }
            loadingDialog?.showWithMessage("提交中")
            // The upload reads the cropped file back from avatarPath or coverPath, chosen by
            // imageType.
            uploadAvatarImage()
        } else {
            // Each edit result writes the returned value into both mBean and the matching view, so
            // a later launch of the same screen sends the new value.
            if (requestCode == REQUEST_EDIT_NAME && resultCode == RESULT_OK) {
                val info = data?.getStringExtra("INFO")
                mBean.accountName = info!!
                mBinding.subtitleView.text = info
            } else if (requestCode == REQUEST_EDIT_DETAILS && resultCode == RESULT_OK) {
                val info = data?.getStringExtra("INFO")
                mBean.details = info!!
                mBinding.detailsView.text = info
            } else if (requestCode == REQUEST_EDIT_ORGANIZATION && resultCode == RESULT_OK) {
                val info = data?.getStringExtra("INFO")
                mBean.organization = info!!
                mBinding.hintView2.text = info
            } else if (requestCode == REQUEST_EDIT_RESEARCH_FIELD && resultCode == RESULT_OK) {
                val bundle = data?.getBundleExtra("BUNDLE")
                // The field screen must return Serializable ArrayLists under the same two keys it
                // was given, since the bundle is asserted non-null and cast directly.
                val dataList = bundle!!.getSerializable("SELECTED_DATA") as ArrayList<CAF0000>
                val codeList = bundle.getSerializable("SELECTED_CODE") as ArrayList<String>
                selectedFields = dataList
                selectedFieldCodes = codeList
                // The displayed comma-joined names are copied back into researchFieldName.
                mBinding.statusView.text = StringUtils.join(selectedFields, ",") { (it as CAF0100).name }
                mBean.researchFieldName = mBinding.statusView.text.toString()
            } else if (requestCode == REQUEST_EDIT_JOB_TITLE && resultCode == RESULT_OK) {
                val bundle = data?.getBundleExtra("BUNDLE")
                val dataList = bundle!!.getSerializable("SELECTED_DATA") as ArrayList<CAF0000>
                val codeList = bundle.getSerializable("SELECTED_CODE") as ArrayList<String>
                selectedJobTitles = dataList
                selectedJobTitleCodes = codeList
                // Job titles display namePath rather than name.
                mBinding.tagView3.text = StringUtils.join(selectedJobTitles, ",") { (it as CAF0100).namePath }
                mBean.jobTitleName = mBinding.tagView3.text.toString()
            } else if (requestCode == REQUEST_EDIT_ACADEMIC_TITLE && resultCode == RESULT_OK) {
                val result = data?.getStringArrayListExtra("SELECTED_DATA")
                mBinding.nameView.text = StringUtils.join(result, ",") { it }
                mBean.academicTitle = mBinding.nameView.text.toString()
            }
            // This runs for every request code outside the image flow, whatever the result code,
            // so the caller receives RESULT_OK once any edit screen has returned here.
            setResult(RESULT_OK, Intent())
        }
    }


    /**
     * A compressed copy is written first; if that fails, a toast is shown and nothing is uploaded.
     * The copy is deleted when the request ends, whether it fails or returns a response. On code
     * 200 with a data object, the new imageId is loaded into the matching view at once and passed
     * to submitImageInfo, with thumbId as the extra value for avatars and an empty string for
     * covers.
     */
    private fun uploadAvatarImage() {
        val imageFile = saveCompressedBitmap(this)
        if (imageFile == null) {
            ToastUtils.showCenter(this, "上传图片失败，请稍后重试...")
            return
        }
        val fileMap = LinkedHashMap<String, File>()
        fileMap["file"] = imageFile
        val url = if (imageType == IMAGE_TYPE_AVATAR) ApiUrls.fileUploadAvatarUrl() else ApiUrls.uploadAccountCoverUrl()
        Logger.log("url--$url")
        HttpRequests.postMultipartWithUid("V8", url, null, fileMap, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {
                Logger.log("上传头像失败:$e")
                loadingDialog?.dismiss()
                MediaFiles.deleteFile(imageFile)
                ToastUtils.showCenter(this@UgcEditInfoHomeActivity, "上传封面图失败，请稍后重试...")
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                MediaFiles.deleteFile(imageFile)
                Logger.log("上传图片成功:$response")
                val responseJson = JSON.parseObject(response)
                if (responseJson.getIntValue("code") == 200) {
                    val dataPack = responseJson.getJSONObject("data")
                    if (dataPack != null) {
                        val imageId = dataPack.getString("imageId")
                        if (imageType == IMAGE_TYPE_AVATAR) {
                            Glide.with(this@UgcEditInfoHomeActivity).load(ApiUrls.fileViewPathUrl(imageId)).into(mBinding.photoView)
                            val thumbId = dataPack.getString("thumbId")
                            submitImageInfo(imageId, thumbId)
                        } else {
                            Glide.with(this@UgcEditInfoHomeActivity).load(ApiUrls.fileViewPathUrl(imageId)).into(mBinding.shareIcon)
                            submitImageInfo(imageId, "")
                        }
                    } else {
                        loadingDialog?.dismiss()
                        ToastUtils.showCenter(this@UgcEditInfoHomeActivity, "上传头像失败，请稍后重试...")
                    }
                } else {
                    loadingDialog?.dismiss()
                    ToastUtils.showCenter(this@UgcEditInfoHomeActivity, "上传头像失败，请稍后重试...")
                }
            }
        })
    }


    /**
     * Decodes the cropped image from avatarPath or coverPath and re-encodes it as JPEG at quality
     * 60 into a timestamp-named file in the external cache. The file is returned only when
     * compress reports success. A missing or undecodable source leaves bitmap null, so compress
     * throws. That error and any I/O error are caught and turn into a null return, and use closes
     * the stream either way.
     */
    private fun saveCompressedBitmap(context: Context): File? {
        try {
            val bitmap = BitmapFactory.decodeFile(if (imageType == IMAGE_TYPE_AVATAR) avatarPath else coverPath)
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val outputFile = File(context.externalCacheDir, fileName)
            val result = FileOutputStream(outputFile).use { fos ->
                val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)
                fos.flush()
                compressed
            }
            if (result) {
                return outputFile
            }
        } catch (ignored: Exception) {
        }
        return null
    }


    /**
     * Posts a JSON body naming the account field to change and the new image id: avatarImage with
     * the thumbnail id as extraValue, or coverMobile with no extra value, so extraImageId is
     * ignored for covers. Code 200 shows a confirmation toast for the image type and sets
     * RESULT_OK. Any other code shows the server's msg text.
     */
    private fun submitImageInfo(imageId: String, extraImageId: String) {
        val params = JSONObject()
        if (imageType == IMAGE_TYPE_AVATAR) {
            params["fieldName"] = "avatarImage"
            params["fieldValue"] = imageId
            params["extraValue"] = extraImageId
        } else {
            params["fieldName"] = "coverMobile"
            params["fieldValue"] = imageId
        }
        val json = params.toJSONString()
        HttpRequests.postJsonWithPayload(ApiUrls.modifyAccountUrl(), json, object : ActivityAwareCallback(this) {
            override fun onError(error: Exception?) {
                Logger.log(error?.message)
                loadingDialog?.dismiss()
                ToastUtils.showCenter(this@UgcEditInfoHomeActivity, "网络异常，请稍后重试...")
            }

            override fun parseResponse(statusCode: Int, headers: Headers?, responseData: String?) {
                Logger.log("提交图片返回结果：$responseData")
                loadingDialog?.dismiss()
                val jsonObject = JSON.parseObject(responseData)
                val status = jsonObject.getIntValue("code")
                val message = jsonObject.getString("msg")
                if (status == 200) {
                    if (imageType == IMAGE_TYPE_AVATAR) {
                        ToastUtils.showCenter(this@UgcEditInfoHomeActivity, "墨阅号头像已提交审核")
                    }
                    if (imageType == IMAGE_TYPE_BACKGROUND) {
                        ToastUtils.showCenter(this@UgcEditInfoHomeActivity, "背景图已提交审核")
                    }

                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                } else {
                    ToastUtils.showCenter(this@UgcEditInfoHomeActivity, message)
                }
            }
        })
    }

    /**
     * Shows animator child 0 before reloading; loadData then switches to child 1 or child 2.
     */
    private fun refreshData() {
        ViewAnimatorUtils.showChild(mBinding.animator, 0)
        loadData()
    }

    private fun onEditClick() {
        refreshData()
    }

}
