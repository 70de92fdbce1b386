/*
 * Lays out both children by hand around one offset: the content shifts left by offset, and the
 * menu sits just past its right edge, so the two move together. Every offset change goes through
 * swipeTo, which clamps the value, updates the menu's status and requests layout. Two Scrollers
 * animate opening and closing, and computeScroll feeds their position to swipeTo each frame.
 */
package com.lanvarix.swipe;

import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * One row of a SwipeMenuListView: the adapter's content view, with the row's SwipeMenuLayout
 * beside it on the right. Swiping left slides the content over and reveals the menu; the row
 * settles open or closed when released.
 */
public class SwipeMenuView extends FrameLayout {

    private final View contentView;
    private final SwipeMenuLayout menuLayout;
    private final Scroller openScroller;
    private final Scroller closeScroller;
    private int position;

    /**
     * How far the content is slid left, 0 when closed and the menu width when open.
     */
    private int offset;

    public SwipeMenuView(View contentView, SwipeMenuLayout menuLayout, Interpolator closeInterpolator, Interpolator openInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuLayout = menuLayout;
        openScroller = new Scroller(getContext(), openInterpolator);
        closeScroller = new Scroller(getContext(), closeInterpolator);
        menuLayout.setLayout(this);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        menuLayout.setPosition(position);
    }

    public boolean isOpen() {
        // A menu of zero width never counts as open.
        return offset > 0 && offset >= menuLayout.getWidth();
    }

    /**
     * Slides the content to the given offset, kept between closed and fully open.
     */
    void swipeTo(int newOffset) {
        // Kept within 0 to the menu width: with a 240 px menu, 300 becomes 240 and -20 becomes 0.
        offset = Math.max(0, Math.min(newOffset, menuLayout.getWidth()));
        menuLayout.setMenuStatus(isOpen());
        requestLayout();
    }

    int getOffset() {
        return offset;
    }

    public void smoothOpenMenu() {
        // Stops the close scroller first, because computeScroll checks the open scroller first and
        // would otherwise mix the two animations.
        closeScroller.forceFinished(true);
        // Runs from the current offset to the full menu width over 300 ms, so a half-open row only
        // finishes the rest.
        openScroller.startScroll(offset, 0, menuLayout.getWidth() - offset, 0, 300);
        postInvalidateOnAnimation();
    }

    public void smoothCloseMenu() {
        openScroller.forceFinished(true);
        closeScroller.startScroll(offset, 0, -offset, 0, 300);
        postInvalidateOnAnimation();
    }

    public void closeMenu() {
        openScroller.forceFinished(true);
        closeScroller.forceFinished(true);
        // Jumps straight to closed, with no animation.
        swipeTo(0);
    }

    @Override
    public void computeScroll() {
        Scroller running = openScroller.computeScrollOffset() ? openScroller
                : closeScroller.computeScrollOffset() ? closeScroller : null;
        if (running != null) {
            swipeTo(running.getCurrX());
            // Requests the next frame while a scroller runs; once both have finished, the loop
            // stops.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = contentView.getMeasuredHeight();
        // The menu gets unbounded width and exactly the content's height, so its own width decides
        // how far the row opens.
        menuLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        // With width 1080, a 240 px menu and offset 240, the content spans -240 to 840 and the
        // menu spans 840 to 1080.
        contentView.layout(-offset, 0, width - offset, height);
        menuLayout.layout(width - offset, 0, width - offset + menuLayout.getMeasuredWidth(), height);
    }
}
