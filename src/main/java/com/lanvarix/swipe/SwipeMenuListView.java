/*
 * Turns horizontal drags into row swipes, tracking one touched row at a time. On each down event,
 * onInterceptTouchEvent finds the row under the finger, closes any other open row, and records the
 * start point and that row's offset. Once a move is clearly horizontal, the list takes the gesture
 * and onTouchEvent slides the row. On release the row settles open or closed, and the list gets a
 * cancel event. setAdapter routes menu building and button taps to the creator and listener set
 * here.
 */
package com.lanvarix.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows open a menu of buttons when swiped left. The menu of each row is made by
 * the SwipeMenuCreator; a tap on a button reaches the OnMenuItemClickListener with the row's
 * position and the button's index. One row is open at a time.
 */
public class SwipeMenuListView extends ListView {

    private final int touchSlop;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private final Interpolator openInterpolator = new DecelerateInterpolator();
    private final Interpolator closeInterpolator = new DecelerateInterpolator();

    private SwipeMenuView touchView;
    private float downX;
    private float downY;
    /**
     * The offset the row had at the down event, so dragging an already open row continues from
     * where it stands.
     */
    private int startOffset;
    /**
     * Set once a drag counts as horizontal and kept until release, so later vertical drift still
     * slides the row.
     */
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public Interpolator getOpenInterpolator() {
        return openInterpolator;
    }

    public Interpolator getCloseInterpolator() {
        return closeInterpolator;
    }

    /**
     * Wraps the adapter so that every row carries its swipe menu.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(getContext(), adapter) {
            @Override
            public void createMenu(SwipeMenu menu) {
                if (menuCreator != null) menuCreator.create(menu);
            }

            @Override
            public void onItemClick(SwipeMenuLayout view, SwipeMenu menu, int index) {
                // Reports the position stored on the menu layout, then closes the last touched
                // row.
                if (onMenuItemClickListener != null) onMenuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
                if (touchView != null) touchView.smoothCloseMenu();
            }
        });
    }

    private SwipeMenuView rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) return null;
        // pointToPosition gives an adapter position; subtracting the first visible position turns
        // it into a child index.
        View row = getChildAt(position - getFirstVisiblePosition());
        return row instanceof SwipeMenuView ? (SwipeMenuView) row : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            SwipeMenuView row = rowAt(ev.getX(), ev.getY());
            // Closes only a different row that is at least partly open; the touched row is left to
            // the gesture.
            if (touchView != null && touchView != row && touchView.getOffset() > 0) {
                touchView.smoothCloseMenu();
            }
            touchView = row;
            downX = ev.getX();
            downY = ev.getY();
            startOffset = row == null ? 0 : row.getOffset();
            swiping = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchView != null && isHorizontalDrag(ev)) {
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        // The drag must pass the touch slop and be more sideways than vertical: with slop 8, dx 20
        // and dy 5 passes, but dx 20 and dy 30 does not.
        return dx > touchSlop && dx > dy;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (swiping || isHorizontalDrag(ev)) {
                        swiping = true;
                        // Moving the finger left raises the offset: an open row at 240 dragged 50
                        // px right goes to 190.
                        touchView.swipeTo(startOffset + (int) (downX - ev.getX()));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (swiping) {
                        swiping = false;
                        View menu = touchView.getChildAt(1);
                        // Child 1 is the menu. The row settles open past half the menu width: with
                        // a 240 px menu, a release at 130 opens and one at 100 closes.
                        if (touchView.getOffset() > menu.getWidth() / 2) touchView.smoothOpenMenu();
                        else touchView.smoothCloseMenu();
                        // This copied cancel event makes ListView drop its press and click
                        // handling for this gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Told when the button at index of the menu of the row at position is tapped.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
