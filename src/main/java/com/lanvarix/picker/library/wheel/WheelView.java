/*
 * Draws rows from an AbstractWheelTextAdapter itself instead of holding them as children. Each
 * frame it fills up to seven reusable row views and draws them around the centre, shifted by
 * scrollingOffset. Touches go to a WheelScroller, which reports back through onScrollStart,
 * onScroll2, onScrollFinished and onScrollEnd. onScroll2 turns pixel movement into row steps,
 * keeps the remainder in scrollingOffset and tells the changing listeners. Row height is measured
 * once from row 0 and cached until the adapter changes.
 */
package com.lanvarix.picker.library.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

import app.picker.listener.WheelScrollListener;

/**
 * A vertical wheel of rows from an AbstractWheelTextAdapter, showing a few rows with the current
 * one in the middle between two lines. Dragging or flinging turns it; when it stops it settles on
 * the nearest row. A cyclic wheel wraps around at its ends.
 */
public class WheelView extends View implements WheelScroller.ScrollListener {

    private static final int VISIBLE_ITEMS = 5;

    /**
     * The scroller gets this view as its ScrollListener.
     */
    private final WheelScroller scroller;
    private final Paint linePaint = new Paint();
    private final List<WheelScrollListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Used only as the parent for inflating rows; it is never attached or shown.
     */
    private final FrameLayout host;
    /**
     * One row view per drawing slot, handed back to the adapter as convertView.
     */
    private final List<View> rowViews = new ArrayList<>();

    private AbstractWheelTextAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    /**
     * Pixel shift of the drawn rows from rest; positive moves them down, showing earlier rows.
     */
    private int scrollingOffset;
    /**
     * 0 means not yet measured.
     */
    private int itemHeight;
    /**
     * True between onScrollStart and onScrollEnd.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new WheelScroller(context, this);
        host = new FrameLayout(context);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        // The old rows and height belong to the old adapter; both are rebuilt on the next measure
        // or draw.
        rowViews.clear();
        itemHeight = 0;
        // Clamps to the last row, or to 0 when the new adapter is empty or null.
        if (currentItem >= count()) currentItem = Math.max(0, count() - 1);
        requestLayout();
        invalidate();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Adds a listener told of every change of the current row.
     */
    public void g(WheelScrollListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Makes index the current row; animated, the wheel turns to it.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = count();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            // Wraps into range: with five rows, -1 becomes 4 and 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) return;
        if (animated && itemHeight > 0) {
            // Hands the distance in pixels to the scroller and leaves currentItem as it is here.
            scroller.startScroll((index - currentItem) * itemHeight, 400);
            return;
        }
        int old = currentItem;
        currentItem = index;
        scrollingOffset = 0;
        for (WheelScrollListener listener : changingListeners) listener.onChanged(this, old, currentItem);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // MARK: measuring and drawing

    private View row(int slot, int index) {
        while (rowViews.size() <= slot) rowViews.add(null);
        // rowViews is padded with nulls first, so a slot used for the first time gives the adapter
        // a null convertView.
        View view = adapter.getItem(index, rowViews.get(slot), host);
        rowViews.set(slot, view);
        return view;
    }

    private int measureItemHeight(int width) {
        if (itemHeight > 0 || count() == 0) return itemHeight;
        View first = row(0, 0);
        first.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // At least 36 dp: at density 2, a row measuring 50 px becomes 72 px.
        itemHeight = Math.max(first.getMeasuredHeight(), (int) (36 * getResources().getDisplayMetrics().density));
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Five rows, e.g. 5 * 72 = 360; with no rows this is 0.
        int height = measureItemHeight(width) * VISIBLE_ITEMS;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        if (count == 0) return;
        int width = getWidth();
        int rowHeight = measureItemHeight(width);
        int center = getHeight() / 2;
        // half is 3, so offsets -3 to 3 draw seven rows; the outer ones are off-screen at rest and
        // slide in while scrolling.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int slot = 0, offset = -half; offset <= half; offset++, slot++) {
            int index = currentItem + offset;
            if (index < 0 || index >= count) {
                // Off the ends of a non-cyclic wheel nothing is drawn, but slot still advances, so
                // each slot keeps the same view.
                if (!cyclic) continue;
                index = ((index % count) + count) % count;
            }
            View view = row(slot, index);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, rowHeight);
            view.setAlpha(offset == 0 ? 1f : 0.4f);
            canvas.save();
            // With height 360 and rows of 72, the current row's top is at 144 and the next one's
            // at 216, before scrollingOffset.
            canvas.translate(0, center - rowHeight / 2f + offset * rowHeight + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // The two lines frame the current row's rest position, at 144 and 216 in that example.
        canvas.drawLine(0, center - rowHeight / 2f, width, center - rowHeight / 2f, linePaint);
        canvas.drawLine(0, center + rowHeight / 2f, width, center + rowHeight / 2f, linePaint);
    }

    // MARK: scrolling

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return false;
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Keeps a scrolling parent from taking over the drag once it moves.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.handleTouch(event);
    }

    @Override
    public void onScrollStart() {
        scrolling = true;
        for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingStarted(this);
    }

    /**
     * Moves the wheel by distance pixels, stepping the current row each time a whole row passes.
     */
    @Override
    public void onScroll2(int distance) {
        int count = count();
        if (count == 0 || itemHeight == 0) return;
        scrollingOffset += distance;
        // Division truncates toward zero, so only whole rows step and the remainder stays in
        // scrollingOffset.
        int steps = scrollingOffset / itemHeight;
        int target = currentItem - steps;
        if (cyclic) {
            // With five rows, currentItem 0 and two steps, target -2 wraps to 3.
            target = ((target % count) + count) % count;
        } else if (target < 0) {
            // Example, not cyclic, itemHeight 72, currentItem 1, scrollingOffset 150: two steps
            // give target -1, so steps becomes 1 and target 0. The offset drops to 78 and is then
            // cleared below, because row 0 has nothing above it.
            steps = currentItem;
            target = 0;
        } else if (target >= count) {
            steps = currentItem - count + 1;
            target = count - 1;
        }
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            for (WheelScrollListener listener : changingListeners) listener.onChanged(this, old, currentItem);
        }
        scrollingOffset -= steps * itemHeight;
        // At the first or last row the wheel cannot be pulled past its end.
        if (!cyclic && ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
        }
        invalidate();
    }

    /**
     * The motion stopped: settles on the nearest row.
     */
    @Override
    public void onScrollFinished() {
        // The scroller reports -distance, so each call below moves the offset the other way.
        if (scrollingOffset > itemHeight / 2) {
            // With itemHeight 72, an offset of 40 is past 36 and moves on to the neighbouring row,
            // while 20 falls to the third branch and returns to the current row.
            scroller.startScroll(-(itemHeight - scrollingOffset), 0);
        } else if (scrollingOffset < -itemHeight / 2) {
            scroller.startScroll(itemHeight + scrollingOffset, 0);
        } else if (scrollingOffset != 0) {
            scroller.startScroll(scrollingOffset, 0);
        }
    }

    @Override
    public void onScrollEnd() {
        // Reports the end only once per start and clears any leftover offset.
        if (!scrolling) return;
        scrolling = false;
        scrollingOffset = 0;
        invalidate();
        for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingFinished(this);
    }
}
