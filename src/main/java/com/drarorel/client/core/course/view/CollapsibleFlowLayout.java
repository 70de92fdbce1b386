/*
 * Arranges views registered through addChildView in left-to-right rows that wrap at the measured
 * width, capping the number of rows and ending the last allowed row with a toggle view. onMeasure
 * splits childViews into the shared rows list and computes the height; onLayout then replaces the
 * actual children with the views in rows and places them row by row, so views past the cap are
 * detached. The expanded flag picks the cap: collapsedRows with collapseView as the toggle, or
 * expandedRows with moreView. Clicking moreView clears expanded and clicking collapseView sets it,
 * each requesting a new layout.
 */
package com.drarorel.client.core.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CollapsibleFlowLayout extends ViewGroup {

    /**
     * Views to arrange; only these are measured, while the ViewGroup's actual children are rebuilt
     * from rows on each layout.
     */
    private List childViews = new ArrayList();
    /**
     * Rows computed by the last onMeasure and read by onLayout; each inner list holds the views
     * placed on one row, toggle view included.
     */
    private List<List<View>> rows = new ArrayList<List<View>>();
    /**
     * Row caps for the collapsed and expanded states; expanded starts false, so collapsedRows
     * applies first, and both defaults are replaced by setCollapseView and setMoreView.
     */
    private int collapsedRows = 2;
    private int expandedRows = 4;
    private boolean expanded = false;
    private View moreView;
    private View collapseView;
    /**
     * Toggle sizes cached on first measurement, where zero means not yet measured. Widths include
     * horizontal margins, heights do not.
     */
    private int moreWidth = 0;
    private int moreHeight = 0;
    private int collapseWidth = 0;
    private int collapseHeight = 0;

    public CollapsibleFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Detaches every child, then adds back the views of each row in order, so the child list
     * matches what onLayout positions.
     */
    private void rebuildRows() {
        this.removeAllViews();
        for (List<View> row : rows) {
            for (View child : row) {
                addView(child);
            }
        }
    }

    private void collapse(View v) {
        expanded = false;
        requestLayout();
    }

    private void expand(View v) {
        expanded = true;
        requestLayout();
    }

    /**
     * Non-margin params are replaced with wrap_content MarginLayoutParams so the casts in
     * onMeasure and onLayout succeed.
     */
    private void measureItem(View child, int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();

        if (!(lp instanceof MarginLayoutParams)) {
            child.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        measureChild(child, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Measures moreView only while moreWidth is 0; later passes reuse the cached width and height.
     */
    private void measureMoreView(int widthMeasureSpec, int heightMeasureSpec) {
        if (moreWidth == 0) {
            MarginLayoutParams lparams;
            LayoutParams lp = moreView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                lparams = (MarginLayoutParams) lp;
            } else {
                lparams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                moreView.setLayoutParams(lparams);
            }

            measureChild(moreView, widthMeasureSpec, heightMeasureSpec);
            moreWidth = moreView.getMeasuredWidth() + lparams.rightMargin + lparams.leftMargin;
            moreHeight = moreView.getMeasuredHeight();
        }
    }

    private void measureCollapseView(int widthMeasureSpec, int heightMeasureSpec) {
        if (collapseWidth == 0) {
            MarginLayoutParams lparams;
            LayoutParams lp = collapseView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                lparams = (MarginLayoutParams) lp;
            } else {
                lparams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                collapseView.setLayoutParams(lparams);
            }

            measureChild(collapseView, widthMeasureSpec, heightMeasureSpec);
            collapseWidth = collapseView.getMeasuredWidth() + lparams.rightMargin + lparams.leftMargin;
            collapseHeight = collapseView.getMeasuredHeight();
        }
    }

    public void addChildView(View child) {
        childViews.add(child);
        requestLayout();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return super.generateLayoutParams(p);
    }

    /**
     * rows is left as is until the next measure pass rebuilds it.
     */
    public void clearViews() {
        childViews.clear();
        removeAllViews();
    }

    /**
     * rows sets the cap used while expanded; a click on this view calls collapse, which clears
     * expanded.
     */
    public void setMoreView(View view, int rows) {
        moreView = view;
        expandedRows = rows;
        view.setOnClickListener(this::collapse);
    }

    /**
     * rows sets the cap used while collapsed; a click on this view calls expand, which sets
     * expanded.
     */
    public void setCollapseView(View view, int rows) {
        collapseView = view;
        collapsedRows = rows;
        view.setOnClickListener(this::expand);
    }

    /**
     * Each row starts at the left padding, and x advances by the child's width plus both
     * horizontal margins. The next row starts lower by the first child's height and vertical
     * margins only: a first child 40 tall with 4 top and 4 bottom margin moves y down 48, whatever
     * the other children's heights.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rebuildRows();
        int y = getPaddingTop();
        for (List<View> row : rows) {
            int x = getPaddingLeft();
            for (View child : row) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(x + lp.leftMargin, y + lp.topMargin,
                        x + lp.leftMargin + child.getMeasuredWidth(),
                        y + lp.topMargin + child.getMeasuredHeight());
                x += lp.rightMargin + child.getMeasuredWidth() + lp.leftMargin;
            }

            // An empty row, such as the only row when there are no children, is skipped so get(0)
            // is not called on it.
            if (row.size() > 0) {
                View firstChild = row.get(0);
                MarginLayoutParams lp = (MarginLayoutParams) firstChild.getLayoutParams();

                y += firstChild.getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin;
            }
        }
    }

    /**
     * Width is taken from the spec size whatever its mode; height is the vertical padding plus the
     * heights of wrapped rows plus rowHeight. Toggle views are measured first because their widths
     * reserve room on the capped row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (moreView != null) {
            measureMoreView(widthMeasureSpec, heightMeasureSpec);
        }
        if (collapseView != null) {
            measureCollapseView(widthMeasureSpec, heightMeasureSpec);
        }

        rows.clear();

        int count = childViews.size();
        int rowHeight = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = rowHeight + getPaddingTop() + getPaddingBottom();
        int currentWidthSofar = getPaddingLeft();
        List<View> row = new ArrayList<View>();
        // The first row is added up front, so rows.size() counts the row being filled.
        rows.add(row);

        for (int i = 0; i < count; i++) {
            View child = (View) childViews.get(i);

            measureItem(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            if (expanded) {
                // Example with width 600: on the last allowed row with 450 used, a child 120 wide
                // with 10 of margin needs 580, more than 600 minus a moreWidth of 100, so the
                // toggle ends the row and no later child is placed.
                if (rows.size() == expandedRows && (child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin + currentWidthSofar) > width - moreWidth) {
                    // Row limit reached: end the last row with the more view instead of further children
                    if (moreView != null) {
                        row.add(moreView);
                    }
                    break;
                }

            } else {
                if (rows.size() == collapsedRows && (child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin + currentWidthSofar) > width - collapseWidth) {
                    // Row limit reached: end the last row with the collapse view instead of further children
                    if (collapseView != null) {
                        row.add(collapseView);
                    }
                    break;
                }
            }
            // A wrap adds the height of the child that opens the new row. rowHeight, the largest
            // child that did not wrap, is added only once at the end. The new row's width starts
            // from left padding.
            if (child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin + currentWidthSofar > width) {

                height += child.getMeasuredHeight() + lp.bottomMargin
                        + lp.topMargin;

                // Example: with width 600 and 550 used, a child 80 wide wraps, and the new row's
                // used width becomes the left padding plus 80.
                currentWidthSofar = getPaddingLeft() + child.getMeasuredWidth() + lp.rightMargin
                        + lp.leftMargin;
                row = new ArrayList<View>();
                rows.add(row);

            } else {
                currentWidthSofar += child.getMeasuredWidth() + lp.rightMargin
                        + lp.leftMargin;

                // getting the row height from the max child height
                rowHeight = Math.max(
                        child.getMeasuredHeight() + lp.bottomMargin
                                + lp.topMargin, rowHeight);
            }
            row.add(child);

            // special case reached end of list but expanded btn might not show because there's no room
            if (i == (childViews.size() - 1) && expanded) {
                // If moreView does not fit after the last child, it gets a row of its own that
                // adds moreHeight; otherwise it only raises rowHeight. When collapsed, nothing is
                // appended if the list ends before the cap.
                if (currentWidthSofar + moreWidth > width) {
                    height += moreHeight;
                    row = new ArrayList<View>();
                    rows.add(row);
                    currentWidthSofar = moreWidth;
                } else {
                    rowHeight = Math.max(
                            moreHeight, rowHeight);
                }
                if (moreView != null) {
                    row.add(moreView);
                }
            }
        }
        // adjusting the last row height
        height += rowHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(this.getContext(), attrs);
    }

}
