/*
 * Places child views left to right, wraps to a new row when the next child would pass the right
 * edge, and fills the children from an Adapter. updateViews drops surplus children, rebinds the
 * ones that remain in place and appends new ones. Through the hierarchy listener, removed children
 * go into a weak-reference pool that supplies views for later additions. onMeasure sizes the
 * height for at most maxLines rows, while onLayout places every visible child.
 */
package com.drarorel.client.core.corpus.subs.view;

import app.util.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TagGroup extends ViewGroup implements ViewGroup.OnHierarchyChangeListener {
    private float verticalSpacing = 0;
    private float horizontalSpacing = 5;
    /**
     * Assigned only here, so measuring always stops at the first wrap.
     */
    private int maxLines = 1;
    private List childViews;
    private Adapter adapter;

    private ViewRecycler recycler = new ViewRecycler(30);

    public TagGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TagGroup(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Registering itself lets onChildViewRemoved recycle every child that removeAllViews or
        // removeExtraViews takes out.
        setOnHierarchyChangeListener(this);
        horizontalSpacing = DensityUtils.dpToPx(context, 5f);
        verticalSpacing = DensityUtils.dpToPx(context, 5f);
    }

    /**
     * For positions below the old child count, the existing child is rebound and getView's return
     * value is ignored, so getView must fill the view it is given. Later positions pass a pooled
     * view or null and add the view getView returns. For example, with 3 children and 5 items,
     * children 0 to 2 are rebound and 2 views are appended. addViewInLayout avoids a layout
     * request per view; updateViews makes a single requestLayout call instead.
     */
    private void addViews(Adapter aAdapter) {
        int aSize = aAdapter.getCount();
        int aExistingSize = getChildCount();
        for (int aI =0; aI < aSize; aI++) {
            View aCurrentView = null;
            if (aI < aExistingSize)
                aCurrentView = getChildAt(aI);
            if (aCurrentView == null) {
                // 初始化新视图，优先复用已回收的View
                View aView = aAdapter.getView(aI, (View) recycler.obtain(), TagGroup.this);
                addViewInLayout(aView, aI, aView.getLayoutParams(), true);
                childViews.add(aView);
            }
            else {
                aAdapter.getView(aI, aCurrentView, TagGroup.this);
                childViews.add(aCurrentView);
            }
        }
    }

    /**
     * With 5 children and 2 items, removes 3 children starting at index 2, and each one is
     * recycled.
     */
    private void removeExtraViews(int current, int newCount) {
        if (newCount < current)
            removeViewsInLayout(newCount, current - newCount);
    }

    public void updateViews() {
        final Adapter aAdapter = adapter;
        // A missing or empty adapter clears all children, which also returns them to the pool.
        if (aAdapter == null || aAdapter.getCount() <= 0) {
            removeAllViews();
            return;
        }
        if (childViews == null)
            childViews = new ArrayList();
        else
            childViews.clear();

        int aChildCount = getChildCount();
        int aNewChildCount = aAdapter.getCount();
        removeExtraViews(aChildCount, aNewChildCount);
        addViews(aAdapter);
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void onChildViewRemoved(View aView, View aChild) {
        recycler.recycle(aChild);
    }

    /**
     * For example, with the content's right edge at 300, no left padding and a 10 px spacing,
     * three 100 px children would sit at 0 and 110. The third would then reach 220 + 100 > 300, so
     * it wraps to left 0, one row height plus the vertical spacing lower. A row's height is that
     * of its tallest child.
     */
    @Override
    protected void onLayout(boolean aChanged, int aLeft, int aTop, int aRight, int aBottom) {
        int aPaddingL = getPaddingLeft(),
                aPaddingT = getPaddingTop(),
                aPaddingR = getPaddingRight(),
                aPaddingB = getPaddingBottom(),
                aCount = getChildCount(),
                aWidth = aRight - aLeft - aPaddingR,
                aCurLeft = aPaddingL,
                aCurTop = aPaddingT,
                aBlockWidth = (int)horizontalSpacing,
                aBlockHeight = 0;
        for (int aI = 0; aI < aCount; aI++) {
            View aChild = getChildAt(aI);
            int aW = aChild.getMeasuredWidth();
            int aH = aChild.getMeasuredHeight();
            if (aChild.getVisibility() != View.GONE) {
                if (aCurLeft + aW > aWidth) { // 新起一行
                    aCurLeft = aPaddingL;
                    aCurTop += aBlockHeight + verticalSpacing;
                    aBlockHeight = 0;
                }
                if (aBlockHeight < aH)
                    aBlockHeight = aH;
                aChild.layout(aCurLeft, aCurTop, aCurLeft + aW, aCurTop + aH);
                aBlockWidth = aW;
                aCurLeft += aBlockWidth + horizontalSpacing;
            }
        }
    }

    /**
     * The running width adds each child plus one spacing after it. Because maxLines is 1, the
     * first overflow ends the loop, so the height is the tallest child before the overflow plus
     * the vertical padding. Without a wrap the width is the running width plus padding, for
     * example two 100 px children with 10 px spacing give 220. Any wrap reports the full spec
     * width, and an EXACTLY mode keeps the spec size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int aPaddingL = getPaddingLeft(),
                aPaddingT = getPaddingTop(),
                aPaddingR = getPaddingRight(),
                aPaddingB = getPaddingBottom(),
                aWidthMode = MeasureSpec.getMode(widthMeasureSpec),
                aHeightMode = MeasureSpec.getMode(heightMeasureSpec),
                aWidthSize = MeasureSpec.getSize(widthMeasureSpec),
                aHeightSize = MeasureSpec.getSize(heightMeasureSpec),
                aBlockWidth = 0,
                aBlockHeight = 0,
                aResultWidth = 0,
                aResultHeight = 0,
                aLineCount = 0;

        // Padding is subtracted from the available width when deciding on a wrap.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int aCount = getChildCount();
        for (int aI = 0; aI < aCount; aI++) {
            View aChild = getChildAt(aI);
            int aW = aChild.getMeasuredWidth();
            int aH = aChild.getMeasuredHeight();
            if (aChild.getVisibility() != View.GONE) {
                aBlockWidth += aW;
                if (aBlockWidth > aWidthSize - aPaddingL - aPaddingR) {
                    if (++aLineCount >= maxLines) break; // 超过最大行数，剪枝
                    aResultHeight += aBlockHeight + verticalSpacing;
                    aBlockWidth = aW;
                    aBlockHeight = aH;
                } else if (aBlockHeight < aH)
                    aBlockHeight = aH;
                aBlockWidth += horizontalSpacing;
            }
        }
        aResultHeight += aBlockHeight + aPaddingT + aPaddingB;
        aResultWidth = aLineCount == 0 ? aBlockWidth + aPaddingL + aPaddingR : aWidthSize;

        if (aWidthMode != MeasureSpec.EXACTLY)
            aWidthSize = aResultWidth;
        if (aHeightMode != MeasureSpec.EXACTLY)
            aHeightSize = aResultHeight;
        setMeasuredDimension(aWidthSize, aHeightSize);
    }

    /**
     * 设置内容填充器，对ViewGroup的子view进行复用
     * @param aAdapter 内容填充器
     */
    public void setAdapter(Adapter aAdapter) {
        adapter = aAdapter;
        updateViews();
    }

    @Override
    public void onChildViewAdded(View aParent, View aChild) { }

    public interface Adapter {

        int getCount();

        /**
         * Must return a non-null view, because a new child is added with the returned view's
         * layout params.
         */
        View getView(int aPosition, View aView, ViewGroup aGroup);
    }

    /**
     * setItems replaces the list and rebuilds the group at once, and getCount reports 0 until a
     * list is set.
     */
    public static abstract class BaseTagAdapter implements Adapter {

        private TagGroup tagGroup;
        private List items;

        public BaseTagAdapter(TagGroup aTagGroup) {
            this.tagGroup = aTagGroup;
        }

        public Object getItem(int aPos) {
            return items.get(aPos);
        }

        /**
         * 刷新视图
         */
        void refresh() {
            tagGroup.updateViews();
        }

        /**
         * 内容填充器数据源设置
         * @param aItems 数据源
         */
        public void setItems(List aItems) {
            this.items = aItems;
            refresh();
        }

        @Override
        public int getCount() {
            if (items == null) return 0;
            else return items.size();
        }
    }

    /**
     * 视图pool，用于适配器模式中分配和回收内容view
     */
    public static final class ViewRecycler {
        /**
         * A stack of weak references in which index is the top slot and -1 means empty; pooled
         * views can still be garbage collected.
         */
        private WeakReference[] pool;
        private int maxSize;
        private int index = -1;

        public ViewRecycler(int aMaxSize) {
            maxSize = aMaxSize;
            pool = new WeakReference[aMaxSize];
        }

        /**
         * Pops and clears the top slot. The result is null if the view was already collected,
         * which the adapter sees the same way as an empty pool.
         */
        public synchronized Object obtain() {
            if (index == -1 || index > pool.length) return null;
            Object aView = pool[index].get();
            pool[index--] = null;
            return aView;
        }

        /**
         * Pushes only while index is below the last slot. With capacity 30, index runs from -1 to
         * 29, and a 31st recycle without an obtain returns false and does not keep the view.
         */
        public synchronized boolean recycle(Object aView) {
            if (index == -1 || index < pool.length - 1) {
                index++;
                pool[index] = new WeakReference(aView);
            } else
                return false;
            return true;
        }
    }
}
