/*
 * Shows the comments of one piece of content in a bottom sheet, with an input bar for writing new
 * comments and replies. The content type, id and author id are stored first through newInstance or
 * setContentInfo. After onViewCreated binds the views and wires this fragment in as their
 * listener, initData hands those values to the list and input views. Clicks on list items turn
 * into reply targets on the input view, and sent comments are inserted back into the list.
 * Attaching a picture goes through a storage permission request with code 300 and then an image
 * picker with request code 512, whose result is passed to the input view.
 */
package com.drarorel.client.core.ugc.cube

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.callback2.KeyboardVisibilityDetector
import app.permission.PermissionHelper
import app.ui.dialog2.PermissionDialog
import com.lanvarix.utils.library.SettingsUtils
import app.util.DensityUtils
import com.drarorel.client.R
import com.drarorel.client.bean.comment.CMI0000
import com.drarorel.client.bean.comment.CMI0100
import com.drarorel.client.bean.comment.CMI0200
import com.drarorel.client.core.base.main.BaseActivity
import com.drarorel.client.core.ugc.view.CommentCubeBottomView
import com.drarorel.client.core.ugc.view.CommentView1
import com.drarorel.client.widget.cropimage.ImagePickerIntents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.core.content.ContextCompat
import kr.co.namee.permissiongen.PermissionFail
import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

/**
 * 评论弹窗
 */
class CommentCube : BottomSheetDialogFragment(), View.OnClickListener, CommentView1.CommentListener2, CommentCubeBottomView.CommentListener2, CommentCubeBottomView.InputDismissListener {
	/**
	 * Reads all three lateinit views, so it must run only after onViewCreated has assigned them,
	 * or the first access throws UninitializedPropertyAccessException.
	 */
	private fun initData() {
		mCommentView.setTitleHolderVisible(false)
		mCommentView.setup(mContentType, mContentId, childFragmentManager)
		mCommentView.setAuthorId(mAuthorId)
		mInputView.mManager = activity?.supportFragmentManager
		mInputView.setContent(mContentType, mContentId)
	}

	/**
	 * PermissionGen calls this when request code 200 is denied; it shows a dialog that can't be
	 * cancelled, whose "设置" button opens the app's system detail page.
	 */
	@PermissionFail(requestCode = 200)
	@Keep
	private fun onPermissionFail() {
		// Skipped once the fragment is detached, because requireContext would throw.
		if (context != null) {
			val builder = AlertDialog.Builder(requireContext())
			builder.setCancelable(false)
			builder.setTitle("权限申请")
			builder.setMessage("在设置-应用-示例阅读-权限中开启相机，以正常使用示例阅读功能")

			builder.setNegativeButton("取消", null)

			builder.setPositiveButton("设置") { _: DialogInterface?, _: Int ->
				SettingsUtils.openAppDetails(context, context?.packageName)
			}
			builder.show()
		}
	}

	/**
	 * On denial of the storage request 300, it asks again through PermissionHelper for
	 * BaseActivity.IMAGES; a denial there does nothing and going to settings opens the app detail
	 * page.
	 */
	@PermissionFail(requestCode = 300)
	@Keep
	private fun onStoragePermissionFail() {
		context?.let {
			PermissionHelper.requestPermissions(it, object : PermissionHelper.PermissionCallback {
				override fun onGoToSettings() {
					SettingsUtils.openAppDetails(context, context?.packageName)
				}

				override fun onDenied() {
				}
			}, *BaseActivity.IMAGES)
		}
	}

	companion object {
		@JvmStatic
		fun newInstance(contentType: Int, mContentId: String, mContentAuthorId: String): CommentCube {
			return CommentCube().setContentInfo(contentType, mContentId, mContentAuthorId)
		}
	}

