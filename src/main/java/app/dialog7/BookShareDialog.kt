/*
 * Shows a bottom sheet with a book's cover, title and price and a QR code built from the book id,
 * and lets the user share or save that content. Construction inflates the layout, then starts a
 * background task that encodes the link; the task sets the bitmap on the QR view only while the
 * dialog still shows. The share buttons pass the holder view to ShareDialog.share, and save
 * renders the same view to a bitmap. onStart opens the sheet expanded at full screen height.
 */
package app.dialog7

import android.Manifest
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import constants.AppConstants
import share.ShareDialog
import app.util.MediaFiles
import app.util.ViewUtils2
import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.bumptech.glide.Glide
import com.drarorel.client.R
import com.drarorel.client.bean.bsd.BSD0300
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.lang.ref.WeakReference
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class BookShareDialog(private val activity: AppCompatActivity, private val mBookData: BSD0300) :
    BottomSheetDialog(activity, R.style.BottomSheetStyle), View.OnClickListener {
    private lateinit var holder: LinearLayoutCompat
    private lateinit var mQrcodeImg: AppCompatImageView

    /**
     * initViews must run first: generateQrCode reads mQrcodeImg, a lateinit field set there, and
     * would throw UninitializedPropertyAccessException otherwise.
     */
    init {
        initViews()
        generateQrCode()
    }

    /**
     * Read in pixels on each access; onStart uses it as both the sheet height and the peek height.
     */
    private val screenHeight: Int
        get() = context.getResources().getDisplayMetrics().heightPixels

    private fun generateQrCode() {
        QrCodeTask(this, mQrcodeImg).execute(buildShareUrl())
    }

    private fun buildShareUrl(): String {
        return "https://books.example/mobile/book?id=" + mBookData.id
    }

    private fun initViews() {
        val contentView = layoutInflater.inflate(R.layout.dialog_share_layout, null)
        holder = contentView.findViewById(R.id.holder)
        mQrcodeImg = contentView.findViewById(R.id.qrcode)
        // img may hold several entries joined by ';' and only the first is loaded, e.g.
        // "a.jpg;b.jpg" loads a.jpg; with no ';' the whole string is used.
        Glide.with(context).load(mBookData.img.split(";")[0])
            .into(contentView.findViewById<ImageView>(R.id.cover))
        (contentView.findViewById<View>(R.id.name) as AppCompatTextView).text = mBookData.title
        (contentView.findViewById<View>(R.id.number) as AppCompatTextView).text =
            "￥" + mBookData.price
        (contentView.findViewById<View>(R.id.cancel) as AppCompatTextView).setOnClickListener(this)
        (contentView.findViewById<View>(R.id.friendGroup) as AppCompatTextView).setOnClickListener(
            this
        )
        (contentView.findViewById<View>(R.id.zoneShare) as AppCompatTextView).setOnClickListener(
            this
        )
        (contentView.findViewById<View>(R.id.QQFriend) as AppCompatTextView).setOnClickListener(
            this
        )
        (contentView.findViewById<View>(R.id.saveImg) as AppCompatTextView).setOnClickListener(this)
        setContentView(contentView)
    }

    /**
     * The annotation's code 1000 matches the code passed to requestPermissions below. The result
     * is what saveBitmapToGallery returns, or null when permission had to be requested and nothing
     * was saved.
     */
    @AfterPermissionGranted(1000)
    private fun save(): String? {
        // From API 33 on, the storage write permission is not checked and the holder view is saved
        // directly.
        return if (Build.VERSION.SDK_INT >= 33) {
            MediaFiles.saveBitmapToGallery(
                context,
                AppConstants.SAVE_DIR,
                ViewUtils2.toBitmap(
                    holder
                )
            )
        } else if (hasStoragePermission()) {
            MediaFiles.saveBitmapToGallery(
                context,
                AppConstants.SAVE_DIR,
                ViewUtils2.toBitmap(
                    holder
                )
            )
        } else {
            val message = context.getString(R.string.permission_prompt_storage)
            EasyPermissions.requestPermissions(activity, message, 1000, *STORAGE_PERMISSIONS)
            null
        }
    }

    private fun hasStoragePermission(): Boolean {
        return EasyPermissions.hasPermissions(context, *STORAGE_PERMISSIONS)
    }

    /**
     * Routes by view id; a null view or any other id does nothing. The three share branches differ
     * only in the platform name.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.cancel) {
            dismiss()
        } else if (view?.id == R.id.friendGroup) {
            ShareDialog.share(
                activity,
                Wechat.NAME,
                holder
            )
        } else if (view?.id == R.id.zoneShare) {
            ShareDialog.share(
                activity,
                WechatMoments.NAME,
                holder
            )
        } else if (view?.id == R.id.QQFriend) {
            ShareDialog.share(
                activity,
                QQ.NAME,
                holder
            )
        } else if (view?.id == R.id.saveImg) {
            save()
        }
    }

    /**
     * Looks up the material bottom sheet container after super.onStart; if it is absent, the sheet
     * keeps its default size.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet =
            delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val layoutParams =
                bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // Setting the height and peek height to the screen height, then STATE_EXPANDED, opens
            // the sheet fully instead of partly peeked.
            layoutParams.height = screenHeight
            bottomSheet.layoutParams = layoutParams
            val bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = screenHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Encodes the text passed to execute off the main thread and sets the result on the image view
     * on the main thread.
     */
    internal inner class QrCodeTask(cube: BookShareDialog, image: AppCompatImageView) :
        AsyncTask<String, Void, Bitmap?>() {
        private val activityWeakReference: WeakReference<BookShareDialog> = WeakReference(cube)
        private val imageWeakReference: WeakReference<AppCompatImageView> =
            WeakReference<AppCompatImageView>(image)

        protected override fun doInBackground(vararg strings: String): Bitmap? {
            val content = strings[0]
            val activity: BookShareDialog? = activityWeakReference.get()
            // The bitmap side is 61 dp converted to pixels with the dialog's context.
            return QRCodeEncoder.syncEncodeQRCode(
                content, BGAQRCodeUtil.dp2px(
                    activity?.getContext(), 61f
                ), -0x1000000, 0, null
            )
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            val activity: BookShareDialog? = activityWeakReference.get()
            // Drops the result if the dialog is reachable but no longer showing; a cleared dialog
            // reference falls through to the checks below.
            if (activity != null && !activity.isShowing) return
            // A null bitmap or a cleared image reference leads to the call below with the failure
            // text, and the image is left unchanged.
            if (bitmap == null || imageWeakReference.get() == null) {
                val activity2: BookShareDialog? = activityWeakReference.get()
                com.lanvarix.utils.library.a_2.r(activity2?.getContext(), "生成二维码失败")
            } else {
                imageWeakReference.get()?.setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        /**
         * Spread into the EasyPermissions vararg calls; it is checked only below API 33.
         */
        private val STORAGE_PERMISSIONS = arrayOf<String>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
