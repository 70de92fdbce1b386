/*
 * Shows a full-width dropdown with three sort choices that slides down from its own top edge,
 * optionally over a half-transparent overlay, and reports the picked choice to a Listener. The
 * constructor's sortType picks the row that starts highlighted. Clicks pass the code 5, 3 or 4 to
 * both updateSelection and the listener, so those three codes are the only ones that highlight a
 * row. setOffset must be called before the popup animates in for the overlay to appear, and
 * animateOut removes that overlay before sliding the content back up.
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

class RecommendSortPopup(private val activity: Activity, private val listener: Listener, private var sortType: Int) :
    AnimatedPopupWindow(),
    View.OnClickListener {
    interface Listener {
        fun onSortChanged(sortType: Int)
    }

    /**
     * Declared above the init block so it is already inflated when init hands it to setContentView
     * and bindContent reads it; Kotlin runs property initializers and init blocks in source order.
     */
    private val contentView = View.inflate(activity, R.layout.popup_recommend_sort, null)
    private lateinit var mTypeRecommend: AppCompatTextView
    private lateinit var mTypeNewest: AppCompatTextView
    private lateinit var mTypeActive: AppCompatTextView
    /**
     * Created only by showDarkenView, which is why animateOut checks isInitialized before touching
     * it.
     */
    private lateinit var darkenView: View
    /**
     * Vertical position in pixels where the overlay starts; 0 means no overlay is shown.
     */
    private var offset = 0

    init {
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        // Style 0 turns off the window's own animation, so the translationY slides in animateIn
        // and animateOut are the only motion.
        animationStyle = 0
        // A non-null background lets the outside-touchable popup close on taps outside it;
        // transparent keeps the content layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindContent()
    }

    /**
     * Adds a new overlay to the activity's decor view, shifted down by y so the strip above y
     * stays uncovered; each call replaces the darkenView reference with a fresh view.
     */
    private fun showDarkenView(y: Int) {
        darkenView = View(activity)
        darkenView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // ARGB color with alpha 0x80, which is black at about half opacity.
        darkenView.setBackgroundColor(Color.parseColor("#80000000"))
        val viewGroup = activity.window.decorView as ViewGroup
        viewGroup.addView(darkenView)
        darkenView.y = y.toFloat()
        darkenView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        darkenView.requestLayout()
    }

    /**
     * Resets all three rows to the grey look, then highlights mTypeRecommend for 5, mTypeNewest
     * for 3 or mTypeActive for 4; any other code leaves every row grey.
     */
    private fun updateSelection(selected: Int) {
        mTypeRecommend.background = activity.getDrawable(R.drawable.grey_light_selected)
        mTypeNewest.background = activity.getDrawable(R.drawable.grey_light_selected)
        mTypeActive.background = activity.getDrawable(R.drawable.grey_light_selected)
        mTypeRecommend.setTextColor(Color.parseColor("#333333"))
        mTypeNewest.setTextColor(Color.parseColor("#333333"))
        mTypeActive.setTextColor(Color.parseColor("#333333"))
        when (selected) {
            5 -> {
                mTypeRecommend.background = activity.getDrawable(R.drawable.orange_selected)
                mTypeRecommend.setTextColor(Color.parseColor("#FA4E00"))
            }
            3 -> {
                mTypeNewest.background = activity.getDrawable(R.drawable.orange_selected)
                mTypeNewest.setTextColor(Color.parseColor("#FA4E00"))
            }
            4 -> {
                mTypeActive.background = activity.getDrawable(R.drawable.orange_selected)
                mTypeActive.setTextColor(Color.parseColor("#FA4E00"))
            }
        }
    }

    override fun animateOut() {
        // The overlay is removed when it exists and is attached, and the slide-out then starts. The
        // popup closes through dismissImmediately when the 300 ms animation ends.
        if (::darkenView.isInitialized && darkenView.parent != null) {
            val viewGroup = darkenView.parent as ViewGroup
            viewGroup.removeView(darkenView)
        }
        // Read at the start so the content slides up by exactly its own measured height.
        val height = contentView.height
        contentView.animate().translationY(-height.toFloat()).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dismissImmediately()
                // The view's animator is reused by later animate() calls, so clearing the listener
                // keeps a later animation's end from dismissing the popup again.
                contentView.animate().setListener(null)
            }
        }).setDuration(300).start()
    }

    override fun animateIn() {
        if (offset != 0) {
            showDarkenView(offset)
        }

        // Before the first layout pass the height is 0, so the content starts in place and the
        // slide covers no distance.
        val height = contentView.height
        contentView.translationY = -height.toFloat()
        // The null listener drops any end listener left from animateOut, so finishing this
        // slide-in does not dismiss the popup.
        contentView.animate()
            .translationY(0f)
            .setDuration(300)
            .setListener(null)
            .start()
    }

    override fun bindContent() {
        // The !! makes a layout that lacks any of these ids fail here with an exception rather
        // than later.
        mTypeRecommend = contentView.findViewById<AppCompatTextView>(R.id.recommendSortTypeRecommend)!!
        mTypeNewest = contentView.findViewById<AppCompatTextView>(R.id.recommendSortTypeNewest)!!
        mTypeActive = contentView.findViewById<AppCompatTextView>(R.id.recommendSortTypeActive)!!
        mTypeRecommend.setOnClickListener(this)
        mTypeNewest.setOnClickListener(this)
        mTypeActive.setOnClickListener(this)
        // Shows the constructor's sortType as the current choice.
        updateSelection(sortType)
    }

    /**
     * Returns this so it can be chained onto the constructor; the value is read only in animateIn,
     * so it must be set before the popup animates in.
     */
    fun setOffset(offset: Int): RecommendSortPopup {
        this.offset = offset
        return this
    }

    /**
     * dismiss is requested before the highlight and callback run, and the chosen code is passed to
     * the listener but not written back to sortType.
     */
    override fun onClick(view: View) {
        dismiss()
        when (view.id) {
            R.id.recommendSortTypeRecommend -> {
                updateSelection(5)
                listener.onSortChanged(5)
            }
            R.id.recommendSortTypeNewest -> {
                updateSelection(3)
                listener.onSortChanged(3)
            }
            R.id.recommendSortTypeActive -> {
                updateSelection(4)
                listener.onSortChanged(4)
            }
        }
    }
}
