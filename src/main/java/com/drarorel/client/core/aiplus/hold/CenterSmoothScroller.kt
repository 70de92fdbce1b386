/*
 * Centers the target view inside the RecyclerView's box, whatever snapPreference is.
 */
package com.drarorel.client.core.aiplus.hold

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 精准居中选中项
 */
internal class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    /**
     * Example: box 0..1000 and view 1200..1400 give 500 - 1300 = -800, so the view moves to
     * 400..600.
     */
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int = (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
}