	/**
	 * The permission checked depends on the API level: READ_MEDIA_IMAGES from 33 upward,
	 * WRITE_EXTERNAL_STORAGE below.
	 */
	override fun onPickPicture() {
		activity?.let {
			val permission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				Manifest.permission.READ_MEDIA_IMAGES
			else
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			// This check only decides whether the explanation dialog is shown first; both branches
			// end by requesting BaseActivity.IMAGES with code 300.
			if (ContextCompat.checkSelfPermission(this.requireActivity(), permission) == PackageManager.PERMISSION_GRANTED)
				PermissionGen.needPermission(this, 300,
						BaseActivity.IMAGES)
			else {
				val title = getString(R.string.permission_storage_tip_title)
				val message = getString(
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
							R.string.permission_image_tip
						else
							R.string.permission_storage_tip_message
				)
				// 先说明用途，确认后再申请存储权限
				PermissionDialog.launchDefault(activity?.supportFragmentManager, title, message) {
					PermissionGen.needPermission(this, 300, BaseActivity.IMAGES)
				}
			}
		}
	}

	/**
	 * Hold the defaults until setContentInfo runs; initData and onStart read them.
	 */
	private var mContentType: Int = 0
	private var mContentId: String = ""
	private var mAuthorId: String = ""

	/**
	 * An empty hint opens the input for a new top-level comment.
	 */
	override fun onWriteClick() {
		mInputView.openCommentInput("")
	}

	/**
	 * When the input closes, the list is scrolled back by CommentView1.
	 */
	override fun onInputDismiss() {
		mCommentView.scrollBack()
	}

	private lateinit var mTotalView: AppCompatTextView
	private lateinit var mCommentView: CommentView1
	private lateinit var mInputView: CommentCubeBottomView
	private lateinit var keyboardHelper : KeyboardVisibilityDetector

	/**
	 * Returns this so it can be chained after newInstance.
	 */
	fun setListener(listener: CommentCountListener?): CommentCube {
		this.listener = listener
		return this
	}

	/**
	 * 设置评论内容
	 * @param contentType 内容类型
	 * @param mContentId 内容 id
	 * @param mContentAuthorId 文章作者
	 */
	fun setContentInfo(contentType: Int, mContentId: String,
	                   mContentAuthorId: String): CommentCube {
		mContentType = contentType
		this.mContentId = mContentId
		mAuthorId = mContentAuthorId
		return this
	}

	/**
	 * Sets the host activity's window dim to zero once the sheet is dismissed.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		activity?.window?.setDimAmount(0f)
	}

	fun addComment(comment: CMI0100) {
		mCommentView.locateComment(comment)
	}

	/**
	 * Full screen height in pixels; onStart uses it both for the sheet height and for its peek
	 * height.
	 */
	fun getHeight(): Int {
		return resources.displayMetrics.heightPixels
	}

	/**
	 * For example, a count of 5 shows "5条评论", and the listener gets "5" and then onDataChanged.
	 */
	override fun onCountChanged(count: Int) {
		mTotalView.text = count.toString() + "条评论"
		listener?.onCountChanged(count.toString())
		listener?.onDataChanged()
	}

	/**
	 * 回复主评论的时候
	 * @param view
	 * @param item 父级评论的数据
	 * @param position      父评论所在位置
	 */
	override fun onCommentClick(view: View?, item: CMI0100, position: Int) {
		// Reply to a top-level comment: its own id is the parent and the user id is left empty,
		// unlike child replies below, which pass the parent id and the user id.
		mInputView.dismissDialog()
		mInputView.setReplyTarget(true, position, item.id, "")
		mInputView.openCommentInput("回复 @" + item.userShowName)
	}

	/**
	 * 回复子评论的时候
	 * @param view
	 * @param item 子评论的数据
	 * @param parentPosition 父级评论所在位置
	 */
	override fun onChildCommentClick(view: View?, item: CMI0200, parentPosition: Int) {
		mInputView.dismissDialog()
		mInputView.setReplyTarget(true, parentPosition, item.parentId, item.userId)
		mInputView.openCommentInput("回复 @" + item.userShowName)
	}

