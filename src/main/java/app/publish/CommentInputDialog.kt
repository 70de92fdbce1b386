/*
 * Implements a comment composer dialog that sits at the bottom of the screen and holds a draft
 * text plus at most one image, reporting events to a CommentListener2. Construction inflates and
 * binds the views, sizes the window, then seeds the hint, the text and an optional starting image.
 * From then on, edits and image changes keep the send icon in step with whether anything is
 * sendable. Sending checks the draft, calls onSubmit, resets the UI and dismisses. Back release,
 * the Done action and the keyboard closing all route through the overridden dismiss, which calls
 * onDismiss and clears the keyboardHeight tracking.
 */
package app.publish

import com.drarorel.client.R
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.ActivityNavigator
import app.copy.ToastUtils

/**
 * themeResId goes straight to AppCompatDialog. content and initialUri only seed the draft during
 * init; the context is used for the input method service and for toasts.
 */
class CommentInputDialog(
    private val context: Context,
    themeResId: Int,
    private val hint: String,
    private val initialUri: Uri?,
    private val content: String,
    private val listener: CommentListener2
) : AppCompatDialog(context, themeResId), View.OnClickListener {

    /**
     * The dialog calls these as events happen and keeps no other link to its owner. onTextChanged2
     * fires on every edit, including programmatic setText calls.
     */
    interface CommentListener2 {
        fun onSubmit(comment: String)
        fun onPickImage()
        fun onTextChanged2(text: String)
        fun onDeleteImage()
        fun onDismiss()
    }
    // UI components
    private lateinit var editText: AppCompatEditText
    private lateinit var sendButton: AppCompatImageView
    private lateinit var addPicButton: AppCompatImageView
    private lateinit var commentPicHolder: ConstraintLayout
    private lateinit var commentPicView: AppCompatImageView
    private lateinit var commentPicDeleteButton: AppCompatImageView

    private lateinit var inputMethodManager: InputMethodManager
    // Properties
    private var selectedImageUri: Uri? = null
    /**
     * Last measured keyboard height in pixels. The layout listener compares each new value with
     * this one to tell when the keyboard has just closed.
     */
    private var keyboardHeight = 0


    /**
     * initViews must run first because every later step uses the lateinit views. setText(content)
     * already fires the TextWatcher, so the listener gets onTextChanged2 with the seeded text and
     * the send icon is set before the dialog is shown.
     */
    init {
        initViews()
        configureWindow()
        editText.hint = hint
        editText.setText(content)
        initialUri?.let { setSelectedImage(it) }

    }


    /**
     * Update send button icon based on content state
     */
    private fun updateSendIcon() {
        // Either trimmed text or an attached image switches the button to its active icon.
        val hasText = editText.text.toString().trim().isNotEmpty()
        val hasImage = selectedImageUri != null

        // comment_send_icon_pre_update marks a sendable draft and comment_send_icon_update an
        // empty one. For example, "  " with no image counts as empty.
        sendButton.setImageResource(
            when {
                (hasText || hasImage) -> R.drawable.comment_send_icon_pre_update
                else -> R.drawable.comment_send_icon_update
            }
        )
    }

    private fun initViews() {
        setContentView(R.layout.comment_input_dialog)

        // Find views
        editText = findViewById(R.id.comment_edit_text)!!
        val commentDialogRoot = findViewById<LinearLayoutCompat>(R.id.comment_dialog_root)!!

        // Setup focus and text watching
        editText.requestFocus()
        // This watcher is attached before sendButton is assigned. It stays safe only because
        // nothing sets text inside initViews before the assignment below.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener.onTextChanged2(s.toString())
            }
            override fun afterTextChanged(s: Editable) {
                updateSendIcon()
            }
        })

        // Setup button listeners
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        sendButton = findViewById(R.id.comment_send_btn)!!
        addPicButton = findViewById(R.id.comment_addpic)!!
        commentPicView = findViewById(R.id.comment_pic)!!
        commentPicDeleteButton = findViewById(R.id.comment_pic_delete)!!
        commentPicHolder = findViewById(R.id.comment_pic_holder)!!
        sendButton.setOnClickListener(this)
        addPicButton.setOnClickListener(this)
        commentPicView.setOnClickListener(this)
        commentPicDeleteButton.setOnClickListener(this)

        // Setup editor action listener for IME actions
        editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    // Handles Done and action id 66. If the raw text is non-empty it hides the
                    // keyboard and dismisses without calling onSubmit; otherwise it shows a toast.
                    // Both paths consume the action.
                    EditorInfo.IME_ACTION_DONE, 66 -> {

                        val text = editText.text

                        // Raw length, so whitespace counts here, unlike the trim() check used for
                        // sending.
                        if (text!!.length > 0) {
                            // Hide keyboard and dismiss dialog
                            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                            dismiss()
                        } else {
                            // Show toast for empty input
                            ToastUtils.show(context, "请输入评论内容", 1)
                        }
                        return true
                    }
                    // Dismisses without submitting and returns false, so the event is reported as
                    // not handled.
                    EditorInfo.IME_ACTION_SEND -> {
                        dismiss()
                        return false
                    }
                    else -> return false
                }
            }
        })

        // Setup keyboard visibility detection
        commentDialogRoot.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val rect = Rect()
            // Keyboard height is the root view height minus the bottom of the visible frame. For
            // example, a 2400 px root with the visible bottom at 1500 gives 900, and with the
            // keyboard closed the bottom reaches 2400, which gives 0.
            window!!.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = window!!.decorView.rootView.height
            val currentKeyboardHeight = screenHeight - rect.bottom

            // Dismisses only on a change from a positive height to zero or less. The first layout
            // pass, which starts from 0, therefore never dismisses.
            if (currentKeyboardHeight <= 0 && keyboardHeight > 0) {
                dismiss()
            }

            keyboardHeight = currentKeyboardHeight
        }

        // Handle back key press
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && event.repeatCount == 0) {
                dismiss()
                // The Back release is consumed, so the default cancel does not dismiss again.
                true
            } else {
                false
            }
        }
    }




    /**
     * Docks the window at the bottom with full width and content height. SOFT_INPUT_STATE_VISIBLE
     * asks for the keyboard to open when the dialog gets focus.
     */
    private fun configureWindow() {
        // Configure dialog window
        window!!.setGravity(Gravity.BOTTOM)

        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = layoutParams

        // Dialog behavior
        setCancelable(true)

        // Soft input mode for keyboard behavior
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Resetting keyboardHeight means a dialog shown again must first see the keyboard open before
     * its closing can dismiss it.
     */
    override fun dismiss() {
        super.dismiss()  // 调用父类的dismiss方法
        listener.onDismiss()
        // Reset keyboard height tracking
        keyboardHeight = 0
    }


    /**
     * Clear the selected image and update UI accordingly
     */
    fun clearSelectedImage() {
        // Unlike the delete button in onClick, this does not call onDeleteImage, so callers that
        // clear the image themselves are not notified back.
        selectedImageUri = null
        commentPicHolder.visibility = View.GONE
        addPicButton.setImageResource(R.drawable.comment_addimg_icon_update)
        updateSendIcon()
    }

    /**
     * Set selected image and update UI accordingly
     */
    fun setSelectedImage(uri: Uri) {
        // Stores the URI first so that updateSendIcon sees it and shows the active icon even when
        // the text is empty.
        selectedImageUri = uri
        commentPicView.setImageURI(selectedImageUri)
        commentPicHolder.visibility = View.VISIBLE
        addPicButton.setImageResource(R.drawable.comment_addimg_icon_update_pic)
        updateSendIcon()
    }

    /**
     * Set text content of the edit field
     */
    fun setText(text: String) {
        // Goes through the TextWatcher, so the listener receives onTextChanged2 and the send icon
        // updates.
        editText.setText(text)
    }

    /**
     * Submit comment and clean up state
     */
    private fun submitComment() {
        // The text is trimmed before the check and before it is passed on, so onSubmit can receive
        // an empty string when only an image is attached.
        val comment = editText.text.toString().trim()

        // In both branches the edit text is cleared after this if/else, so a whitespace-only draft
        // is also wiped and the listener receives onTextChanged2 with an empty string.
        if (comment.isNotEmpty() || selectedImageUri != null) {
            // Notify listener
            listener.onSubmit(comment)

            // Force keyboard show/hide cycle
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)

            // Reset UI state
            editText.setText("")
            sendButton.setImageResource(R.drawable.comment_send_icon_pre_update)
            selectedImageUri = null
            addPicButton.setImageResource(R.drawable.comment_addimg_icon_update)
            commentPicHolder.visibility = View.GONE
            dismiss()
        } else {
            // Show toast for empty comment
            ToastUtils.showShort(getContext(), "请输入评论内容")
        }

        // Clear the edit text
        editText.setText("")



    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.comment_send_btn -> {
                submitComment()
            }

            R.id.comment_addpic -> {
                listener.onPickImage()
            }

            R.id.comment_pic_delete -> {
                // Same reset as clearSelectedImage, but it also tells the listener through
                // onDeleteImage.
                selectedImageUri = null
                addPicButton.setImageResource(R.drawable.comment_addimg_icon_update)
                commentPicHolder.visibility = View.GONE
                listener.onDeleteImage()
                updateSendIcon()
            }

            R.id.comment_pic -> {
                // Passes the URI as a string to the preview screen.
                ActivityNavigator.startUgcCommentImagePreview(getContext(), selectedImageUri.toString())
            }
        }
    }

    /**
     * The hint is set after show, so it replaces the constructor hint for this showing and for
     * later ones.
     */
    fun showWithHint(hint: String) {

        show()
        editText.hint = hint
    }
    override  fun show() {
        super.show()
    }

}
