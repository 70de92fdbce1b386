/*
 * Shows one note passed in through the launching intent: its comment, source and creation time,
 * plus an optional footer that links to the source article. init sets up the status bar, then
 * prepData reads the TYPE, DATA and SOURCE extras, then bindView fills the views. This order
 * matters because bindView does nothing while noteData is still null. onClick handles every user
 * action: copying the comment, deleting after confirmation, editing in a dialog that rebinds on
 * success, and opening the source article. A successful edit or delete broadcasts a note-state
 * change carrying type.
 */
package com.drarorel.client.core.aiplus.main

import statusbar.StatusBarHelper
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import app.activity.ActivityNavigator
import app.broadcast.AppBroadcasts
import app.binding.ToolbarBinding
import app.copy.ToastUtils
import app.dialog9.NoteEditDialog
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.DeleteDialog
import app.util.DateUtils2
import com.drarorel.client.R
import com.drarorel.client.bean.NDI.NDI0100
import com.drarorel.client.bean.RNC.RNC0300
import com.drarorel.client.bean.RNC.RNC0400
import com.drarorel.client.core.base.main.BaseActivity

class AiNoteDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * This is lateinit and is assigned only in initContentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ToolbarBinding

    /**
     * Taken from the TYPE extra, defaulting to 0, and passed unchanged in every note-state
     * broadcast.
     */
    private var type: Int = 0
    private var noteData: RNC0300? = null
    /**
     * When this is null, bindView never makes the footer visible and never sets its icon.
     */
    private var sourceData: RNC0400? = null

    override fun init() {
        initStatusBar()
        prepData()
        bindView()
    }

    override fun initContentView() {
        mBinding = DataBindingUtil.setContentView(this, 2131558453)
        mBinding.clickListener = this
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> ActivityNavigator.finish(this)
            R.id.copy_note -> copyNoteComment()
            R.id.delete_note -> confirmDelete()
            R.id.edit_note -> {
                // The dialog gets noteData even if it is null. On success, the views are rebuilt
                // from noteData and the change is broadcast with type.
                NoteEditDialog.companion.show(supportFragmentManager, noteData, object : NoteEditDialog.SuccessListener {
                    override fun onSuccess() {
                        bindView()
                        AppBroadcasts.sendNoteStateChanged(type)
                    }
                })
            }
            R.id.footer_layout -> {
                // If the footer is clicked without a source, the !! throws. Doctor, master and
                // dissertation all open the same academic view. Any other iconType, including the
                // custom file types that bindView gives icons to, opens nothing.
                sourceData!!.let { data ->
                    when (data.iconType) {
                        "doctor", "master", "dissertation" -> ActivityNavigator.startAcaNode(this, NDI0100(data.articleCode))
                        "journal" -> ActivityNavigator.startJouNode(this, NDI0100(data.articleCode))
                        "newspaper" -> ActivityNavigator.startNewNode(this, NDI0100(data.articleCode))
                        "conference" -> ActivityNavigator.startConNode(this, NDI0100(data.articleCode))
                    }
                }
            }
        }
    }

    private fun copyNoteComment() {
        // TextUtils.isEmpty is true for null too, so a missing or empty comment copies nothing and
        // shows no toast.
        if (!TextUtils.isEmpty(noteData?.noteComment)) {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("label", noteData?.noteComment))
            ToastUtils.showShort(this, "复制成功")
        }
    }

    private fun confirmDelete() {
        // Deletion starts only from the confirm dialog's callback.
        ConfirmDialog.showConfirmDialog(supportFragmentManager) { deleteNote() }
    }

    private fun deleteNote() {
        DeleteDialog.showDeleteDialog(supportFragmentManager, 1, noteData?.noteId, object : DeleteDialog.DeleteCallback {
            override fun onSuccess() {
                // The broadcast is sent before finish so that other screens can refresh their note
                // lists.
                AppBroadcasts.sendNoteStateChanged(type)
                ActivityNavigator.finish(this@AiNoteDetailActivity)
            }

            override fun onFailure(error: String?) {
                // A null or empty error shows a fixed message; otherwise the error text itself is
                // shown.
                if (TextUtils.isEmpty(error)) {
                    ToastUtils.showShort(this@AiNoteDetailActivity, "删除失败")
                } else {
                    ToastUtils.showShort(this@AiNoteDetailActivity, error!!)
                }
            }
        })
    }

    private fun initStatusBar() {
        StatusBarHelper.setup(this)
    }

    private fun bindView() {
        // With no note there is nothing to show, so the views keep their layout defaults.
        if (noteData == null) return

        mBinding.subtitleView.text = noteData!!.source
        // The subtitle is bold only when the note has comment text, and normal weight when that
        // text is empty.
        mBinding.subtitleView.setTypeface(null, if (TextUtils.isEmpty(noteData!!.noteComment)) Typeface.NORMAL else Typeface.BOLD)
        mBinding.titleView.text = noteData!!.noteComment
        // The pattern gives year-month-day and 24-hour minutes, with no seconds.
        mBinding.captionView.text = DateUtils2.formatDate(noteData!!.createTime, "yyyy-MM-dd HH:mm")

        sourceData?.let {
            mBinding.footerLayout.visibility = View.VISIBLE
            // The article title is parsed as HTML so that its markup is rendered, not shown as
            // tags.
            mBinding.footerText.text = Html.fromHtml(it.articleTitle)
            // icon chosen by the source document's type
            val resIcon = when (it.iconType) {
                "master" -> 2131232364
                "doctor" -> 2131232365
                "conference" -> 2131232366
                "newspaper" -> 2131232368
                "journal" -> 2131232363
                "customPdf" -> 2131232369
                "customDoc" -> 2131232370
                "customDocx" -> 2131232371
                else -> 2131232372
            }
            mBinding.footerIcon.setImageResource(resIcon)
        }
    }

    private fun prepData() {
        // Missing extras are tolerated: TYPE falls back to 0, and DATA and SOURCE are cast to
        // nullable types, so they become null.
        type = intent.getIntExtra("TYPE", 0)
        noteData = intent.getSerializableExtra("DATA") as RNC0300?
        sourceData = intent.getSerializableExtra("SOURCE") as RNC0400?
    }
}
