/*
 * Shows a popup with three options, indexed 0 to 2, that highlights the selected one and reports
 * taps through OnOptionSelectedListener. On animateIn the content slides down into place over 300
 * ms, and on animateOut it slides back up and then calls dismissImmediately. If setOffsetY set a
 * non-zero offset before animateIn runs, a backdrop view is added to the activity's decor view at
 * that y and removed again at the start of animateOut. The selected state lives only in the option
 * views' styles, which updateOptionStyles rewrites as a whole each time.
 */
package app.publish

import com.drarorel.client.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import ui.popup.AnimatedPopupWindow

/**
 * selectedIndex is read only in bindContent to set the first highlight; later taps restyle the
 * views but leave this field unchanged.
 */
class OptionPopup(
    private val activity: Activity,
    private val listener: OnOptionSelectedListener,
    private var selectedIndex: Int
) : AnimatedPopupWindow(), View.OnClickListener {
    interface OnOptionSelectedListener {
        fun onOptionSelected(index: Int)
    }
    private var offsetY: Int = 0
    /**
     * Inflated once per popup and reused for every show, so its translation and animator listener
     * carry over between animations.
     */
    private val contentView: View = View.inflate(activity, R.layout.remove_popup, null)

    /**
     * Holds the overlay added in showBackdrop; it stays null when offsetY is 0.
     */
    private var backdrop: View? = null
    // UI 元素
    private var optionTwoView: AppCompatTextView? = null
    private var optionZeroView: AppCompatTextView? = null
    private var optionOneView: AppCompatTextView? = null

    /**
     * Being focusable and outside-touchable lets a tap outside close the popup. animationStyle 0
     * and the transparent ColorDrawable leave all motion to animateIn and animateOut.
     */
    init {
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        animationStyle = 0
        setBackgroundDrawable(ColorDrawable(0))
        bindContent()
    }

    // 设置背景遮罩
    private fun showBackdrop(y: Int) {
        // Each call creates a new view and overwrites backdrop. The view is shifted down by y, so
        // the area above y stays uncovered.
        backdrop = View(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        backdrop?.setBackgroundColor(Color.parseColor("#80000000"))
        val contentView = activity.window.decorView as ViewGroup
        contentView.addView(backdrop)
        backdrop?.y = y.toFloat()
        backdrop?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        backdrop?.requestLayout()
    }

    override fun animateIn() {
        if (offsetY != 0) {
            showBackdrop(offsetY)
        }
        // If the view has not been measured yet, h is 0 and the slide covers no distance.
        val h = contentView.height
        contentView.translationY = -h.toFloat()
        contentView.animate()
            .translationY(0f)
            .setDuration(300)
            .setListener(null)
            .start()
    }

    override fun animateOut() {
        // When a backdrop exists but is already detached, this returns before the slide-out; with
        // no backdrop (offsetY was 0) the slide-out still runs and ends in dismissImmediately.
        backdrop?.let { backdrop ->
            if (backdrop.parent != null) {
                (backdrop.parent as ViewGroup).removeView(backdrop)
            } else {
                return
            }
        }

        // The end listener is cleared after dismissImmediately because the same
        // ViewPropertyAnimator is reused, and a stale listener would fire again at the end of the
        // next animateIn.
        val h = contentView.height
        contentView.animate()
            .translationY(-h.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    dismissImmediately()
                    contentView.animate().setListener(null)
                }
            })
            .setDuration(300)
            .start()
    }

    override fun bindContent() {
        optionTwoView = contentView.findViewById(R.id.option_two)
        optionZeroView = contentView.findViewById(R.id.option_zero)
        optionOneView = contentView.findViewById(R.id.option_one)

        optionTwoView?.setOnClickListener(this)
        optionZeroView?.setOnClickListener(this)
        optionOneView?.setOnClickListener(this)
        // Runs once from init, when all three views have just been found.
        updateOptionStyles(selectedIndex)
    }

    // 设置遮罩的纵向偏移量，返回自身以便链式调用
    fun setOffsetY(y: Int): OptionPopup {
        // Only animateIn reads this, so it must be set before the popup is shown to take effect.
        offsetY = y
        return this
    }

    override fun onClick(v: View) {
        // Dismisses before restyling and notifying, so the chosen style is applied while the popup
        // is already animating out.
        dismiss()
        when (v.id) {
            R.id.option_zero -> {
                updateOptionStyles(0)
                listener.onOptionSelected(0)
            }
            R.id.option_one -> {
                updateOptionStyles(1)
                listener.onOptionSelected(1)
            }
            R.id.option_two -> {
                updateOptionStyles(2)
                listener.onOptionSelected(2)
            }
        }
    }

    /**
     * Resets all three views to the default background and text colour, then highlights one. A
     * value outside 0 to 2 leaves all three in the default style.
     */
    private fun updateOptionStyles(selected: Int) {
        // 重置为默认样式
        optionTwoView?.background = activity.getDrawable(R.drawable.select_btn_bg)
        optionZeroView?.background = activity.getDrawable(R.drawable.select_btn_bg)
        optionOneView?.background = activity.getDrawable(R.drawable.select_btn_bg)

        optionTwoView?.setTextColor(Color.parseColor("#333333"))
        optionZeroView?.setTextColor(Color.parseColor("#333333"))
        optionOneView?.setTextColor(Color.parseColor("#333333"))

        // 设置选中项样式
        when (selected) {
            0 -> {
                optionZeroView?.background = activity.getDrawable(R.drawable.select_sucess_btn_bg)
                optionZeroView?.setTextColor(Color.parseColor("#FA4E00"))
            }
            1 -> {
                optionOneView?.background = activity.getDrawable(R.drawable.select_sucess_btn_bg)
                optionOneView?.setTextColor(Color.parseColor("#FA4E00"))
            }
            2 -> {
                optionTwoView?.background = activity.getDrawable(R.drawable.select_sucess_btn_bg)
                optionTwoView?.setTextColor(Color.parseColor("#FA4E00"))
            }
        }
    }
}
