/*
 * Shows a full-width dropdown for choosing time or price ordering in either direction, with the
 * price rows present only when showPriceOptions is true, and reports the choice to a Listener.
 * applySort stores the owner's sortType, sortMode and descending, sets the time labels for that
 * sortType and highlights one of four rows; bindContent calls it with the constructor values. A
 * click highlights a row and reports its row index (0 to 3) together with a sort mode: 1 for
 * price, or for time a mode derived from the stored sortType. As in the recommend popup, calling
 * setOffset before showing adds a half-transparent overlay, and the content slides from its own
 * top edge.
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

class TimePriceSortPopup(
    private val activity: Activity,
    private val listener: Listener,
    private var sortType: Int,
    private var sortMode: Int,
    private var descending: Boolean,
    private var showPriceOptions: Boolean
) : AnimatedPopupWindow(), View.OnClickListener {
    interface Listener {
        fun onSortChanged(sortType: Int, sortMode: Int, descending: Boolean)
    }

    /**
     * Initialized before the init block runs, since Kotlin follows source order, so setContentView
     * and bindContent see the inflated view.
     */
    private val contentView = View.inflate(activity, R.layout.popup_time_price_sort, null)
    private lateinit var mTypeByTimeTitle: AppCompatTextView
    private lateinit var mTypeByTimeAsc: AppCompatTextView
    private lateinit var mTypeByTimeDsc: AppCompatTextView
    private lateinit var mTypeByPriceTitle: AppCompatTextView
    private lateinit var mTypeByPriceAsc: AppCompatTextView
    private lateinit var mTypeByPriceDsc: AppCompatTextView
    /**
     * Set only by showDarkenView, which is why animateOut guards with isInitialized.
     */
    private lateinit var darkenView: View
    /**
     * Top of the overlay in pixels; 0 skips the overlay.
     */
    private var offset = 0

    init {
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // Style 0 disables the window animation so only the translationY slides move the content.
        animationStyle = 0
        // A background is set so the outside-touchable popup can close on outside taps; it is
        // transparent to keep the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindContent()
    }

    // Sort mode 1 stands for sorting by price
    private fun notifyPriceSelected(index: Int, descending: Boolean) {
        // The row index goes out as the first argument, not a sortType; for example a tap on
        // mTypeByPriceAsc sends (2, 1, false).
        listener.onSortChanged(index, 1, descending)
    }

    // Maps the current time sort type to the sort mode reported to the listener
    private fun notifyTimeSelected(index: Int, descending: Boolean) {
        // Reads the sortType stored by applySort. With sortType 3, a tap on mTypeByTimeDsc sends
        // (1, 7, true). For a sortType without a branch here, such as 1, nothing is sent.
        when (sortType) {
            0 -> listener.onSortChanged(index, 2, descending)
            2 -> listener.onSortChanged(index, 4, descending)
            3 -> listener.onSortChanged(index, 7, descending)
            4 -> listener.onSortChanged(index, 6, descending)
            5 -> listener.onSortChanged(index, 5, descending)
        }
    }

    /**
     * Each call adds a new overlay to the decor view, shifted down by y so the area above stays
     * uncovered, and replaces the darkenView reference.
     */
    private fun showDarkenView(y: Int) {
        darkenView = View(activity)
        darkenView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // ARGB with alpha 0x80, which is black at about half opacity.
        darkenView.setBackgroundColor(Color.parseColor("#80000000"))
        val viewGroup = activity.window.decorView as ViewGroup
        viewGroup.addView(darkenView)
        darkenView.y = y.toFloat()
        darkenView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        darkenView.requestLayout()
    }

    /**
     * Resets the four option rows to the plain look, then highlights one of them: 0
     * mTypeByTimeAsc, 1 mTypeByTimeDsc, 2 mTypeByPriceAsc, 3 mTypeByPriceDsc. Other values leave
     * none highlighted, and the two title rows are never touched.
     */
    private fun updateSelection(selected: Int) {
        mTypeByTimeAsc.background = activity.getDrawable(R.drawable.virtual)
        mTypeByTimeDsc.background = activity.getDrawable(R.drawable.virtual)
        mTypeByPriceAsc.background = activity.getDrawable(R.drawable.virtual)
        mTypeByPriceDsc.background = activity.getDrawable(R.drawable.virtual)
        mTypeByTimeAsc.setTextColor(Color.parseColor("#333333"))
        mTypeByTimeDsc.setTextColor(Color.parseColor("#333333"))
        mTypeByPriceAsc.setTextColor(Color.parseColor("#333333"))
        mTypeByPriceDsc.setTextColor(Color.parseColor("#333333"))
        when (selected) {
            0 -> {
                mTypeByTimeAsc.background = activity.getDrawable(R.drawable.theme_selected)
                mTypeByTimeAsc.setTextColor(Color.parseColor("#10B3B8"))
            }
            1 -> {
                mTypeByTimeDsc.background = activity.getDrawable(R.drawable.theme_selected)
                mTypeByTimeDsc.setTextColor(Color.parseColor("#10B3B8"))
            }
            2 -> {
                mTypeByPriceAsc.background = activity.getDrawable(R.drawable.theme_selected)
                mTypeByPriceAsc.setTextColor(Color.parseColor("#10B3B8"))
            }
            3 -> {
                mTypeByPriceDsc.background = activity.getDrawable(R.drawable.theme_selected)
                mTypeByPriceDsc.setTextColor(Color.parseColor("#10B3B8"))
            }
        }
    }

    override fun animateOut() {
        // The overlay is removed when it exists and is still attached; the slide-out always runs.
        // dismissImmediately is reached only when that 300 ms animation ends.
        if (::darkenView.isInitialized && darkenView.parent != null) {
            val viewGroup = darkenView.parent as ViewGroup
            viewGroup.removeView(darkenView)
        }
        // The measured height is taken now so the slide-up moves the content exactly off its own
        // top edge.
        val height = contentView.height
        contentView.animate().translationY(-height.toFloat()).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismissImmediately()
                // The view's animator is shared with later animate() calls, so clearing the
                // listener stops a later animation's end from dismissing again.
                contentView.animate().setListener(null)
            }
        }).setDuration(300).start()
    }

    override fun animateIn() {
        if (offset != 0) {
            showDarkenView(offset)
        }

        // Height is 0 before the first layout, in which case the content starts in place and
        // nothing visibly slides.
        val height = contentView.height
        contentView.translationY = -height.toFloat()
        // The null listener drops any leftover end listener from animateOut, which would otherwise
        // dismiss the popup when this slide-in ends.
        contentView.animate()
            .translationY(0f)
            .setDuration(300)
            .setListener(null)
            .start()
    }

    override fun bindContent() {
        // The two title views get no click listener, so only the four option rows react to taps.
        mTypeByTimeTitle = contentView.findViewById(R.id.timePriceSortType0)
        mTypeByTimeAsc = contentView.findViewById(R.id.timePriceSortType1)
        mTypeByTimeDsc = contentView.findViewById(R.id.timePriceSortType2)
        mTypeByPriceTitle = contentView.findViewById(R.id.timePriceSortType3)
        mTypeByPriceAsc = contentView.findViewById(R.id.timePriceSortType4)
        mTypeByPriceDsc = contentView.findViewById(R.id.timePriceSortType5)
        mTypeByTimeAsc.setOnClickListener(this)
        mTypeByTimeDsc.setOnClickListener(this)
        mTypeByPriceAsc.setOnClickListener(this)
        mTypeByPriceDsc.setOnClickListener(this)
        // Applies the constructor values here, because applySort needs all six views already
        // bound.
        applySort(sortType, sortMode, descending)
    }

    /**
     * Public so the owner can refresh an existing popup, and it returns this for chaining. The
     * sortType stored here is what notifyTimeSelected later maps to a mode.
     */
    fun applySort(sortType: Int, sortMode: Int, descending: Boolean): TimePriceSortPopup {
        // showPriceOptions is fixed at construction and only read here, so the price rows'
        // visibility is set again on every call.
        if (!showPriceOptions) {
            mTypeByPriceTitle.visibility = View.GONE
            mTypeByPriceAsc.visibility = View.GONE
            mTypeByPriceDsc.visibility = View.GONE
        } else {
            mTypeByPriceTitle.visibility = View.VISIBLE
            mTypeByPriceAsc.visibility = View.VISIBLE
            mTypeByPriceDsc.visibility = View.VISIBLE
        }

        this.sortType = sortType
        this.sortMode = sortMode
        this.descending = descending

        // Only the time labels change with sortType; for a value without a branch, such as 1, the
        // labels from the last matching call or from the layout stay.
        when (sortType) {
            0 -> {
                mTypeByTimeTitle.text = "按最后操作时间排序"
                mTypeByTimeAsc.text = "按最后操作时间倒序"
                mTypeByTimeDsc.text = "按最后操作时间正序"
            }
            2 -> {
                mTypeByTimeTitle.text = "按提交时间排序"
                mTypeByTimeAsc.text = "按提交时间倒序"
                mTypeByTimeDsc.text = "按提交时间正序"
            }
            3 -> {
                mTypeByTimeTitle.text = "按退回时间排序"
                mTypeByTimeAsc.text = "按退回时间倒序"
                mTypeByTimeDsc.text = "按退回时间正序"
            }
            4 -> {
                mTypeByTimeTitle.text = "按发布时间排序"
                mTypeByTimeAsc.text = "按发布时间倒序"
                mTypeByTimeDsc.text = "按发布时间正序"
            }
            5 -> {
                mTypeByTimeTitle.text = "按下架时间排序"
                mTypeByTimeAsc.text = "按下架时间倒序"
                mTypeByTimeDsc.text = "按下架时间正序"
            }
        }

        // Only mode 1 selects a price row. Every other mode selects a time row, including the time
        // modes 2, 4, 5, 6 and 7 that notifyTimeSelected reports. For example, applySort(2, 4,
        // true) highlights mTypeByTimeDsc (index 1).
        if (sortMode == 1) {
            if (!descending) {
                updateSelection(2)
            } else {
                updateSelection(3)
            }
        } else {
            if (!descending) {
                updateSelection(0)
            } else {
                updateSelection(1)
            }
        }
        return this
    }

    /**
     * Read only in animateIn, so it must be set before the popup animates in.
     */
    fun setOffset(offset: Int): TimePriceSortPopup {
        this.offset = offset
        return this
    }

    override fun onClick(view: View) {
        // Dismissal is requested before the highlight and callback. The stored sortMode and
        // descending stay as applySort left them until the owner calls applySort again.
        dismiss()
        when (view.id) {
            R.id.timePriceSortType1 -> {
                updateSelection(0)
                notifyTimeSelected(0, false)
            }
            R.id.timePriceSortType2 -> {
                updateSelection(1)
                notifyTimeSelected(1, true)
            }
            R.id.timePriceSortType4 -> {
                updateSelection(2)
                notifyPriceSelected(2, false)
            }
            R.id.timePriceSortType5 -> {
                updateSelection(3)
                notifyPriceSelected(3, true)
            }
        }
    }
}