	/**
	 * The listener is told with a null count before the new comment is inserted under parentId.
	 */
	override fun onCommentSent(parentId: String, reply: Int, data: CMI0000) {
		listener?.onCountChanged(null)
		mCommentView.addComment(parentId, reply, data)
	}

	/**
	 * Code 512 is the one used in onStoragePermissionSuccess; only an OK result that carries a Uri
	 * is passed on.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 512 && resultCode == Activity.RESULT_OK &&
				data?.data != null) {
			mInputView.setPicture(data.data!!)
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
	                                        grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// PermissionGen routes the result to the @PermissionSuccess or @PermissionFail method with
		// the same request code.
		PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
	}

	@PermissionSuccess(requestCode = 300)
	@Keep
	fun onStoragePermissionSuccess() {
		startActivityForResult(ImagePickerIntents.createPickImageIntent(),
				512)
	}

	/**
	 * Dims behind the dialog window at 0.5 on every resume.
	 */
	override fun onResume() {
		super.onResume()
		dialog?.let {
			dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
			val layoutParams = dialog?.window!!.attributes
			layoutParams.dimAmount = 0.5f
			dialog!!.window!!.attributes = layoutParams
		}
	}

	/**
	 * Sheet height is the screen height minus 190dp for content type 4, or minus 50dp for any
	 * other type; on a 2400px screen at density 3 that gives 2400 − 570 = 1830px or 2400 − 150 =
	 * 2250px.
	 */
	override fun onStart() {
		super.onStart()
		val dialogBehavior: BottomSheetBehavior<*>
		val dialog = dialog as BottomSheetDialog
		val wrappedDialog = dialog.delegate
		val contentView = wrappedDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
		val context = context
		// Returns early when the design bottom sheet container can't be found or the fragment has
		// no context.
		if (contentView == null || context == null) return
		val layoutParams = contentView.layoutParams as CoordinatorLayout.LayoutParams
		layoutParams.height = getHeight() - DensityUtils.dp2px(context, if (mContentType == 4) 190f else 50f)
		contentView.layoutParams = layoutParams
		dialogBehavior = BottomSheetBehavior.from(contentView)
		// A peek height of the full screen, together with the expanded state, keeps the sheet from
		// opening half-collapsed.
		dialogBehavior.peekHeight = getHeight()
		dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.cnki_core_base_dialog_base_comment_cube, container)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		view.findViewById<ImageView>(R.id.action_bar_right).setOnClickListener(this)
		mTotalView = view.findViewById(R.id.action_bar_total_tip)
		mCommentView = view.findViewById(R.id.comment_view)
		mInputView = view.findViewById(R.id.comment_input_view)
		// Applies to the host activity's window: the keyboard starts hidden and panning is used
		// instead of resizing.
		activity?.window?.setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		// When the keyboard hides, the input dialog is closed with it.
		keyboardHelper = KeyboardVisibilityDetector(activity, object : KeyboardVisibilityDetector.KeyboardListener {
			override fun onKeyboardShown(v: Int) {
			}

			override fun onKeyboardHidden(v: Int) {
				mInputView.dismissDialog()
			}
		})

		// Listeners are set before initData so that callbacks fired during setup reach this
		// fragment.
		mCommentView.mListener = this
		mInputView.setMListener(this)
		mInputView.setMInputDialogDisMissListener(this)
		initData()
	}

	override fun onClick(v: View?) {
		// Only the close icon in the action bar dismisses the sheet.
		if (v != null && v.id == R.id.action_bar_right) {
			dismiss()
		}
	}

	override fun getTheme(): Int {
		return R.style.DarkBottomSheetDialogTheme
	}

	private var listener: CommentCountListener? = null

	//@param commentCountChange 评论数量的更改
	interface CommentCountListener {
		fun onCountChanged(commentCountChange: String?)

		//数据更改通知
		fun onDataChanged()
	}

}
