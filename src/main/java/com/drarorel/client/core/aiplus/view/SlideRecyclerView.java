/*
 * Recycler list whose rows can be swiped left to reveal a hidden panel, the row root's second
 * child, whose width sets how far the row may slide. onInterceptTouchEvent records the touch-down
 * point and picks the row under the finger, closing a different open row. It then takes over a
 * mostly horizontal move, judged by speed or distance. onTouchEvent scrolls that row with the
 * finger and, on release, uses the shared Scroller to animate it fully open or closed, advanced
 * frame by frame in computeScroll. currentChild is the row under the current gesture; openedChild
 * is the row a finished drag left in place.
 */
package com.drarorel.client.core.aiplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.lanvarix.monitor.library.view.MonitorView;

public class SlideRecyclerView<B extends BorderHolder, A extends BaseRecyclerAdapter> extends MonitorView<B, A> {

    /**
     * downX and downY hold the touch-down point, used to measure total travel for the drag
     * decision; lastX holds the previous event's x so each move scrolls by the difference.
     */
    private int downX;
    private int downY;
    private int lastX;

    /**
     * Set only when a drag is released; closed again by animateClose when a later touch lands on
     * another row or ends without dragging.
     */
    private ViewGroup openedChild;
    private ViewGroup currentChild;
    private boolean isDragging;

    private Scroller scroller;
    private int touchSlop;
    /**
     * Width of the row's second child, or -1 when the touched row does not have exactly two
     * children; both drag checks require it to be positive, so such rows never slide.
     */
    private int maxScroll;
    /**
     * Obtained lazily on the first tracked event and released on up or cancel.
     */
    private VelocityTracker velocityTracker;

    public SlideRecyclerView(Context context, AttributeSet attr) {
        super(context, attr);
        initScroller();
    }

    // MARK: initialization

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }

    private void initScroller() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        scroller = new Scroller(getContext());
    }

    // MARK: core

    private boolean isChildVisible(View view) {
        boolean visible = true;
        if (this.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) this.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            if (layoutManager.getPosition(view) < first || layoutManager.getPosition(view) > last) {
                visible = false;
            }
        }
        return visible;
    }

    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Animates the open row from its current offset back to 0 over 500 ms; callers check
     * openedChild before calling.
     */
    public void animateClose() {
        scroller.startScroll(openedChild.getScrollX(), 0, -openedChild.getScrollX(), 0, 500);
        invalidate();
    }

    /**
     * Snaps the open row shut at once, without animation.
     */
    public void resetScroll() {
        if (openedChild != null && openedChild.getScrollX() != 0) {
            openedChild.scrollTo(0, 0);
        }
    }

    // MARK: override

    @Override
    public void computeScroll() {
        // If the animated row has left the visible range, the animation is cut short and the row
        // jumps to its end offset instead of being animated off-screen.
        if (scroller.computeScrollOffset()) {
            if (isChildVisible(openedChild)) {
                openedChild.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            } else {
                scroller.abortAnimation();
                openedChild.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();

        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running open or close animation where it stands.
                if (!scroller.isFinished()) scroller.abortAnimation();

                downX = currentX;
                downY = currentY;
                lastX = currentX;
                currentChild = (ViewGroup) findChildViewUnder(currentX, currentY);
                if (openedChild != null && openedChild != currentChild && openedChild.getScrollX() != 0)
                    animateClose();
                // Only rows built from exactly two children can slide; the second child's width is
                // the full open offset.
                if (currentChild != null && currentChild.getChildCount() == 2) {
                    maxScroll = currentChild.getChildAt(1).getWidth();
                } else {
                    maxScroll = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.computeCurrentVelocity(1000);
                int absVX = (int) Math.abs(velocityTracker.getXVelocity());
                int absVY = (int) Math.abs(velocityTracker.getYVelocity());
                int absDX = Math.abs(currentX - downX);
                int absDY = Math.abs(currentY - downY);
                // Velocities are in pixels per second. The move counts as horizontal if the x
                // speed is at least 500 and beats the y speed, or if x travel beats y travel and
                // exceeds the touch slop; e.g. dx 30, dy 10, slop 24 passes.
                if ((Math.abs(absVX) >= 500 && absVX > absVY) || (absDX > absDY && absDX > touchSlop)) {
                    // Taken over only for a slidable row while the list itself is idle; returning
                    // true sends the rest of the gesture to onTouchEvent.
                    if (maxScroll > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                        isDragging = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetVelocityTracker();
                // A gesture that ends here without being taken over snaps the open row shut.
                resetScroll();
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();

        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        openedChild.scrollTo(scroller.getFinalX(), 0);
                    }

                    isDragging = false;
                    // The dragged row becomes the open one, and any unfinished animation is first
                    // jumped to its end so startX is settled.
                    openedChild = currentChild;
                    velocityTracker.computeCurrentVelocity(1000);
                    int startX = openedChild.getScrollX();

                    // A rightward fling of 500 px/s or more closes and a leftward one opens fully;
                    // otherwise the row opens if past half of maxScroll. Duration equals distance
                    // in ms, e.g. startX 120 with maxScroll 200: 120 > 100, so 80 px over 80 ms.
                    if (velocityTracker.getXVelocity() >= 500) {
                        scroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        int dX = maxScroll - startX;
                        scroller.startScroll(startX, 0, dX, 0, Math.abs(dX));
                    } else {
                        if (startX > maxScroll / 2) {
                            int dx = maxScroll - startX;
                            scroller.startScroll(startX, 0, dx, 0, Math.abs(dx));
                        } else {
                            scroller.startScroll(startX, 0, -startX, 0, Math.abs(startX));
                        }
                    }
                    invalidate();
                } else {
                    // A release without a drag, such as a tap, animates any open row shut.
                    if (openedChild != null && openedChild.getScrollX() != 0)
                        animateClose();
                }
                resetVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    int scrollX = currentChild.getScrollX();
                    int dX = lastX - currentX;
                    // A leftward finger move gives positive dX and reveals more; a step that would
                    // leave the range 0..maxScroll is dropped entirely, not clamped.
                    if (scrollX + dX >= 0 && scrollX + dX <= maxScroll) {
                        currentChild.scrollBy(dX, 0);
                    }
                    lastX = currentX;
                    return true;
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    int absVX = (int) Math.abs(velocityTracker.getXVelocity());
                    int absVY = (int) Math.abs(velocityTracker.getYVelocity());
                    int absDX = Math.abs(currentX - downX);
                    int absDY = Math.abs(currentY - downY);
                    // Same thresholds as in onInterceptTouchEvent, for gestures that reach this
                    // method without being intercepted; the first step is applied at once.
                    if ((Math.abs(absVX) >= 500 && absVX > absVY) || (absDX > absDY && absDX > touchSlop)) {
                        if (maxScroll > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                            int dX = lastX - currentX;
                            int scrollX = currentChild.getScrollX();
                            if (scrollX + dX >= 0 && scrollX + dX <= maxScroll) {
                                currentChild.scrollBy(dX, 0);
                            }
                            lastX = currentX;
                            isDragging = true;
                            return true;
                        }
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

}
