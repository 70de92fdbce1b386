/*
 * Arranges children left to right and wraps them onto a new row when the next one would pass the
 * available width, hiding every child past a row limit. onMeasure measures each child, groups the
 * children into the shared rows list and sets the overflowed flag. onLayout then reads rows and
 * places each child from its measured size and margins, so it depends on a measure pass having
 * filled rows first. Changing the limit through setMaxLines requests a new layout, which rebuilds
 * rows and makes hidden children visible again.
 */
package com.drarorel.client.core.scholar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLinesLayout extends ViewGroup {

    // 存放每一行子视图List的List
    private List rows = new ArrayList<>();
    // 最大显示行数
    private int maxLines = Integer.MAX_VALUE;
    // 是否有子控件因超出最大行数而被隐藏
    private boolean overflowed = false;

    public boolean isOverflowed() {
        return overflowed;
    }


    public FlowLinesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // ct tracks the top of each row; cl, cr and cb are reset for each row below.
        int cl = getPaddingTop(), ct = getPaddingTop(), cr, cb;
        for (Object row : rows) {
            List line = (List) row;
            cl = getPaddingLeft();
            cr = cl;
            cb = ct;
            // 设置行内子控件的l,t坐标
            for (Object item : line) {
                View child = (View) item;
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                // Each child starts after the previous child's right margin plus its own left
                // margin. Its top is the row top plus its own top margin.
                cl = cr + lp.leftMargin;
                ct = cb + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct
                        + child.getMeasuredHeight());
                cr = cl + child.getMeasuredWidth() + lp.rightMargin;
            }
            // The next row's top comes only from the first child of this row: row top plus that
            // child's height and vertical margins. An empty row leaves the top unchanged.
            if (line.size() > 0) {
                View child = (View) line.get(0);
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();
                ct = cb + child.getMeasuredHeight() + lp.topMargin
                        + lp.bottomMargin;
            }
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(
            ViewGroup.LayoutParams p) {
        return super.generateLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get margin params, which both onMeasure and onLayout cast to.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 先清空所有行，更新所有子控件
        rows.clear();
        overflowed = false;
        // 取出所有子控件的个数
        int count = getChildCount();
        // 取父控件宽度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 高度从上下内边距开始累计
        int measureHeight = getPaddingTop() + getPaddingBottom();
        // measureWidth 用于当累计宽度大于父控件的宽度measureWidth必须清0
        int measureWidth = getPaddingLeft();
        // 每一行的子控件List
        List line = new ArrayList<>();
        rows.add(line);

        // maxHeight 为未换行的子控件中的最大高
        int maxHeight = 0;
        // 开始遍历每一个子控件
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            LayoutParams lp = child.getLayoutParams();
            // 如果子控件lp不是MarginLayoutParams。转换成MarginLayoutParams
            MarginLayoutParams mlp;
            if (lp instanceof MarginLayoutParams) {
                mlp = (MarginLayoutParams) lp;
            } else {
                // Other params are wrapped into margin params and stored back on the child, so the
                // cast in onLayout succeeds.
                mlp = new MarginLayoutParams(lp);
                child.setLayoutParams(mlp);// 重新设定
            }
            // 如果宽度超出父控件的宽度也换行。
            if (measureWidth + child.getMeasuredWidth() + mlp.rightMargin
                    + mlp.leftMargin > width) {
                // 已达最大行数，隐藏剩余的子控件
                if (rows.size() == maxLines) {
                    overflowed = true;
                    for (int j = i; j < count; j++) {
                        getChildAt(j).setVisibility(GONE);
                    }
                    break;
                }
                // 换行
                // 换行必须measureWidth=0
                measureWidth = 0;
                // 换行，行List需要新建
                line = new ArrayList<>();
                // On a wrap the height grows by the wrapping child's height and margins. Children
                // that fit feed maxHeight instead, which is never reset and is added once after
                // the loop.
                measureHeight += child.getMeasuredHeight() + mlp.bottomMargin
                        + mlp.topMargin;
                rows.add(line);
            } else {
                maxHeight = Math.max(child.getMeasuredHeight() + mlp.bottomMargin
                        + mlp.topMargin, maxHeight);
            }
            measureWidth += child.getMeasuredWidth() + mlp.rightMargin
                    + mlp.leftMargin;
            // 在打开的行内增加子控件
            line.add(child);
        }
        //重新设定，measureHeight不包括最后一行的高，所以要加上
        measureHeight += maxHeight;
        // 宽度直接就是父控件的值。高才是算上子控件所有行的
        setMeasuredDimension(width, measureHeight);
    }

    /**
     * 设置最大显示行数并重新计算布局
     *
     * @param maxLines 最大显示行数
     */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }
}
