package com.lanvarix.swipe.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.drarorel.client.R;

/**
 * Pull-to-refresh and pull-to-load-more around one scrolling target. The target is the child
 * with id swipe_target, or else the only child. Pulling down from the top past the header's
 * height starts a refresh; pulling up from the bottom past the footer's height, while load more
 * is enabled, starts loading more. The header and footer are spinners built here.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * Swipe styles: CLASSIC moves the target with the header; the others keep the target still
     * and slide the header over it.
     */
    public static final class STYLE {
        public static final int CLASSIC = 0;
        public static final int ABOVE = 1;
        public static final int BLEW = 2;
        public static final int SCALE = 3;

        private STYLE() {
        }
    }

    private static final float DRAG_RATE = 0.5f;
    /** How long the header takes to move in before a refresh starts. */
    private static final long MOVE_IN_MS = 200;

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING_MORE = 2;

    private final View headerView;
    private final View footerView;
    private View targetView;

    private final int triggerDistance;
    private final int touchSlop;

    private int swipeStyle = STYLE.CLASSIC;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int state = STATE_IDLE;

    /**
     * Current offset of the target: positive while the header shows, negative while the footer
     * shows.
     */
    private int offset;

    private float downY;
    private float lastY;
    private boolean dragging;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = createSpinner(context);
        footerView = createSpinner(context);
        addView(headerView);
        addView(footerView);
    }

    private View createSpinner(Context context) {
        FrameLayout frame = new FrameLayout(context);
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        int size = triggerDistance / 2;
        frame.addView(bar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        frame.setVisibility(GONE);
        return frame;
    }

    /**
     * The child with id swipe_target, or else the first child that is not the header or footer.
     */
    private View target() {
        if (targetView == null || targetView.getParent() != this) {
            targetView = findViewById(R.id.swipe_target);
            for (int i = 0; targetView == null && i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != footerView) targetView = child;
            }
        }
        return targetView;
    }

    // MARK: settings

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        if (listener != null) listener.onAttached();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Whether the refresh listener takes load-more itself: it implements onLoadMore rather than
     * keeping the interface's empty default.
     */
    private boolean refreshListenerLoadsMore() {
        if (onRefreshListener == null) return false;
        try {
            return onRefreshListener.getClass().getMethod("onLoadMore").getDeclaringClass() != OnRefreshListener.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public void setSwipeStyle(int style) {
        this.swipeStyle = style;
        requestLayout();
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    public boolean isLoadingMore() {
        return state == STATE_LOADING_MORE;
    }

    public boolean isRefreshingOrLoadingMore() {
        return state != STATE_IDLE;
    }

    /**
     * true shows the header and, once it has moved in (MOVE_IN_MS later), tells the listener to
     * refresh unless the refresh has ended by then; false hides it.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (state != STATE_IDLE) return;
            state = STATE_REFRESHING;
            moveTo(triggerDistance);
            postDelayed(() -> {
                if (state == STATE_REFRESHING && onRefreshListener != null) onRefreshListener.onRefresh();
            }, MOVE_IN_MS);
        } else if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
            moveTo(0);
            if (onRefreshListener != null) onRefreshListener.onRefreshComplete();
        }
    }

    /**
     * true shows the footer and tells the listener to load more; false hides it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (state != STATE_IDLE) return;
            state = STATE_LOADING_MORE;
            moveTo(-triggerDistance);
            if (onLoadMoreListener != null) onLoadMoreListener.onLoadMore();
            else if (refreshListenerLoadsMore()) onRefreshListener.onLoadMore();
        } else if (state == STATE_LOADING_MORE) {
            state = STATE_IDLE;
            moveTo(0);
            if (onRefreshListener != null) onRefreshListener.onLoadMoreComplete();
        }
    }

    // MARK: layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(triggerDistance, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        int targetOffset = swipeStyle == STYLE.CLASSIC || offset < 0 ? offset : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView || child == footerView) continue;
            child.layout(left, top + targetOffset, left + width, top + targetOffset + height);
        }
        headerView.layout(left, top + offset - triggerDistance, left + width, top + offset);
        footerView.layout(left, top + height + offset, left + width, top + height + offset + triggerDistance);
        headerView.bringToFront();
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        headerView.setVisibility(offset > 0 ? VISIBLE : GONE);
        footerView.setVisibility(offset < 0 ? VISIBLE : GONE);
        requestLayout();
    }

    // MARK: touch

    /**
     * Whether the target can still scroll towards its top, so that a downward pull belongs to it.
     */
    protected boolean n() {
        return target() != null && target().canScrollVertically(-1);
    }

    private boolean canChildScrollDown() {
        return target() != null && target().canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != STATE_IDLE || target() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && !n()) dragging = true;
                else if (-dy > touchSlop && loadMoreEnabled && (onLoadMoreListener != null || refreshListenerLoadsMore()) && !canChildScrollDown()) dragging = true;
                if (dragging) {
                    lastY = ev.getY();
                    if (onRefreshListener != null) onRefreshListener.onPrepare();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != STATE_IDLE) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return true;
                int pulled = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (pulled > 0 && !refreshEnabled) pulled = 0;
                if (pulled < 0 && !loadMoreEnabled) pulled = 0;
                moveTo(pulled);
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (onRefreshListener != null) onRefreshListener.onRelease();
                if (offset >= triggerDistance) setRefreshing(true);
                else if (offset <= -triggerDistance) setLoadingMore(true);
                else {
                    moveTo(0);
                    if (onRefreshListener != null) onRefreshListener.onCancel();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
