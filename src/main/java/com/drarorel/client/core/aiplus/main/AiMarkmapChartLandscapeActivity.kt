/*
 * Takes a question and an answer from the launching Intent and posts the answer to a summary
 * endpoint. The returned markmap text is shown in two WebViews: one as a mind-map chart, the other
 * as markdown. A view animator switches between loading (child 0), content (child 1) and error
 * (child 2). Once markmapText is filled, the buttons can copy it as text, snapshot the chart into
 * a watermarked JPEG for the clipboard or for sharing, or write it to a markdown file with a
 * front-matter header. init runs prepData first because initView and fetchMarkmap both read the
 * intent values.
 */
package com.drarorel.client.core.aiplus.main

import org.apache.commons.io.FileUtils
import statusbar.StatusBarHelper
import app.activity.ActivityNavigator
import app.binding.BaseViewBinding
import app.copy.ToastUtils
import app.dialog9.ChoicePopupWindow
import app.dialog9.SelectPopupWindow
import app.net.api.ApiUrls
import app.net.callback.ActivityAwareCallback
import app.net2.HttpRequests
import app.prompt.AiHelper
import app.util.ColorHelper
import app.util.DensityUtils
import app.util.HashUtils
import app.util.MediaFiles
import app.util.ViewAnimatorUtils
import app.util.ViewUtils2
import share.ShareDialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.drarorel.client.R
import com.drarorel.client.core.base.main.BaseActivity

import java.io.File
import java.io.FileOutputStream

import okhttp3.Headers

/**
 * 横屏
 */
class AiMarkmapChartLandscapeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in initContentView; every other method dereferences it, so as a lateinit it must be
     * set before any of them run.
     */
    private lateinit var binding: BaseViewBinding
    /**
     * Created in initView; onClick calls it null-safely.
     */
    private var sharePopup: SelectPopupWindow? = null
    private var morePopup: ChoicePopupWindow? = null
    /**
     * Stays empty until a response carries a non-empty result; every view, copy and share action
     * checks it first and does nothing while it is empty.
     */
    private var markmapText = ""

    /**
     * When empty, the footer is hidden and the share button does nothing.
     */
    private var questionContent: String = ""

    /**
     * Sent to the server as the "text" argument.
     */
    private var answerContent: String = ""
    override fun init() {
        prepData()
        setupStatusBar()
        initView()
        loadData()
    }

    override fun initContentView() {
        // Routes clicks declared in the layout to onClick below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_markmap_chart_landscape)
        binding.setClickHandler(this)
    }

    private fun prepData() {
        // A missing extra comes back as null and is replaced with empty text, so the isEmpty
        // checks below treat it as absent content.
        answerContent = intent.getStringExtra("A_CONTENT") ?: ""
        questionContent = intent.getStringExtra("Q_CONTENT") ?: ""
    }

    private fun setupStatusBar() {
        StatusBarHelper.setup(this)
    }

    private fun initView() {
        //全屏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        binding.webViewPrimary.settings.useWideViewPort = true
        binding.webViewPrimary.settings.javaScriptEnabled = true
        // Both WebViews run JavaScript but cannot reach other files from file URLs; their pages
        // come from loadDataWithBaseURL in bindView.
        binding.webViewPrimary.settings.allowFileAccessFromFileURLs = false
        binding.webViewPrimary.settings.allowUniversalAccessFromFileURLs = false
        // Pages are not cached, so each load renders the current markmapText.
        binding.webViewPrimary.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding.webViewSecondary.settings.useWideViewPort = true
        binding.webViewSecondary.settings.javaScriptEnabled = true
        binding.webViewSecondary.settings.allowFileAccessFromFileURLs = false
        binding.webViewSecondary.settings.allowUniversalAccessFromFileURLs = false
        binding.webViewSecondary.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // On selection it shares the question and answer with the chosen share type, then closes
        // this screen.
        sharePopup =
            SelectPopupWindow(this, SelectPopupWindow.companion.getTypeFourth())
        sharePopup!!.setOnSelectListener(object : SelectPopupWindow.OnSelectListener {
            override fun onSelect(shareType: Int) {
                SelectPopupWindow.companion.shareContent(
                    this@AiMarkmapChartLandscapeActivity,
                    shareType,
                    questionContent,
                    answerContent
                )
                ActivityNavigator.finish(this@AiMarkmapChartLandscapeActivity)
            }
        })
        morePopup = ChoicePopupWindow(this)
        morePopup!!.setListener(object : ChoicePopupWindow.OnChoiceListener {
            override fun onSelect(item: Int) {
                // Index 0 shares markdown; any other index shares the chart image.
                if (item == 0) {
                    shareMarkdown()
                } else {
                    shareImage()
                }
            }
        })
        // Passing null makes the helper hide the footer label when there is no question.
        if (TextUtils.isEmpty(questionContent)) {
            ViewUtils2.setTextOrHide(binding.footerLabel, null)
        }
    }

    private fun loadData() {
        // The first load lets the server use its cache; retry buttons pass false.
        fetchMarkmap(true)
    }

    private fun fetchMarkmap(useCache: Boolean) {
        // Shows the loading child until the callback switches to content or error.
        ViewAnimatorUtils.showChild(binding.contentAnimator, 0)

        val args = JSONObject()
        args["text"] = answerContent
        args["useCache"] = useCache
        HttpRequests.getJson(
            ApiUrls.researchSummaryUrl(), args.toJSONString(),
            object : ActivityAwareCallback(this@AiMarkmapChartLandscapeActivity) {
                override fun onError(exception: Exception?) {
                    ViewAnimatorUtils.showChild(binding.contentAnimator, 2)
                }

                override fun parseResponse(code: Int, headers: Headers?, response: String) {
                    // Success needs code 200, a non-null data object and a non-empty result. For
                    // example, {"code":200,"data":{"result":""}} shows the error child, as does
                    // any other code.
                    val jsonObj = JSON.parseObject(response)
                    val errCode = jsonObj.getIntValue("code")
                    val newsData = jsonObj.getJSONObject("data")

                    if (errCode == 200 && newsData != null) {
                        val result = newsData.getString("result")
                        if (!TextUtils.isEmpty(result)) {
                            // The isEmpty check above guarantees result is non-null here.
                            markmapText = result!!

                            bindView()
                        } else {
                            ViewAnimatorUtils.showChild(binding.contentAnimator, 2)
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.contentAnimator, 2)
                    }
                }
            })
    }

    private fun bindView() {
        if (!TextUtils.isEmpty(markmapText)) {
            // With the asset base URL, any relative URLs in the generated page resolve against the
            // app's assets folder.
            binding.webViewPrimary.loadDataWithBaseURL(
                "file:///android_asset/"
                , AiHelper.buildMarkmapHtml(markmapText)
                , "text/html"
                , "utf-8"
                , null
            )


            // The long click is consumed and disabled, so the markdown view shows no selection or
            // context action; the transparent background lets the layout behind it show.
            binding.webViewSecondary.setOnLongClickListener { true }
            binding.webViewSecondary.isLongClickable = false
            binding.webViewSecondary.setBackgroundColor(Color.TRANSPARENT)
            // The markdown copy gets a disclaimer line appended; the chart view does not.
            binding.webViewSecondary.loadDataWithBaseURL(
                "file:///android_asset/"
                , AiHelper
                    .buildMarkdownHtml(
                        markmapText + "\n（内容由Acme AI生成，仅供参考）"
                    )
                , "text/html"
                , "utf-8"
                , null
            )

            // The content child is shown only after both pages have started loading.
            ViewAnimatorUtils.showChild(binding.contentAnimator, 1)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.nav_btn -> {
                //返回
                ActivityNavigator.finish(this)
            }

            R.id.more_btn -> {
                //更多
                morePopup?.show(view, 0, DensityUtils.dpToPx(view.context, -5f))
            }

            // The detail panel opens only after content has loaded; the mask and the collapse
            // button hide it again.
            R.id.portal_btn -> {
                if (!TextUtils.isEmpty(markmapText))
                    //详情
                    binding.contentContainer.visibility = View.VISIBLE
            }

            R.id.mask_container, R.id.collapse_btn -> {
                //折叠
                binding.contentContainer.visibility = View.GONE
            }

            // Retrying asks the server to skip its cache.
            R.id.retry_btn, R.id.emptyBtn -> fetchMarkmap(false)
            R.id.share_btn -> {
                //分享
                if (!TextUtils.isEmpty(questionContent)) sharePopup?.show(
                    view,
                    DensityUtils.dpToPx(this, -10f),
                    0
                )
            }

            R.id.copy_btn -> {
                //复制文本
                if (!TextUtils.isEmpty(markmapText)) {
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // The copied text starts with a disclaimer line before the markmap text.
                    val clipData = ClipData.newPlainText(
                        "label",
                        "（以下内容由Acme AI生成，仅供参考）\n" + markmapText
                    )
                    clipboard.setPrimaryClip(clipData)
                    ToastUtils.showShort(this, "复制成功")
                }
            }

            R.id.cpimg_btn -> {
                //复制图片
                if (!TextUtils.isEmpty(markmapText))
                    copyImageToClipboard()
            }
        }
    }

    /**
     * 复制图片到剪贴板
     */
    private fun copyImageToClipboard() {
        //复制到剪贴板
        if (!TextUtils.isEmpty(markmapText)) {
            // The bitmap covers the whole scaled page, not just the visible area, plus 90px.
            // Example: contentHeight 800 at scale 1.5 gives 1200.5, which truncates to 1200, plus
            // 90 = 1290px tall, at the view's current width.
            val scale = binding.webViewPrimary.scale
            val width = binding.webViewPrimary.width
            val height = (binding.webViewPrimary.contentHeight * scale + 0.5).toInt() + 90
            // Width is 0 before layout, in which case nothing happens and no toast is shown.
            if (width > 0 && height > 0) {
                // RGB_565 has no alpha channel, which the JPEG output below does not need anyway.
                val webviewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                val canvas = Canvas(webviewBitmap)
                binding.webViewPrimary.draw(canvas)

                // Both image files go into the app's external cache directory, which is created if
                // missing.
                val path = externalCacheDir!!.absolutePath
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // A temporary watermarked JPEG is written first; the final file is produced from
                // it below.
                val file = File(dir, "思维导图_original.jpg")

                try {
                    // use closes the stream even on failure; both bitmaps are recycled after
                    // compressing at quality 100, so neither can be drawn again.
                    FileOutputStream(file).use { fos ->
                        val drawn = AiHelper
                            .drawWatermark(webviewBitmap, "本图由Acme AI生成，仅供参考", ColorHelper.getColor(this,R.color.qk_color_white_100),50f)
                        drawn.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        drawn.recycle()
                        webviewBitmap.recycle()
                        fos.flush()
                    }

                    // The final file is written from the temporary JPEG, with metadata built from
                    // the temporary file's MD5. The temporary file is then deleted, leaving only
                    // the final file.
                    val savedFile = File(dir, "思维导图.jpg")
                    AiHelper
                        .writeUserComment(
                            file,
                            savedFile,
                            AiHelper.buildAigcMetadata(
                                AiHelper.getFileMd5(file.absolutePath)
                            )
                        )
                    MediaFiles.deleteFile(file)
                    var uri: Uri
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        uri = Uri.fromFile(savedFile)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    } else {
                        uri = FileProvider.getUriForFile(
                            this
                            , "com.drarorel.file.provider",
                            savedFile
                        )
                        intent.addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }

                    //复制到剪贴板
                    val clipboard =
                        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Building the clip with the content resolver lets it record the URI's MIME
                    // type.
                    val clipData = ClipData.newUri(contentResolver, "Image", uri)
                    clipboard.setPrimaryClip(clipData)

                    ToastUtils.showShort(this, "复制成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort(this, "复制失败")
                }
            }
        }
    }

    /**
     * 分享图片
     */
    private fun shareImage() {
        //分享
        if (!TextUtils.isEmpty(markmapText)) {
            // Follows the same snapshot, watermark and metadata steps as copyImageToClipboard, but
            // hands the final file to the share dialog; a failure shows a "download failed" toast
            // without a stack trace.
            val scale = binding.webViewPrimary.scale
            val width = binding.webViewPrimary.width
            val height = (binding.webViewPrimary.contentHeight * scale + 0.5).toInt() + 90
            if (width > 0 && height > 0) {
                val webviewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                val canvas = Canvas(webviewBitmap)
                binding.webViewPrimary.draw(canvas)

                val path = externalCacheDir!!.absolutePath
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                val file = File(dir, "思维导图_original.jpg")
                try {
                    FileOutputStream(file).use { fos ->
                        val drawn = AiHelper
                            .drawWatermark(webviewBitmap, "本图由Acme AI生成，仅供参考", ColorHelper.getColor(this,R.color.qk_color_white_100),50f)
                        drawn.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        drawn.recycle()
                        webviewBitmap.recycle()
                        fos.flush()
                    }

                    val savedFile = File(dir, "思维导图.jpg")
                    AiHelper
                        .writeUserComment(
                            file,
                            savedFile,
                            AiHelper.buildAigcMetadata(
                                AiHelper.getFileMd5(file.absolutePath)
                            )
                        )
                    MediaFiles.deleteFile(file)
                    // The file keeps a fixed name, so each share overwrites the previous image.
                    ShareDialog.shareFile(this, savedFile)
                } catch (e: Exception) {
                    ToastUtils.showShort(this, "下载失败")
                }
            }
        }
    }

    /**
     * 分享文本
     */
    private fun shareMarkdown() {
        // Writes the header, the text and a disclaimer line to a fixed-name .md file, overwriting
        // any earlier one, then opens the share dialog for it.
        if (!TextUtils.isEmpty(markmapText)) {
            try {
                val dir = externalCacheDir!!
                val filePath = dir.path
                val file = File(filePath, "思维导图.md")
                // The value derived from the text becomes the ID in the header's three ID fields.
                val aigc = HashUtils.encryptText(markmapText)

                FileUtils.writeStringToFile(
                    file,
                    buildAigcHeader(
                        aigc
                    ) + markmapText + "\n（内容由Acme AI生成，仅供参考）",
                    "utf-8"
                )
                ShareDialog.shareFile(this, file)
            } catch (e: Exception) {
                ToastUtils.showShort(this, "下载失败")
            }
        }
    }

    /**
     * Builds a YAML front-matter block between --- lines, followed by a blank line. The tag is
     * inserted as-is into ProduceID, ReservedCode1 and PropagateID; for example, tag abc gives
     * ProduceID: "abc". ReservedCode2 is always an empty string.
     */
    fun buildAigcHeader(tag: String): String {
        return "---\n" +
                "AIGC:\n" +
                "  Label: \"1\"\n" +
                "  ContentProducer: \"Acme-AI\"\n" +
                "  ProduceID: \"$tag\"\n" +
                "  ReservedCode1: \"$tag\"\n" +
                "  ContentPropagator: \"Acme-AI\"\n" +
                "  PropagateID: \"$tag\"\n" +
                "  ReservedCode2: \"\"\n" +
                "---\n\n"
    }

    /**
     * Both WebViews are destroyed after the base teardown, so nothing may use binding's WebViews
     * after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webViewPrimary.destroy()
        binding.webViewSecondary.destroy()
    }
}
