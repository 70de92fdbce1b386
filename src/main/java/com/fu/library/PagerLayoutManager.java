/*
 * A vertical pager built on LinearLayoutManager that reports the current page to a listener.
 * Attaching to a RecyclerView registers this manager as a child attach listener and adds a
 * PagerSnapHelper, so scrolling settles on one page. The first child to attach is reported once;
 * later pages are reported when scrolling goes idle. currentPosition links both paths and prevents
 * repeat reports.
 */
package com.fu.library;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.widget.OnItemClickListener;

public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private int currentPosition;
    /**
     * While false, the next attached child is reported; setPageSelected(false) re-arms this.
     */
    private boolean pageSelected;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnItemClickListener pageListener;

    public PagerLayoutManager(Context context) {
        super(context);
    }

    public void setPageSelected(boolean pageSelected) {
        this.pageSelected = pageSelected;
    }

    public void setPageListener(OnItemClickListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Report the first attached page once
        if (!pageSelected) {
            pageSelected = true;
            // Recorded even without a listener, so the idle check won't report this page again.
            currentPosition = getPosition(view);
            if (pageListener != null) {
                pageListener.onItemClick(currentPosition, view);
            }
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(this);
        // The snap helper makes scrolling settle on one page, which the idle handler depends on.
        snapHelper.attachToRecyclerView(recyclerView);
        super.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnChildAttachStateChangeListener(this);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Example: swipe from page 0 to page 1, then go idle; position 1 differs from 0,
                // so 1 is reported. A swipe that snaps back to page 0 reports nothing.
                View view = snapHelper.findSnapView(this);
                if (view != null && pageListener != null) {
                    int position = getPosition(view);
                    if (currentPosition != position) {
                        currentPosition = position;
                        pageListener.onItemClick(position, view);
                    }
                }
                break;
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling is allowed whatever the orientation.
        return true;
    }
}
