/*
 * Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout), which the registry does not serve.
 * Working: a layout around a scrolling target (child id swipe_target, else the only or middle
 * child), with an optional header (swipe_refresh_header) above it and footer
 * (swipe_load_more_footer) below it. Pulling down at the top starts a refresh, pulling up at the
 * bottom starts loading more; setRefreshing(true) / setLoadingMore(true) start them from code.
 * Starting calls the listener and keeps the header or footer shown until set back to false.
 */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    /** Swipe styles; this stand-in draws every style the same way. */
    public static final class STYLE {
        public static final int CLASSIC = 0;
        public static final int ABOVE = 1;
        public static final int BLEW = 2;
        public static final int SCALE = 3;

        private STYLE() {
        }
    }

    private final int touchSlop;
    private final int defaultTrigger;

    private View header;
    private View target;
    private View footer;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int swipeStyle = STYLE.CLASSIC;

    private float downY;
    private float downX;
    private boolean dragging;
    private float offset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findChild("swipe_refresh_header");
        target = findChild("swipe_target");
        footer = findChild("swipe_load_more_footer");
        if (target == null) {
            int n = getChildCount();
            target = n == 1 ? getChildAt(0) : n >= 2 ? getChildAt(1) : null;
            if (n >= 2 && header == null) {
                header = getChildAt(0);
            }
            if (n >= 3 && footer == null) {
                footer = getChildAt(2);
            }
        }
    }

    private View findChild(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setSwipeStyle(int style) {
        this.swipeStyle = style;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true starts a refresh (header shown, listener called) unless one runs; false ends it (onReset). */
    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing) {
            return;
        }
        refreshing = refresh;
        setOffset(refresh ? triggerOf(header) : 0);
        if (onRefreshListener == null) {
            return;
        }
        if (refresh) {
            onRefreshListener.onPrepare();
            onRefreshListener.onRefresh();
        } else {
            onRefreshListener.onReset();
        }
    }

    /** true starts loading more (footer shown, listener called) unless it runs; false ends it. */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore == loadingMore) {
            return;
        }
        loadingMore = loadMore;
        setOffset(loadMore ? -triggerOf(footer) : 0);
        if (loadMore && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    private int triggerOf(View v) {
        return v != null && v.getMeasuredHeight() > 0 ? v.getMeasuredHeight() : defaultTrigger;
    }

    private void setOffset(float value) {
        offset = value;
        if (target != null) {
            target.setTranslationY(value);
        }
        if (header != null) {
            header.setTranslationY(Math.max(value, 0));
        }
        if (footer != null) {
            footer.setTranslationY(Math.min(value, 0));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (child == target) {
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        if (target != null && target.getVisibility() != GONE) {
            target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == header) {
                child.layout(left, top - h, left + w, top);
            } else if (child == footer) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        setOffset(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || loadingMore || target == null) {
                    break;
                }
                float dy = ev.getY() - downY;
                float dx = Math.abs(ev.getX() - downX);
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > dx
                        && ((dy > 0 && canRefresh()) || (dy < 0 && canLoadMore()))) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    private boolean canRefresh() {
        return refreshEnabled && onRefreshListener != null && !target.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && onLoadMoreListener != null && !target.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float dy = (ev.getY() - downY) / 2;
                    if (dy > 0 && canRefresh()) {
                        setOffset(Math.min(dy, triggerOf(header) * 2));
                    } else if (dy < 0 && canLoadMore()) {
                        setOffset(Math.max(dy, -triggerOf(footer) * 2));
                    } else {
                        setOffset(0);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float reached = offset;
                    setOffset(0);
                    if (reached >= triggerOf(header)) {
                        setRefreshing(true);
                    } else if (-reached >= triggerOf(footer)) {
                        setLoadingMore(true);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
