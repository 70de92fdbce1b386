/*
 * Shows a dialog holding one piece of text that the user can copy to the clipboard by
 * long-pressing it. The text is stored through applyText before the dialog is shown. init reads
 * that text once the view exists.
 */
package app.copy

import com.drarorel.client.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.lanvarix.cube.library.b_2

class CopyTextDialog : b_2<CopyTextDialog>() {

    // 显示文本
    private var text: String? = null

    // 设置文本
    private fun setText(text: String): CopyTextDialog {
        this.text = text
        return this
    }

    // 初始化数据和事件
    private fun init() {
        // Stops the screen behind the dialog from being darkened; nothing happens if the dialog or
        // its window is null.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        val textView: AppCompatTextView = findViewById(R.id.copy_text_text)
        textView.text = text

        // 显示文本长按事件
        textView.setOnLongClickListener { v ->
            copyText(this, v)
        }
    }

    // 初始化弹框布局
    override fun initContentView(): Int {
        return R.layout.dialog_copy_text
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs after the view is created because it looks up the text view inside it.
        init()
    }

    companion object {

        // 设置显示内容
        fun applyText(dialog: CopyTextDialog, text: String): CopyTextDialog {
            return dialog.setText(text)
        }

        // 复制文本
        private fun copyText(dialog: CopyTextDialog, v: View): Boolean {
            val cmb = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied content is whatever text the dialog holds when the long press happens.
            cmb.setPrimaryClip(ClipData.newPlainText("label", dialog.text))
            ToastUtils.showShort(v.context, "复制成功")
            // Returning true marks the long press as handled.
            return true
        }

        // 显示弹框
        fun show151(manager: FragmentManager, showContent: String, showTime: Long) {
            // Each call builds a new dialog, so every display carries its own text.
            applyText(CopyTextDialog(), showContent)
                    .setShowTime(showTime)
                    .setGravity(Gravity.CENTER)
                    .setShowTime(showTime)
                    .setCancelAble(true)
                    .setAnimation(0)
                    .show(manager)
        }

    }

}
