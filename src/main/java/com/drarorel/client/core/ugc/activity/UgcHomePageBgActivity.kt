/*
 * Lets the user replace a homepage background image: they take a photo or pick one from the
 * gallery, crop it, and the result is compressed, uploaded and then saved to the account. A click
 * on iconRight opens the picker dialog, which asks PermissionGen for permission. The annotated
 * success callbacks then start the camera (request 0) or the gallery (request 1), onActivityResult
 * crops into cropPath (request 2), uploadCoverImage posts the file, and submitCoverMobile stores
 * the returned image id and finishes. cameraFile, cropPath, uploadFile and progressDialog carry
 * state across these asynchronous steps. initContentView must run before init, because init reads
 * mBinding.
 */
package com.drarorel.client.core.ugc.activity

import com.bumptech.glide.request.RequestOptions
import app.account2.AccountPrefs
import app.activity.ActivityNavigator
import app.binding.TitleBarBindingBase
import app.copy.ToastUtils
import app.login2.LoadingController
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.permission.PermissionHelper
import app.ui.dialog2.PermissionDialog
import com.lanvarix.utils.library.SettingsUtils
import app.util.MediaFiles
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.phi.PHI0001
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.subs.scanner.QRCodeScannerActivity
import com.drarorel.client.widget.cropimage.AvatarPickerDialog
import com.drarorel.client.widget.cropimage.CropImageIntentBuilder
import com.drarorel.client.widget.cropimage.ImagePickerIntents
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess
import okhttp3.Headers
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.content.ContextCompat
import log.Logger
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * UGC主页背景头图
 */
class UgcHomePageBgActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: TitleBarBindingBase
    private var type = 0
    private lateinit var mBean: PHI0001
    /**
     * Points at the cropped file; after a successful upload it is shown directly in iconRight.
     */
    private var uploadFile: File? = null
    private var progressDialog: LoadingController? = null

    /**
     * Set by createCameraIntent and read back when request 0 returns, so it must survive until the
     * camera app finishes.
     */
    private var cameraFile: File? = null
    /**
     * Starts as the bean's current cover, which is loaded into iconRight on entry.
     */
    private var coverMobile = ""
    /**
     * Fixed for each account name, so every new crop overwrites the previous one at the same path.
     */
    private var cropPath = ""//裁剪路径

    override fun init() {
        type = intent.getIntExtra("TYPE", 0)
        // The cast throws if the BEAN extra is missing or is not a PHI0001.
        mBean = intent.getSerializableExtra("BEAN") as PHI0001
        coverMobile = mBean.coverMobile
        Glide.with(mBinding.iconRight)
            .load(ApiUrls.fileViewPathUrl(coverMobile))
            .placeholder(R.drawable.icon_rect_default_bg)
            .placeholder(R.drawable.icon_rect_default_bg)
            .into(mBinding.iconRight)
        // The title text is visible only when the bean reports that the profile belongs to the
        // viewer.
        mBinding.titleText.visibility = if (mBean.isSelf()) View.VISIBLE else View.GONE
        val realName = AccountPrefs.getLoginRealName()
        // For example, a login name of " Ab " gives a crop file ending in "ab_icon.jpeg".
        cropPath = buildIconPath(this, realName)
        progressDialog = LoadingController(supportFragmentManager)
    }

    override fun initContentView() {
        // The layout's generated binding is cast to TitleBarBindingBase, so the layout must
        // produce that binding class.
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_ugc_homepage_bg) as TitleBarBindingBase
        mBinding.setClickListener(this);
    }

    /**
     * Request codes form a chain: 0 (camera) and 1 (gallery) both lead to a crop started as
     * request 2, and a finished crop starts the upload. A result that is not RESULT_OK at any step
     * ends the chain silently.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Uses a file URI built from cameraFile, not the FileProvider URI handed to the
            // camera.
            val imageUri = Uri.fromFile(cameraFile)
            val intent = createCropIntent(this, imageUri, File(cropPath))
            startActivityForResult(intent, 2)
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The gallery's content URI, which may be null, is passed straight to the cropper.
            val intent = createCropIntent(this, data?.data, File(cropPath))
            startActivityForResult(intent, 2)
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            uploadFile = File(cropPath)
            // The dialog is dismissed later by the upload or submit callbacks.
            progressDialog?.showWithMessage("提交中")
            uploadCoverImage()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> ActivityNavigator.finish(this)
            R.id.iconRight -> showPickDialog()
        }
    }

    /**
     * If the permission is already granted, PermissionGen is called at once and goes straight to
     * the success callback. Otherwise an explanation dialog appears first, and its confirm action
     * makes the same request.
     */
    private fun showPickDialog() {
        val avatarPickerDialog = AvatarPickerDialog(this)
        avatarPickerDialog.setListener(object : AvatarPickerDialog.ImagePickerListener {
            override fun onPickFromCamera() {
                val isAllowCamera = ContextCompat.checkSelfPermission(this@UgcHomePageBgActivity, Manifest.permission.CAMERA)
                if (isAllowCamera == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission(this@UgcHomePageBgActivity)
                } else {
                    PermissionDialog.launchDefault(
                        supportFragmentManager,
                        getString(R.string.permission_settings_title),
                        getString(R.string.permission_settings_camera)
                    ) { requestCameraPermission(this@UgcHomePageBgActivity) }
                }
            }

            override fun onPickFromGallery() {
                // On API 33 and above READ_MEDIA_IMAGES is checked, otherwise
                // WRITE_EXTERNAL_STORAGE. The request itself always asks for BaseActivity.IMAGES.
                val storesPermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                val isAllowStores = ContextCompat.checkSelfPermission(this@UgcHomePageBgActivity, storesPermission)
                if (isAllowStores == PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission(this@UgcHomePageBgActivity)
                } else {
                    PermissionDialog.launchDefault(
                        supportFragmentManager,
                        getString(R.string.permission_settings_title),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            getString(R.string.permission_settings_album_sdk_33) else getString(R.string.permission_settings_album)
                    ) { requestStoragePermission(this@UgcHomePageBgActivity) }
                }
            }

            override fun cancel() {}

            private fun requestStoragePermission(activity: UgcHomePageBgActivity) {
                // Request code 300 routes the outcome to onStoragePermissionSuccess or
                // onStoragePermissionFail.
                PermissionGen.needPermission(activity, 300, BaseActivity.IMAGES)
            }

            private fun requestCameraPermission(activity: UgcHomePageBgActivity) {
                // Request code 200 routes the outcome to onPermissionSuccess or onPermissionFail.
                PermissionGen.needPermission(activity, 200, *QRCodeScannerActivity.CAMERA_PERMISSIONS)
            }
        })
        avatarPickerDialog.show()
    }

    /**
     * 生成创建拍照界面的Intent
     *
     * @param context 上下文
     * @return 拍照界面的Intent
     */
    private fun createCameraIntent(context: Context): Intent {
        // The capture file is named after the current time in milliseconds and placed in the
        // external cache. Without external storage, no EXTRA_OUTPUT is set and cameraFile keeps
        // its old value.
        val intent = Intent()
        var newFile: File?
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        if (ImagePickerIntents.hasExternalStorage()) {
            newFile = File(context.externalCacheDir, "${System.currentTimeMillis()}.jpg")
            cameraFile = newFile
            val imageUri: Uri?
            imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // From Android N on, a content URI from FileProvider is used with read permission
                // granted. The authority string must match the provider declared for the app.
                FileProvider.getUriForFile(context, "com.drarorel.file.provider", cameraFile!!)
            } else {
                Uri.fromFile(newFile)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }
        // The capture intent is wrapped in a chooser, so the user picks which camera app handles
        // it.
        return Intent.createChooser(intent, "选择要使用的应用")
    }

    @PermissionSuccess(requestCode = 200)
    @Keep
    fun onPermissionSuccess() {
        startActivityForResult(createCameraIntent(this), 0)
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    fun onStoragePermissionSuccess() {
        startActivityForResult(ImagePickerIntents.createPickIntent(), 1)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the results to PermissionGen is what triggers the annotated success and fail
        // methods in this class.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * When the camera permission is refused, this dialog's positive button opens the app's system
     * settings page.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private fun onPermissionFail() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("权限申请")
        builder.setMessage("在设置-应用-手机知网-权限中开启相机，以正常使用手机知网功能")
        builder.setNegativeButton("取消", null)
        builder.setPositiveButton("设置") { _: DialogInterface?, _: Int -> SettingsUtils.openAppDetails(this, packageName) }
        builder.show()
    }

    @PermissionFail(requestCode = 300)
    @Keep
    private fun onStoragePermissionFail() {
        // When the storage request is refused, handling passes to PermissionHelper, which can also
        // send the user to settings. A plain denial does nothing.
        PermissionHelper.requestPermissions(
            this, object : PermissionHelper.PermissionCallback {
                override fun onGoToSettings() {
                    SettingsUtils.openAppDetails(this@UgcHomePageBgActivity, packageName)
                }
                override fun onDenied() {}
            }, *BaseActivity.IMAGES
        )
    }

    /**
     * 生成创建裁剪界面的的Intent
     *
     * @param context   上下文
     * @param imageUri  原图的Uri
     * @param cropImage 保存裁剪后图片的图片文件
     * @return 裁剪界面的Intent
     */
    private fun createCropIntent(context: Context, imageUri: Uri?, cropImage: File): Intent {
        // The cropper writes its output to cropImage at 750×600, a 5:4 ratio. The parent directory
        // is created first, and the non-null assertion throws if the file has no parent.
        val cropUri = Uri.fromFile(cropImage)
        cropImage.parentFile!!.mkdirs()
        val options = CropImageIntentBuilder(750, 600, cropUri)
        options.setOutlineColor(-0xfc560c) //蓝色顶部栏
        options.setSourceImage(imageUri)
        return options.getIntent(context)
    }

    /**
     * Decodes the crop and re-encodes it as a JPEG at quality 60 into a new cache file named after
     * the current time. It returns null if anything throws, for example when decodeFile returns
     * null and compress then fails. It also returns null when compress reports false.
     */
    private fun compressCropImage(context: Context): File? {
        try {
            val image = BitmapFactory.decodeFile(cropPath)
            val imageFileName = "${System.currentTimeMillis()}.jpg"
            val cachePath = File(context.externalCacheDir, imageFileName)
            val isSuc = FileOutputStream(cachePath).use { fileOutputStream ->
                val compressed = image.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream)
                fileOutputStream.flush()
                compressed
            }
            if (isSuc) {
                return cachePath
            }
        } catch (e: Exception) {

        }
        return null
    }

    private fun buildIconPath(context: Context, account: String): String {
        // The account name is trimmed and lowercased with the default locale, then combined with
        // the app-specific "ugcHomepageBg" directory.
        return "${context.getExternalFilesDir("ugcHomepageBg")}${File.separator}${account.trim().lowercase(Locale.getDefault())}_icon.jpeg"
    }

    /**
     * Compresses first; if that fails, the user gets a toast and no request is sent.
     */
    private fun uploadCoverImage() {
        val cacheFile = compressCropImage(this@UgcHomePageBgActivity)
        if (cacheFile == null) {
            ToastUtils.showCenter(this@UgcHomePageBgActivity, "上传封面图失败，请稍后重试...")
            return
        }
        val params = LinkedHashMap<String, Any>()
        params["file"] = cacheFile
        // The compressed file is sent as the multipart part named "file".
        HttpRequests.postMultipartWithUid("V8", ApiUrls.uploadAccountCoverUrl(), null, params, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception) {
                Logger.log("上传封面图失败:$e")
                progressDialog?.dismiss()
                // The temporary compressed file is deleted on both the error path and the response
                // path.
                MediaFiles.deleteFile(cacheFile)
                ToastUtils.showCenter(this@UgcHomePageBgActivity, "上传封面图失败，请稍后重试...")
            }

            override fun parseResponse(statusCode: Int, headers: Headers, response: String) {
                MediaFiles.deleteFile(cacheFile)
                Logger.log("上传图片成功:$response")
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                // Success needs code 200 and a non-null data object; the image id is read from
                // that object's "imageId".
                if (code == 200) {
                    val array = json.getJSONObject("data")
                    if (array != null) {
                        val picId = array.getString("imageId")
                        // Memory and disk caches are skipped because cropPath is reused, so a
                        // cached entry could show an earlier crop.
                        Glide.with(this@UgcHomePageBgActivity)
                            .load(uploadFile)
                            .skipMemoryCache(true)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.icon_rect_default_bg).error(R.drawable.icon_rect_default_bg))
                            .into(mBinding.iconRight)
                        // The non-null assertion throws if the response lacked imageId.
                        submitCoverMobile(picId!!)
                    } else {
                        progressDialog?.dismiss()
                        ToastUtils.showCenter(this@UgcHomePageBgActivity, "上传封面图失败，请稍后重试...")
                    }
                } else {
                    progressDialog?.dismiss()
                    ToastUtils.showCenter(this@UgcHomePageBgActivity, "上传封面图失败，请稍后重试...")
                }
            }
        })
    }

    /**
     * The parameter shadows the coverMobile field. The account change is sent as a
     * fieldName/fieldValue JSON pair naming coverMobile.
     */
    private fun submitCoverMobile(coverMobile: String) {
        val body = JSONObject()
        body["fieldName"] = "coverMobile"
        body["fieldValue"] = coverMobile
        val json = body.toJSONString()
        HttpRequests.postJsonWithPayload(ApiUrls.modifyAccountUrl(), json, object : ActivityAwareCallback(this) {
            override fun onError(e: Exception?) {
                Logger.log(e?.message)
                progressDialog?.dismiss()
                ToastUtils.showCenter(this@UgcHomePageBgActivity, "网络异常，请稍后重试...")
            }

            override fun parseResponse(statusCode: Int, headers: Headers?, response: String?) {
                Logger.log("提交封面图返回结果：$response")
                // The dialog is dismissed before parsing, so it closes whether or not the code is
                // 200.
                progressDialog?.dismiss()
                val json = JSON.parseObject(response)
                val code = json.getIntValue("code")
                val msg = json.getString("msg")
                // On code 200, the new image id goes back to the caller in the "URL" extra with
                // RESULT_OK and the screen closes. Any other code shows the server's msg and keeps
                // the screen open.
                if (code == 200) {
                    ToastUtils.showCenter(this@UgcHomePageBgActivity, "背景图已提交审核")
                    val intent = Intent()
                    intent.putExtra("URL", coverMobile)
                    setResult(Activity.RESULT_OK, intent)
                    ActivityNavigator.finish(this@UgcHomePageBgActivity)
                } else {
                    ToastUtils.showCenter(this@UgcHomePageBgActivity, msg)
                }
            }
        })
    }

    companion object
}
