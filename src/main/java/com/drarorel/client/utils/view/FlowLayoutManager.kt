/*
 * Lays RecyclerView items out left to right and wraps to a new row when the next item would go
 * past the layout's width. Each layout pass scraps all attached views and places every item from
 * position 0 onward, visible or not, tracking only the current x offset, the current row's top and
 * the row's height.
 */
package com.drarorel.client.utils.view

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class FlowLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * With auto-measure, RecyclerView sizes itself from the bounds of the laid-out children, so a
     * wrap_content height grows with the number of rows.
     */
    override fun isAutoMeasureEnabled(): Boolean { return true }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)
        var childCount = itemCount
        var usedWidth = 0
        // lineHeight holds the tallest item in the current row, and usedHeight holds the top of
        // that row.
        var lineHeight = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val childView = recycler.getViewForPosition(i)
            val layoutParams = childView.layoutParams as RecyclerView.LayoutParams
            addView(childView)
            measureChildWithMargins(childView, 0, 0)
            val childWidth = getDecoratedMeasuredWidth(childView) + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight = getDecoratedMeasuredHeight(childView) + layoutParams.topMargin + layoutParams.bottomMargin
            // 需要换行
            if (usedWidth + childWidth > width) {
                if (lineHeight == 0) lineHeight = childHeight
                usedHeight += lineHeight
                layoutDecorated(
                    childView, layoutParams.leftMargin,
                    layoutParams.topMargin + usedHeight,
                    childWidth - layoutParams.rightMargin,
                    usedHeight + childHeight - layoutParams.bottomMargin
                )
                usedWidth = childWidth
                lineHeight = childHeight
            } else {
                layoutDecorated(
                    childView,
                    usedWidth + layoutParams.leftMargin, layoutParams.topMargin + usedHeight,
                    usedWidth + childWidth - layoutParams.rightMargin,
                    usedHeight + childHeight - layoutParams.bottomMargin
                )
                usedWidth += childWidth
                lineHeight = max(lineHeight, childHeight)
            }
        }
    }

}
