package com.lanvarix.core.taber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView on a page of an OuterScroller. It leaves room at its top for the outer header and
 * reports how far it has scrolled, so the header moves with it; a ScrollMonitor is told the rows
 * shown after each scroll.
 */
public class InnerListView extends ListView implements InnerScroller {

    private OuterScroller outer;
    private ScrollMonitor scrollMonitor;
    private View placeholder;

    public InnerListView(Context context) {
        this(context, null);
    }

    public InnerListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public InnerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (outer != null) outer.onInnerScroll(InnerListView.this, getInnerScrollY());
                if (scrollMonitor != null) scrollMonitor.onScroll(firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
            }
        });
    }

    public void setScrollMonitor(ScrollMonitor scrollMonitor) {
        this.scrollMonitor = scrollMonitor;
    }

    @Override
    public void register2Outer(OuterScroller outer, int index) {
        this.outer = outer;
        addPlaceholder();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (outer == null) {
            for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof OuterScroller) {
                    register2Outer((OuterScroller) parent, 0);
                    break;
                }
            }
        }
    }

    /**
     * A blank first row as tall as the outer header, so the rows start below it.
     */
    private void addPlaceholder() {
        if (outer == null || placeholder != null) return;
        placeholder = new View(getContext());
        placeholder.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, Math.max(outer.getHeaderHeight(), 0)));
        addHeaderView(placeholder, null, false);
        post(() -> {
            if (placeholder != null && outer != null) {
                placeholder.getLayoutParams().height = outer.getHeaderHeight();
                placeholder.requestLayout();
            }
        });
    }

    /**
     * Pixels scrolled from the top: exact while the first row is shown, else the placeholder plus
     * the rows above counted at the height of the first row shown.
     */
    @Override
    public int getInnerScrollY() {
        View first = getChildAt(0);
        if (first == null) return 0;
        int position = getFirstVisiblePosition();
        if (position == 0) return -first.getTop();
        int above = placeholder == null ? position : position - 1;
        return (placeholder == null ? 0 : placeholder.getHeight()) + above * first.getHeight() - first.getTop();
    }
}
